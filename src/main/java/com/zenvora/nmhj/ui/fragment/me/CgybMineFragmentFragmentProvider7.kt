/*
 * Holds one Fragment and hands back that same instance on every invoke.
 */
package com.zenvora.nmhj.ui.fragment.me

import androidx.fragment.app.Fragment

class CgybMineFragmentFragmentProvider7(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
