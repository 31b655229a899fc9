/*
 * Works the same way as homeVideoData but delegates to homeVideoData0ListData, which sends the
 * signed requests; switchData, pageNum and pageSize pass through unchanged.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.home.play.entity.HomeVideoEntity
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.homeVideoData0(
    switchData: Boolean,
    pageNum: Int,
    pageSize: Int
): ApiResponse<ArrayList<HomeVideoEntity.RespData>> = async {
    homeVideoData0ListData(switchData, pageNum, pageSize)
}.await()
