/*
 * Pairs UserInfo with LivingInfo; either may be null and defaults to null.
 */
package com.alvevex.viphd.data.response

import com.alvevex.viphd.data.bean.LivingInfo
import com.alvevex.viphd.data.bean.UserInfo

data class GetIntoLivingRoomResponse(
    val user: UserInfo? = null,
    val living: LivingInfo? = null,
)
