/*
 * Builds a rounded-rectangle highlight path with the given corner radii whenever new bounds are
 * set.
 */
package com.quarotra.highlightpro.shape

import android.graphics.Path
import android.graphics.RectF

class RoundRectShape(private val radiusX: Float, private val radiusY: Float, blurRadius: Float) : HighlightShape(blurRadius) {

    override fun setBounds(rectF: RectF) {
        super.setBounds(rectF)
        getBounds()?.let { bounds ->
            getPath().reset()
            // The path is reset first so that repeated setBounds calls do not pile up rectangles
            // in the same path.
            getPath().addRoundRect(bounds, radiusX, radiusY, Path.Direction.CW)
        }
    }

}
