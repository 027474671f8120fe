/*
 * Limits Int values marked SocialType, such as Social.social_tp, to the five SOCIAL_TYPE
 * constants; RUNTIME retention keeps the annotation visible to reflection.
 */
package com.alvevex.viphd.data.bean.outline

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
@IntDef(
    SOCIAL_TYPE_QQ_GROUP,
    SOCIAL_TYPE_WECHAT_GROUP,
    SOCIAL_TYPE_WECHAT_PERSONAL,
    SOCIAL_TYPE_WECHAT_ENTERPRISE,
    SOCIAL_TYPE_WECHAT_HUITUOKE
)
annotation class SocialType
