/*
 * Stateless success handler for submitting app info that only logs the result.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.LogUtils

object RequestConfigViewModelSubmitUserAppInfo2 : Function1<Any, Unit> {

    override fun invoke(it: Any) {
        LogUtils.i("RequestConfigViewModel", "submitUserAppInfo csuccess $it")
    }
}
