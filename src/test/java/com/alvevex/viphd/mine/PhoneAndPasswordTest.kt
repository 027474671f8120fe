/*
 * Robolectric tests of the settings panels that change the phone number and the password with SMS
 * codes. Each panel is opened by tapping its settings row, sends a code that the test reads back
 * from the backend state through smsCode, and enables confirm only for well-formed input. The send
 * button's countdown is shared between the two panels, and one test replaces the computation
 * scheduler to step it by hand. The constructor snapshots the account's number and password hash
 * so restoreAccount can undo the changes along with the Rx hook.
 */
package com.alvevex.viphd.mine

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import com.alvevex.viphd.R
import com.alvevex.viphd.host.AppHost
import com.alvevex.viphd.host.AppHost.takeToast
import com.alvevex.viphd.host.AppTest
import com.alvevex.viphd.storage.AlveVexConfig
import com.alvevex.viphd.storage.AppConstant
import com.alvevex.viphd.ui.main.fragments.MineFragment
import com.alvevex.viphd.ui.mine.setting.SettingFragment
import com.alvevex.viphd.utils.ValidateUtil
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.TimeUnit

class PhoneAndPasswordTest : AppTest() {

    private val state = AppHost.backend.state()
    private val account = state.accountByMobile("13800138000")
    private val password = account.password_md5

    /**
     * Resetting RxJavaPlugins removes the TestScheduler hook so it cannot leak into later tests.
     */
    @After
    fun restoreAccount() {
        account.mobile = "13800138000"
        account.password_md5 = password
        RxJavaPlugins.reset()
    }

    private fun View.field(id: Int) = findViewById<EditText>(id)

    /** A four-digit code other than [code]. */
    private fun wrong(code: String) = String.format("%04d", (code.toInt() + 1) % 10000)

    @Test
    fun phoneNumberChangesWithTheCodeSentToTheNewNumber() {
        val setting = openSetting()
        val panel = setting.mDatabind.editPhoneNum
        setting.mDatabind.mobile.root.performClick()
        assertTrue(panel.isShown)
        // The panel masks the middle of the current number, keeping the first three and the last
        // four digits.
        assertEquals("当前手机号:138****8000", panel.text(R.id.tv_phone))
        val send = panel.findViewById<View>(R.id.tv_send_msg)
        val confirm = panel.findViewById<View>(R.id.tv_confirm)

        panel.field(R.id.et_new_phone_num).setText("1370013700")
        // A ten-digit number keeps send disabled; eleven digits enable it.
        assertFalse(send.isEnabled)
        panel.field(R.id.et_new_phone_num).setText("13700137000")
        assertTrue(send.isEnabled)
        send.performClick()
        AppHost.settle()
        // The code is read back from the backend state, the same value the SMS would carry.
        val code = state.smsCode("13700137000", 1)!!
        assertFalse(send.isEnabled)
        assertEquals("60S后重新获取", panel.text(R.id.tv_send_msg))

        // Three digits are too few for confirm.
        panel.field(R.id.et_msg).setText(code.take(3))
        assertFalse(confirm.isEnabled)
        // wrong adds one modulo 10000 and pads to four digits, for example "0427" gives "0428" and
        // "9999" gives "0000", so the code is well formed but wrong; the panel stays open and the
        // number is unchanged.
        panel.field(R.id.et_msg).setText(wrong(code))
        confirm.performClick()
        AppHost.settle()
        assertTrue(panel.isShown)
        assertEquals("13800138000", account.mobile)

        panel.field(R.id.et_msg).setText(code)
        confirm.performClick()
        AppHost.settle()
        assertEquals("设置成功", takeToast())
        assertFalse(panel.isShown)
        assertEquals("13700137000", account.mobile)
        // The stored user info is updated along with the backend account.
        assertTrue(AlveVexConfig.get(AppConstant.USER_INFO)!!.contains("\"mobile\":\"13700137000\""))
        // The settings page opened again shows the new number.
        val mine = setting.requireParentFragment().requireParentFragment() as MineFragment
        // Switching to feedback and back builds a new settings page, which reads the new number.
        mine.mDatabind.rvMenu.tapRow(0)
        AppHost.settle()
        mine.mDatabind.rvMenu.tapRow(1)
        AppHost.settle()
        val again = mine.page as SettingFragment
        assertEquals("当前手机号:137****7000", again.mDatabind.editPhoneNum.text(R.id.tv_phone))
    }

