/*
 * Requests one page of home videos through the signed endpoints, choosing the random or the fixed
 * list by switchData and adding the current time in seconds.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.home.play.entity.HomeVideoEntity
import java.util.ArrayList

suspend fun homeVideoData0ListData(
    switchData: Boolean,
    pageNum: Int,
    pageSize: Int
): ApiResponse<ArrayList<HomeVideoEntity.RespData>> {
    //获取当前时间戳（单位为秒）
    val timestamp = (System.currentTimeMillis() / 1000).toString()
    // True calls getSignedRandomVideo and false calls getSignedFixedVideo; both receive the same
    // constant arguments and timestamp.
    return if (switchData) {
        getApiService().getSignedRandomVideo(
            pageNum, pageSize, "9844", "10000", "10000", 1, timestamp
        )
    } else {
        getApiService().getSignedFixedVideo(
            pageNum, pageSize, "9844", "10000", "10000", 1, timestamp
        )
    }
}
