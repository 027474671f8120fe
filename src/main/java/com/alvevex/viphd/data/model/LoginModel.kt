/*
 * Pairs optional user details with a token that can be reassigned later.
 */
package com.alvevex.viphd.data.model

import com.alvevex.viphd.data.bean.UserInfo

data class LoginModel(val userInfo: UserInfo? = null, var token: String?)
