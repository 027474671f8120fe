package com.alvevex.viphd.account

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alvevex.viphd.R
import com.alvevex.viphd.host.AppHost
import com.alvevex.viphd.ui.account.login.LoginActivity

/** Steps on the account screens as a user takes them. */
internal object LoginSteps {

    val COUNTDOWN = Regex("\\d+S后重新获取")

    /** First launch: agrees to the privacy terms, which leads to the login page. */
    fun openLogin(): LoginActivity {
        val splash = AppHost.launch()
        AppHost.popup(splash)!!.findViewById<View>(R.id.tv_action_confirm).performClick()
        return AppHost.settle() as LoginActivity
    }

    fun <T : View> view(id: Int): T = AppHost.top!!.findViewById(id)

    fun text(id: Int): String = view<TextView>(id).text.toString()

    /** Types [text] key by key, as the keyboard does. */
    fun type(id: Int, text: String) {
        val field = view<EditText>(id)
        text.forEach { field.append(it.toString()) }
        AppHost.elapse(20)
    }

    /** Taps the view and lets the app answer; the clock first moves past the app's double-tap filter. */
    fun tap(id: Int) {
        AppHost.tap(view<View>(id))
        AppHost.settle()
    }

    /** Logs in by password on the login page on top (the agreement box is ticked here). */
    fun passwordLogin(mobile: String, password: String) {
        if (text(R.id.tv_login_title) != "账号密码登录") tap(R.id.tv_change_login_mode)
        type(R.id.login_mobile, mobile)
        type(R.id.login_password, password)
        tap(R.id.login_protocol_checked)
        tap(R.id.login_btn)
    }
}
