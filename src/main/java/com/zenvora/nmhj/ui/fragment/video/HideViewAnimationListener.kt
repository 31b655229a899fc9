/*
 * When the animation ends, sets the view to GONE and clears the fragment's tvCurrentCashGain text,
 * so no old amount remains for the next showing; start and repeat do nothing.
 */
package com.zenvora.nmhj.ui.fragment.video

import android.view.View
import android.view.animation.Animation

internal class HideViewAnimationListener(
    private val view: View,
    private val fragment: RecommendVideoFragment,
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        view.visibility = View.GONE
        fragment.mViewBind.tvCurrentCashGain.text = ""
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
