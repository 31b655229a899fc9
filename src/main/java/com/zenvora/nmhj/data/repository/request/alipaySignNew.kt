/*
 * Runs alipaySignNewRequest on the IO dispatcher, passing all four arguments in order and
 * returning its result.
 */
package com.zenvora.nmhj.data.repository.request

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun alipaySignNew(id: Int,attachAmount:Int,doubleReward:Int, payType: Int) = withContext(Dispatchers.IO) {
    alipaySignNewRequest(id,attachAmount,doubleReward,payType)
}
