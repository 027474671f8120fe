/*
 * Draws each day cell of a month grid for the haibin calendar library's MonthView. It paints a
 * theme-colored circle behind the selected day, a small dot near the bottom of days that carry a
 * scheme, and the day label on top. The library calls the three draw hooks once per cell, passing
 * the cell's top-left corner in x and y. The paints built in init are shared across all cells, so
 * any hook that recolors a paint must set its color on every call.
 */
package com.alvevex.viphd.ui.main.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface

import androidx.core.content.ContextCompat

import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView
import com.alvevex.viphd.R
import com.alvevex.viphd.extensions.addZero
import com.alvevex.viphd.extensions.currentCalendar
import com.alvevex.viphd.extensions.binding.toPx

class LiveCalendarMonthView(context: Context?) : MonthView(context) {

    private var mNormalTxtPaint = Paint()
    private var mDiffMonthTxtPaint = Paint()
    private var mSelectBgPaint = Paint()
    private var mDotPaint = Paint()

    init {
        // Colors are resolved only when a context is given; with a null context the paints keep
        // their default color, while size, weight and alignment are still set.
        context?.apply { mNormalTxtPaint.color = ContextCompat.getColor(this, R.color.color_title) }
        mNormalTxtPaint.textSize = 15f.toPx(this)
        mNormalTxtPaint.isAntiAlias = true
        mNormalTxtPaint.typeface = Typeface.DEFAULT_BOLD
        mNormalTxtPaint.textAlign = Paint.Align.CENTER

        context?.apply { mDiffMonthTxtPaint.color = ContextCompat.getColor(this, R.color.color_tips) }
        mDiffMonthTxtPaint.textSize = 15f.toPx(this)
        mDiffMonthTxtPaint.isAntiAlias = true
        mDiffMonthTxtPaint.typeface = Typeface.DEFAULT_BOLD
        mDiffMonthTxtPaint.textAlign = Paint.Align.CENTER

        context?.apply { mSelectBgPaint.color = ContextCompat.getColor(this, R.color.color_theme) }
        mSelectBgPaint.isAntiAlias = true
        mSelectBgPaint.textAlign = Paint.Align.CENTER

        context?.apply { mDotPaint.color = ContextCompat.getColor(this, R.color.red) }
        mDotPaint.isAntiAlias = true
        mDotPaint.textAlign = Paint.Align.CENTER

    }

    override fun onDrawSelected(canvas: Canvas?, calendar: Calendar?, x: Int, y: Int, hasScheme: Boolean): Boolean {
        val cx = x + mItemWidth / 2
        val cy = y + mItemHeight / 2
        // The radius is half the cell width minus one pixel, so the circle fits inside the cell
        // horizontally. Returning false makes the library skip onDrawScheme for a selected day
        // that has a scheme, so no dot is drawn over the selection.
        canvas?.drawCircle(cx.toFloat(), cy.toFloat(), (mItemWidth / 2 - 1).toFloat(), mSelectBgPaint)
        return false
    }

    override fun onDrawScheme(canvas: Canvas?, calendar: Calendar?, x: Int, y: Int) {
        val cx = x + mItemWidth / 2
        // cy is the cell's bottom edge. The dot sits 8 above it with a 3.5 radius, both scaled
        // through toPx.
        val cy = y + mItemHeight
        // today and later days get a red dot, past days a muted one
        val comparedToToday = calendar?.compareTo(currentCalendar()) ?: 0
        if (comparedToToday >= 0) {
            mDotPaint.color = ContextCompat.getColor(context, R.color.red)
        } else {
            mDotPaint.color = ContextCompat.getColor(context, R.color.color_tips)
        }
        canvas?.drawCircle(cx.toFloat(), (cy - 8f.toPx(this)), 3.5f.toPx(this), mDotPaint)

    }

    override fun onDrawText(canvas: Canvas?, calendar: Calendar?, x: Int, y: Int, hasScheme: Boolean, isSelected: Boolean) {
        val cx = x + mItemWidth / 2
        val cy = mItemHeight / 2
        val top = y + mTextBaseLine
        // A null calendar leaves the label empty.
        var day: String = calendar?.day?.addZero() ?: ""
        // The shared paint is recolored for every cell. Precedence is: selected (white, to read on
        // the selection circle), then today, then days of the shown month, then days spilling in
        // from adjacent months.
        context?.let { ctx ->
            if (isSelected) {
                mNormalTxtPaint.color = ContextCompat.getColor(ctx, R.color.white)
            } else {
                if (calendar?.isCurrentDay == true) {
                    mNormalTxtPaint.color = ContextCompat.getColor(ctx, R.color.red)
                } else if (calendar?.isCurrentMonth == true) {
                    mNormalTxtPaint.color = ContextCompat.getColor(ctx, R.color.color_title)
                } else {
                    mNormalTxtPaint.color = ContextCompat.getColor(ctx, R.color.color_tips)
                }
            }
        }
        // Today's cell shows the character 今 instead of its number. The baseline is the cell's y
        // plus the library's text baseline offset.
        canvas?.drawText(if (calendar?.isCurrentDay == true) "今" else day, cx.toFloat(), top.toFloat(), mNormalTxtPaint)
    }

}
