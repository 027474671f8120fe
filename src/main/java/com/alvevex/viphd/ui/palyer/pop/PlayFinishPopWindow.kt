/*
 * Full-screen popup shown when a video finishes, offering replay, back and a move to the next
 * video, with each choice reported through OnPlayFinishListener. When videoInfo names a next
 * video, initView labels the next button by whether that video is in the same chapter. It also
 * starts a one-second countdown that updates mAutoNextTv and, when it runs out, dismisses the
 * popup and calls onNext. Any dismissal runs onDismiss, which disposes the countdown.
 */
package com.alvevex.viphd.ui.palyer.pop

import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.alvevex.viphd.R
import com.alvevex.viphd.data.bean.course.VideoInfo
import com.alvevex.viphd.data.bean.outline.CourseSection
import com.alvevex.viphd.extensions.gone
import com.alvevex.viphd.extensions.visible
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class PlayFinishPopWindow(
    private val courseSection: CourseSection?,
    private val videoInfo: VideoInfo?,
    private val listener: OnPlayFinishListener? = null,
    context: Context
) : FullScreenPopupView(context) {

    companion object {
        /**
         * Countdown length in seconds before the next video starts on its own.
         */
        const val AUTO_PLAY_TIME = 3
    }
    var mAutoNextTv: TextView? = null
    override fun getImplLayoutId(): Int {
        return R.layout.pop_player_finish_layout
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<TextView>(R.id.tv_back).setOnClickListener {
            dismiss()
            listener?.finishActivity()
        }
        initView()
    }

    private fun initView() {
        val descTv = findViewById<TextView>(R.id.tv_desc)
        val nextTv = findViewById<TextView>(R.id.tv_next)
        mAutoNextTv = findViewById<TextView>(R.id.tv_auto_play)
        val replayTv = findViewById<TextView>(R.id.tv_replay)
        // The description row appears only when the video carries a paper_uuid.
        if (TextUtils.isEmpty(videoInfo?.paper_uuid)) {
            descTv.gone()
        } else {
            descTv.visible()
        }

        nextTv.setOnClickListener {
            listener?.onNext()
            dismiss()
        }

        replayTv.setOnClickListener {
            listener?.onReplay()
            dismiss()
        }

        // An empty or missing next video id hides both the next button and the countdown text, and
        // no timer starts.
        if (videoInfo?.next_video_info?.video_id.isNullOrEmpty()) {
            nextTv.gone()
            mAutoNextTv?.gone()
        } else {
            nextTv.visible()
            mAutoNextTv?.visible()
            nextTv.text =
                if (videoInfo?.next_video_info?.is_same_chapter == true)
                    "继续学习下一节" else "继续学习下一章"
            startAutoPlayTimer(videoInfo?.next_video_info?.is_same_chapter == true)
        }
    }

    private var mAutoPlayDisposable: Disposable? = null
    private fun startAutoPlayTimer(isSection: Boolean) {
        mAutoPlayDisposable =
            Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    // Ticks start at 0 right away and then come every second: ticks 0, 1 and 2
                    // show 3, 2 and 1, and tick 3 reaches zero and triggers the advance.
                    if (AUTO_PLAY_TIME - it > 0) {
                        mAutoNextTv?.text =
                            String.format(
                                "%sS秒后自动播放下一" + if (isSection) "节" else "章",
                                (AUTO_PLAY_TIME - it).toString()
                            )
                    } else {
                        dismiss()
                        listener?.onNext()
                        // Disposing here stops the interval, so the advance runs once.
                        cancelTimer()
                    }
                    Observable.just(it)
                }
                .subscribe()
    }

    private fun cancelTimer() {
        if (mAutoPlayDisposable != null) {
            if (!mAutoPlayDisposable!!.isDisposed) {
                mAutoPlayDisposable!!.dispose()
            }
        }
    }

    override fun onDismiss() {
        // Stops the countdown so that a popup closed by a button does not later call onNext on its
        // own.
        cancelTimer()
        super.onDismiss()
    }

    interface OnPlayFinishListener {
        fun onNext()
        fun finishActivity()
        fun onReplay()
    }
}
