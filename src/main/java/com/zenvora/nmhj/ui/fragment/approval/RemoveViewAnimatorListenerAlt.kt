/*
 * When the animator ends, detaches the image from the layout only if index is 0; any other index
 * keeps it, and a null layout means nothing is removed.
 */
package com.zenvora.nmhj.ui.fragment.approval

import android.animation.Animator
import android.widget.ImageView
import android.widget.RelativeLayout

class RemoveViewAnimatorListenerAlt(
    private val index: Int,
    private val layout: RelativeLayout?,
    private val view: ImageView
) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
        if (index == 0) {
            layout?.removeView(view)
        }
    }

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationRepeat(animator: Animator) {}
}
