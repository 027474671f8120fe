/*
 * Tests the per-category notice list opened from the message tab. It covers paging by pulling up
 * to load more, the exit when extras are missing, the detail pane opened by a tap and closed by
 * back, a failed load-more, and the empty view. pullUp plays a finger drag on the refresh layout,
 * and titles reads the adapter's notice titles, so paging is checked by counting items after each
 * step.
 */
package com.alvevex.viphd.message

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import com.alvevex.viphd.R
import com.alvevex.viphd.host.AppHost
import com.alvevex.viphd.host.AppHost.takeToast
import com.alvevex.viphd.host.AppTest
import com.alvevex.viphd.main.HomeSteps
import com.alvevex.viphd.message.MessageSteps.openMessageCentre
import com.alvevex.viphd.message.MessageSteps.tapRow
import com.alvevex.viphd.message.MessageSteps.withText
import com.alvevex.viphd.ui.message.MessageListActivity
import com.alvevex.viphd.ui.message.fragment.MessageDetailFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.alvevex.viphd.data.bean.MessageInfoItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class MessageListTest : AppTest() {

    /** Opens the category at [position] of the message tab. */
    private fun openList(position: Int): MessageListActivity {
        // Signs in and launches again through openMessageCentre on every call.
        tapRow(openMessageCentre().mDatabind.rvList, position)
        return AppHost.top as MessageListActivity
    }

    /**
     * Every adapter item is cast to MessageInfoItem, so a list holding anything else fails here.
     */
    private val MessageListActivity.titles: List<String?>
        get() = (mDatabind.rvList.adapter as BaseQuickAdapter<*, *>).data.map { (it as MessageInfoItem).title }

    /** Scrolls to the end of the list and drags it further up, as a finger does. */
    private fun MessageListActivity.pullUp() {
        val list = mDatabind.rvList
        // Scrolls to the last item so the upward drag starts at the list's end.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        AppHost.elapse(50)
        val layout = mDatabind.smartRefresh
        val x = layout.width / 2f
        val start = SystemClock.uptimeMillis()
        // All events share the gesture's start as their down time, as the events of one gesture
        // must.
        fun touch(action: Int, y: Float, at: Long) =
            layout.dispatchTouchEvent(MotionEvent.obtain(start, at, action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, 600f, start)
        // Twenty moves of 20 px, 16 ms apart, take y from 600 to 200. That is a 400 px upward drag
        // over 320 ms, and UP follows at 400 ms.
        for (step in 1..20) touch(MotionEvent.ACTION_MOVE, 600f - step * 20, start + step * 16L)
        touch(MotionEvent.ACTION_UP, 200f, start + 400)
        // Same waits as HomeSteps.pullToRefresh: elapse, let the app answer, then elapse again.
        AppHost.elapse(1500)
        AppHost.settle()
        AppHost.elapse(1500)
    }

    @Test
    fun theCategorysNoticesArePagedAndLoadMoreAppendsUntilTheLastPage() {
        val list = openList(1)
        // The first page holds 20 notices.
        assertEquals(20, list.titles.size)
        assertEquals(listOf("直播开课提醒", "课程更新提醒（第22期）"), list.titles.take(2))

        list.pullUp()
        // One load-more appends the remaining 3 notices: 20 + 3 = 23.
        assertEquals(23, list.titles.size)
        assertEquals("课程更新提醒（第1期）", list.titles.last())
        list.pullUp()
        // A pull past the last page adds nothing; the count stays at 23.
        assertEquals(23, list.titles.size)
    }

    @Test
    fun withoutExtrasItToastsAndCloses() {
        val main = HomeSteps.openMain()
        // Started with no extras, so there is no category type to load.
        val list = AppHost.start(Intent(main, MessageListActivity::class.java))
        assertEquals("消息类型不存在", takeToast())
        assertTrue(list.isFinishing)
        // The list activity has finished, so the main activity is back on top.
        assertSame(main, AppHost.settle())
    }

    @Test
    fun aTapOpensTheDetailAndMarksTheNoticeReadAndBackClosesTheDetailFirst() {
        val state = AppHost.backend.state()
        val account = state.accountByMobile("13800138000").id
        // Clears the account's read marks so the read checks below start from none.
        synchronized(state) { state.readNotices.remove(account) }
        val list = openList(0)
        tapRow(list.mDatabind.rvList, 1)
        val detail = list.supportFragmentManager.findFragmentById(R.id.fl_message_detail) as MessageDetailFragment
        assertTrue(detail.requireView().isShown)
        assertEquals("隐私政策更新说明", detail.mDatabind.tvTitle.text.toString())
        assertEquals("我们更新了隐私政策，请在设置中查看详情。", detail.mDatabind.tvContent.text.toString())
        // The detail's time matches the second shown text of the tapped row.
        assertEquals(HomeSteps.texts(list.mDatabind.rvList.getChildAt(1))[1], detail.mDatabind.tvTime.text.toString())
        // Only the tapped notice is marked read; its neighbour stays unread.
        assertTrue(state.isRead(account, "n-002"))
        assertFalse(state.isRead(account, "n-001"))

        // The first back hides the detail pane and keeps the activity; the second back destroys
        // it.
        list.onBackPressed()
        AppHost.settle()
        assertFalse(list.mDatabind.flMessageDetail.isShown)
        assertSame(list, AppHost.top)
        list.onBackPressed()
        AppHost.settle()
        assertTrue(list.isDestroyed)

        // restored with a detail open, the list shows again
        val again = openList(0)
        tapRow(again.mDatabind.rvList, 1)
        val restored = AppHost.recreate() as MessageListActivity
        assertFalse(restored.mDatabind.flMessageDetail.isShown)
        assertTrue(restored.mDatabind.rvList.isShown)
    }

    @Test
    fun aFailedLoadMoreKeepsTheRowsAndRefreshStartsOverFromPageOne() {
        val list = openList(1)
        // Only the load-more runs while unreachable. It toasts and keeps the 20 rows already
        // loaded.
        AppHost.unreachable { list.pullUp() }
        assertEquals("网络连接失败，请检查网络后重试", takeToast())
        assertEquals(20, list.titles.size)

        // A refresh after the failed load reloads page one, still 20, and the next pull-up again
        // reaches 23.
        HomeSteps.pullToRefresh(list.mDatabind.smartRefresh)
        assertEquals(20, list.titles.size)
        list.pullUp()
        assertEquals(23, list.titles.size)
        // A refresh after reaching the last page drops back to the first page's 20.
        HomeSteps.pullToRefresh(list.mDatabind.smartRefresh)
        assertEquals(20, list.titles.size)
    }

    @Test
    fun aCategoryWithoutNoticesShowsTheEmptyView() {
        val state = AppHost.backend.state()
        // Removes every notice of category index 1, the one openList(1) opens, and the finally
        // block puts them back.
        val courseNotices = state.notices.filter { it.index == 1 }
        synchronized(state) { state.notices.removeAll(courseNotices) }
        try {
            val empty = openList(1)
            assertEquals(0, empty.titles.size)
            assertNotNull(withText(empty.window.decorView, "暂无数据"))
        } finally {
            synchronized(state) { state.notices.addAll(courseNotices) }
        }
    }
}
