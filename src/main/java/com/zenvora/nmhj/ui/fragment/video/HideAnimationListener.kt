/*
 * When the hide animation ends, sets the view to GONE and clears the fragment's cash gain text, so
 * the next showing starts empty.
 */
package com.zenvora.nmhj.ui.fragment.video

import android.view.View
import android.view.animation.Animation

class HideAnimationListener(
    private val view: View,
    private val fragment: SmallTheaterSingleMainFragment
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationEnd(animation: Animation?) {
        view.visibility = View.GONE
        fragment.mViewBind.cashGainText.text = ""
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
