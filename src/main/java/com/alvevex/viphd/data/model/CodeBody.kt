/*
 * Carries a mobile number and an SMS purpose, which MsgType limits to 1–3.
 */
package com.alvevex.viphd.data.model

const val REGISTER = 1
const val RESET_PSW = 2
const val QUICK_LOGIN = 3

data class CodeBody(val mobile: String?,
                    @MsgType val valid_type: Int?)
