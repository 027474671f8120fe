/*
 * Tests the popup shown when a video reaches its end. playToTheEnd shortens three videos to 20 s,
 * opens one and moves the looper clock past its end. The popup's auto-play countdown runs on the
 * test scheduler rx from PlayerTest, so countdown advances it explicitly. The video's own time
 * moves only through play. The After hook restores the default durations because they are set
 * through a static call on the video view class and would otherwise carry into later tests.
 */
package com.alvevex.viphd.player

import android.view.View
import android.widget.TextView
import com.alvevex.viphd.R
import com.alvevex.viphd.host.AppHost
import com.alvevex.viphd.player.Player.open
import com.alvevex.viphd.player.Player.play
import com.alvevex.viphd.player.Player.tap
import com.alvevex.viphd.player.Player.text
import com.alvevex.viphd.player.Player.video
import com.alvevex.viphd.ui.main.MainActivity
import com.alvevex.viphd.ui.palyer.YTPlayerActivity
import com.alvevex.viphd.ui.palyer.pop.PlayFinishPopWindow
import com.easefun.polyvsdk.video.PolyvVideoView
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PlayFinishTest : PlayerTest() {

    private val short = listOf("v2001g_1", "v1004c_1", "v1011d_1")

    @After
    fun fullLengthVideos() = short.forEach { PolyvVideoView.setVideoDuration(it, PolyvVideoView.DEFAULT_DURATION_MS) }

    /** Opens a 20 s video and plays it to its end; returns the finish popup. */
    private fun playToTheEnd(uuid: String, subject: String = "s-math-1"): PlayFinishPopWindow {
        short.forEach { PolyvVideoView.setVideoDuration(it, 20_000) }
        open(uuid, subject = subject)
        // 20000 ms of playback reaches the shortened end exactly, which triggers the progress
        // upload and the finish popup.
        play(20_000)
        return AppHost.popup() as PlayFinishPopWindow
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun View.shown(id: Int) = findViewById<View>(id).isShown

    /** Moves the countdown on by [seconds]. */
    private fun countdown(seconds: Long) {
        rx.advanceTimeBy(seconds, TimeUnit.SECONDS)
        AppHost.settle()
    }

    @Test
    fun theEndUploadsTheFullTimeAndCountsDownToTheNextSection() {
        val popup = playToTheEnd("cs-2001", "s-math-2")
        val upload = uploads.single()
        // The single upload holds both the watched time and the max time at the full 20000 ms.
        assertEquals(listOf("cs-2001", "20000", "20000"), listOf(upload.course_section, "${upload.time}", "${upload.max_time}"))
        assertEquals("继续学习下一节", popup.text(R.id.tv_next))
        // countdown(0) only settles pending work so the first label, 3S, appears. Each further
        // second lowers it by one, and after the third second the next video starts loading.
        countdown(0)
        assertEquals("3S秒后自动播放下一节", popup.text(R.id.tv_auto_play))
        countdown(1)
        assertEquals("2S秒后自动播放下一节", popup.text(R.id.tv_auto_play))
        countdown(1)
        assertEquals("1S秒后自动播放下一节", popup.text(R.id.tv_auto_play))
        countdown(1)
        // The next video then needs PREPARE_DELAY_MS of looper time to prepare before it plays.
        play(PolyvVideoView.PREPARE_DELAY_MS.toLong())
        assertNull(AppHost.popup())
        val player = AppHost.top as YTPlayerActivity
        assertEquals("v2002h_1", player.video.currentVideoId)
        assertEquals("1.1.2 n阶行列式", player.text(R.id.tv_title))
        assertTrue(player.video.isPlaying)
    }

    @Test
    fun theNextChapterIsOfferedAndCanBeTakenAtOnce() {
        val popup = playToTheEnd("cs-1004")
        // Here the following video lies in another chapter, so the label names a chapter instead
        // of a section.
        assertEquals("继续学习下一章", popup.text(R.id.tv_next))
        countdown(0)
        assertEquals("3S秒后自动播放下一章", popup.text(R.id.tv_auto_play))
        popup.findViewById<View>(R.id.tv_next).tap()
        play(PolyvVideoView.PREPARE_DELAY_MS.toLong())
        val player = AppHost.top as YTPlayerActivity
        assertEquals("v1011d_1", player.video.currentVideoId)
        assertEquals("导数的引入", player.text(R.id.tv_title))
        // The countdown stopped with the popup: no second switch.
        countdown(5)
        assertEquals("v1011d_1", player.video.currentVideoId)
        assertNull(AppHost.popup())
    }

    @Test
    fun withoutANextVideoItOffersReplayAndBackOnly() {
        var popup = playToTheEnd("cs-1011")
        // cs-1011 has no following video, so both the next button and the countdown label are
        // hidden.
        assertFalse(popup.shown(R.id.tv_next) || popup.shown(R.id.tv_auto_play))
        popup.findViewById<View>(R.id.tv_replay).tap()
        val player = AppHost.top as YTPlayerActivity
        assertNull(AppHost.popup())
        assertTrue(player.video.isPlaying)
        // Replay restarts from zero. A second run to the end shows the popup again, and back
        // closes the player to the main activity.
        assertEquals(0, player.video.currentPosition / 1000)

        play(20_000)
        popup = AppHost.popup() as PlayFinishPopWindow
        popup.findViewById<View>(R.id.tv_back).tap()
        assertTrue(player.isDestroyed)
        assertTrue(AppHost.top is MainActivity)
    }
}
