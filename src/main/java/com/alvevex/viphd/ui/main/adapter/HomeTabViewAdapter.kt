/*
 * Binds a row of home tabs, each an icon with an optional title, and highlights one selected row.
 * setSelectIndex stores the selected position in mSelectIndex and redraws every row. convert then
 * compares each holder's position with that index to choose the theme color and iconSelect, or the
 * plain title color and icon.
 */
package com.alvevex.viphd.ui.main.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.viphd.R
import com.alvevex.viphd.data.bean.HomeTab
import com.alvevex.viphd.extensions.gone
import com.alvevex.viphd.extensions.visible
import com.alvevex.viphd.extensions.binding.toPx

class HomeTabViewAdapter(layoutResId: Int) : BaseQuickAdapter<HomeTab, BaseViewHolder>(layoutResId) {

    /**
     * Starts at 0, so the first tab is highlighted before setSelectIndex is ever called.
     */
    private var mSelectIndex = 0

    fun setSelectIndex(index: Int) {
        mSelectIndex = index
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: HomeTab) {
        val context = holder.itemView.context
        val ivTabIcon = holder.getView<ImageView>(R.id.iv_tab_icon)
        val tvTabName = holder.getView<TextView>(R.id.tv_tab_name)

        //不需要名称
        if (item.title == null) {
            tvTabName.gone()
            // With no title the icon gets toPx of 48 instead of 24, and height copies width in
            // both branches to keep the icon square.
            ivTabIcon.layoutParams.width = toPx(48, ivTabIcon)
            ivTabIcon.layoutParams.height = ivTabIcon.layoutParams.width
        } else {
            tvTabName.setText(item.title!!)
            tvTabName.visible()
            ivTabIcon.layoutParams.width = toPx(24, ivTabIcon)
            ivTabIcon.layoutParams.height = ivTabIcon.layoutParams.width
        }

        if (holder.absoluteAdapterPosition == mSelectIndex) {
            tvTabName.setTextColor(context.resources.getColor(R.color.color_theme))
            ivTabIcon.setImageResource(item.iconSelect)
        } else {
            tvTabName.setTextColor(context.resources.getColor(R.color.color_title))
            ivTabIcon.setImageResource(item.icon)
        }

    }

}
