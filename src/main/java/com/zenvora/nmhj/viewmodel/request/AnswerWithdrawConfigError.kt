/*
 * Handles a failed answer-withdraw configuration request by logging only the exception message
 * under the Pengphy tag.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.q
import me.hgj.jetpackmvvm.network.AppException

/**
 * 答题提现配置
 */
internal object AnswerWithdrawConfigError : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        q.i("Pengphy", "class = RequestHomeViewModel,method = getAnswerWithdrawConfig Exception = ${it.message}")
    }
}
