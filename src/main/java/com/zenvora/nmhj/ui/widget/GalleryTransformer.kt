/*
 * Scales and fades ViewPager2 pages by their offset from the current page, never below 0.8 scale.
 */
package com.zenvora.nmhj.ui.widget

import android.view.View
import androidx.viewpager2.widget.ViewPager2

// Gallery效果的ViewPager2 PageTransformer
class GalleryTransformer : ViewPager2.PageTransformer {
    
    override fun transformPage(page: View, position: Float) {
        val minAlpha = 0.7f
        
        when {
            position < -1f -> { // 左侧页面不可见
                page.alpha = minAlpha
                page.scaleX = 0.8f
                page.scaleY = 0.8f
            }
            position <= 0f -> { // 左侧页面（包括部分可见的）
                // Alpha climbs by 0.7 per unit toward the centre: position -1 gives 0.7 and
                // position 0 gives 1.4.
                page.alpha = minAlpha + (minAlpha * (position + 1))
                // Scale bottoms out at 0.8: position -0.1 gives 0.9, and position -0.5 gives
                // max(0.8, 0.5) = 0.8.
                page.scaleX = Math.max(0.8f, 1f - Math.abs(position))
                page.scaleY = Math.max(0.8f, 1f - Math.abs(position))
            }
            // Covers 0 < position ≤ 1, and NaN too, since every comparison with NaN is false.
            !(position > 1f) -> { // 右侧页面（包括部分可见的）
                page.alpha = minAlpha + (minAlpha * (1 - position))
                page.scaleX = Math.max(0.8f, 1f - Math.abs(position))
                page.scaleY = Math.max(0.8f, 1f - Math.abs(position))
            }
            else -> { // 右侧页面不可见
                page.alpha = minAlpha
                page.scaleX = 0.8f
                page.scaleY = 0.8f
            }
        }
    }
}
