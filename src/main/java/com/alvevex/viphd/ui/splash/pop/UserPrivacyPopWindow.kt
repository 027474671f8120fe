/*
 * Shows a centred consent popup whose four text views forward each click to the listener given at
 * construction and then report the click through SensorsDataAutoTrackHelper. Cancel and confirm
 * pass false and true to onUserPrivacy, and the two protocol views call onYHXY and onYSZC. Nothing
 * here dismisses the popup, so the listener decides what happens next.
 */
package com.alvevex.viphd.ui.splash.pop

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.alvevex.viphd.R

/**
 * The only constructor also takes a listener, so the popup must be created in code rather than
 * inflated from XML.
 */
@SuppressLint("ViewConstructor")
class UserPrivacyPopWindow(private val listener: OnUserPrivacyListener, context: Context) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.pop_user_privacy
    }

    override fun onCreate() {
        super.onCreate()

        // Every lookup in initView needs these ids in pop_user_privacy; a missing id makes the
        // non-null TextView call throw.
        initView()
    }

    private fun initView() {
        // The listener runs before the click is tracked, so tracking still happens even if the
        // listener closes activities.
        findViewById<TextView>(R.id.tv_action_cancel).setOnClickListener { view ->
            listener.onUserPrivacy(false)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        findViewById<TextView>(R.id.tv_action_confirm).setOnClickListener { view ->
            listener.onUserPrivacy(true)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        findViewById<TextView>(R.id.tv_protocol_1).setOnClickListener { view ->
            listener.onYHXY()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        findViewById<TextView>(R.id.tv_protocol_2).setOnClickListener { view ->
            listener.onYSZC()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

    }

    /**
     * 接口回调
     */
    interface OnUserPrivacyListener {
        /**
         * 回传用户是否同意
         */
        fun onUserPrivacy(agreed: Boolean)

        /**
         * 隐私政策
         */
        fun onYSZC()

        /**
         * 用户协议
         */
        fun onYHXY()
    }

}
