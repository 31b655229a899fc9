package com.zenvora.nmhj.app.weidget.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps around every item: [horizontalSpace] dp between columns and [verticalSpace] dp
 * between rows (half of each on either side of an item).
 */
class CustomSpaceItemDecoration(private val horizontalSpace: Int, private val verticalSpace: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val density = view.resources.displayMetrics.density
        val h = (horizontalSpace * density / 2).toInt()
        val v = (verticalSpace * density / 2).toInt()
        outRect.set(h, v, h, v)
    }
}
