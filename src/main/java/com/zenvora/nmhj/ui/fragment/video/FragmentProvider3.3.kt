package com.zenvora.nmhj.ui.fragment.video

import androidx.fragment.app.Fragment

// FragmentProvider3 — viewModels() 委托的 Fragment 提供者
class FragmentProvider3(private val thisViewModels: Fragment) : () -> Fragment {
    /**
     * Returns the same fragment instance on every call.
     */
    override fun invoke(): Fragment = thisViewModels
}
