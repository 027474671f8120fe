package com.alvevex.viphd.extensions

import com.haibin.calendarview.Calendar

/**
 * Two digits at least: 3 gives "03", 12 gives "12".
 */
fun Int.addZero(): String = if (this in 0..9) "0$this" else toString()

/**
 * A "yyyy-MM-dd" date as a calendar day carrying a scheme, so the calendar marks it.
 */
fun String.convertToCalendar(): Calendar {
    val (year, month, day) = split("-").map { it.trim().toIntOrNull() ?: 0 }.plus(listOf(0, 0, 0))
    return Calendar().apply {
        this.year = year
        this.month = month
        this.day = day
        scheme = "live"
    }
}

fun currentCalendar(): Calendar {
    val now = java.util.Calendar.getInstance()
    return Calendar().apply {
        year = now.get(java.util.Calendar.YEAR)
        month = now.get(java.util.Calendar.MONTH) + 1
        day = now.get(java.util.Calendar.DAY_OF_MONTH)
    }
}
