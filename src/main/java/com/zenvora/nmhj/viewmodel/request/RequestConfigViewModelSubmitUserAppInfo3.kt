/*
 * Stateless failure handler for submitting app info. It logs the exception message and reports
 * nothing further.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.LogUtils
import me.hgj.jetpackmvvm.network.AppException

object RequestConfigViewModelSubmitUserAppInfo3 : Function1<AppException, Unit> {

    override fun invoke(it: AppException) {
        LogUtils.i("RequestConfigViewModel", "submitUserAppInfo failed ${it.message}")
    }
}
