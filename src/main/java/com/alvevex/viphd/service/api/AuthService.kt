/*
 * Retrofit suspend endpoints for the login flow: SMS codes, SMS or password login returning a
 * UserToken, logout, password reset, the current user's info, and a two-step change of phone or
 * password. Every result comes wrapped in ApiResponse.
 */
package com.alvevex.viphd.service.api

import com.alvevex.viphd.data.bean.UserInfo
import com.alvevex.viphd.data.model.ApiResponse
import com.alvevex.viphd.data.model.CodeBody
import com.alvevex.viphd.data.model.UserToken
import com.alvevex.viphd.data.request.LoginRequest
import com.alvevex.viphd.data.request.LoginWithPswRequest
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * 登录注册相关接口
 * @field getCode 获取验证码
 * @field loginWithMsg 验证码登录并注册
 * @field loginWithPsw 密码登录
 * @filed resetPwd 重置密码
 * @filed getUserInfo 获取用户信息
 * @field getEditPhoneNumCode 修改密码或修改用户手机号的验证码
 */
interface AuthService {

    @POST("/auth/v1/public/sms/send")
    suspend fun getCode(
        @Body codeBody: CodeBody
    ): ApiResponse<Any>

    //旧验证成功后获取新验证码的接口
    @POST("/ytky/v2/account/auth/user/validate")
    suspend fun getEditPhoneNumCode(
        @Body codeBody: CodeBody
    ): ApiResponse<Any>

    /**
     * Shares LoginRequest with updateEditPhoneNumCode, so changing that request type affects both
     * login and profile editing.
     */
    @POST("/auth/v1/public/login/sms")
    suspend fun loginWithMsg(
        @Body loginRequest: LoginRequest
    ): ApiResponse<UserToken>

    //新验证成功后修改用户信息，包括密码或者手机号
    @PUT("/ytky/v2/account/auth/user/info")
    suspend fun updateEditPhoneNumCode(
        @Body loginRequest: LoginRequest
    ): ApiResponse<UserInfo>

    /**
     * Uses a separate request type from SMS login but returns the same UserToken.
     */
    @POST("/auth/v1/public/login/password")
    suspend fun loginWithPsw(
        @Body loginRequest: LoginWithPswRequest
    ): ApiResponse<UserToken>

    /**
     * A GET with no parameters; the server identifies the session from the request itself.
     */
    @GET("/auth/v1/logout")
    suspend fun logout(
    ): ApiResponse<Any>

    /**
     * The body is an untyped map, so its keys and values are not checked at compile time.
     */
    @POST("/auth/v1/public/user/reset_password")
    suspend fun resetPwd(
        @Body loginBody: HashMap<String, Any>
    ): ApiResponse<Any>

    /**
     * Served from the ytky v1 path rather than the auth prefix used by the login calls.
     */
    @GET("/ytky/v1/account/auth/login_info")
    suspend fun getUserInfo(): ApiResponse<UserInfo>
}
