package com.zenvora.nmhj.ui.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves the same gap on every side of each item, so neighbouring cells of a grid sit twice that
 * gap apart and the outer cells keep it from the list edge.
 */
class SpaceItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // 3dp in pixels of the list's own display, e.g. 9px at density 3.
        val space = (SPACE_DP * parent.resources.displayMetrics.density + 0.5f).toInt()
        outRect.set(space, space, space, space)
    }

    companion object {
        private const val SPACE_DP = 3f
    }
}
