/*
 * Models one course outline resource as a serializable data class, and defines Int constants for
 * the resource kinds and live states. Every property is nullable and defaults to null, so any
 * field may be absent. The type_id and status fields are tagged with annotations that limit them
 * to those constants.
 */
package com.alvevex.viphd.data.bean.outline

import androidx.annotation.IntDef
import java.io.Serializable

/**
 * video_id is the only mutable property. Java serialization of an instance works only if each
 * PlayInfo in play_infos is also serializable.
 */
data class Resource(
    val bytes_size: Int? = null,
    val classroom: Int? = null,
    val duration: Long? = null,
    val is_plan: Boolean? = null,
    val plan_time: String? = null,
    val play_infos: List<PlayInfo>? = null,
    val question_num: String? = null,
    val size: String? = null,
    val suuid: String? = null,
    val title: String? = null,
    @ResourceType
    val type_id: Int? = null,
    val type_name: String? = null,
    val uuid: String? = null,
    var video_id: String? = null,
    @LiveStatus
    val status: Int? = null,
    val start_time: String? = null,
    val end_time: String? = null
) : Serializable

const val RESOURCE_VIDEO = 0//视频
const val RESOURCE_NOTE = 1//学习笔记
/**
 * The codes are not listed in numeric order: paper is 2, live is 3 and question is 4.
 */
const val RESOURCE_QUESTION = 4
const val RESOURCE_LIVE = 3
const val RESOURCE_PAPER = 2

const val NO_START = 1
const val LIVING = 2
const val OVER = 3

/**
 * Only 1 to 3 are allowed live states, so 0 is not a valid status.
 */
@IntDef(NO_START, LIVING, OVER)
@Retention(AnnotationRetention.RUNTIME)
annotation class LiveStatus
