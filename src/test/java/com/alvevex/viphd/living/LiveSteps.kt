package com.alvevex.viphd.living

import android.app.Activity
import android.graphics.Canvas
import android.graphics.Paint
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.State
import com.alvevex.viphd.R
import com.alvevex.viphd.host.AppHost
import com.alvevex.viphd.main.HomeSteps
import com.alvevex.viphd.ui.main.fragments.CalendarFragment
import com.haibin.calendarview.MonthView
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.YearMonth

/** Steps on the live calendar and the live rooms, and the seeded lives the tests move around. */
internal object LiveSteps {

    val state: State get() = AppHost.backend.state()

    fun live(classroom: Int): State.Live = state.live(classroom)

    /** Signs in, starts the app (it goes to /main/home) and taps the calendar tab. */
    fun openCalendar(): CalendarFragment {
        val main = HomeSteps.openMain()
        main.findViewById<RecyclerView>(R.id.rv_menu).getChildAt(1).performClick()
        AppHost.settle()
        return main.supportFragmentManager.findFragmentByTag("直播日历") as CalendarFragment
    }

    fun text(f: CalendarFragment, id: Int): String = f.requireView().findViewById<TextView>(id).text.toString()

    /** Taps the view showing [label] (the month arrows) and lets the app answer. */
    fun tap(f: CalendarFragment, label: String) {
        AppHost.tap(AppHost.find(f.requireView()) { it is TextView && it.text == label }!!)
        AppHost.settle()
    }

    private fun monthView(f: CalendarFragment) = AppHost.find(f.requireView()) { it is MonthView } as MonthView

    /** The first cell of the grid the calendar shows for [month] (weeks start on Sunday). */
    private fun gridStart(month: YearMonth) = month.atDay(1).let { it.minusDays(it.dayOfWeek.value % 7L) }

    /** Taps [day]'s cell in the shown [month] grid. */
    fun tapDay(f: CalendarFragment, day: LocalDate, month: YearMonth = YearMonth.now()) {
        val view = monthView(f)
        val index = (day.toEpochDay() - gridStart(month).toEpochDay()).toInt()
        val x = (index % 7 + 0.5f) * view.width / 7
        val y = (index / 7 + 0.5f) * view.height / 6
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
        AppHost.settle()
    }

    /** The days the month view draws a dot on, with the dot's colour. */
    fun dots(f: CalendarFragment, month: YearMonth = YearMonth.now()): Map<LocalDate, Int> {
        val view = monthView(f)
        val out = HashMap<LocalDate, Int>()
        view.draw(object : Canvas() {
            override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) {
                // the selection circle fills the cell, a dot is a few pixels wide
                if (radius > view.width / 28f) return
                val index = (cy / (view.height / 6)).toInt() * 7 + (cx / (view.width / 7)).toInt()
                out[gridStart(month).plusDays(index.toLong())] = paint.color
            }
        })
        return out
    }

    /** The names of the lives listed on the right. */
    fun rows(f: CalendarFragment): List<String> = ArrayList<String>().also { out ->
        AppHost.find(f.requireView()) {
            if (it.id == R.id.tv_course_section_title && it.isShown) out.add((it as TextView).text.toString())
            false
        }
    }

    /** The row of [list] showing [name], scrolled into sight. */
    fun row(list: RecyclerView, name: String): View {
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            AppHost.elapse(20)
            val view = list.findViewHolderForAdapterPosition(i)?.itemView ?: continue
            if (AppHost.find(view) { it is TextView && it.text == name } != null) return view
        }
        throw AssertionError("no row $name")
    }

    /** Taps the row showing [name] and lets the app answer; returns the activity on top. */
    fun tapRow(list: RecyclerView, name: String): Activity {
        row(list, name).performClick()
        return AppHost.settle()
    }

    fun list(f: CalendarFragment): RecyclerView = f.requireView().findViewById(R.id.rv_list)

    /** The seeded lives of the signed-in account in this month, by day. */
    fun livesByDay(): Map<LocalDate, List<State.Live>> {
        val courses = state.accountByMobile("13800138000").courses
        return state.lives.filter { it.course_uuid in courses && YearMonth.from(it.start) == YearMonth.now() }
            .sortedBy { it.start }.groupBy { it.start.toLocalDate() }
    }

    /** Lets [classroom] have ended earlier today, unless its seeded day already lies behind. */
    fun ended(classroom: Int): State.Live = live(classroom).apply {
        if (status() != 3) move(this, LocalDate.now().atStartOfDay(), LocalDateTime.now().minusSeconds(1))
    }

    /** Lets [classroom] start at the end of today, unless its seeded day still lies ahead. */
    fun upcoming(classroom: Int): State.Live = live(classroom).apply {
        if (status() != 1) move(this, LocalDate.now().atTime(LocalTime.MAX), LocalDate.now().atTime(LocalTime.MAX).plusHours(2))
    }

    fun move(live: State.Live, start: LocalDateTime, end: LocalDateTime) = synchronized(state) {
        live.start = start
        live.end = end
    }

    /** A new live of course c-1001 from [start], two hours long. */
    fun add(classroom: Int, name: String, start: LocalDateTime) = synchronized(state) {
        state.lives.add(State.Live().also {
            it.classroom = classroom
            it.uuid = "live-$classroom"
            it.name = name
            it.course_uuid = "c-1001"
            it.channel = "3159$classroom"
            it.teacher_name = "张老师"
            it.start = start
            it.end = start.plusHours(2)
        })
    }

    private var seed: List<Pair<State.Live, Array<Any?>>> = emptyList()
    private var polyv: Array<String?> = emptyArray()

    /** Notes the lives and the living config, which the tests change. */
    fun keepSeed() {
        seed = state.lives.map { it to arrayOf(it.start, it.end, it.channel, it.live_mode, it.plv_channel_deleted, it.record) }
        polyv = state.polyv.run { arrayOf(living_user_id, living_app_id, living_app_secret) }
    }

    fun restoreSeed() = synchronized(state) {
        state.lives.clear()
        for ((live, v) in seed) {
            state.lives.add(live)
            live.start = v[0] as LocalDateTime
            live.end = v[1] as LocalDateTime
            live.channel = v[2] as String
            live.live_mode = v[3] as Int
            live.plv_channel_deleted = v[4] as Boolean
            live.record = v[5] as com.google.gson.JsonObject?
        }
        state.polyv.living_user_id = polyv[0]
        state.polyv.living_app_id = polyv[1]
        state.polyv.living_app_secret = polyv[2]
    }
}
