/*
 * Handles a failed home video list request: logs the error code and message, then publishes a
 * failure state to the view model's home video LiveData.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.LogUtils
import com.zenvora.nmhj.app.network.result.ListDataUiState
import com.zenvora.nmhj.home.play.entity.HomeVideoEntity
import me.hgj.jetpackmvvm.network.AppException

internal class HomeDataErrorHandler(
    private val isRefresh: Boolean,
    private val viewModel: RequestHomeViewModel,
) : (AppException) -> Unit {
    override fun invoke(exception: AppException) {
        LogUtils.i("AppLog", "RequestHomeViewModel 请求失败 ${exception.errCode}+${exception.errorMsg}")
        // The failure state carries an empty list instead of null, plus the refresh flag given at
        // construction.
        val state = ListDataUiState<HomeVideoEntity.RespData>(
            isSuccess = false,
            errMessage = exception.errorMsg,
            isRefresh = isRefresh,
            listData = arrayListOf()
        )
        viewModel.homeVideoData.value = state
    }
}
