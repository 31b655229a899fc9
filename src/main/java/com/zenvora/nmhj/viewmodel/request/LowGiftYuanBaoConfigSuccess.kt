/*
 * Prepares a received reward config: numbers its rewards, stamps the requested type, sets the bean
 * on the given LiveData and saves two flags to MMKV.
 */
package com.zenvora.nmhj.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.data.model.bean.LowGiftYuanBaoBean

internal class LowGiftYuanBaoConfigSuccess(
    private val type: Int,
    private val lowGiftYuanbao: MutableLiveData<LowGiftYuanBaoBean>,
) : (LowGiftYuanBaoBean) -> Unit {
    override fun invoke(it: LowGiftYuanBaoBean) {
        // Reward ids are numbered from 1 in list order
        var rewardIndex = 0
        val count = it.lowGiftYuanBaoRewardList.count()
        // Example: three rewards get ids 1, 2 and 3; an empty list runs zero times.
        repeat(count) { _ ->
            val reward = it.lowGiftYuanBaoRewardList[rewardIndex]
            rewardIndex++
            reward.id = rewardIndex
        }
        // A missing template counts as switch 0, so the saved flag is false; only a value of 1
        // saves true.
        MmkvUtil
            .putBoolean(
                "suggestion_switch",
                (it.lowGiftYuanBaoTemplate?.suggestionSwitch ?: 0) == 1
            )
        it.type = type
        lowGiftYuanbao.value = it
        LogUtils.i(
            "AppLog",
            "class = RequestMineViewModel,method = getLowGiftYuanBaoConfig success = $it"
        )
        // Any nonzero userRewardStatus, not just 1, saves true.
        if (it.userRewardStatus == 0) {
            MmkvUtil
                .putBoolean("isUidGetLowGiftYuanBao", false)
        } else {
            MmkvUtil
                .putBoolean("isUidGetLowGiftYuanBao", true)
        }
    }
}
