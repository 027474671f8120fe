/*
 * Checks the routing guard. With the privacy choice made but nobody signed in, a route to another
 * page lands on the login page with the asked path and extras. The login and forget pages open
 * directly. Once signed in, the launch goes straight to the main page.
 */
package com.alvevex.viphd.splash

import com.alibaba.android.arouter.launcher.ARouter
import com.alvevex.viphd.appViewModel
import com.alvevex.viphd.host.AppHost
import com.alvevex.viphd.host.AppTest
import com.alvevex.viphd.ui.account.forget.ForgetActivity
import com.alvevex.viphd.ui.account.login.LoginActivity
import com.alvevex.viphd.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class RouteGuardTest : AppTest() {

    @Test
    fun loggedOutRoutesGoToLoginWithTheAskedPathAndExtras() {
        // Storing the privacy choice first skips the splash question, so the launch meets the
        // guard at once.
        appViewModel.setUserPrivacy(true)
        assertTrue(AppHost.launch() is LoginActivity)

        ARouter.getInstance().build("/course/home").withString("ext_course_id", "c-1001").navigation()
        val login = AppHost.settle()
        assertTrue(login is LoginActivity)
        assertEquals("/course/home", login.intent.getStringExtra("extra_path"))
        // Extras of the original route are copied onto the login intent alongside extra_path.
        assertEquals("c-1001", login.intent.getStringExtra("ext_course_id"))
    }

    @Test
    fun loginAndForgetPagesPassWhileLoggedOut() {
        appViewModel.setUserPrivacy(true)
        AppHost.launch()
        ARouter.getInstance().build("/forget/home").navigation()
        assertTrue(AppHost.settle() is ForgetActivity)
        ARouter.getInstance().build("/login/home").navigation()
        val login = AppHost.settle()
        assertTrue(login is LoginActivity)
        // A direct route to login carries no extra_path.
        assertNull(login.intent.getStringExtra("extra_path"))
    }

    @Test
    fun loggedInRoutesPass() {
        AppHost.signIn()
        assertTrue(AppHost.launch() is MainActivity)
    }
}
