/*
 * Adds login and device headers from the shared appViewModel state to every outgoing request.
 * Headers come only from models whose value is non-null, and the request is then passed down the
 * chain.
 */
package com.alvevex.viphd.service.interceptor

import android.text.TextUtils
import com.alvevex.viphd.appViewModel
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ApiHeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var requestBuilder: Request.Builder = chain.request().newBuilder()
        appViewModel.loginModel?.let { loginModel ->
            loginModel?.value?.token?.apply {
                // addHeader changes requestBuilder in place, so the discarded build() result does
                // not matter; a null token means no token header.
                requestBuilder.addHeader("token", this).build()
            }
        }
        appViewModel.commonModel?.let { commonModel ->
            commonModel.value?.let {
                // Null fields are sent as empty header values rather than skipped.
                requestBuilder.addHeader("uuid", it.uuid ?: "").build()
                requestBuilder.addHeader("platform", it.platform ?: "").build()
                requestBuilder.addHeader("Content-Type", it.contentType ?: "").build()
                requestBuilder.addHeader("auth-sys", it.sys ?: "").build()
                requestBuilder.addHeader("platform-sign", it.sys ?: "").build()
                requestBuilder.addHeader("x-yt-application", it.application ?: "").build()
                // These two headers are added only when anonymousid is non-null and non-empty.
                if (!TextUtils.isEmpty(it.anonymousid)) {
                    requestBuilder.addHeader("x-yt-anonymousid", it.anonymousid ?: "").build()
                    requestBuilder.addHeader("x-yt-sensor-anonymous", it.anonymousid ?: "").build()
                }
                if (!TextUtils.isEmpty(it.distinctId)) {
                    requestBuilder.addHeader("x-yt-sensor-distinct", it.distinctId ?: "").build()
                }
            }
        }
        return chain.proceed(requestBuilder.build())
    }
}
