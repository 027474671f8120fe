package com.alvevex.viphd.data.bean

/**
 * @description 微信消息通知发送参数
 */
data class WeChatFocusParameters(
    val scene: Int? = null,
    val template_id: String? = null)
