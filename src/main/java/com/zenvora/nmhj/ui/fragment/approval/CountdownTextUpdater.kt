/*
 * Writes the double-award countdown label: the number gets a leading zero (5 becomes "05"), the
 * fixed suffix is appended, and only the number part is passed to highlightText with #ffe058.
 */
package com.zenvora.nmhj.ui.fragment.approval

import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.databinding.FragmentToutiaoVideoShellBinding

class CountdownTextUpdater(
    private val fragment: HomeToutiaoApprovalFragment
) : (Int) -> Unit {
    override fun invoke(countdown: Int) {
        val countdownStr = "0$countdown"
        val fullString = "${countdownStr}秒后消失"
        (fragment.mViewBind as FragmentToutiaoVideoShellBinding).cslCenterRightDoubleAward.tvDoubleAward.text =
            TextUtil.instance.highlightText(fullString, countdownStr, "#ffe058")
    }
}
