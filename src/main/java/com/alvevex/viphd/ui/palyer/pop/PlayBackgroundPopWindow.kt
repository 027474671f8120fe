/*
 * Full-screen popup that toggles background playback. Tapping the status icon flips the
 * isBackgroundPlay flag in appViewModel's configInfo and redraws the icon from that flag, and the
 * back text dismisses the popup.
 */
package com.alvevex.viphd.ui.palyer.pop

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.alvevex.viphd.R
import com.alvevex.viphd.appViewModel

class PlayBackgroundPopWindow(context: Context) : FullScreenPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.pop_player_background_layout
    }

    var statusIv: ImageView? = null
    override fun onCreate() {
        super.onCreate()

        findViewById<TextView>(R.id.tv_back).setOnClickListener {
            dismiss()
        }

        statusIv = findViewById<ImageView>(R.id.iv_status)
        statusIv?.setOnClickListener {
            // With no config loaded the flag counts as on, so the first tap turns it off.
            val isBackgroundPlay =
                appViewModel.configInfo.value?.isBackgroundPlay ?: true
            appViewModel.setBackgroundPlayer(!isBackgroundPlay)
            updateStatusIcon()
        }

        updateStatusIcon()
    }

    private fun updateStatusIcon() {
        statusIv?.setImageResource(
            if (appViewModel.configInfo?.value?.isBackgroundPlay == false)
                R.drawable.ic_player_background_close
            else R.drawable.ic_player_background_open
        )
    }
}
