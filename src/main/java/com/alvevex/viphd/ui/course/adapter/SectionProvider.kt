/*
 * Renders a chapter row in a node-tree list: the title, an open or close icon and a bottom divider
 * are chosen from the Section's expanded state, and a click on the row toggles that state through
 * the owning adapter.
 */
package com.alvevex.viphd.ui.course.adapter

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.viphd.R
import com.alvevex.viphd.data.bean.outline.Section
import com.alvevex.viphd.extensions.gone
import com.alvevex.viphd.extensions.visible
import com.alvevex.viphd.utils.OnSingleClickListener

/**
 * 内容 : 章数据Provider
 */
class SectionProvider(
    override val itemViewType: Int = ITEM_SECTION,
    override val layoutId: Int = R.layout.item_outline_section
) : BaseNodeProvider() {

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // A new listener is set on every bind. It reads absoluteAdapterPosition at click time
        // rather than at bind time, because rows shift when nodes above them expand or collapse.
        helper.itemView.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View) {
                if (item is BaseExpandNode) {
                    getAdapter()?.expandOrCollapse(helper.absoluteAdapterPosition, false)
                }
            }
        })
        // Nodes that are not Section get only the click listener; no views are bound for them.
        when (item) {
            is Section -> {
                helper.setText(R.id.tv_title, item.name)
                helper.setImageResource(
                    R.id.iv_status,
                    if (item.isExpanded) {
                        R.drawable.ic_course_chapter_close
                    } else {
                        R.drawable.ic_course_chapter_open
                    }
                )
                // 设置底部分割线是否可见
                val view = helper.getView<View>(R.id.view_line)
                // The divider is hidden while the chapter is expanded and shown while it is
                // collapsed.
                if (item.isExpanded) {
                    view.gone()
                } else {
                    view.visible()
                }
            }
        }
    }

}
