/*
 * Holds the values describing one video item in an immutable data class, with nested NextVideoInfo
 * and PolyvAuth values.
 */
package com.alvevex.viphd.data.bean.course

/**
 * Every property is nullable and defaults to null, so an instance can be built from any subset of
 * arguments; those typed Any? need a runtime type check before use.
 */
data class VideoInfo(
    val auth: Any? = null,
    val course_section_name: String? = null,
    val course_section_uuid: String? = null,
    val cover: Any? = null,
    val duration: Int? = null,
    val is_collect: Boolean? = null,
    val is_faq: Boolean? = null,
    val is_intelligence: Int? = null,
    val is_question_collect: Boolean? = null,
    val next_video_info: NextVideoInfo? = null,
    val number: String? = null,
    val order_idx: Int? = null,
    val paper_uuid: String? = null,
    val polyv_auth: PolyvAuth? = null,
    val prev_video_info: Any? = null,
    val question_id: Any? = null,
    val size: String? = null,
    val source_tp: Int? = null,
    val time: Int? = null,
    val video_id: String? = null,
    val video_image: String? = null,
    val video_name: String? = null
)
