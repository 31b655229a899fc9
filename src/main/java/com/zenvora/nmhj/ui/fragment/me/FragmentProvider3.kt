/*
 * Returns the same captured fragment on every call, creating nothing new.
 */
package com.zenvora.nmhj.ui.fragment.me

import androidx.fragment.app.Fragment

// 手动的 ViewModel 代理
class FragmentProvider3(val f: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = f
}
