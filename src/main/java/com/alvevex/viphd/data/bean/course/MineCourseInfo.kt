/*
 * Wraps a list of CourseInfo and a has_invalid flag, either of which may be null.
 */
package com.alvevex.viphd.data.bean.course

import java.util.ArrayList

data class MineCourseInfo(
    val course: ArrayList<CourseInfo>? = null,
    val has_invalid: Boolean? = null
)
