/*
 * Drives the home list against the in-process backend held by AppHost. Each test signs in and
 * launches through HomeSteps, may change the backend's shared state while locked on that state
 * object, then reads rows and on-screen texts back through the HomeSteps helpers. Tests that
 * change seeded data copy it first and restore it in a finally block. This way later tests that
 * read the same state see the seeded rows again.
 */
package com.alvevex.viphd.main

import android.view.View
import com.alvevex.viphd.R
import com.alvevex.viphd.appViewModel
import com.alvevex.viphd.host.AppHost
import com.alvevex.viphd.host.AppTest
import com.alvevex.viphd.main.HomeSteps.list
import com.alvevex.viphd.main.HomeSteps.openMain
import com.alvevex.viphd.main.HomeSteps.row
import com.alvevex.viphd.main.HomeSteps.rows
import com.alvevex.viphd.main.HomeSteps.texts
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class HomeListTest : AppTest() {

    /**
     * A getter rather than a stored value, so each use reads the account as the backend's state
     * holds it at that moment.
     */
    private val account get() = AppHost.backend.state().accountByMobile("13800138000")

    /** The text shown over the list: the status page's, or the list's when no page covers it. */
    private fun page(): List<String> = texts(HomeSteps.homeView<View>(R.id.smart_refresh).parent as View)

    @Test
    fun myCoursesAndTodaysLiveComeFromTheBackend() {
        openMain()
        // rows() tags the live item with "live:" and gives course rows their uuid. So the live
        // item comes first, then the courses in the account's order, and the trailing empty string
        // is a course row whose uuid is empty.
        assertEquals(listOf("live:极限的运算", "c-1001", "c-1002", "c-1003", "c-1004", "c-1005", ""), rows())
        assertTrue(texts(row(0)).containsAll(listOf("极限的运算", "进行中", "进入直播", "主讲老师：张老师")))
        val course = texts(row(1))
        assertTrue(course.containsAll(listOf("2025考研数学全程班", "主讲老师：张老师", "主讲老师：李老师")))
        // Only the year prefix of the validity line is checked, so the assertion does not depend
        // on the exact deadline.
        assertTrue(course.any { it.startsWith("有效期至：20") })
        // Rows 3 and 4 are c-1003 and c-1004, the courses that OpenCourseTest finds expired and
        // frozen.
        assertTrue(texts(row(3)).contains("已过期"))
        assertTrue(texts(row(4)).contains("已冻结"))
        assertTrue(list.isShown)
    }

    @Test
    fun pullToRefreshAndTheRefreshEventShowTheNewestListOnce() {
        openMain()
        // Copied before any change so the finally block can restore the account's exact course
        // order.
        val owned = ArrayList(account.courses)
        try {
            // Every change to backend data in these tests is made inside a lock on the state
            // object.
            synchronized(AppHost.backend.state()) { account.courses.remove("c-1002") }
            HomeSteps.pullToRefresh()
            // After the pull, c-1002 is gone and no other row is repeated or lost.
            assertEquals(listOf("live:极限的运算", "c-1001", "c-1003", "c-1004", "c-1005", ""), rows())
            // The refresh layout must be back to idle, so the refresh finished rather than being
            // left running.
            assertEquals(RefreshState.None, HomeSteps.homeView<SmartRefreshLayout>(R.id.smart_refresh).state)

            synchronized(AppHost.backend.state()) { account.courses.add(0, "c-1002") }
            // Setting the shared refresh flag is the second reload path. The re-added course must
            // appear first and only once.
            appViewModel.refresh.value = true
            AppHost.settle()
            assertEquals(listOf("live:极限的运算", "c-1002", "c-1001", "c-1003", "c-1004", "c-1005", ""), rows())
        } finally {
            synchronized(AppHost.backend.state()) { account.courses.apply { clear(); addAll(owned) } }
        }
    }

    @Test
    fun aCourseOverThreeTeachersEndsWithTheCountUntilItHasFewerAgain() {
        // The backend's own teacher list for c-1001, changed in place. seeded keeps its original
        // entries for the restore.
        val teachers = AppHost.backend.state().course("c-1001").teachers
        val seeded = ArrayList(teachers)
        try {
            synchronized(AppHost.backend.state()) {
                // Two copies of the first seeded teacher with only the name replaced bring the
                // course from two teachers to four.
                listOf("王老师", "赵老师").forEach { name -> teachers.add(seeded[0].deepCopy().apply { addProperty("name", name) }) }
            }
            openMain()
            // With four teachers, the row lists three names and then the total count label.
            assertTrue(texts(row(1)).containsAll(listOf("主讲老师：张老师", "主讲老师：李老师", "主讲老师：王老师", "共4位")))

            synchronized(AppHost.backend.state()) { teachers.apply { clear(); addAll(seeded) } }
            HomeSteps.pullToRefresh()
            assertTrue(texts(row(1)).containsAll(listOf("主讲老师：张老师", "主讲老师：李老师")))
            // Back at two teachers, the count label must be gone from the whole list, not only
            // from row 1.
            assertFalse(texts(list).any { it.matches(Regex("共\\d+位")) })
        } finally {
            synchronized(AppHost.backend.state()) { teachers.apply { clear(); addAll(seeded) } }
        }
    }

    @Test
    fun anAccountWithoutCoursesSeesTheEmptyView() {
        // A second seeded account that owns no courses, so the adapter's data is empty.
        openMain("13900139000", "abc12345")
        // The empty view is the adapter's empty layout. The non-null assertion fails the test if
        // none is set.
        val empty = (list.adapter as BaseQuickAdapter<*, *>).emptyLayout!!
        assertTrue(empty.isShown)
        assertEquals(0, rows().size)
        val shown = texts(empty)
        assertTrue(shown.contains("你还没有课程哦"))
        assertTrue(shown.any { it.startsWith("北辰学堂——") })
    }

    @Test
    fun anUnreachableBackendShowsTheNetworkErrorPageWhoseRetryReloads() {
        // Sign-in happens while the backend is reachable; only the launch and the first retry run
        // while it is unreachable.
        AppHost.signIn()
        // unreachable returns the block's value, here the retry view, so the same view can be
        // clicked once the backend answers again.
        val retry = AppHost.unreachable {
            AppHost.launch()
            assertTrue(page().contains("网络连接失败，请检查网络后点击重试"))
            assertFalse(list.isShown)
            // The retry control is a shown view under the list's parent that has a click listener
            // and is not the settings button.
            val retry = AppHost.find(HomeSteps.homeView<View>(R.id.smart_refresh).parent as View) {
                it.isShown && it.hasOnClickListeners() && it.id != R.id.tv_setting
            }!!
            // A retry that fails again comes back to the same page.
            retry.performClick()
            AppHost.settle()
            assertTrue(page().contains("网络连接失败，请检查网络后点击重试"))
            retry
        }
        // The backend is reachable again, so the same retry view loads the seven rows that the
        // first test sees.
        retry.performClick()
        AppHost.settle()
        assertTrue(list.isShown)
        assertEquals(7, rows().size)
        assertFalse(page().contains("网络连接失败，请检查网络后点击重试"))
    }
}
