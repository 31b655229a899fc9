/*
 * Runs alipaySignDoubleRequest(id, payType) on the IO dispatcher, suspending until it returns.
 */
package com.zenvora.nmhj.data.repository.request

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun alipaySignDouble(id: Int, payType: Int) = withContext(Dispatchers.IO) {
    alipaySignDoubleRequest(id,payType)
}
