package com.alvevex.viphd.ui.main.anim

import android.animation.ObjectAnimator
import android.view.View
import com.daimajia.androidanimations.library.BaseViewAnimator
import com.alvevex.viphd.extensions.binding.toPx

/**
 * Fades out while sliding from rest down to 80 (converted by toPx against the target).
 */
class AdjustAutoSizeSlideOutDownAnimator : BaseViewAnimator() {
    override fun prepare(target: View) {
        animatorAgent.playTogether(ObjectAnimator.ofFloat(target, "alpha", 1f, 0f),
                ObjectAnimator.ofFloat(target, "translationY", 0f, 80f.toPx(target)))
    }
}
