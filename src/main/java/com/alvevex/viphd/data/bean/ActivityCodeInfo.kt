package com.alvevex.viphd.data.bean

/**
 *Describe: 活动二维码信息
 **/
data class ActivityCodeInfo(
    val qrcode_url:String? = null //活动二维码地址
)
