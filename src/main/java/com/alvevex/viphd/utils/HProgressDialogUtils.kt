package com.alvevex.viphd.utils

import android.app.ProgressDialog
import android.content.Context

/**
 * One horizontal 0..100 progress dialog at a time, for the update download.
 */
object HProgressDialogUtils {

    private var dialog: ProgressDialog? = null

    fun showHorizontalProgressDialog(context: Context, title: String, cancelable: Boolean) {
        cancel()
        dialog = ProgressDialog(context).apply {
            setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            setTitle(title)
            setCancelable(cancelable)
            setCanceledOnTouchOutside(false)
            max = 100
            show()
        }
    }

    fun setProgress(progress: Int) {
        dialog?.progress = progress
    }

    fun cancel() {
        dialog?.dismiss()
        dialog = null
    }
}
