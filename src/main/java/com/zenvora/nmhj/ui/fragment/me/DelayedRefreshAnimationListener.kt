/*
 * When the animation ends, waits 1800 ms on the view's handler, then asks the fragment to fade out
 * the reward tips on that same view. Start and repeat are ignored.
 */
package com.zenvora.nmhj.ui.fragment.me

import android.view.View
import android.view.animation.Animation

internal class DelayedRefreshAnimationListener(
    private val view: View,
    private val fragment: CgybMineFragment
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        view.postDelayed({
            fragment.fadeOutRewardTipsFor(view)
        }, 1800L)
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
