/*
 * Feeds a fixed list of fragment instances to a ViewPager2, one page per list entry.
 */
package com.zenvora.nmhj.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * <pre>
 *     desc   : 推荐视频的ViewPager Adapter
 * </pre>
 */
class RecommedVideoPagerAdapter(
    private val fragments: ArrayList<Fragment>,
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        // Returns the list's existing instance instead of creating a new one, so each position
        // always maps to the same fragment object.
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
