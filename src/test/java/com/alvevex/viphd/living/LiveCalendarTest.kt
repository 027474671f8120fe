/*
 * Checks the live calendar tab: the month title, the dots drawn on days with lives, and the chosen
 * day's list with its count. It also covers paging between months, pull to refresh, and what a
 * month with no lives, or with no answer, shows. Expected values come from the seeded lives of the
 * signed-in account through livesByDay, so they follow the current date. Dots are read by drawing
 * the month view onto a canvas that records circles, and days are chosen by touching their cells,
 * both through LiveSteps. Lives added or moved are put back after each test from what keepSeed
 * noted.
 */
package com.alvevex.viphd.living

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alvevex.viphd.R
import com.alvevex.viphd.host.AppHost
import com.alvevex.viphd.host.AppHost.takeToast
import com.alvevex.viphd.host.AppTest
import com.alvevex.viphd.living.LiveSteps.add
import com.alvevex.viphd.living.LiveSteps.dots
import com.alvevex.viphd.living.LiveSteps.livesByDay
import com.alvevex.viphd.living.LiveSteps.openCalendar
import com.alvevex.viphd.living.LiveSteps.rows
import com.alvevex.viphd.living.LiveSteps.tap
import com.alvevex.viphd.living.LiveSteps.tapDay
import com.alvevex.viphd.living.LiveSteps.text
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import java.time.LocalDate
import java.time.YearMonth

class LiveCalendarTest : AppTest() {

    /**
     * The day the calendar selects on opening, and the line between the colours of earlier and
     * later dots.
     */
    private val today = LocalDate.now()
    private fun color(id: Int) = ContextCompat.getColor(RuntimeEnvironment.getApplication(), id)
    /**
     * The month header, with the month zero-padded, so month 3 shows as 03.
     */
    private fun title(month: YearMonth) = "%d年 %02d月".format(month.year, month.monthValue)

    @Before
    fun keep() = LiveSteps.keepSeed()

    @After
    fun restore() = LiveSteps.restoreSeed()

    @Test
    fun opensOnTheCurrentMonthWithTodaysLivesAndDotsOnLiveDays() {
        val calendar = openCalendar()
        val days = livesByDay()

        assertEquals(title(YearMonth.now()), text(calendar, R.id.tv_data))
        // On opening, the list holds today's lives in start order, or none if today has none.
        assertEquals(days[today].orEmpty().map { it.name }, rows(calendar))
        assertEquals("共${days[today].orEmpty().size}课节", text(calendar, R.id.tv_course_section_count))
        // today is selected, so its circle covers its dot
        val expected = days.keys.filter { it != today }
            .associateWith { color(if (it > today) R.color.red else R.color.color_tips) }
        assertEquals(expected, dots(calendar))
    }

    @Test
    fun choosingADayListsOnlyItsLivesAndAnEmptyDaySaysSo() {
        val calendar = openCalendar()
        val days = livesByDay()
        // Any day of this month with lives other than today.
        val other = days.keys.first { it != today }
        tapDay(calendar, other)
        assertEquals(days.getValue(other).map { it.name }, rows(calendar))
        assertEquals("共${days.getValue(other).size}课节", text(calendar, R.id.tv_course_section_count))
        // today's dot now shows, in the colour of the days ahead
        assertEquals(color(R.color.red), dots(calendar)[today])
        // The chosen day now has the selection circle, so dots no longer reports it.
        assertTrue(other !in dots(calendar))

        // The first day of this month with no seeded lives; the test needs at least one such day.
        val empty = (1..YearMonth.now().lengthOfMonth()).map { today.withDayOfMonth(it) }.first { it !in days }
        tapDay(calendar, empty)
        assertEquals(emptyList<String>(), rows(calendar))
        assertEquals("共0课节", text(calendar, R.id.tv_course_section_count))
        // Only an empty day in a month with lives shows this toast.
        assertEquals("暂无直播哦", takeToast())
        val desc = calendar.requireView().findViewById<TextView>(R.id.tv_empty_desc)
        assertEquals("每天进步一点点，离上岸就不远了\n加油，奥利给！！", desc.text.toString())
        assertTrue(desc.isShown)
    }

    @Test
    fun theArrowsPageMonthsAndEachPageLoadsItsMonth() {
        val next = YearMonth.now().plusMonths(1)
        val previous = YearMonth.now().minusMonths(1)
        add(880201, "下月直播", next.atDay(1).atTime(19, 0))
        // Both lives are added before opening, on the first day of next month and of last month,
        // so each month's load finds one.
        add(880202, "上月直播", previous.atDay(1).atTime(19, 0))
        val calendar = openCalendar()

        tap(calendar, "下个月 ›")
        assertEquals(title(next), text(calendar, R.id.tv_data))
        assertEquals(listOf("下月直播"), rows(calendar))

        tap(calendar, "‹ 上个月")
        // Two taps back from next month reach last month.
        tap(calendar, "‹ 上个月")
        assertEquals(title(previous), text(calendar, R.id.tv_data))
        assertEquals(listOf("上月直播"), rows(calendar))
        // Tapping the second day moves the selection off the first, so the first day's dot shows
        // in the tips colour of past days.
        tapDay(calendar, previous.atDay(2), previous)
        assertEquals(mapOf(previous.atDay(1) to color(R.color.color_tips)), dots(calendar, previous))
    }

    @Test
    fun pullToRefreshReloadsTheShownMonth() {
        val calendar = openCalendar()
        val before = rows(calendar)
        // Added after the month loaded, so only a reload can list it; 23:59 keeps it on today and
        // last in start order.
        add(880203, "临时加开直播", today.atTime(23, 59))

        calendar.requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh).autoRefresh()
        // Moves the clock on so the refresh animation runs and its reload starts before settling.
        AppHost.elapse(1500)
        AppHost.settle()
        assertEquals(before + "临时加开直播", rows(calendar))
        assertEquals("共${before.size + 1}课节", text(calendar, R.id.tv_course_section_count))
    }

    @Test
    fun aMonthWithoutLivesOrAnswerShowsNoDotsAndNoToast() {
        val calendar = openCalendar()
        tap(calendar, "‹ 上个月")
        // Clears any toast left by the month change.
        takeToast()
        val previous = YearMonth.now().minusMonths(1)
        // A day in a month without lives lists nothing and shows no toast, unlike an empty day in
        // a month that has lives.
        tapDay(calendar, previous.atDay(10), previous)
        assertEquals(emptyMap<LocalDate, Int>(), dots(calendar, previous))
        assertEquals("共0课节", text(calendar, R.id.tv_course_section_count))
        assertNull(takeToast())

        // an unanswered month counts as one without lives
        AppHost.unreachable { tap(calendar, "下个月 ›") }
        takeToast()
        // Back on the current month, but its load failed, so today shows neither dots nor rows.
        tapDay(calendar, today)
        assertEquals(emptyMap<LocalDate, Int>(), dots(calendar))
        assertEquals(emptyList<String>(), rows(calendar))
        assertNull(takeToast())
    }
}
