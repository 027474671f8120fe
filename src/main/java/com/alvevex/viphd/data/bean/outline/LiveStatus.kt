package com.alvevex.viphd.data.bean.outline

/**
 * 直播状态
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class LiveStatus
