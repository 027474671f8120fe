/*
 * Helpers that style a TextView's text. There is a first-line indent, a colour for chosen
 * substrings, and a colour plus click handling for chosen substrings. Each helper builds a new
 * spannable from the content and replaces textView.text with it. Only the first occurrence of each
 * substring is styled, because the position comes from indexOf.
 */
package com.alvevex.viphd.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LeadingMarginSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import me.jessyan.autosize.utils.AutoSizeUtils

class SpanUtils {
    companion object {

        /**
         * Null content becomes an empty string. With indentDp 24, the first line is indented by
         * 24dp converted to pixels and the following lines by 0.
         */
        fun setFirstLineIndent(textView: TextView, contentStr: String?, indentDp: Float) {
            val string = SpannableString(contentStr ?: "")
            string.setSpan(LeadingMarginSpan.Standard(AutoSizeUtils.dp2px(textView.context, indentDp), 0), 0, string.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            textView.text = string
        }

        /**
         * For content "Read the Terms and Policy" and selectStr ["Terms", "Policy", "x"], the
         * colour covers 9..14 and 19..25, while "x" is not found and is skipped.
         */
        fun setSelectTextColor(
            textView: TextView,
            colorId: Int,
            content: String,
            selectStr: Array<String>?
        ) {
            val builder = SpannableStringBuilder(content)
            selectStr?.forEach {
                if (!TextUtils.isEmpty(it)) {
                    // A substring that appears more than once is coloured only where it first
                    // appears.
                    val indexOf = content.indexOf(it)
                    if (indexOf >= 0) {
                        val length = it.length
                        // With EXCLUSIVE_EXCLUSIVE, text later inserted at either edge of the span
                        // does not take the colour.
                        builder.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    textView.context!!, colorId
                                )
                            ), indexOf, indexOf + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
            textView.text = builder
        }

        /**
         * A single substring is wrapped into a one-element array and passed to the array version.
         */
        fun setSelectTextColor(textView: TextView, colorId: Int, content: String, selectStr: String) =
            setSelectTextColor(textView, colorId, content, arrayOf(selectStr))

        /**
         * Listeners are paired with selectStr by position, so clickListener[i] handles
         * selectStr[i].
         */
        fun setSelectTextColor(
            textView: TextView, colorId: Int, content: String, selectStr: Array<String>?,
            clickListener: Array<View.OnClickListener?>
        ) {
            val builder = SpannableStringBuilder(content)
            // The index counts empty and missing entries too, so skipping one never shifts the
            // pairing of later listeners.
            selectStr?.forEachIndexed { index, s ->
                if (!TextUtils.isEmpty(s)) {
                    val indexOf = content.indexOf(s)
                    if (indexOf >= 0) {
                        val length = s.length
                        builder.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    textView.context!!, colorId
                                )
                            ), indexOf, indexOf + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        val clickableSpan = object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                // When the listener array is shorter or the entry is null, the tap
                                // is still reported to analytics but no listener runs.
                                if (clickListener.size > index && clickListener[index] != null) {
                                    clickListener[index]?.onClick(widget)
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                // Colour and underline are set after the default state, whose link
                                // colour would otherwise cover the requested one.
                                ds.color = ContextCompat.getColor(textView.context, colorId)
                                ds.isUnderlineText = true
                            }
                        }
                        builder.setSpan(
                            clickableSpan, indexOf, indexOf + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }

            textView.text = builder
            // Without LinkMovementMethod, the ClickableSpans would not receive taps.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
