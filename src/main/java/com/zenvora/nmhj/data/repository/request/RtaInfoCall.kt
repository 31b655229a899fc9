/*
 * Returns, unchanged, whatever getRtaInfo yields on the service object from getApiService.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.RtaBean

suspend fun rtaInfoCall(): ApiResponse<RtaBean> = getApiService().getRtaInfo()
