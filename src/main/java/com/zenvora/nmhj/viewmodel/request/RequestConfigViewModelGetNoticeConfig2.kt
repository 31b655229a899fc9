/*
 * Success handler for the notice config. It logs the NoticeConfigResp, then forwards it to the
 * listener; if the listener is null, only the log is written.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.LogUtils
import com.zenvora.nmhj.commonfunction.notification.bean.NoticeConfigResp

class RequestConfigViewModelGetNoticeConfig2(private val iNoticeConfigListener: RequestConfigViewModel.NoticeConfigListener?) :
    Function1<NoticeConfigResp, Unit> {

    override fun invoke(it: NoticeConfigResp) {
        LogUtils.i("RequestConfigViewModel", "getNoticeConfig csuccess $it")
        iNoticeConfigListener?.onSuccess(it)
    }
}
