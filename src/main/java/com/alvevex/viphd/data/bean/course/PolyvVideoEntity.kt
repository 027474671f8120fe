/*
 * Study progress for one course source; every field is a var, so it can change after construction.
 */
package com.alvevex.viphd.data.bean.course

data class PolyvVideoEntity(
    //课程类型
    var mold:Int?=null,
    //课程id
    var source_id:String?=null,
    //课程的学习时间
    var  time:Long?=null,
    //当前课程的最大时长
    var max_time:Long?=null,
    //播单id
    var classroom:String?=null
)
