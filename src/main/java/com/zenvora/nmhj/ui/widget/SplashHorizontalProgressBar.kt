/*
 * onDraw does not call the ProgressBar drawing, so the default drawables never show: it paints the
 * padded area as a pill-shaped track, then reuses the same rectangle, cut short on the right, for
 * the fill.
 */
package com.zenvora.nmhj.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The splash screen's loading bar: a horizontal ProgressBar drawn as a rounded grey track with a
 * rounded fill whose width follows progress / max.
 */
class SplashHorizontalProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyleHorizontal
) : ProgressBar(context, attrs, defStyleAttr) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#33FFFFFF")
    }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF4A4A")
    }
    private val rect = RectF()

    init {
        isIndeterminate = false
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        val left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        val right = (width - paddingRight).toFloat()
        val bottom = (height - paddingBottom).toFloat()
        // A view with no room left inside its padding draws nothing.
        if (right <= left || bottom <= top) return
        // Half the height as corner radius gives fully round ends.
        val radius = (bottom - top) / 2f
        rect.set(left, top, right, bottom)
        canvas.drawRoundRect(rect, radius, radius, trackPaint)
        if (max > 0 && progress > 0) {
            // For example, min 0, max 100 and progress 40 give 0.4, so on a 200px track the fill
            // is 80px wide; coerceAtLeast(1) keeps max equal to min from dividing by zero.
            val fraction = (progress - min).toFloat() / (max - min).coerceAtLeast(1)
            // The clamp keeps the fill inside the track when progress is below min.
            rect.right = left + (right - left) * fraction.coerceIn(0f, 1f)
            canvas.drawRoundRect(rect, radius, radius, fillPaint)
        }
    }
}
