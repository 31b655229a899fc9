/*
 * Failure handler for the notice config. It logs the exception message first, then passes that
 * same message to the listener, if there is one.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.LogUtils
import me.hgj.jetpackmvvm.network.AppException

class RequestConfigViewModelGetNoticeConfig3(private val iNoticeConfigListener: RequestConfigViewModel.NoticeConfigListener?) :
    Function1<AppException, Unit> {

    override fun invoke(it: AppException) {
        LogUtils.i("RequestConfigViewModel", "getNoticeConfig failed ${it.message}")
        iNoticeConfigListener?.onFailed(it.message)
    }
}
