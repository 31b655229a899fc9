/*
 * Fetches one page of home videos by running homeVideoListData as an async child of the receiver
 * scope and awaiting it at once, so its failure is rethrown by await.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.home.play.entity.HomeVideoEntity
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.homeVideoData(
    switchData: Boolean,
    pageNum: Int,
    pageSize: Int
): ApiResponse<ArrayList<HomeVideoEntity.RespData>> = async {
    homeVideoListData(switchData, pageNum, pageSize)

}.await()
