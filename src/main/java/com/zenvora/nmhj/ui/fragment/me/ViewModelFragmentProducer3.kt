/*
 * A () -> Fragment that returns the same fragment it was built with on every call.
 */
package com.zenvora.nmhj.ui.fragment.me

import androidx.fragment.app.Fragment

internal class ViewModelFragmentProducer3(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
