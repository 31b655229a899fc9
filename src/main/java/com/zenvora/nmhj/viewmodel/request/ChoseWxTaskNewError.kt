package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.q

import me.hgj.jetpackmvvm.network.AppException

//选择微信任务

val choseWxTaskNewError: (AppException) -> Unit = {
    ToastUtils.v(it.message)
    q.i("Tarnwick","class = RequestHomeViewModel,method = reportActive error = ${it.message}")
}
