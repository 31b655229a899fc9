/*
 * Loads one page of home videos without the constants or timestamp that homeVideoData0ListData
 * sends.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.home.play.entity.HomeVideoEntity
import java.util.ArrayList

suspend fun homeVideoListData(
    switchData: Boolean,
    pageNum: Int,
    pageSize: Int
): ApiResponse<ArrayList<HomeVideoEntity.RespData>> {
    // True asks getRandomVideo and false asks getFixedVideo; pageNum and pageSize are passed on
    // without any range check.
    return if (switchData) {
        getApiService().getRandomVideo(pageNum, pageSize)
    } else {
        getApiService().getFixedVideo(pageNum, pageSize)
    }
}
