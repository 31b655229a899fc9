package com.zhpan.indicator.c

import android.content.res.Resources

import com.zhpan.indicator.b.b

import kotlin.jvm.JvmStatic

internal object a {

    @JvmStatic
    fun a(dp: Float): Int {
        val scale = Resources.getSystem().displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel for non-negative input: 1.5dp
        // at density 3 gives 4.5 + 0.5 = 5.
        return (dp * scale + .5f).toInt()
    }

    /**
     * Calculate the x coordinate of the center of the [index]th Indicator.
     *
     * @param index The index of the Indicator to calculate.
     */
    internal fun b(indicatorOptions: b, diameter: Float, index: Int): Float {
        val itemSpace = indicatorOptions.f()
        val itemWidth = indicatorOptions.l()
        // With diameter 8, f() 4 and l() 8, index 2 gives 4 + 12 * 2 = 28.
        return diameter / 2 + (itemSpace + itemWidth) * index
    }

    fun c(all: Float): Float {
        return all / 2
    }
}
