package com.alvevex.viphd.ui.main.widget.adjust

import android.content.Context
import android.util.AttributeSet
import com.flyco.roundview.RoundTextView

/**
 * The small round tag of course and live rows (直播/录播/辅修); extensions/TextViewExt.kt styles
 * it through the inherited delegate.
 */
class AdjustRoundTextView(context: Context, attrs: AttributeSet?) : RoundTextView(context, attrs)
