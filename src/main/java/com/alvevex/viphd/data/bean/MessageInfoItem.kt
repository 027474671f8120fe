/*
 * Carries one message's text, image, read flag, publish time and optional Redirect and Share data,
 * and every field defaults to null.
 */
package com.alvevex.viphd.data.bean

data class MessageInfoItem(
    val content: String? = null,
    val id: String? = null,
    val image: String? = null,
    val is_global_share: Boolean? = null,
    val is_read: Boolean? = null,
    val publish_time: String? = null,
    val redirect: Redirect? = null,
    val share: Share? = null,
    val title: String? = null
)
