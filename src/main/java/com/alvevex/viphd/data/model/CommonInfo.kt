/*
 * Holds request metadata with Android, JSON, vip and pad defaults; the two id fields are var, so
 * they can be set after construction.
 */
package com.alvevex.viphd.data.model

data class CommonInfo(
    val uuid: String? = null,
    val platform: String? = "Android",
    val contentType: String? = "application/json",
    val application: String? = "vip",
    val sys: String? = "pad",
    var anonymousid: String? = null,
    var distinctId: String? = null,
)
