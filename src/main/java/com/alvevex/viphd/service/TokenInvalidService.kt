/*
 * Handles a rejected login token: it always clears the stored user first, then either opens the
 * login route directly or shows a tip dialog whose button opens it. The app view model's
 * hasLoginPageOrDialog flag is set while that dialog is up and cleared when it is dismissed. A
 * later call reads the flag to decide whether to stop early when the login screen is already on
 * top. The service is reached through ARouter at /login/tokenInvalid.
 */
package com.alvevex.viphd.service

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.alvevex.viphd.base.arch.data.BaseResponse
import com.alvevex.viphd.base.services.ITokenInvalidService
import com.alvevex.viphd.getAppViewModel
import com.alvevex.viphd.widgets.CommonTipsDialog

@Route(path = "/login/tokenInvalid")
class TokenInvalidService : ITokenInvalidService {
    override fun onTokenInvalid(response: BaseResponse<*>?) {
        getAppViewModel().setUserInfo(null, null)
        //如果再次跳转登录界面就不调用了
        if (ActivityUtils.getTopActivity().toString().contains("LoginActivity"))
            if (!getAppViewModel().hasLoginPageOrDialog)
                return
        //没传就直接登录
        if (response == null) {
            // A null response means there is no error code to explain, so the flag stays false and
            // login opens at once.
            getAppViewModel().hasLoginPageOrDialog = false
            toLogin()
        } else {
            // Set before showing so that a call arriving while the dialog is up is not stopped by
            // the LoginActivity check.
            getAppViewModel().hasLoginPageOrDialog = true
            XPopup.Builder(ActivityUtils.getTopActivity())
                .dismissOnTouchOutside(false)
                .setPopupCallback(object : XPopupCallback {
                    override fun onCreated(popupView: BasePopupView) {
                    }

                    override fun onShow(popupView: BasePopupView) {
                    }

                    override fun onDismiss(popupView: BasePopupView) {
                        // Cleared on any dismissal, including the one caused by navigating away
                        // after the button tap.
                        getAppViewModel().hasLoginPageOrDialog = false
                    }

                    override fun beforeDismiss(popupView: BasePopupView) {
                    }

                    override fun beforeShow(popupView: BasePopupView) {

                    }

                    // Returning true consumes the back key. Together with
                    // dismissOnTouchOutside(false), this means the dialog can only be left through
                    // its button.
                    override fun onBackPressed(popupView: BasePopupView): Boolean = true

                    override fun onKeyBoardStateChanged(popupView: BasePopupView, height: Int) {
                    }

                    override fun onDrag(
                        popupView: BasePopupView,
                        value: Int,
                        percent: Float,
                        upOrLeft: Boolean
                    ) {

                    }

                    override fun onClickOutside(popupView: BasePopupView) {
                    }

                })
                .asCustom(
                    ActivityUtils.getTopActivity()?.let {
                        // The dialog is built only if a top activity exists. The button both
                        // starts login and reports the click to analytics.
                        CommonTipsDialog(
                            it, getTipsStr(response)
                        ) { view ->
                            toLogin()
                            SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        }
                    }
                )
                .show()
        }


    }

    private fun toLogin() {
        // NEW_TASK together with CLEAR_TASK empties the existing task, so the login screen is left
        // alone with no pages behind it to go back to.
        ARouter.getInstance().build("/login/home").addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
        ).navigation()
    }

    /**
     * Code 50022 selects the message about a login from another device. Codes 50021, 50015 and any
     * other code, for example 40001, all return the default expired-login text.
     */
    private fun getTipsStr(response: BaseResponse<*>): String {
        var tips = "您的登录已过期，请重新登录"
        return when {
            response.responseCode == 50022 -> {
                tips = "你的账号在其他设备登录，如非本人操作，密码可能已经泄漏，建议立即修改密码！"
                tips
            }
            response.responseCode == 50021 || response.responseCode == 50015 -> {
                tips
            }
            else -> {
                //未知错误code
                tips
            }
        }
    }

    /**
     * Needs no setup; onTokenInvalid takes everything it needs from the app view model.
     */
    override fun init(context: Context?) {

    }

}
