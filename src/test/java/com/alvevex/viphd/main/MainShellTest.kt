/*
 * Checks the main activity's four-tab menu. A tab is a child of the menu RecyclerView, and
 * choosing one is a click on that child followed by flushing pending fragment transactions. The
 * shown screen is the single tagged, visible fragment in the activity's fragment manager. The
 * tests confirm that switching tabs reuses each tab's fragment by tag instead of adding new ones,
 * and that text colour and icon follow the chosen tab.
 */
package com.alvevex.viphd.main

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alvevex.viphd.R
import com.alvevex.viphd.host.AppHost
import com.alvevex.viphd.host.AppTest
import com.alvevex.viphd.main.HomeSteps.openMain
import com.alvevex.viphd.ui.main.MainActivity
import com.alvevex.viphd.ui.main.fragments.CalendarFragment
import com.alvevex.viphd.ui.main.fragments.HomeFragment
import com.alvevex.viphd.ui.main.fragments.MessageCenterFragment
import com.alvevex.viphd.ui.main.fragments.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MainShellTest : AppTest() {

    /**
     * Indexes the menu's child views. This matches adapter positions while all four tabs are laid
     * out, which the first test asserts.
     */
    private fun MainActivity.tab(index: Int): View = findViewById<RecyclerView>(R.id.rv_menu).getChildAt(index)

    private fun MainActivity.choose(index: Int) {
        tab(index).performClick()
        // Fragment commits run later unless executed. Flushing them makes the chosen fragment
        // visible before the assertions, and the short elapse lets posted work run.
        supportFragmentManager.executePendingTransactions()
        AppHost.elapse(50)
    }

    /**
     * Untagged fragments are left out, so only the tab fragments, tagged with their tab names, are
     * counted.
     */
    private fun MainActivity.shown() = supportFragmentManager.fragments.filter { it.tag != null && it.isVisible }

    @Test
    fun eachTabShowsItsFragmentAndAChosenAgainTabTheSameOne() {
        val main = openMain()
        assertEquals(4, main.findViewById<RecyclerView>(R.id.rv_menu).childCount)
        val home = main.shown().single()
        assertTrue(home is HomeFragment)
        assertEquals("首页", home.tag)
        assertTrue(HomeSteps.list.adapter!!.itemCount > 0)

        val expected = listOf(HomeFragment::class, CalendarFragment::class, MineFragment::class, MessageCenterFragment::class)
        val tags = listOf("首页", "直播日历", "我的", "消息")
        // Walking backwards from the message tab ends on home, so every tab is chosen once and
        // home is chosen again after being left.
        for (i in 3 downTo 0) {
            main.choose(i)
            val shown = main.shown().single()
            assertTrue(expected[i].isInstance(shown))
            assertEquals(tags[i], shown.tag)
        }
        // Same instance as at launch, so the home fragment was kept rather than recreated.
        assertSame(home, main.supportFragmentManager.findFragmentByTag("首页"))
        main.choose(1)
        assertSame(main.supportFragmentManager.findFragmentByTag("直播日历"), main.shown().single())
        // Exactly one fragment per tab tag after all the switches, so revisiting a tab never adds
        // a duplicate.
        assertEquals(4, main.supportFragmentManager.fragments.count { it.tag in tags })
    }

    @Test
    fun onlyTheChosenTabIsHighlightedAndTheMessageTabIsAnIconPushedDown() {
        val main = openMain()
        fun name(i: Int) = main.tab(i).findViewById<TextView>(R.id.tv_tab_name)
        // Compares the resource id the drawable was created from, via Robolectric's shadow, so the
        // selected and plain icons can be told apart.
        fun icon(i: Int) = shadowOf(main.tab(i).findViewById<ImageView>(R.id.iv_tab_icon).drawable).createdFromResId
        val theme = ContextCompat.getColor(main, R.color.color_theme)
        val plain = ContextCompat.getColor(main, R.color.color_title)

        // Only the first three tabs have names to compare; the message tab's name view is hidden.
        assertEquals(listOf("首页", "直播日历", "我的"), (0..2).map { name(it).text.toString() })
        assertEquals(theme, name(0).currentTextColor)
        assertEquals(R.drawable.icon_home_tab_course_select, icon(0))
        assertEquals(plain, name(1).currentTextColor)

        main.choose(1)
        assertEquals(plain, name(0).currentTextColor)
        assertEquals(R.drawable.icon_home_tab_course, icon(0))
        assertEquals(theme, name(1).currentTextColor)
        assertEquals(R.drawable.icon_home_tab_calendar_select, icon(1))

        // The message tab has no name, a larger icon, and sits apart from the other three.
        assertFalse(name(3).isShown)
        val messageIcon = main.tab(3).findViewById<ImageView>(R.id.iv_tab_icon)
        // The message icon's layout width is exactly twice the home icon's.
        assertEquals(2 * main.tab(0).findViewById<ImageView>(R.id.iv_tab_icon).layoutParams.width, messageIcon.layoutParams.width)
        // The message tab's top lies below the third tab's bottom, so there is a gap between them.
        assertTrue(main.tab(3).top > main.tab(2).bottom)
    }
}
