/*
 * Binds a list of menu labels and highlights one selected row. setSelectIndex stores the position
 * and redraws all rows. convert compares each holder's position with that index to set the text
 * color and background, and to show or hide the selection marker.
 */
package com.alvevex.viphd.ui.main.adapter

import android.widget.TextView
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.viphd.R
import com.alvevex.viphd.extensions.gone
import com.alvevex.viphd.extensions.visible

class MineMenuAdapter(layoutResId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {

    /**
     * Defaults to 0, so the first label starts selected.
     */
    private var mSelectIndex = 0

    fun setSelectIndex(index: Int) {
        mSelectIndex = index
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val context = holder.itemView.context
        val tvMenu = holder.getView<TextView>(R.id.tv_menu)
        val ivTabSelect = holder.getView<View>(R.id.iv_tab_select)

        tvMenu.text = item

        if (holder.absoluteAdapterPosition == mSelectIndex) {
            tvMenu.setTextColor(context.resources.getColor(R.color.color_title))
            holder.itemView.setBackgroundResource(R.drawable.shape_mine_menu_bg_select)
            ivTabSelect.visible()
        } else {
            tvMenu.setTextColor(context.resources.getColor(R.color.color_text))
            // The unselected branch resets the background and hides the marker explicitly because
            // a reused holder may still show a selected look.
            holder.itemView.setBackgroundResource(R.color.transparent)
            ivTabSelect.gone()
        }

    }

}
