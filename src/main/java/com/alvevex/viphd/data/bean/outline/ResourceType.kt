/*
 * Limits an annotated Int to the five resource type codes.
 */
package com.alvevex.viphd.data.bean.outline

import androidx.annotation.IntDef

@IntDef(RESOURCE_VIDEO, RESOURCE_NOTE, RESOURCE_QUESTION, RESOURCE_LIVE,RESOURCE_PAPER)
@Retention(AnnotationRetention.RUNTIME)
annotation class ResourceType
