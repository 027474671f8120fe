/*
 * Retrofit suspend endpoints for live classes: room entry by classroom id, a monthly calendar of
 * live sessions, and a room's recorded playbacks.
 */
package com.alvevex.viphd.service.api

import com.alvevex.viphd.data.bean.PlaybackInfo
import com.alvevex.viphd.data.bean.living.LivingCalendarResponse
import com.alvevex.viphd.data.model.ApiResponse
import com.alvevex.viphd.data.response.GetIntoLivingRoomResponse
import java.util.ArrayList
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 直播相关接口
 * @field getLiveInfoBean 直播信息
 * @field getLiveInfoRemind 进入直播间
 * @field getRtcRecords 历史回放列表
 */
interface LivingService {
    /**
     * The classroom id is placed directly in the path.
     */
    @GET("/ytky/v2/living/{classroom}")
    suspend fun getLiveInfoRemind(
        @Path("classroom") classRoom: String
    ): ApiResponse<GetIntoLivingRoomResponse>


    /**
     * Year and month are sent as strings, and the result is a list of calendar entries for that
     * month.
     */
    @GET("/ytky/v2/living/calendar")
    suspend fun getLiveInfoBean(
        @Query("year") year: String,
        @Query("month") month: String
    ): ApiResponse<ArrayList<LivingCalendarResponse>>

    /**
     * 回放列表接口
     *
     * @param classRoom classRoom 房间号
     */
    @GET("/ytky/v2/living/{classroom}/records")
    suspend fun getRtcRecords(
        @Path("classroom") classRoom: String
    ): ApiResponse<PlaybackInfo>
}
