package com.quarotra.highlightpro.d

import com.quarotra.highlightpro.util.dipToPx
import com.quarotra.highlightpro.util.dipToPxInt

/** Short names of the dp to px helpers in HighlightUtils. */
object a {
    fun b(dp: Float): Float = dipToPx(dp)

    fun c(dp: Int): Int = dipToPxInt(dp)
}
