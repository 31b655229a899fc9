package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.q

import me.hgj.jetpackmvvm.network.AppException

//alipay签到任务

val getAlipaySignTaskError: (AppException) -> Unit = {
    q.i("Tarnwick","class = RequestTaskViewModel,method = getAlipaySignTask error = ${it.message}")
}
