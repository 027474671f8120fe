/*
 * A pull-to-refresh header for the SmartRefresh layout that inflates an animated image and a
 * description text and drives the image's frame animation from the layout's callbacks. While the
 * user drags, onMoving fades in and scales the image from the drag percent. When refreshing
 * starts, onStartAnimator runs the animation. Going back to None or PullDownToRefresh rewinds it
 * to its first frame and stops it, and detaching from the window also stops it. onFinish keeps the
 * header shown for 500 ms before it springs back, and the color, horizontal-drag and kernel hooks
 * do nothing.
 */
package com.alvevex.viphd.widgets

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.alvevex.viphd.R

import kotlin.math.min

import me.jessyan.autosize.utils.AutoSizeUtils

class YtRefreshHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : RelativeLayout(context, attrs, defStyleAttr), RefreshHeader {

    private val mIvAnimator: ImageView
    private val mAnimationDrawable: AnimationDrawable
    private val mTvDesc: TextView

    init {
        inflate(context,R.layout.view_refresh_header,this)
        // The 20dp top and bottom padding is converted with AutoSize, so the header's measured
        // height includes this space around the image.
        setPadding(0,AutoSizeUtils.dp2px(context,20f),0,AutoSizeUtils.dp2px(context,20f))
        mIvAnimator = findViewById(R.id.iv_animator)
        // The cast needs the image's drawable in the layout to be an AnimationDrawable, or
        // construction throws a ClassCastException.
        mAnimationDrawable = mIvAnimator.drawable as AnimationDrawable
        mTvDesc = findViewById(R.id.tv_desc)
    }

    override fun getView(): View= this

    /**
     * With Translate, the header moves along with the content instead of staying fixed or being
     * stretched.
     */
    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Translate

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        mAnimationDrawable.start()
    }

    /**
     * This is the delay in milliseconds that the layout waits before closing the header after the
     * refresh ends.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int = 500

    override fun setPrimaryColors(vararg colors: Int) {}

    override fun isSupportHorizontalDrag(): Boolean = false

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {}

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {}

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
        // The image stays hidden for the first half of the drag. At percent 0.5 alpha is 0, at
        // 0.75 it is 0.5, and from 1 on it is capped at 1.
        mIvAnimator.alpha = min(2*percent-1,1f)
        // The scale follows the drag up to full size. For example, percent 0.3 draws the image at
        // 30%, and overscroll beyond 1 stays at 1.
        mIvAnimator.scaleX = min(1f, percent)
        mIvAnimator.scaleY = min(1f,percent)
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when(newState){
            RefreshState.None,
            RefreshState.PullDownToRefresh -> {
                if (mAnimationDrawable.isRunning){
                    // Showing frame 0 before stopping means the next pull starts from the first
                    // frame, not the frame where the animation stopped.
                    mAnimationDrawable.selectDrawable(0)
                    mAnimationDrawable.stop()
                }
            }
            else ->{

            }

        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (mAnimationDrawable.isRunning) {
            mAnimationDrawable.stop()
        }
    }


}
