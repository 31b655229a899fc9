/*
 * When the animation ends, waits 1800 ms on the target view's queue, then asks the fragment to
 * start the reward tips end animation on that view. A null target schedules nothing.
 */
package com.zenvora.nmhj.ui.fragment.video

import android.view.View
import android.view.animation.Animation

class DelayedActionAnimListener(
    private val target: View?,
    private val fragment: SmallTheaterSingleMainTwoFragment
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) = Unit

    override fun onAnimationRepeat(animation: Animation?) = Unit

    override fun onAnimationEnd(animation: Animation?) {
        target?.postDelayed({ fragment.startRewardTipsEndAnimation(target) }, 1800L)
    }

}
