package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.commonfunction.desktopWidget.bean.DeskWidgetConfigBean
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.ConfigBean
import com.zenvora.nmhj.data.model.bean.DiaryWithdrawlRewardBean
import com.zenvora.nmhj.data.model.bean.EverydayWithdrawDirtyData
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class HttpRequestManger {

    /**
     * Each call starts one async child and awaits it at once, so requests never overlap;
     * coroutineScope rethrows a failed request to the caller.
     */
    suspend fun getDeskWidgetConfig(): ApiResponse<DeskWidgetConfigBean> = coroutineScope {
        val answerConfig = async { getApiService().getDesktopPendantConfig() }
        answerConfig.await()
    }

    suspend fun getCommonConfig(): ApiResponse<ConfigBean> = coroutineScope {
        async { getApiService().getCommonConfig() }.await()
    }

    suspend fun getDiaryWithdrawlTaskReward(payType: Int): ApiResponse<DiaryWithdrawlRewardBean> = coroutineScope {
        val answerConfig = async { getApiService().getDiaryWithdrawRewards(payType) }
        answerConfig.await()
    }

    /**
     * Shares its response type with getDiaryWithdrawlTaskReward but reads getPrizeDrawAmount;
     * payType passes through unchanged.
     */
    suspend fun getDiaryWithdrawlTaskPreReward(payType: Int): ApiResponse<DiaryWithdrawlRewardBean> = coroutineScope {
        val answerConfig = async { getApiService().getPrizeDrawAmount(payType) }
        answerConfig.await()
    }

    suspend fun getDailyTaskInfo(): ApiResponse<EverydayWithdrawDirtyData> = coroutineScope {
        val taskConfig = async { getApiService().getDailyTaskInfo() }
        taskConfig.await()
    }
}
