package com.alvevex.viphd.base.arch.callback.databind

import androidx.databinding.ObservableField

/**
 * An ObservableField<Boolean> whose get() is never null (null reads as false).
 */
class BooleanObservableField(value: Boolean = false) : ObservableField<Boolean>(value) {

    override fun get(): Boolean = super.get() ?: false
}
