/*
 * Shows a centered popup with a message and a confirm button. XPopup inflates the layout named by
 * getImplLayoutId, then onCreate binds it, fills in the text and wires the button, which runs the
 * optional callback and then dismisses the popup.
 */
package com.alvevex.viphd.widgets

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.alvevex.viphd.R
import com.alvevex.viphd.databinding.WidgetCommonTipsBinding
import me.jessyan.autosize.utils.ScreenUtils

class CommonTipsDialog(context: Context,
                       private val content:String,
                       private val confirmCallback:View.OnClickListener? = null):CenterPopupView(context){
    private lateinit var binding:WidgetCommonTipsBinding

    override fun getPopupWidth(): Int {
        // The popup is 23% of the screen width, truncated to whole pixels; for example, a 1920 px
        // wide screen gives 441 px.
        return (ScreenUtils.getScreenSize(context)[0] * 0.23).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)!!
        binding.tvContent.text = content
        setBackgroundColor(Color.TRANSPARENT)
        binding.tvConfirm.setOnClickListener {
            confirmCallback?.onClick(it)
            dismiss()
        }
    }
    override fun getImplLayoutId(): Int {
        return R.layout.widget_common_tips
    }
}
