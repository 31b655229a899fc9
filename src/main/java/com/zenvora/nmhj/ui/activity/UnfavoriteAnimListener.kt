/*
 * When the PAG animation ends, restores imgCenterLocation, hides pagViewCollect and shows the
 * removal toast. It then sets the count text to chaseDramaNum with no increment.
 */
package com.zenvora.nmhj.ui.activity

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import org.libpag.PAGView

class UnfavoriteAnimListener(private val activity: ShortVideoDetailActivity) : PAGView.PAGViewListener {

    override fun onAnimationStart(pagView: PAGView?) {
    }

    override fun onAnimationRepeat(pagView: PAGView?) {
    }

    override fun onAnimationUpdate(pagView: PAGView?) {
    }

    override fun onAnimationCancel(pagView: PAGView?) {
    }

    /**
     * Unlike FavoriteAnimListener, the views are swapped at once, with no 200 ms delay.
     */
    override fun onAnimationEnd(pagView: PAGView?) {
        activity.mViewBind.imgCenterLocation.visibility = View.VISIBLE
        activity.mViewBind.pagViewCollect.visibility = View.INVISIBLE

        ToastUtils.t("已取消收藏")

        activity.setLikeCountText(activity.chaseDramaNum)
    }
}
