/*
 * Binds each MessageInfo to a row, with name as the title, title as the description and an icon
 * chosen by getIcon.
 */
package com.alvevex.viphd.ui.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.viphd.R
import com.alvevex.viphd.data.bean.MessageInfo

class MessageListAdapter(layoutResId: Int) : BaseQuickAdapter<MessageInfo, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: MessageInfo) {
        holder.setText(R.id.tv_title, item.name)
        holder.setText(R.id.tv_desc, item.title)
        holder.setImageResource(R.id.iv_icon, getIcon(item))
    }

    private fun getIcon(item: MessageInfo): Int {
        // Only a name exactly equal to "系统通知" gets the clock icon; any other name, null included,
        // gets the message icon.
        if (item.name == "系统通知") {
            return R.drawable.ic_message_clock
        }
        return R.drawable.ic_message_message
    }

}
