/*
 * Passes every ViewPager2 scroll and selection event on to a MagicIndicator so the indicator
 * follows the pager. Selected positions are also reported to pageSelectedCallback. Both lateinit
 * fields must be set before the first event arrives.
 */
package com.zenvora.nmhj.app.ext

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

class ViewPagerPageCallback : ViewPager2.OnPageChangeCallback() {

    lateinit var indicator: MagicIndicator

    lateinit var pageSelectedCallback: (Int) -> Unit

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        indicator.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        indicator.onPageSelected(position)
        // The indicator is updated first, so when the callback runs, the indicator already shows
        // the new position.
        pageSelectedCallback.invoke(position)
    }
}
