package com.alvevex.viphd.player

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.State
import com.alibaba.android.arouter.launcher.ARouter
import com.alvevex.viphd.R
import com.alvevex.viphd.data.bean.outline.CourseSection
import com.alvevex.viphd.host.AppHost
import com.alvevex.viphd.host.AppTest
import com.alvevex.viphd.service.api.courseService
import com.alvevex.viphd.ui.palyer.YTPlayerActivity
import com.easefun.polyvsdk.video.PolyvVideoView
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before

/**
 * Base of the player tests: the popups' countdown runs on [rx] (advanced by the test); the uploads
 * and stand-in changes a test makes are undone after it.
 */
abstract class PlayerTest : AppTest() {
    val rx = TestScheduler()
    private val seeded = Player.state.progress.size

    @Before
    fun countdownOnTestClock() = RxJavaPlugins.setComputationSchedulerHandler { rx }

    @After
    fun restore() {
        RxJavaPlugins.reset()
        val state = Player.state
        state.unreachable = false
        synchronized(state) { while (state.progress.size > seeded) state.progress.removeAt(seeded) }
    }

    /** The progress uploads (uploadVideoTime) of this test. */
    val uploads: List<State.Progress> get() = synchronized(Player.state) { Player.state.progress.drop(seeded) }
}

/** Steps in the video player, as a user takes them. */
internal object Player {

    val state: State get() = AppHost.backend.state()

    /** The outline's rows of a course subject, as getOutLine answers them to the signed-in account. */
    fun outline(course: String = "c-1001", subject: String = "s-math-1"): List<CourseSection> = runBlocking {
        courseService.getOutLine(course, subject).data!!.chapters!!
            .flatMap { it.sections!! }.flatMap { it.course_sections!! }
    }

    /** Signs in and starts the app (once per test). */
    fun start() {
        if (AppHost.top != null) return
        AppHost.signIn()
        AppHost.launch()
    }

    /** Opens the video row [uuid] the way the outline does, then lets the video prepare. */
    fun open(uuid: String, course: String = "c-1001", subject: String = "s-math-1"): YTPlayerActivity {
        start()
        return open(outline(course, subject).first { it.uuid == uuid }, course, subject)
    }

    fun open(row: CourseSection, course: String = "c-1001", subject: String = "s-math-1"): YTPlayerActivity {
        ARouter.getInstance().build("/player/home")
            .withString("extra_subject_id", subject)
            .withSerializable("extra_course_id", course)
            .withSerializable("extra_course_info", row)
            .navigation()
        val player = AppHost.settle() as YTPlayerActivity
        play(PolyvVideoView.PREPARE_DELAY_MS.toLong())
        return player
    }

    /** Moves the main looper's clock on by [millis], running what falls due (the video's timer). */
    fun play(millis: Long) {
        AppHost.elapse(millis)
        AppHost.settle(500)
    }

    val YTPlayerActivity.video: PolyvVideoView get() = mDatabind.polyvVideoView

    fun YTPlayerActivity.tap(id: Int) {
        findViewById<View>(id).performClick()
        AppHost.settle()
    }

    fun YTPlayerActivity.text(id: Int): String = findViewById<TextView>(id).text.toString()

    /** The rows of the list in the popup shown, laid out. */
    fun popupRows(): List<View> {
        val list = AppHost.popup()!!.findViewById<RecyclerView>(R.id.rv_list)
        play(50)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /** A row's text view. */
    val View.label: TextView get() = AppHost.find(this) { it is TextView } as TextView

    fun View.tap() {
        performClick()
        AppHost.settle()
    }
}
