package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.SubmitSuggestionBean
import com.zenvora.nmhj.data.model.bean.UpdateBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class HttpRequestManger {

    /**
     * 修改用户数据
     */
    suspend fun updateUserData(): ApiResponse<Any> = coroutineScope {
        // Runs on the caller's dispatcher, not IO; await suspends until the request ends, and a
        // thrown exception cancels the scope and is rethrown to the caller.
        async {
            getApiService().updateUser()
        }.await()
    }

    /**
     * 检查更新
     */
    suspend fun updateVersion(): ApiResponse<UpdateBean> = coroutineScope {
       async {
            getApiService().checkAppUpdate()
       }.await()
    }

    /**
     * 提交提问
     */
    suspend fun submitSuggestion(mSuggestionBean: SubmitSuggestionBean): ApiResponse<Any> = coroutineScope {
        // Moves the request onto the IO dispatcher, so the caller's thread is not blocked; the
        // result or exception returns in the caller's context.
        withContext(Dispatchers.IO) {
            getApiService().submitSuggestion(
                    mSuggestionBean.experienceEvaluation,
                    mSuggestionBean.problemType,
                    mSuggestionBean.problemDescription,
                    mSuggestionBean.contact
            )
        }
    }

    /**
     * 上传App信息
     */
    suspend fun submitUserAppInfo(appInfo: String): ApiResponse<Any> = coroutineScope {
        withContext(Dispatchers.IO) {
            getApiService().submitUserAppInfo(appInfo)
        }
    }

    /**
     * 提交支付宝交易状态
     */
    suspend fun submitAlipayTradeStatus(status: Int): ApiResponse<Any> = coroutineScope {
        // Like updateUserData, this stays on the caller's dispatcher.
        async {
            getApiService().submitTradeStatus(status)
        }.await()
    }
}
