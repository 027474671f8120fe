/*
 * Holds a name and uuid pair; both nullable, defaulting to null.
 */
package com.alvevex.viphd.data.bean

data class Subject(
    val name: String? =null,
    val uuid: String? =null,
)
