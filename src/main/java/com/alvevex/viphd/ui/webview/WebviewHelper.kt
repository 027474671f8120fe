package com.alvevex.viphd.ui.webview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import wendu.dsbridge.DWebView

object WebviewHelper {

    /**
     * Settings the course H5 pages need (scripts, DOM storage, inline and full-screen video) and
     * the two clients. The window is hardware-accelerated for HTML5 video.
     */
    fun initWebView(activity: Activity, webView: DWebView, client: WebViewClient, chromeClient: WebChromeClient) {
        activity.window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            mediaPlaybackRequiresUserGesture = false
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        webView.webViewClient = client
        webView.webChromeClient = chromeClient
    }

    /**
     * Keeps http(s) pages in the web view and hands other schemes (weixin://, tel: ...) to the
     * app that handles them.
     */
    open class HWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val scheme = request.url.scheme
            if (scheme == "http" || scheme == "https") return false
            try {
                view.context.startActivity(Intent(Intent.ACTION_VIEW, request.url))
            } catch (e: Exception) {
                // No app for that scheme: the page stays as it is.
            }
            return true
        }
    }

    open class HWebChromeClient : WebChromeClient()
}
