/*
 * Loads the home screen's data: the user's courses and current live session are fetched through
 * request and merged into one mixed list in mMineCourseList, while the last watched section is
 * read from local config. requestData starts all three loads, and the two loading flags let
 * observers check isLoadingDone once both network replies, success or failure, have returned. The
 * list is changed in place and then set to itself so LiveData observers are notified. The
 * agreement, playback and live-room calls post their result, or null on failure.
 */
package com.alvevex.viphd.ui.main.vm

import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.alvevex.viphd.appViewModel
import com.alvevex.viphd.base.arch.ext.request
import com.alvevex.viphd.base.arch.viewmodel.BaseViewModel
import com.alvevex.viphd.data.bean.LivingInfo
import com.alvevex.viphd.data.bean.PlaybackInfo
import com.alvevex.viphd.data.bean.agree.AgreeStatus
import com.alvevex.viphd.data.bean.outline.CourseSection
import com.alvevex.viphd.service.api.courseService
import com.alvevex.viphd.service.api.livingService
import com.alvevex.viphd.storage.AlveVexConfig
import com.alvevex.viphd.ui.main.adapter.TYPE_COURSE
import com.alvevex.viphd.ui.main.adapter.TYPE_LIVING

class HomeViewModel : BaseViewModel() {
    private var mIsLoadingCourseList = false
    private var mIsLoadingLivingList = false
    var mMineCourseList = MutableLiveData<ArrayList<MultiItemEntity>>()
    var mAgreeStatus = MutableLiveData<AgreeStatus>()
    var mPlaybackInfo = MutableLiveData<PlaybackInfo>()
    var mLivingRoomInfo = MutableLiveData<LivingInfo>()
    var mWatchHistory = MutableLiveData<CourseSection>()
    /**
     * Set by getPlaybackInfo and getLivingInfo, so the item a playback or live-room reply belongs
     * to is kept alongside it.
     */
    var mCurrentLivingInfo: LivingInfo? = null
    /**
     * 加载数据
     */
    fun requestData(){
        // Both flags are raised before either request starts, so isLoadingDone stays false until
        // both callbacks have cleared them.
        mIsLoadingCourseList = true
        mIsLoadingLivingList = true
        getMineCourseList()
        getMineCourseLiving()
        getWatchHistory()
    }

    private fun getWatchHistory() {
        // Watch history is stored per user as JSON under user_watch_ plus the user id, for example
        // user_watch_42 for userId 42, and parsed into a CourseSection.
        val result =
            AlveVexConfig.get<String>(String.format("%s_%s", "user_watch", appViewModel.userId))
        mWatchHistory.value = GsonUtils.getGson().fromJson(result,CourseSection::class.java)
    }

    val isLoadingDone: Boolean get() {
        return !mIsLoadingCourseList && !mIsLoadingLivingList
    }

    /**
     * 获取我的课程列表
     */
    private fun getMineCourseList(){
        request({ courseService.getMyCourseList() },
            {
                mIsLoadingCourseList = false
                // Drops earlier course entries (TYPE_COURSE) before appending fresh ones, so a
                // reload doesn't duplicate them. Living entries are kept.
                removeCourse(TYPE_COURSE)
                // Example: a list of [living, c1, c2] reloaded with courses [c3] becomes [living,
                // c3].
                val course = it?.course
                if (course!=null){
                    if (mMineCourseList.value == null) {
                        mMineCourseList.value = ArrayList()
                    }
                    mMineCourseList.value?.addAll(course)
                    mMineCourseList.value = mMineCourseList.value
                }
            },
            {
                mIsLoadingCourseList = false
                // Re-posted on failure too, so observers re-check isLoadingDone.
                mMineCourseList.value = mMineCourseList.value
            }, false
        )
    }

    private fun removeCourse(type:Int){
        // removeIf needs API 24, so older devices skip the filtering; the list is re-posted on
        // every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mMineCourseList.value?.removeIf { it.itemType==type }
        }
        mMineCourseList.value = mMineCourseList.value
    }

    /**
     * 获取我的课程直播
     */
    private fun getMineCourseLiving(){
        request({ courseService.getMyCourseLiving() },
            {
                removeCourse(TYPE_LIVING)
                if (mMineCourseList.value == null) {
                    mMineCourseList.value = ArrayList()
                }
                val living = it?.living
                if (living!=null){
                    // Index 0 keeps the live entry ahead of all course entries, whichever reply
                    // arrives first.
                    mMineCourseList.value?.add(0,living)
                }
                mIsLoadingLivingList = false
                mMineCourseList.value = mMineCourseList.value
            },
            { mIsLoadingLivingList = false
                mMineCourseList.value = mMineCourseList.value}, false
        )
    }

    /**
     * 公约数据
     */
    fun requestAgreeData(uuid:String){
        request({ courseService.getAgreementData(uuid) },
            {
                // The reply is stamped with the requested uuid so observers can tell which course
                // it answers.
                it?.courseUUID=uuid
                mAgreeStatus.value = it
            },{ mAgreeStatus.value = null }, true)
    }

    /**
     * 获取回放地址
     */
    fun getPlaybackInfo(livingInfo: LivingInfo?){
        mCurrentLivingInfo = livingInfo
        // With a null livingInfo, Kotlin's toString on a null value sends the text null as the
        // classroom id.
        request({ livingService.getRtcRecords(livingInfo?.classroom.toString()) },
            { mPlaybackInfo.value = it},{ mPlaybackInfo.value = null}, false)
    }

    /**
     * 获取直播间信息
     */
    fun getLivingInfo(livingInfo: LivingInfo?){
        mCurrentLivingInfo = livingInfo
        request({ livingService.getLiveInfoRemind(livingInfo?.classroom.toString()) },
            { mLivingRoomInfo.value = it?.living},{ mLivingRoomInfo.value = null}, false)
    }
}
