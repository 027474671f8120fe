/*
 * Plays one course section's video and lets the user move between sections. The section, subject
 * ID and course ID come from the intent. Putting the section into the view model's mCourseInfo
 * triggers loading of the video info and the section list. When video info arrives, the video is
 * started; if it is missing, an error is shown. Controller callbacks open popups for the section
 * list, speed, background play and end of play. Watch progress is built by getVideoProgress and
 * saved on section switch, on play finish and on destroy.
 */
package com.alvevex.viphd.ui.palyer

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.alvevex.viphd.R
import com.alvevex.viphd.appViewModel
import com.alvevex.viphd.base.arch.network.NetworkStateManager
import com.alvevex.viphd.base.ui.base.BaseActivity
import com.alvevex.viphd.data.bean.course.PolyvVideoEntity
import com.alvevex.viphd.data.bean.outline.CourseSection
import com.alvevex.viphd.databinding.ActivityYtPlayerBinding
import com.alvevex.viphd.extensions.showToast
import com.alvevex.viphd.ui.palyer.pop.CourseSectionPopWindow
import com.alvevex.viphd.ui.palyer.pop.PlayBackgroundPopWindow
import com.alvevex.viphd.ui.palyer.pop.PlayFinishPopWindow
import com.alvevex.viphd.ui.palyer.pop.SpeedPopWindow
import com.alvevex.viphd.widgets.PlayerController
import kotlin.LazyThreadSafetyMode

