package com.alvevex.viphd.host

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import backend.CourseBackend
import com.lxj.xpopup.core.BasePopupView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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

    private val stack = ArrayList<ActivityController<out Activity>>()

    val top: Activity? get() = stack.lastOrNull()?.get()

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
                next != null -> { start(next); quiet = 0 }
                closeFinished() -> quiet = 0
                else -> { quiet++; Thread.sleep(40) }
            }
        }
        return top!!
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

    /** The XPopup popup shown over [activity], if any. */
    fun popup(activity: Activity = top!!): BasePopupView? =
        find(activity.window.decorView) { it is BasePopupView && it.isShown } as BasePopupView?

    fun find(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }
}
