/*
 * Short visibility setters used by the other extensions, plus a helper that fills an ImageView
 * with a blurred background drawable.
 */
package com.alvevex.viphd.extensions

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.request.RequestOptions
import com.alvevex.viphd.R
import com.alvevex.viphd.utils.ImageLoader
import com.alvevex.viphd.utils.glidetransform.glidetransform.BlurTransformation

fun View.gone(){
    this.visibility = View.GONE
}

fun View.visible(){
    this.visibility = View.VISIBLE
}

fun View.invisible(){
    this.visibility = View.INVISIBLE
}


/**
 * This always loads the same local drawable, never a remote image. The radius is passed to
 * BlurTransformation, and transparent placeholder, fallback and error colours mean nothing shows
 * while loading or on failure.
 */
fun ImageView.loadBlur(radius: Int) {
    ImageLoader.Factory.with(this)
        .custom(this)
        .load(R.drawable.shape_watch_history_bg)     //要加载的图片路径
        .placeholder(R.color.transparent).fallback(R.color.transparent)
        .error(R.color.transparent)
        .apply(
            RequestOptions.bitmapTransform(
                BlurTransformation(
                    radius,
                    20
                )
            )
        )
        .into(this)
}
