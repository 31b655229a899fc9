/*
 * Describes where a tip sits next to the highlighted view: one of four sides, plus an alignment on
 * an edge.
 */
package com.quarotra.highlightpro.option

sealed class HighlightConstraint {
    object Above : HighlightConstraint()
    object Below : HighlightConstraint()
    object LeftOf : HighlightConstraint()
    object RightOf : HighlightConstraint()

    object AlignTop : HighlightConstraint()
    object AlignBottom : HighlightConstraint()

    object AlignStart : HighlightConstraint()
    object AlignEnd : HighlightConstraint()

    fun and(locationGravity: HighlightConstraint): List<HighlightConstraint> {
        /**
         * Combines two values into a list for setConstraints; for example, Below.and(AlignStart)
         * gives [Below, AlignStart].
         */
        return listOf(this, locationGravity)
    }

}
