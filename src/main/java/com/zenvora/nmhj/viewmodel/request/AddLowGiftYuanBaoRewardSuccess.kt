/*
 * Success callback bound to one MutableLiveData. It logs the LotteryResultBean and then posts it
 * with setValue, so it must be invoked on the main thread, as setValue requires.
 */
package com.zenvora.nmhj.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.zenvora.nmhj.data.model.bean.LotteryResultBean

private class AddLowGiftYuanBaoRewardSuccess(private val newUserRewardResponse: MutableLiveData<LotteryResultBean>) :
    (LotteryResultBean) -> Unit {
    override fun invoke(it: LotteryResultBean) {
        LogUtils.i(
            "AppTrace",
            "class = RequestMineViewModel,method = getLowGiftYuanBaoConfig success = $it"
        )
        newUserRewardResponse.setValue(it)
    }
}
