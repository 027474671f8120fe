/*
 * Tree node for one date whose children are a fresh mutable copy of livings, rebuilt on every
 * read.
 */
package com.alvevex.viphd.data.bean.living

import com.chad.library.adapter.base.entity.node.BaseNode
import com.alvevex.viphd.data.bean.LivingInfo

/**
 * 按日期分组的直播节点,子节点为当天的直播
 */
data class LivingDate(
    val date: String, val livings: java.util.ArrayList<LivingInfo>,
) : BaseNode() {
    override val childNode: MutableList<BaseNode>
        get() = livings.toMutableList()
}
