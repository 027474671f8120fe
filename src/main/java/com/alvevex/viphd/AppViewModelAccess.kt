package com.alvevex.viphd

import com.alvevex.viphd.event.AppViewModel

/**
 * Function form of the top-level appViewModel. It lives in its own file because a function named
 * getAppViewModel() beside that property would clash with the property's getter on the JVM.
 */
fun getAppViewModel(): AppViewModel = appViewModel
