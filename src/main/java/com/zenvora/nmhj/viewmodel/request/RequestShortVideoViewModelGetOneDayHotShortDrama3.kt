/*
 * Handles a failed today's-hot-drama request. It reports the elapsed time and the error through
 * a.a_4.g under the same event name as the success path, then logs the exception message.
 */
package com.zenvora.nmhj.viewmodel.request

import cn.thinkingdata.analytics.api.a

import com.blankj.utilcode.util.LogUtils

import kotlin.jvm.internal.Ref
import kotlin.math.abs

import me.hgj.jetpackmvvm.network.AppException

import org.json.JSONObject

/**
 * The LongRef is read only when the handler runs, so the caller must set it before the failure
 * arrives.
 */
class RequestShortVideoViewModelGetOneDayHotShortDrama3(private val requestStartTime: Ref.LongRef):(AppException) -> Unit {
    override fun invoke(it: AppException) {
        // 获取结束时间戳
        val requestEndTime = System.currentTimeMillis()
        //计算出请求时间
        val durationMillis = requestEndTime - requestStartTime.element
        val durationMillisAbs = abs(durationMillis)
        val config = JSONObject()
        config.put("request_time",durationMillisAbs.toString())
        config.put("request_result","失败")
        // fail_reason is sent only when errorMsg is non-null, so failure payloads may lack that
        // key.
        it.errorMsg?.let { it1 -> config.put("fail_reason", it1) }
        a.a_4.g(
            "requst_today_hot_result",
            config
        )
        LogUtils.i("getOneDayHotShortDrama", "class = RequestUserInfoModel,method = getUserAccountInfo Exception = " + it.message)
    }
}
