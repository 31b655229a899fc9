/*
 * Wraps a Fragment as a no-argument function that always returns that same instance.
 */
package com.zenvora.nmhj.ui.fragment.video

import androidx.fragment.app.Fragment

class FragmentOwnerProducer2(
    private val thisViewModels: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = thisViewModels
}
