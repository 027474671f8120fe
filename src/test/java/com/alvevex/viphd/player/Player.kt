package com.alvevex.viphd.player

import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.alvevex.viphd.data.bean.outline.CourseSection
import com.alvevex.viphd.host.AppHost
import com.alvevex.viphd.service.api.courseService
import com.alvevex.viphd.ui.palyer.YTPlayerActivity
import com.easefun.polyvsdk.video.PolyvVideoView
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/** The outline's row for [uuid], as K7 answers it to the signed-in account. */
fun outlineRow(uuid: String, course: String = "c-1001", subject: String = "s-math-1"): CourseSection = runBlocking {
    courseService.getOutLine(course, subject).data!!.chapters!!
        .flatMap { it.sections!! }.flatMap { it.course_sections!! }.first { it.uuid == uuid }
}

/** Signs in and opens the player for a video row the way the outline does, then lets the video prepare. */
fun openPlayer(uuid: String, course: String = "c-1001", subject: String = "s-math-1"): YTPlayerActivity {
    AppHost.signIn()
    ARouter.getInstance().build("/player/home")
        .withString("extra_subject_id", subject)
        .withSerializable("extra_course_id", course)
        .withSerializable("extra_course_info", outlineRow(uuid, course, subject))
        .navigation()
    val player = AppHost.settle() as YTPlayerActivity
    play(PolyvVideoView.PREPARE_DELAY_MS.toLong())
    return player
}

/** Moves the main looper's clock on by [millis], running what falls due (the video's timer). */
fun play(millis: Long) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
}

val YTPlayerActivity.video: PolyvVideoView get() = findViewById(com.alvevex.viphd.R.id.polyv_video_view)
