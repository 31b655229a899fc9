package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.AlipayVipSignBean
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.CommonUserInfo
import com.zenvora.nmhj.data.model.bean.EcpmAvgBean
import com.zenvora.nmhj.data.model.bean.ShortVideoWatchRecordBean
import com.zenvora.nmhj.data.model.bean.VipPriceConfigItemBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Holds no state. Every call looks up the service through getApiService().
 */
class HttpRequestManger {

    /**
     * 统一下单接口。
     */
    suspend fun getTradeAppPay(
        goodsType: Int,
        payType: Int,
        cardId: Int,
        goodsId: Int,
        unlockVideoType: Int,
        activateDiscounts: Int
    ): ApiResponse<AlipayVipSignBean> = coroutineScope {
        // A single child awaited at once: it runs on the caller's dispatcher, and a failure from
        // the order call is rethrown here and cancels this scope.
        async {
            tradeAppPayAnswerConfig(
                goodsType,
                payType,
                cardId,
                goodsId,
                unlockVideoType,
                activateDiscounts
            )
        }.await()
    }

    /**
     * 获取用户账号信息
     */
    suspend fun getUserAccountInfo(): ApiResponse<CommonUserInfo> =
        coroutineScope {
            async { getApiService().getUserInfo() }.await()
        }

    /**
     * 获取用户追剧列表
     */
    suspend fun getUserChaseDrama(): ApiResponse<ShortVideoWatchRecordBean> =
        coroutineScope {
            // Arguments are fixed at 1 and 50, unlike the 1 and 30 used for view records.
            async { getApiService().getUserChaseDrama(1, 50) }.await()
        }

    /**
     * 获取用户ecpm
     */
    suspend fun getUserEcpmAvg(): ApiResponse<EcpmAvgBean> =
        coroutineScope {
            // Only this request switches to Dispatchers.IO. The others run on whatever dispatcher
            // the caller uses.
            withContext(Dispatchers.IO) {
                getApiService().getUserEcpmAvg()
            }
        }

    /**
     * 获取用户短剧观看记录
     */
    suspend fun getUserShortDramaView(): ApiResponse<ShortVideoWatchRecordBean> =
        coroutineScope {
            async { getApiService().getUserShortDramaView(1, 30) }.await()
        }

    /**
     * 获VIP价格配置
     */
    suspend fun getVipPriceConfig(): ApiResponse<VipPriceConfigItemBean> =
        coroutineScope {
            async { getApiService().getPayVipConfig() }.await()
        }
}

/**
 * 统一下单接口。
 */
private suspend fun tradeAppPayAnswerConfig(
    goodsType: Int,
    payType: Int,
    cardId: Int,
    goodsId: Int,
    unlockVideoType: Int,
    activateDiscounts: Int
): ApiResponse<AlipayVipSignBean> = coroutineScope {
    // The fifth argument is always 1, so callers cannot choose it.
    getApiService().tradeAppPay(goodsType,payType,cardId,goodsId,1, unlockVideoType, activateDiscounts)
}
