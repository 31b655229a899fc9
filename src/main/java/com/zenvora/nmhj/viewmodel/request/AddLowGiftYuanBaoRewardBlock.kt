/*
 * Suspend block that asks for the low-gift yuan bao reward of a type. Type 0 is sent as 1 and any
 * other type as it is, so 0 gives 1 and 3 gives 3.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.model.bean.LotteryResultBean
import com.zenvora.nmhj.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 领取获得
 */
private class AddLowGiftYuanBaoRewardBlock(private val type: Int) :
    suspend () -> BaseResponse<LotteryResultBean> {
    override suspend fun invoke(): BaseResponse<LotteryResultBean> {
        return httpRequestCoroutine.addLowGiftYuanBaoReward(if (type == 0) 1 else type)
    }
}
