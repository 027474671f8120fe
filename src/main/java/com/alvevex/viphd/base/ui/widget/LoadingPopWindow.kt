/*
 * Shows a centered XPopup loading dialog: onCreate starts the iv_animator frame animation when its
 * drawable is an AnimationDrawable and puts a non-empty title into tv_desc, and onDestroy stops
 * that animation if it is still running.
 */
package com.alvevex.viphd.base.ui.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
import com.alvevex.viphd.base.R

class LoadingPopWindow(
    context: Context,
    private val title: String? = null //标题
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.common_loading_dialog

    override fun onCreate() {
        super.onCreate()
        // 图片加载动画播放
        findViewById<ImageView>(R.id.iv_animator)?.apply {
            drawable?.let { drawble ->
                if (drawble is AnimationDrawable) {
                    drawble.start()
                }
            }
        }

        // A null or empty title leaves the text from the layout in tv_desc unchanged.
        if (!TextUtils.isEmpty(title)) {
            findViewById<TextView>(R.id.tv_desc)?.apply {
                text = title
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<ImageView>(R.id.iv_animator)?.apply {
            // The isRunning check means stop is only called on an animation that is playing.
            drawable?.let { drawble ->
                if (drawble is AnimationDrawable && drawble.isRunning) {
                    drawble.stop()
                }
            }
        }
    }
}
