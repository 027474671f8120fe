/*
 * Serializable pair of a byte size and a definition label.
 */
package com.alvevex.viphd.data.bean.outline

import java.io.Serializable

data class PlayInfo(
    val bytes_size: Int? = null,
    val definition: String? = null
) : Serializable
