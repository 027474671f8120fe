/*
 * Shows a centred "in development" notice. Its close icon and its confirm button both just dismiss
 * it.
 */
package com.alvevex.viphd.ui.course.widget

import android.content.Context
import android.widget.ImageView

import com.flyco.roundview.RoundTextView
import com.lxj.xpopup.core.CenterPopupView
import com.alvevex.viphd.R

import me.jessyan.autosize.utils.ScreenUtils

/**
 * 功能　: 开发中弹框
 */
class DevPopWindow(context: Context):CenterPopupView(context){

    /**
     * The width is 23% of the screen width, truncated: a 1080 px screen gives 248.4, so 248.
     */
    override fun getPopupWidth(): Int {
        return (ScreenUtils.getScreenSize(context)[0] * 0.23).toInt()
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        findViewById<RoundTextView>(R.id.tv_confirm).setOnClickListener {
            dismiss()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.widget_dev_layout
    }

}
