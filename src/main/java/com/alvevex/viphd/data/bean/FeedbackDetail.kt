/*
 * Holds one feedback record with nullable fields and derives display strings from it. The two time
 * tips show "今天" plus hour and minute when the timestamp is today, and a full date-time otherwise.
 * The status tip maps known codes to fixed labels. The getters keep no cache, so each read
 * recomputes the value from the current fields.
 */
package com.alvevex.viphd.data.bean

import android.text.TextUtils
import com.alvevex.viphd.extensions.getTimeMillis
import com.alvevex.viphd.extensions.isToday
import com.alvevex.viphd.utils.TimeUtil

data class FeedbackDetail(
    val add_time: String? = null,
    val feedback_tp: Int? = null,
    val get_feedback_tp_display: String? = null,
    val modified_time: String? = null,
    val resolution: String? = null,
    val status: Int? = null,
    val status_display: String? = null,
    val suggestion: String? = null,
    val uuid: String? = null,
    val alvevex_logo: String? = null,
    val alvevex_name: String? = null,
) {
    /**
     * If add_time is today, the result is "今天 " plus the HM format. Any other non-empty add_time
     * is formatted with dateFormatYMDHMS. Null or empty gives "".
     */
    val timeTips: String
        get() = add_time?.takeIf { it.isToday() }?.run {
            "今天 ${TimeUtil.formatData(TimeUtil.dateFormatHM, getTimeMillis())}"
        } ?: if (!TextUtils.isEmpty(add_time)) {
            TimeUtil.formatData(
                TimeUtil.dateFormatYMDHMS,
                add_time?.getTimeMillis() ?: System.currentTimeMillis()
            )
        } else ""

    /**
     * Same rule as timeTips, applied to modified_time.
     */
    val backTimeTips: String
        get() = modified_time?.takeIf { it.isToday() }?.run {
            "今天 ${TimeUtil.formatData(TimeUtil.dateFormatHM, getTimeMillis())}"
        } ?: if (!TextUtils.isEmpty(modified_time)) {
            TimeUtil.formatData(
                TimeUtil.dateFormatYMDHMS,
                modified_time?.getTimeMillis() ?: System.currentTimeMillis()
            )
        } else ""

    val statusTips: String?
        get() {
            // Status 2 gives "未回应" and 3 or 4 give "已回应". Any other value, including null, returns
            // status_display, which may itself be null.
            return when (status) {
                2 -> {
                    "未回应"
                }
                3, 4 -> {
                    "已回应"
                }
                else -> {
                    status_display
                }
            }
        }

}
