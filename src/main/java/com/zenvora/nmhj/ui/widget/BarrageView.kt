/*
 * Holds the bullet-comment widget. A self-reposting Runnable drives emission while running is
 * true; each emitted view gets its own ObjectAnimator, which removes the view when it ends.
 */
package com.zenvora.nmhj.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import kotlin.random.Random

/**
 * Bullet-comment strip: after start(), one item view at a time (made by the BarrageItemCreator,
 * cycling through the items) enters at the right edge on the next of displayLines rows and slides
 * left across the view in animationTime ms, then is removed. Items follow each other after a
 * random wait between minIntervalTime and maxIntervalTime ms. Stops when detached.
 */
class BarrageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Called once per emission with the item and its index in items; the returned view is added
     * and animated.
     */
    interface BarrageItemCreator {
        fun create(context: Context?, item: Any?, index: Int): View
    }

    var minIntervalTime: Long = 1000
    var maxIntervalTime: Long = 2000
    var animationTime: Long = 5000

    private var items: List<Any?> = emptyList()
    private var creator: BarrageItemCreator? = null
    private var displayLines = 1
    private var nextIndex = 0
    private var nextLine = 0
    private var running = false

    /**
     * Reposts itself with a fresh interval after each emission; the running check ends the loop
     * once stop() has run.
     */
    private val emitter = object : Runnable {
        override fun run() {
            if (!running) return
            emitNext()
            postDelayed(this, nextInterval())
        }
    }

    fun setItems(items: List<Any?>, creator: BarrageItemCreator) {
        this.items = items
        this.creator = creator
        // Restarts from the first item; nextLine is kept, so rows continue where they were.
        nextIndex = 0
    }

    fun setDisplayLines(lines: Int) {
        // Values below 1 become 1, which keeps the modulo and division in emitNext off zero.
        displayLines = lines.coerceAtLeast(1)
    }

    fun start() {
        if (running) return
        running = true
        post(emitter)
    }

    fun stop() {
        running = false
        removeCallbacks(emitter)
    }

    private fun nextInterval(): Long {
        val min = minIntervalTime.coerceAtLeast(0)
        val max = maxIntervalTime.coerceAtLeast(min)
        // nextLong's upper bound is exclusive, so max + 1 makes max reachable: 1000 and 2000 give
        // a wait of 1000 to 2000 ms inclusive.
        return if (max == min) min else Random.nextLong(min, max + 1)
    }

    private fun emitNext() {
        val maker = creator ?: return
        // Before layout or with no items the tick is skipped, but the emitter keeps rescheduling.
        if (items.isEmpty() || width == 0) return
        // The modulo keeps the index in range even after setItems supplies a shorter list.
        val index = nextIndex % items.size
        nextIndex = index + 1
        val view = maker.create(context, items[index], index)
        val line = nextLine
        nextLine = (nextLine + 1) % displayLines
        // Example: height 300 on 3 rows gives 100 px per row; a 40 px view on row 2 sits at 200 +
        // 30 = 230.
        val lineHeight = height / displayLines
        addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // Measured by hand so its width and height are known before the first layout pass, with
        // the height capped at one row.
        view.measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(lineHeight, MeasureSpec.AT_MOST)
        )
        view.translationY = (line * lineHeight + (lineHeight - view.measuredHeight) / 2).toFloat()
        val animator = ObjectAnimator.ofFloat(
            view, View.TRANSLATION_X, width.toFloat(), -view.measuredWidth.toFloat()
        )
        animator.duration = animationTime
        animator.interpolator = LinearInterpolator()
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                removeView(view)
            }
        })
        animator.start()
    }

    override fun onDetachedFromWindow() {
        // Stops the loop so the emitter is not reposted after detach.
        stop()
        super.onDetachedFromWindow()
    }
}
