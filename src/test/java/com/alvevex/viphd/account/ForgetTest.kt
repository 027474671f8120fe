/*
 * Drives the forgotten-password screen, reached from the login page's password mode, and checks
 * each result against the backend state that AppHost exposes. A successful reset closes the
 * screen, returns to the login page and lets the new password sign in. Refusals show a toast, keep
 * the screen open and leave the stored hash unchanged: a network failure, an unregistered number
 * and a wrong code. The backend state outlives each test, so the @After hook writes the seeded
 * hash for 13900139000 back after every test.
 */
package com.alvevex.viphd.account

import com.alvevex.viphd.R
import com.alvevex.viphd.account.LoginSteps.COUNTDOWN
import com.alvevex.viphd.account.LoginSteps.openLogin
import com.alvevex.viphd.account.LoginSteps.passwordLogin
import com.alvevex.viphd.account.LoginSteps.tap
import com.alvevex.viphd.account.LoginSteps.text
import com.alvevex.viphd.account.LoginSteps.type
import com.alvevex.viphd.base.arch.network.NetworkStateManager
import com.alvevex.viphd.host.AppHost
import com.alvevex.viphd.host.AppHost.takeToast
import com.alvevex.viphd.host.AppTest
import com.alvevex.viphd.ui.account.forget.ForgetActivity
import com.alvevex.viphd.ui.account.login.LoginActivity
import com.alvevex.viphd.ui.main.MainActivity
import com.alvevex.viphd.utils.ValidateUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ForgetTest : AppTest() {

    /**
     * A getter rather than a stored value, so each use asks AppHost.backend for its state again
     * instead of keeping one captured at construction.
     */
    private val state get() = AppHost.backend.state()

    /** The stand-in lives as long as the test JVM: the seed password comes back for the other tests. */
    @After
    fun restorePassword() {
        // The hash is written back even when an assertion failed midway, so the next test's
        // password login for this number still finds the seeded abc12345.
        synchronized(state) { state.accountByMobile("13900139000").password_md5 = ValidateUtil.Md5("abc12345") }
    }

    /** The login page in password mode, then its forget link. */
    private fun openForget(): ForgetActivity {
        openLogin()
        // The mode switch must come first: the forget link is visible only in password mode, and
        // LoginTest checks that it is GONE in code mode.
        tap(R.id.tv_change_login_mode)
        tap(R.id.tv_forget_psw)
        // The cast fails the test at once if the tap opened any other screen.
        return AppHost.top as ForgetActivity
    }

    @Test
    fun newPasswordBySmsCodeClosesTheScreenAndLogsIn() {
        val forget = openForget()
        type(R.id.et_mobile, "13900139000")
        tap(R.id.tv_send_msg)
        assertEquals("验证码发送成功", takeToast())
        // The label changes to the countdown only after the server accepted the send.
        assertTrue(text(R.id.tv_send_msg).matches(COUNTDOWN))

        // The code is read from the backend state for this number, never written into the test.
        type(R.id.et_code, state.smsCode("13900139000", 2))
        type(R.id.et_password, "new pass9") // the space cannot be typed
        assertEquals("newpass9", text(R.id.et_password))
        tap(R.id.login_btn)
        assertEquals("密码设置成功", takeToast())
        // On success the screen finishes itself, and the login page it was opened from is back on
        // top.
        assertTrue(forget.isDestroyed)
        assertTrue(AppHost.top is LoginActivity)

        // This login can only pass if the backend hash changed to the new password.
        passwordLogin("13900139000", "newpass9")
        assertTrue(AppHost.top is MainActivity)
    }

    @Test
    fun refusalsKeepTheScreenWithTheServerMessage() {
        val forget = openForget()
        type(R.id.et_mobile, "13700137000")
        // Inside unreachable the send fails before any server answer, so the toast is the generic
        // network message and NetworkStateManager records a failure.
        AppHost.unreachable { tap(R.id.tv_send_msg) }
        assertEquals("网络连接失败，请检查网络后重试", takeToast())
        assertFalse(NetworkStateManager.instance.mNetworkStateCallback.value!!.isSuccess)

        // An unregistered number: the server's msg, no countdown.
        tap(R.id.tv_send_msg)
        assertEquals("该手机号未注册", takeToast())
        // The label stays at its idle text, so a refused send starts no countdown.
        assertEquals("获取验证码", text(R.id.tv_send_msg))

        tap(R.id.iv_clear_account)
        assertEquals("", text(R.id.et_mobile))
        type(R.id.et_mobile, "13900139000")
        tap(R.id.tv_send_msg)
        // The real code plus one, kept to four digits, so it always differs from the real one:
        // 0123 gives 0124, and 9999 wraps to 10000 % 10000 = 0, printed as 0000.
        val wrong = "%04d".format((state.smsCode("13900139000", 2).toInt() + 1) % 10000)
        type(R.id.et_code, wrong)
        type(R.id.et_password, "other123")
        tap(R.id.login_btn)
        assertEquals("验证码错误", takeToast())
        // The same instance is still on top and the hash below is still the seeded one: a refused
        // code changes nothing.
        assertSame(forget, AppHost.top)
        assertEquals(ValidateUtil.Md5("abc12345"), state.accountByMobile("13900139000").password_md5)
    }
}
