/*
 * Calls the owner producer on each invoke, casts the result to ViewModelStoreOwner and returns its
 * viewModelStore; a non-owner result throws ClassCastException.
 */
package com.zenvora.nmhj.ui.fragment.video

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider2(private val ownerProducer: Function0<Any>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val owner = ownerProducer.invoke() as ViewModelStoreOwner
        return owner.viewModelStore
    }
}
