/*
 * Holds four pixel offsets, each defaulting to 0, for spacing around the tip.
 */
package com.quarotra.highlightpro.option

class MarginOffset(
    val left: Int = 0,
    val top: Int = 0,
    val right: Int = 0,
    val bottom: Int = 0
)
