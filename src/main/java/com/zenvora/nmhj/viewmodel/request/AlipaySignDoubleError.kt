package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.q

import me.hgj.jetpackmvvm.network.AppException

//alipay签到双倍奖励

val alipaySignDoubleError: (AppException) -> Unit = {
    q.i("Tarnwick","class = RequestTaskViewModel,method = reportTask error = ${it.message}")
}
