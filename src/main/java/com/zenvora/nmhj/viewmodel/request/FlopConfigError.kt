/*
 * Logs a failed flop configuration request's exception message under the Pengphy tag and does
 * nothing else.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.q
import me.hgj.jetpackmvvm.network.AppException

internal object FlopConfigError : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        q.i("Pengphy", "class = RequestHomeViewModel,method = reportActive error = ${it.message}")
    }
}
