/*
 * Formats numbers to fixed or significant precision and builds SpannableStrings that colour, bold
 * or resize text matching a pattern. Every highlight function runs the same loop: compile a
 * pattern, step through matcher.find() and set spans over each match with exclusive-exclusive
 * flags. highlightKeywords and highlightKeywordList pass each keyword through escapeRegex so it
 * matches literally. highlightText and highlightTextWithSize use the caller's regex as given. The
 * colour string is parsed again with Color.parseColor for each match.
 */
package com.zenvora.nmhj.app.util

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.regex.Pattern

@SuppressLint("SuspiciousIndentation")
object TextUtil {
    @JvmField val instance = this
    fun higlingText(text: String?, regex: String?, color: String?) = highlightText(text, regex, color)
    fun formatNumber(number: Double) = formatOneDecimal(number)

    // 默认精确到 8 位有效数字
    fun formatSignificant(old: String): String {
        return try {
            val oldDouble = old.toDouble()
            // This rounds to 8 significant digits with HALF_UP, then strips trailing zeros, so
            // "123.456789012" gives "123.45679". toPlainString keeps "1000" from printing as
            // "1E+3". Unparseable input returns "".
            var bigDecimal = BigDecimal(oldDouble, MathContext(8))
            bigDecimal = bigDecimal.stripTrailingZeros()
            bigDecimal.toPlainString()
        } catch (e: Throwable) {
            ""
        }
    }

    /**
     * 转义正则表达式中的特殊字符
     *
     * @param keyword 关键词
     * @return 转义后的关键词
     */
    fun escapeRegex(keyword: String): String {
        if (!TextUtils.isEmpty(keyword)) {
            val specialChars = arrayOf(
                "\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|"
            )
            var escapedKeyword = keyword
            // The backslash must stay first in the list, so that backslashes added for later
            // characters are not escaped again; "a.b" becomes "a\.b".
            for (c in specialChars) {
                if (escapedKeyword.contains(c)) {
                    escapedKeyword = escapedKeyword.replace(c, "\\$c")
                }
            }
            return escapedKeyword
        }
        return keyword
    }

    fun formatOneDecimal(number: Double): String {
        val format =  NumberFormat.getNumberInstance().apply {
            // This uses the default locale's grouping and decimal symbols and HALF_EVEN rounding,
            // so 1234.56 in an English locale gives "1,234.6".
            maximumFractionDigits = 1
        }
        return format.format(number)
    }

    fun formatTwoDecimalsFloor(number: Int) = formatTwoDecimalsFloor(number.toDouble())

    fun formatTwoDecimalsFloor(number: Double): String {
        val df = DecimalFormat("0.##").apply {
            // FLOOR rounds toward negative infinity and "#" drops trailing zeros, so 2.999 gives
            // "2.99", 2.5 gives "2.5" and -2.991 gives "-3".
            roundingMode = RoundingMode.FLOOR
        }
        return df.format(number)
    }

    fun formatThreeDecimalsFloor(number: Double): String {
        // The same floor rule applies at three decimals, so 1.23456 gives "1.234".
        val df = DecimalFormat("0.###").apply {
            roundingMode = RoundingMode.FLOOR
        }
        return df.format(number)
    }


    /**
     * 高亮显示指定文本中的关键词
     *
     * @param text  文本内容
     * @param color 颜色值，如 "#FF0000"
     * @param keyWords 关键词数组
     */
    fun highlightKeywords(
        text: String?,
        color: String?,
        vararg keyWords: String
    ): SpannableString {
        // Only this variant returns early for null or empty text; highlightKeywordList passes its
        // text straight to SpannableString.
        if (TextUtils.isEmpty(text)) return SpannableString("")

        val span = SpannableString(text)
        for (keyword in keyWords) {
            // Each keyword is matched against the same unchanged text, so matches from different
            // keywords may overlap and each gets its own span. An empty keyword matches at every
            // position and gives zero-length spans.
            val matcher = Pattern.compile(escapeRegex(keyword)).matcher(span)
            while (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                span.setSpan(
                    ForegroundColorSpan(Color.parseColor(color)),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return span
    }

    fun highlightKeywordList(
        text: String?,
        color: String?,
        keyWords: List<String>
    ): SpannableString {
        val span = SpannableString(text)
        for (keyword in keyWords) {
            val matcher = Pattern.compile(escapeRegex(keyword)).matcher(span)
            while (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                span.setSpan(
                    ForegroundColorSpan(Color.parseColor(color)),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return span
    }

    fun highlightTextWithSize(
        text: String?,
        regex: String?,
        color: String?,
        size: Int
    ): SpannableString {
        val span = SpannableString(text)
        // regex is not escaped, so any metacharacters in it act as pattern syntax.
        val matcher = Pattern.compile(regex).matcher(text)

        // Each match gets two spans over the same range: the colour, and a size in
        // density-independent pixels.
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()

            // 设置颜色
            span.setSpan(
                ForegroundColorSpan(Color.parseColor(color)),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // 设置绝对字号（单位：dp）
            span.setSpan(
                AbsoluteSizeSpan(size, true), // true 表示单位为 dp
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return span
    }

    fun highlightText(text: String?, regex: String?, color: String?): SpannableString {
        val span = SpannableString(text)
        val matcher = Pattern.compile(regex).matcher(text)

        while (matcher.find()) {
            // Each match gets a colour span and a bold StyleSpan over the same range.
            span.setSpan(
                ForegroundColorSpan(Color.parseColor(color)),
                matcher.start(),
                matcher.end(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            span.setSpan(
                StyleSpan(Typeface.BOLD),
                matcher.start(),
                matcher.end(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return span
    }


}
