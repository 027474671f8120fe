/*
 * Holds one social-contact record whose fields all default to null, so partial data still builds;
 * social_tp uses the SocialType constants, and getContactTips turns that type into a display
 * label.
 */
package com.alvevex.viphd.data.bean.outline

const val SOCIAL_TYPE_QQ_GROUP = 1
const val SOCIAL_TYPE_WECHAT_GROUP = 2
const val SOCIAL_TYPE_WECHAT_PERSONAL = 3
const val SOCIAL_TYPE_WECHAT_ENTERPRISE = 4
const val SOCIAL_TYPE_WECHAT_HUITUOKE = 5

data class Social(
    val add_time: String? = null,
    val android_key: String? = null,
    val del_state: Int? = null,
    val detail_page: Boolean? = null,
    val expire: Any? = null,
    val guide: String? = null,
    val iphone_key: String? = null,
    val is_enable: Boolean? = null,
    val is_schema_url: Boolean? = null,
    val modified_time: String? = null,
    val schema_url: String? = null,
    val school_code: String? = null,
    val school_name: String? = null,
    val service_source: String? = null,
    val social_source: String? = null,
    @SocialType val social_tp: Int? = null,
    val subject: String? = null,
    val success_page: Boolean? = null,
    val tech_edux_qrcode: String? = null,
    val title: String? = null,
    val uuid: String? = null,
    val web_code: String? = null
) {
    /**
     * Types 3, 4 and 5 share one label; a null social_tp, or any value outside 1 to 5, falls to
     * else and returns an empty string instead of null.
     */
    fun getContactTips() = when (social_tp) {
        SOCIAL_TYPE_QQ_GROUP -> "QQ群"
        SOCIAL_TYPE_WECHAT_GROUP -> "微信群"
        SOCIAL_TYPE_WECHAT_PERSONAL,
        SOCIAL_TYPE_WECHAT_ENTERPRISE,SOCIAL_TYPE_WECHAT_HUITUOKE -> "联系老师"
        else -> ""
    }
}
