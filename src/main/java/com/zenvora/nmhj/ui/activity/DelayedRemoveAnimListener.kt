/*
 * Chains a follow-up step onto a view animation: when it ends, the listener waits 1800 ms on the
 * target view's own queue and then passes that view to the activity's animateRewardTips.
 */
package com.zenvora.nmhj.ui.activity

import android.view.View
import android.view.animation.Animation

class DelayedRemoveAnimListener(private val targetView: View?,
                                private val activity: ShortVideoDetailActivity
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {
    }

    companion object {
        // 执行奖励提示动画
        private fun removeViewAfterDelay(activity: ShortVideoDetailActivity, view: View) {
            activity.animateRewardTips(view)
        }
    }

    /**
     * If targetView is null, nothing is posted and animateRewardTips is never reached.
     */
    override fun onAnimationEnd(animation: Animation?) {
        // 1.8秒后继续处理视图
        targetView?.postDelayed({ removeViewAfterDelay(activity, targetView) }, 1800)
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
