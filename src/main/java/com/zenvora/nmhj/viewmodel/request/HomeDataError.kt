/*
 * Turns a failed home video request into a failure state: it logs the error code and message, then
 * posts a ListDataUiState to homeVideoData with isSuccess false, the error message, the caller's
 * refresh flag and an empty list.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.q
import com.zenvora.nmhj.app.network.result.ListDataUiState
import com.zenvora.nmhj.home.play.entity.HomeVideoEntity
import me.hgj.jetpackmvvm.network.AppException

/**
 * Request 请求失败
 */
private class HomeDataError(private val isRefresh: Boolean, private val model: RequestHomeViewModel) : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        q.i("Pengphy", "RequestHomeViewModel 请求失败 ${it.errCode}+${it.errorMsg}")
        val uiState = ListDataUiState<HomeVideoEntity.RespData>(
            isSuccess = false,
            errMessage = it.errorMsg,
            isRefresh = isRefresh,
            listData = arrayListOf()
        )
        model.homeVideoData.value = uiState
    }
}
