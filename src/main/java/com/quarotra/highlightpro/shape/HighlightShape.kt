/*
 * Draws the highlight as a white path. Subclasses build the path in setBounds from the bounds they
 * receive. draw does nothing until bounds are set to a non-empty rectangle.
 */
package com.quarotra.highlightpro.shape

import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF

open class HighlightShape(private val blurRadius: Float) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var bounds: RectF? = null

    private val pathLazy = lazy { Path() }

    init {
        paint.isDither = true
        paint.color = Color.WHITE

        // A radius of 0 or less means no mask filter is set. A positive radius gets a SOLID blur,
        // which keeps the shape solid and adds a blurred edge outside it.
        if (blurRadius > 0) {
            paint.maskFilter = BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.SOLID)
        }
    }

    fun draw(canvas: Canvas) {
        val rect = bounds
        // A null or empty rectangle means nothing is drawn.
        if (rect == null || rect.isEmpty) {
            return
        }
        val path = getPath()
        canvas.drawPath(path, paint)
    }

    protected fun getBounds(): RectF? {
        return bounds
    }

    /**
     * In this base class it only stores the rectangle, so the path stays empty unless a subclass
     * fills it.
     */
    open fun setBounds(rectF: RectF) {
        bounds = rectF
    }

    /**
     * The same Path object is returned on every call. It is created on first use.
     */
    fun getPath(): Path = pathLazy.value

}
