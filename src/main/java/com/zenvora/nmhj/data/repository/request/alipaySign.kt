/*
 * Runs alipaySignRequest(id, attachAmount) on the IO dispatcher and returns its result.
 */
package com.zenvora.nmhj.data.repository.request

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun alipaySign(id: Int, attachAmount:Int) = withContext(Dispatchers.IO) {
     alipaySignRequest(id,attachAmount)
}
