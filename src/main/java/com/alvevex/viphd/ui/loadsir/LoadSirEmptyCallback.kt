/*
 * Defines the LoadSir empty state, inflated from the layout_empty resource.
 */
package com.alvevex.viphd.ui.loadsir

import com.kingja.loadsir.callback.Callback
import com.alvevex.viphd.R

/**
 * Description:空的回调页面
 */
class LoadSirEmptyCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_empty
}
