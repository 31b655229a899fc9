/*
 * Sets the view to GONE once the animation ends, so it drops out of layout; start and repeat
 * events do nothing.
 */
package com.zenvora.nmhj.ui.fragment.approval

import android.view.View
import android.view.animation.Animation

class HideOnAnimationEndListener(private val view: View) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationRepeat(animation: Animation?) {}
    override fun onAnimationEnd(animation: Animation?) {
        view.visibility = View.GONE
    }
}
