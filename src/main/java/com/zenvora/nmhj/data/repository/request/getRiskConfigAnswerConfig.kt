/*
 * Returns the service's getRiskConfig result, an ApiResponse of RiskConfigBean, directly;
 * exceptions from the call propagate to the caller.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.commonfunction.antifraud.bean.RiskConfigBean
import com.zenvora.nmhj.data.model.bean.ApiResponse

/**
 * 防止羊毛党
 */
suspend fun getRiskConfigAnswerConfig( ): ApiResponse<RiskConfigBean> {
    return getApiService().getRiskConfig()
}
