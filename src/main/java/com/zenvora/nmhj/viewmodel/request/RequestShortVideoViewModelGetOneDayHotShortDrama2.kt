/*
 * Handles a successful today's-hot-drama request. It measures the time since the shared start
 * timestamp, reports it with a success result through a.a_4.g, then publishes the response to the
 * view model.
 */
package com.zenvora.nmhj.viewmodel.request

import cn.thinkingdata.analytics.api.a

import com.zenvora.nmhj.data.model.bean.ShortVideoWatchRecordBean

import kotlin.jvm.internal.Ref
import kotlin.math.abs

import org.json.JSONObject

class RequestShortVideoViewModelGetOneDayHotShortDrama2(
    private val requestStartTime: Ref.LongRef,
    private val viewModel: RequestShortVideoViewModel
): (ShortVideoWatchRecordBean) -> Unit {
    override fun invoke(it: ShortVideoWatchRecordBean) {
        // 获取结束时间戳
        val endTime = System.currentTimeMillis()
        //计算出请求时间
        val durationMillis = endTime - requestStartTime.element
        // abs keeps the reported time non-negative if the clock moved back; for example, start
        // 1000 and end 1250 give "250".
        val durationMillisAbs = abs(durationMillis)
        val config = JSONObject()
        config.put("request_time",durationMillisAbs.toString())
        config.put("request_result","成功")
        config.put("fail_reason","无")
        a.a_4.g(
            "requst_today_hot_result",
            config
        )
        // The whole bean is published, not the list, and only when its record list is non-null;
        // otherwise the previous value stays.
        it.userShortDramaRecordVOList?.let { data ->
            viewModel.shortDramaRecord.value = it
        }
    }
}
