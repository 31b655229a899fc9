/*
 * Taps the guide targets for the user when more than five seconds have passed since the fragment's
 * last reward time, provided its request job is active and its activity is present and not
 * finishing. It returns early if either answer item is missing or already selected, then clicks
 * the guide image of each item whose hand guide is shown, left item first.
 */
package com.zenvora.nmhj.ui.fragment.approval

import android.widget.ImageView
import com.ym.jrjczj.R
import kotlin.math.abs

/**
 * 自动展示引导
 * 如果5秒,没有点击过新手引导,那么点击第一个和第二个
 */
internal class AutoHandGuideRunnable(private val fragment: HomeToutiaoApprovalFragment) :
    () -> Unit {
    override fun invoke() {
        if (fragment.requestJob?.isActive != true) {
            return
        }
        if (fragment.activity == null || fragment.activity?.isFinishing == true) {
            return
        }
        // abs counts a reward time ahead of now as elapsed too, so a gap of 6000 ms in either
        // direction passes the check.
        val timeDiffMillis: Long = abs(System.currentTimeMillis() - fragment.lastRewardTime)
        if (timeDiffMillis > 5000) {
            if (fragment.leftAnswerItem == null) {
                return
            }
            val wechatHasSelect = fragment.leftAnswerItem!!.isItemSelect
            if (wechatHasSelect) {
                return
            }
            if (fragment.answerItemView == null) {
                return
            }
            val alipayHasSelect = fragment.answerItemView!!.isItemSelect
            if (alipayHasSelect) {
                return
            }
            val isShowWechatHandGuide: Boolean = fragment.leftAnswerItem!!.isShowHandGuide
            if (isShowWechatHandGuide) {
                HomeToutiaoApprovalFragment.onGuideClick(fragment, fragment.guideView?.findViewById<ImageView>(R.id.img_guide_item_1)!!)
            }
            val isShowAliPayHandGuide: Boolean = fragment.answerItemView!!.isShowHandGuide
            if (isShowAliPayHandGuide) {
                HomeToutiaoApprovalFragment.onGuideClick(fragment, fragment.guideView?.findViewById<ImageView>(R.id.img_guide_item_2)!!)
            }
        }
    }

}
