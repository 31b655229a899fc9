/*
 * When the animation ends, sets the target to GONE, so it takes no layout space, and clears the
 * fragment's tvCurrentCashGain text. Start and repeat events are ignored.
 */
package com.zenvora.nmhj.ui.fragment.video

import android.view.View
import android.view.animation.Animation

class HideViewAnimListener(
    private val target: View,
    private val fragment: SmallTheaterSingleMainTwoFragment
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) = Unit

    override fun onAnimationRepeat(animation: Animation?) = Unit

    override fun onAnimationEnd(animation: Animation?) {
        target.visibility = View.GONE
        fragment.mViewBind.tvCurrentCashGain.text = ""
    }
}
