/*
 * Exposes highlightColor's colour-only spanning as SpanUtil.highlight for Java callers.
 */
package com.zenvora.nmhj.utils

object SpanUtil {
    @JvmStatic fun highlight(text: String?, key: String?, color: Int) = HighlightTextUtils.highlightColor(text, key, color)
}
