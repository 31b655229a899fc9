/*
 * Takes an AppException and passes its message, in the same fixed text as
 * reportShortVideoDataError, to q.i.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.q
import me.hgj.jetpackmvvm.network.AppException

val reportShortVideoSeeNumberDataError: (AppException) -> Unit = {
    q.i("getRanking", "class = RequestUserInfoModel,method = getUserAccountInfo Exception = ${it.message}")
}
