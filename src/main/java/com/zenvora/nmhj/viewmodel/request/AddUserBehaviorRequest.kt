/*
 * Suspends while httpRequestCoroutine.addUserBehavior sends the given type string, returning its
 * BaseResponse unchanged.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun addUserBehaviorRequest(type:String): BaseResponse<Any> = httpRequestCoroutine.addUserBehavior(type)
