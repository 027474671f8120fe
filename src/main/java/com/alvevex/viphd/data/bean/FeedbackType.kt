/*
 * Pairs a feedback type number with its text, both nullable.
 */
package com.alvevex.viphd.data.bean

data class FeedbackType(
        val type_no: Int? = null,
        val type_text: String? = null
)
