/*
 * When the given animation ends, waits 1800 ms and then hands the view to the fragment's
 * playRewardTipsEnd; start and repeat events do nothing.
 */
package com.zenvora.nmhj.ui.fragment.approval

import android.view.View
import android.view.animation.Animation

class DelayedHideAnimationListener(
    private val view: View,
    private val fragment: HomeToutiaoApprovalFragment
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationRepeat(animation: Animation?) {}
    override fun onAnimationEnd(animation: Animation?) {
        view.postDelayed({ fragment.playRewardTipsEnd(view) }, 1800)
    }
}
