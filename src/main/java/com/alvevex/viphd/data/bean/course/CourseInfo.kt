/*
 * Holds a single course record in which every field is nullable and defaults to null, so an object
 * can be built even when only some values are supplied. Implementing MultiItemEntity lets these
 * records sit directly in a multi-item adapter list.
 */
package com.alvevex.viphd.data.bean.course

import com.alvevex.viphd.ui.main.adapter.TYPE_COURSE
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Field names keep snake_case. Status is annotated with CourseStatus, tying it to the four COURSE_
 * constants, but it can still be null.
 */
data class CourseInfo(
    val agreement_signed: Boolean? = null,
    val deadline: String? = null,
    val deadline_stamp: Long? = null,
    val is_direct: Boolean? = null,
    val is_live: Boolean? = null,//是否是直播课
    val is_politics_ques_class: Boolean? = null,
    val name: String? = null,
    val need_sign_agreement: Boolean? = null,
    val number: String? = null,
    val order_type: Int? = null,
    val product_id: String? = null,
    val progress: String? = null,
    val start_time: Any? = null,
    val start_time_display: Any? = null,
    val start_time_type: Any? = null,
    @CourseStatus val status: Int? = null,
    val tag: Any? = null,
    val teachers: List<Teacher>? = null,
    val uuid: String? = null
) : MultiItemEntity {
    /**
     * Every course reports TYPE_COURSE, so a multi-item adapter treats all of them as one type.
     */
    override val itemType: Int get() {
        // The result ignores every field, so neither status nor is_live changes which item type
        // the adapter picks.
        return TYPE_COURSE;
    }
}
