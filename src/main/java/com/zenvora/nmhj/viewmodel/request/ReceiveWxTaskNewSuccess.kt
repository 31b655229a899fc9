/*
 * Success callback for claiming a WeChat task, holding the result LiveData and the view model
 * whose getWxTaskNew it calls.
 */
package com.zenvora.nmhj.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.zenvora.nmhj.data.model.bean.ReceiveWxBean

/**
 * Stores the result and reloads the WeChat task list.
 */
internal class ReceiveWxTaskNewSuccess(
    private val receiveWxResp: MutableLiveData<ReceiveWxBean>,
    private val model: RequestHomeViewModel
): Function1<ReceiveWxBean, Unit> {
    override fun invoke(it: ReceiveWxBean) {
        // Setting value directly requires the main thread, and observers get the claim result
        // before the list refresh starts.
        receiveWxResp.value = it
        model.getWxTaskNew()
    }
}
