/*
 * Describes an update with version, content, download URL, platform and flags, all defaulting to
 * null.
 */
package com.alvevex.viphd.data.bean

data class UpdateInfo(
    val build: Any? = null,
    val content: String? = null,
    val is_examine: Boolean? = null,
    val is_necessary: Boolean? = null,
    val is_pop: Boolean? = null,
    val platform: String? = null,
    val update_url: String? = null,
    val version: String? = null,
)
