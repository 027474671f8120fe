/*
 * A marker annotation, kept at runtime, that tags the FLOW_ constants and the fields that hold
 * them.
 */
package com.alvevex.viphd.data.bean.agree

@Retention(AnnotationRetention.RUNTIME)
annotation class FlowStatus
