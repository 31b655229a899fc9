/*
 * Returns the Fragment given at construction on every invoke, as a producer.
 */
package com.zenvora.nmhj.ui.fragment.video

import androidx.fragment.app.Fragment

class FragmentProvider9(private val thisViewModels: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
