/*
 * The FeedbackDetail fields without modified_time, resolution, logo or name, all nullable and
 * defaulting to null.
 */
package com.alvevex.viphd.data.bean

data class FeedbackResult(
    val add_time: String? = null,
    val feedback_tp: Int? = null,
    val get_feedback_tp_display: String? = null,
    val status: Int? = null,
    val status_display: String? = null,
    val suggestion: String? = null,
    val uuid: String? = null
)
