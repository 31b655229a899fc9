/*
 * Each call runs the owner producer anew and returns that owner's store, so the owner is not
 * looked up until a store is requested.
 */
package com.zenvora.nmhj.ui.fragment.me

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class CgybMineFragmentStoreProvider6(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val viewModelStore: ViewModelStore = ownerProducer().viewModelStore
        return viewModelStore
    }
}
