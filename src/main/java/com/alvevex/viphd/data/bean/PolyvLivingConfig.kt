package com.alvevex.viphd.data.bean

/**
 * 直播的配置信息
 */
data class PolyvLivingConfig(val cacheUserId: String? = null, val appId: String? = null, val appSecret: String? = null)
