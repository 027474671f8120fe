package com.alvevex.viphd.data.bean

/**
 *Describe:额外数据信息
 **/
data class ExtraData(
    val plv_video_detail: PlvVideoDetail? = null
)
