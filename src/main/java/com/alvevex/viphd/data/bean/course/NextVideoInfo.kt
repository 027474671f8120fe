/*
 * Names the next video by chapter, section and course_section ids and names, plus same-chapter and
 * same-section flags; every field defaults to null.
 */
package com.alvevex.viphd.data.bean.course

data class NextVideoInfo(
	val chapter: String? = null,
	val chapter_name: String? = null,
	val course_section: String? = null,
	val course_section_name: String? = null,
	val is_same_chapter: Boolean? = null,
	val is_same_section: Boolean? = null,
	val section: String? = null,
	val section_name: String? = null,
	val video_id: String? = null
)
