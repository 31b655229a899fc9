package com.quarotra.highlightpro.c

import com.quarotra.highlightpro.option.HighlightConstraint

/**
 * Short names of the tip placements (HighlightConstraint): c above the highlight, e (and e_2)
 * below it, h aligned with its start, b aligned with its end. x.a(y) pairs two of them as
 * HighlightConstraint.and does; x.a is x itself.
 */
sealed class a(val constraint: HighlightConstraint) {
    val a: a get() = this

    fun a(other: a): List<a> = listOf(this, other)

    object b : a(HighlightConstraint.AlignEnd)
    object c : a(HighlightConstraint.Above)
    object e : a(HighlightConstraint.Below)
    object e_2 : a(HighlightConstraint.Below)
    object h : a(HighlightConstraint.AlignStart)
}
