package com.alvevex.viphd.host

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.CourseBackend
import com.alibaba.android.arouter.launcher.ARouter
import com.alvevex.viphd.App
import com.alvevex.viphd.app.AppInit
import com.alvevex.viphd.appViewModel
import com.alvevex.viphd.base.arch.data.BaseNetworkApi
import com.alvevex.viphd.data.request.LoginWithPswRequest
import com.alvevex.viphd.service.api.NetworkApi
import com.alvevex.viphd.service.api.apiService
import com.alvevex.viphd.utils.ValidateUtil
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import com.lxj.xpopup.core.BasePopupView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.android.controller.ActivityController

/**
 * Plays the part of Android for the app under Robolectric: starts the launcher activity after
 * App.onCreate, starts each activity the app asks for, finishes, covers and uncovers them, and runs
 * the main looper while the app's background work (ARouter, Retrofit) posts back to it.
 */
object AppHost {

    /** The backend stand-in, one per test JVM; the app's base URL setting points at it. */
    val backend: CourseBackend by lazy {
        CourseBackend.start(0).also { System.setProperty("viphd.base.url", it.baseUrl()) }
    }

    /** Runs [block] while the backend stand-in drops every connection. */
    fun <T> unreachable(block: () -> T): T {
        backend.state().unreachable = true
        try {
            return block()
        } finally {
            backend.state().unreachable = false
        }
    }

    private val stack = ArrayList<ActivityController<out Activity>>()

    val top: Activity? get() = stack.lastOrNull()?.get()

    /** Intents the app sent to other apps (an installer, a browser), oldest first. */
    val outside = ArrayList<Intent>()

    /** Starts the launcher activity of the package, as a tap on the app icon does. */
    fun launch(): Activity {
        backend
        stack.clear()
        val app = RuntimeEnvironment.getApplication()
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        return settle()
    }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity {
        // On a device utilcode's file provider binds it to the new process's Application; Robolectric
        // creates no providers, so it would keep tracking the previous test's activities.
        Utils.init(RuntimeEnvironment.getApplication())
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            stack.reversed().forEach { if (!it.get().isDestroyed) it.get().finish() }
            closeFinished()
        }
        stack.lastOrNull()?.let { if (!it.get().isFinishing) it.pause().stop() }
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(type, intent).setup()
        stack.add(controller)
        return controller.get()
    }

    /** Destroys the top activity and restores it from its saved state, as the system does; returns it. */
    fun recreate(): Activity = stack.last().recreate().get().also { settle() }

    /**
     * Idles the main looper until the app stops asking for new activities and its background calls
     * have answered (waits at most [millis]); returns the activity on top.
     */
    fun settle(millis: Long = 3000): Activity {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val end = System.currentTimeMillis() + millis
        var quiet = 0
        while (System.currentTimeMillis() < end && quiet < 5) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = app.nextStartedActivity
            when {
                next != null && next.component == null -> { outside.add(next); quiet = 0 }
                next != null -> { start(next); quiet = 0 }
                closeFinished() -> quiet = 0
                callsRunning() > 0 -> { quiet = 0; Thread.sleep(10) }
                else -> { quiet++; Thread.sleep(40) }
            }
        }
        return top!!
    }

    /** Requests of the app's OkHttp client that have not answered yet (0 before the first one). */
    private fun callsRunning(): Int {
        val client = BaseNetworkApi::class.java.getDeclaredField("okHttpClient\$delegate")
            .apply { isAccessible = true }.get(NetworkApi.INSTANCE) as Lazy<*>
        return if (client.isInitialized()) (client.value as OkHttpClient).dispatcher.runningCallsCount() else 0
    }

    private fun closeFinished(): Boolean {
        val finished = stack.filter { it.get().isFinishing }
        if (finished.isEmpty()) return false
        finished.forEach { it.pause().stop().destroy() }
        val wasTop = finished.contains(stack.last())
        stack.removeAll(finished)
        if (wasTop) stack.lastOrNull()?.let { it.start().resume() }
        return true
    }

    /**
     * Agrees to the privacy terms (starting the SDKs as the splash does on agreement) and logs in
     * through the app's own calls, as a returning user is.
     */
    fun signIn(mobile: String = "13800138000", password: String = "123456") {
        backend
        appViewModel.setUserPrivacy(true)
        AppInit.getInstance().initialize(App.instance)
        runBlocking {
            val token = apiService.loginWithPsw(LoginWithPswRequest(mobile, ValidateUtil.Md5(password))).data!!.access_token
            appViewModel.setUserInfo(token)
            appViewModel.setUserInfo(token, apiService.getUserInfo().data)
        }
    }

    /**
     * Android starts each run in a new process; the JVM keeps the libraries' statics from test to test,
     * so the ones bound to the previous Application are cleared for the next App.onCreate.
     */
    fun reset() {
        stack.clear()
        outside.clear()
        for (type in listOf(ARouter::class.java, Class.forName("com.alibaba.android.arouter.launcher._ARouter"))) {
            type.getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
        }
        Class.forName("com.alibaba.android.arouter.core.InterceptorServiceImpl").getDeclaredField("interceptorHasInit")
            .apply { isAccessible = true }.setBoolean(null, false)
        Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear")
            .apply { isAccessible = true }.invoke(null)
        Glide.tearDown()
    }

    /** Moves the main looper's clock on by [millis], running the frames, animations and timers due. */
    fun elapse(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Taps [view] half a second after the previous tap, as the app's click listeners drop quicker repeats. */
    fun tap(view: View) {
        elapse(600)
        view.performClick()
    }

    /** The text of the latest toast, which is then forgotten; the app's toasts carry their own view. */
    fun takeToast(): String? {
        val view = ShadowToast.getLatestToast()?.view ?: return null
        ShadowToast.reset()
        return (find(view) { it is TextView } as TextView).text.toString()
    }

    /** The XPopup popup shown over [activity], if any. */
    fun popup(activity: Activity = top!!): BasePopupView? =
        find(activity.window.decorView) { it is BasePopupView && it.isShown } as BasePopupView?

    fun find(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }
}
