/*
 * Reports the ad setup outcome to the video shell: success calls attachDpFragment and hides the
 * error hint, while failure shows the hint.
 */
package com.zenvora.nmhj.ui.fragment.approval

import android.view.View
import com.elvetor.ad.confusion.AdGlobals
import com.zenvora.nmhj.databinding.FragmentToutiaoVideoShellBinding

class VideoShellAdCallback(private val fragment: HomeToutiaoApprovalFragment) :
    AdGlobals.AdCallback {
    override fun success() {
        fragment.attachDpFragment()
        (fragment.mViewBind as FragmentToutiaoVideoShellBinding).tvErrorHint.visibility = View.GONE
    }

    override fun fail(code: Int, errorMsg: String) {
        (fragment.mViewBind as FragmentToutiaoVideoShellBinding).tvErrorHint.visibility = View.VISIBLE
    }
}
