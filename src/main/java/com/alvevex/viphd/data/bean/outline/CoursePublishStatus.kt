package com.alvevex.viphd.data.bean.outline

import androidx.annotation.IntDef

/**
 * 课程发布状态
 *  PUBLISH_NO(0), PUBLISH_HAS(1), PUBLISH_WAIT(2)
 */
@IntDef(value = [PUBLISH_NO, PUBLISH_HAS, PUBLISH_WAIT])
@Retention(AnnotationRetention.RUNTIME)
annotation class CoursePublishStatus
