package com.alvevex.viphd.data.model

/**
 * Every field is nullable, so absent values stay null. createTime and updateTime are Int, while
 * startTime and endTime are Long.
 */
data class AdModel (
    //companyId	广告公司ID	int
    val companyId: Int?,
    //createTime	广告创建时间	int
    val createTime: Int?,
    //endTime	广告结束时间	long
    val endTime: Long?,
    //id	广告ID	int
    val id: Int?,
    //imgUrl	广告链接	string
    val imgUrl: String?,
    //linkType	跳转类型	int
    val linkType: Int?,
    //linkUrl	跳转链接	string
    val linkUrl: String?,
    //position	广告位置	string
    val position: String?,
    //sort	排序	int
    val sort: Int?,
    //startTime	广告开始时间	long
    val startTime: Long?,
    //status	状态	int
    val status: Int?,
    //updateTime	广告更新时间	int
    val updateTime: Int?
)
