// Replacement of LoadSir's LoadSir: register(view, listener) puts the view inside a LoadLayout that
// switches between the view itself (success) and the state pages.
package com.kingja.loadsir.core

import android.view.View
import com.kingja.loadsir.callback.Callback

class LoadSir private constructor() {

    fun register(target: Any, onReloadListener: Callback.OnReloadListener?): LoadService<Any?> {
        require(target is View) { "LoadSir target must be a View" }
        return LoadService(LoadLayout(target, onReloadListener))
    }

    companion object {
        private val instance by lazy { LoadSir() }

        @JvmStatic
        fun getDefault(): LoadSir = instance
    }
}
