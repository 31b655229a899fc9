/*
 * Supplies the ViewModelStore lazily: each call runs the owner producer again and returns that
 * owner's current store.
 */
package com.zenvora.nmhj.ui.fragment.video

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// ViewModelStoreProvider2 — viewModels()委托 ViewModelStore 提供者
class ViewModelStoreProvider2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
