/*
 * Success handler for the Ali account status request: logs the AliAccountBean and sets it on the
 * caller's LiveData, whose type allows null although this handler always sets a bean.
 */
package com.zenvora.nmhj.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.zenvora.nmhj.data.model.bean.AliAccountBean

class AliAccountStatusSuccess(private val userWithdrawalResponse: MutableLiveData<AliAccountBean?>) : (AliAccountBean) -> Unit {
    override fun invoke(p1: AliAccountBean) {
        LogUtils.i("Wangxy", "class = RequestHomeViewModel,method = getAliAccountStaus success =  $p1")
        userWithdrawalResponse.value = p1
    }
}
