/*
 * Exercises the player's controls through real taps and hand-built touch events: play and pause,
 * the 15 s skips, seeking by the bar, the lock, the speed popup, swipe seeking and audio focus.
 * Positions are checked in whole seconds through seconds. Time passes only through play, which
 * moves the looper clock, so the video position follows the test's own steps. drag and swipeLeft
 * give each gesture fixed timestamps, so it completes without real waiting.
 */
package com.alvevex.viphd.player

import android.media.AudioManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.alvevex.viphd.R
import com.alvevex.viphd.host.AppHost
import com.alvevex.viphd.player.Player.open
import com.alvevex.viphd.player.Player.play
import com.alvevex.viphd.player.Player.label
import com.alvevex.viphd.player.Player.popupRows
import com.alvevex.viphd.player.Player.state
import com.alvevex.viphd.player.Player.tap
import com.alvevex.viphd.player.Player.text
import com.alvevex.viphd.player.Player.video
import com.alvevex.viphd.ui.palyer.YTPlayerActivity
import com.alvevex.viphd.ui.palyer.pop.PlayFinishPopWindow
import com.alvevex.viphd.ui.palyer.pop.SpeedPopWindow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class PlayerControlsTest : PlayerTest() {

    private val YTPlayerActivity.seconds get() = video.currentPosition / 1000

    /** Drags the seek bar's thumb to [fraction] of its length and lets go; returns the bar. */
    private fun YTPlayerActivity.drag(fraction: Float): SeekBar {
        val bar = findViewById<SeekBar>(R.id.sb_bar)
        // The thumb's x lies inside the padding. For example, fraction 0.5 with width 1000 and 40
        // px padding on each side gives 40 + 920 × 0.5 = 500.
        val x = bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * fraction
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // A down and an up at the same point set the progress from x, as a short press on the
            // track does.
            bar.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, bar.height / 2f, 0))
        }
        AppHost.settle()
        return bar
    }

    private fun YTPlayerActivity.shown(id: Int) = findViewById<View>(id).isShown

    /** Drags a finger [steps] times leftwards across the video and lifts it. */
    private fun YTPlayerActivity.swipeLeft(steps: Int) {
        val y = video.height / 2f
        val now = SystemClock.uptimeMillis()
        // The events are DOWN at step 0, MOVE for steps 1 to steps, then UP at the last step. Each
        // event is 20 ms after the previous one.
        val events = listOf(MotionEvent.ACTION_DOWN to 0) + (1..steps).map { MotionEvent.ACTION_MOVE to it } +
            listOf(MotionEvent.ACTION_UP to steps)
        events.forEachIndexed { i, (action, step) ->
            video.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 20L, action, video.width * 0.8f - step * 60, y, 0))
        }
        AppHost.settle()
    }

    @Test
    fun playPauseSkipSeekLockAndSpeed() {
        val player = open("cs-1004")
        player.tap(R.id.iv_play_status)
        assertFalse(player.video.isPlaying)
        player.tap(R.id.iv_play_status)
        assertTrue(player.video.isPlaying)

        play(20_000)
        player.tap(R.id.iv_back15)
        // From 20 s, a back skip gives 5 and a forward skip gives 20, so each skip is 15 s.
        assertEquals(5, player.seconds)
        player.tap(R.id.iv_forward15)
        assertEquals(20, player.seconds)

        val bar = player.drag(0.5f)
        // Progress within 450..550 at half the length implies a bar max near 1000. The position
        // must then equal duration × progress / max, in seconds.
        assertTrue(bar.progress in 450..550)
        assertEquals(player.video.duration.toLong() * bar.progress / bar.max / 1000, player.seconds.toLong())

        player.tap(R.id.iv_lock_status)
        assertTrue(player.shown(R.id.iv_lock_status))
        // While locked only the lock icon stays visible. Play, title and speed stay hidden until
        // unlocked.
        assertFalse(player.shown(R.id.iv_play_status) || player.shown(R.id.tv_title) || player.shown(R.id.iv_speed))
        player.tap(R.id.iv_lock_status)
        assertTrue(player.shown(R.id.iv_play_status) && player.shown(R.id.tv_title))

        player.tap(R.id.iv_speed)
        assertTrue(AppHost.popup() is SpeedPopWindow)
        val rows = popupRows()
        val theme = ContextCompat.getColor(player, R.color.color_theme)
        // Only the current speed, 1.0x, is drawn in the theme colour.
        assertEquals(listOf("1.0x"), rows.map { it.label }.filter { it.currentTextColor == theme }.map { it.text.toString() })
        rows.first { it.label.text == "1.5x" }.tap()
        assertNull(AppHost.popup())
        assertEquals(1.5f, player.video.speed)
        assertEquals("1.5x", player.text(R.id.iv_speed))
        val before = player.video.currentPosition
        play(10_000)
        // At 1.5x, 10 s of clock time advances the video 15 s.
        assertEquals(15, (player.video.currentPosition - before) / 1000)
    }

    @Test
    fun aLeftSwipePastTheStartSeeksToTheStart() {
        val player = open("cs-1004")
        play(2_000)
        // From 2 s in, four 60 px steps seek back past the start, and the position must stop at 0.
        player.swipeLeft(4)
        assertEquals(0, player.seconds)
    }

    @Test
    fun regainedAudioFocusResumesOnlyWhatItsLossPaused() {
        val player = open("cs-1004")
        // The listener of the last focus request recorded by the audio manager's shadow lets the
        // test send focus changes directly.
        val focus = shadowOf(player.getSystemService(AudioManager::class.java)).lastAudioFocusRequest.listener
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)
        assertFalse(player.video.isPlaying)
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN)
        assertTrue(player.video.isPlaying)

        // A user pause before the loss means regained focus must leave the video paused.
        player.tap(R.id.iv_play_status)
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN)
        assertFalse(player.video.isPlaying)
    }

    @Test
    fun skipsActOnlyWhilePlayingAndStayInsideTheVideo() {
        val player = open("cs-1004")
        play(10_000)
        // From 10 s, a back skip stops at 0 instead of going negative.
        player.tap(R.id.iv_back15)
        assertEquals(0, player.seconds)

        player.tap(R.id.iv_play_status)
        // While paused, the forward skip leaves the position unchanged.
        player.tap(R.id.iv_forward15)
        assertEquals(0, player.seconds)

        player.tap(R.id.iv_play_status)
        // Dragging to 99.5% leaves under 15 s. The forward skip then stops at the end, and a short
        // play shows the finish popup.
        player.drag(0.995f)
        assertTrue(player.video.duration - player.video.currentPosition < 15_000)
        player.tap(R.id.iv_forward15)
        play(10)
        assertEquals(player.video.duration, player.video.currentPosition)
        assertTrue(AppHost.popup() is PlayFinishPopWindow)
    }
}
