/*
 * Tests the message tab of the main activity: its category list and icons, the category page a tap
 * opens, the empty view and the network error page. Each test reaches the tab through MessageSteps
 * and reads rows and views with those helpers. A test that removes backend categories puts them
 * back in a finally block.
 */
package com.alvevex.viphd.message

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvevex.viphd.R
import com.alvevex.viphd.host.AppHost
import com.alvevex.viphd.host.AppHost.takeToast
import com.alvevex.viphd.main.HomeSteps
import com.alvevex.viphd.message.MessageSteps.openMessageCentre
import com.alvevex.viphd.message.MessageSteps.rows
import com.alvevex.viphd.message.MessageSteps.tapRow
import com.alvevex.viphd.message.MessageSteps.withText
import com.alvevex.viphd.host.AppTest
import com.alvevex.viphd.ui.message.MessageListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import com.chad.library.adapter.base.BaseQuickAdapter
import org.robolectric.Shadows.shadowOf

class MessageCenterTest : AppTest() {

    /**
     * Reads the resource id of a row's icon via Robolectric's shadow. The row must be bound, so
     * the position has to be on screen.
     */
    private fun RecyclerView.icon(position: Int) =
        shadowOf(findViewHolderForAdapterPosition(position)!!.itemView.findViewById<ImageView>(R.id.iv_icon).drawable).createdFromResId

    @Test
    fun theTabListsTheFirstTwoCategoriesAndATapOpensThatCategorysList() {
        val list = openMessageCentre().mDatabind.rvList
        // Each inner list is one row's shown texts. Only two rows appear even though the backend
        // holds more categories.
        assertEquals(listOf(listOf("系统通知", "系统维护公告"), listOf("课程通知", "直播开课提醒")), rows(list))
        assertEquals(R.drawable.ic_message_clock, list.icon(0))
        assertEquals(R.drawable.ic_message_message, list.icon(1))

        // Tapping the second row opens a MessageListActivity titled with that category's name.
        tapRow(list, 1)
        val opened = AppHost.top as MessageListActivity
        assertEquals("课程通知", opened.mDatabind.toolbar.tvTitle.text.toString())
    }

    @Test
    fun onlyCategoriesOtherThanTheFirstTwoShowTheEmptyView() {
        val state = AppHost.backend.state()
        // Copied before the removal so the finally block can restore every category.
        val all = ArrayList(state.notice_categories)
        // Keeping only the category with index 2 leaves neither of the first two, so the tab's
        // data is empty.
        synchronized(state) { state.notice_categories.removeIf { it.index != 2 } }
        try {
            val centre = openMessageCentre()
            assertEquals(0, (centre.mDatabind.rvList.adapter as BaseQuickAdapter<*, *>).data.size)
            assertNotNull(withText(centre.requireView(), "暂无数据"))
        } finally {
            synchronized(state) { state.notice_categories.clear(); state.notice_categories.addAll(all) }
        }
    }

    @Test
    fun anUnreachableBackendShowsTheNetworkErrorPageWhoseRetryReloads() {
        val main = HomeSteps.openMain()
        // Only the tab tap runs while unreachable. The failure shows both a toast and an error
        // page.
        val centre = AppHost.unreachable { MessageSteps.messageTab(main) }
        val page = centre.requireView()
        assertEquals("网络连接失败，请检查网络后重试", takeToast())
        assertFalse(centre.mDatabind.rvList.isShown)
        // The clickable error view is the parent of the text that shows the retry message.
        val error = withText(page, "网络连接失败，请检查网络后点击重试")!!.parent as View

        error.performClick()
        AppHost.settle()
        assertTrue(centre.mDatabind.rvList.isShown)
        // Once reachable, the retry loads the same two categories as the first test.
        assertEquals(2, (centre.mDatabind.rvList.adapter as BaseQuickAdapter<*, *>).data.size)
        assertFalse(error.isShown)
    }
}
