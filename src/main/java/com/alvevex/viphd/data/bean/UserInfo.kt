/*
 * Holds a user profile in nullable fields; only mobile is mutable, and encryptMobile derives a
 * string from it through RegexUtils.
 */
package com.alvevex.viphd.data.bean

import com.alvevex.viphd.utils.RegexUtils

data class UserInfo(
    val address: String?,
    val alias: String?,
    val birthday: Any?,
    val env_tag: String?,
    val face: Any?,
    val id: Int?,
    val last_login: String?,
    var mobile: String?,
    val nickname: String?,
    val now_major: String?,
    val num: String?,
    val reg_time: String?,
    val school_code: String?,
    val school_name: String?,
    val school_uuid: String?,
    val sex: Int?,
    val unionuuid: String?,
    val uuid: String?
){
    /**
     * Computed on each read and not stored, so it follows later changes to mobile; a null mobile
     * is passed through as is.
     */
    val encryptMobile: String get() {
        return RegexUtils.mobileEncrypt(mobile)
    }
}
