/*
 * Plain holder for navigation flags, a qq value of any type, and social data.
 */
package com.alvevex.viphd.data.bean.outline

data class Navs(
    val has_handout: Boolean? = null,
    val is_faq: Boolean? = null,
    val is_faq_read: Boolean? = null,
    val my_express: Boolean? = null,
    val qq: Any? = null,
    val social: Social? = null
)
