/*
 * Calls the owner supplier on each invocation and returns that owner's ViewModelStore, deferring
 * lookup until needed.
 */
package com.zenvora.nmhj.ui.fragment.me

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// 手动的 ViewModelStore 代理
class StoreProvider4(val f: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = f().viewModelStore
}
