package com.alvevex.viphd.ui.webview

import android.app.Activity
import android.os.Handler
import android.webkit.JavascriptInterface

/**
 * Methods the H5 pages call through the bridge (registered without a namespace). Each forwards its
 * argument to [handler] on the main thread; the page passes a Boolean, anything else is dropped
 * there.
 */
class JsInterfaceApi(activity: Activity, private val handler: Handler) {

    /**
     * `showToolbar(true|false)`: shows or hides the native toolbar (message what 1).
     */
    @JavascriptInterface
    fun showToolbar(show: Any?) {
        handler.sendMessage(handler.obtainMessage(1, show))
    }

    /**
     * `agreePrivacy(true|false)`: stores the privacy consent; false relaunches the app (message
     * what 2).
     */
    @JavascriptInterface
    fun agreePrivacy(agree: Any?) {
        handler.sendMessage(handler.obtainMessage(2, agree))
    }
}
