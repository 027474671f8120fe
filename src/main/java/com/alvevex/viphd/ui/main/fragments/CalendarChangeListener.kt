/*
 * Callbacks for stepping a calendar one month back or forward.
 */
package com.alvevex.viphd.ui.main.fragments

interface CalendarChangeListener {
    fun onLeftMonth()
    fun onRightMonth()
}
