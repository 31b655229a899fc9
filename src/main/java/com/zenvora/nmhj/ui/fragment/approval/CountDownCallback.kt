/*
 * Tears down a countdown badge: on finish or on cancel it stops the image's animation, hides the
 * image and calls p() on the fragment's countDownTimer, while ticks are ignored.
 */
package com.zenvora.nmhj.ui.fragment.approval

import android.widget.ImageView
import com.zenvora.nmhj.app.util.ViewAnimator
import `in`.xiandan.countdowntimer.b
import me.hgj.jetpackmvvm.ext.view.gone

class CountDownCallback(
    private val imageView: ImageView?,
    private val fragment: HomeToutiaoApprovalFragment
) : b {
    override fun a(tick: Long) {}

    override fun onFinish() {
        // The image may be null, so each step is skipped instead of failing.
        imageView?.let { ViewAnimator.cancelAnimation(it) }
        imageView?.gone()
        fragment.countDownTimer?.p()
    }

    override fun onCancel() {
        imageView?.let { ViewAnimator.cancelAnimation(it) }
        imageView?.gone()
        fragment.countDownTimer?.p()
    }
}
