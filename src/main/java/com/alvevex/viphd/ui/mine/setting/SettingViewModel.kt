/*
 * Settings-screen view model that sends SMS codes, changes the bound phone number, resets the
 * password and logs out, each through the shared request helpers with separate success and failure
 * callbacks. Changing the phone writes the new mobile into the app-wide login model, and the
 * password reset reads the mobile back from that model.
 */
package com.alvevex.viphd.ui.mine.setting

import androidx.lifecycle.MutableLiveData
import com.alvevex.viphd.appViewModel
import com.alvevex.viphd.base.arch.ext.request
import com.alvevex.viphd.base.arch.ext.requestNoCheck
import com.alvevex.viphd.base.arch.viewmodel.BaseViewModel
import com.alvevex.viphd.data.model.CodeBody
import com.alvevex.viphd.data.model.MsgType
import com.alvevex.viphd.data.request.LoginRequest
import com.alvevex.viphd.extensions.showToast
import com.alvevex.viphd.service.api.apiService
import com.alvevex.viphd.utils.ValidateUtil

class SettingViewModel : BaseViewModel() {

    /**
     * Set to true after a code request succeeds and false after it fails.
     */
    var sendMsgIng = MutableLiveData<Boolean>()

    fun sendEditPhoneNum(phoneNum:String, @MsgType type:Int) {
        request({
            // Type 2 uses the general code endpoint, while type 1 and any other value use the
            // edit-phone endpoint.
            when(type){
                1-> apiService.getEditPhoneNumCode( CodeBody(phoneNum,type))
                2-> apiService.getCode(  CodeBody(phoneNum,type))
                else->apiService.getEditPhoneNumCode( CodeBody(phoneNum,type))
            }
        }, {
            sendMsgIng.value = true
        },{
            sendMsgIng.value = false
            it.errorMsg.showToast()
        }, true)
    }

    fun updateEditPhoneNum(phoneNum: String, code: String, success: () -> Unit){
        request({
            apiService.updateEditPhoneNumCode(
                LoginRequest(
                    mobile = phoneNum,
                    code = code,
                )
            )
        }, {
            // Edits the stored user info in place, then hands that same object to setUserInfo; if
            // the login model or user info is null, nothing is changed and setUserInfo gets null.
            appViewModel.loginModel.value?.userInfo?.mobile = it?.mobile
            appViewModel.setUserInfo(userInfo = appViewModel.loginModel.value?.userInfo)
            success.invoke()
            "设置成功".showToast()
        }, {
            it.errorMsg.showToast()
        }, true)
    }

    fun editPsw(psw: String,code: String, success:()->Unit){
        request({
            // The password goes into the body only as the result of ValidateUtil.Md5, under the
            // companion key names.
            val map = hashMapOf<String, Any>().apply {
                put(
                    PARA_MOBILE_INFO,
                    LoginRequest(
                        mobile = appViewModel.loginModel.value?.userInfo?.mobile,
                        code = code,
                    )
                )
                put(
                    PARA_PSW_INFO,
                    ValidateUtil.Md5(psw)
                )
            }
            apiService.resetPwd(map)
        }, {
            success.invoke()
        }, {
            it.errorMsg.showToast()
        }, true, showSuccess = false)
    }

    fun loginOut(success: () -> Unit){
        requestNoCheck({
            apiService.logout()
        }, {
            "${it.msg}".showToast()
            success.invoke()
        }, {
            it.errorMsg.showToast()
        }, true)
    }

    companion object{
        const val PARA_MOBILE_INFO = "mobile_info"
        const val PARA_PSW_INFO = "new_password"
    }

}
