/*
 * Defines the LoadSir error state, inflated from layout_error; setErrorText fills its text.
 */
package com.alvevex.viphd.ui.loadsir

import com.kingja.loadsir.callback.Callback
import com.alvevex.viphd.R

/**
 * Description:错误的回调页面
 */
class LoadSirErrorCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_error
}
