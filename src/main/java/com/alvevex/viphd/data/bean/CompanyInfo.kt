package com.alvevex.viphd.data.bean

/**
 *Describe:单位个体信息
 **/
data class CompanyInfo(
    val ein: String?,
    val id: Int?,
    val inviteCode: String?,
    val name: String?,
    val status: Int?,
    val type: Int?
)
