/*
 * Draws a row of five-pointed stars on a Canvas and turns taps and drags into whole-star ratings.
 * A star is filled when its 1-based position is at most the rating. onMeasure asks for 28dp stars
 * plus spacing. Drawing and hit-testing instead derive the star size from the laid-out bounds
 * through starSize, so what is drawn and what is touched stay in step.
 */
package com.zenvora.nmhj.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * A row of [starCount] stars; a tap or drag sets the rating to the touched star (whole stars) and
 * tells the [OnStarChangeListener] the new rating and the touched star's index (1-based).
 */
class RatingBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    fun interface OnStarChangeListener {
        fun onStarChange(starCount: Float, touchStar: Int)
    }

    var starCount = 5
        set(value) { field = value; requestLayout() }

    /**
     * The value is clamped to 0..starCount. A fractional rating such as 2.5 fills only stars 1 and
     * 2, because drawing fills whole stars only.
     */
    var rating = 3f
        set(value) { field = value.coerceIn(0f, starCount.toFloat()); invalidate() }

    var filledColor = Color.parseColor("#FFB400")
    var emptyColor = Color.parseColor("#E0E0E0")
    var starSpacing = resources.displayMetrics.density * 8

    private var listener: OnStarChangeListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val path = Path()

    fun setOnStarChangeListener(listener: OnStarChangeListener?) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val star = (resources.displayMetrics.density * 28).toInt()
        // Example at density 2 with five stars: the width is 5*56 + 4*16 = 344 px plus padding,
        // and the height is 56 px plus padding. resolveSize then applies the parent's spec.
        val w = resolveSize(starCount * star + ((starCount - 1) * starSpacing).toInt() + paddingLeft + paddingRight, widthMeasureSpec)
        val h = resolveSize(star + paddingTop + paddingBottom, heightMeasureSpec)
        setMeasuredDimension(w, h)
    }

    private fun starSize(): Float {
        // The star side is the smaller of the width share and the inner height, which keeps stars
        // square. A negative result from tight bounds becomes 0.
        val byWidth = (width - paddingLeft - paddingRight - (starCount - 1) * starSpacing) / starCount
        return min(byWidth, (height - paddingTop - paddingBottom).toFloat()).coerceAtLeast(0f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = starSize()
        for (i in 0 until starCount) {
            val left = paddingLeft + i * (size + starSpacing)
            paint.color = if (i + 1 <= rating) filledColor else emptyColor
            star(left + size / 2, paddingTop + size / 2, size / 2)
            canvas.drawPath(path, paint)
        }
    }

    private fun star(cx: Float, cy: Float, outer: Float) {
        val inner = outer * 0.4f
        path.reset()
        // Ten points alternate between the outer and inner radius every 36°, starting straight up
        // at -90°. The inner radius is 0.4 of the outer.
        for (k in 0 until 10) {
            val r = if (k % 2 == 0) outer else inner
            val angle = Math.toRadians(-90.0 + k * 36.0)
            val x = cx + (r * cos(angle)).toFloat()
            val y = cy + (r * sin(angle)).toFloat()
            if (k == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        path.close()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                val size = starSize()
                if (size <= 0f) return true
                val x = event.x - paddingLeft
                // Each slot is size plus spacing wide, and ceil maps x in (0, slot] to star 1. For
                // example, with size 56, spacing 16 and x 100, the result is ceil(1.39) = 2. A
                // spacing gap counts toward the next star. Touches left of the padding clamp to 1,
                // and touches past the last star clamp to starCount.
                val star = ceil(x / (size + starSpacing)).toInt().coerceIn(1, starCount)
                // The listener fires only when the rating changes, so a drag within one star
                // reports once.
                if (star.toFloat() != rating) {
                    rating = star.toFloat()
                    listener?.onStarChange(rating, star)
                }
                if (event.action == MotionEvent.ACTION_UP) performClick()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean = super.performClick()
}
