/*
 * Holds the login form state and the login mode constants. The form state is the account, the
 * password, an agreement checkbox that starts checked, and a message-sending flag. The activity
 * observes loginMode to pick the fragment.
 */
package com.alvevex.viphd.ui.account.login

import androidx.lifecycle.MutableLiveData

import com.alvevex.viphd.base.arch.callback.databind.BooleanObservableField
import com.alvevex.viphd.base.arch.callback.databind.StringObservableField
import com.alvevex.viphd.base.arch.viewmodel.BaseViewModel

//验证码登录
const val LOGIN_WITH_MSG = 0

//密码登录
const val LOGIN_WITH_ACCOUNT = 1

/**
 * The activity's mode observer handles only 0 and 1, so this value leaves the shown fragment
 * unchanged.
 */
const val LOGIN_WITH_YYS = 2

//第三方登录
const val LOGIN_WITH_THIRD_PLATFORM = 3

class LoginViewModel : BaseViewModel() {
    var account = StringObservableField("")
    var password = StringObservableField("")
    var checked = BooleanObservableField(true)
    var sendMsgIng = MutableLiveData<Boolean>()

    //0验证码登录     1密码登录
    var loginMode = MutableLiveData<Int>()

    init {
        account.set("")
        // Starting in message-code mode makes the first navigation go to the message fragment.
        loginMode.value = LOGIN_WITH_MSG
    }
}
