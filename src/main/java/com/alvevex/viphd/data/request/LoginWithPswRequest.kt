/*
 * Pairs a mobile number with a password; both may be null.
 */
package com.alvevex.viphd.data.request

data class LoginWithPswRequest(
    val mobile: String?,
    val password: String?
)
