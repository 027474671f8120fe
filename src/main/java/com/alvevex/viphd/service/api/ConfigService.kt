/*
 * Retrofit suspend endpoints for app-wide data: notices and their read state, version checks,
 * feedback types, submission and history, video player configuration, and WeChat template
 * messages. List endpoints page through page and size query parameters, with size defaulting to
 * 20.
 */
package com.alvevex.viphd.service.api

import com.alvevex.viphd.data.bean.FeedbackDetail
import com.alvevex.viphd.data.bean.FeedbackType
import com.alvevex.viphd.data.bean.MessageInfo
import com.alvevex.viphd.data.bean.UpdateInfo
import com.alvevex.viphd.data.model.ApiResponse
import com.alvevex.viphd.data.request.FeedbackBody
import com.alvevex.viphd.data.request.WechatGroupMessageBody
import com.alvevex.viphd.data.request.WechatMessageBody
import com.alvevex.viphd.data.response.GetFeedbackListResponse
import com.alvevex.viphd.data.response.GetMessageListResponse
import java.util.ArrayList
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 配置ic相关接口
 */
interface ConfigService {

    /**
     * This path has no leading slash, unlike the others, so Retrofit resolves it against the base
     * URL's path instead of the host root.
     */
    @GET("ytky/v2.4/base/notices/read")
    suspend fun readMsg(@Query("id") id: String): ApiResponse<String>

    /**
     * index is sent as a query value; for example, index 2, page 1 yields index=2&page=1&size=20.
     */
    @GET("/ytky/v2/base/notices/detail")
    suspend fun getMessageListByType(
        @Query("index") index: Int,
        @Query("page") pageNum: Int,
        @Query("size") pageSize: Int = 20
    ): ApiResponse<GetMessageListResponse>

    @GET("/ytky/v2/base/notices")
    suspend fun getMessageList(): ApiResponse<ArrayList<MessageInfo>>

    /**
     * version and channel are both required query values.
     */
    @GET("/ytky/v2/base/version")
    suspend fun getVersionInfo(
        @Query("version") version: String,
        @Query("channel") channel: String
    ): ApiResponse<UpdateInfo>

    @GET("/ytky/v2/base/feedback_types")
    suspend fun getFeedbackTypes(): ApiResponse<List<FeedbackType>>

    /**
     * The configuration comes back as a raw String and is left to the caller to parse.
     */
    @GET("/ytky/v2/base/polyv_living_conf")
    suspend fun loadPolyvLivingConfig(): ApiResponse<String>

    @GET("/ytky/v2/base/polyv_video_conf")
    suspend fun getPolyvVideoConfig(): ApiResponse<String>

    /**
     * Returns a String payload rather than a typed object.
     */
    @POST("/ytky/v2/base/feedbacks")
    suspend fun feedback(@Body feedbackBody: FeedbackBody): ApiResponse<String>

    /**
     * Same paging scheme as the notice list; page 3 asks for items 41 to 60 when the default size
     * of 20 is used.
     */
    @GET("/ytky/v1/base/feedback_list")
    suspend fun feedbackList(
        @Query("page") pageNum: Int,
        @Query("size") pageSize: Int = 20
    ): ApiResponse<GetFeedbackListResponse>

    /**
     * The {id} segment is filled from the uuid argument.
     */
    @GET("/ytky/v1/base/feedbacks/{id}")
    suspend fun getFeedbackDetail(@Path("id") uuid: String): ApiResponse<FeedbackDetail>

    /**
     * Takes the group body, which has a url field, while postWechatScene below takes the plain
     * body.
     */
    @POST("/ytky/v2/base/wxserver/template/send_to_wx")
    suspend fun postWechatQrCodeScene(
        @Body wechatMessageBody: WechatGroupMessageBody
    ): ApiResponse<String>

    @POST("/ytky/v2/base/wxserver/template")
    suspend fun postWechatScene(
        @Body wechatMessageBody: WechatMessageBody
    ): ApiResponse<String>
}
