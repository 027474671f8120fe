/*
 * A nullable string-resource title plus required plain and selected icon ints.
 */
package com.alvevex.viphd.data.bean

import androidx.annotation.StringRes

data class HomeTab(
    @StringRes
    val title: Int? = null,
    val icon: Int,
    val iconSelect: Int
)
