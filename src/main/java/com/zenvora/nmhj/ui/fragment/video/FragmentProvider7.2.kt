/*
 * Supplier that returns the same Fragment instance on every call.
 */
package com.zenvora.nmhj.ui.fragment.video

import androidx.fragment.app.Fragment

class FragmentProvider7(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
