/*
 * Supplies ViewPager2 pages from a fixed list of Fragment instances hosted by the given activity:
 * page N returns the list's N-th fragment, and the page count is the list size.
 */
package com.zenvora.nmhj.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class WithdrawlDialogPagerAdapter(
    private val fragments: ArrayList<Fragment>, // 传入多个 Fragment
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        // 返回对应位置的 Fragment
        return fragments[position]
    }

    override fun getItemCount(): Int {
        // 返回 Fragment 的数量
        return fragments.size
    }
}
