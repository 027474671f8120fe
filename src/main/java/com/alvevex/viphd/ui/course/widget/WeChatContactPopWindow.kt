/*
 * Shows a centred popup whose action button tries to open WeChat's launcher screen and then
 * dismisses. Its close icon only dismisses.
 */
package com.alvevex.viphd.ui.course.widget

import android.content.Context
import android.content.Intent
import android.widget.ImageView

import com.flyco.roundview.RoundTextView
import com.lxj.xpopup.core.CenterPopupView
import com.alvevex.viphd.R
import com.alvevex.viphd.extensions.showToast
import com.alvevex.viphd.utils.ValidateUtil

import me.jessyan.autosize.utils.ScreenUtils

/**
 * 功能　: 打开微信弹框
 */
class WeChatContactPopWindow(context: Context):CenterPopupView(context){

    override fun getPopupWidth(): Int {
        return (ScreenUtils.getScreenSize(context)[0] * 0.23).toInt()
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        findViewById<RoundTextView>(R.id.tv_action).setOnClickListener {
            startToWechat()
            // Dismiss runs even when startToWechat returned early after the install-check toast.
            dismiss()
        }

    }
    //去打开微信
    private fun startToWechat(){
        if (!ValidateUtil.isWeixinInstalled(context)) {
            showToast(R.string.please_install_wechat)
            return
        }
        // The launch intent is used only to find its component. A fresh MAIN/LAUNCHER intent is
        // built with NEW_TASK, since context need not be an Activity.
        val launchIntentForPackage = context.packageManager.getLaunchIntentForPackage("com.tencent.mm")
        val intent = Intent()
        intent.action = Intent.ACTION_MAIN
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        intent.component = launchIntentForPackage?.component
        context.startActivity(intent)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.widget_open_wechat
    }

}
