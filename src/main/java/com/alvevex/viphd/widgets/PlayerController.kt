/*
 * Provides the on-screen controls for a Polyv video view: it inflates a data-bound layout,
 * connects its buttons and seek bar to the player, and turns the player's gesture callbacks into
 * brightness, volume and seek changes, each shown in a small overlay. Nothing acts on the player
 * until setMediaPlayer receives a PolyvVideoView; only then are the player settings, the playback,
 * audio focus and error listeners, and the gesture handlers installed. A main-looper Handler runs
 * two messages: SHOW_PROGRESS refreshes the time label and seek bar about once a second while the
 * controls are visible, and HIDE hides them after a timeout that show and user actions restart.
 * The callbacks share the lock toggle (the selected state of ivLockStatus), statusDragging, the
 * pending swipe target fastForwardPos, and autoPlay. The host forwards onStart, onResume and
 * onStop to this view and receives its events through ControllerListener.
 */
package com.alvevex.viphd.widgets

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.easefun.polyv.livecommon.module.modules.marquee.model.PLVMarqueeModel
import com.easefun.polyvsdk.video.IPolyvVideoView
import com.easefun.polyvsdk.video.PolyvBaseMediaController
import com.easefun.polyvsdk.video.PolyvVideoView
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeLeftListener
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeRightListener
import com.easefun.polyvsdk.video.listener.IPolyvOnPlayPauseListener
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayErrorListener2
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.alvevex.viphd.R
import com.alvevex.viphd.appViewModel
import com.alvevex.viphd.base.ui.base.BaseActivity
import com.alvevex.viphd.databinding.WidgetPlayerControllerBinding
import com.alvevex.viphd.extensions.formatTime
import com.alvevex.viphd.extensions.gone
import com.alvevex.viphd.extensions.visible
import com.alvevex.viphd.ui.palyer.widget.PolyvPlayerPlayErrorView
import com.alvevex.viphd.utils.TimeFormater
import kotlin.math.max
import kotlin.math.min

/**
 * Overrides show, hide and isShowing so that "showing" means the groupParent view is visible, and
 * uses its own Handler for timing.
 */
class PlayerController : PolyvBaseMediaController {
    private lateinit var mControllerView: View
    private lateinit var mDataBinding: WidgetPlayerControllerBinding
    private var mControllerListener: ControllerListener? = null
    private var mPolyvVideoView: PolyvVideoView? = null
    /**
     * True while the user drags the seek bar, so showProgress stops overwriting the label and bar
     * the user is moving.
     */
    private var statusDragging = false
    /**
     * Target position in ms of a horizontal swipe that has not been released yet, shared by left
     * and right swipes. A value of 0 means no swipe is pending, so the next swipe callback seeds
     * it from the player's currentPosition.
     */
    private var fastForwardPos = 0
    /**
     * Set when a transient audio focus loss paused playback; cleared by whichever of focus gain or
     * onResume restarts playback first.
     */
    private var autoPlay = false
    /**
     * Each constructor sets this to 1. The prepared listener applies it again, so a chosen speed
     * carries over to each newly prepared video.
     */
    var mSpeed = 0f  //播放速度

