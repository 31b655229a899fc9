/*
 * Error callback that writes the AppException message to the AppTrace info log. It posts nothing,
 * so observers keep their previous value.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.LogUtils
import me.hgj.jetpackmvvm.network.AppException

private object GetLowGiftYuanBaoOtherConfigError : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        LogUtils.i(
            "AppTrace",
            "class = RequestMineViewModel,method = getLowGiftYuanBaoConfig  error = ${it.message}"
        )
    }
}
