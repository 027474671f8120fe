/*
 * Configures the OkHttp and Retrofit builders through the two BaseNetworkApi hooks and rewrites
 * URLs for named API servers. One lazily created instance is shared, and BaseUrlInterceptor calls
 * getApiServer when a request carries an Api-Server header.
 */
package com.alvevex.viphd.service.api

import com.google.gson.GsonBuilder
import com.alvevex.viphd.base.arch.data.BaseNetworkApi
import com.alvevex.viphd.service.interceptor.ApiHeaderInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetworkApi : BaseNetworkApi() {
    companion object {
        /**
         * Built once, under a lock, on first access; all four service values use it.
         */
        val INSTANCE: NetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkApi() }
        const val API_SERVER_AUTH = "auth"
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        with(builder) {
            addInterceptor(ApiHeaderInterceptor())
            addInterceptor(HttpLoggingInterceptor(ApiLogger()).apply {
                // At level NONE ApiLogger receives nothing; since it is added after
                // ApiHeaderInterceptor, a higher level would show the added headers.
                level = HttpLoggingInterceptor.Level.NONE
            })
            connectTimeout(60, TimeUnit.SECONDS)
            readTimeout(60, TimeUnit.SECONDS)
            writeTimeout(60, TimeUnit.SECONDS)
        }
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        //可添加自定义转换器 默认Gson转换
        builder.addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        return builder
    }

    /**
     * API_SERVER_AUTH puts /auth/v1 before the path on the same host. Any other name returns
     * originUrl unchanged.
     */
    fun getApiServer(originUrl: HttpUrl, apiServer: String): HttpUrl {
        return when (apiServer) {
            API_SERVER_AUTH -> {
                // newBuilder keeps the query, so path /user/info?id=1 becomes
                // /auth/v1/user/info?id=1 on the same scheme, host and port.
                originUrl.newBuilder()
                    .scheme(originUrl.scheme)
                    .host(originUrl.host)
                    .encodedPath("/auth/v1${originUrl.encodedPath}")
                    .port(originUrl.port)
                    .build()
            }
            else -> {
                originUrl
            }
        }
    }


}
