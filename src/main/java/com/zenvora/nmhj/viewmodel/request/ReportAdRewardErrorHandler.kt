/*
 * Handles a failed ad-reward report by logging the exception message only, with no state or
 * storage change.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.LogUtils
import me.hgj.jetpackmvvm.network.AppException

object ReportAdRewardErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        LogUtils.i("DevTag", "class = RequestHomeViewModel,method = reportAdReward Exception =  ${it.message}")
    }
}
