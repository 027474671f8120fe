/*
 * Checks the buttons on each section row of a course outline. The practice, note, test and report
 * buttons each open a web page or a popup, and closing a web page reloads both the outline and the
 * home screen. The tests rename the seeded course and its first section on the backend, and rely
 * on that reload to show the new names, so the After hook writes the seeded names back for the
 * next test. Each test opens course c-1001 and closes its popup before touching any row. Each tap
 * is followed by AppHost.settle, so the started activity or the reload is in place before the
 * asserts run.
 */
package com.alvevex.viphd.course

import android.view.View
import android.widget.TextView
import com.alvevex.viphd.R
import com.alvevex.viphd.appViewModel
import com.alvevex.viphd.host.AppHost
import com.alvevex.viphd.host.AppTest
import com.alvevex.viphd.ui.course.CourseMainActivity
import com.alvevex.viphd.ui.course.widget.DevPopWindow
import com.alvevex.viphd.ui.main.MainActivity
import com.alvevex.viphd.ui.webview.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class OutlineExtrasTest : AppTest() {

    /**
     * A getter rather than a stored value, so every read asks the backend state for course c-1001
     * again.
     */
    private val course get() = AppHost.backend.state().course("c-1001")
    /**
     * The first course section of the first section of the first chapter of the first subject; the
     * renaming below shows it is the row 函数的概念.
     */
    private val firstSection get() = course.subjects[0].chapters[0].sections[0].course_sections[0]
    /**
     * Taken once when JUnit builds the test instance, before the test body renames anything, so
     * restore has the seeded names.
     */
    private val seededNames = course.name to firstSection.name

    /**
     * Runs after each test, pass or fail, because the backend state outlives the test and the next
     * test expects the seeded names.
     */
    @After
    fun restore() {
        course.name = seededNames.first
        firstSection.name = seededNames.second
    }

    /** Taps [button] of outline row [row] and returns the address of the web page it opens. */
    private fun CourseMainActivity.open(row: String, button: Int): String {
        // Only tab 0 is searched, so [row] must belong to the first subject and its unit must be
        // expanded.
        outline(0).row(row).findViewById<View>(button).performClick()
        // The cast fails unless the tap left a web view on top, and the !! fails if its intent has
        // no extra_url.
        return (AppHost.settle() as WebViewActivity).intent.getStringExtra("extra_url")!!
    }

    @Test
    fun practiceOpensItsPageAndClosingItReloadsTheOutlineAndHome() {
        val page = openCourse("c-1001").also { closePopup() }
        val outline = page.outline(0)
        assertEquals("随堂练习", outline.row("函数的概念").text(R.id.tv_test))
        outline.row("函数的概念").findViewById<View>(R.id.tv_test).performClick()
        val web = AppHost.settle() as WebViewActivity
        // The practice URL carries the question id in its path, and the subject, course and course
        // section uuid as query parameters.
        assertEquals("https://m.app.example/exam/question/q-1001?subject=s-math-1&mycourse=c-1001&course_section_uuid=cs-1001",
            web.intent.getStringExtra("extra_url"))

        // Renamed while the web view is on top, so the new names can reach the screens only
        // through the reload that closing it triggers.
        course.name = "2025考研数学全程班（更新）"
        firstSection.name = "函数的概念（更新）"
        web.onBackPressed()
        // Closing the web view must bring back the same course page instance, not a new one.
        assertSame(page, AppHost.settle())
        // The outline shows the new name without being reopened, so closing the web view reloaded
        // it.
        assertTrue("函数的概念（更新）" in outline.names)
        page.findViewById<View>(R.id.iv_back).performClick()
        val home = AppHost.settle() as MainActivity
        // The home screen shows the renamed course, so its data was reloaded too.
        assertNotNull(AppHost.find(home.window.decorView) { it is TextView && it.text == "2025考研数学全程班（更新）" })
    }

    @Test
    fun aFailedReloadEmptiesTheOutlineAndTheNextRefillsIt() {
        val page = openCourse("c-1001").also { closePopup() }
        val outline = page.outline(0)
        outline.row("函数的概念").findViewById<View>(R.id.tv_test).performClick()
        val web = AppHost.settle() as WebViewActivity
        // While every connection is dropped, the reload that follows the close fails, and the
        // outline ends up empty rather than keeping its old rows.
        AppHost.unreachable {
            web.onBackPressed()
            assertSame(page, AppHost.settle())
            assertEquals(emptyList<String>(), outline.names)
        }
        // the next refresh, as closing a web view or the player fires it
        appViewModel.refresh.value = true
        // Once the backend answers again, setting the shared refresh flag is enough to refill the
        // outline.
        AppHost.settle()
        assertTrue("函数的概念" in outline.names)
    }

    @Test
    fun noteTestAndReportButtonsFollowTheSection() {
        val page = openCourse("c-1001").also { closePopup() }
        val outline = page.outline(0)
        // The first section has no note, so its note button is hidden.
        assertEquals(View.GONE, outline.row("函数的概念").findViewById<View>(R.id.tv_note).visibility)
        outline.row("函数的性质").findViewById<View>(R.id.tv_note).performClick()
        AppHost.settle()
        // The cast fails unless the second section's note button opened a DevPopWindow; its
        // confirm button then closes it.
        AppHost.popup() as DevPopWindow
        AppHost.popup()!!.findViewById<View>(R.id.tv_confirm).performClick()
        AppHost.settle()
        assertNull(AppHost.popup())

        // a finished test offers its report only
        assertEquals(View.GONE, outline.row("函数章节测试").findViewById<View>(R.id.tv_test).visibility)
        // The report URL is the answer card, with the test id and answer id in its path and only
        // the subject as a query parameter.
        assertEquals("https://m.app.example/exam/answer-card/t-1003/ans-1003?subject=s-math-1",
            page.open("函数章节测试", R.id.tv_test_result))
        // Finishing the web view directly; settle then destroys it and resumes the course page
        // beneath.
        AppHost.top!!.finish()
        AppHost.settle()

        // a test not taken yet opens the exam
        outline.row("1.2 极限").performClick()
        assertEquals(View.GONE, outline.row("极限章节测试").findViewById<View>(R.id.tv_test_result).visibility)
        assertEquals("测试", outline.row("极限章节测试").text(R.id.tv_test))
        // A test not yet taken gets the exam index URL, with the test id in its path and subject,
        // course and section uuid as queries.
        assertEquals("https://m.app.example/exam/index/t-1010?subject=s-math-1&mycourse=c-1001&course_section_uuid=cs-1010",
            page.open("极限章节测试", R.id.tv_test))
    }
}
