/*
 * Runs alipaySignTaskBlock as a suspending HttpRequestManger extension on Dispatchers.Default and
 * hands back its ApiResponse<AlipaySignBean> unchanged.
 */
package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.data.model.bean.AlipaySignBean
import com.zenvora.nmhj.data.model.bean.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 *  支付宝签到信息
 */
suspend fun HttpRequestManger.getAlipaySignTask():
        ApiResponse<AlipaySignBean> =
        withContext(Dispatchers.Default) {
            // withContext suspends the caller until the block returns, and anything the block
            // throws reaches the caller.
            alipaySignTaskBlock()
        }
