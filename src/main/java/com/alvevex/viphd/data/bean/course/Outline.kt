/*
 * Holds one outline node: name, Detail, untyped children and three nullable flags.
 */
package com.alvevex.viphd.data.bean.course

data class Outline(
	val children: List<Any?>? = null,
	val detail: Detail? = null,
	val is_direct: Boolean? = null,
	val is_oto: Boolean? = null,
	val is_politics_ques_class: Boolean? = null,
	val name: String? = null
)
