/*
 * Once the show animation ends, waits 1800 ms on the view's queue, then asks the fragment to fade
 * the reward view out. A null view skips this.
 */
package com.zenvora.nmhj.ui.fragment.video

import android.view.View
import android.view.animation.Animation

class ShowDelayListener constructor(
    private val view: View?,
    private val fragment: SmallTheaterSingleMainFragment
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationEnd(animation: Animation?) {
        view?.postDelayed({
            fragment.fadeOutRewardView(view)
        }, 1800L)
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
