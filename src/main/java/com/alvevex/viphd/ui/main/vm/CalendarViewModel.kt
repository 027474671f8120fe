/*
 * Loads a month of live-class calendar entries, finds the entry for a selected day, and fetches
 * playback records or live room details for a chosen class, with each result going into its own
 * LiveData and no loading indicator shown. getCurrentDate searches only what loadLivingInfo last
 * published, so it finds nothing until a month has loaded. Both class requests first record the
 * chosen class in mCurrentLivingInfo.
 */
package com.alvevex.viphd.ui.main.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.haibin.calendarview.Calendar
import com.alvevex.viphd.base.arch.ext.request
import com.alvevex.viphd.base.arch.viewmodel.BaseViewModel
import com.alvevex.viphd.data.bean.LivingInfo
import com.alvevex.viphd.data.bean.PlaybackInfo
import com.alvevex.viphd.data.bean.living.LivingCalendarResponse
import com.alvevex.viphd.extensions.convertToCalendar
import com.alvevex.viphd.service.api.livingService

class CalendarViewModel : BaseViewModel() {

    /**
     * Set to null both when the month has no entries and when the request fails, so observers
     * handle a single empty case.
     */
    var mLivingCalendar = MutableLiveData<ArrayList<LivingCalendarResponse>>()
    var mCurrentDateLiving = MutableLiveData<LivingCalendarResponse>()
    var mPlaybackInfo = MutableLiveData<PlaybackInfo>()
    var mLivingRoomInfo = MutableLiveData<LivingInfo>()

    //当前选中的直播信息
    var mCurrentLivingInfo:LivingInfo?=null

    //根据年月请求一个月的日历表
    fun loadLivingInfo(curYear: Int, curMonth: Int) {
        request({ livingService.getLiveInfoBean(curYear.toString(), curMonth.toString()) }, { bean ->
            if (bean.isNullOrEmpty())
                mLivingCalendar.value = null
            else
                mLivingCalendar.value = bean
        }, {
            mLivingCalendar.value = null
        }, showLoading = false)
    }

    //获整合日历和当前日期
    fun getCurrentDate(calendar: Calendar?) {
        // Stays null, and is published as null, when no month is loaded or no entry falls on the
        // chosen day.
        var currentLiving: LivingCalendarResponse? = null
        mLivingCalendar.value?.let { calendarData ->
            for (data in calendarData) {
                var entityCalendar = data.date?.convertToCalendar()
                if (!TextUtils.isEmpty(data.date)) {
                    // Matches on year, month and day only, and the first matching entry wins.
                    if (calendar?.year == entityCalendar?.year && calendar?.month == entityCalendar?.month && calendar?.day == entityCalendar?.day) {
                        currentLiving = data
                        break
                    }
                }
            }
        }
        mCurrentDateLiving.value = currentLiving

    }

    fun getPlaybackInfo(livingInfo:LivingInfo?) {
        mCurrentLivingInfo=livingInfo
        request({ livingService.getRtcRecords(livingInfo?.classroom.toString()) }, {
            mPlaybackInfo.value = it
        }, {
            mPlaybackInfo.value = null
        }, showLoading = false)
    }

    fun getLivingInfo(livingInfo:LivingInfo?) {
        mCurrentLivingInfo=livingInfo
        request({ livingService.getLiveInfoRemind(livingInfo?.classroom.toString()) }, {
            // Only the living part of the response is published.
            mLivingRoomInfo.value = it?.living
        }, {
            mLivingRoomInfo.value = null
        }, showLoading = false)
    }




}
