/*
 * Binds each feedback record to a list row showing the suggestion, a colored status badge, the
 * feedback type label and the submission time. Status codes 2, 3 and 4 get fixed labels and
 * colors. Any other code shows the record's own display text. The time shows as today plus hours
 * and minutes when add_time falls on the current day, as a full date-time otherwise, and blank
 * when it is missing.
 */
package com.alvevex.viphd.ui.mine.adapter

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.roundview.RoundTextView
import com.alvevex.viphd.R
import com.alvevex.viphd.data.bean.FeedbackResult
import com.alvevex.viphd.extensions.getTimeMillis
import com.alvevex.viphd.extensions.isToday
import com.alvevex.viphd.utils.TimeUtil

class FeedbackHistoryAdapter(layoutResId: Int) :
    BaseQuickAdapter<FeedbackResult, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: FeedbackResult) {

        holder.setText(R.id.tv_content, item.suggestion)
        val tvStatus = holder.getView<RoundTextView>(R.id.tv_status)
        // Code 2 and unknown codes share the warning color, while 3 and 4 both read as answered in
        // the theme color.
        when (item.status) {
            2 -> {
                tvStatus.text = "未回应"
                tvStatus.delegate.setBackgroundColor(
                    context.resources.getColor(R.color.color_warning)
                )
            }
            3, 4 -> {
                tvStatus.text = "已回应"
                tvStatus.delegate.setBackgroundColor(
                    context.resources.getColor(R.color.color_theme)
                )
            }

            else -> {
                tvStatus.text = item.status_display
                tvStatus.delegate.setBackgroundColor(
                    context.resources.getColor(R.color.color_warning)
                )
            }
        }
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        holder.setText(R.id.tv_sub, item.get_feedback_tp_display.toString())

        when {
            // A null add_time makes the safe call yield null, which the elvis turns into false, so
            // such rows skip the today branch.
            item.add_time?.isToday() ?: false -> {
                tvTime.text =
                    "今天 " + TimeUtil.formatData(
                        TimeUtil.dateFormatHM,
                        item.add_time.getTimeMillis()
                    )
            }
            // Reached only when add_time is not today. isEmpty is true for null, so the non-null
            // assertion below cannot fail here.
            !TextUtils.isEmpty(item.add_time) -> {
                tvTime.text = TimeUtil.formatData(
                    TimeUtil.dateFormatYMDHMS,
                    item.add_time!!.getTimeMillis()
                )
            }
            else -> {
                // Clearing the text keeps a recycled row from showing an earlier item's time.
                tvTime.text = ""
            }
        }

    }

}
