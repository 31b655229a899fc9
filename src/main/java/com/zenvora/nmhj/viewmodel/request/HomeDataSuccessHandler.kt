package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.app.network.result.ListDataUiState
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.home.play.entity.HomeVideoEntity

internal class HomeDataSuccessHandler(
    private val viewModel: RequestHomeViewModel,
    private val isRefresh: Boolean,
    private val pageSize: Int,
) : (ArrayList<HomeVideoEntity.RespData>) -> Unit {
    override fun invoke(result: ArrayList<HomeVideoEntity.RespData>) {
        // The page counter advances on every success, refreshes included, and is saved under
        // "pageNo"; a page shorter than pageSize, empty included, sets it back to 1.
        viewModel.pageNo++
        MmkvUtil.putInt("pageNo", viewModel.pageNo)
        val state = ListDataUiState(
            isSuccess = true,
            isRefresh = isRefresh,
            isFirstEmpty = false,
            listData = result
        )
        viewModel.homeVideoData.value = state
        if (state.listData.size < pageSize) {
            viewModel.pageNo = 1
            MmkvUtil.putInt("pageNo", viewModel.pageNo)
            viewModel.guideFlag = true
        }
        // guideFlag only ever moves from false to true here: once the list runs short, or once
        // more than 10 pages have loaded.
        if (viewModel.pageNo > 10 && !viewModel.guideFlag) {
            viewModel.guideFlag = true
        }
    }
}
