package com.alvevex.viphd.base.arch.network

/**
 * A failed request as the error callbacks of request/requestNoCheck get it: the server's msg and
 * code, or a message for a network or parse failure (code -1).
 */
class AppException(
    val errorMsg: String,
    val errCode: Int = -1,
    cause: Throwable? = null
) : Exception(errorMsg, cause)
