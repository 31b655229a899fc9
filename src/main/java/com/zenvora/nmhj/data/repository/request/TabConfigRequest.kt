package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.TabConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Tab 配置
 */
suspend fun getTabConfig(): ApiResponse<TabConfig> =
    coroutineScope { withContext(Dispatchers.Default) { getApiService().getTabConfig() } }
