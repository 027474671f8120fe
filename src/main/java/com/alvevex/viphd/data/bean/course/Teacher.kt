/*
 * Immutable record with null-defaulted properties; video_id and video_url are Any?, so readers
 * must check their runtime type.
 */
package com.alvevex.viphd.data.bean.course

import com.alvevex.viphd.data.bean.Subject

data class Teacher(
    val image: String? = null,
    val introduce: String? = null,
    val name: String? = null,
    val number: String? = null,
    val subject: Subject? = null,
    val time: String? = null,
    val uuid: String? = null,
    val video_id: Any? = null,
    val video_url: Any? = null
)
