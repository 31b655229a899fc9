// Adapter for SmartRefreshLayout's refresh-layout-kernel 2.1.0 (on the class path), under the
// obfuscated names ui/widget/CustomRefreshHeaderView.kt uses: e_2 = RefreshKernel, f_2 = RefreshLayout,
// d = RefreshHeader with its members under obfuscated names (f onFinish, g onInitialized,
// h onStateChanged, i onReleased, j onStartAnimator, k onHorizontalDrag, m isSupportHorizontalDrag,
// q onMoving). d hands each real RefreshHeader call on to the obfuscated member, so a d is a working
// header for the real SmartRefreshLayout.
@file:JvmName("RefreshHeaderAdapters")

package com.scwang.smart.refresh.layout.a

import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

typealias e_2 = RefreshKernel

typealias f_2 = RefreshLayout

interface d : RefreshHeader {

    fun f(refreshLayout: f_2, success: Boolean): Int

    fun g(kernel: e_2, height: Int, maxDragHeight: Int)

    fun h(refreshLayout: f_2, oldState: RefreshState, newState: RefreshState)

    fun i(refreshLayout: f_2, height: Int, maxDragHeight: Int)

    fun j(refreshLayout: f_2, height: Int, maxDragHeight: Int)

    fun k(percentX: Float, offsetX: Int, offsetMax: Int)

    fun m(): Boolean

    fun q(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int)

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int = f(refreshLayout, success)

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) = g(kernel, height, maxDragHeight)

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) =
        h(refreshLayout, oldState, newState)

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) = i(refreshLayout, height, maxDragHeight)

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) =
        j(refreshLayout, height, maxDragHeight)

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) = k(percentX, offsetX, offsetMax)

    override fun isSupportHorizontalDrag(): Boolean = m()

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) =
        q(isDragging, percent, offset, height, maxDragHeight)

    /** As SimpleComponent: the header does not open itself. */
    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean = false
}
