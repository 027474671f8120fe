/*
 * Holds the player screen's state as LiveData: the selected section (mCourseInfo), its fetched
 * video details (mVideoInfo) and the section list. getVideoInfo and saveProgress read mCourseInfo
 * when their request runs, so it must be set first. nextSection moves mCourseInfo forward, using
 * the loaded list when it holds the next section. The save methods raise refresh flags on
 * appViewModel, and saveWatchProgress also stores the section in AlveVexConfig under per-user
 * keys.
 */
package com.alvevex.viphd.ui.palyer

import androidx.lifecycle.MutableLiveData
import com.alvevex.viphd.appViewModel
import com.alvevex.viphd.base.arch.ext.request
import com.alvevex.viphd.base.arch.viewmodel.BaseViewModel
import com.alvevex.viphd.data.bean.course.PolyvVideoEntity
import com.alvevex.viphd.data.bean.course.VideoInfo
import com.alvevex.viphd.data.bean.outline.CourseSection
import com.alvevex.viphd.service.api.courseService
import com.alvevex.viphd.storage.AlveVexConfig

class YTPlayerViewModel : BaseViewModel() {

    /**
     * Current section; later methods read its fields, and nextSection may overwrite them in place.
     */
    var mCourseInfo = MutableLiveData<CourseSection>()

    // 当前选中的视频信息
    var mVideoInfo = MutableLiveData<VideoInfo?>()

    // 视频列表
    var mSectionList = MutableLiveData<ArrayList<CourseSection>?>()

    /*章节列表*/
    fun getSectionList(
        courseId: String,
        subjectId: String,
        sectionId: String
    ) {
        request(
            {
                courseService.getSectionList(courseId, subjectId, sectionId)
            },
            {
                mSectionList.value = it
            },
            {
                // On failure the list is cleared, so nextSection cannot find a match and falls
                // back to next_video_info.
                mSectionList.value = null
            },
            requestPage = false
        )
    }

    /*视频详情*/
    fun getVideoInfo(courseId: String, subjectId: String) {
        request(
            {
                // Fields are read from mCourseInfo when the request runs. A null field is sent as
                // the string "null".
                courseService.getVideoInfo(
                    // 资源uuid
                    course_section_uuid = mCourseInfo.value?.uuid.toString(),
                    // 视频id
                    video_no = mCourseInfo.value?.videoResource?.video_id.toString(),
                    subjectId = subjectId,
                    // 阶段，不传
                    stageId = "",
                    // 当前选中的章目录uuid
                    chapterId = mCourseInfo.value?.chapter_uuid.toString(),
                    // 当前选中的课程目录uuid
                    sectionId = mCourseInfo.value?.section_uuid.toString(),
                    // 当前选中的资源类型
                    source_mold = mCourseInfo.value?.mold.toString(),
                    courseId = courseId
                )
            },
            {
                mVideoInfo.value = it
            },
            {
                mVideoInfo.value = null
            },
            requestPage = true
        )
    }

    /*下一节*/
    fun nextSection() {
        // The next section is found by matching its course_section_uuid against
        // next_video_info.course_section.
        val nextCourseSection = mSectionList.value?.find {
            it.course_section_uuid == mVideoInfo.value?.next_video_info?.course_section
        }
        // With no match, the current section object's fields are overwritten in place. If
        // next_video_info is null, nothing changes and observers are not notified.
        if (nextCourseSection == null) {
            // Changing fields in place does not notify observers, so the value is assigned again
            // afterwards.
            mVideoInfo.value?.next_video_info?.apply {
                mCourseInfo.value?.chapter_uuid = chapter
                mCourseInfo.value?.section_uuid = section
                mCourseInfo.value?.uuid = course_section
                mCourseInfo.value?.title = course_section_name
                mCourseInfo.value?.videoResource?.video_id = video_id
                // 刷新信息
                mCourseInfo.value = mCourseInfo.value
            }
        } else {
            // The list item itself becomes mCourseInfo, so later in-place edits also change that
            // entry in mSectionList.
            mCourseInfo.value = nextCourseSection
        }
    }

    /*保存进度*/
    fun saveProgress(polyvVideoEntity: PolyvVideoEntity, courseId: String, subjectId: String) {
        request(
            {
                // Success and failure both set the refresh flag, so listeners reload either way.
                courseService.uploadVideoTime(
                    courseId = courseId,
                    subjectId = subjectId,
                    courseSectionId = mCourseInfo.value?.uuid.toString(),
                    body = polyvVideoEntity
                )
            },
            { appViewModel.refresh.value = true },
            { appViewModel.refresh.value = true },
            requestPage = false
        )
    }

    fun saveWatchProgress(courseUUID: String, subjectID: String) {
        // This flag is set before the null check, so it fires even when no section is selected.
        appViewModel.refreshWatchHistory.value = true
        if (mCourseInfo.value == null) return
        // The stamps are written onto the live section object, so they stay on mCourseInfo without
        // notifying observers.
        mCourseInfo.value?.saveLocalTime = System.currentTimeMillis()
        mCourseInfo.value?.saveCourseId = courseUUID
        mCourseInfo.value?.saveSubjectId = subjectID
        // The key is per user: userId 7 gives "user_watch_7", so each save overwrites that user's
        // last watched section.
        AlveVexConfig.save(
            String.format("%s_%s", "user_watch", appViewModel.userId),
            mCourseInfo.value!!
        )
        // The key is per user, course and subject, for example "user_watch_history_7_c1_s1",
        // keeping one entry for each course and subject pair.
        AlveVexConfig.save(
            String.format("%s_%s_%s_%s", "user_watch_history", appViewModel.userId, courseUUID, subjectID),
            mCourseInfo.value!!
        )
    }


}
