/*
 * Holds one access token, which is null by default.
 */
package com.alvevex.viphd.data.model

data class UserToken(val access_token: String? = null)