    /**
     * All three constructors do the same work: inflate the binding attached to this view, then
     * initialise it. mDataBinding must be assigned before initControllerView, because every
     * listener set there reads it.
     */
    constructor(context: Context) : super(context) {
        mDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.widget_player_controller,
            this,
            true
        )
        mControllerView = mDataBinding.root
        initControllerView(mControllerView)
        mSpeed = 1f
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.widget_player_controller,
            this,
            true
        )
        mControllerView = mDataBinding.root
        initControllerView(mControllerView)
        mSpeed = 1f
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        mDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.widget_player_controller,
            this,
            true
        )
        mControllerView = mDataBinding.root
        initControllerView(mControllerView)
        mSpeed = 1f
    }

    /**
     * The listeners set here read mPolyvVideoView only when they fire, so they act only after
     * setMediaPlayer has attached a player; before that, the player actions do nothing.
     */
    override fun initControllerView(v: View?) {
        super.initControllerView(v)
        setProgressBarStyle()
        setMarqueeView()

        mDataBinding.errorView.setRetryPlayListener {
            mControllerListener?.onRetry()
        }

        // The error view's route action is sent to the host as onBack, the same as tapping the
        // title.
        mDataBinding.errorView.setShowRouteViewListener {
            mControllerListener?.onBack()
        }


        mDataBinding.tvTitle.setOnClickListener {
            mControllerListener?.onBack()
        }

        // This only toggles the player; the play/pause icon changes later, in the play/pause
        // listener.
        mDataBinding.ivPlayStatus.setOnClickListener {
            if (mPolyvVideoView?.isPlaying == true) {
                mPolyvVideoView?.pause()
            } else {
                mPolyvVideoView?.start()
            }
        }

        // Works only while playing and never seeks below 0. At 9,000 ms it seeks to 0; at 40,000
        // ms it seeks to 25,000.
        mDataBinding.ivBack15.setOnClickListener {
            if (mPolyvVideoView?.isPlaying == true) {
                if ((mPolyvVideoView?.currentPosition?:0) < 15000) {
                    mPolyvVideoView?.seekTo(0)
                } else {
                    mPolyvVideoView?.seekTo((mPolyvVideoView?.currentPosition?:0) - 15000)
                }
            }
        }

        // With duration 600,000 and position 590,000, the remaining 10,000 is under 15,000, so it
        // seeks to 600,000. At 100,000 it seeks to 115,000.
        mDataBinding.ivForward15.setOnClickListener {
            if (mPolyvVideoView?.isPlaying == true) {
                if ((mPolyvVideoView?.duration?:0) - (mPolyvVideoView?.currentPosition?:0) < 15000) { //快进至距离结束还有15秒时，直接跳转结尾
                    mPolyvVideoView?.seekTo(mPolyvVideoView?.duration?:0)
                } else {
                    mPolyvVideoView?.seekTo((mPolyvVideoView?.currentPosition?:0) + 15000)
                }
            }
        }

        mDataBinding.sbBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            // During a drag this only previews the target time in the label. The actual seek waits
            // for onStopTrackingTouch.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (!fromUser) {
                    return
                }
                // Each drag step pushes the auto-hide back by the full show time, so the controls
                // stay up while the user drags.
                resetHideTime(CONTROLLER_SHOW_TIME)
                statusDragging = true
                val player = mPolyvVideoView ?: return
                // The product is taken as a Long so that duration times progress cannot overflow
                // an Int. With max 1,000, duration 600,000 and progress 250, the target is
                // 150,000.
                val newPosition = player.duration.toLong() * progress / (seekBar?.max ?: 0)
                setProgressTime(newPosition.toInt(), player.duration)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                if (!seekBar.isSelected) seekBar.isSelected = true
            }

            // Works out the target from the released bar in the same way as the drag preview, then
            // seeks only when the base class's canDragSeek allows it.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (seekBar != null && seekBar.isSelected)
                    seekBar.isSelected = false
                mPolyvVideoView?.run {
                    val newPosition =
                        if (null == seekBar) 0 else (duration.toLong() * seekBar.progress / seekBar.max).toInt()
                    // After completion, both values are rounded down to a multiple of max before
                    // they are compared. With max 1,000, duration 600,500 and target 600,400, both
                    // round to 600,000, so dropping the bar at the end does not restart a finished
                    // video. An earlier target seeks and then starts playback.
                    if (!isCompletedState) {
                        if (canDragSeek(newPosition)) {
                            seekTo(newPosition)
                        }
                    } else if (isCompletedState
                        && seekBar != null
                        && newPosition / seekBar.max * seekBar.max < duration / seekBar.max * seekBar.max
                    ) {
                        if (canDragSeek(newPosition)) {
                            seekTo(newPosition)
                            start()
                        }
                    }
                }
                // Cleared after the seek so the next showProgress tick updates the label and bar
                // again.
                statusDragging = false
                // Reports the seek bar to the Sensors Data analytics SDK as a click.
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
            }
        })

        // The selected state is the lock flag that the gesture handlers and show read. When it is
        // set, show hides groupController and leaves only the lock icon.
        mDataBinding.ivLockStatus.setOnClickListener {
            mDataBinding.ivLockStatus.isSelected = !mDataBinding.ivLockStatus.isSelected
            show()
        }

        mDataBinding.ivSectionList.setOnClickListener {
            mControllerListener?.onCourseSection()
        }

        mDataBinding.ivSpeed.setOnClickListener {
            mControllerListener?.onSpeed()
        }

        mDataBinding.tvBackground.setOnClickListener {
            mControllerListener?.onBackground()
        }

    }

    /**
     * Puts the login's encryptMobile value in the marquee over the video. The play/pause listener
     * starts, pauses and stops the marquee, and onStop stops it.
     */
    private fun setMarqueeView() {
        val plvecMarqueeModel: PLVMarqueeModel = PLVMarqueeModel()
            .setUserName(appViewModel.loginModel?.value?.userInfo?.encryptMobile)
            .setFontAlpha(255)
            .setFontSize(14)
            .setFontColor(Color.WHITE)
            .setFilter(false)
            .setFilterAlpha(255)
            .setFilterColor(Color.BLACK)
            .setFilterBlurX(2)
            .setFilterBlurY(2)
            .setFilterStrength(4)
            .setSetting(1)
            .setInterval(1)
            .setTweenTime(1)
            .setLifeTime(1)
            .setSpeed(200)
            .setAlwaysShowWhenRun(false)
            .setHiddenWhenPause(true)
        mDataBinding.plvecMarqueeView.setPLVMarqueeModel(plvecMarqueeModel)

    }

    /**
     * Runs from setMediaPlayer. While the lock is set, every handler here returns early except the
     * single tap.
     */
    private fun initGestureListener() {
        mPolyvVideoView?.setNeedGestureDetector(true)

        // Each callback raises brightness by 5, capped at 100: 97 becomes 100, not 102. Brightness
        // is set on the Activity, so nothing changes unless the context is a BaseActivity. The
        // overlay hides when end is true.
        mPolyvVideoView?.setOnGestureLeftUpListener  { start, end ->
            if (mDataBinding.ivLockStatus.isSelected) {
                return@setOnGestureLeftUpListener
            }
            mPolyvVideoView?.let { playerSupportView ->
                if (context is BaseActivity<*,*>) {
                    val curBrightness = playerSupportView.getBrightness(context as Activity) + 5
                    playerSupportView.setBrightness(
                        context as Activity,
                        min(curBrightness, 100)
                    )
                    setViewLightValue(min(curBrightness, 100), end)
                }
            }
        }

        // Lowers brightness by 5 per callback with a floor of 0; 3 becomes 0. A value of 0 shows
        // the mute brightness icon.
        mPolyvVideoView?.setOnGestureLeftDownListener { start, end ->
            if (mDataBinding.ivLockStatus.isSelected) {
                return@setOnGestureLeftDownListener
            }
            mPolyvVideoView?.let { playerSupportView ->
                if (context is BaseActivity<*,*>) {
                    val curBrightness = playerSupportView.getBrightness(context as Activity) - 5
                    playerSupportView.setBrightness(context as Activity, max(0, curBrightness))
                    setViewLightValue(max(0, curBrightness), end)
                }
            }
        }

        // Raises volume by 10 per callback, capped at 100; 95 becomes 100.
        mPolyvVideoView?.setOnGestureRightUpListener { start, end ->
            if (mDataBinding.ivLockStatus.isSelected) {
                return@setOnGestureRightUpListener
            }
            mPolyvVideoView?.let { playerSupportView ->
                val curVolume = playerSupportView.volume + 10
                playerSupportView.volume = min(curVolume, 100)
                setViewVolumeValue(min(curVolume, 100), end)
            }
        }

        // Lowers volume by 10 per callback with a floor of 0; 5 becomes 0 and shows the mute icon.
        mPolyvVideoView?.setOnGestureRightDownListener { start, end ->
            if (mDataBinding.ivLockStatus.isSelected) {
                return@setOnGestureRightDownListener
            }
            mPolyvVideoView?.let { playerSupportView ->
                val curVolume = playerSupportView.volume - 10
                playerSupportView.volume = max(curVolume, 0)
                setViewVolumeValue(max(curVolume, 0), end)
            }
        }

        // Not blocked by the lock, so a tap can still bring back the lock icon. It toggles the
        // controls only in a playback state or after an exceptional completion.
        mPolyvVideoView?.setOnGestureClickListener { _, _ ->
            mPolyvVideoView?.let { playerSupportView ->
                if (playerSupportView.isInPlaybackState ||
                    playerSupportView.isExceptionCompleted
                ) {
                    if (isShowing) {
                        hide()
                    } else {
                        show()
                    }
                }
            }
        }
// 双击事件
        mPolyvVideoView?.setOnGestureDoubleClickListener {
            // Toggles play/pause under the same state checks as replay, then restarts the
            // auto-hide timer.
            if (mDataBinding.ivLockStatus.isSelected) {
                return@setOnGestureDoubleClickListener
            }
            mPolyvVideoView?.let { videoView ->
                if (videoView.isInPlaybackState ||
                    videoView.isExceptionCompleted
                ) {
                    if (videoView.isPlaying) {
                        videoView.pause()
                    } else {
                        videoView.start()
                    }
                    resetHideTime(CONTROLLER_SHOW_TIME)
                }
            }
        }

// 左滑事件
        mPolyvVideoView?.setOnGestureSwipeLeftListener(object : IPolyvOnGestureSwipeLeftListener() {
            // Each callback moves the target back by times seconds. From 10,000 with times 3 it
            // becomes 7,000; a later times 8 gives -1,000, which is stored as -1. Releasing then
            // seeks to 0 and restarts a completed video.
            override fun callback(start: Boolean, times: Int, end: Boolean) {
                super.callback(start, times, end)
                if (mDataBinding.ivLockStatus.isSelected) {
                    return
                }
                mPolyvVideoView?.let { videoView ->
                    if (fastForwardPos == 0) {
                        fastForwardPos = videoView.currentPosition
                    }
                    if (end) { //手势抬起
                        videoView.seekTo(max(fastForwardPos, 0))
                        if (videoView.isCompletedState) {
                            videoView.start() //如果播放完成则重置播放
                        }
                        // Reset to 0 so the next gesture seeds itself from the player's real
                        // position.
                        fastForwardPos = 0
                    } else {
                        fastForwardPos -= times * 1000
                        if (fastForwardPos <= 0) {
                            // This is set to -1 rather than 0 because 0 means no swipe is pending.
                            // setViewProgressValue below shows it as 0.
                            fastForwardPos = -1
                        }
                    }
                    // Passing end as isGone hides the overlay on release; false selects the rewind
                    // icon.
                    setViewProgressValue(videoView.duration, end, false)
                }
            }
        })

// 右滑事件
        mPolyvVideoView?.setOnGestureSwipeRightListener(object :
            IPolyvOnGestureSwipeRightListener() {
            // Adds times seconds per callback, capped at duration: with duration 600,000 and
            // position 598,000, times 5 gives 600,000. On release, a video that has finished seeks
            // and replays only when the target is before the end.
            override fun callback(start: Boolean, times: Int, end: Boolean) {
                super.callback(start, times, end)
                if (mDataBinding.ivLockStatus.isSelected) {
                    return
                }
                mPolyvVideoView?.let { videoView ->
                    if (0 == fastForwardPos) {
                        fastForwardPos = videoView.currentPosition
                    }
                    if (end) { //手势抬起
                        if (fastForwardPos > videoView.duration) {
                            fastForwardPos = videoView.duration
                        }
                        if (!videoView.isCompletedState) {
                            videoView.seekTo(fastForwardPos)
                        } else if (videoView.isCompletedState && fastForwardPos != videoView.duration) {
                            videoView.seekTo(fastForwardPos)
                            videoView.start()
                        }
                        fastForwardPos = 0
                    } else {
                        fastForwardPos += times * 1000
                        if (fastForwardPos > videoView.duration) {
                            fastForwardPos = videoView.duration
                        }
                    }
                    setViewProgressValue(videoView.duration, end, true)
                }
            }
        })
    }

    /**
     * Shows or hides the swipe overlay, picks the direction icon, and fills the time label and the
     * mini progress bar from fastForwardPos.
     */
    private fun setViewProgressValue(totalProgress: Int, isGone: Boolean, isRightSwipe: Boolean) {
        if (isGone)
            mDataBinding.progress.root.gone()
        else
            mDataBinding.progress.root.visible()
        if (isRightSwipe) {
            mDataBinding.progress.gestureImage.setImageResource(R.drawable.ic_player_seek_forward)
        } else {
            mDataBinding.progress.gestureImage.setImageResource(R.drawable.ic_player_seek_rewind)
        }
        // This clamps the -1 rewind marker and any overshoot for the label only, so the stored
        // target keeps the marker that tells a rewind to the start from no pending swipe.
        var position = fastForwardPos
        if (position < 0) {
            position = 0
        }
        if (position > totalProgress) {
            position = totalProgress
        }
        mDataBinding.progress.gestureText.text = formatTime(position)
        mDataBinding.progress.gestureText.text =
            TimeFormater.formatMs(position.toLong()) + "/" + TimeFormater.formatMs(
                totalProgress.toLong()
            )
        // This is a 0..100 fraction of the total. 30,000 of 120,000 gives 25. If totalProgress is
        // 0, the clamps above force position to 0, so 0f/0 is NaN and toInt() gives 0.
        mDataBinding.progress.seekBar.progress =
            (position.toFloat() / totalProgress * 100).toInt()
    }

    /**
     * The text is set even when the overlay is being hidden, so it keeps the last value.
     */
    private fun setViewLightValue(value: Int, isGone: Boolean) {
        if (isGone) {
            mDataBinding.lightView.root.gone()
        } else {
            mDataBinding.lightView.ivLight.setImageResource(
                if (0 == value) R.drawable.alivc_brightness_mute
                else R.drawable.alivc_brightness_unmute
            )

            mDataBinding.lightView.root.visible()
        }
        mDataBinding.lightView.tvLight.text = "${value}%"
    }

    /**
     * Same as the brightness overlay, but for volume. A value of 0 selects the mute icon.
     */
    private fun setViewVolumeValue(value: Int, isGone: Boolean) {
        if (isGone) {
            mDataBinding.volume.root.gone()
        } else {
            mDataBinding.volume.root.visible()
            mDataBinding.volume.ivVolume.setImageResource(
                if (0 == value) R.drawable.alivc_volume_mute
                else R.drawable.alivc_volume_unmute
            )
        }
        mDataBinding.volume.tvVolume.text = "${value}%"
    }

    /**
     * Only a PolyvVideoView is kept and configured; any other IPolyvVideoView goes only to the
     * base class. Each call installs the listeners on the given view.
     */
    override fun setMediaPlayer(player: IPolyvVideoView?) {
        super.setMediaPlayer(player)
        if (player is PolyvVideoView) {
            mPolyvVideoView = player
            initPlayerConfig()
            initPlayerListener()
            initGestureListener()
        }
    }

    private fun initPlayerConfig() {
        mPolyvVideoView?.setSeekType(1)
        mPolyvVideoView?.setAutoContinue(true)
        // The player's buffering indicator is loadingLayout from this binding.
        mPolyvVideoView?.setPlayerBufferingIndicator(mDataBinding.loadingLayout)
    }

    private fun initPlayerListener() {
        // Keeps the marquee and the play icon in step with the player. Completion also tells the
        // host through onPlayFinish.
        mPolyvVideoView?.setOnPlayPauseListener(object : IPolyvOnPlayPauseListener {
            override fun onPause() {
                mDataBinding.plvecMarqueeView.pause()
                mDataBinding.ivPlayStatus.setImageResource(R.drawable.ic_player_start)
            }

            override fun onPlay() {
                mDataBinding.plvecMarqueeView.start()
                mDataBinding.ivPlayStatus.setImageResource(R.drawable.ic_player_stop)
            }

            override fun onCompletion() {
                mDataBinding.plvecMarqueeView.stop()
                mDataBinding.ivPlayStatus.setImageResource(R.drawable.ic_player_start)
                mControllerListener?.onPlayFinish()
            }
        })
        if (null != mPolyvVideoView) {
            // On prepare, the stored speed is applied again and the host is told the player is
            // ready. show then starts the progress loop and the hide timer, and the marquee is
            // started.
            mPolyvVideoView?.setOnPreparedListener {
                mPolyvVideoView?.setSpeed(mSpeed)
                mControllerListener?.onReady()
                show()
                mDataBinding.plvecMarqueeView.start()
            }
        }

        mPolyvVideoView?.setOnAudioFocusChangeListener { _, focusChange ->
            when (focusChange) {
                AudioManager.AUDIOFOCUS_GAIN -> {
                    // Only a pause made by the focus loss below resumes. When the config is not
                    // loaded yet (null), this counts as allowed; only an explicit false blocks it
                    // and leaves the restart to onResume.
                    if (autoPlay && appViewModel.configInfo.value?.isBackgroundPlay != false) {
                        autoPlay = false
                        mPolyvVideoView?.start()
                    }
                }
                // The pause is remembered in autoPlay, so the focus gain or onResume can restart
                // playback.
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> if (mPolyvVideoView?.isPlaying == true) {
                    mPolyvVideoView?.pause()
                    autoPlay = true
                }
            }
        }

        //监听异常
        mPolyvVideoView?.setOnVideoPlayErrorListener(IPolyvOnVideoPlayErrorListener2 {
            // The error view offers retry and route actions, which initControllerView sends to
            // onRetry and onBack.
            mDataBinding.errorView.show(it)
            true
        })

    }


    /**
     * Lets the host show the network error state in the same error view used for player errors.
     */
    fun networkError() {
        mDataBinding.errorView.show(PolyvPlayerPlayErrorView.NETWORK_ERROR)
    }

    fun onStart() {
        // This acts only when background play is explicitly false: the video paused at onStop
        // plays on. A null config leaves the player running.
        if (appViewModel.configInfo.value?.isBackgroundPlay == false)
            mPolyvVideoView?.onActivityResume()
    }

    /**
     * Besides the background-play resume shared with onStart, this restarts playback that a
     * transient focus loss paused.
     */
    fun onResume() {
        if (appViewModel.configInfo.value?.isBackgroundPlay == false)
            mPolyvVideoView?.onActivityResume()
        if (autoPlay) {
            autoPlay = false
            mPolyvVideoView?.start()
        }
    }

    /**
     * The marquee always stops. The player stops only when background play is explicitly false, so
     * a null config keeps it playing.
     */
    fun onStop() {
        mDataBinding.plvecMarqueeView.stop()
        if (appViewModel.configInfo.value?.isBackgroundPlay == false)
            mPolyvVideoView?.onActivityStop()
    }

    /**
     * Uses the main looper so hide and showProgress change views on the UI thread. Returning false
     * lets Handler.handleMessage run as well, which does nothing in a plain Handler.
     */
    private val progressHandler = Handler(Looper.getMainLooper()) { msg ->
        when(msg.what) {
            HIDE -> {
                hide()
            }
            SHOW_PROGRESS -> {
                showProgress()
            }
        }
        false
    }

    /**
     * Reschedules itself for the next whole-second boundary: at position 12,300 the delay is 700
     * ms. It stops once the controls are hidden, because of the early return and because hide
     * removes the pending message.
     */
    private fun showProgress() {
        if (!isShowing()) return
        mPolyvVideoView?.run {
            val pos = getPosition()
            // The duration is truncated to whole seconds for the bar. With max 1,000, position
            // 150,000 and duration 600,700, the divisor is 600,000 and the progress is 250.
            val duration = duration / 1000 * 1000
            val buffPosition: Int = bufferPercentage
            if (!statusDragging) {
                // this.duration is the player's full duration, because the local duration shadows
                // it; the label shows the untruncated total.
                setProgressTime(pos, this.duration)
                if (duration > 0) {
                    mDataBinding.sbBar.progress =
                        (mDataBinding.sbBar.max * 1L * pos / duration).toInt()
                } else {
                    mDataBinding.sbBar.progress = 0
                }
            }
            // The buffered share maps onto the bar's scale: 40 percent with max 1,000 gives 400.
            mDataBinding.sbBar.secondaryProgress = mDataBinding.sbBar.max * buffPosition / 100
            val msg: Message = progressHandler.obtainMessage(SHOW_PROGRESS)
            progressHandler.sendMessageDelayed(msg, (1000 - pos % 1000).toLong())
        }
    }

    /**
     * Returns the current position. After a normal completion, or when the position passes the
     * duration truncated to whole seconds, it returns that truncated duration. With duration
     * 600,700 and position 600,500, it returns 600,000, so the bar ends exactly full. After an
     * exceptional completion the raw position is always returned.
     */
    private fun getPosition(): Int {
        val player = mPolyvVideoView ?: return 0
        val curTime = player.currentPosition
        val duration = player.duration / 1000 * 1000
        return if (player.isExceptionCompleted || !player.isCompletedState && curTime <= duration) curTime else duration
    }

    /**
     * 设置播放时间
     * @param curTime
     * @param totalTime
     */
    private fun setProgressTime(curTime: Int, totalTime: Int) {
        // Used both by the periodic refresh and by the drag preview.
        mDataBinding.tvTime.text = formatTime(curTime) + "/" + formatTime(totalTime)
    }

    /**
     * The main bar gets a progress drawable and a thumb. The swipe overlay's bar only displays a
     * value, so its thumb is removed.
     */
    private fun setProgressBarStyle() {
        val progressDrawable: Drawable? =
            ContextCompat.getDrawable(context, R.drawable.alivc_info_seekbar_bg_blue)
        val thumbDrawable = ContextCompat.getDrawable(context, R.drawable.shape_video_seek_thumb)
        mDataBinding.sbBar.progressDrawable = progressDrawable
        mDataBinding.sbBar.thumb = thumbDrawable

        val progressDrawableNormal: Drawable? =
            ContextCompat.getDrawable(context, R.drawable.alivc_info_seekbar_bg_red_2)
        mDataBinding.progress.seekBar.progressDrawable = progressDrawableNormal
        mDataBinding.progress.seekBar.thumb = null
    }


    /**
     * Empty on purpose, so any anchoring has no effect and the controller stays wherever this view
     * is laid out.
     */
    override fun setAnchorView(anchorView: View) {}
    private fun resetPopupLayout() {}

    /**
     * Removing both messages stops the progress loop and drops any pending auto-hide.
     */
    override fun hide() {
        if (isShowing()) {
            progressHandler.removeMessages(HIDE)
            progressHandler.removeMessages(SHOW_PROGRESS)
            resetPopupLayout()
            mDataBinding.groupParent.gone()
        }
    }

    /**
     * Only groupParent counts, so a locked show that touches only groupController and the lock
     * icon does not change this result.
     */
    override fun isShowing(): Boolean {
        return mDataBinding.groupParent.visibility == View.VISIBLE
    }

    /**
     * When locked, no progress loop starts and the controls stay hidden apart from the lock icon.
     * Both branches restart the hide timer with the given timeout.
     */
    override fun show(timeout: Int) {
        if (mDataBinding.ivLockStatus.isSelected) {
            mDataBinding.groupController.gone()
            mDataBinding.ivLockStatus.visible()
        } else {
            requestFocus()
            progressHandler.removeMessages(SHOW_PROGRESS)
            progressHandler.sendEmptyMessage(SHOW_PROGRESS)
            mDataBinding.groupController.visible()
            mDataBinding.groupParent.visible()
        }
        resetHideTime(timeout)
    }

    /**
     * Any pending hide is cancelled first. A negative delay schedules nothing, so show(-1) keeps
     * the controls up until hide is called.
     */
    private fun resetHideTime(delayedTime: Int) {
        progressHandler.removeMessages(HIDE)
        if (delayedTime >= 0) {
            val msg: Message = progressHandler.obtainMessage(HIDE)
            progressHandler.sendMessageDelayed(msg, delayedTime.toLong())
        }
    }

    /**
     * Shows the controls with the default auto-hide of 5,000 ms.
     */
    override fun show() {
        show(CONTROLLER_SHOW_TIME)
    }

    fun setControllerListener(controllerListener: ControllerListener) {
        mControllerListener = controllerListener
    }

    fun setTitle(title: String) {
        mDataBinding.tvTitle.text = title
    }

    /**
     * Toggles play/pause, but only in a playback state or after an exceptional completion;
     * otherwise, and when no player is attached, it does nothing.
     */
    fun replay() {
        val player = mPolyvVideoView ?: return
        if (player.isInPlaybackState ||
            player.isExceptionCompleted
        ) {
            if (player.isPlaying) {
                player.pause()
            } else {
                player.start()
            }
            resetHideTime(CONTROLLER_SHOW_TIME)
        }
    }

    /**
     * The speed is stored so the next prepare applies it again. The label uses Float's text form,
     * so 1.5 shows as "1.5x" and 1 shows as "1.0x".
     */
    fun setSpeed(item: Float) {
        mSpeed = item
        mPolyvVideoView?.setSpeed(item)
        mDataBinding.ivSpeed.text = "${item}x"
    }

    /**
     * Events sent to the host from the buttons, the error view, and the prepared and completion
     * callbacks.
     */
    interface ControllerListener {
        fun onBack()
        fun onReady()
        fun onSpeed()
        fun onPlayFinish()
        fun onRetry()
        fun onBackground()
        fun onCourseSection()
    }

    /**
     * HIDE and SHOW_PROGRESS are the Handler message codes; CONTROLLER_SHOW_TIME is the auto-hide
     * delay in ms.
     */
    companion object {
        private const val CONTROLLER_SHOW_TIME = 5000
        private const val HIDE = 12
        private const val SHOW_PROGRESS = 13
    }
}
