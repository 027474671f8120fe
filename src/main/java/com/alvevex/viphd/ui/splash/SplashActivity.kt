/*
 * Shows a full-screen launch screen and lets the user into the main screen only once a stored
 * privacy consent flag is set. If the flag is unset, a consent popup appears that cannot be closed
 * by back press or an outside tap. Agreeing saves the flag, routes to "/main/home" and runs
 * AppInit, while declining closes every activity. With the flag already saved, the activity routes
 * straight to the main screen.
 */
package com.alvevex.viphd.ui.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.alvevex.viphd.App
import com.alvevex.viphd.R
import com.alvevex.viphd.appViewModel
import com.alvevex.viphd.app.AppInit
import com.alvevex.viphd.base.ui.base.BaseActivity
import com.alvevex.viphd.databinding.ActivitySplashBinding
import com.alvevex.viphd.ui.splash.pop.UserPrivacyPopWindow
import me.jessyan.autosize.internal.CancelAdapt

class SplashActivity : BaseActivity<SplashViewModel, ActivitySplashBinding>(), CancelAdapt {

    /**
     * FLAG_HIDE_BAR hides both the status and navigation bars, and turning off fitsSystemWindows
     * lets the splash layout draw under where they were.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .fitsSystemWindows(false)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {

        if (!appViewModel.getUserPrivacy()) {
            // Because back and outside taps are ignored, the user can leave only by pressing the
            // popup's cancel or confirm views.
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(UserPrivacyPopWindow(object : UserPrivacyPopWindow.OnUserPrivacyListener {
                    override fun onUserPrivacy(agreed: Boolean) {
                        if (agreed) {
                            // In this activity, AppInit runs only on this agree path, so a launch
                            // with the flag already saved goes to the main screen without calling
                            // it.
                            appViewModel.setUserPrivacy(true)
                            toMainActivity()
                            AppInit.getInstance().initialize(App.instance)
                        } else {
                            // Declining saves nothing, so the popup appears again on the next
                            // launch.
                            ActivityUtils.finishAllActivities()
                        }
                    }

                    override fun onYSZC() {
                        //隐私政策
                        val uri = Uri.parse(
                            "https://h5.app.example/zt/policy/"
                        )
                        // ACTION_VIEW hands the web address to whatever app handles it, and this
                        // activity and its popup stay open underneath.
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        startActivity(intent)

                    }

                    override fun onYHXY() {
                        //用户协议
                        val uri = Uri.parse(
                            "http://h5.app.example/zt/userAgreement/"
                        )
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        startActivity(intent)
                    }

                }, this))
                .show()
        } else {
            toMainActivity()
        }

    }

    private fun toMainActivity() {
        // finish() after navigation removes the splash screen from the back stack, so pressing
        // back on the main screen does not return here.
        ARouter.getInstance().build("/main/home").navigation()
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        dispose()
    }

    private fun dispose() {
    }

    override fun layoutId() = R.layout.activity_splash

}
