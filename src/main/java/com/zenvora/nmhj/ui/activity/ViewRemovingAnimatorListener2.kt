/*
 * Same behaviour as ViewRemovingAnimatorListener. When the animator ends, view is removed from
 * layout only if mode is 0 and neither is null. The other three callbacks are empty.
 */
package com.zenvora.nmhj.ui.activity

import android.animation.Animator
import android.widget.ImageView
import android.widget.RelativeLayout

// 定义一个类 ViewRemovingAnimatorListener2，用来处理动画结束时移除视图的逻辑
class ViewRemovingAnimatorListener2(
    private val mode: Int,
    private val layout: RelativeLayout?,
    private val view: ImageView?
) : Animator.AnimatorListener {

    // 当动画结束时调用的方法
    override fun onAnimationEnd(animator: Animator) {
        // mode==0表示需要移除视图
        if (mode == 0) {
            // 如果layout不为null并且视图不为null，则从layout中移除该视图
            if (layout != null) {
                // Removal happens only at the end, so the view stays attached while the animator
                // runs. If the view was already detached, ViewGroup.removeView ignores it.
                view?.let {
                    layout.removeView(it)
                }
            }
        }
    }

    // 动画取消时调用的方法（未实现）
    override fun onAnimationCancel(animator: Animator) {}

    // 动画重复时调用的方法（未实现）
    override fun onAnimationRepeat(animator: Animator) {}

    // 动画开始时调用的方法（未实现）
    override fun onAnimationStart(animator: Animator) {}
}
