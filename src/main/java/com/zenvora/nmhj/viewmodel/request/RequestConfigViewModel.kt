/*
 * Wraps configuration and reporting calls in the base view model's request helper. Each method
 * hands a suspend call from getHttpRequestCoroutine() to request, which runs the second lambda
 * with the unwrapped result on success and the third with an AppException on failure. Most methods
 * pass the outcome to one of the listener interfaces declared below, giving onSuccess the bean or
 * onFailed the error message. getReciveNewPeopleRewardStatus stores its result in MMKV instead,
 * reportRisk only logs, and getTabConfig returns a LiveData that is filled in when the call ends.
 * The lazy tabConfig property keeps one such LiveData, so only its first read starts a request.
 */
package com.zenvora.nmhj.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.commonfunction.antifraud.bean.RiskConfigBean
import com.zenvora.nmhj.commonfunction.desktopWidget.bean.DeskWidgetConfigBean
import com.zenvora.nmhj.commonfunction.notification.bean.NoticeConfigBean
import com.zenvora.nmhj.commonfunction.notification.bean.NoticeConfigResp
import com.zenvora.nmhj.commonfunction.notification.bean.ResidentNoticeConfigBean
import com.zenvora.nmhj.data.model.bean.ConfigBean
import com.zenvora.nmhj.data.model.bean.RtaBean
import com.zenvora.nmhj.data.model.bean.TabConfig
import com.zenvora.nmhj.data.model.bean.commonBeforeConfigBean
import com.zenvora.nmhj.data.repository.request.getHttpRequestCoroutine
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class RequestConfigViewModel : BaseViewModel() {

    /**
     * Used only on the tab config failure path, to report key behavior 25 when the error code is
     * 1002 or 1006.
     */
    private val userInfoModel = RequestUserInfoModel()

    /**
     * The callbacks run after the call completes, not during this method. On failure the listener
     * gets only the exception message, which may be null.
     */
    fun getCommonAdConfig(iCommonConfigListener: CommonConfigListener) {
        request({
            getHttpRequestCoroutine().getCommonConfig()
        }, {
            LogUtils.i("RequestConfigViewModel", "getCommonAdConfig csuccess $it")
            iCommonConfigListener?.onSuccess(it)
        }, {
            LogUtils.i("RequestConfigViewModel", "getCommonAdConfig failed ${it.message}")
            iCommonConfigListener?.onFailed(it.message)
        })
    }

    /**
     * Works like getCommonAdConfig, but its listener's onSuccess takes a nullable
     * commonBeforeConfigBean.
     */
    fun getCommonBeforeConfig(iCommonConfigListener: CommonBeforeConfigListener) {
        request({
            getHttpRequestCoroutine().getCommonBeforeConfig()
        }, {
            LogUtils.i("RequestConfigViewModel", "getCommonBeforeConfig csuccess $it")
            iCommonConfigListener?.onSuccess(it)
        }, {
            LogUtils.i("RequestConfigViewModel", "getCommonBeforeConfig failed ${it.message}")
            iCommonConfigListener?.onFailed(it.message)
        })
    }


    fun getDeskWidgetConfig(deskWidgetCofigListener: DeskWidgetConfigListener) {
        request({
            getHttpRequestCoroutine().getDeskWidgetConfig()
        }, {
            LogUtils.i("RequestConfigViewModel", "getDeskConfig success $it")
            deskWidgetCofigListener.onSuccess(it)
        }, {
            // The listener runs before the failure is logged, so an exception thrown from onFailed
            // skips the log line.
            deskWidgetCofigListener.onFailed(it.message)
            LogUtils.i("RequestConfigViewModel", "getDeskConfig failed ${it.message}")
        })
    }

    /**
     * 获取新人奖励领取状态
     */
    fun getReciveNewPeopleRewardStatus() {
        request({
            getHttpRequestCoroutine().getReciveNewPeopleRewardStatus()
        }, {
            // Stores the inverse of the server status. Status 1 writes false under
            // newUserRewardstatus, and any other value, such as 0 or 2, writes true.
            if (it.status == 1) {
                MmkvUtil.instance.putBoolean("newUserRewardstatus", false)
            } else {
                MmkvUtil.instance.putBoolean("newUserRewardstatus", true)
            }
            LogUtils.i(
                "RequestConfigViewModel",
                "getReciveNewPeopleRewardStatus sucess ${it.status}"
            )
        }, {
            // Nothing is written on failure, so the last stored newUserRewardstatus value stays in
            // place, or stays absent if it was never set.
            LogUtils.i(
                "RequestConfigViewModel",
                "getReciveNewPeopleRewardStatus failed ${it.message}"
            )
        })
    }


    fun getResidentNoticeConfig(noticeCofigListener: ResidentNoticeConfigListener) {
        request({
            getHttpRequestCoroutine().getResidentNoticeConfig()
        }, {
            LogUtils.i("RequestConfigViewModel", "getNoticeConfig csuccess $it")
            noticeCofigListener.onSuccess(it)
        }, {
            noticeCofigListener.onFailed(it.message)
            LogUtils.i("RequestConfigViewModel", "getNoticeConfig failed ${it.message}")
        })
    }

    fun getRiskConfig(iRiskConfigListener: RiskConfigListener) {
        request({
            getHttpRequestCoroutine().getRiskConfig()
        }, {
            LogUtils.i("RequestConfigViewModel", "getRiskThirdPartyConfig csuccess $it")
            iRiskConfigListener?.onSuccess(it)
        }, {
            LogUtils.i("RequestConfigViewModel", "getRiskThirdPartyConfig failed ${it.message}")
            iRiskConfigListener?.onFailed(it.message)
        })
    }

    /**
     * Sends the four values unchanged and only logs the outcome, so callers get no result or error
     * back.
     */
    fun reportRisk(type: Int, minute: Int, rickConfigId: Int, rickRuleId: Int) {
        request({
            getHttpRequestCoroutine().reportRisk(type, minute, rickConfigId, rickRuleId)
        }, {
            LogUtils.i("RequestConfigViewModel", "reportRisk csuccess $it")
        }, {
            LogUtils.i("RequestConfigViewModel", "reportRisk failed ${it.message}")
        })
    }

    /**
     * RtaListener takes a nullable RtaBean, so onSuccess may receive null.
     */
    fun getRtaInfo(rtaListener: RtaListener) {
        request({
            getHttpRequestCoroutine().getRtaInfo()
        }, {
            LogUtils.i("RequestConfigViewModel", "getNoticeConfig csuccess $it")
            rtaListener?.onSuccess(it)
        }, {
            LogUtils.i("RequestConfigViewModel", "getNoticeConfig failed ${it.message}")
            rtaListener?.onFailed(it.message)
        })
    }

    /**
     * Each call creates a new LiveData and a new request. The LiveData stays empty until the
     * request ends, then holds the config, or null on failure.
     */
    fun getTabConfig(): MutableLiveData<TabConfig?> {
        val tabConfig = MutableLiveData<TabConfig?>()
        request({
            getHttpRequestCoroutine().getTabConfig()
        }, {
            tabConfig.value = it
            LogUtils.i("RequestConfigViewModel", "getNoticeConfig csuccess $it")
        }, {
            // The error code is compared as a string, so only an exact "1002" or "1006" reports
            // behavior 25. The LiveData is set to null in either case.
            if (it.errCode == "1002" || it.errCode == "1006") {
                userInfoModel.reportKeyBehavior(25)
            }
            tabConfig.value = null
            LogUtils.i("RequestConfigViewModel", "getNoticeConfig failed ${it.message}")
        })

        return tabConfig
    }

    interface CommonConfigListener {
        fun onSuccess(config: ConfigBean)
        fun onFailed(err: String?)
    }

    interface RiskConfigListener {
        fun onSuccess(config: RiskConfigBean)
        fun onFailed(err: String?)
    }

    /**
     * No method in this class uses this listener or NorNoticeConfigListener. They are taken by the
     * GetNoticeConfig and GetNorNoticeConfig handler classes.
     */
    interface NoticeConfigListener {
        fun onSuccess(config: NoticeConfigResp)
        fun onFailed(err: String?)
    }

    interface NorNoticeConfigListener {
        fun onSuccess(config: NoticeConfigBean)
        fun onFailed(err: String?)
    }

    interface ResidentNoticeConfigListener {
        fun onSuccess(config: ResidentNoticeConfigBean)
        fun onFailed(err: String?)
    }

    interface DeskWidgetConfigListener {
        fun onSuccess(config: DeskWidgetConfigBean)
        fun onFailed(err: String?)
    }

    interface RtaListener {
        fun onSuccess(config: RtaBean?)
        fun onFailed(err: String?)
    }

    /**
     * Has the same shape as RtaListener. requestRta adapts it so pages can pass this type instead.
     */
    interface RtaCallback {
        fun onSuccess(bean: RtaBean?)
        fun onFailed(err: String?)
    }

    /** getRtaInfo for pages that take a nullable bean. */
    fun requestRta(callback: RtaCallback) {
        // Forwards both callbacks unchanged, so an RtaCallback gets exactly what an RtaListener
        // passed to getRtaInfo would get.
        getRtaInfo(object : RtaListener {
            override fun onSuccess(config: RtaBean?) = callback.onSuccess(config)
            override fun onFailed(err: String?) = callback.onFailed(err)
        })
    }

    /** The tab config, requested once when a page first observes it. */
    @get:JvmName("tabConfigLiveData")
    val tabConfig: MutableLiveData<TabConfig?> by lazy { getTabConfig() }

    interface CommonBeforeConfigListener {
        fun onSuccess(config: commonBeforeConfigBean?)
        fun onFailed(err: String?)
    }

}
