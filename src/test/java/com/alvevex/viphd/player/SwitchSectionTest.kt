/*
 * Opens cs-1001, which resumes at its stored 525 s, plays 10 s and switches section through the
 * section-list popup. Picking the second row uploads the old section before the new video loads.
 * The list draws the current row in the theme colour both before and after the switch.
 */
package com.alvevex.viphd.player

import androidx.core.content.ContextCompat
import com.alvevex.viphd.R
import com.alvevex.viphd.host.AppHost
import com.alvevex.viphd.player.Player.label
import com.alvevex.viphd.player.Player.open
import com.alvevex.viphd.player.Player.play
import com.alvevex.viphd.player.Player.popupRows
import com.alvevex.viphd.player.Player.tap
import com.alvevex.viphd.player.Player.text
import com.alvevex.viphd.player.Player.video
import com.alvevex.viphd.ui.palyer.pop.CourseSectionPopWindow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class SwitchSectionTest : PlayerTest() {

    @Test
    fun theListMarksTheCurrentSectionAndAPickSavesTheOldOneThenLoadsIt() {
        val player = open("cs-1001")
        val theme = ContextCompat.getColor(player, R.color.color_theme)
        play(10_000)
        player.tap(R.id.iv_section_list)
        assertTrue(AppHost.popup() is CourseSectionPopWindow)
        var rows = popupRows()
        assertEquals(listOf("函数的概念", "函数的性质"), rows.map { it.label.text.toString() })
        assertEquals(listOf(true, false), rows.map { it.label.currentTextColor == theme })

        rows[1].tap()
        assertNull(AppHost.popup())
        val upload = uploads.single()
        assertEquals("cs-1001" to "v1001a_1", upload.course_section to upload.source_id)
        // 535 s is the resumed 525 s plus the 10 s played.
        assertEquals(535L, upload.time / 1000)
        play(300)
        assertEquals("v1002b_1", player.video.currentVideoId)
        assertEquals("1.1.2 函数的性质", player.text(R.id.tv_title))
        assertTrue(player.video.isPlaying)

        player.tap(R.id.iv_section_list)
        rows = popupRows()
        // Reopening the list moves the highlight to the second row.
        assertEquals(listOf(false, true), rows.map { it.label.currentTextColor == theme })
    }
}
