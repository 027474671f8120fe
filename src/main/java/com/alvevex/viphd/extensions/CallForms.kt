package com.alvevex.viphd.extensions

import android.app.Activity
import android.view.View
import com.alvevex.viphd.data.bean.LivingInfo
import com.alvevex.viphd.data.bean.PlaybackInfo
import com.alvevex.viphd.ui.main.widget.adjust.AdjustRoundTextView
import com.alvevex.viphd.utils.TimeFormater

/*
 * Second call forms of helpers defined elsewhere in this package: the extensions called with the
 * receiver as first argument, and the plain showToast called on its text. They live in their own
 * file because each pair has the same JVM signature.
 */

fun gone(view: View) = view.gone()

fun visible(view: View) = view.visible()

fun invisible(view: View) = view.invisible()

fun isFX(textView: AdjustRoundTextView) = textView.isFX()

fun isPlayBack(textView: AdjustRoundTextView) = textView.isPlayBack()

fun trimAllSpace(text: String) = text.trimAllSpace()

fun startLivingRoom(info: LivingInfo, activity: Activity, result: (success: Boolean) -> Unit) =
    info.startLivingRoom(activity, result)

fun startLivingPlayback(
    info: PlaybackInfo,
    activity: Activity,
    title: String = "",
    result: (success: Boolean) -> Unit
) = info.startLivingPlayback(activity, title, result)

/**
 * Player time of [ms] milliseconds as "mm:ss" ("hh:mm:ss" past an hour).
 */
fun formatTime(ms: Int): String = TimeFormater.formatMs(ms.toLong())

fun String.showToast() = showToast(this)
