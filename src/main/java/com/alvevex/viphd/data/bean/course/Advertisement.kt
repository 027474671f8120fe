/*
 * Holds one advertisement record: its placement, its display strategies, its display time window,
 * its image or video, its redirect target and its share content. Every field is nullable and
 * defaults to null, so any subset of fields may be absent.
 */
package com.alvevex.viphd.data.bean.course

/**
 * Each Int code has a matching _display string beside it, while redirect_text and video are typed
 * as Any.
 */
data class Advertisement(
    val ad_place: Int? = null,         // 位置
    val ad_place_display: String? = null,
    val detail_ad_mold: Int? = null,   //   详情页广告模块展示策略
    val detail_ad_mold_display: String? = null,
    val display_strategy: Int? = null, //   首页广告展示策略
    val display_strategy_display: String? = null,
    val end_time: String? = null,   //  展示终止时间
    val image: String? = null,
    val is_exlink: Boolean? = null,
    val is_global_share: Boolean? = null,   //  是否为通用分享内容
    val name: String? = null,   //  标题
    val redirect_args: String? = null,  //  跳转对象的参数值
    val redirect_text: Any? = null, // 跳转对象文本显示
    val redirect_tp: Int? = null,   // 跳转对象类型
    val redirect_tp_display: String? = null,
    val share: Share? = null,
    val start_time: String? = null, //   展示开始时间
    val uuid: String? = null,
    val video: Any? = null,
)
