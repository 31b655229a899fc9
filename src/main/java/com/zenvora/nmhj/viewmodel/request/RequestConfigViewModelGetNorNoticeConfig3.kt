/*
 * Failure handler for the normal notice config. It gives the listener errorLog, errorMsg and the
 * throwable's text joined with no separator, then logs the message.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.LogUtils
import me.hgj.jetpackmvvm.network.AppException

class RequestConfigViewModelGetNorNoticeConfig3(private val noticeCofigListener: RequestConfigViewModel.NorNoticeConfigListener) :
    Function1<AppException, Unit> {

    override fun invoke(it: AppException) {
        noticeCofigListener.onFailed(it.errorLog + it.errorMsg + it.throwable.toString())
        LogUtils.i("RequestConfigViewModel", "getNoticeConfig failed ${it.message}")
    }
}
