/*
 * Holds course detail fields, all nullable and defaulting to null, plus two helpers that turn the
 * countdown days and study progress into Chinese display labels.
 */
package com.alvevex.viphd.data.bean.course

import com.alvevex.viphd.data.bean.outline.Navs
import com.alvevex.viphd.extensions.getTxtProgress

data class CourseDetail(
        val advertisement: Advertisement? = null,
        val app_img: String? = null,
        val class_hours: Int? = null,
        val has_handout: Boolean? = null,
        val is_contain_oto: Boolean? = null,
        val is_wx_bind: Int? = null,
        val kydate: Int? = null,
        val name: String? = null,
        val navs: Navs? = null,//目录
        val outline: List<Outline>? = null,//课程介绍
        val price: Int? = null,
        val product_number: String? = null,
        val product_uuid: String? = null,
        val progress: String? = null,
        val progress_explain: String? = null,
        val subjects_info: SubjectsInfo? = null,
        val uuid: String? = null,
        val validity: String? = null,
        val web_img: String? = null
) {
    /**
     * The string template prints a null kydate as "null", giving "考研倒计时:null天"; a value of 30
     * gives "考研倒计时:30天".
     */
    fun getKyDate(): String {
        return "考研倒计时:$kydate" + "天"
    }

    /**
     * toString() turns a null progress into the text "null" before getTxtProgress sees it, and "%"
     * is then appended to whatever that returns.
     */
    fun getStudyProgress(): String {
        return "学习进度:" + progress.toString().getTxtProgress() + "%"
    }
}
