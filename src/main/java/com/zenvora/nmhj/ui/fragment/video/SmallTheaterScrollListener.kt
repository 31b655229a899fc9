/*
 * On each scroll event of a horizontal list, slides the fragment's progress indicator by changing
 * its left margin in proportion to the first visible item's index. It reads the layout manager
 * through a shared reference and reads the list and views from the fragment.
 */
package com.zenvora.nmhj.ui.fragment.video

import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

/**
 * RecyclerView滚动监听器
 * 当用户横向滚动短剧播放列表时，更新顶部进度条的位置
 * 显示用户当前看到的短剧在总列表中的位置
 */
class SmallTheaterScrollListener(
    private val layoutManagerRef: Ref.ObjectRef<LinearLayoutManager>,
    private val fragment: SmallTheaterSingleTwoFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // 获取当前第一个可见项的位置
        val firstVisibleItemPosition = layoutManagerRef.element.findFirstVisibleItemPosition()
        
        // 只有在横向滚动且有多个短剧时才更新进度条
        // orientation == 0 表示横向滚动
        if (layoutManagerRef.element.orientation == LinearLayoutManager.HORIZONTAL) {
            // With one or fewer items the divisor below would be zero, so nothing moves.
            if (fragment.shortPlayList.size > 1) {
                val layoutParams = fragment.mViewBind.scrollRecentlyProgressBar?.layoutParams as RelativeLayout.LayoutParams
                // 计算进度条的左边距
                // 进度条总宽度 / (短剧总数 - 1) * 当前位置 = 进度条应该移动到的位置
                layoutParams.leftMargin = firstVisibleItemPosition * 
                    (fragment.mViewBind.scrollRecentlyProgressBarItem.width / (fragment.shortPlayList.size - 1))
                // Assigning the params back makes the view lay out again with the new margin.
                fragment.mViewBind.scrollRecentlyProgressBar.layoutParams = layoutParams
            }
        }
    }
}
