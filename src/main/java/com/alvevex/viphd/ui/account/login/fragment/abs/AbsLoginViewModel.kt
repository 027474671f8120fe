/*
 * Backs a login screen with bound input fields and UI flags, and sends its network calls through
 * request. login chooses the password or code endpoint from loginMode. On success it stores the
 * token and then fetches the user profile, handing the same token on so appViewModel receives
 * both. sendMsg asks for a verification code and sets sendMsgIng from the outcome for the screen
 * to observe.
 */
package com.alvevex.viphd.ui.account.login.fragment.abs

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alvevex.viphd.appViewModel
import com.alvevex.viphd.base.arch.callback.databind.StringObservableField
import com.alvevex.viphd.base.arch.ext.request
import com.alvevex.viphd.base.arch.viewmodel.BaseViewModel
import com.alvevex.viphd.data.model.CodeBody
import com.alvevex.viphd.data.model.QUICK_LOGIN
import com.alvevex.viphd.data.request.LoginRequest
import com.alvevex.viphd.data.request.LoginWithPswRequest
import com.alvevex.viphd.service.api.apiService
import com.alvevex.viphd.ui.account.login.LOGIN_WITH_ACCOUNT
import com.alvevex.viphd.utils.ValidateUtil

open class AbsLoginViewModel :BaseViewModel(){

    /**帐号*/
    var account = StringObservableField("")
    /** 密码 */
    var password = StringObservableField("")
    /**是否勾选*/
    var checked = MutableLiveData<Boolean>()

    /**是否正在发送验证码*/
    var sendMsgIng = MutableLiveData<Boolean>()
    /**密码是否显示*/
    var pswShow = MutableLiveData<Boolean>()
    /**登录模式 1==>账号密码登录 其他==>验证码登录*/
    var loginMode = MutableLiveData<Int>()

    init {
        account.set("")
    }

    /**
     * Uses the passed account and password, not the bound fields; a null loginMode falls through
     * to code login.
     */
    fun login(account:String,password: String){
        request(
            requestBlock = {
                if (loginMode.value == LOGIN_WITH_ACCOUNT){
                    // Only password login hashes the password with ValidateUtil.Md5; the code
                    // branch sends it unchanged.
                    apiService.loginWithPsw(LoginWithPswRequest(account, ValidateUtil.Md5(password)))
                }else{
                    apiService.loginWithMsg(LoginRequest(account, password))
                }
            },
            successBlock = {
                it?.let {
                    // The token is saved before the profile request; a null result skips both.
                    setUserTokenInfo(it.access_token)
                    // Runs even when the token is empty, though setUserTokenInfo skipped saving
                    // it.
                    getUserInfo(it.access_token)
                }
            },
            errorBlock = {

            },
            isLoadingDialog = true,
            loadMsg = "登陆中...",
            isShowErrorToast = true
        )
    }

    /**
     * 保存用户登录授权token
     */
    private fun setUserTokenInfo(token: String?) {
        // A null or empty token is never stored.
        if (!TextUtils.isEmpty(token)) {
            appViewModel.setUserInfo(token)
        }
    }

    /**
     * 获取用户信息
     */
    private fun getUserInfo(accessToken: String?) {
        // A second request with its own loading dialog; on success the profile is stored together
        // with the earlier token.
        request(
            requestBlock = {
                apiService.getUserInfo()
            },
            successBlock = {
                appViewModel.setUserInfo(accessToken,it)
            },
            errorBlock = {

            },
            isLoadingDialog = true,
            loadMsg = "登陆中..."
        )
    }

    /**
     * Failures show no toast; sendMsgIng becomes false so the screen can re-enable sending.
     */
    fun sendMsg(account: String) {
        request(
            requestBlock = {
                apiService.getCode(CodeBody(account, QUICK_LOGIN))
            },
            successBlock = {
                sendMsgIng.value=true
            },
            errorBlock = {
                sendMsgIng.value=false
            },
            isLoadingDialog = true,
            loadMsg = "发送验证码",
            isShowErrorToast = false
        )
    }

    /**改变密码显示/隐藏状态*/
    fun changePswStatus(){
        // Unset state counts as hidden, so the first call shows the password: null gives true,
        // then true gives false.
        pswShow.value?.run {
            pswShow.value = !this
        }?: run {
            pswShow.value = true
        }
    }
}
