/*
 * Backs the password-reset screen by holding the phone, password and code fields, requesting a
 * reset verification code and submitting the new password. sendMsg publishes its outcome through
 * sendMsgIng, which the screen observes to start or reset its resend countdown, while editPsw
 * reports success only through its callback.
 */
package com.alvevex.viphd.ui.account.forget

import androidx.lifecycle.MutableLiveData
import com.alvevex.viphd.base.arch.callback.databind.StringObservableField
import com.alvevex.viphd.base.arch.ext.requestNoCheck
import com.alvevex.viphd.base.arch.viewmodel.BaseViewModel
import com.alvevex.viphd.data.model.CodeBody
import com.alvevex.viphd.data.model.RESET_PSW
import com.alvevex.viphd.data.request.LoginRequest
import com.alvevex.viphd.extensions.showToast
import com.alvevex.viphd.service.api.apiService
import com.alvevex.viphd.utils.ValidateUtil

class ForgetViewModel:BaseViewModel() {
    var account: StringObservableField = StringObservableField("")
    var password: StringObservableField = StringObservableField("")
    var code: StringObservableField = StringObservableField("")
    /**
     * True only after a code request returns a successful response, and false on a failed response
     * or an error.
     */
    var sendMsgIng = MutableLiveData<Boolean>()

    fun sendMsg(phoneNum: String) {
        requestNoCheck(
            { apiService.getCode(CodeBody(phoneNum, RESET_PSW)) },
            {
                sendMsgIng.value = it.isSuccess
                showToast(it.msg)
            },
            {
                sendMsgIng.value = false
                showToast(it.errorMsg)
            }, isShowDialog = true
        )
    }

    fun editPsw(phoneNum: String, psw: String, code: String, success: () -> Unit) {
        requestNoCheck({
            val map = HashMap<String, Any>()
            map["mobile_info"] = LoginRequest(phoneNum, code)
            // The new password is sent as the ValidateUtil.Md5 result of the typed text, not as
            // typed.
            map["new_password"] = ValidateUtil.Md5(psw)
            apiService.resetPwd(map)
        }, {
            // success runs only for a successful response, but the server message is toasted
            // either way.
            if (it.isSuccess) {
                success()
            }
            showToast(it.msg)
        }, {
            showToast(it.errorMsg)
        }, isShowDialog = true)
    }
}
