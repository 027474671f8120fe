package com.alvevex.viphd.data.request

/**
 * The subscribe callback for a class group, which also carries the group's url.
 */
class WechatGroupMessageBody : WechatMessageBody() {
    var url: String? = null
}
