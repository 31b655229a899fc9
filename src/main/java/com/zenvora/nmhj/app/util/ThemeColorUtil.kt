/*
 * Supplies the saved theme colour from the default SharedPreferences and builds ColorStateLists
 * from it, using colorGray for the unchecked state. It also reads a saved mode from the MMKV store
 * with ID "app".
 */
package com.zenvora.nmhj.app.util

import android.content.Context
import android.graphics.Color
import android.preference.PreferenceManager
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.c0
import com.tencent.mmkv.MMKV
import com.ym.jrjczj.R

/**
 *
 * @describe 动态换肤
 *
 */
object ThemeColorUtil {
    @JvmField val instance = this
    fun getSavedColor(context: Context): Int {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val defaultColor = ContextCompat.getColor(context, R.color.colorPrimary)
        val savedColor = prefs.getInt("color", defaultColor)

        // 非 0 且不是完全不透明的颜色使用主色
        return if (savedColor != Color.TRANSPARENT && Color.alpha(savedColor) != 255) {
            defaultColor // 使用主色
        } else {
            savedColor // 使用当前颜色
        }
    }

    // 动态创建 checked 状态的 ColorStateList
    fun createColorStateList(color: Int): ColorStateList {
        // The first matching row wins, so checked views take the given colour and every other
        // state falls through to the empty row. Listing state_checked twice in one row matches the
        // same as listing it once.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked, android.R.attr.state_checked),
            intArrayOf() // 默认状态
        )
        val colors = intArrayOf(
            color,
            ContextCompat.getColor(c0.a(),R.color.colorGray) // 其他状态使用灰色
        )
        return ColorStateList(states, colors)
    }

    // checked 状态的 ColorStateList
    fun getCheckedColorStateList(context: Context): ColorStateList {
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked, android.R.attr.state_checked),
            intArrayOf() // 默认状态
        )
        val colors = intArrayOf(
            getSavedColor(context), // 当前颜色（可能是主色）
            ContextCompat.getColor(context,R.color.colorGray) // 其他状态使用灰色
        )
        return ColorStateList(states, colors)
    }

    // 单色 ColorStateList
    fun getSingleColorStateList(context: Context): ColorStateList {
        // A single empty state row matches every state, so the saved colour applies whether or not
        // the view is checked.
        val states = arrayOf(intArrayOf())
        val colors = intArrayOf(getSavedColor(context))
        return ColorStateList(states, colors)
    }

    fun getSavedMode(): Int {
        // When the key is missing this returns 2.
        return MMKV.mmkvWithID("app").decodeInt("mode", 2)
    }
}
