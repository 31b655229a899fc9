package com.zenvora.nmhj.ui.fragment.video

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Each call runs ownerProducer again and returns that owner's viewModelStore, so the owner is
 * resolved at call time.
 */
class StoreProvider10(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val storeOwner = ownerProducer()
        return storeOwner.viewModelStore
    }
}
