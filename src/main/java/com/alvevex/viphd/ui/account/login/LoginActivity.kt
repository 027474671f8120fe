/*
 * Runs the login screen. A navigation host switches between the message-code and account login
 * fragments according to the view model's loginMode. The screen watches the app-wide login state,
 * and once that state reports a logged-in user it routes onward and closes. The onward route is
 * the path passed in the intent extras, or the main home route when no path was given.
 */
package com.alvevex.viphd.ui.account.login

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.text.TextUtils

import androidx.navigation.findNavController

import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.alvevex.viphd.appViewModel
import com.alvevex.viphd.R
import com.alvevex.viphd.base.ui.base.BaseActivity
import com.alvevex.viphd.databinding.ActivityLoginBinding

@Route(path = "/login/home")
class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {

    companion object {
        /**
         * Extra key under which callers pass the route to open after a successful login; the whole
         * extras bundle is later forwarded to that route.
         */
        const val EXTRA_CONTINUE_PATH = "extra_path"
    }

    override fun initStatusBar() {
        // Hides the system bars and lets the layout draw under them.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR)
            .fitsSystemWindows(false)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(mViewModel)
        mDatabind.viewmodel = mViewModel
    }

    override fun createObserver() {
        super.createObserver()
        // Mode 0 shows the message-code fragment and 1 the account fragment; any other value, or
        // the mode's fragment already shown, leaves the current destination unchanged.
        mViewModel.loginMode.observe(this) {
            // This is null before the graph has a destination, and null matches neither fragment
            // id, so the first emission always navigates.
            val current = mDatabind.navHostFragment.findNavController().currentDestination?.id
            if (it == LOGIN_WITH_MSG && current != R.id.messageLoginFragment) {
                mDatabind.navHostFragment.findNavController().navigate(R.id.messageLoginFragment)
            } else if (it == LOGIN_WITH_ACCOUNT && current != R.id.accountLoginFragment) {
                mDatabind.navHostFragment.findNavController().navigate(R.id.accountLoginFragment)
            }
        }

        // Any emission is checked against isLogin, so an emission that does not mean a logged-in
        // user leaves the screen open.
        appViewModel.loginModel.observe(this) {
            if (appViewModel.isLogin()) {
                handlerLoginResult()
                // Finishing comes after the onward navigation is started, so the login screen does
                // not stay behind it in the back stack.
                finish()
            }
        }
    }

    private fun handlerLoginResult() {
        val path = intent.extras?.getString(EXTRA_CONTINUE_PATH)

        //没有后续路径时回到首页
        if (TextUtils.isEmpty(path)) {
            // TextUtils.isEmpty treats a missing extra and an empty string alike, so both fall
            // back to the main home route.
            ARouter.getInstance().build("/main/home").navigation()
        } else {
            // The original extras, including this path key, are all passed on to the target route.
            ARouter.getInstance()
                    .build(path)
                    .with(intent.extras)
                    .navigation()
        }
    }
}
