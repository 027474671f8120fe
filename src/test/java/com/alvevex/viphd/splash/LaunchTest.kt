/*
 * Covers the first-launch privacy question on the splash screen. Agreeing stores userPrivacy true
 * and moves on to the login page, carrying /main/home as the asked path. The next launch then
 * skips the question. Declining finishes the splash screen, stores nothing and asks again on the
 * next launch. The two policy links open view intents without closing the question.
 */
package com.alvevex.viphd.splash

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import com.alvevex.viphd.R
import com.alvevex.viphd.host.AppHost
import com.alvevex.viphd.host.AppTest
import com.alvevex.viphd.storage.AlveVexConfig
import com.alvevex.viphd.storage.AppConstant
import com.alvevex.viphd.ui.account.login.LoginActivity
import com.alvevex.viphd.ui.splash.SplashActivity
import com.alvevex.viphd.ui.splash.pop.UserPrivacyPopWindow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class LaunchTest : AppTest() {

    @Test
    fun agreeingStoresTheChoiceAndGoesHomeThroughTheLoginGuard() {
        val splash = AppHost.launch()
        val popup = AppHost.popup(splash) as UserPrivacyPopWindow
        // Neither back nor a tap outside the dialog closes it.
        splash.onBackPressed()
        popup.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        popup.performClick()
        assertTrue(popup.isShow)

        popup.findViewById<View>(R.id.tv_action_confirm).performClick()
        val top = AppHost.settle()
        assertTrue(top is LoginActivity)
        // Home is reached through the login guard, which keeps the asked route in extra_path.
        assertEquals("/main/home", top.intent.getStringExtra("extra_path"))
        assertTrue(AlveVexConfig.get(AppConstant.USER_PRIVACY)!!.contains("\"userPrivacy\":true"))

        // The next launch goes straight on.
        val again = AppHost.launch()
        assertTrue(again is LoginActivity)
    }

    @Test
    fun decliningClosesTheAppAndAsksAgainNextLaunch() {
        val splash = AppHost.launch()
        AppHost.popup(splash)!!.findViewById<View>(R.id.tv_action_cancel).performClick()
        assertTrue(splash.isFinishing)
        // Declining leaves no stored choice, which is why the next launch stays on the splash
        // screen.
        assertNull(AlveVexConfig.get(AppConstant.USER_PRIVACY))

        val again = AppHost.launch()
        assertTrue(again is SplashActivity)
        assertTrue(AppHost.popup(again) is UserPrivacyPopWindow)
    }

    @Test
    fun policyLinksOpenTheBrowserAndKeepTheQuestion() {
        val splash = AppHost.launch()
        val popup = AppHost.popup(splash)!!
        val started = shadowOf(RuntimeEnvironment.getApplication())
        popup.findViewById<View>(R.id.tv_protocol_1).performClick()
        assertEquals("http://h5.app.example/zt/userAgreement/", shadowOf(splash).nextStartedActivity.dataString)
        popup.findViewById<View>(R.id.tv_protocol_2).performClick()
        val policy = shadowOf(splash).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, policy.action)
        assertEquals("https://h5.app.example/zt/policy/", policy.dataString)
        assertFalse(splash.isFinishing)
        assertTrue(popup.isShow)
        // Once both link intents have been taken, nothing further has been started.
        assertNull(started.nextStartedActivity)
    }
}
