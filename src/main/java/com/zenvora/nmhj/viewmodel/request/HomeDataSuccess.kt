/*
 * Turns a successful home video page into a success list state on homeVideoData and advances the
 * page counter, persisting it in MMKV.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.q
import com.zenvora.nmhj.app.network.result.ListDataUiState
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.home.play.entity.HomeVideoEntity

/**
 * Request 请求成功
 */
private class HomeDataSuccess(private val model: RequestHomeViewModel, private val isRefresh: Boolean, private val pageSize: Int) : Function1<ArrayList<HomeVideoEntity.RespData>, Unit> {
    override fun invoke(result: ArrayList<HomeVideoEntity.RespData>) {
        model.pageNo++
        MmkvUtil.instance.putInt("pageNo", model.pageNo)
        //数据请求成功 即使数据为空 isSuccess = true
        val uiState = ListDataUiState(
            isSuccess = true,
            isRefresh = isRefresh,
            listData = result
        )
        q.k("Wxy", "RequestHomeViewModel请求成功 $result")


        this.model.homeVideoData.value = uiState

        // A page shorter than pageSize restarts paging; e.g. pageSize 10, pageNo 3, 4 items:
        // pageNo becomes 4, then 1 is stored.
        if (uiState.listData.size < pageSize) {
            model.pageNo = 1
            MmkvUtil.instance.putInt("pageNo", model.pageNo)
        }
        // The same short-page test sets guideFlag, which this class never clears.
        if (result.size < pageSize)
            model.guideFlag = true
    }
}
