/*
 * Carries playback details of one video; every field is nullable and defaults to null, so it can
 * be built with no arguments.
 */
package com.alvevex.viphd.data.bean

/**
 * Only plv_channel and video_id are var, so they are the only fields that can change after
 * construction.
 */
data class PlaybackInfo(
    val bytes_size: Int? = null,
    val duration: Int? = null,
    val extra_data: ExtraData? = null,
    val file_format: String? = null,
    val file_id: String? = null,
    val first_image: String? = null,

    val live_mode: Int? = null,

    var plv_channel:String?=null,

    val plv_channel_deleted: Boolean? = null,
    val time: Int? = null,

    var video_id: String? = null,

    val video_url: String? = null
)
