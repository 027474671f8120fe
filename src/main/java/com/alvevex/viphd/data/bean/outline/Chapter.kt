/*
 * Expandable outline node for one chapter; its children are its sections, copied into a new list
 * on each read, and null sections give no children.
 */
package com.alvevex.viphd.data.bean.outline

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

data class Chapter(
    val is_enable: Boolean? = null,
    val name: String? = null,
    val order: Int? = null,
    val sections: List<Section>? = null,
    val title: String? = null,
    val uuid: String? = null
): BaseExpandNode() {
    override val childNode: MutableList<BaseNode>?
        get() = sections?.toMutableList()

    init {
        // Chapters start collapsed until expanded.
        isExpanded = false
    }
}
