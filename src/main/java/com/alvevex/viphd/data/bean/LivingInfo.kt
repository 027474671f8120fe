/*
 * Models one live session as a leaf entry for a node-based list that mixes item types. Its status
 * field carries the LiveStatus annotation, and the entry always reports the same item type.
 */
package com.alvevex.viphd.data.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.entity.node.BaseNode
import com.alvevex.viphd.data.bean.outline.LiveStatus
import com.alvevex.viphd.ui.main.adapter.TYPE_LIVING

/**
 * Each property defaults to null, so an instance can be built from any subset of fields, and
 * callers must null-check every read.
 */
data class LivingInfo(
    val channel: String? = null,
    val channel_account: String? = null,
    val channel_account_password: String? = null,
    val channel_password: String? = null,
    val classroom: Int? = null,
    val course_section_uuid: String? = null,
    val end_time: String? = null,
    val has_record: Boolean? = null,
    @LiveStatus
    val status: Int? = null,
    val status_display: String? = null,
    val teacher_face: String? = null,
    val teacher_identifier: String? = null,
    val teacher_name: String? = null,
    val uuid: String? = null,
    val live_mode: Int? = null,
    val mold: Int? = null,
    val mold_display: String? = null,
    val name: String? = null,
    val record: Any? = null,
    val start_time: String? = null,
    val teacher_uuid: String? = null
):BaseNode() ,MultiItemEntity{

    /**
     * Always TYPE_LIVING, so the home list shows it with its live-session layout.
     */
    override val itemType: Int
        get() = TYPE_LIVING

    /**
     * Returning null gives the entry no child nodes, so it never expands in the tree.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null
}
