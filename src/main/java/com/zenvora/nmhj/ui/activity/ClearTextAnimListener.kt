/*
 * When the view animation ends, hides the given view and clears the activity's tvCurrentCashGain
 * text; the start and repeat callbacks do nothing.
 */
package com.zenvora.nmhj.ui.activity

import android.view.View
import android.view.animation.Animation

// 动画结束时隐藏视图并清空文本的监听器
class ClearTextAnimListener(private val view: View,
                            private val activity: ShortVideoDetailActivity) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {

    }

    override fun onAnimationEnd(animation: Animation?) {
        view.visibility = View.GONE
        activity.mViewBind.tvCurrentCashGain.text = ""
    }

    override fun onAnimationRepeat(animation: Animation?) {

    }
}
