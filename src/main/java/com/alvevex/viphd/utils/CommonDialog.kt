package com.alvevex.viphd.utils

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.alvevex.viphd.R
import com.alvevex.viphd.extensions.gone

/**
 * Confirm dialog with an optional title, a message and one or two buttons; build it with [Builder].
 */
class CommonDialog private constructor(context: Context, private val builder: Builder) :
    Dialog(context, R.style.BaseDialogStyle) {

    interface OnListener {
        fun onConfirm(dialog: Dialog)
        fun onCancel(dialog: Dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.own_common_dialog)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val tvCancel = findViewById<TextView>(R.id.tv_cancel)
        val tvConfirm = findViewById<TextView>(R.id.tv_confirm)
        findViewById<TextView>(R.id.tv_message).text = builder.message
        // Without a title or a cancel text those parts are not shown at all.
        builder.title?.let { tvTitle.text = it } ?: tvTitle.gone()
        builder.cancel?.let { tvCancel.text = it } ?: tvCancel.gone()
        builder.confirm?.let { tvConfirm.text = it }
        tvConfirm.setOnClickListener {
            if (builder.autoDismiss) dismiss()
            builder.listener?.onConfirm(this)
        }
        tvCancel.setOnClickListener {
            if (builder.autoDismiss) dismiss()
            builder.listener?.onCancel(this)
        }
    }

    class Builder(private val context: Context?) {
        internal var title: String? = null
        internal var message: String? = null
        internal var confirm: String? = null
        internal var cancel: String? = null
        internal var autoDismiss = false
        internal var listener: OnListener? = null

        fun setTitle(title: String) = apply { this.title = title }
        fun setMessage(message: String) = apply { this.message = message }
        fun setConfirm(confirm: String) = apply { this.confirm = confirm }
        fun setCancel(cancel: String) = apply { this.cancel = cancel }

        /**
         * True dismisses the dialog on either button before the listener runs.
         */
        fun setAutoDismiss(autoDismiss: Boolean) = apply { this.autoDismiss = autoDismiss }
        fun setListener(listener: OnListener) = apply { this.listener = listener }

        /**
         * Does nothing without a context (a fragment no longer attached).
         */
        fun show() {
            CommonDialog(context ?: return, this).show()
        }
    }
}
