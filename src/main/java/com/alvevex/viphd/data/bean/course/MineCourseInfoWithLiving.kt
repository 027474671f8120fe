/*
 * Carries an optional LivingInfo and today_has_living flag, both null by default.
 */
package com.alvevex.viphd.data.bean.course

import com.alvevex.viphd.data.bean.LivingInfo

data class MineCourseInfoWithLiving(
	val living: LivingInfo? = null,
	val today_has_living: Boolean? = null
)
