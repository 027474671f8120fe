/*
 * Controls a panel that slides in to show the most recently watched course section and when it was
 * saved. Construction wires the close icon to hide() and a tap anywhere on the panel to the
 * caller's listener. showHistory fills in the texts and slides the panel in, making it visible as
 * the animation starts. hide slides it out and marks it gone only once that animation ends. Both
 * animations run for 700 ms on the binding's root view.
 */
package com.alvevex.viphd.ui.main.widget

import android.animation.Animator
import android.view.View

import androidx.core.view.isVisible

import com.daimajia.androidanimations.library.YoYo
import com.alvevex.viphd.data.bean.outline.CourseSection
import com.alvevex.viphd.databinding.WidgetWatchHistoryBinding
import com.alvevex.viphd.extensions.formatTimeByFormat
import com.alvevex.viphd.extensions.gone
import com.alvevex.viphd.extensions.isToday
import com.alvevex.viphd.extensions.isYesterday
import com.alvevex.viphd.extensions.visible
import com.alvevex.viphd.ui.main.anim.AdjustAutoSizeSlideInUpAnimator
import com.alvevex.viphd.ui.main.anim.AdjustAutoSizeSlideOutDownAnimator
import com.alvevex.viphd.utils.TimeUtil

class WatchHistoryWidget(private val watchHistory: WidgetWatchHistoryBinding, private val clickItemListener: View.OnClickListener) {


    init {
        initView()
    }

    private fun initView() {
        watchHistory.ivClose.setOnClickListener {
            hide()
        }
        watchHistory.root.setOnClickListener(clickItemListener)
    }


    fun hide() {
        hideAnimation(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                watchHistory.root.gone()
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }

        })
    }

    /**
     * This stays true for the whole hide animation, since the root is only set gone in its end
     * callback.
     */
    fun isVisible(): Boolean {
        return watchHistory.root.isVisible
    }

    private fun showAnimation(listener: Animator.AnimatorListener) {
        YoYo.with(AdjustAutoSizeSlideInUpAnimator())
            .duration(700)
            .withListener(listener)
            .playOn(watchHistory.root)
    }

    private fun hideAnimation(listener: Animator.AnimatorListener) {
        YoYo.with(AdjustAutoSizeSlideOutDownAnimator())
            .duration(700)
            .withListener(listener)
            .playOn(watchHistory.root)
    }


    fun showHistory(courseSection: CourseSection) {
        showAnimation(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationStart(animation: Animator?) {
                watchHistory.root.visible()
            }

        })

        // The texts are set right after the show animation is started. If saveLocalTime is null,
        // tvTime keeps whatever it showed before.
        watchHistory.tvTitle.text = "最近学习：" + courseSection.title
        courseSection.saveLocalTime?.let {
            // The saved timestamp is first turned into a full date-time string, and the today and
            // yesterday checks and the fallback reformat all work on that string.
            val time = TimeUtil.formatData(TimeUtil.dateFormatYMDHMS, it.toLong())
            val timeText = when {
                time.isToday() -> {
                    "今天"
                }
                time.isYesterday() -> {
                    "昨天"
                }
                else -> {
                    // Entries older than yesterday drop the time of day and show only the
                    // year-month-day form.
                    time.formatTimeByFormat(TimeUtil.dateFormatYMDHMS, TimeUtil.dateFormatYMD)
                }
            }
            watchHistory.tvTime.text = timeText
        }


    }
}
