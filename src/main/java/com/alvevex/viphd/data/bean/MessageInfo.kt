/*
 * Holds a message summary's count, index, name and title, all nullable, and is Serializable.
 */
package com.alvevex.viphd.data.bean

import java.io.Serializable

data class MessageInfo(
    val count: Int? = null,
    val index: Int? = null,
    val name: String? = null,
    val title: String? = null
): Serializable
