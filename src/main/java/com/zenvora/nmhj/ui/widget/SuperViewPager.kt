/*
 * A RelativeLayout that inflates a layout holding a ViewPager2 and narrows that pager so more than
 * one page can show at once. Changing visibleItem or edgeRatio posts a relayout, which sets
 * offscreenPageLimit to visibleItem and recomputes the pager width from this container's width.
 * Every constructor turns clipChildren off so pages outside the narrower pager are still drawn.
 * Touches on the container go to the pager's first child, so swipes outside the pager still scroll
 * it.
 */
package com.zenvora.nmhj.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ym.jrjczj.R

class SuperViewPager : RelativeLayout {
    /**
     * Resolved on first use, which needs the layout the constructors inflate; the pager's first
     * child is its internal RecyclerView, whose overscroll glow is switched off here.
     */
    private val viewPagerLazy by lazy {
        findViewById<ViewPager2>(R.id.videoRecommedViewPager).also {
            it.getChildAt(0)
                .overScrollMode = View.OVER_SCROLL_NEVER
        }
    }

    var visibleItem = 1
        set(value) {
            // Even counts drop by one so the current page keeps equal neighbours on each side: 4
            // becomes 3.
            field = if (value % 2 == 0) value - 1 else value
            scheduleLayout()
        }

    var edgeRatio = 0.3
        set(value) {
            field = value
            scheduleLayout()
        }

    val mViewPager: ViewPager2
        get() = viewPagerLazy

    private fun scheduleLayout() {
        // Posting defers the work until the pager has been laid out, so the container's width is
        // measured rather than zero.
        viewPagerLazy.post { layoutViewPager(this) }
    }

    companion object {

        private fun layoutViewPager(it: SuperViewPager) {
            it.mViewPager.offscreenPageLimit = it.visibleItem
            // One visible item fills the width; otherwise, for a width of 1080, visibleItem 3 and
            // edgeRatio 0.3, the pager is 1080 / 1.3, truncated to 830 px.
            val viewPagerWidth = if (it.visibleItem == 1) {
                it.width
            } else {
                (it.width / (it.visibleItem - 2 + it.edgeRatio)).toInt()
            }
            it.apply {
                mViewPager.layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams(viewPagerWidth, ViewGroup.LayoutParams.MATCH_PARENT)
                        .apply {
                            // LayoutParams 没有 gravity，这里设置的是 SuperViewPager 自身的 gravity
                            gravity = Gravity.CENTER
                        })
            }
        }
    }

    constructor(context: Context) : super(context) {
        clipChildren = false
        LayoutInflater.from(context).inflate(R.layout.viewpager_video, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        clipChildren = false
        LayoutInflater.from(context).inflate(R.layout.viewpager_video, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        clipChildren = false
        LayoutInflater.from(context).inflate(R.layout.viewpager_video, this, true)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // The RecyclerView inside the pager handles the gesture, so drags anywhere on the
        // container page the pager.
        return mViewPager.getChildAt(0).onTouchEvent(event)
    }


    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        mViewPager.adapter = adapter
    }

    fun setPageTransformer(pageTransformer: ViewPager2.PageTransformer) {
        mViewPager.setPageTransformer(pageTransformer)
    }
}
