package com.alvevex.viphd.ui.palyer.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alvevex.viphd.R
import com.alvevex.viphd.extensions.gone
import com.alvevex.viphd.extensions.visible

/**
 * Overlay over the player after a playback error, with "重试" and "返回". Hidden until [show].
 */
class PolyvPlayerPlayErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val tvMessage = TextView(context).apply {
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        gravity = Gravity.CENTER
    }
    private var retryPlayListener: (() -> Unit)? = null
    private var showRouteViewListener: (() -> Unit)? = null

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.alpha_70_black))
        isClickable = true
        val buttons = LinearLayout(context).apply {
            addView(button("重试") {
                this@PolyvPlayerPlayErrorView.gone()
                retryPlayListener?.invoke()
            })
            addView(button("返回") { showRouteViewListener?.invoke() })
        }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            addView(tvMessage)
            addView(buttons)
        }
        addView(content, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        gone()
    }

    fun setRetryPlayListener(listener: () -> Unit) {
        retryPlayListener = listener
    }

    /**
     * Runs when "返回" is tapped.
     */
    fun setShowRouteViewListener(listener: () -> Unit) {
        showRouteViewListener = listener
    }

    /**
     * [errorCode] is the player's error reason; 20003 means there is no network.
     */
    fun show(errorCode: Int) {
        tvMessage.text = if (errorCode == NETWORK_ERROR) "网络异常，请检查网络后重试"
        else "视频播放失败（错误码：$errorCode），请重试"
        visible()
    }

    private fun button(text: String, onClick: () -> Unit) = TextView(context).apply {
        this.text = text
        setTextColor(ContextCompat.getColor(context, R.color.color_theme))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        setOnClickListener { onClick() }
    }

    companion object {
        const val NETWORK_ERROR = 20003
    }
}
