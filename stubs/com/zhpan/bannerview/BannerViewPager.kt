// Replacement of zhpan BannerViewPager 3.5 (com.zhpan.bannerview): a RelativeLayout holding a
// ViewPager2 and a slider indicator. It loops through its list (the adapter repeats the list), turns
// to the next page every interval while the lifecycle is resumed and no finger is down, and reports
// real list positions to the page callbacks. The app calls the obfuscated setter names; the mapping
// used here is: z setLifecycleRegistry, A registerOnPageChangeCallback, C setAdapter, D setCanLoop,
// F setIndicatorGravity, G setIndicatorSliderGap, H setIndicatorMargin(l, t, r, b),
// I setIndicatorSlideMode, J setIndicatorSliderColor, K setIndicatorSliderWidth, L setIndicatorStyle,
// M setPageMargin, N setInterval, O setOnPageClickListener, P setIndicatorMargin (all sides),
// Q setPageStyle, R setRevealWidth(left, right), S setScrollDuration, d create.
// T is declared `in` (T only goes into the banner) so that the raw BannerViewPager fields of the
// Java bindings can be assigned to a BannerViewPager<Bean> in Kotlin.
package com.zhpan.bannerview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

open class BannerViewPager<in T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /** Called with the clicked page view and its position in the list. */
    fun interface OnPageClickListener {
        fun onPageClick(clickedView: View, position: Int)
    }

    private val viewPager = ViewPager2(context)
    private val indicator = IndicatorView(context)
    private val handler = Handler(Looper.getMainLooper())
    private val callbacks = ArrayList<ViewPager2.OnPageChangeCallback>()
    private var adapter: BaseBannerAdapter<@UnsafeVariance T>? = null
    private var lifecycle: Lifecycle? = null
    private var pageClickListener: OnPageClickListener? = null
    private var onlyCenterClickable = false
    private var canLoop = true
    private var looping = false
    private var resumed = true
    private var interval = 3000
    private var scrollDuration = 0
    private var pageMargin = 0
    private var revealLeft = -1
    private var revealRight = -1
    private var pageStyle = 0
    private var pageScale = 0.85f
    private var scrollAnimator: ValueAnimator? = null

    private val loopRunnable = Runnable {
        looping = false
        val a = adapter
        if (!canAutoPlay() || a == null) return@Runnable
        val current = viewPager.currentItem
        if (current + 1 < a.itemCount) {
            scrollToNext(current + 1)
        } else if (canLoop) {
            viewPager.setCurrentItem(0, true)
        }
        scheduleLoop()
    }

    private val observer: LifecycleEventObserver = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    resumed = true
                    startLoop()
                }
                Lifecycle.Event.ON_PAUSE -> {
                    resumed = false
                    stopLoop()
                }
                Lifecycle.Event.ON_DESTROY -> {
                    stopLoop()
                    source.lifecycle.removeObserver(this)
                    if (lifecycle === source.lifecycle) lifecycle = null
                }
                else -> Unit
            }
        }
    }

    init {
        addView(viewPager, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val lp = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.addRule(ALIGN_PARENT_BOTTOM)
        lp.addRule(CENTER_HORIZONTAL)
        lp.bottomMargin = (10 * resources.displayMetrics.density).toInt()
        addView(indicator, lp)
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                val real = realPosition(position)
                indicator.onPageScrolled(real, positionOffset)
                ArrayList(callbacks).forEach { it.onPageScrolled(real, positionOffset, positionOffsetPixels) }
            }

            override fun onPageSelected(position: Int) {
                val real = realPosition(position)
                indicator.onPageSelected(real)
                ArrayList(callbacks).forEach { it.onPageSelected(real) }
            }

            override fun onPageScrollStateChanged(state: Int) {
                ArrayList(callbacks).forEach { it.onPageScrollStateChanged(state) }
            }
        })
    }

    private fun realPosition(position: Int): Int = adapter?.getRealPosition(position) ?: position

    // ---- lifecycle and loop ----

    fun setLifecycleRegistry(lifecycle: Lifecycle): BannerViewPager<T> {
        this.lifecycle?.removeObserver(observer)
        this.lifecycle = lifecycle
        lifecycle.addObserver(observer)
        return this
    }

    fun z(lifecycle: Lifecycle): BannerViewPager<T> = setLifecycleRegistry(lifecycle)

    /**
     * Unlike the library, which also checks its auto-play setting, this stub turns pages whenever
     * the banner is resumed and holds more than one item.
     */
    private fun canAutoPlay(): Boolean = resumed && (adapter?.listSize ?: 0) > 1

    fun startLoop() {
        if (!looping && canAutoPlay()) scheduleLoop()
    }

    private fun scheduleLoop() {
        if (canAutoPlay()) {
            handler.removeCallbacks(loopRunnable)
            handler.postDelayed(loopRunnable, interval.toLong())
            looping = true
        }
    }

    fun stopLoop() {
        handler.removeCallbacks(loopRunnable)
        looping = false
        scrollAnimator?.cancel()
    }

    /** Moves to the next page, taking the scroll duration when set and the pager is laid out. */
    private fun scrollToNext(target: Int) {
        val inner = viewPager.getChildAt(0)
        val width = inner.width - inner.paddingLeft - inner.paddingRight
        if (scrollDuration <= 0 || width <= 0 || viewPager.isFakeDragging || !viewPager.beginFakeDrag()) {
            viewPager.setCurrentItem(target, true)
            return
        }
        var last = 0
        val animator = ValueAnimator.ofInt(0, width)
        animator.duration = scrollDuration.toLong()
        animator.interpolator = DecelerateInterpolator()
        animator.addUpdateListener {
            val value = it.animatedValue as Int
            if (viewPager.isFakeDragging) viewPager.fakeDragBy(-(value - last).toFloat())
            last = value
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (viewPager.isFakeDragging) viewPager.endFakeDrag()
            }
        })
        scrollAnimator = animator
        animator.start()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> stopLoop()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> startLoop()
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startLoop()
    }

    override fun onDetachedFromWindow() {
        stopLoop()
        super.onDetachedFromWindow()
    }

    // ---- adapter, data and pages ----

    fun setAdapter(adapter: BaseBannerAdapter<@UnsafeVariance T>): BannerViewPager<T> {
        this.adapter = adapter
        adapter.mBanner = this
        adapter.mPageClickListener = pageClickListener
        adapter.mOnlyCenterClickable = onlyCenterClickable
        return this
    }

    fun C(adapter: BaseBannerAdapter<@UnsafeVariance T>): BannerViewPager<T> = setAdapter(adapter)

    fun registerOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback): BannerViewPager<T> {
        callbacks.add(callback)
        return this
    }

    fun A(callback: ViewPager2.OnPageChangeCallback): BannerViewPager<T> = registerOnPageChangeCallback(callback)

    fun setOnPageClickListener(listener: OnPageClickListener?, onlyCenterItemClickable: Boolean): BannerViewPager<T> {
        pageClickListener = listener
        onlyCenterClickable = onlyCenterItemClickable
        adapter?.let {
            it.mPageClickListener = listener
            it.mOnlyCenterClickable = onlyCenterItemClickable
        }
        return this
    }

    fun O(listener: OnPageClickListener?, onlyCenterItemClickable: Boolean): BannerViewPager<T> =
        setOnPageClickListener(listener, onlyCenterItemClickable)

    fun setCanLoop(canLoop: Boolean): BannerViewPager<T> {
        this.canLoop = canLoop
        return this
    }

    fun D(canLoop: Boolean): BannerViewPager<T> = setCanLoop(canLoop)

    fun setInterval(interval: Int): BannerViewPager<T> {
        this.interval = interval
        return this
    }

    fun N(interval: Int): BannerViewPager<T> = setInterval(interval)

    fun setScrollDuration(duration: Int): BannerViewPager<T> {
        scrollDuration = duration
        return this
    }

    fun S(duration: Int): BannerViewPager<T> = setScrollDuration(duration)

    fun setPageMargin(margin: Int): BannerViewPager<T> {
        pageMargin = margin
        return this
    }

    fun M(margin: Int): BannerViewPager<T> = setPageMargin(margin)

    fun setRevealWidth(left: Int, right: Int): BannerViewPager<T> {
        revealLeft = left
        revealRight = right
        return this
    }

    fun R(left: Int, right: Int): BannerViewPager<T> = setRevealWidth(left, right)

    fun setPageStyle(style: Int, pageScale: Float): BannerViewPager<T> {
        pageStyle = style
        this.pageScale = pageScale
        return this
    }

    fun Q(style: Int, pageScale: Float): BannerViewPager<T> = setPageStyle(style, pageScale)

    /** Fills the banner with the list and shows its first page. */
    fun create(list: List<T>?) {
        val a = adapter ?: throw NullPointerException("You must set adapter for BannerViewPager")
        stopLoop()
        a.mLoop = canLoop
        a.setData(list)
        applyPageStyle()
        if (viewPager.adapter !== a) viewPager.adapter = a
        val size = a.listSize
        val start = if (canLoop && size > 1) (BaseBannerAdapter.LOOP_PAGES / 2) * size else 0
        viewPager.setCurrentItem(start, false)
        indicator.setPageSize(size)
        indicator.onPageSelected(0)
        startLoop()
    }

    fun d(list: List<T>?) = create(list)

    fun getCurrentItem(): Int = realPosition(viewPager.currentItem)

    @JvmOverloads
    fun setCurrentItem(item: Int, smoothScroll: Boolean = true) {
        val current = viewPager.currentItem
        viewPager.setCurrentItem(current + (item - realPosition(current)), smoothScroll)
        if (looping) scheduleLoop()
    }

    private fun applyPageStyle() {
        val inner = viewPager.getChildAt(0) as RecyclerView
        val transformer = CompositePageTransformer()
        if (pageMargin > 0) transformer.addTransformer(MarginPageTransformer(pageMargin))
        // Page styles (PageStyle): 0 normal, 2 multi page, 4 multi page overlap, 8 multi page scale.
        if (pageStyle == 2 || pageStyle == 4 || pageStyle == 8) {
            val density = resources.displayMetrics.density
            val left = if (revealLeft >= 0) revealLeft else (20 * density).toInt()
            val right = if (revealRight >= 0) revealRight else (20 * density).toInt()
            inner.clipToPadding = false
            inner.setPadding(left + pageMargin, 0, right + pageMargin, 0)
            viewPager.offscreenPageLimit = 1
            clipChildren = false
            if (pageStyle != 2) {
                val minScale = pageScale
                // Style 4 here only scales the side pages; the library's overlap style also shifts
                // them so that they lie over the current page, which this stub never does.
                val overlap = pageStyle == 4
                transformer.addTransformer { page, position ->
                    val scale = 1f - (1f - minScale) * min(1f, abs(position))
                    page.scaleY = scale
                    if (overlap) page.scaleX = scale
                }
            }
        } else {
            inner.setPadding(0, 0, 0, 0)
        }
        viewPager.setPageTransformer(transformer)
    }

    // ---- indicator ----

    fun setIndicatorGravity(gravity: Int): BannerViewPager<T> {
        val lp = indicator.layoutParams as LayoutParams
        lp.removeRule(CENTER_HORIZONTAL)
        lp.removeRule(ALIGN_PARENT_START)
        lp.removeRule(ALIGN_PARENT_END)
        lp.addRule(
            when (gravity) {
                2 -> ALIGN_PARENT_START
                4 -> ALIGN_PARENT_END
                else -> CENTER_HORIZONTAL
            }
        )
        indicator.layoutParams = lp
        return this
    }

    fun F(gravity: Int): BannerViewPager<T> = setIndicatorGravity(gravity)

    fun setIndicatorSliderGap(gap: Int): BannerViewPager<T> {
        indicator.gap = gap
        indicator.requestLayout()
        return this
    }

    fun G(gap: Int): BannerViewPager<T> = setIndicatorSliderGap(gap)

    fun setIndicatorMargin(left: Int, top: Int, right: Int, bottom: Int): BannerViewPager<T> {
        val lp = indicator.layoutParams as LayoutParams
        lp.setMargins(left, top, right, bottom)
        indicator.layoutParams = lp
        return this
    }

    fun H(left: Int, top: Int, right: Int, bottom: Int): BannerViewPager<T> = setIndicatorMargin(left, top, right, bottom)

    fun P(margin: Int): BannerViewPager<T> = setIndicatorMargin(margin, margin, margin, margin)

    fun setIndicatorSlideMode(mode: Int): BannerViewPager<T> {
        indicator.slideMode = mode
        return this
    }

    fun I(mode: Int): BannerViewPager<T> = setIndicatorSlideMode(mode)

    fun setIndicatorSliderColor(normalColor: Int, checkedColor: Int): BannerViewPager<T> {
        indicator.normalColor = normalColor
        indicator.checkedColor = checkedColor
        indicator.invalidate()
        return this
    }

    fun J(normalColor: Int, checkedColor: Int): BannerViewPager<T> = setIndicatorSliderColor(normalColor, checkedColor)

    fun setIndicatorSliderWidth(normalWidth: Int, checkedWidth: Int): BannerViewPager<T> {
        indicator.normalWidth = normalWidth
        indicator.checkedWidth = checkedWidth
        indicator.requestLayout()
        return this
    }

    fun K(normalWidth: Int, checkedWidth: Int): BannerViewPager<T> = setIndicatorSliderWidth(normalWidth, checkedWidth)

    fun setIndicatorStyle(style: Int): BannerViewPager<T> {
        indicator.style = style
        indicator.requestLayout()
        return this
    }

    fun L(style: Int): BannerViewPager<T> = setIndicatorStyle(style)

    /**
     * Row of sliders, one per page; the checked one is wider and coloured. Styles: 0 circle, 2 dash,
     * 4 round rect. Slide mode 0 jumps between sliders, any other mode moves with the page offset.
     */
    private class IndicatorView(context: Context) : View(context) {
        var style = 0
        var slideMode = 0
        var normalWidth = (8 * context.resources.displayMetrics.density).toInt()
        var checkedWidth = normalWidth
        var gap = normalWidth
        var normalColor = Color.parseColor("#8C18171C")
        var checkedColor = Color.parseColor("#8C6C6D72")
        private var pageSize = 0
        private var current = 0
        private var offset = 0f
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        private val rect = RectF()

        fun setPageSize(size: Int) {
            pageSize = size
            visibility = if (size > 1) VISIBLE else GONE
            requestLayout()
        }

        fun onPageSelected(position: Int) {
            current = position
            offset = 0f
            invalidate()
        }

        fun onPageScrolled(position: Int, positionOffset: Float) {
            // The library draws its worm, scale and colour slide modes each in its own way; this
            // stub treats every non-zero mode alike and only moves the checked slider with the
            // page offset.
            if (slideMode != 0) {
                current = position
                offset = positionOffset
                invalidate()
            }
        }

        private fun sliderHeight(): Int =
            if (style == 0) max(normalWidth, checkedWidth) else max(1, normalWidth / 2)

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            if (pageSize <= 0) {
                setMeasuredDimension(0, 0)
                return
            }
            val width = normalWidth * (pageSize - 1) + checkedWidth + gap * (pageSize - 1)
            setMeasuredDimension(width, sliderHeight())
        }

        override fun onDraw(canvas: Canvas) {
            if (pageSize <= 1) return
            val h = sliderHeight()
            var x = 0f
            paint.color = normalColor
            for (i in 0 until pageSize) {
                val w = if (i == current) checkedWidth else normalWidth
                drawSlider(canvas, x, w.toFloat(), h)
                x += w + gap
            }
            var checkedX = (current * (normalWidth + gap)).toFloat()
            if (slideMode != 0 && current + 1 < pageSize) checkedX += offset * (normalWidth + gap)
            paint.color = checkedColor
            drawSlider(canvas, checkedX, checkedWidth.toFloat(), h)
        }

        private fun drawSlider(canvas: Canvas, x: Float, w: Float, h: Int) {
            rect.set(x, 0f, x + w, h.toFloat())
            when (style) {
                0 -> canvas.drawOval(rect, paint)
                2 -> canvas.drawRect(rect, paint)
                else -> canvas.drawRoundRect(rect, h / 2f, h / 2f, paint)
            }
        }
    }
}
