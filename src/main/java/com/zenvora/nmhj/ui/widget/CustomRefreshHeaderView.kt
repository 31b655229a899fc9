/*
 * Header view that inflates a layout with a sun image and a title, and drives both from the
 * callbacks it overrides. A state passed to h sets the title text. On Refreshing it also starts an
 * endless one-second linear spin of the sun, while None, PullDownToRefresh and ReleaseToRefresh
 * cancel that spin. Movement passed to q goes first to onMovingListener and, while dragging, sets
 * the sun's angle from percent.
 */
package com.zenvora.nmhj.ui.widget

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.scwang.smart.refresh.layout.a.d
import com.scwang.smart.refresh.layout.a.e_2
import com.scwang.smart.refresh.layout.a.f_2
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.b
import com.ym.jrjczj.R

class CustomRefreshHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), d {

    private lateinit var headerView: View
    private var sunImage: ImageView? = null
    private var titleView: TextView? = null
    /**
     * Holds only the animator last built in the Refreshing branch, so the cancel calls in h reach
     * that one alone.
     */
    private var rotationAnimator: ObjectAnimator? = null
    /**
     * Gets percent from every q call, whether or not the user is dragging.
     */
    var onMovingListener: OnMovingListener? = null

    init {
        val inflater = LayoutInflater.from(context)
        // Inflating with this as root attaches the layout to this view and returns this view, so
        // the lookups below search its new children.
        headerView = inflater.inflate(R.layout.custom_refresh_header, this)
        sunImage = headerView.findViewById(R.id.img_sun)
        titleView = headerView.findViewById(R.id.textView)
    }

    override fun getView(): View = this

    override fun getSpinnerStyle(): b = b.e

    @SuppressLint("ObjectAnimatorBinding")
    override fun h(refreshLayout: f_2, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            RefreshState.None -> {
                titleView?.text = "下拉刷新"
                // Before the first Refreshing there is no spin, so the ?. call does nothing;
                // cancelling leaves the sun at the angle it had reached.
                rotationAnimator?.cancel()
            }
            RefreshState.PullDownToRefresh -> {
                titleView?.text = "下拉刷新"
                rotationAnimator?.cancel()
            }
            RefreshState.ReleaseToRefresh -> {
                titleView?.text = "松开刷新"
                rotationAnimator?.cancel()
            }
            RefreshState.Refreshing -> {
                titleView?.text = "正在刷新..."
                try {
                    sunImage?.let {
                        // Turns 0 to 360 degrees every 1000 ms at constant speed and restarts with
                        // no end, so the spin lasts until a cancelling state arrives.
                        rotationAnimator = ObjectAnimator.ofFloat(it, "rotation", 0f, 360f).apply {
                            duration = 1000
                            interpolator = LinearInterpolator()
                            repeatCount = ObjectAnimator.INFINITE
                            repeatMode = ObjectAnimator.RESTART
                            start()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
            }
        }
    }

    override fun q(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
        onMovingListener?.onMoving(percent)
        if (isDragging) {
            // One full turn per full pull: percent 0.5 gives 180 degrees and 1.0 gives 360; beyond
            // 1 the sun keeps turning.
            sunImage?.rotation = percent * 360f
        }
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun f(refreshLayout: f_2, success: Boolean): Int {
        return 0
    }

    // 不需要的回调留空
    override fun i(refreshLayout: f_2, height: Int, maxDragHeight: Int) {}
    override fun j(refreshLayout: f_2, height: Int, maxDragHeight: Int) {}
    override fun k(percent: Float, height: Int, maxDragHeight: Int) {}
    override fun g(kernel: e_2, height: Int, maxDragHeight: Int) {}
    override fun m(): Boolean = false

    interface OnMovingListener {
        fun onMoving(progress: Float)
    }
}
