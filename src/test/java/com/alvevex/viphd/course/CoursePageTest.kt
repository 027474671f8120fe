/*
 * Checks the course home page: one tab per subject, the per-course first-visit contact popup, the
 * live and one-to-one pages, and the error paths for a missing course id or an unreachable server.
 * Like the other course tests, it edits c-1001's social on the backend and restores it after each
 * test.
 */
package com.alvevex.viphd.course

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.alvevex.viphd.R
import com.alvevex.viphd.host.AppHost
import com.alvevex.viphd.host.AppTest
import com.alvevex.viphd.ui.course.fragment.DirectFragment
import com.alvevex.viphd.ui.course.widget.ClassContactPopWindow
import com.alvevex.viphd.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class CoursePageTest : AppTest() {

    private val course get() = AppHost.backend.state().course("c-1001")
    private val seededSocial = course.social

    @After
    fun restore() {
        course.social = seededSocial
    }

    @Test
    fun opensWithOneTabPerSubjectAndOffersTheContactOnTheFirstVisitOnly() {
        val page = openCourse("c-1001")
        // The tab labels and their order must match the four subjects of c-1001.
        assertEquals(listOf("高等数学", "线性代数", "直播课堂", "一对一辅导"), page.tabs.map { it.text.toString() })
        assertTrue(AppHost.popup() is ClassContactPopWindow)
        closePopup()
        assertNull(AppHost.popup())

        page.tabs[1].performClick()
        assertEquals(1, page.findViewById<ViewPager2>(R.id.vp_fragment).currentItem)
        // Pages are found by the "f" plus position tags that ViewPager2's fragment adapter gives
        // them.
        assertTrue(page.supportFragmentManager.findFragmentByTag("f2") is DirectFragment)
        val oneToOne = page.supportFragmentManager.findFragmentByTag("f3")!!.requireView()
        assertEquals("暂不支持一对一功能，请在手机APP中打开使用", oneToOne.text(R.id.tv_empty_desc))
        page.findViewById<View>(R.id.tv_tips).performClick()
        assertEquals("测试和辅修课不计入学习进度", toast())

        page.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(AppHost.settle() is MainActivity)
        openCourse("c-1001")
        // A second visit to the same course shows no popup.
        assertNull(AppHost.popup())
    }

    @Test
    fun withoutACourseIdItToastsAndClosesAndAFailedLoadSaysWhy() {
        openCourse("c-1001").finish()
        // A route without ext_course_id toasts, then closes the page, leaving home on top.
        ARouter.getInstance().build("/course/home").navigation()
        assertTrue(AppHost.settle() is MainActivity)
        assertEquals("课程ID不存在", toast())

        // A load that cannot reach the server keeps the page but builds no tabs.
        val page = AppHost.unreachable { openCourse("c-1001") }
        assertEquals("网络连接失败，请检查网络后重试", toast())
        assertTrue(page.tabs.isEmpty())
    }

    @Test
    fun theFirstVisitMarkIsPerCourseAndNeedsContactInfo() {
        course.social = null
        openCourse("c-1001").finish()
        AppHost.settle()
        // With no social, no popup is shown.
        assertNull(AppHost.popup())
        course.social = seededSocial
        openCourse("c-1001")
        // Restoring the social brings no popup either: the visit without contact info already set
        // the mark for c-1001.
        assertNull(AppHost.popup())

        // another course still gets its own first popup
        openCourse("c-1005")
        // The mark is kept per course, so c-1005 still gets its first popup.
        assertEquals("互动课堂", AppHost.popup()!!.text(R.id.tv_title))
    }
}
