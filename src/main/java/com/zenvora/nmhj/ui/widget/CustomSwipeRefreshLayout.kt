/*
 * SwipeRefreshLayout whose gesture interception can be turned off at runtime through
 * shouldIntercept.
 */
package com.zenvora.nmhj.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

// 可关闭触摸事件拦截的 SwipeRefreshLayout
public class CustomSwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SwipeRefreshLayout(context, attrs) {
    // 用于控制是否拦截滑动事件
    var shouldIntercept = true

    /**
     * While shouldIntercept is false no event is intercepted, so touches go on to the child views.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (shouldIntercept) {
            super.onInterceptTouchEvent(ev)
        } else {
            false
        }
    }
}
