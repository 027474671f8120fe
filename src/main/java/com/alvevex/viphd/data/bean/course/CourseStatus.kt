/*
 * Restricts Int values annotated with CourseStatus to the four course-state constants.
 */
package com.alvevex.viphd.data.bean.course

import androidx.annotation.IntDef

@IntDef(COURSE_OK, COURSE_FREEZE, COURSE_CLOSE, COURSE_EXPIRED)
@Retention(AnnotationRetention.RUNTIME)
annotation class CourseStatus
