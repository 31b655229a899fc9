/*
 * Returns the customer service center config response from getCustomerServiceCenterConfig on the
 * getApiService object, unchanged.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.ServiceConfigBean

suspend fun serviceConfigCall(): ApiResponse<ServiceConfigBean> = getApiService().getCustomerServiceCenterConfig()
