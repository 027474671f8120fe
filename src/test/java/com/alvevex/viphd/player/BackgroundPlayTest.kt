/*
 * Checks the background-play switch in the player. Its popup icon and the stored user_privacy JSON
 * follow the toggle. playsWhileAway reports whether the video still plays while another activity
 * covers the player. At the default setting the video keeps playing. With the switch off it pauses
 * while covered and plays again once uncovered.
 */
package com.alvevex.viphd.player

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.alvevex.viphd.R
import com.alvevex.viphd.host.AppHost
import com.alvevex.viphd.player.Player.open
import com.alvevex.viphd.player.Player.tap
import com.alvevex.viphd.player.Player.video
import com.alvevex.viphd.storage.AlveVexConfig
import com.alvevex.viphd.ui.palyer.YTPlayerActivity
import com.alvevex.viphd.ui.palyer.pop.PlayBackgroundPopWindow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class BackgroundPlayTest : PlayerTest() {

    /** Whether the video plays while another screen covers the player; the player is uncovered after. */
    private fun YTPlayerActivity.playsWhileAway(): Boolean {
        // A bare Activity on top covers the player. The playing state is read before that activity
        // finishes, so it reflects the covered moment.
        AppHost.start(Intent(this, Activity::class.java))
        val playing = video.isPlaying
        AppHost.top!!.finish()
        AppHost.settle()
        return playing
    }

    /**
     * The resource id the drawable was created from tells which icon is shown.
     */
    private val ImageView.icon get() = shadowOf(drawable).createdFromResId

    @Test
    fun theToggleIsStoredAndWithItOffTheVideoPausesWhileAway() {
        val player = open("cs-1004")
        player.tap(R.id.tv_background)
        val popup = AppHost.popup() as PlayBackgroundPopWindow
        val status = popup.findViewById<ImageView>(R.id.iv_status)
        assertEquals(R.drawable.ic_player_background_open, status.icon)
        status.tap()
        assertEquals(R.drawable.ic_player_background_close, status.icon)
        assertTrue(AlveVexConfig.get("user_privacy")!!.contains("\"isBackgroundPlay\":false"))
        popup.findViewById<View>(R.id.tv_back).tap()
        assertNull(AppHost.popup())

        assertFalse(player.playsWhileAway())
        // Once the cover is gone the video plays again, so the pause lasted only while the player
        // was away.
        assertTrue(player.video.isPlaying)
    }

    @Test
    fun untilTurnedOffTheVideoPlaysOnWhileAway() {
        val player = open("cs-1004")
        assertTrue(player.playsWhileAway())

        player.tap(R.id.tv_background)
        val status = AppHost.popup()!!.findViewById<ImageView>(R.id.iv_status)
        // Two taps return to the starting state, which shows the toggle flips both ways and stores
        // true again.
        status.tap()
        status.tap()
        assertEquals(R.drawable.ic_player_background_open, status.icon)
        assertTrue(AlveVexConfig.get("user_privacy")!!.contains("\"isBackgroundPlay\":true"))
        AppHost.popup()!!.findViewById<View>(R.id.tv_back).tap()
        assertTrue(player.playsWhileAway())
    }
}
