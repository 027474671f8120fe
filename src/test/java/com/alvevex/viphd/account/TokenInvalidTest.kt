/*
 * Checks what the app does once the server stops accepting the stored token. AppHost.signIn gives
 * a logged-in session, and then the token is invalidated in one of two ways. The first is a real
 * API call, either another login of the same account or a logout. The second is a direct call to
 * ITokenInvalidService. Every path must clear the login from appViewModel and remove the token
 * from the saved user info. The app then either shows a CommonTipsDialog whose confirm button
 * opens the login page, or opens the login page at once with no dialog.
 */
package com.alvevex.viphd.account

import android.view.MotionEvent
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.alvevex.viphd.R
import com.alvevex.viphd.account.LoginSteps.passwordLogin
import com.alvevex.viphd.appViewModel
import com.alvevex.viphd.base.services.ITokenInvalidService
import com.alvevex.viphd.data.request.LoginWithPswRequest
import com.alvevex.viphd.host.AppHost
import com.alvevex.viphd.host.AppTest
import com.alvevex.viphd.service.api.apiService
import com.alvevex.viphd.storage.AlveVexConfig
import com.alvevex.viphd.storage.AppConstant
import com.alvevex.viphd.ui.account.login.LoginActivity
import com.alvevex.viphd.ui.main.MainActivity
import com.alvevex.viphd.utils.ValidateUtil
import com.alvevex.viphd.widgets.CommonTipsDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class TokenInvalidTest : AppTest() {

    /** The tips dialog over the top activity and its text. */
    private fun tips(): Pair<CommonTipsDialog, String> {
        // The cast fails unless the popup on top is the tips dialog.
        val dialog = AppHost.popup() as CommonTipsDialog
        return dialog to dialog.findViewById<TextView>(R.id.tv_content).text.toString()
    }

    private fun assertLoggedOut() {
        assertFalse(appViewModel.isLogin())
        // The user-info entry must still exist, because of the !!, but it must no longer contain a
        // token.
        assertFalse(AlveVexConfig.get(AppConstant.USER_INFO)!!.contains("token"))
    }

    @Test
    fun loginOnAnotherDeviceShowsTheWarningWhoseButtonLeadsToLogin() {
        AppHost.signIn()
        // The same account logs in elsewhere: this device's token is superseded.
        runBlocking { apiService.loginWithPsw(LoginWithPswRequest("13800138000", ValidateUtil.Md5("123456"))) }
        val home = AppHost.launch()
        assertTrue(home is MainActivity)
        assertLoggedOut()
        val (dialog, text) = tips()
        assertEquals("你的账号在其他设备登录，如非本人操作，密码可能已经泄漏，建议立即修改密码！", text)
        // Neither back nor a touch at (1,1) dismisses the dialog: home stays on top and the dialog
        // keeps showing until its confirm button is pressed.
        home.onBackPressed()
        dialog.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
        AppHost.settle()
        assertSame(home, AppHost.top)
        assertTrue(dialog.isShow)

        dialog.findViewById<TextView>(R.id.tv_confirm).performClick()
        val login = AppHost.settle()
        assertTrue(login is LoginActivity)
        assertTrue(home.isDestroyed)
        // No extra_path is passed, so the login page opened from the dialog has no page to return
        // to.
        assertNull(login.intent.getStringExtra("extra_path"))
        passwordLogin("13800138000", "123456")
        assertTrue(AppHost.top is MainActivity)
    }

    @Test
    fun aLoggedOutTokenIsRefusedWithTheExpiryTips() {
        AppHost.signIn()
        runBlocking { apiService.logout() }
        AppHost.launch()
        assertLoggedOut()
        assertEquals("您的登录已过期，请重新登录", tips().second)
    }

    @Test
    fun withoutAResponseLoginOpensAtOnceAndALaterRefusalAddsNoSecondLogin() {
        AppHost.signIn()
        val home = AppHost.launch()
        // As the settings page's logout does after the server answered.
        ARouter.getInstance().navigation(ITokenInvalidService::class.java).onTokenInvalid()
        val login = AppHost.settle()
        assertTrue(login is LoginActivity)
        assertTrue(home.isDestroyed)
        assertNull(AppHost.popup(login))
        assertLoggedOut()

        // A background call (the version check) answered token-invalid while the login page is on top.
        appViewModel.getVersionInfo("1.0.0", "normal") {}
        AppHost.settle()
        assertSame(login, AppHost.top)
        assertNull(AppHost.popup(login))
    }
}
