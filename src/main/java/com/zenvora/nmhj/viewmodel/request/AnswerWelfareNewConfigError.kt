/*
 * Logs a failed request's exception message at info level under the Pengphy tag, with no other
 * handling.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.q
import me.hgj.jetpackmvvm.network.AppException

/**
 * 问答福利配置请求失败
 */
internal object AnswerWelfareNewConfigError : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        q.i("Pengphy", "class = RequestHomeViewModel,method = reportUserAnswerData Exception =  " + it.message)
    }
}
