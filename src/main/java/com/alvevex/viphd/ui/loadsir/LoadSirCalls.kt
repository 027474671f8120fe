package com.alvevex.viphd.ui.loadsir

import android.view.View
import com.kingja.loadsir.core.LoadService

/*
 * Second call forms of LoadSirExt.kt: loadServiceInit on its view, showLoading and
 * showNetworkError with the service as argument. A file of their own because each pair has the
 * same JVM signature.
 */

fun View.loadServiceInit(callback: () -> Unit): LoadService<Any> = loadServiceInit(this, callback)

fun showLoading(loadService: LoadService<*>) = loadService.showLoading()

fun showNetworkError(loadService: LoadService<*>) = loadService.showNetworkError()
