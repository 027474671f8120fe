/*
 * Robolectric tests of the Mine tab's menu and of the pages its nested navigation host shows, read
 * through the page helper from MineScreens. The menu test reads the entry labels from the laid-out
 * rows and taps between feedback and settings. The other test navigates straight to the download
 * and expired-course destinations and checks that both show their empty state.
 */
package com.alvevex.viphd.mine

import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.navigation.findNavController
import com.alvevex.viphd.R
import com.alvevex.viphd.host.AppHost
import com.alvevex.viphd.host.AppHost.takeToast
import com.alvevex.viphd.host.AppTest
import com.alvevex.viphd.ui.mine.course.InvalidCourseFragment
import com.alvevex.viphd.ui.mine.download.DownloadCourseFragment
import com.alvevex.viphd.ui.mine.feedback.FeedBackFragment
import com.alvevex.viphd.ui.mine.setting.SettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MineMenuTest : AppTest() {

    @Test
    fun menuListsItsEntriesAndOpensFeedbackAndSettingsInTheHost() {
        val mine = openMine()
        val menu = mine.mDatabind.rvMenu
        // Labels are read from bound view holders, which exist only because every row is laid out.
        val entries = (0 until menu.adapter!!.itemCount).map { menu.findViewHolderForAdapterPosition(it)!!.itemView.text(R.id.tv_menu) }
        assertEquals(listOf("用户反馈", "个人设置"), entries)
        // The first entry's page is shown without any tap.
        assertTrue(mine.page is FeedBackFragment)
        menu.tapRow(1)
        AppHost.settle()
        assertTrue(mine.page is SettingFragment)
        menu.tapRow(0)
        AppHost.settle()
        assertTrue(mine.page is FeedBackFragment)
    }

    @Test
    fun downloadAndExpiredCoursePagesOpenInTheHostEmpty() {
        // No menu entry leads here; the host reaches them by their destination ids.
        val mine = openMine()
        // The navigation controller comes from the nested host view, the same host whose primary
        // fragment page reads.
        val host = mine.mDatabind.navHostFragment.findNavController()
        host.navigate(R.id.downloadCourseFragment)
        AppHost.settle()
        val downloads = mine.page as DownloadCourseFragment
        val tabs = downloads.mDatabind.tabLayout.getChildAt(0) as RadioGroup
        assertEquals(listOf("已完成", "下载中"), (0 until tabs.childCount).map { (tabs.getChildAt(it) as RadioButton).text.toString() })
        assertTrue(withText(downloads.requireView(), "暂无数据") != null)
        downloads.mDatabind.tvManager.performClick()
        // The manager button only shows a toast.
        assertTrue(takeToast()!!.startsWith("程序员小哥哥正在熬夜开发中"))

        host.navigate(R.id.invalidCourseFragment)
        AppHost.settle()
        val expired = mine.page as InvalidCourseFragment
        assertTrue(withText(expired.requireView(), "暂无数据") != null)
        // The expired-course list shows its empty text with refresh turned off.
        assertFalse(expired.mDatabind.smartRefresh.flag("mEnableRefresh"))
    }
}
