/*
 * Calls the owner producer on each invocation and returns that owner's view model store, without
 * caching.
 */
package com.zenvora.nmhj.ui.fragment.approval

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ApprovalOwnerStoreProvider12(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
