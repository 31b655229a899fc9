// Adapter for SmartRefreshLayout's SpinnerStyle (refresh-layout-kernel 2.1.0) under its obfuscated
// name com.scwang.smart.refresh.layout.constant.b, as a subclass so that b.e can be returned from
// getSpinnerStyle(). b.e carries SpinnerStyle.Translate's values (ordinal 0, front, not scale); the
// kernel's checks on those fields treat it as Translate, but its `== SpinnerStyle.Translate` identity
// checks cannot match a subclass instance.
package com.scwang.smart.refresh.layout.constant

class b private constructor(ordinal: Int, front: Boolean, scale: Boolean) : SpinnerStyle(ordinal, front, scale) {
    companion object {
        @JvmField
        val e = b(0, true, false)
    }
}
