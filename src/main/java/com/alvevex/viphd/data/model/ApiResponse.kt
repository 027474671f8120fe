/*
 * Wraps a server reply as code, msg, data and page, and hands them out through the BaseResponse
 * accessors so callers never read this field layout directly.
 */
package com.alvevex.viphd.data.model

import com.alvevex.viphd.base.arch.data.BasePageData
import com.alvevex.viphd.base.arch.data.BaseResponse

/**
 * Description: 数据请求结果包装类
 */
data class ApiResponse<T>(val code: Int,
                              val msg: String,
                              val data: T,
                              val page: BasePageData) : BaseResponse<T>() {

    /**
     * Only code 20000 counts as success; any other code, zero included, is a failure.
     */
    override fun isSuccess(): Boolean {
        return code == 20000
    }

    override fun getResponseCode(): Int {
        return code
    }

    override fun getResponseData(): T {
        return data
    }

    override fun getResponseMsg(): String {
        return msg
    }
}
