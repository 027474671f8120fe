/*
 * Holds one page of MessageInfoItem results with count, size and page numbers, all nullable.
 */
package com.alvevex.viphd.data.response

import com.alvevex.viphd.data.bean.MessageInfoItem

data class GetMessageListResponse(
    val count: Int? = null,
    val current_page: Int? = null,
    val results: List<MessageInfoItem>? = null,
    val size: Int? = null,
    val total_page: Int? = null
)
