package com.zenvora.nmhj.home.customview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

/**
 * Board of the nine-cell lottery: lays its children out row by row in a 3 x 3 grid of equal
 * square cells (the first nine children; the width sets the cell size).
 */
class LotteryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private fun cellSize(width: Int): Int = (width - paddingLeft - paddingRight) / COLUMNS

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val cell = cellSize(width).coerceAtLeast(0)
        val cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY)
        for (i in 0 until childCount) {
            getChildAt(i).measure(cellSpec, cellSpec)
        }
        val height = paddingTop + paddingBottom + cell * COLUMNS
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val cell = cellSize(r - l)
        for (i in 0 until minOf(childCount, COLUMNS * COLUMNS)) {
            val left = paddingLeft + (i % COLUMNS) * cell
            val top = paddingTop + (i / COLUMNS) * cell
            getChildAt(i).layout(left, top, left + cell, top + cell)
        }
    }

    companion object {
        private const val COLUMNS = 3
    }
}
