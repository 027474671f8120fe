/*
 * Holds a token, its expiry time and uid, all nullable without defaults.
 */
package com.alvevex.viphd.data.bean

data class TokenInfo(
    val expiredTime: Long?,
    val token: String?,
    val uid: Int?
)
