package com.alvevex.viphd.data.bean.course

/**
 * Values for CourseInfo.status; keep these in step with CourseStatus.
 */
const val COURSE_OK = 1     //可学状态
const val COURSE_FREEZE = 2 //冻结状态
const val COURSE_CLOSE = 3  //未开通状态
const val COURSE_EXPIRED = 4  //已过期
