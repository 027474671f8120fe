/*
 * Checks how the course outline opens and how it reacts to taps. It covers which chapter is
 * expanded and which section highlighted, from the saved watch history or from the history card,
 * and how chapter and unit rows expand and collapse. It also covers what a tap on a section does
 * according to the section's state. The watch history is saved in AlveVexConfig under a key built
 * from the user id, course and subject, so the tests that use it sign in first. Rows are found by
 * their title and checked through the list of visible names and the title colour.
 */
package com.alvevex.viphd.course

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.alvevex.viphd.R
import com.alvevex.viphd.appViewModel
import com.alvevex.viphd.data.bean.outline.CourseSection
import com.alvevex.viphd.host.AppHost
import com.alvevex.viphd.host.AppTest
import com.alvevex.viphd.storage.AlveVexConfig
import com.alvevex.viphd.ui.course.CourseMainActivity
import com.alvevex.viphd.ui.palyer.YTPlayerActivity
import com.easefun.polyv.livecloudclass.scenes.PLVLCCloudClassActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class OutlineTest : AppTest() {

    /**
     * The title colour of a row: the theme colour marks the last-watched section, and the title
     * colour marks the others.
     */
    private fun titleColour(page: CourseMainActivity, row: String, tab: Int = 0) =
        page.outline(tab).row(row).findViewById<TextView>(R.id.tv_title).currentTextColor

    /**
     * Resolves the colour against the activity on top, so an activity must already be started.
     */
    private fun colour(id: Int) = ContextCompat.getColor(AppHost.top!!, id)

    @Test
    fun opensAtTheLastWatchedSectionAndItsVideoOpensThePlayer() {
        // Signs in first so appViewModel.userId has a value when the history key below is built.
        AppHost.signIn()
        // Saved before the course opens, so the outline finds it when it loads; the player check
        // below shows cs-1011 is the row 导数的引入.
        AlveVexConfig.save("user_watch_history_${appViewModel.userId}_c-1001_s-math-1", CourseSection(uuid = "cs-1011"))
        val page = openCourse("c-1001")
        closePopup()
        val outline = page.outline(0)
        // Only the chapter holding the watched section is expanded, down to its unit, while
        // chapter one stays collapsed.
        assertEquals(listOf("第一章 函数与极限", "第二章 导数与微分", "2.1 导数的概念", "导数的引入", "导数的定义",
            "导数的几何意义", "导数专题直播"), outline.names)
        // The watched section takes the theme colour, and its neighbour keeps the ordinary title
        // colour.
        assertEquals(colour(R.color.color_theme), titleColour(page, "导数的引入"))
        assertEquals(colour(R.color.color_title), titleColour(page, "导数的定义"))

        outline.row("导数的引入").performClick()
        val player = AppHost.settle() as YTPlayerActivity
        assertEquals("c-1001", player.intent.getSerializableExtra("extra_course_id"))
        assertEquals("s-math-1", player.intent.getStringExtra("extra_subject_id"))
        // The player gets the course id as a serializable extra, the subject id as a string, and
        // the whole CourseSection, whose uuid is the watched one.
        assertEquals("cs-1011", (player.intent.getSerializableExtra("extra_course_info") as CourseSection).uuid)
    }

    @Test
    fun withoutHistoryTheFirstSectionOpensAndRowTapsExpandAndCollapse() {
        val outline = openCourse("c-1001").also { closePopup() }.outline(0)
        // With no saved history, the first chapter and its first unit open.
        assertEquals(listOf("第一章 函数与极限", "1.1 函数", "函数的概念", "函数的性质", "函数章节测试", "1.2 极限",
            "第二章 导数与微分"), outline.names)
        // Tapping an open unit collapses only that unit and leaves its sibling unit listed.
        outline.row("1.1 函数").performClick()
        AppHost.settle()
        assertEquals(listOf("第一章 函数与极限", "1.1 函数", "1.2 极限", "第二章 导数与微分"), outline.names)
        outline.row("第一章 函数与极限").performClick()
        outline.row("第二章 导数与微分").performClick()
        AppHost.settle()
        // Collapsing chapter one and expanding chapter two shows chapter two's unit but keeps its
        // sections hidden.
        assertEquals(listOf("第一章 函数与极限", "第二章 导数与微分", "2.1 导数的概念"), outline.names)
        // an unpublished row bound into a reused test row keeps no tag of it
        outline.row("2.1 导数的概念").performClick()
        AppHost.settle()
        assertEquals(View.GONE, outline.row("导数的几何意义").findViewById<View>(R.id.tv_tag).visibility)
    }

    @Test
    fun theWatchHistoryCardOpensTheSubjectTabOfItsSection() {
        // The section names its own course and subject through saveCourseId and saveSubjectId, so
        // the page can open on that subject's tab.
        val section = CourseSection(uuid = "cs-2002", saveCourseId = "c-1001", saveSubjectId = "s-math-2")
        val page = openCourse("c-1001", section)
        closePopup()
        // Both the pager and the tab bar land on index 1, the tab of s-math-2.
        assertEquals(1, page.findViewById<ViewPager2>(R.id.vp_fragment).currentItem)
        assertTrue(page.tabs[1].isChecked)
        // Within that tab, the card's section is the highlighted one.
        assertEquals(colour(R.color.color_theme), titleColour(page, "n阶行列式", tab = 1))
        assertEquals(colour(R.color.color_title), titleColour(page, "二阶与三阶行列式", tab = 1))
    }

    @Test
    fun aSectionTapActsByItsState() {
        AppHost.signIn()
        AlveVexConfig.save("user_watch_history_${appViewModel.userId}_c-1001_s-math-1", CourseSection(uuid = "cs-1011"))
        val outline = openCourse("c-1001").also { closePopup() }.outline(0)
        outline.row("导数的几何意义").performClick()
        // An unpublished section and one waiting for release each answer with their own toast.
        assertEquals("尚未发布", toast())
        outline.row("导数的定义").performClick()
        assertEquals("待发布", toast())
        outline.row("第一章 函数与极限").performClick()
        // Chapter one and its unit are expanded so the chapter test row is listed and can be
        // tapped.
        outline.row("1.1 函数").performClick()
        outline.row("函数章节测试").performClick()
        assertTrue(toast()!!.startsWith("程序员小哥哥正在熬夜开发中，请先下载"))
        // a live that has not started yet goes to the live room
        outline.row("导数专题直播").performClick()
        assertTrue(AppHost.settle() is PLVLCCloudClassActivity)
    }
}
