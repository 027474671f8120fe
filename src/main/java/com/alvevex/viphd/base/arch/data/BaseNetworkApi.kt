package com.alvevex.viphd.base.arch.data

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Builds Retrofit service proxies on one shared OkHttpClient; subclasses add interceptors,
 * timeouts and converters through the two hooks.
 */
abstract class BaseNetworkApi {

    private val okHttpClient: OkHttpClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        setHttpClientBuilder(OkHttpClient.Builder()).build()
    }

    /**
     * The system property "viphd.base.url", when set, replaces [baseUrl] (to reach another
     * server, e.g. a local one).
     */
    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T {
        val builder = Retrofit.Builder()
            .baseUrl(System.getProperty("viphd.base.url", baseUrl))
            .client(okHttpClient)
        return setRetrofitBuilder(builder).build().create(serviceClass)
    }

    abstract fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder

    abstract fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder
}
