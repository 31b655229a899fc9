/*
 * Calls the owner producer on each invoke and returns that owner's ViewModelStore, so the owner is
 * looked up only when the store is needed.
 */
package com.zenvora.nmhj.ui.fragment.me

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
