package com.quarotra.highlightpro.option

import android.view.View
import com.quarotra.highlightpro.shape.HighlightShape

/**
 * Short-named form of HighlightOptions: b.a() gives a builder whose short setters fill a
 * HighlightOptions.Builder; its a() gives the b that carries the options.
 */
class b private constructor(val options: HighlightOptions) {

    class Builder internal constructor() {
        private val builder = HighlightOptions.Builder()

        /** The view to highlight. */
        fun f(view: View): Builder = apply { builder.setHighlightView(view) }

        /** Shape of the hole. */
        fun d(shape: HighlightShape): Builder = apply { builder.setShape(shape) }

        /** Horizontal padding (px) around the view. */
        fun c(px: Float): Builder = apply { builder.setPaddingHorizontal(px) }

        /** Vertical padding (px) around the view. */
        fun e(px: Float): Builder = apply { builder.setPaddingVertical(px) }

        /** Where the tip goes, e.g. e.a(h): below, start-aligned. */
        fun b(constraints: List<com.quarotra.highlightpro.c.a>): Builder =
            apply { builder.setConstraints(constraints.map { it.constraint }) }

        /** Offsets of the tip. */
        fun g(offset: MarginOffset): Builder = apply { builder.setMarginOffset(offset) }

        /** Layout of the tip. */
        fun h(layoutRes: Int): Builder = apply { builder.setTipResId(layoutRes) }

        fun a(): b = com.quarotra.highlightpro.option.b(builder.options)
    }

    companion object {
        fun a(): Builder = Builder()
    }
}
