/*
 * Holds one page of FeedbackResult items with count, size and page-position fields, all nullable.
 */
package com.alvevex.viphd.data.response

import com.alvevex.viphd.data.bean.FeedbackResult

data class GetFeedbackListResponse(
    val count: Int? = null,
    val current_page: Int? = null,
    val results: ArrayList<FeedbackResult>? = null,
    val size: Int? = null,
    val total_page: Int? = null
)
