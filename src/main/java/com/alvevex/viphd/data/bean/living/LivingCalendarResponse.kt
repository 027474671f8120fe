package com.alvevex.viphd.data.bean.living

import com.alvevex.viphd.data.bean.LivingInfo

/**
 * @property date String?
 * @property livings ArrayList<LivingInfo>?
 */
data class LivingCalendarResponse(
    val date: String? = null,
    val livings: java.util.ArrayList<LivingInfo>? = null
)
