/*
 * Retrofit suspend endpoints for a student's courses: course lists with and without live sessions,
 * agreement status, progress uploads, course details, QR-code access, outlines, WeChat reminder
 * scenes, section video lists and single-video info. Most identifiers travel as path segments, and
 * optional filters are nullable query values.
 */
package com.alvevex.viphd.service.api

import com.alvevex.viphd.data.bean.ActivityCodeInfo
import com.alvevex.viphd.data.bean.WeChatFocusParameters
import com.alvevex.viphd.data.bean.agree.AgreeStatus
import com.alvevex.viphd.data.bean.course.CourseDetail
import com.alvevex.viphd.data.bean.course.MineCourseInfo
import com.alvevex.viphd.data.bean.course.MineCourseInfoWithLiving
import com.alvevex.viphd.data.bean.course.PolyvVideoEntity
import com.alvevex.viphd.data.bean.course.VideoInfo
import com.alvevex.viphd.data.bean.outline.CourseSection
import com.alvevex.viphd.data.model.ApiResponse
import com.alvevex.viphd.data.response.GetChapterResponse
import java.util.ArrayList
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 课程列表相关接口
 * @field getMyCourseList 获取我的所有课程
 * @field getAgreementData 协议data
 * @field uploadVideoTime 上传视频的播放时间
 * @field getCourseDetail 获取课程详情
 * @field getQRCodeData 扫二维码
 * @field getOutLine 获取大纲
 */
interface CourseService {


    /**
     * Returns a different wrapper type from getMyCourseList below, although both read from the
     * mycourse path.
     */
    @GET("/ytky/v2/course/mycourse/living")
    suspend fun getMyCourseLiving(): ApiResponse<MineCourseInfoWithLiving>

    /**
     * 我的课程列表
     */
    @GET("/ytky/v2/course/mycourse")
    suspend fun getMyCourseList(): ApiResponse<MineCourseInfo>


    /**
     * 获取协议data
     */
    @GET("/ytky/v1/course/flow/")
    suspend fun getAgreementData(
        @Query("uuid") uuid: String
    ): ApiResponse<AgreeStatus>

    /**
     * The three ids go in the query string, while the playback data is sent as the JSON body.
     */
    @POST("/ytky/v2.2/course/mycourse/record")
    suspend fun uploadVideoTime(
        @Query("course_id") courseId: String,
        @Query("subject") subjectId: String,
        @Query("course_section") courseSectionId: String,
        @Body body: PolyvVideoEntity
    ): ApiResponse<Any>


    /**
     * Uses a v1.4 path, unlike the v2 outline call for the same course uuid.
     */
    @GET("/ytky/v1.4/course/mycourse/{uuid}")
    suspend fun getCourseDetail(
        @Path("uuid") uuid: String
    ): ApiResponse<CourseDetail>


    /**
     * 学生端点播课扫码授权接口
     * @param code 动态码
     */
    @GET("/ytky/v2.1/base/tech_edux/qrcode_url")
    suspend fun getQRCodeData(
        @Query("code") code: String
    ): ApiResponse<ActivityCodeInfo>


    /**
     *  获取大纲
     */
    @GET("/ytky/v2/course/mycourse/{uuid}/{subject}/no_stage")
    suspend fun getOutLine(
        @Path("uuid") uuid: String,
        @Path("subject") subject: String,
    ): ApiResponse<GetChapterResponse>

    /**
     * 发送播放微信消息
     * platform 平台类型
     */
    @GET("/ytky/v2/base/wxserver/scene")
    suspend fun getWechatScene(
        @Query("platform") platform: String = "app"
    ): ApiResponse<WeChatFocusParameters>

    /**
     * 发送背课提醒
     */
    @GET("/ytky/v2/base/wxserver/scene/send_to_wx")
    suspend fun getWechatQrCodeScene(
        @Query("platform") platform: String
    ): ApiResponse<WeChatFocusParameters>

    /**
     * Retrofit leaves out a query parameter whose value is null. With the defaults, direct_school
     * is omitted and in_collection=0 is sent. Passing "1" marks the request as belonging to a
     * collection.
     */
    @GET("/ytky/v2.2/course/{uuid}/subjects/{subject_uuid}/sections/{section_uuid}/videos")
    suspend fun getSectionList(
        @Path("uuid") courseId: String,//课程ID
        @Path("subject_uuid") subjectId: String,//学科id
        @Path("section_uuid") sectionId: String,//环节id
        @Query("direct_school") direct_school: String? = null,//所属院校 (点播课程必传)，如：直播课程可不传
        @Query("in_collection") in_collection: String? = "0"//是否属于合集 合集为1，非合集为 0
    ): ApiResponse<ArrayList<CourseSection>>


    /**
     * Two path segments select the section and video number, and eight required query values give
     * its context. The three nullable ones are dropped from the URL while they are null. For
     * example, view_collection is sent only when a caller passes "0" or "1".
     */
    @GET("/ytky/v2.2/course/course_sections/{course_section_uuid}/videos/{video_no}")
    suspend fun getVideoInfo(
        @Path("course_section_uuid") course_section_uuid: String,
        @Path("video_no") video_no: String,
        @Query("subject") subjectId: String,
        @Query("stage") stageId: String,//stage
        @Query("chapter") chapterId: String,//chapter
        @Query("section") sectionId: String,//sectionId
        @Query("source_mold") source_mold: String,
        @Query("course") courseId: String,
        @Query("direct_school") direct_school: String? = null,//所属院校 (点播课程必传)，如：直播课程可不传
        @Query("course_section_ids") course_section_ids: String? = null,//课程下所有课程集合 (为排序准备数据)
        @Query("view_collection") view_collection: String? = null //是否为视频项目页，0:否/1:是
    ): ApiResponse<VideoInfo>

}
