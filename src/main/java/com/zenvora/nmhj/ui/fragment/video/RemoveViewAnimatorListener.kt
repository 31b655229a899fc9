/*
 * After an Animator ends, removes the image view from its RelativeLayout only when animationType
 * is 0 and both are non-null. Any other type leaves the view in place.
 */
package com.zenvora.nmhj.ui.fragment.video

import android.widget.ImageView
import android.widget.RelativeLayout

// 动画结束后从布局中移除视图
class RemoveViewAnimatorListener(
    private val animationType: Int,
    private val layout: RelativeLayout?,
    private val view: ImageView?
) : android.animation.Animator.AnimatorListener {
    override fun onAnimationStart(animator: android.animation.Animator) {}
    override fun onAnimationEnd(animator: android.animation.Animator) {
        if (animationType == 0 && layout != null && view != null) {
            layout.removeView(view)
        }
    }

    override fun onAnimationCancel(animator: android.animation.Animator) {}
    override fun onAnimationRepeat(animator: android.animation.Animator) {}
}
