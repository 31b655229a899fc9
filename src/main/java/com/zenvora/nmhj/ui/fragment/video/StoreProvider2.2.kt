/*
 * Calls the producer, casts the result to ViewModelStoreOwner and returns its store; any other
 * object throws ClassCastException.
 */
package com.zenvora.nmhj.ui.fragment.video

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProvider2(private val ownerProducer: () -> Any) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
