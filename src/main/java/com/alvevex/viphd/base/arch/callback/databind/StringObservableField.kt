package com.alvevex.viphd.base.arch.callback.databind

import androidx.databinding.ObservableField

/**
 * An ObservableField<String> whose get() is never null, so callers can use the text directly.
 */
class StringObservableField(value: String = "") : ObservableField<String>(value) {

    override fun get(): String = super.get() ?: ""
}
