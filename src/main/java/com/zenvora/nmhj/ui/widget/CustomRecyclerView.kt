package com.zenvora.nmhj.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * RecyclerView that keeps a drag along its own scroll direction from being taken by a scrolling
 * parent (ViewPager2, NestedScrollView): while the finger moves mainly along the list's axis and
 * the list can still scroll that way, the parents are asked not to intercept. Other drags are
 * left to the parents.
 */
class CustomRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                val dy = ev.y - downY
                if (abs(dx) > touchSlop || abs(dy) > touchSlop) {
                    val lm = layoutManager
                    val keep = if (lm != null && lm.canScrollHorizontally() && abs(dx) > abs(dy)) {
                        // A finger moving left scrolls the content towards its end.
                        canScrollHorizontally(if (dx < 0) 1 else -1)
                    } else if (lm != null && lm.canScrollVertically() && abs(dy) > abs(dx)) {
                        canScrollVertically(if (dy < 0) 1 else -1)
                    } else {
                        false
                    }
                    parent?.requestDisallowInterceptTouchEvent(keep)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                parent?.requestDisallowInterceptTouchEvent(false)
        }
        return super.dispatchTouchEvent(ev)
    }
}
