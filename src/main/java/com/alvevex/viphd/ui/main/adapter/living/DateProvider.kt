/*
 * Renders the date heading rows of the living node list, registered under ITEM_DATE with its own
 * title layout.
 */
package com.alvevex.viphd.ui.main.adapter.living

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.viphd.R
import com.alvevex.viphd.data.bean.living.LivingDate

class DateProvider(
    override val itemViewType: Int = ITEM_DATE,
    override val layoutId: Int = R.layout.item_living_date_title
) : BaseNodeProvider() {

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
         // LivingAdapter sends only LivingDate nodes to ITEM_DATE, so this check normally passes
         // and sets the heading from the date field.
         if (item is LivingDate) {
             helper.setText(R.id.tv_date_title, item.date)
        }
    }
}
