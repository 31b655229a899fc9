package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.AliSignBean
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.CheckInResp
import com.zenvora.nmhj.data.model.bean.LotteryResultBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Each method wraps one API call and, except aliSignature, runs it on Dispatchers.IO, so callers
 * may suspend from the main thread.
 */
class HttpRequestManger {

    suspend fun alipayPreReward(id: Int, payType: Int): ApiResponse<CheckInResp> {
        return withContext(Dispatchers.IO) {
            getApiService().getDailyCashReward(id, payType)
        }
    }

    /**
     * 签名
     */
    suspend fun alipaySign(id: Int, attachAmount: Int): ApiResponse<CheckInResp> {
        return withContext(Dispatchers.IO) {
            getApiService().signAlipay(id, attachAmount)
        }
    }

    /**
     * 获取支付宝签名
     */
    suspend fun aliSignature(): ApiResponse<AliSignBean> {
        // This does not switch to Dispatchers.IO; the request runs on the caller's dispatcher.
        // Awaiting at once acts like a direct call, and any exception is rethrown here.
        return coroutineScope {
            async {
                getApiService().getAliSignature()
            }.await()
        }
    }

    /**
     * 上报用户行为
     */
    suspend fun addUserBehavior(type: String): ApiResponse<Any> {
        return withContext(Dispatchers.IO) {
            getApiService().addUserBehavior(type)
        }
    }

    suspend fun addLowGiftYuanBaoReward(type: Int): ApiResponse<LotteryResultBean> {
        return withContext(Dispatchers.IO) {
            getApiService().addLowGiftYuanBaoReward(type)
        }
    }

    suspend fun addLowGiftYuanBaoOtherReward(): ApiResponse<LotteryResultBean>{
        return withContext(Dispatchers.IO) {
            getApiService().addLowGiftYuanBaoOtherReward()
        }
    }
}
