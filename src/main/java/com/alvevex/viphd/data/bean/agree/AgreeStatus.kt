/*
 * Flow codes 0 to 2, and a holder pairing an optional flow with a course UUID.
 */
package com.alvevex.viphd.data.bean.agree

@FlowStatus
const val FLOW_NORMAL = 0

@FlowStatus
const val FLOW_AUTH = 1

@FlowStatus
const val FLOW_HT = 2

data class AgreeStatus(
    @FlowStatus
    val flow: Int? = null,
    var courseUUID: String? = null
)
