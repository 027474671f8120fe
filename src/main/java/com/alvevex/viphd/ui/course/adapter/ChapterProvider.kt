/*
 * Renders a top-level outline chapter row: it shows the chapter name and an expand-state icon, and
 * on click asks the owning node adapter to expand or collapse that row's children.
 */
package com.alvevex.viphd.ui.course.adapter

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.viphd.R
import com.alvevex.viphd.data.bean.outline.Chapter
import com.alvevex.viphd.utils.OnSingleClickListener

class ChapterProvider(
    override val itemViewType: Int = ITEM_CHAPTER,
    override val layoutId: Int = R.layout.item_outline_chapter
) : BaseNodeProvider() {
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The listener is replaced on every bind, and the position is read at click time, so it
        // stays correct after rows above are inserted or removed.
        helper.itemView.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                if (item is BaseExpandNode) {
                    getAdapter()?.expandOrCollapse(helper.absoluteAdapterPosition, false)
                }
            }
        })
        if (item is Chapter) {
            helper.setText(R.id.tv_title,item.name)
            // Expanded chapters show the close icon, collapsed ones the open icon.
            helper.setImageResource(R.id.iv_status, if(item.isExpanded) R.drawable.ic_course_chapter_close else R.drawable.ic_course_chapter_open)
        }

    }
}
