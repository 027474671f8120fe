package com.alvevex.viphd.account

import android.widget.TextView
import com.alvevex.viphd.R
import com.alvevex.viphd.account.LoginSteps.openLogin
import com.alvevex.viphd.account.LoginSteps.tap
import com.alvevex.viphd.account.LoginSteps.text
import com.alvevex.viphd.account.LoginSteps.toast
import com.alvevex.viphd.account.LoginSteps.type
import com.alvevex.viphd.account.LoginSteps.view
import com.alvevex.viphd.host.AppHost
import com.alvevex.viphd.host.AppTest
import com.alvevex.viphd.storage.AlveVexConfig
import com.alvevex.viphd.storage.AppConstant
import org.junit.Test

class LoginTest : AppTest() {

    @Test
    fun smsCodeLogsInAndGoesOn() {
        val login = openLogin()
        val prev = Thread.getDefaultUncaughtExceptionHandler()
        println("EXPLORE handler=$prev")
        Thread.setDefaultUncaughtExceptionHandler { t, e -> println("EXPLORE uncaught in $t"); e.printStackTrace(System.out) }
        println("EXPLORE title=" + text(R.id.tv_login_title) + " send enabled=" + view<TextView>(R.id.tv_send_msg).isEnabled)
        type(R.id.login_mobile, "13800138000")
        println("EXPLORE mobile=" + text(R.id.login_mobile) + " send enabled=" + view<TextView>(R.id.tv_send_msg).isEnabled)
        tap(R.id.tv_send_msg)
        println("EXPLORE send=" + text(R.id.tv_send_msg) + " enabled=" + view<TextView>(R.id.tv_send_msg).isEnabled + " toast=" + toast())
        val code = AppHost.backend.state().smsCode("13800138000", 3)
        println("EXPLORE code=$code")
        type(R.id.login_password, code)
        println("EXPLORE btn enabled=" + view<TextView>(R.id.login_btn).isEnabled)
        tap(R.id.login_btn)
        println("EXPLORE toast=" + toast())
        tap(R.id.login_protocol_checked)
        tap(R.id.login_btn)
        val top = AppHost.settle()
        println("EXPLORE top=$top login finishing=${login.isFinishing} user=" + AlveVexConfig.get(AppConstant.USER_INFO))
    }
}
