/*
 * Failure callback for the add-cash call: stores the AppException itself in the LiveData given at
 * construction, then logs its message.
 */
package com.zenvora.nmhj.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import me.hgj.jetpackmvvm.network.AppException

class AddCashError(private val resp: MutableLiveData<Any>) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        resp.value = it
        LogUtils.i("Pengphy", "class = RequestHomeViewModel,method = reportActive error = ${it.message}")
    }
}
