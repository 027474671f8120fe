package com.alvevex.viphd.ui.account.login.fragment.message

import com.alvevex.viphd.ui.account.login.fragment.abs.AbsLoginViewModel

/**
 * 验证码登录
 */
class MessageLoginViewModel :AbsLoginViewModel(){

}
