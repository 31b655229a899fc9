/*
 * Holds the settings for one highlight: the target view, its shape, padding, placement constraints
 * and margins. A nested Builder sets them fluently. calculateHighLightViewRect later fills
 * highlightRect from these settings.
 */
package com.quarotra.highlightpro.option

import android.graphics.RectF
import android.view.View
import android.view.animation.Animation
import com.quarotra.highlightpro.shape.HighlightShape

class HighlightOptions {
    var highlightView: View? = null
    var anchorView: View? = null
    var shape: HighlightShape? = null

    var paddingHorizontal = 0f
    var paddingVertical = 0f

    var animation: Animation? = null
        private set
    var layoutResId = -1
        private set
    /**
     * tipResId and the other fields keep their defaults unless set, and the Builder has no setter
     * for animation or layoutResId.
     */
    var tipResId = -1

    var highlightRect: RectF = RectF()

    /**
     * Unless replaced, the tip is placed to the right of the view and aligned with its top.
     */
    internal val constraints = mutableListOf(HighlightConstraint.RightOf, HighlightConstraint.AlignTop)

    var marginOffset: MarginOffset = MarginOffset()

    class Builder {
        // Each setter changes this one instance and returns the builder, so callers read the
        // result from options.
        val options = HighlightOptions()
        fun setHighlightView(highLightView: View): Builder {
            options.highlightView = highLightView
            return this
        }

        fun setShape(highlightShape: HighlightShape): Builder {
            options.shape = highlightShape
            return this
        }

        fun setPaddingHorizontal(f: Float): Builder {
            options.paddingHorizontal = f
            return this
        }

        fun setPaddingVertical(f: Float): Builder {
            options.paddingVertical = f
            return this
        }

        fun setConstraints(constraints: List<HighlightConstraint>): Builder {
            // Replaces the defaults instead of adding to them, so passing an empty list leaves no
            // constraints.
            options.constraints.clear()
            options.constraints.addAll(constraints)
            return this
        }

        fun setTipResId(resId: Int): Builder {
            options.tipResId = resId
            return this
        }

        fun setMarginOffset(marginOffset: MarginOffset): Builder {
            options.marginOffset = marginOffset
            return this
        }
    }
}
