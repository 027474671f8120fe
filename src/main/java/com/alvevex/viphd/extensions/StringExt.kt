/*
 * Parses and formats strings from elsewhere in the app: decimal fractions become percentages, date
 * strings become epoch milliseconds or day checks, and millisecond counts become Chinese duration
 * text. The date helpers default to yyyy-MM-dd HH:mm:ss in the device locale and swallow parse
 * errors, returning a fallback value instead. The two showToast overloads give toasts shown
 * through them a centred, translucent-black style.
 */
package com.alvevex.viphd.extensions

import android.text.TextUtils
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.alvevex.viphd.App
import com.alvevex.viphd.R
import com.alvevex.viphd.utils.TimeUtil
import java.math.BigDecimal
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Uses exact decimal math, so "0.256" yields 25.6f; an empty or non-numeric string makes
 * BigDecimal throw NumberFormatException.
 */
fun String.formatProgress(): Float {
    return BigDecimal(this).multiply(BigDecimal("100.00")).toFloat()
}


/**
 * Unlike formatProgress, empty or bad input falls back to 0, and the result is text in the default
 * locale's number format, e.g. "0.256" gives "25.6" in an English locale.
 */
fun String.getTxtProgress():String{
    val progress = if(!TextUtils.isEmpty(this)){
        try {
            this.toFloat()
        } catch (e: Exception) {
            0f
        }
    }else{
        0f
    }
    return NumberFormat.getInstance().format(progress * 100)
}


fun String.getTimeMillis(
    format: String = "yyyy-MM-dd HH:mm:ss"
): Long {
    return try {
        val dateFormat = SimpleDateFormat(format, Locale.getDefault())
        val parse = dateFormat.parse(this)
        parse.time
    } catch (e: Exception) {
        // A parse failure returns the current time rather than an error, so callers cannot tell
        // bad input from now.
        System.currentTimeMillis()
    }
}


fun String.isToday(format: String = "yyyy-MM-dd HH:mm:ss"): Boolean {
    return try {
        val parse = SimpleDateFormat(format, Locale.getDefault()).parse(this)
        TimeUtil.isSameDay(parse, Date(System.currentTimeMillis()))
    } catch (e: Exception) {
        // Unparsable input counts as not today; the yesterday and tomorrow checks below behave the
        // same way.
        false
    }

}

fun String.isYesterday(format: String = "yyyy-MM-dd HH:mm:ss"): Boolean {
    return try {
        val parse = SimpleDateFormat(format, Locale.getDefault()).parse(this)
        TimeUtil.isYesterday(parse)
    } catch (e: Exception) {
        false
    }
}

fun String.isTomorrow(format: String = "yyyy-MM-dd HH:mm:ss"): Boolean {
    return try {
        val parse = SimpleDateFormat(format, Locale.getDefault()).parse(this)
        TimeUtil.isTomorrowDay(parse)
    } catch (e: Exception) {
        false
    }
}


fun String.trimAllSpace(): String {
    // Removes whitespace anywhere in the string, not only at the ends.
    val m: Matcher = Pattern.compile("\\s*|\t|\r|\n").matcher(this)
    return if (m.find()) {
        m.replaceAll("")
    } else {
        ""
    }
}


/**
 * Turns a millisecond count into text, rounding a partial second up. For example, "3725500"
 * becomes 3726 s, giving "1小时2分", because seconds are dropped once hours are shown. "0" gives an
 * empty string, and non-numeric text throws.
 */
fun String.formatTime(): String {
    val mill = (toLong() % 1000).toInt()
    var seconds = (toLong() / 1000).toInt()
    // 不足一秒的部分按一秒计
    if (mill > 0) {
        seconds += 1
    }

    val second = seconds % 60
    val minute = seconds / 60 % 60
    var hour = "";

    var isHour = false
    if (seconds / 3600 > 0) { //大于一小时
        isHour = true
        hour = (seconds / 3600).toString() + "小时"
    }
    val sbBuilder = StringBuilder("")
    if (isHour)
        sbBuilder.append(hour)
    if (minute > 0) {
        sbBuilder.append(minute).append("分")
    }
    if (second > 0 && !isHour) {
        sbBuilder.append(second).append("秒")
    }
    return sbBuilder.toString()
}


fun String.formatTimeByFormat(fromFormat: String, toFormat: String): String {
    // Unlike the parsers above, this has no fallback of its own.
    val time = TimeUtil.getDateByFormat(this, fromFormat).time
    return TimeUtil.formatData(toFormat, time)
}



/**
 * Colours are resolved from the application context on every call. The Int overload below takes a
 * string resource id and applies the same style.
 */
fun showToast(toast: String){
    // App全局Toast样式设置

    ToastUtils.make()
        .setBgColor(
            ContextCompat.getColor(
                App.getInstance().applicationContext,
                R.color.alpha_70_black
            )
        )
        .setTextColor(
            ContextCompat.getColor(
                App.getInstance().applicationContext,
                R.color.white
            )
        )
        .setGravity(Gravity.CENTER, 0, 0)
        .show(toast)

}


fun showToast(toast: Int){
    // App全局Toast样式设置
    ToastUtils.make()
        .setBgColor(
            ContextCompat.getColor(
                App.getInstance().applicationContext,
                R.color.alpha_70_black
            )
        )
        .setTextColor(
            ContextCompat.getColor(
                App.getInstance().applicationContext,
                R.color.white
            )
        )
        .setGravity(Gravity.CENTER, 0, 0)
        .show(toast)
}
