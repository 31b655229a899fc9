/*
 * Hides the animated view with GONE once its animation ends, so it also stops taking layout space.
 */
package com.zenvora.nmhj.ui.fragment.me

import android.view.View
import android.view.animation.Animation

internal class HideViewAnimationListener(private val view: View) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        view.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
