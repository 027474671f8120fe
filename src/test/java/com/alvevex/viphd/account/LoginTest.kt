/*
 * Walks the login page through both of its modes, SMS code (the default title) and account
 * password, against AppHost's backend state. A successful login destroys the page and stores the
 * user in appViewModel and AlveVexConfig. It then opens either the home screen or the route the
 * user asked for while logged out. Refusals keep the same activity on top, and appViewModel still
 * reports logged out. Input checks, the agreement box, a send that fails on the network and the
 * request headers are asserted through toasts, enabled states and the headers the backend
 * recorded.
 */
package com.alvevex.viphd.account

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.alvevex.viphd.App
import com.alvevex.viphd.R
import com.alvevex.viphd.account.LoginSteps.COUNTDOWN
import com.alvevex.viphd.account.LoginSteps.openLogin
import com.alvevex.viphd.account.LoginSteps.tap
import com.alvevex.viphd.account.LoginSteps.text
import com.alvevex.viphd.account.LoginSteps.type
import com.alvevex.viphd.account.LoginSteps.view
import com.alvevex.viphd.app.AppInit
import com.alvevex.viphd.appViewModel
import com.alvevex.viphd.base.arch.network.NetworkStateManager
import com.alvevex.viphd.data.bean.MessageInfo
import com.alvevex.viphd.host.AppHost
import com.alvevex.viphd.host.AppHost.takeToast
import com.alvevex.viphd.host.AppTest
import com.alvevex.viphd.storage.AlveVexConfig
import com.alvevex.viphd.storage.AppConstant
import com.alvevex.viphd.ui.account.login.LoginActivity
import com.alvevex.viphd.ui.main.MainActivity
import com.alvevex.viphd.ui.message.MessageListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class LoginTest : AppTest() {

    private val state get() = AppHost.backend.state()

    @Test
    fun smsCodeLoginStoresTheUserAndGoesHome() {
        val login = openLogin()
        assertEquals("验证码登录", text(R.id.tv_login_title))
        type(R.id.login_mobile, "13800138000")
        // The field groups the digits 3-4-4 as they are typed. The number the backend knows has no
        // spaces, as the lookup below and the stored JSON show.
        assertEquals("138 0013 8000", text(R.id.login_mobile))
        tap(R.id.tv_send_msg)
        assertTrue(text(R.id.tv_send_msg).matches(COUNTDOWN))
        // While the countdown runs, the send button is disabled, and login stays disabled until a
        // code has been typed.
        assertFalse(view<View>(R.id.tv_send_msg).isEnabled)
        assertFalse(view<View>(R.id.login_btn).isEnabled)

        // In code mode the code goes into login_password, the same field that holds the password
        // in password mode.
        type(R.id.login_password, state.smsCode("13800138000", 3))
        assertTrue(view<View>(R.id.login_btn).isEnabled)
        tap(R.id.login_protocol_checked)
        tap(R.id.login_btn)
        assertTrue(AppHost.top is MainActivity)
        assertTrue(login.isDestroyed)
        val token = appViewModel.loginModel.value!!.token!!
        val stored = AlveVexConfig.get(AppConstant.USER_INFO)!!
        // Both checks run on the raw JSON string kept under USER_INFO, which must hold the mobile
        // and the token that appViewModel holds.
        assertTrue(stored.contains("\"mobile\":\"13800138000\"") && stored.contains(token))

        // ApiHeaderInterceptor's headers reached the stand-in with the user-info call.
        val headers = state.requestHeaders["GET /ytky/v1/account/auth/login_info"]!!
        assertEquals(token, headers.getFirst("token"))
        assertEquals("Android", headers.getFirst("platform"))
        assertEquals("pad", headers.getFirst("auth-sys"))
        assertEquals("pad", headers.getFirst("platform-sign"))
        assertEquals("vip", headers.getFirst("x-yt-application"))
        assertEquals("application/json", headers.getFirst("Content-Type"))
    }

    @Test
    fun smsMistakesGetTheirToastsAndAWrongCodeStaysOnThePage() {
        val login = openLogin()
        tap(R.id.login_btn)
        assertEquals("请输入手机号码", takeToast())
        tap(R.id.tv_send_msg)
        assertEquals("请输入正确的手机号码", takeToast())
        type(R.id.login_mobile, "1380013")
        // Seven digits are too few, so the send button is disabled, yet the tap below still
        // reaches the check and shows the same toast.
        assertFalse(view<View>(R.id.tv_send_msg).isEnabled)
        tap(R.id.tv_send_msg)
        assertEquals("请输入正确的手机号码", takeToast())
        tap(R.id.login_btn)
        // With a code still missing, login asks for the code before it complains about the
        // incomplete number.
        assertEquals("请输入短信验证码", takeToast())

        // A send that cannot reach the server: no toast, the button stays, the network is reported down.
        type(R.id.login_mobile, "8000")
        // type appends, so 1380013 plus 8000 is now 13800138000. Unlike the forget screen, this
        // failed send shows no toast at all.
        AppHost.unreachable { tap(R.id.tv_send_msg) }
        assertNull(takeToast())
        assertEquals("获取验证码", text(R.id.tv_send_msg))
        assertFalse(NetworkStateManager.instance.mNetworkStateCallback.value!!.isSuccess)

        tap(R.id.tv_send_msg)
        // A send that succeeds sets the shared network state back to success.
        assertTrue(NetworkStateManager.instance.mNetworkStateCallback.value!!.isSuccess)
        val wrong = "%04d".format((state.smsCode("13800138000", 3).toInt() + 1) % 10000)
        type(R.id.login_password, wrong)
        tap(R.id.login_btn)
        // The agreement box is still unticked, so this tap fails on the agreement alone, before
        // the code is checked.
        assertEquals("请先勾选协议", takeToast())
        tap(R.id.login_protocol_checked)
        tap(R.id.login_btn)
        assertEquals("验证码错误", takeToast())
        assertSame(login, AppHost.top)
        assertFalse(appViewModel.isLogin())
    }

    @Test
    fun passwordLoginOpensTheAskedPageWithItsExtras() {
        // A returning user who agreed before follows a link to the message list while logged out.
        appViewModel.setUserPrivacy(true)
        // The app is set up here without AppHost.launch, with privacy already accepted, so the
        // route below opens the first screen.
        AppInit.getInstance().initialize(App.instance)
        val info = MessageInfo(index = 1, name = "系统通知")
        ARouter.getInstance().build("/messageCenter/list").withSerializable("extraMessageInfo", info).navigation()
        // The message-list route, asked for while logged out, opens the login page. The route and
        // its extra must survive until login succeeds.
        val login = AppHost.settle() as LoginActivity

        tap(R.id.tv_change_login_mode)
        assertEquals("账号密码登录", text(R.id.tv_login_title))
        // Password mode shows the forget link and hides the send button.
        assertEquals(View.VISIBLE, view<View>(R.id.tv_forget_psw).visibility)
        assertEquals(View.GONE, view<View>(R.id.tv_send_msg).visibility)
        type(R.id.login_mobile, "13900139000")
        type(R.id.login_password, "abc12345")
        val password = view<EditText>(R.id.login_password)
        assertTrue(password.transformationMethod is PasswordTransformationMethod)
        // Each tap on the eye icon toggles masking, so two taps bring the mask back.
        tap(R.id.iv_psw_status)
        assertFalse(password.transformationMethod is PasswordTransformationMethod)
        tap(R.id.iv_psw_status)
        assertTrue(password.transformationMethod is PasswordTransformationMethod)

        tap(R.id.login_protocol_checked)
        tap(R.id.login_btn)
        val messages = AppHost.top as MessageListActivity
        // After login the requested page opens with its serializable extra, which must equal the
        // original by MessageInfo's equals.
        assertEquals(info, messages.intent.getSerializableExtra("extraMessageInfo"))
        assertTrue(login.isDestroyed)
        assertEquals("13900139000", appViewModel.loginModel.value!!.userInfo!!.mobile)
    }

    @Test
    fun wrongPasswordStaysAndSwitchingBackLeavesNoLettersInTheCode() {
        val login = openLogin()
        tap(R.id.tv_change_login_mode)
        type(R.id.login_mobile, "13900139000")
        // One character off the seeded password abc12345.
        type(R.id.login_password, "abc12346")
        tap(R.id.login_protocol_checked)
        tap(R.id.login_btn)
        assertEquals("账号或密码错误", takeToast())
        assertSame(login, AppHost.top)
        assertFalse(appViewModel.isLogin())

        tap(R.id.tv_change_login_mode)
        assertEquals("验证码登录", text(R.id.tv_login_title))
        // Switching back clears the field, so letters typed as a password never stay behind as a
        // code.
        assertEquals("", text(R.id.login_password))
        assertEquals(View.GONE, view<View>(R.id.tv_forget_psw).visibility)
    }
}
