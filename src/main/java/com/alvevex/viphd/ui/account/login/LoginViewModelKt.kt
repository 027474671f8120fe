@file:JvmName("LoginViewModelKt")

package com.alvevex.viphd.ui.account.login

//验证码登录
const val LOGIN_WITH_MSG = 0

//密码登录
const val LOGIN_WITH_ACCOUNT = 1

/**
 * LoginActivity switches fragments only for 0 and 1; this value and 3 cause no navigation there.
 */
const val LOGIN_WITH_YYS = 2

//第三方登录
const val LOGIN_WITH_THIRD_PLATFORM = 3
