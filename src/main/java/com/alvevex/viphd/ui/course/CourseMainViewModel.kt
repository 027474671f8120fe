/*
 * Loads a course's outline, detail, WeChat follow parameters, activity code data and live or
 * playback info through the shared `request` helper. Outline and detail results are published
 * through LiveData, and WeChat parameters through LiveData or suspend calls. Activity code data
 * comes from a suspend call, and live or playback info goes to a caller callback. getOutLineDetail
 * stores the scroll target first, then passes the fetched chapters through closeOrExpand, which
 * sets expansion flags before observers see the list.
 */
package com.alvevex.viphd.ui.course

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alvevex.viphd.base.arch.ext.request
import com.alvevex.viphd.base.arch.viewmodel.BaseViewModel
import com.alvevex.viphd.data.bean.ActivityCodeInfo
import com.alvevex.viphd.data.bean.LivingInfo
import com.alvevex.viphd.data.bean.PlaybackInfo
import com.alvevex.viphd.data.bean.WeChatFocusParameters
import com.alvevex.viphd.data.bean.course.CourseDetail
import com.alvevex.viphd.data.bean.outline.Chapter
import com.alvevex.viphd.data.bean.outline.CourseSection
import com.alvevex.viphd.data.bean.outline.Section
import com.alvevex.viphd.extensions.showToast
import com.alvevex.viphd.service.api.courseService
import com.alvevex.viphd.service.api.livingService
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class CourseMainViewModel : BaseViewModel() {

    companion object {
        /**
         * Scene value sent with the WeChat QR code request in getMsgByWechat.
         */
        const val WECHAT_SCENE = "app"
    }


    // 最后一节 回看上次观看课程
    var mLastWatchCourseSection: CourseSection? = null

    // 需要滚动到选中的课
    var mNeedScrollToSelectCourseSection: CourseSection? = null

    // 当前课程
    var mCourseDetail = MutableLiveData<CourseDetail>()

    // 大纲
    var mChapters = MutableLiveData<MutableList<Chapter>?>()

    // 微信服务号信息
    var mWeChatFocusParameters = MutableLiveData<WeChatFocusParameters>()

    /**
     * 获取大纲详情
     */
    fun getOutLineDetail(
        courseUUID: String, subjectID: String, defaultCourseSection: CourseSection?,
        needScroll: Boolean? = null, needLoading: Boolean = false
    ) {
        // Set before the request starts, so the target is ready when observers react to mChapters;
        // a null or false needScroll clears any earlier target.
        mNeedScrollToSelectCourseSection = if (needScroll == true) defaultCourseSection else null
        request({ courseService.getOutLine(courseUUID, subjectID) },
            {
                mChapters.value = closeOrExpand(it?.chapters?.toMutableList(), defaultCourseSection)
            }, {
                // On failure, observers get null rather than keeping a stale outline.
                mChapters.value = null
            }, needLoading
        )
    }

    /**
     * Only sets isExpanded to true and never to false, so flags already set on the fetched objects
     * stay as they are. Returns the same list it was given.
     */
    private fun closeOrExpand(
        chapters: MutableList<Chapter>?,
        defaultCourseSection: CourseSection?
    ): MutableList<Chapter>? {

        var isFind = false

        chapters?.forEach { chapter ->
            chapter.childNode?.forEach { node ->
                if (node is Section) {
                    node.childNode?.forEach { courseSection ->
                        if (courseSection is CourseSection) {
                            // An empty uuid never matches, and a null defaultCourseSection never
                            // matches a non-empty uuid, so the first pass finds nothing in those
                            // cases.
                            if (!TextUtils.isEmpty(courseSection.uuid) && TextUtils.equals(
                                    courseSection.uuid,
                                    defaultCourseSection?.uuid
                                )
                            ) {
                                // Every chapter and section containing a matching course section
                                // is expanded. The loop does not stop at the first match.
                                chapter.isExpanded = true
                                node.isExpanded = true
                                isFind = true
                            }
                        }
                    }
                }
            }
        }

        // 值找了默认选中的课节所在的 右c章节 别的不展开
        if (!isFind) {
            // Fallback when nothing matched: expand only the first chapter that has a Section
            // child, and that first Section. Example: chapter A has no sections and chapter B has
            // sections s1 and s2, so B and s1 are expanded.
            chapters?.forEach { chapter ->

                chapter.childNode?.forEach { node ->

                    if (node is Section) {
                        // The isFind guard keeps later sections and chapters collapsed once one
                        // has been expanded.
                        if (!isFind) {
                            chapter.isExpanded = true
                            node.isExpanded = true
                            isFind = true
                        }
                    }
                }
            }
        }
        return chapters
    }

    // 根据课程id 获取课程详情
    fun getCourseDetail(courseUuid: String) {
        request({ courseService.getCourseDetail(courseUuid) },
            { detail ->
                mCourseDetail.value = detail

            },
            {
                // An empty id was already reported by the page, which closes.
                if (courseUuid.isNotEmpty()) it.errorMsg.showToast()
            }, true
        )
    }

    // 获取微信关注服务号 参数
    fun getWechatParameters() {
        request({ courseService.getWechatScene() },
            {
                // A null result leaves the previous parameters in place.
                it?.let {
                    mWeChatFocusParameters.value = it
                }
            },
            {
                it.errorMsg.showToast()
            }, true
        )
    }

    /**
     * Turns the callback-style request into a suspend call. Each path resumes exactly once, and a
     * failure resumes with null instead of throwing.
     */
    suspend fun loadActivityCode(code: String): ActivityCodeInfo? =
        suspendCoroutine { coroutine ->
            request({ courseService.getQRCodeData(code) },
                {
                    coroutine.resume(it)
                },
                {
                    coroutine.resume(null)
                }, false
            )
        }

    // 获取微信关注服务号 参数
    suspend fun getMsgByWechat(): WeChatFocusParameters? = suspendCoroutine { coroutine ->
        request({ courseService.getWechatQrCodeScene(WECHAT_SCENE) },
            {
                coroutine.resume(it)
            },
            {
                coroutine.resume(null)
            }, true
        )
    }


    fun getPlaybackInfo(
        roomId: String,
        playbackInfoListener: (playbackInfo: PlaybackInfo?) -> Unit
    ) {
        // The listener gets null on failure, so null can mean either a failed call or an empty
        // result.
        request({ livingService.getRtcRecords(roomId) },
            {
                playbackInfoListener.invoke(it)
            },
            {
                playbackInfoListener.invoke(null)
            }, false
        )
    }


    fun getLivingInfoByRoomId(
        roomId: String,
        livingInfoListener: (livingInfo: LivingInfo?) -> Unit
    ) {
        request({ livingService.getLiveInfoRemind(roomId) },
            {
                // Only the living part of the response is passed on.
                livingInfoListener.invoke(it?.living)
            },
            {
                livingInfoListener.invoke(null)
            }, false
        )
    }
}
