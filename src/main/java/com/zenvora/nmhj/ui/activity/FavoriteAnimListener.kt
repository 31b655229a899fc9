/*
 * Handles the end of the favorite PAG animation. The toast and the count text (chaseDramaNum + 1)
 * are set at once. The swap back from pagViewCollect to imgCenterLocation waits 200 ms through
 * DelayUtils.timer. The other callbacks are empty.
 */
package com.zenvora.nmhj.ui.activity

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.zenvora.nmhj.utils.DelayUtils
import org.libpag.PAGView

class FavoriteAnimListener(private val activity: ShortVideoDetailActivity) : PAGView.PAGViewListener {

    // 动画开始时调用的方法
    override fun onAnimationStart(pagView: PAGView?) {
    }

    // 动画重复时调用的方法 (当前未实现任何逻辑)
    override fun onAnimationRepeat(pagView: PAGView?) {
    }

    // 动画更新时调用的方法 (当前未实现任何逻辑)
    override fun onAnimationUpdate(pagView: PAGView?) {
    }

    // 动画取消时调用的方法 (当前未实现任何逻辑)
    override fun onAnimationCancel(pagView: PAGView?) {
    }

    // 动画结束时调用的方法
    override fun onAnimationEnd(pagView: PAGView?) {
        // 延迟显示收藏后的状态
        DelayUtils.timer(200).subscribe({
            // Runs only in the timer's success callback; the error callback is empty, so if the
            // timer fails both views stay as they were.
            activity.mViewBind.imgCenterLocation.visibility = View.VISIBLE
            activity.mViewBind.pagViewCollect.visibility = View.INVISIBLE
        }) { /* 留空 */ }

        // 显示收藏成功的提示
        ToastUtils.t("收藏成功")

        // 设置点赞数文本
        activity.setLikeCountText(activity.chaseDramaNum + 1)
    }
}
