/*
 * Passes back, as is, the ShortVideoClassfiyDirectoryBean response that
 * getShortDramaGroupDirectory yields on the getApiService object.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.ShortVideoClassfiyDirectoryBean

suspend fun shortDramaGroupDirectoryCall(): ApiResponse<ShortVideoClassfiyDirectoryBean> = getApiService().getShortDramaGroupDirectory()
