/*
 * Handles a failed reward config request: clears the given LiveData, then logs the message.
 */
package com.zenvora.nmhj.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.zenvora.nmhj.data.model.bean.LowGiftYuanBaoBean
import me.hgj.jetpackmvvm.network.AppException

internal class LowGiftYuanBaoConfigError(
    private val lowGiftYuanbao: MutableLiveData<LowGiftYuanBaoBean>,
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // This replaces any config an earlier success set, so observers of this LiveData must
        // accept null.
        lowGiftYuanbao.value = null
        LogUtils.i(
            "AppLog",
            "class = RequestMineViewModel,method = getLowGiftYuanBaoConfig error = ${it.message}"
        )
    }
}
