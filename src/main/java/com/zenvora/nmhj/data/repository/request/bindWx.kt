/*
 * Starts bindWxRequest(code) with async in the receiver scope and awaits it at once.
 */
package com.zenvora.nmhj.data.repository.request

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.bindWx(code: String) = async {
    bindWxRequest(code)
}.await()
