/*
 * Calls apiService.cancelAccount with no arguments and returns its untyped ApiResponse unchanged.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.apiService
import com.zenvora.nmhj.data.model.bean.ApiResponse

suspend fun cancellationReportTask(): ApiResponse<Any> {
    return apiService.cancelAccount()
}