    @Test
    fun refusedNumbersToastAndTheCountdownIsSharedUntilThePanelCloses() {
        val setting = openSetting()
        val phone = setting.mDatabind.editPhoneNum
        val psw = setting.mDatabind.editLoginPsw
        setting.mDatabind.mobile.root.performClick()
        phone.field(R.id.et_new_phone_num).setText("13800138000")
        phone.findViewById<View>(R.id.tv_send_msg).performClick()
        AppHost.settle()
        // The current number is refused with a toast, and send comes back enabled, labelled for a
        // retry.
        assertEquals("新手机号不能与当前手机号相同", takeToast())
        assertTrue(phone.findViewById<View>(R.id.tv_send_msg).isEnabled)
        assertEquals("重新获取", phone.text(R.id.tv_send_msg))

        phone.field(R.id.et_new_phone_num).setText("13700137000")
        phone.findViewById<View>(R.id.tv_send_msg).performClick()
        AppHost.settle()
        setting.mDatabind.psw.root.performClick()
        // A countdown started in the phone panel also disables send in the password panel.
        assertFalse(psw.findViewById<View>(R.id.tv_send_msg).isEnabled)
        psw.findViewById<View>(R.id.iv_close).performClick()
        phone.findViewById<View>(R.id.tv_cancel).performClick()
        assertFalse(phone.isShown)
        // Closing the phone panel ends the countdown, which re-enables its send button and resets
        // the password panel's label.
        assertTrue(phone.findViewById<View>(R.id.tv_send_msg).isEnabled)
        assertEquals("获取验证码", psw.text(R.id.tv_send_msg))
    }

    @Test
    fun openingThePasswordPanelDuringTheCountdownLeavesTheNextCountdownRunning() {
        val rx = TestScheduler()
        // The hook is installed before any countdown starts, so its ticks advance only through
        // advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler { rx }
        val setting = openSetting()
        val phone = setting.mDatabind.editPhoneNum
        val send = phone.findViewById<View>(R.id.tv_send_msg)
        setting.mDatabind.mobile.root.performClick()
        phone.field(R.id.et_new_phone_num).setText("13700137000")
        send.performClick()
        AppHost.settle()
        setting.mDatabind.psw.root.performClick()
        // Sixty seconds end the first countdown even though the password panel opened during it.
        rx.advanceTimeBy(60, TimeUnit.SECONDS)
        AppHost.settle()
        assertEquals("重新获取", phone.text(R.id.tv_send_msg))

        send.performClick()
        AppHost.settle()
        rx.advanceTimeBy(1, TimeUnit.SECONDS)
        AppHost.settle()
        // A second send starts a new countdown, at 59 after one second.
        assertEquals("59S后重新获取", phone.text(R.id.tv_send_msg))
    }

    @Test
    fun passwordChangedBySmsLogsInAfterwards() {
        val setting = openSetting()
        val panel = setting.mDatabind.editLoginPsw
        setting.mDatabind.psw.root.performClick()
        assertTrue(panel.isShown)
        assertEquals("当前手机号:138****8000", panel.text(R.id.tv_phone))
        panel.findViewById<View>(R.id.tv_send_msg).performClick()
        AppHost.settle()
        panel.field(R.id.et_msg).setText(state.smsCode("13800138000", 2))
        panel.field(R.id.et_new_psw).setText("abc12345")
        panel.field(R.id.et_new_psw_again).setText("abc12345")
        assertTrue(panel.findViewById<View>(R.id.tv_confirm).isEnabled)
        panel.findViewById<View>(R.id.tv_confirm).performClick()
        AppHost.settle()
        assertFalse(panel.isShown)
        // The backend keeps the MD5 of the new password, and signing in with it succeeds.
        assertEquals(ValidateUtil.Md5("abc12345"), account.password_md5)
        AppHost.signIn("13800138000", "abc12345")
    }

    @Test
    fun passwordConfirmNeedsAFourDigitCodeAndAMatchingSixToSixteenCharacters() {
        val setting = openSetting()
        val panel = setting.mDatabind.editLoginPsw
        setting.mDatabind.psw.root.performClick()
        val confirm = panel.findViewById<View>(R.id.tv_confirm)
        // Fills all three fields and reports whether confirm is enabled.
        fun fill(code: String, first: String, repeat: String = first): Boolean {
            panel.field(R.id.et_msg).setText(code)
            panel.field(R.id.et_new_psw).setText(first)
            panel.field(R.id.et_new_psw_again).setText(repeat)
            return confirm.isEnabled
        }
        // A three-digit code fails, 5 characters fail, 6 and 16 pass, 17 fail, and a repeat that
        // differs fails.
        assertFalse(fill("123", "abc123"))
        assertFalse(fill("1234", "abc12"))
        assertTrue(fill("1234", "abc123"))
        assertTrue(fill("1234", "a".repeat(16)))
        assertFalse(fill("1234", "a".repeat(17)))
        assertFalse(fill("1234", "abc123", "abc124"))

        // The eye shows the password in clear; masked again on a second tap.
        assertTrue(panel.field(R.id.et_new_psw).transformationMethod is PasswordTransformationMethod)
        // The eye swaps out the password transformation so the text shows.
        panel.findViewById<View>(R.id.iv_psw_hide).performClick()
        assertFalse(panel.field(R.id.et_new_psw).transformationMethod is PasswordTransformationMethod)

        panel.findViewById<View>(R.id.tv_send_msg).performClick()
        AppHost.settle()
        // A wrong four-digit code still enables confirm, since only the format is checked before
        // sending; the backend then refuses it, and the password stays as it was.
        assertTrue(fill(wrong(state.smsCode("13800138000", 2)!!), "abc123"))
        confirm.performClick()
        AppHost.settle()
        assertEquals("验证码错误", takeToast())
        assertTrue(panel.isShown)
        assertNotEquals(ValidateUtil.Md5("abc123"), account.password_md5)
        panel.findViewById<View>(R.id.iv_close).performClick()
    }
}
