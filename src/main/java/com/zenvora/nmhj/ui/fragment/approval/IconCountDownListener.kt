package com.zenvora.nmhj.ui.fragment.approval

import android.widget.ImageView
import com.zenvora.nmhj.app.util.ViewAnimator
import `in`.xiandan.countdowntimer.b

/**
 * Ends the shake of a reward icon when its 5 second countdown runs out or is cancelled; the
 * ticks do nothing. The fragment started the countdown and keeps it.
 */
class IconCountDownListener(
    private val view: ImageView,
    private val fragment: HomeToutiaoApprovalFragment
) : b {
    override fun a(millisUntilFinished: Long) {}

    override fun onFinish() {
        ViewAnimator.stopAnimation(view)
    }

    override fun onCancel() {
        ViewAnimator.stopAnimation(view)
    }
}
