/*
 * Success handler for adding an Ali account: logs the result and sets it on the caller's
 * MutableLiveData, which must happen on the main thread.
 */
package com.zenvora.nmhj.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils

class AddAliAccountSuccess(private val userWithdrawalResponse: MutableLiveData<Any>) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        LogUtils.i("Wangxy", "class = RequestHomeViewModel,method = addAliAccount success =  $p1")
        userWithdrawalResponse.value = p1
    }
}
