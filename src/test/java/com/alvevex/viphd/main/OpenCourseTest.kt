/*
 * Covers what tapping a course row on the home list leads to. The tap either opens the course
 * page, shows a toast and stays on the main activity, or shows a dialog about an agreement to
 * sign. Rows are tapped through HomeSteps, and the outcome is read from AppHost's top activity,
 * last toast and current popup. One test replaces the adapter's data to test the order of the
 * checks directly.
 */
package com.alvevex.viphd.main

import android.widget.TextView
import com.alvevex.viphd.R
import com.alvevex.viphd.data.bean.course.CourseInfo
import com.alvevex.viphd.host.AppHost
import com.alvevex.viphd.host.AppTest
import com.alvevex.viphd.main.HomeSteps.list
import com.alvevex.viphd.main.HomeSteps.openMain
import com.alvevex.viphd.main.HomeSteps.tapCourse
import com.alvevex.viphd.ui.course.CourseMainActivity
import com.alvevex.viphd.ui.main.MainActivity
import com.alvevex.viphd.widgets.CommonTipsDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class OpenCourseTest : AppTest() {

    /**
     * All three must hold together: the given toast, no navigation away from the main activity,
     * and no dialog.
     */
    private fun assertStaysWithToast(text: String) {
        assertEquals(text, AppHost.takeToast())
        assertTrue(AppHost.top is MainActivity)
        assertNull(AppHost.popup())
    }

    @Test
    fun aCourseWithoutAgreementToSignOpensItsPage() {
        openMain()
        tapCourse("c-1001")
        val course = AppHost.top!!
        assertTrue(course is CourseMainActivity)
        // The course id reaches the course page as the ext_course_id extra.
        assertEquals("c-1001", course.intent.getStringExtra("ext_course_id"))
    }

    @Test
    fun expiredFrozenAndUnknownCoursesOnlyToast() {
        openMain()
        tapCourse("c-1003")
        assertStaysWithToast("该课程已过期,无法继续学习")
        tapCourse("c-1004")
        assertStaysWithToast("该课程已冻结,无法继续学习")
        // The list's last row has an empty uuid, and tapping it gives the not-found toast.
        tapCourse("")
        assertStaysWithToast("课程信息找不到，请下拉刷新列表重试！")
    }

    @Test
    fun theChecksRunInOrderAndAMissingDeadlineCountsAsExpired() {
        openMain()
        // Deadlines here are epoch seconds, hence the division. future is 86400 s (one day) ahead
        // and past is 60 s behind.
        val future = System.currentTimeMillis() / 1000 + 86400
        val past = System.currentTimeMillis() / 1000 - 60
        @Suppress("UNCHECKED_CAST")
        (list.adapter as BaseQuickAdapter<Any, *>).setList(listOf(
            CourseInfo(name = "a", deadline_stamp = past, status = 2, uuid = ""),
            CourseInfo(name = "b", deadline_stamp = future, status = 2, uuid = ""),
            CourseInfo(name = "c", deadline_stamp = null, status = 1, uuid = "c-1001"),
        ))
        AppHost.elapse(50)
        HomeSteps.row(0).performClick()
        // Row a has a past deadline and status 2. It gets the expired toast, so the deadline check
        // runs before the status check.
        assertStaysWithToast("该课程已过期,无法继续学习")
        HomeSteps.row(1).performClick()
        // Row b's deadline is in the future, so status 2 alone gives the frozen toast.
        assertStaysWithToast("该课程已冻结,无法继续学习")
        HomeSteps.row(2).performClick()
        AppHost.settle()
        // Row c has a real course id and status 1 but a null deadline. After the app answers, it
        // still ends in the expired toast.
        assertStaysWithToast("该课程已过期,无法继续学习")
    }

    @Test
    fun anAgreementToSignOrAFailedFlowCheckAsksToSignInTheApp() {
        openMain()
        // c-1002 is the seeded course that has an agreement to sign.
        tapCourse("c-1002")
        val dialog = AppHost.popup() as CommonTipsDialog
        assertEquals("请前往“北辰学堂”app签署协议才可开始学习哦！", dialog.findViewById<TextView>(R.id.tv_content).text.toString())
        // Confirming closes the dialog and leaves the user on the main activity.
        dialog.findViewById<TextView>(R.id.tv_confirm).performClick()
        AppHost.settle()
        assertNull(AppHost.popup())
        assertTrue(AppHost.top is MainActivity)

        // The course left the account after the list was loaded: the flow check fails.
        val account = AppHost.backend.state().accountByMobile("13800138000")
        try {
            // The list loaded at launch still shows c-1001 after this removal.
            synchronized(AppHost.backend.state()) { account.courses.remove("c-1001") }
            tapCourse("c-1001")
            assertTrue(AppHost.popup() is CommonTipsDialog)
            assertTrue(AppHost.top is MainActivity)
        } finally {
            // Put back at the front, where HomeListTest's expected row order has it.
            synchronized(AppHost.backend.state()) { account.courses.add(0, "c-1001") }
        }
    }
}
