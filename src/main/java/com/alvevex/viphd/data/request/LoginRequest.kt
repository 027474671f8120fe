/*
 * Pairs a mobile number with a code; both may be null.
 */
package com.alvevex.viphd.data.request

data class LoginRequest(
    val mobile: String?,
    val code: String?
)
