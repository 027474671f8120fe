package com.alvevex.viphd.ui.webview

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Full-screen windows do not resize for the soft keyboard (Android issue 5497), so inputs in the
 * web page end up under it. This shrinks the activity's content to the visible area while the
 * keyboard is up and restores it afterwards.
 */
class AndroidBug5497Workaround private constructor(activity: Activity) {

    private val content: View =
        activity.findViewById<FrameLayout>(android.R.id.content).getChildAt(0)
    private var lastVisibleBottom = 0

    init {
        content.viewTreeObserver.addOnGlobalLayoutListener { resizeContent() }
    }

    private fun resizeContent() {
        val visible = Rect()
        content.getWindowVisibleDisplayFrame(visible)
        if (visible.bottom == lastVisibleBottom) return
        lastVisibleBottom = visible.bottom
        val screenHeight = content.rootView.height
        // A quarter of the screen hidden at the bottom is taken to be the keyboard.
        val keyboardUp = screenHeight - visible.bottom > screenHeight / 4
        val location = IntArray(2)
        content.getLocationOnScreen(location)
        content.layoutParams.height =
            if (keyboardUp) visible.bottom - location[1] else ViewGroup.LayoutParams.MATCH_PARENT
        content.requestLayout()
    }

    companion object {
        fun assistActivity(activity: Activity) {
            AndroidBug5497Workaround(activity)
        }
    }
}
