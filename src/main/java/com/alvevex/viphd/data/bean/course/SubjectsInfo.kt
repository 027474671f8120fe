/*
 * Holds an untyped list and a flag; both default to null.
 */
package com.alvevex.viphd.data.bean.course

data class SubjectsInfo(
    val all_subjects: List<Any>? = null,
    val allow_switch: Boolean? = null
)
