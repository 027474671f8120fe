/*
 * Passes each HTTP logging-interceptor line to OkHttp's platform logger.
 */
package com.alvevex.viphd.service.api

import okhttp3.internal.platform.Platform
import okhttp3.logging.HttpLoggingInterceptor

class ApiLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Platform.get().log(message)
    }
}
