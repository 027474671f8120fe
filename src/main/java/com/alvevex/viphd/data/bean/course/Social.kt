/*
 * Immutable value with twenty-two optional properties. Each is nullable and defaults to null, so a
 * caller can set any subset.
 */
package com.alvevex.viphd.data.bean.course

/**
 * As a data class, equals, hashCode and copy cover all properties. expire is typed Any?, so
 * readers must check its runtime type before using it.
 */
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
    val social_tp: Int? = null,
    val subject: String? = null,
    val success_page: Boolean? = null,
    val tech_edux_qrcode: String? = null,
    val title: String? = null,
    val uuid: String? = null,
    val web_code: String? = null
)
