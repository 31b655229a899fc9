/*
 * Removes the animated ImageView from its RelativeLayout when the animation ends, but only when
 * endAction is 0 and a layout was given. A cancel also ends in onAnimationEnd, so a cancelled
 * animation still removes the view.
 */
package com.zenvora.nmhj.ui.fragment.me

import android.animation.Animator
import android.widget.ImageView
import android.widget.RelativeLayout

internal class RewardAnimatorListener(
    private val endAction: Int,
    private val layout: RelativeLayout?,
    private val view: ImageView
) : Animator.AnimatorListener {

    override fun onAnimationStart(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
        if (endAction == 0 && layout != null) {
            layout.removeView(view)
        }
    }

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationRepeat(animator: Animator) {}
}
