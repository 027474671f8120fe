/*
 * Binds each message to the row layout passed in, setting its title in tv_title and its publish
 * time in tv_time.
 */
package com.alvevex.viphd.ui.message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.viphd.R
import com.alvevex.viphd.data.bean.MessageInfoItem

class MessageItemListAdapter(layoutResId: Int) :
    BaseQuickAdapter<MessageInfoItem, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: MessageInfoItem) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_time, item.publish_time)
    }
}
