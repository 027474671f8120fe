/*
 * Declares four Retrofit service interfaces as top-level lazy values. Each is created once, on
 * first access and under a lock, through NetworkApi.INSTANCE.getApi with the same base URL, so all
 * come from one NetworkApi configuration.
 */
@file:JvmName("NetworkApiKt")

package com.alvevex.viphd.service.api

val apiService: AuthService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(AuthService::class.java, "https://api.company.example")
}

val courseService: CourseService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(CourseService::class.java, "https://api.company.example")
}

val configService: ConfigService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(ConfigService::class.java, "https://api.company.example")
}

//直播相关
val livingService: LivingService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(LivingService::class.java, "https://api.company.example")
}
