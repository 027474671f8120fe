/*
 * Styles an AdjustRoundTextView as an outlined tag. Each function sets the label text, a matching
 * text and stroke colour, and a thin rounded border through the view's delegate.
 */
package com.alvevex.viphd.extensions

import com.alvevex.viphd.R
import com.alvevex.viphd.extensions.binding.toPx
import com.alvevex.viphd.ui.main.widget.adjust.AdjustRoundTextView

fun AdjustRoundTextView.isPlayBack() {
    text = "录播"
    setTextColor(resources.getColor(R.color.color_second_desc))
    delegate.strokeColor = resources.getColor(R.color.color_second_desc)
    delegate.strokeWidth = 0.5f
    delegate.cornerRadius = 2
    visible()
}

fun AdjustRoundTextView.isLiving() {
    text = "直播"
    setTextColor(resources.getColor(R.color.color_theme))
    delegate.strokeColor = resources.getColor(R.color.color_theme)
    delegate.strokeWidth = 0.5f
    delegate.cornerRadius = 2
    visible()
}

/**
 * Unlike the two functions above, this leaves visibility unchanged. It also sets each corner
 * separately, converting 5 dp to pixels and keeping the bottom-left corner square.
 */
fun AdjustRoundTextView.isFX() {
    text = "辅修"
    setTextColor(resources.getColor(R.color.color_theme))
    delegate.strokeColor = resources.getColor(R.color.color_theme)
    delegate.strokeWidth = 0.5f
    delegate.cornerRadius = 2
    delegate.cornerRadius_TL = 5.toPx(this)
    delegate.cornerRadius_TR = 5.toPx(this)
    delegate.cornerRadius_BL = 0
    delegate.cornerRadius_BR = 5.toPx(this)
}
