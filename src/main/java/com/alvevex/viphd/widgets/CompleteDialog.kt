/*
 * Centered popup with two choices: keep going runs a callback supplied by the caller, and reject
 * exits the whole app through AppUtils.
 */
package com.alvevex.viphd.widgets

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.AppUtils
import com.lxj.xpopup.core.CenterPopupView
import com.alvevex.viphd.R
import com.alvevex.viphd.databinding.LayoutCompleteBinding

class CompleteDialog(context: Context) : CenterPopupView(context) {

    private lateinit var binding: LayoutCompleteBinding
    /**
     * Must be set through setOnKeepGoingCallback before the button is tapped, or reading this
     * lateinit field throws. The dialog does not dismiss itself on this tap, so the callback
     * decides what happens next.
     */
    private lateinit var keepGoingCallback: View.OnClickListener

    fun setOnKeepGoingCallback(clickListener: View.OnClickListener) {
        keepGoingCallback = clickListener
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)!!
        setBackgroundColor(Color.TRANSPARENT)

        binding.completeKeepGoing.setOnClickListener {
            keepGoingCallback.onClick(it)
        }

        binding.completeReject.setOnClickListener {
            AppUtils.exitApp()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_complete
    }
}
