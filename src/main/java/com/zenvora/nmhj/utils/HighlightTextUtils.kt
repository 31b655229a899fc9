/*
 * Builds SpannableStrings that mark each occurrence of a key in a text with a colour. Depending on
 * the wrapper, the match can also be bold, resized or clickable. Every public entry, both the
 * object's methods and the top-level functions, ends in the private highlight function with its
 * own set of options. Any change to how matches are found or spanned therefore reaches all of
 * them.
 */
package com.zenvora.nmhj.utils

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View

/**
 * Spans every occurrence of [key] in [text]: in [color], and optionally bold, scaled by
 * [sizeScale] and clickable (the TextView needs a LinkMovementMethod for the click).
 */
private fun highlight(
    text: String?,
    key: String?,
    color: Int,
    bold: Boolean = false,
    sizeScale: Float = 1f,
    onClick: ((View) -> Unit)? = null,
    clickable: Boolean = false
): SpannableString {
    // The span is built before the guard, so a null text still yields an empty, non-null
    // SpannableString, and an empty key returns the text without spans.
    val span = SpannableString(text ?: "")
    if (text.isNullOrEmpty() || key.isNullOrEmpty()) return span
    // Matches are case-sensitive and never overlap, because the next search starts at end. For
    // example, "abcab" with key "ab" spans 0..2 and then 3..5, after which indexOf returns -1.
    // With an empty key, end would equal start and the loop would never advance, which is why the
    // guard above is needed.
    var start = text.indexOf(key)
    while (start >= 0) {
        val end = start + key.length
        span.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (bold) span.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (sizeScale != 1f) span.setSpan(RelativeSizeSpan(sizeScale), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Passing clickable with a null onClick still adds a ClickableSpan, so the match takes the
        // tap but runs nothing.
        if (clickable || onClick != null) {
            span.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClick?.invoke(widget)
                }

                // The default ClickableSpan look uses the theme's link colour with an underline,
                // so this resets it to color without an underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color
                    ds.isUnderlineText = false
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        start = text.indexOf(key, end)
    }
    return span
}

/**
 * Java-callable entry points. highlightColor and highlightText pass the same options, as do
 * highlightBold and highlightBoldColor, so each pair produces identical spans.
 */
object HighlightTextUtils {
    @JvmStatic
    fun highlightColor(text: String?, key: String?, color: Int) = highlight(text, key, color)

    @JvmStatic
    fun highlightText(text: String?, key: String?, color: Int) = highlight(text, key, color)

    @JvmStatic
    fun highlightBold(text: String?, key: String?, color: Int) = highlight(text, key, color, bold = true)

    @JvmStatic
    fun highlightBoldColor(text: String?, key: String?, color: Int) = highlight(text, key, color, bold = true)

    @JvmStatic
    fun highlightWithSize(fullText: String?, highlightText: String?, sizeMultiplier: Float, highlightColor: Int) =
        highlight(fullText, highlightText, highlightColor, sizeScale = sizeMultiplier)

    @JvmStatic
    fun highlightColorWithClick(text: String?, key: String?, color: Int, onClick: ((View) -> Unit)? = null) =
        highlight(text, key, color, onClick = onClick, clickable = true)

    @JvmStatic
    fun highlightBoldWithClick(text: String?, key: String?, color: Int, onClick: ((View) -> Unit)? = null) =
        highlight(text, key, color, bold = true, onClick = onClick, clickable = true)
}

fun highlightColor(text: String?, key: String?, color: Int) = HighlightTextUtils.highlightColor(text, key, color)

fun highlightBoldColor(text: String?, key: String?, color: Int) = HighlightTextUtils.highlightBoldColor(text, key, color)

fun highlightBoldWithClick(text: String?, key: String?, color: Int, onClick: ((View) -> Unit)? = null) =
    HighlightTextUtils.highlightBoldWithClick(text, key, color, onClick)

/**
 * This function has no counterpart in the object and calls the private highlight directly, with
 * clickable forced on.
 */
fun highlightWithSizeAndClick(text: String?, key: String?, color: Int, sizeScale: Float, onClick: ((View) -> Unit)? = null) =
    highlight(text, key, color, sizeScale = sizeScale, onClick = onClick, clickable = true)
