package com.alvevex.viphd.extensions.binding

import android.content.Context
import android.view.View

/*
 * The toPx extensions of ViewBinding.kt called with the dp value as first argument; a file of
 * their own because the JVM signatures are the same.
 */

fun toPx(dp: Int, view: View) = dp.toPx(view)

fun toPx(dp: Int, context: Context) = dp.toPx(context)
