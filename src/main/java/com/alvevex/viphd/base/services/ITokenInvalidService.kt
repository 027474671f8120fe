package com.alvevex.viphd.base.services

import com.alibaba.android.arouter.facade.template.IProvider
import com.alvevex.viphd.base.arch.data.BaseResponse

/**
 * Reacts to a lost login: request() passes the failing response, the logout path passes nothing.
 */
interface ITokenInvalidService : IProvider {
    fun onTokenInvalid(response: BaseResponse<*>? = null)
}
