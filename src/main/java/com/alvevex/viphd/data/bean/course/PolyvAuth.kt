/*
 * Bundles play_safe_url, sign and a Long ts, each defaulting to null.
 */
package com.alvevex.viphd.data.bean.course

data class PolyvAuth(
    val play_safe_url: String? = null,
    val sign: String? = null,
    val ts: Long? = null
)
