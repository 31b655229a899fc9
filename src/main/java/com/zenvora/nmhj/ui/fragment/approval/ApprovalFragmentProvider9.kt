/*
 * Returns the same fragment it was built with on every invocation.
 */
package com.zenvora.nmhj.ui.fragment.approval

import androidx.fragment.app.Fragment

internal class ApprovalFragmentProvider9(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
