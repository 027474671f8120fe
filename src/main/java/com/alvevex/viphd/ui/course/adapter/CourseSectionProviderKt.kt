/*
 * Mold codes that the section provider compares with each row's mold.
 */
@file:JvmName("CourseSectionProviderKt")

package com.alvevex.viphd.ui.course.adapter

var COURSE_TYPE_VIDEO = 1

var COURSE_TYPE_LIVE = 2

var COURSE_TYPE_TEST = 3 //测试
