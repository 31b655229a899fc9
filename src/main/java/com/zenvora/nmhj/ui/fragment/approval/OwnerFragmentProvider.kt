/*
 * Supplies the same Fragment instance it was built with on every call.
 */
package com.zenvora.nmhj.ui.fragment.approval

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(private val ownerFragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = ownerFragment
}
