/*
 * Moves the recent-watch progress indicator as the list scrolls, setting its left margin to the
 * first visible position times a per-record step.
 */
package com.zenvora.nmhj.ui.fragment.video

import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

class RecentWatchScrollListener(
    private val layoutManagerRef: Ref.ObjectRef<LinearLayoutManager>,
    private val fragment: SmallTheaterSingleFragment,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        //获取第一个可见的item的位置
        val firstItemPosition: Int = layoutManagerRef.element!!.findFirstVisibleItemPosition()

        // Vertical layouts leave the indicator untouched.
        if (layoutManagerRef.element!!.orientation == LinearLayoutManager.HORIZONTAL) {
            // The guard keeps the divisor size - 1 above zero; with one record or none the
            // indicator stays where it is.
            if (fragment.watchRecordList.size > 1) {
                val layoutParams =
                    fragment.mViewBind.scrollRecentlyProgressBar?.layoutParams as RelativeLayout.LayoutParams
                // The step uses integer division, for example a 300 px track with 4 records gives
                // 300 / 3 = 100, so first position 2 gives a margin of 200.
                layoutParams.leftMargin =
                    firstItemPosition * (fragment.mViewBind.scrollRecentlyProgressBarItem.width / (fragment.watchRecordList.size - 1))
                fragment.mViewBind.scrollRecentlyProgressBar.layoutParams = layoutParams
            }
        }
    }
}
