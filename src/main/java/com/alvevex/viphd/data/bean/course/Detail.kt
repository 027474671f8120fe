/*
 * Holds a course detail record in which every field is nullable with a null default. Deadline is
 * typed Any, so callers must check its actual type.
 */
package com.alvevex.viphd.data.bean.course

data class Detail(
    val class_hours: Int? = null,
    val deadline: Any? = null,
    val has_stages: Boolean? = null,
    val name: String? = null,
    val number: String? = null,
    val outline_id: String? = null,
    val outline_name: String? = null,
    val outline_tp: Int? = null,
    val subject_id: String? = null,
    val subject_name: String? = null
)