@Route(path = "/player/home")
class YTPlayerActivity : BaseActivity<YTPlayerViewModel, ActivityYtPlayerBinding>(),
    CourseSectionPopWindow.OnSelectCourseSectionListener {

    /**
     * Intent extra keys: the course info extra is read as a Serializable CourseSection, and the
     * two IDs are read as Strings.
     */
    companion object {
        const val EXT_COURSE_INFO = "extra_course_info"
        const val EXT_SUBJECT_ID = "extra_subject_id"
        const val EXT_COURSE_ID = "extra_course_id"
    }

    /**
     * 所有课程弹窗
     */
    var mCourseSectionPopWindow: CourseSectionPopWindow? = null

    /**
     * 当前课程
     */
    private val mCourseInfo by lazy(LazyThreadSafetyMode.NONE) {
        // A missing extra gives a default CourseSection, so later code never sees a null section
        // here.
        intent?.getSerializableExtra(EXT_COURSE_INFO) as CourseSection? ?: CourseSection()
    }

    /**
     * 当前学科ID
     */
    private val mSubjectId by lazy(LazyThreadSafetyMode.NONE) {
        // A missing bundle or key gives an empty string, which is passed unchanged to every
        // request that uses the subject ID.
        intent.extras?.getString(EXT_SUBJECT_ID) ?: ""
    }

    /**
     * 当前课程包ID
     */
    private val mCourseUUID by lazy(LazyThreadSafetyMode.NONE) {
        intent.extras?.getString(EXT_COURSE_ID) ?: ""
    }

    /**
     * Setting mCourseInfo here is what starts the first load, through the observer in
     * createObserver; the controller must be attached as the media controller before playback
     * starts.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.mCourseInfo.value = mCourseInfo
        mDatabind.polyvVideoView.setMediaController(mDatabind.controller)
        initListener()
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .statusBarColor(android.R.color.black)
            .fitsSystemWindows(true)
            .init()
    }

    override fun createObserver() {
        super.createObserver()
        //监听课程信息变化时获取视频信息
        mViewModel.mCourseInfo.observe(this) { courseInfo ->
            //设置课程名称
            with(mDatabind.controller) {
                // Because toString is called on a nullable value, a null title shows as the text
                // "null".
                setTitle(courseInfo?.title.toString())
            }
            //获取视频信息
            mViewModel.getVideoInfo(
                mCourseUUID,
                mSubjectId
            )
            //获取所有课程
            mViewModel.getSectionList(
                mCourseUUID,
                mSubjectId,
                courseInfo?.section_uuid.toString()
            )
        }
        //监听视频信息返回回来更新UI
        mViewModel.mVideoInfo.observe(this) { videoInfo ->
            if (videoInfo == null) {
                // A null video info is treated as a server error only when the last network state
                // reported success; with no state yet, or a failed one, the controller shows its
                // network error view instead.
                if (NetworkStateManager.instance.mNetworkStateCallback.value?.isSuccess() == true) {
                    //接口出错时
                    "获取视频错误".showToast()
                } else {
                    //没网时
                    mDatabind.controller.networkError()
                }
            } else {
                //保存进入观看时进度
                mViewModel.saveWatchProgress(
                    mCourseUUID,
                    mSubjectId
                )
                //播放视频
                mDatabind.polyvVideoView.setVid(videoInfo.video_id.toString())
                mDatabind.polyvVideoView.start()
            }
        }
        //监听网络以便刷新UI
        NetworkStateManager.instance.mNetworkStateCallback.observe(this) {
            // Any network failure shows the error view, even while a video is already playing.
            if (!it.isSuccess()) {
                mDatabind.controller.networkError()
            }
        }
    }

    private fun initListener() {
        mDatabind.controller.setControllerListener(object : PlayerController.ControllerListener {
            // Resumes at the saved time only if at least 5000 remain before the end: duration
            // 600000 with time 597000 leaves 3000, so play starts from the beginning. A null
            // duration counts as 0, which never seeks.
            override fun onReady() {
                //跳转上次播放过的位置
                mViewModel.mVideoInfo.value?.let {
                    it.time?.let { time ->
                        if ((it.duration ?: 0) - time >= 5000) {
                            mDatabind.polyvVideoView.seekTo(time)
                        }
                    }
                }
            }

            override fun onBack() {
                finish()
            }

            // With no video info, the section from the intent is assigned again, rerunning both
            // requests. Otherwise the same video info is assigned again, so its observer saves
            // progress and restarts playback.
            override fun onRetry() {
                //重新获取信息
                if (mViewModel.mVideoInfo.value == null) {
                    mViewModel.mCourseInfo.value = mCourseInfo
                } else {
                    //获取视频信息
                    mViewModel.mVideoInfo.value = mViewModel.mVideoInfo.value
                }
            }

            override fun onCourseSection() {
                // The popup is built once and reused; its list is refreshed on every open with the
                // current section's uuid so that the selection matches.
                if (mCourseSectionPopWindow == null) {
                    mCourseSectionPopWindow = CourseSectionPopWindow(
                        mViewModel.mSectionList.value,
                        this@YTPlayerActivity, this@YTPlayerActivity
                    )
                }
                //设置章节数据
                mCourseSectionPopWindow?.setSectionList(
                    mViewModel.mCourseInfo.value?.uuid.toString(),
                    mViewModel.mSectionList.value
                )
                XPopup.Builder(this@YTPlayerActivity)
                    .dismissOnTouchOutside(true)
                    .hasShadowBg(false)
                    .shadowBgColor(resources.getColor(R.color.transparent))
                    .asCustom(mCourseSectionPopWindow)
                    .show()
            }

            override fun onPlayFinish() {
                // Passing true records the full duration as both time and max_time, marking the
                // section as watched to the end.
                mViewModel.saveProgress(
                    getVideoProgress(true),
                    mCourseUUID,
                    mSubjectId
                )
                XPopup.Builder(this@YTPlayerActivity)
                    .dismissOnTouchOutside(false)
                    .shadowBgColor(resources.getColor(R.color.transparent))
                    .hasShadowBg(false)
                    .asCustom(
                        PlayFinishPopWindow(mViewModel.mCourseInfo.value,
                            mViewModel.mVideoInfo.value, object : PlayFinishPopWindow.OnPlayFinishListener{
                                override fun onReplay() {
                                    mDatabind.controller.replay()
                                }

                                override fun onNext() {
                                    mViewModel.nextSection()
                                }

                                override fun finishActivity() {
                                    this@YTPlayerActivity.finish()
                                }

                            }, this@YTPlayerActivity)
                    ).show()
            }

            override fun onSpeed() {
                // The popup is seeded with the video view's current speed, but the chosen speed is
                // applied through the controller.
                XPopup.Builder(this@YTPlayerActivity)
                    .dismissOnTouchOutside(false)
                    .shadowBgColor(resources.getColor(R.color.transparent))
                    .hasShadowBg(false)
                    .asCustom(SpeedPopWindow(mDatabind.polyvVideoView.speed, object :
                        SpeedPopWindow.OnSelectSpeedListener {
                        override fun onItemSelect(item: Float) {
                            mDatabind.controller.setSpeed(item)
                        }
                    }, this@YTPlayerActivity))
                    .show()
            }

            override fun onBackground() {
                XPopup.Builder(this@YTPlayerActivity)
                    .dismissOnTouchOutside(false)
                    .shadowBgColor(resources.getColor(R.color.transparent))
                    .hasShadowBg(false)
                    .asCustom(PlayBackgroundPopWindow(this@YTPlayerActivity))
                    .show()
            }
        })
    }

    /**
     * Progress must be saved before mCourseInfo changes, because getVideoProgress reads the
     * classroom from the current section. Assigning the new item then reloads video info and
     * sections for it.
     */
    override fun onItemSelect(item: CourseSection) {
        mViewModel.saveProgress(
            getVideoProgress(),
            mCourseUUID, mSubjectId
        )
        mViewModel.mCourseInfo.value = item
    }

    /**
     * Lifecycle events are forwarded so that the controller can pause and resume playback with the
     * activity.
     */
    override fun onStart() {
        super.onStart()
        mDatabind.controller.onStart()
    }

    override fun onResume() {
        super.onResume()
        mDatabind.controller.onResume()
    }

    override fun onStop() {
        super.onStop()
        mDatabind.controller.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Saved through the app-wide view model, with the current section's uuid, and before the
        // video view is destroyed, since getVideoProgress reads position and video ID from that
        // view.
        appViewModel.saveProgress(
            getVideoProgress(),
            mCourseUUID, mSubjectId, mViewModel.mCourseInfo.value?.uuid.toString()
        )
        mDatabind.polyvVideoView.destroy()
    }

    /**
     * Builds a progress record with time and max_time set to the same value: the current position,
     * or the duration when isFinish is true. For example, at position 120000 both fields are
     * 120000.
     */
    private fun getVideoProgress(isFinish: Boolean = false): PolyvVideoEntity {
        return PolyvVideoEntity().apply {
            source_id = mDatabind.polyvVideoView.currentVideoId
            // A missing video resource or classroom becomes the text "null".
            classroom = mViewModel.mCourseInfo.value?.videoResource?.classroom.toString()
            // mold is always sent as 1 from this screen.
            mold = 1
            if (isFinish) {
                max_time = mDatabind.polyvVideoView.duration.toLong()
                time = mDatabind.polyvVideoView.duration.toLong()
            } else {
                max_time = mDatabind.polyvVideoView.currentPosition.toLong()
                time = mDatabind.polyvVideoView.currentPosition.toLong()
            }
        }
    }
}
