/*
 * Tests the home screen's recent-study card. The card is driven by a last-watched section stored
 * in local config under "user_watch_" plus the user id, and it updates on the app's shared refresh
 * event. The watched helper stores such a section, fires the refresh flag and waits before the
 * card is read. Tests then check the card's title and relative time, close it, and tap it to open
 * the course page at that section.
 */
package com.alvevex.viphd.main

import android.view.View
import android.widget.TextView
import com.alvevex.viphd.R
import com.alvevex.viphd.appViewModel
import com.alvevex.viphd.data.bean.outline.CourseSection
import com.alvevex.viphd.host.AppHost
import com.alvevex.viphd.host.AppTest
import com.alvevex.viphd.main.HomeSteps.homeView
import com.alvevex.viphd.main.HomeSteps.openMain
import com.alvevex.viphd.storage.AlveVexConfig
import com.alvevex.viphd.ui.course.CourseMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class WatchHistoryTest : AppTest() {

    /**
     * A getter, so the card view is looked up again on each access.
     */
    private val card get() = homeView<View>(R.id.watch_history)

    private fun text(id: Int) = card.findViewById<TextView>(id).text.toString()

    /** Saves the last watched section as the player does, then the player's refresh event. */
    private fun watched(courseId: String, title: String, at: Long) {
        // Only the course, title and save time vary. The section uuid stays fixed so the opened
        // page's section extra can be checked against it.
        val section = CourseSection(uuid = "cs-1002", title = title, saveLocalTime = at, saveCourseId = courseId, saveSubjectId = "s-math-1")
        AlveVexConfig.save("user_watch_" + appViewModel.userId, section)
        appViewModel.refresh.value = true
        AppHost.settle()
        // Waits before the card's visibility and alpha are read, since it slides in and out.
        AppHost.elapse(800)
    }

    @Test
    fun theLastWatchedSectionSlidesUpClosesAndReopensTheCourse() {
        openMain()
        // The same wait as in watched, so the hidden card is not just an animation that has not
        // finished.
        AppHost.elapse(800)
        assertFalse(card.isShown)

        watched("c-1001", "1.1.2 函数的性质", System.currentTimeMillis())
        assertTrue(card.isShown)
        assertEquals("最近学习：1.1.2 函数的性质", text(R.id.tv_title))
        assertEquals("今天", text(R.id.tv_time))

        card.findViewById<View>(R.id.iv_close).performClick()
        AppHost.elapse(800)
        assertFalse(card.isShown)
        assertEquals(0f, card.alpha) // it faded out as it slid down

        // The next reload brings it back.
        appViewModel.refresh.value = true
        AppHost.settle()
        AppHost.elapse(800)
        assertTrue(card.isShown)
        card.performClick()
        // settle returns the top activity once the app has answered.
        val course = AppHost.settle()
        assertTrue(course is CourseMainActivity)
        assertEquals("c-1001", course.intent.getStringExtra("ext_course_id"))
        assertEquals("cs-1002", (course.intent.getSerializableExtra("ext_section") as CourseSection).uuid)
    }

    @Test
    fun olderRecordsShowYesterdayOrTheDate() {
        openMain()
        // One day in milliseconds, since saveLocalTime takes currentTimeMillis values.
        val day = 24 * 3600 * 1000L
        watched("c-1001", "a", System.currentTimeMillis() - day)
        assertEquals("昨天", text(R.id.tv_time))
        // Nine days back is beyond yesterday, so the card shows the date in the default locale's
        // yyyy-MM-dd form.
        val old = System.currentTimeMillis() - 9 * day
        watched("c-1001", "b", old)
        assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(old)), text(R.id.tv_time))
        assertEquals("最近学习：b", text(R.id.tv_title))
    }

    @Test
    fun theCardOpensACourseWhoseAgreementIsUnsignedWithoutTheCheck() {
        openMain()
        // c-1002 is the course whose tap on the home list raises the agreement dialog; from the
        // card it opens directly.
        watched("c-1002", "政治导论", System.currentTimeMillis())
        card.performClick()
        val course = AppHost.settle()
        assertTrue(course is CourseMainActivity)
        assertEquals("c-1002", course.intent.getStringExtra("ext_course_id"))
    }
}
