/*
 * Logs the received withdraw config, then sets it on the LiveData of the view model from
 * getEventViewModel(), not this package's view model.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.LogUtils
import com.zenvora.nmhj.app.getEventViewModel
import com.zenvora.nmhj.data.model.bean.IngotsWithdrawBean

internal object IngotsWithdrawConfigSuccess : (IngotsWithdrawBean) -> Unit {
    override fun invoke(it: IngotsWithdrawBean) {
        LogUtils.i("AppLog", "class = RequestHomeViewModel,method = getIngotsWithdrawConfig success =  $it")
        getEventViewModel().ingotsWithdrawConfig.value = it
    }
}
