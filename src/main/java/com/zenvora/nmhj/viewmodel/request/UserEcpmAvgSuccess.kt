/*
 * Success callback for the EcpmAvg request: stores the bean in the caller-supplied LiveData, then
 * logs it.
 */
package com.zenvora.nmhj.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.zenvora.nmhj.data.model.bean.EcpmAvgBean

internal class UserEcpmAvgSuccess(
    private val ecpmAvgBean: MutableLiveData<EcpmAvgBean>
) : Function1<EcpmAvgBean, Unit> {
    override fun invoke(it: EcpmAvgBean) {
        // Setting value directly means this callback must be invoked on the main thread.
        ecpmAvgBean.value = it
        LogUtils.i("RequestConfigViewModel", "getNoticeConfig csuccess $it")
    }
}
