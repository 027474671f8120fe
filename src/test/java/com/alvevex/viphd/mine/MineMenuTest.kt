package com.alvevex.viphd.mine

import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.alvevex.viphd.R
import com.alvevex.viphd.host.AppHost
import com.alvevex.viphd.host.AppTest
import com.alvevex.viphd.ui.mine.feedback.FeedBackFragment
import com.alvevex.viphd.ui.mine.setting.SettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class MineMenuTest : AppTest() {

    @Test
    fun menuListsItsEntriesAndOpensFeedbackAndSettingsInTheHost() {
        val mine = openMine()
        val menu = mine.mDatabind.rvMenu
        assertEquals(listOf("用户反馈", "个人设置"),
            (0 until menu.adapter!!.itemCount).map { menu.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_menu).text.toString() })
        assertTrue(mine.page is FeedBackFragment)
        menu.tapRow(1)
        AppHost.settle()
        assertTrue(mine.page is SettingFragment)
        menu.tapRow(0)
        AppHost.settle()
        assertTrue(mine.page is FeedBackFragment)
        "probe".let { com.alvevex.viphd.extensions.showToast(it) }
        println("TOAST=" + ShadowToast.getTextOfLatestToast() + " " + ShadowToast.shownToastCount())
    }
}
