/*
 * Turns an owner-producing function into one that returns that owner's ViewModelStore, calling it
 * on every invocation.
 */
package com.zenvora.nmhj.ui.fragment.video

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
