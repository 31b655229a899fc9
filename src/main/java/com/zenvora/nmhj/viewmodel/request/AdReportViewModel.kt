/*
 * Sends ad reports (close, show, and return with watch duration) and key behaviour reports to the
 * server through httpRequestCoroutine, each wrapped by the library request helper. The three ad
 * reports pass the response or error message to a caller's AdReportListener, while behaviour
 * reports discard both.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.app.util.DeviceStateUtil
import com.zenvora.nmhj.data.model.bean.AdReportBean
import com.zenvora.nmhj.data.model.bean.AdReportResponse
import com.zenvora.nmhj.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * 广告上报 ViewModel
 * 提供广告上报方法：关闭、出现、返回，以及关键行为上报
 */
class AdReportViewModel : BaseViewModel() {

    /**
     * Callback pair for the ad reports; onFailed receives the exception's message, so err can be
     * null.
     */
    interface AdReportListener {
        fun onSuccess(response: AdReportResponse)
        fun onFailed(err: String?)
    }

    /**
     * 广告关闭上报
     */
    fun adCloseReport(bean: AdReportBean, iAdReportListener: AdReportListener) {
        // The first lambda runs the network call, the second gets its response and the third gets
        // the thrown error.
        request(
            { httpRequestCoroutine.adCloseReport(bean) },
            { data -> iAdReportListener.onSuccess(data) },
            { err -> iAdReportListener.onFailed(err.message) }
        )
    }

    /**
     * 广告出现上报
     */
    fun adShowReport(bean: AdReportBean, iAdReportListener: AdReportListener) {
        request(
            { httpRequestCoroutine.adShowReport(bean) },
            { data -> iAdReportListener.onSuccess(data) },
            { err -> iAdReportListener.onFailed(err.message) }
        )
    }

    /**
     * 广告返回上报，附带观看时长
     */
    fun adShowToBackReport(
        bean: AdReportBean,
        watchDuration: Int,
        iAdReportListener: AdReportListener
    ) {
        // watchDuration is sent unchanged alongside the bean.
        request(
            { httpRequestCoroutine.adShowToBackReport(bean, watchDuration) },
            { data -> iAdReportListener.onSuccess(data) },
            { err -> iAdReportListener.onFailed(err.message) }
        )
    }

    /**
     * 关键行为上报，结果不做处理
     */
    fun reportBehavior(type: Int, value1: String, value2: String, value3: String) {
        // A new lcuid and its time are generated on every call, before the request starts.
        val stateUtil = DeviceStateUtil
        val lcuid = stateUtil.generateLcuid()
        val lcuidTime = stateUtil.generateLcuidTime().toLong()
        // Empty success and error lambdas drop the outcome, so a failed report gives no feedback.
        request(
            { httpRequestCoroutine.reportKeyBehavior(type, value1, value2, value3, lcuid, lcuidTime) },
            { }, { }
        )
    }
}
