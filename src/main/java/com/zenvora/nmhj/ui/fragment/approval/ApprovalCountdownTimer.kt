/*
 * Renders a countdown into the text view once per second in the hours format, then on finish
 * notifies the fragment's answer item view and stops the withdraw image animation.
 */
package com.zenvora.nmhj.ui.fragment.approval

import android.os.CountDownTimer
import android.widget.TextView
import com.zenvora.nmhj.app.util.TimeUtil
import com.zenvora.nmhj.app.util.ViewAnimator
import com.zenvora.nmhj.databinding.FragmentToutiaoVideoShellBinding

/**
 * Counts down once per second into the given text view.
 */
class ApprovalCountdownTimer internal constructor(
    private val view: TextView,
    private val fragment: HomeToutiaoApprovalFragment,
    millisInFuture: Long,
) : CountDownTimer(millisInFuture, 1000) {
    override fun onFinish() {
        fragment.answerItemView?.onCountdownFinish()
        // The cast requires the fragment's binding to be this shell binding type, or it throws.
        ViewAnimator.stopAnimation((fragment.mViewBind as FragmentToutiaoVideoShellBinding).imgCenterRightEverydayWithdraw)
    }

    override fun onTick(tick: Long) {
        view.text = "" + TimeUtil.instance.formatWithHours(tick)
    }

}
