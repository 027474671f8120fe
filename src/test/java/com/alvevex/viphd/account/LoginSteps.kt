package com.alvevex.viphd.account

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alvevex.viphd.R
import com.alvevex.viphd.host.AppHost
import com.alvevex.viphd.ui.account.login.LoginActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Steps of the account screens as a user takes them. */
internal object LoginSteps {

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
        frame()
    }

    /** Taps the view; the clock moves past the app's double-tap filter first. */
    fun tap(id: Int) {
        frame(600)
        view<View>(id).performClick()
        AppHost.settle()
    }

    /** Lets the main looper run the next frame (data binding rebinds on frames). */
    fun frame(millis: Long = 20) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    fun toast(): String? = ShadowToast.getTextOfLatestToast()
}
