/*
 * Wraps LoadSir so a screen registers a view once and then switches it between content, error,
 * empty, loading and network-error states. loadServiceInit returns the service already showing the
 * content, and reload taps go to the given lambda. The error text is applied as a callback
 * transform before that state is shown. The empty state's text and image are set on the visible
 * layout after switching.
 */
package com.alvevex.viphd.ui.loadsir

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.alvevex.viphd.R

/**
 * LoadSir注册
 */
fun loadServiceInit(view: View, callback: () -> Unit): LoadService<Any> =
    LoadSir.getDefault().register(view, Callback.OnReloadListener { callback.invoke() }).apply {
        showSuccess()
    }

fun LoadService<*>.setErrorText(message: String) {
    // An empty message changes nothing, so the error layout keeps whatever text it was last given.
    if (message.isNotEmpty()) {
        this.setCallBack(LoadSirErrorCallback::class.java) { _, view ->
            view.findViewById<TextView>(R.id.error_text).text = message
        }
    }
}

fun LoadService<*>.showError(message: String = "") {
    setErrorText(message)
    this.showCallback(LoadSirErrorCallback::class.java)
}

fun LoadService<*>.showEmpty(msg:String? = null,@DrawableRes emptyResId: Int? = null) {
    // The empty state is shown first so its views are present in loadLayout before they are looked
    // up.
    this.showCallback(LoadSirEmptyCallback::class.java)
    if (!TextUtils.isEmpty(msg)) {
        loadLayout.findViewById<TextView>(R.id.tv_empty_desc).text = msg
    }
    if(emptyResId != null){
        loadLayout.findViewById<ImageView>(R.id.iv_status).setBackgroundResource(emptyResId)
    }
}

fun LoadService<*>.showLoading() = this.showCallback(LoadSirLoadingCallback::class.java)

fun LoadService<*>.showNetworkError() =
    this.showCallback(LoadSirNetworkErrorCallback::class.java)
