/*
 * Sends requests that carry a non-empty Api-Server header to the URL NetworkApi.getApiServer
 * builds, and removes that header so it is not sent on. Requests without it pass through
 * unchanged.
 */
package com.alvevex.viphd.service.interceptor

import android.text.TextUtils
import com.alvevex.viphd.service.api.NetworkApi
import okhttp3.Interceptor
import okhttp3.Response

class BaseUrlInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response: Response
        val apiServer = request.header("Api-Server") ?: ""

        // A value other than auth still loses the header but keeps its URL.
        if (!TextUtils.isEmpty(apiServer)) {
            val httpUrl = NetworkApi.INSTANCE.getApiServer(request.url, apiServer)

            val newRequest = request
                .newBuilder()
                .removeHeader("Api-Server")
                .url(httpUrl).build()

            response = chain.proceed(newRequest)
        } else {
            response = chain.proceed(request)
        }

        return response

    }

}
