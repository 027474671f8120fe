package com.alvevex.viphd.data.bean

/**
 * 分享的内容
 */
data class Share(val share_desc: String? = null, val share_image: String? = null, val share_title: String? = null)
