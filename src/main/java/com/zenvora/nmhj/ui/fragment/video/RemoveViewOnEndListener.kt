package com.zenvora.nmhj.ui.fragment.video

import android.animation.Animator
import android.widget.ImageView
import android.widget.RelativeLayout

/**
 * 自定义的动画监听器类 [RemoveViewOnEndListener]。
 * 它的主要功能是在某些动画结束时，移除指定的视图。
 *
 * @param type 表示动画的类型，用于判断是否需要移除视图。
 * @param layout 要从中移除视图的父布局。
 * @param view 要移除的视图。
 */
class RemoveViewOnEndListener(
    private val type: Int,
    private val layout: RelativeLayout?,
    private val view: ImageView?
) : Animator.AnimatorListener {

    /**
     * 当动画结束时调用此方法。
     * 在这里，会检查传入的动画类型是否为0，
     * 如果是，则尝试从父布局中移除指定的视图。
     *
     * @param animation 刚刚结束的动画。
     */
    override fun onAnimationEnd(animation: Animator) {
        // Canceling does nothing here, but Animator also calls onAnimationEnd after
        // onAnimationCancel, so a canceled type-0 animation still removes the view.
        val layout = layout
        val view = view
        // Only type 0 removes the view. Any other type, or a null layout or view, leaves the
        // parent untouched.
        if (type == 0 && layout != null && view != null) {
            layout.removeView(view)
        }
    }

    /**
     * 当动画开始时调用此方法。
     * 在这个实现中，我们不需要在动画开始时做任何事情。
     *
     * @param animation 即将开始的动画。
     */
    override fun onAnimationStart(animation: Animator) {
    }

    /**
     * 当动画被取消时调用此方法。
     * 在这个实现中，我们不需要在动画取消时做任何事情。
     *
     * @param animation 被取消的动画。
     */
    override fun onAnimationCancel(animation: Animator) {
    }

    /**
     * 当动画重复时调用此方法。
     * 在这个实现中，我们不需要在动画重复时做任何事情。
     *
     * @param animation 正在重复的动画。
     */
    override fun onAnimationRepeat(animation: Animator) {
    }
}
