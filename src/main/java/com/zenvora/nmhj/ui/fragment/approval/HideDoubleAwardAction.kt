/*
 * Hides the centre-right double-award panel with INVISIBLE, so it keeps its layout space, and
 * stops the animations on its title and hand images.
 */
package com.zenvora.nmhj.ui.fragment.approval

import android.view.View
import com.zenvora.nmhj.app.util.ViewAnimator
import com.zenvora.nmhj.databinding.FragmentToutiaoVideoShellBinding

class HideDoubleAwardAction(
    private val fragment: HomeToutiaoApprovalFragment
) : () -> Unit {
    override fun invoke() {
        val binding = (fragment.mViewBind as FragmentToutiaoVideoShellBinding).cslCenterRightDoubleAward
        binding.root.visibility = View.INVISIBLE
        ViewAnimator.cancelAnimation(binding.imgDoubleAwardTitle)
        ViewAnimator.cancelAnimation(binding.ivHand)
    }
}
