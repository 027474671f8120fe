/*
 * Checks opening a video from the course outline. It covers the title, video id and single-entry
 * section list, the watch entries stored under the user's keys, and the progress upload and
 * outline marks after leaving. It also checks where playback resumes from stored progress. It
 * checks how the player reacts to a server error compared with no network, including a retry once
 * the network returns.
 */
package com.alvevex.viphd.player

import android.view.View
import android.widget.TextView
import com.alvevex.viphd.R
import com.alvevex.viphd.appViewModel
import com.alvevex.viphd.host.AppHost
import com.alvevex.viphd.host.AppHost.takeToast
import com.alvevex.viphd.player.Player.open
import com.alvevex.viphd.player.Player.outline
import com.alvevex.viphd.player.Player.play
import com.alvevex.viphd.player.Player.state
import com.alvevex.viphd.player.Player.text
import com.alvevex.viphd.player.Player.video
import com.alvevex.viphd.storage.AlveVexConfig
import com.alvevex.viphd.ui.main.MainActivity
import com.easefun.polyvsdk.video.PolyvVideoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PlayVideoTest : PlayerTest() {

    @Test
    fun playsTheOutlineVideoKeepsHistoryAndUploadsProgressOnLeaving() {
        val player = open("cs-1004")
        assertEquals("1.2.1 数列极限", player.text(R.id.tv_title))
        assertEquals("v1004c_1", player.video.currentVideoId)
        assertEquals(listOf("cs-1004"), player.mViewModel.mSectionList.value!!.map { it.uuid })
        assertTrue(player.video.isPlaying)
        // Both the user's watch list and the history keyed by user, course and subject must hold
        // the opened section.
        for (key in listOf("user_watch_10001", "user_watch_history_10001_c-1001_s-math-1")) {
            assertTrue(AlveVexConfig.get(key)!!.contains("\"uuid\":\"cs-1004\""))
        }

        play(60_000)
        player.onBackPressed()
        assertTrue(AppHost.settle() is MainActivity)
        val upload = uploads.single()
        assertEquals("cs-1004" to "v1004c_1", upload.course_section to upload.source_id)
        // Leaving after 60 s uploads that time, with up to 1 s more allowed for settling. max_time
        // equals time because nothing further was watched earlier.
        assertTrue(upload.time in 60_000L..61_000L && upload.max_time == upload.time)
        assertTrue(appViewModel.refresh.value!!)
        val row = outline().first { it.uuid == "cs-1004" }
        // The outline, fetched again, marks cs-1004 as the last point and reports its percent as
        // 5.
        assertTrue(row.is_last_point!!)
        assertEquals("5", row.percent)
    }

    @Test
    fun resumesAtTheStoredTimeOnlyWhenMoreThanFiveSecondsRemain() {
        // cs-1001 was left at 525 s of 1500 s; cs-1002 was watched to its end.
        assertEquals(525, open("cs-1001").video.currentPosition / 1000)
        assertEquals(0, open("cs-1002").video.currentPosition / 1000)
    }

    @Test
    fun aServerErrorToastsAndNoNetworkOffersARetry() {
        Player.start()
        val row = outline().first { it.uuid == "cs-1004" }
        // The section was taken down after the outline loaded: the server's error is toasted.
        val section = state.course("c-1001").subjects[0].chapters.flatMap { it.sections }
            .flatMap { it.course_sections }.first { it.uuid == "cs-1004" }
        // publish_status 0 takes the section down in the shared backend state. The finally block
        // restores it even if an assertion fails, since that state outlives the test.
        section.publish_status = 0
        try {
            assertNull(open(row).video.currentVideoId)
            assertEquals("获取视频错误", takeToast())
        } finally {
            section.publish_status = 1
        }

        // No network: the controller's error view; its retry fetches again once the network is back.
        state.unreachable = true
        val player = open(row)
        val error = player.findViewById<View>(R.id.error_view)
        assertTrue(error.isShown)
        assertNull(player.video.currentVideoId)
        // Without a network the error view shows instead of a toast.
        assertNull(takeToast())
        state.unreachable = false
        // The retry button is found by its text inside the error view. With the network back it
        // fetches again, and the video prepares and plays.
        AppHost.find(error) { it is TextView && it.text == "重试" }!!.performClick()
        AppHost.settle()
        play(PolyvVideoView.PREPARE_DELAY_MS.toLong())
        assertFalse(error.isShown)
        assertTrue(player.video.isPlaying)
    }
}
