package com.alvevex.viphd.ui.account.login.fragment.account

import com.alvevex.viphd.ui.account.login.fragment.abs.AbsLoginViewModel

/**
 * 账号密码登录
 */
class AccountLoginViewModel :AbsLoginViewModel(){
}
