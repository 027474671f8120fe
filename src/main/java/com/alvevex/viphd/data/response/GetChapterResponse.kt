/*
 * Groups the chapter list with its advertisement, navs, name and progress fields; every property
 * is nullable and defaults to null, so any subset can be supplied.
 */
package com.alvevex.viphd.data.response

import com.alvevex.viphd.data.bean.course.Advertisement
import com.alvevex.viphd.data.bean.outline.Chapter
import com.alvevex.viphd.data.bean.outline.Navs

/**
 * progress is held as a String, with its explanation text beside it.
 */
data class GetChapterResponse(
    val advertisement: Advertisement? = null,
    val chapters: List<Chapter>? = null,
    val has_handout: Boolean? = null,
    val kydate: Int? = null,
    val name: String? = null,
    val navs: Navs? = null,
    val progress: String? = null,
    val progress_explain: String? = null,
    val uuid: String? = null
)
