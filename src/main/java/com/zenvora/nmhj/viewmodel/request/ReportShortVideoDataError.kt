/*
 * Takes an AppException and passes its message, inside a fixed text, to q.i.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.q
import me.hgj.jetpackmvvm.network.AppException

val reportShortVideoDataError: (AppException) -> Unit = {
    q.i("getRanking", "class = RequestUserInfoModel,method = getUserAccountInfo Exception = ${it.message}")
}
