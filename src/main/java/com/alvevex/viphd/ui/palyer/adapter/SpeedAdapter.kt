/*
 * Binds playback speed values to rows as the number followed by x, so 1.5 shows as 1.5x, with the
 * row equal to currentSpeed in the theme color.
 */
package com.alvevex.viphd.ui.palyer.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.viphd.R

class SpeedAdapter(layoutResId: Int) : BaseQuickAdapter<Float, BaseViewHolder>(layoutResId) {

    var currentSpeed: Float? = null

    override fun convert(holder: BaseViewHolder, item: Float) {
        val speedTv: TextView = holder.getView(R.id.tv_speed)
        speedTv.text = item.toString() + "x"
        speedTv.setTextColor(context.resources.getColor(if (currentSpeed != null && item == currentSpeed) R.color.color_theme else R.color.white))
    }
}
