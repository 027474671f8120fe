/*
 * Supplies the LoadSir network-error state. Its tv_setting button opens the system wireless
 * settings screen and reports the click to Sensors Analytics auto-tracking.
 */
package com.alvevex.viphd.ui.loadsir

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import com.flyco.roundview.RoundTextView
import com.kingja.loadsir.callback.Callback
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.alvevex.viphd.R

/**
 * Description:网络加载错误页面
 */
class LoadSirNetworkErrorCallback : Callback() {
    override fun onCreateView() = R.layout.layout_network_error
    /**
     * The listener is set once, when the view is created, rather than on each attach.
     */
    override fun onViewCreate(context: Context?, view: View?) {
        super.onViewCreate(context, view)
        view?.findViewById<RoundTextView>(R.id.tv_setting)?.setOnClickListener {
            //跳转到设置界面
            context?.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
