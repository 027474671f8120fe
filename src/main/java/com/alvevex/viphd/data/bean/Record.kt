/*
 * Holds a video's file details; every field is val, nullable, and defaults to null.
 */
package com.alvevex.viphd.data.bean

data class Record(

    val bytes_size: Int? = null,
    val duration: Int? = null,
    val file_format: String? = null,
    val file_id: String? = null,
    val first_image: String? = null,

    val video_id: String? = null,

    val video_url: String? = null
)
