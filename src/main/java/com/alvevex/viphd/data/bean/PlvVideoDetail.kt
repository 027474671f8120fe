package com.alvevex.viphd.data.bean

/**
 * 视频详情的相关信息
 *  * playerwidth
 *  * playerheight
 */
data class PlvVideoDetail(val playerheight: Int? = null, val playerwidth: Int? = null)
