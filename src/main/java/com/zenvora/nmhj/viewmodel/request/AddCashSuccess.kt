/*
 * Success callback storing the result in the supplied LiveData; setting value must happen on the
 * main thread.
 */
package com.zenvora.nmhj.viewmodel.request

import androidx.lifecycle.MutableLiveData

class AddCashSuccess(private val resp: MutableLiveData<Any>) : (Any) -> Unit {
    override fun invoke(it: Any) {
        resp.value = it
    }
}
