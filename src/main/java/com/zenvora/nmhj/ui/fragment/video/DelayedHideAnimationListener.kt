/*
 * When the attached animation ends, waits 1800 ms on the view's message queue and then has the
 * fragment run showRewardTipsAnimation on that same view, so the tips can replay; a null view
 * skips this, and start and repeat do nothing.
 */
package com.zenvora.nmhj.ui.fragment.video

import android.view.View
import android.view.animation.Animation

internal class DelayedHideAnimationListener(
    private val view: View?,
    private val fragment: RecommendVideoFragment,
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        if (view != null) {
            view.postDelayed({
                hideViewDelayed(fragment, view)
            }, 1800)
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

    companion object {
        private fun hideViewDelayed(
            fragment: RecommendVideoFragment,
            view: View,
        ) {
            fragment.showRewardTipsAnimation(view)
        }
    }
}
