/*
 * Stateless failure handler for the user data update. It passes the exception message to m.k, then
 * logs it under the Tracer tag.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.LogUtils
import g.i.c.m
import me.hgj.jetpackmvvm.network.AppException

object RequestConfigViewModelUpdateUserData3 : Function1<AppException, Unit> {

    override fun invoke(it: AppException) {
        m.k(it.message)
        LogUtils.i("Tracer", "class = RequestLoginViewModel,method = login failed ${it.message}")
    }
}
