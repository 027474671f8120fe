/*
 * Shows one flat node list that mixes date headings with live sessions. Each node goes to
 * DateProvider or LivingProvider according to the view type that getItemType returns.
 */
package com.alvevex.viphd.ui.main.adapter.living

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.alvevex.viphd.data.bean.LivingInfo
import com.alvevex.viphd.data.bean.living.LivingDate

class LivingAdapter(nodeList: MutableList<BaseNode>) : BaseNodeAdapter(nodeList) {

    init {
        addItemProvider(DateProvider())
        addItemProvider(LivingProvider())
    }

    /**
     * LivingDate maps to ITEM_DATE, while LivingInfo and any other node type map to ITEM_LIVING,
     * so every position has a registered provider.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return when (data[position]) {
            is LivingDate -> ITEM_DATE
            is LivingInfo -> ITEM_LIVING
            else -> ITEM_LIVING
        }
    }

}

const val ITEM_DATE = 0
const val ITEM_LIVING = 1
