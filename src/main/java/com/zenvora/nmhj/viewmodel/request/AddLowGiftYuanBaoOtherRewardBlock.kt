/*
 * Suspend block that calls httpRequestCoroutine.addLowGiftYuanBaoOtherReward with no arguments and
 * returns its BaseResponse<LotteryResultBean> unchanged.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.model.bean.LotteryResultBean
import com.zenvora.nmhj.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

private class AddLowGiftYuanBaoOtherRewardBlock :
    suspend () -> BaseResponse<LotteryResultBean> {
    override suspend fun invoke(): BaseResponse<LotteryResultBean> {
        return httpRequestCoroutine.addLowGiftYuanBaoOtherReward()
    }
}
