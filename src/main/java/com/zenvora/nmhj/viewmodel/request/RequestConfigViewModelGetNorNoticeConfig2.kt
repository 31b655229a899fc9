/*
 * Success handler for the normal notice config. It logs the received NoticeConfigBean, then passes
 * it to the listener given at construction.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.LogUtils
import com.zenvora.nmhj.commonfunction.notification.bean.NoticeConfigBean

class RequestConfigViewModelGetNorNoticeConfig2(private val noticeCofigListener: RequestConfigViewModel.NorNoticeConfigListener) :
    Function1<NoticeConfigBean, Unit> {

    override fun invoke(it: NoticeConfigBean) {
        LogUtils.i("RequestConfigViewModel", "getNoticeConfig csuccess $it")
        noticeCofigListener.onSuccess(it)
    }
}
