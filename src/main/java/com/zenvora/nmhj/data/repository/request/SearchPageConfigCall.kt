/*
 * Returns the ApiResponse from getSearchPageConfig on the getApiService object as is, with no
 * caching or error handling here.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.SearchPageConfigBean

suspend fun searchPageConfigCall(): ApiResponse<SearchPageConfigBean> = getApiService().getSearchPageConfig()
