/*
 * Shows a web page in a DWebView, taking its URL and toolbar title from the launching intent, with
 * a back button that closes the screen. initView sets the title, configures the web view through
 * initWebView, and then loads the URL only when one was passed. The page client fills in the
 * page's own title when none was given. The chrome client moves an HTML5 fullscreen view into a
 * black overlay on the window's decor view and back again, tracking it in customView,
 * fullscreenContainer and customViewCallback. A Handler passed to JsInterfaceApi reacts to
 * messages whose what is 1 or 2 and whose obj is a Boolean.
 */
package com.alvevex.viphd.ui.webview

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import com.blankj.utilcode.util.AppUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.alvevex.viphd.appViewModel
import com.alvevex.viphd.base.ui.base.BaseActivity
import com.alvevex.viphd.databinding.ActivityWebViewLayoutBinding
import com.alvevex.viphd.extensions.visible
import com.alvevex.viphd.ui.account.login.LoginViewModel
import android.content.Context
import wendu.dsbridge.DWebView

@Route(path = "/webView/home")
class WebViewActivity : BaseActivity<LoginViewModel, ActivityWebViewLayoutBinding>() {
    companion object {
        const val EXTRA_URL = "extra_url"
        const val EXTRA_TITLE = "extra_title"
    }

    /**
     * A missing extras bundle or key gives an empty string, which initView treats as nothing to
     * load.
     */
    private val mUrl by lazy(LazyThreadSafetyMode.NONE) {
        intent.extras?.getString(EXTRA_URL) ?: ""
    }
    /**
     * An empty title leaves the toolbar text to be replaced by the page title in onPageFinished.
     */
    private val mTitle by lazy(LazyThreadSafetyMode.NONE) {
        intent.extras?.getString(EXTRA_TITLE) ?: ""
    }
    /**
     * The same MATCH_PARENT params are used to place the fullscreen view in its holder and the
     * holder in the decor view.
     */
    private val COVER_SCREEN_PARAMS = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )

    /**
     * These three are set together in showCustomView and cleared in hideCustomView; a non-null
     * customView means fullscreen is showing.
     */
    private var fullscreenContainer: FrameLayout? = null
    private var customView: View? = null
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.toolbar.tvTitle.text = mTitle
        mDatabind.toolbar.ivBack.setOnClickListener {
            finish()
            // finish() only schedules the close, so the click is still reported to the analytics
            // helper afterwards.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        initWebView()

        // An empty URL skips both the load and the analytics call, leaving the page blank.
        if (!TextUtils.isEmpty(mUrl)) {
            Log.d("WebView", mUrl)
            mDatabind.webview.loadUrl(mUrl)
            SensorsDataAutoTrackHelper.loadUrl2(mDatabind.webview, mUrl)
        }
    }

    private fun initWebView() {
        WebviewHelper.initWebView(
            this,
            mDatabind.webview,
            object : WebviewHelper.HWebViewClient() {

                override fun onPageFinished(webView: WebView?, url: String?) {
                    super.onPageFinished(webView, url)
                    // A page can finish loading after the user has pressed back, so a closing
                    // screen's toolbar is left alone.
                    if (isFinishing) return
                    if (TextUtils.isEmpty(mTitle)) {
                        // A null webView gives a null title, which the TextView shows as empty
                        // text.
                        mDatabind.toolbar.tvTitle.text = webView?.title
                    }
                }
            },
            object : WebviewHelper.HWebChromeClient() {
                override fun onShowCustomView(
                    view: View?,
                    callback: WebChromeClient.CustomViewCallback?
                ) {
                    // A request with a null view or callback is ignored and is never answered.
                    if (view != null && callback != null) {
                        showCustomView(view, callback)
                    }
                }

                override fun onHideCustomView() {
                    hideCustomView()
                }
            }
        )
        val jsInterfaceApi = JsInterfaceApi(
            this,
            object : Handler() {
                override fun handleMessage(msg: Message) {
                    // For what 1, the Boolean shows or hides the toolbar; an obj that is not a
                    // Boolean is dropped by the safe cast.
                    if (msg.what == 1) {
                        (msg.obj as? Boolean)?.let {
                            mDatabind.toolbar.root.visibility = if (it) View.VISIBLE else View.GONE
                        }
                    } else if (msg.what == 2) {
                        (msg.obj as? Boolean)?.let {
                            // For what 2, the Boolean is saved as the user's privacy choice, and a
                            // false value then relaunches the whole app.
                            appViewModel.setUserPrivacy(it)
                            if (!it) {
                                //重启app
                                AppUtils.relaunchApp()
                            }
                        }
                    }
                    // Messages with any other what value go only to the default handling.
                    super.handleMessage(msg)
                }
            }
        )

        // The bridge object is registered with a null namespace.
        mDatabind.webview.addJavascriptObject(jsInterfaceApi, null)
        // This setting is static, so it switches off remote content debugging for every WebView in
        // the process.
        DWebView.setWebContentsDebuggingEnabled(false)
        AndroidBug5497Workaround.assistActivity(this)
    }

    private fun showCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden()
            return
        }
        // The holder goes on the decor view so that it covers the whole window, toolbar included;
        // the video view is put into the holder first.
        val decor = window.decorView as FrameLayout
        fullscreenContainer = FullscreenHolder(view.context)
        fullscreenContainer?.addView(view, COVER_SCREEN_PARAMS)
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS)
        customView = view
        // Hiding the status bar also forces the screen to landscape.
        setStatusBarVisibility(false)
        // The callback is kept so that hideCustomView can tell the WebView the view has gone.
        customViewCallback = callback
    }

    /**
     * 全屏容器界面
     */
    class FullscreenHolder(ctx: Context) : FrameLayout(ctx) {
        /**
         * Every touch is consumed so that none reach the page underneath the overlay.
         */
        override fun onTouchEvent(evt: MotionEvent): Boolean {
            return true
        }

        init {
            setBackgroundColor(ctx.resources.getColor(android.R.color.black))
        }
    }

    private fun hideCustomView() {
        // Without a shown view there is nothing to undo, so repeated hide calls do nothing.
        if (customView == null) {
            return
        }

        setStatusBarVisibility(true)

        val decor = window.decorView as FrameLayout
        // Removing the holder also takes the video view out of the window with it.
        decor.removeView(fullscreenContainer)
        fullscreenContainer = null
        customView = null
        // The WebView is told only after the local state has been cleared.
        customViewCallback?.onCustomViewHidden()
        mDatabind.webview.visible()
    }

    private fun setStatusBarVisibility(visible: Boolean) {
        // The mask limits the change to FLAG_FULLSCREEN: a value of 0 clears it, the flag itself
        // sets it, and other window flags are left untouched.
        val flag = if (visible) 0 else WindowManager.LayoutParams.FLAG_FULLSCREEN
        window.setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // In both directions the orientation ends up landscape; the check only skips assigning it
        // when it is already landscape.
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each time this screen is destroyed, true is posted to the shared appViewModel.refresh.
        appViewModel.refresh.value = true
    }
}
