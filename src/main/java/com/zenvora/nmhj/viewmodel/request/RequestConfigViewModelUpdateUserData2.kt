/*
 * Stateless success handler for the user data update. It ignores the result and logs a fixed line.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.LogUtils

object RequestConfigViewModelUpdateUserData2 : Function1<Any, Unit> {

    override fun invoke(it: Any) {
        LogUtils.i("Tracer", "class = updateUserData,method = updateSuccess")
    }
}
