/*
 * Robolectric tests of the Mine tab's feedback form, its history list, the detail pane and paging,
 * all run against the in-process backend state. The form reads its type tabs from the backend,
 * stores what it submits and switches to a success panel that can lead to the history. Each test
 * instance snapshots the seeded feedback and type lists when it is built, and restoreBackend puts
 * them back afterwards. That matters because tests add feedback and remove a type.
 */
package com.alvevex.viphd.mine

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import backend.State
import com.alvevex.viphd.R
import com.alvevex.viphd.host.AppHost
import com.alvevex.viphd.host.AppHost.takeToast
import com.alvevex.viphd.host.AppTest
import com.alvevex.viphd.ui.main.MainActivity
import com.alvevex.viphd.ui.mine.feedback.FeedBackDetailFragment
import com.alvevex.viphd.ui.mine.feedback.FeedBackFragment
import com.alvevex.viphd.ui.mine.feedback.FeedbackListActivity
import com.alvevex.viphd.utils.ValidateUtil
import java.time.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FeedbackTest : AppTest() {

    /**
     * JUnit builds a new instance for each test, so these copies are taken fresh before every
     * test.
     */
    private val state = AppHost.backend.state()
    private val seededFeedback = state.feedbacks.toList()
    private val seededTypes = state.feedback_types.toList()

    @After
    fun restoreBackend() {
        synchronized(state) {
            // retainAll drops whatever a test added; the types are rebuilt in their seeded order
            // because one test removes an entry.
            state.feedbacks.retainAll(seededFeedback)
            state.feedback_types.apply { clear(); addAll(seededTypes) }
        }
    }

    /**
     * The tabs are the RadioButtons of the RadioGroup that is the tab layout's first child.
     */
    private fun FeedBackFragment.tabs() = (mDatabind.tabLayout.getChildAt(0) as RadioGroup).let { group ->
        (0 until group.childCount).map { group.getChildAt(it) as RadioButton }
    }

    @Test
    fun submittedFeedbackIsStoredAndListedInTheHistory() {
        val form = openMine().page as FeedBackFragment
        val b = form.mDatabind
        // The tab labels follow the backend's types in order, with none chosen and submit off.
        assertEquals(seededTypes.map { it.type_text }, form.tabs().map { it.text.toString() })
        assertFalse(form.tabs().any { it.isChecked })
        assertFalse(b.tvSubmit.isEnabled)

        b.etContent.setText("课程目录加载很慢")
        // The counter counts characters; the eight-character text gives "8".
        assertEquals("8", b.tvCount.text.toString())
        assertFalse(b.tvSubmit.isEnabled)
        form.tabs()[1].performClick()
        // Submit needs both some content and a chosen type.
        assertTrue(b.tvSubmit.isEnabled)
        AppHost.tap(b.tvSubmit)
        AppHost.settle()

        val stored = state.feedbacks.last()
        assertEquals("课程目录加载很慢", stored.suggestion)
        // The chosen tab's index maps to that seeded type's number; an untouched contact field is
        // stored empty.
        assertEquals(seededTypes[1].type_no, stored.feedback_tp)
        assertEquals("", stored.contact)
        assertTrue(b.success.clSuccess.isShown)
        assertEquals(View.GONE, b.feedback.visibility)

        b.success.root.findViewById<View>(R.id.tv_to_history).performClick()
        val history = AppHost.settle() as FeedbackListActivity
        // The newest feedback sits at position 0 of the history.
        val first = history.mDatabind.rvList.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("课程目录加载很慢", first.text(R.id.tv_content))
        assertEquals("未回应", first.text(R.id.tv_status))
        // A time from today is shown with a "today" prefix.
        assertTrue(first.text(R.id.tv_time).startsWith("今天 "))

        // Back from the history, the panel's back shows the form again, emptied and with no type chosen.
        history.onBackPressed()
        assertTrue(AppHost.settle() is MainActivity)
        b.success.root.findViewById<View>(R.id.tv_back).performClick()
        assertTrue(b.etContent.isShown)
        assertEquals("", b.etContent.text.toString())
        assertFalse(form.tabs().any { it.isChecked })
        assertFalse(b.tvSubmit.isEnabled)
        // the type picked before shows checked again when tapped
        form.tabs()[1].performClick()
        assertTrue(form.tabs()[1].isChecked)
    }

    @Test
    fun failedCallsToastTheirMessageAndKeepTheForm() {
        // Without an answer for the types the form has no tabs.
        val mine = openMine()
        mine.mDatabind.rvMenu.tapRow(1)
        AppHost.settle()
        AppHost.unreachable {
            mine.mDatabind.rvMenu.tapRow(0)
            AppHost.settle()
        }
        assertEquals("网络连接失败，请检查网络后重试", takeToast())
        assertTrue((mine.page as FeedBackFragment).tabs().isEmpty())

        mine.mDatabind.rvMenu.tapRow(1)
        AppHost.settle()
        mine.mDatabind.rvMenu.tapRow(0)
        AppHost.settle()
        val form = mine.page as FeedBackFragment
        val b = form.mDatabind
        b.etContent.setText("希望支持夜间模式")
        b.etContract.setText("qq 10001")
        form.tabs()[3].performClick()
        // The stand-in no longer knows the chosen type and refuses it.
        synchronized(state) { state.feedback_types.removeAt(3) }
        AppHost.tap(b.tvSubmit)
        AppHost.settle()
        assertEquals("请选择反馈类型", takeToast())
        assertEquals(seededFeedback.size, state.feedbacks.size)
        assertFalse(b.success.clSuccess.isShown)
        assertEquals("希望支持夜间模式", b.etContent.text.toString())

        // Cleared content turns submit off again; with a known type the contact is stored.
        b.etContent.setText("")
        assertFalse(b.tvSubmit.isEnabled)
        b.etContent.setText("希望支持夜间模式")
        // Picking type 0, which the backend still has, lets the same text through and stores the
        // contact given earlier.
        form.tabs()[0].performClick()
        AppHost.tap(b.tvSubmit)
        AppHost.settle()
        assertEquals("qq 10001", state.feedbacks.last().contact)
        assertTrue(b.success.clSuccess.isShown)
    }

    @Test
    fun tappingAFeedbackShowsItsDetailWithTheReplyOnlyWhenAnswered() {
        val form = openMine().page as FeedBackFragment
        AppHost.tap(form.mDatabind.tvHistory)
        val history = AppHost.settle() as FeedbackListActivity
        val rows = history.mDatabind.rvList
        // Newest first: the unanswered one from yesterday, then the answered one.
        assertEquals("未回应", rows.findViewHolderForAdapterPosition(0)!!.itemView.text(R.id.tv_status))
        assertEquals("已回应", rows.findViewHolderForAdapterPosition(1)!!.itemView.text(R.id.tv_status))

        rows.tapRow(1)
        AppHost.settle()
        // The detail fragment is the last one added to the activity's fragment manager.
        val answered = history.supportFragmentManager.fragments.last() as FeedBackDetailFragment
        assertTrue(history.mDatabind.flFeedbackDetail.isShown)
        assertEquals("我的历史反馈", answered.mDatabind.toolbar.tvTitle.text.toString())
        // Row 1 is the first seeded feedback, which carries a reply.
        assertEquals(seededFeedback[0].suggestion, answered.mDatabind.tvContent.text.toString())
        assertTrue(answered.requireView().findViewById<View>(R.id.cl_reply).isShown)
        assertEquals("学习顾问小周", answered.mDatabind.tvName.text.toString())

        // Back closes the detail first, then the list.
        history.onBackPressed()
        assertFalse(history.mDatabind.flFeedbackDetail.isShown)
        // The first back press only hides the detail pane; the activity keeps running.
        assertFalse(history.isFinishing)

        rows.tapRow(0)
        AppHost.settle()
        val open = history.supportFragmentManager.fragments.last() as FeedBackDetailFragment
        assertEquals("未回应", open.mDatabind.tvStatus.text.toString())
        // An unanswered feedback shows no reply block.
        assertFalse(open.requireView().findViewById<View>(R.id.cl_reply).isShown)
        open.mDatabind.toolbar.ivBack.performClick()
        assertFalse(history.mDatabind.flFeedbackDetail.isShown)

        // restored with a detail open, the list shows again
        rows.tapRow(1)
        AppHost.settle()
        // Recreating with a detail open comes back showing the list, and a back press then
        // finishes the activity.
        val restored = AppHost.recreate() as FeedbackListActivity
        assertFalse(restored.mDatabind.flFeedbackDetail.isShown)
        assertTrue(restored.mDatabind.rvList.isShown)
        restored.onBackPressed()
        assertTrue(restored.isFinishing)
    }

    @Test
    fun anEmptyHistoryOffersToGoBackAndAFullOnePagesByTwenty() {
        val other = state.accountByMobile("13900139000")
        val password = other.password_md5
        // The second account's hash is set to that of the password openMine uses by default, and
        // the finally block restores it.
        other.password_md5 = ValidateUtil.Md5("123456")
        try {
            val form = openMine("13900139000").page as FeedBackFragment
            AppHost.tap(form.mDatabind.tvHistory)
            val empty = AppHost.settle() as FeedbackListActivity
            // With no feedback at all, both refresh and load-more are off.
            assertFalse(empty.mDatabind.smartRefresh.flag("mEnableRefresh"))
            assertFalse(empty.mDatabind.smartRefresh.flag("mEnableLoadMore"))
            assertTrue(withText(empty.window.decorView, "暂无反馈记录") != null)
            empty.findViewById<View>(R.id.tv_add_history).performClick()
            assertTrue(AppHost.settle() is MainActivity)

            synchronized(state) {
                // Twenty-one items for that account, two days old, each a minute older than the
                // previous, so item 1 is newest and item 21 comes last.
                for (i in 1..21) state.feedbacks.add(State.Feedback().apply {
                    uuid = "fb-page-$i"; account_id = other.id; suggestion = "反馈$i"; feedback_tp = 4
                    addTime = LocalDateTime.now().minusDays(2).minusMinutes(i.toLong())
                })
            }
            AppHost.tap(form.mDatabind.tvHistory)
            val list = AppHost.settle() as FeedbackListActivity
            // The first page holds 20 items and leaves load-more on.
            assertEquals(20, list.mDatabind.rvList.adapter!!.itemCount)
            assertTrue(list.mDatabind.smartRefresh.flag("mEnableLoadMore"))
            list.onLoadMore(list.mDatabind.smartRefresh)
            AppHost.settle()
            // The second page brings only one item, 21 in all, which is fewer than 20, so
            // load-more turns off.
            assertEquals(21, list.mDatabind.rvList.adapter!!.itemCount)
            // The scroll lays out position 20; findViewHolderForAdapterPosition returns null for
            // rows not laid out.
            list.mDatabind.rvList.scrollBy(0, 100_000)
            assertEquals("反馈21", list.mDatabind.rvList.findViewHolderForAdapterPosition(20)?.itemView?.text(R.id.tv_content))
            assertFalse(list.mDatabind.smartRefresh.flag("mEnableLoadMore"))
            // A refresh starts again from the first page.
            list.onRefresh(list.mDatabind.smartRefresh)
            AppHost.settle()
            // Refreshing drops the second page and enables load-more again.
            assertEquals(20, list.mDatabind.rvList.adapter!!.itemCount)
            assertTrue(list.mDatabind.smartRefresh.flag("mEnableLoadMore"))
        } finally {
            other.password_md5 = password
        }
    }
}
