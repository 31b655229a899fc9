/*
 * Success callback for the lottery report. It logs the response timeStamp, then publishes the
 * LotteryResponseEntity through the view model's getLotteryResponse holder.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.LogUtils
import com.zenvora.nmhj.home.play.entity.LotteryResponseEntity

class ReportLotterySuccessHandler(private val model:RequestHomeViewModel) : (LotteryResponseEntity) -> Unit {
    override fun invoke(it: LotteryResponseEntity) {
        LogUtils.i("DevTag", "class = RequestHomeViewModel,method = reportLotteryInfo success = ${it.timeStamp}")
        model.getLotteryResponse().value = it
    }
}
