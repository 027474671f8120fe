/*
 * Converts dp to pixels through AutoSizeUtils and provides a click attribute for data binding.
 */
package com.alvevex.viphd.extensions.binding

import android.content.Context
import android.view.View
import androidx.databinding.BindingAdapter
import com.alvevex.viphd.utils.OnSingleClickListener
import me.jessyan.autosize.utils.AutoSizeUtils

fun Int.toPx(view: View) = AutoSizeUtils.dp2px(view.context, this.toFloat())

/**
 * The pixel value comes back as an Int before it is widened, so fractional pixels are lost.
 */
fun Float.toPx(view: View) = AutoSizeUtils.dp2px(view.context,this).toFloat()

fun Int.toPx(context: Context) = AutoSizeUtils.dp2px(context, this.toFloat())


/**
 * Lets layouts set onSingleClick. A null listener leaves the view clickable but doing nothing, and
 * a null view from the callback is ignored.
 */
@BindingAdapter("onSingleClick")
fun View.setClicked(clickListener: View.OnClickListener?) {
    this.setOnClickListener(object : OnSingleClickListener() {
        override fun onClicked(v: View?) {
            v?.let {
                clickListener?.onClick(it)
            }
        }
    })
}
