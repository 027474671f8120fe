package com.alvevex.viphd.data.bean

/**
 *Describe: 自定义字段
 **/
data class AppConfigInfo(
    //是否弹窗过用户隐私
    var userPrivacy: Boolean? = false,
    //是否后台播放
    var isBackgroundPlay: Boolean? = true
)
