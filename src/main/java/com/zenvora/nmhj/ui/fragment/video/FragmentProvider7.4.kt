/*
 * Returns the same Fragment instance on every call, as a () -> Fragment.
 */
package com.zenvora.nmhj.ui.fragment.video

import androidx.fragment.app.Fragment

class FragmentProvider7(private val thisViewModels: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = thisViewModels
}
