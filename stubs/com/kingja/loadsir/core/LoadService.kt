// Replacement of LoadSir's LoadService: shows the registered view or a state page. T is the type of
// the data a convertor would take, so it is an `in` parameter (a LoadService<Any?> serves where a
// LoadService<Any> is expected, as the app's callers need).
package com.kingja.loadsir.core

import com.kingja.loadsir.callback.Callback

class LoadService<in T> internal constructor(private val loadLayout: LoadLayout) {

    fun showSuccess() {
        loadLayout.showSuccess()
    }

    fun showCallback(callback: Class<out Callback>) {
        loadLayout.showCallback(callback)
    }

    /** Runs the transport on the page's view now if it exists, and each time the page is shown. */
    fun setCallBack(callback: Class<out Callback>, transport: Transport): LoadService<T> {
        loadLayout.setTransport(callback, transport)
        return this
    }
}
