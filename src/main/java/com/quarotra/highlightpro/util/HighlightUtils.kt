/*
 * Computes the highlight area and provides view helpers. calculateHighLightViewRect takes the
 * screen rectangle from getViewRect, converts it into the root view's content coordinates, expands
 * it by the paddings, stores it in highlightRect and passes it to the shape so its path is
 * rebuilt.
 */
package com.quarotra.highlightpro.util

import android.content.res.Resources
import android.graphics.RectF
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import com.quarotra.highlightpro.option.HighlightOptions

/**
 * 计算高亮View相对rootView的Rect
 */
fun HighlightOptions.calculateHighLightViewRect(rootView: ViewGroup) {
    //高亮View的实际位置
    val viewRect = getViewRect(highlightView)
    // Subtracting the root's screen position makes the rect relative to the root view. For
    // example, a view top at 300 with the root at 80 gives 220.
    val rootViewXY = IntArray(2)
    rootView.getLocationOnScreen(rootViewXY)
    val highlightRect = RectF(
        viewRect.left - rootViewXY[0],
        viewRect.top - rootViewXY[1],
        viewRect.right - rootViewXY[0],
        viewRect.bottom - rootViewXY[1]
    )

    //转换为相对rootView内容区域的坐标
    highlightRect.let {
        // Also subtracting the root padding: a paddingTop of 20 turns 220 into 200.
        it.left -= rootView.paddingLeft
        it.right -= rootView.paddingLeft
        it.top -= rootView.paddingTop
        it.bottom -= rootView.paddingTop
    }

    //按padding扩大高亮范围
    this.highlightRect = highlightRect.apply {
        // Each side grows by the padding. A paddingVertical of 8 moves the top from 200 to 192 and
        // the bottom down by 8.
        left -= paddingHorizontal
        top -= paddingVertical
        right += paddingHorizontal
        bottom += paddingVertical
    }
    shape?.setBounds(this.highlightRect)
}

/**
 * 获取View 在屏幕中的区域范围
 */
fun getViewRect(view: View?): RectF {
    // A null view yields an all-zero rect, so the highlight then sits at minus the root offset.
    view?.let { v ->
        val location = intArrayOf(0, 0)
        v.getLocationOnScreen(location)
        return RectF().apply {
            left = location[0].toFloat()
            top = location[1].toFloat()
            right = location[0] + v.width.toFloat()
            bottom = location[1] + v.height.toFloat()
        }
    }
    return RectF()
}

fun View.isAttachToWindow(): Boolean {
    // On older versions, a window token is used as the attached check.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        isAttachedToWindow
    } else {
        windowToken != null
    }
}

/**
 * dip转px
 */
fun dipToPx(dipValue: Float): Float {
    // Uses the system display metrics, so the result follows the screen density and ignores any
    // app-level density override.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dipValue, Resources.getSystem().displayMetrics
    )
}

/**
 * dip转px
 */
fun dipToPxInt(dipValue: Int): Int {
    // toInt truncates the result: 3 dip at density 2.75 is 8.25, which becomes 8.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dipValue.toFloat(), Resources.getSystem().displayMetrics
    ).toInt()
}
