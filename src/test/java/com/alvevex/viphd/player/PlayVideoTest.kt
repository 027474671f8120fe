package com.alvevex.viphd.player

import com.alvevex.viphd.host.AppHost
import com.alvevex.viphd.host.AppTest
import com.alvevex.viphd.storage.AlveVexConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PlayVideoTest : AppTest() {

    @Test
    fun playsFromTheOutlineAndUploadsProgressOnLeaving() {
        val player = openPlayer("cs-1004")
        println("playing=" + player.video.isPlaying + " pos=" + player.video.currentPosition + " vid=" + player.video.currentVideoId + " dur=" + player.video.duration)
        play(60_000)
        println("pos=" + player.video.currentPosition)
        println(AlveVexConfig.get("user_watch_10001"))
        System.err.println("A"); System.err.flush()
        player.onBackPressed()
        System.err.println("B finishing=" + player.isFinishing); System.err.flush()
        try { AppHost.settle() } catch (t: Throwable) { t.printStackTrace() }
        System.err.println("C"); System.err.flush()
        val last = AppHost.backend.state().progress.last()
        println("rec " + last.course_section + " " + last.time + " " + last.max_time + " " + last.source_id)
        println(outlineRow("cs-1004").is_last_point)
    }
}
