/*
 * When the animation ends, removes the image view from the adFree layout, but only in view mode 0.
 */
package com.zenvora.nmhj.ui.fragment.video

import android.animation.Animator
import android.widget.ImageView
import android.widget.RelativeLayout

class RemoveViewAnimListener(
    private val viewMode: Int,
    private val adFree: RelativeLayout?,
    private val imageView: ImageView?
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) {
        // Any other viewMode, or a missing layout or image, leaves the view hierarchy unchanged.
        if (viewMode == 0 && adFree != null && imageView != null) {
            adFree?.removeView(imageView)
        }
    }

    override fun onAnimationCancel(animation: Animator) = Unit
}
