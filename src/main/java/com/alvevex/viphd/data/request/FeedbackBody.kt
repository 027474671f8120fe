/*
 * Nullable suggestion and contact text plus a type defaulting to 0.
 */
package com.alvevex.viphd.data.request

data class FeedbackBody(
    val suggestion: String? = null,
    var feedback_tp: Int = 0,
    var contact:String? =null
)
