package com.alvevex.viphd.data.request

/**
 * What the WeChat subscribe callback returned, sent back to the server; filled field by field.
 */
open class WechatMessageBody {
    var openid: String? = null
    var template_id: String? = null
    var scene: Int = 0
    var platform: String? = null
}
