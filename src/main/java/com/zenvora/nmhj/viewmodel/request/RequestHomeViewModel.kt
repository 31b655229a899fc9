/*
 * Runs the home, answer, withdraw, sign-in and reward HTTP calls through the framework's request
 * helper. Each call pairs a suspend block, against httpRequestCoroutine or request functions
 * defined outside the class, with a success handler and an error handler. Results reach pages in
 * one of three ways: shared LiveData fields, a fresh LiveData returned per call, or a side effect
 * such as the tab config written to MMKV. Handler classes receive this view model where they need
 * it. The short methods at the end forward to the same requests under other names.
 */
package com.zenvora.nmhj.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.zenvora.nmhj.app.network.result.ListDataUiState
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.data.model.bean.AdMaterialInfo
import com.zenvora.nmhj.data.model.bean.AdRewardResponse
import com.zenvora.nmhj.data.model.bean.AliAccountBean
import com.zenvora.nmhj.data.model.bean.AlipaySignBean
import com.zenvora.nmhj.data.model.bean.AnswerWelfareBean
import com.zenvora.nmhj.data.model.bean.AnswerWelfareConfigBean
import com.zenvora.nmhj.data.model.bean.AnswerWithdrawBean
import com.zenvora.nmhj.data.model.bean.CheckInResp
import com.zenvora.nmhj.data.model.bean.EcpmBean
import com.zenvora.nmhj.data.model.bean.EverydayWithdrawDirtyData
import com.zenvora.nmhj.data.model.bean.EverydayWithdrawBean
import com.zenvora.nmhj.data.model.bean.FlopBean
import com.zenvora.nmhj.data.model.bean.InterestAnswerQuestionBean
import com.zenvora.nmhj.data.model.bean.NewPeopleRewardBean
import com.zenvora.nmhj.data.model.bean.NewUserRewardBean
import com.zenvora.nmhj.data.model.bean.ReceiveWxBean
import com.zenvora.nmhj.data.model.bean.ShortVideoConfig
import com.zenvora.nmhj.data.model.bean.VideoReportResponse
import com.zenvora.nmhj.data.model.bean.WxTaskNewBean
import com.zenvora.nmhj.data.repository.request.httpRequestCoroutine
import com.zenvora.nmhj.home.play.entity.HomeVideoEntity
import com.zenvora.nmhj.home.play.entity.LotteryResponseEntity
import com.zenvora.nmhj.home.play.entity.UserCashInfo
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * Home, answer and reward requests. Each request posts its outcome to one LiveData through the
 * success and error handlers of this package.
 */
class RequestHomeViewModel : BaseViewModel() {

    /** The next page of the home video list; advanced on every loaded page, 1 after a short one. */
    var pageNo = 1

    /** Sent with the home list request; set once the list has run short. */
    var guideFlag = false

    /**
     * These are shared result streams: every call of the matching request posts to the same
     * instance. An observer therefore sees whichever call finished last, and an observer that
     * attaches later still receives the last value.
     */
    val homeVideoData = MutableLiveData<ListDataUiState<HomeVideoEntity.RespData>>()
    val interestAnswerQuestion = MutableLiveData<InterestAnswerQuestionBean>()
    val answerWithdraw = MutableLiveData<AnswerWithdrawBean>()
    val answerWelfare = MutableLiveData<AnswerWelfareBean>()
    val answerWelfareNewConfig = MutableLiveData<AnswerWelfareConfigBean>()
    val videoReport = MutableLiveData<VideoReportResponse>()
    val userCashInfo = MutableLiveData<UserCashInfo>()
    val adMaterialInfo = MutableLiveData<AdMaterialInfo>()
    @get:JvmName("wxTaskNewLiveData")
    val wxTaskNew = MutableLiveData<WxTaskNewBean>()
    @get:JvmName("alipaySignTaskLiveData")
    val alipaySignTask = MutableLiveData<AlipaySignBean>()
    val alipaySignResult = MutableLiveData<CheckInResp>()
    val alipayPreRewardResult = MutableLiveData<CheckInResp>()
    val newPeopleReward = MutableLiveData<NewPeopleRewardBean>()
    @get:JvmName("flopDataLiveData")
    val flopData = MutableLiveData<FlopBean>()
    val dailyTaskInfo = MutableLiveData<EverydayWithdrawDirtyData>()
    @get:JvmName("adRewardLiveData")
    val adReward = MutableLiveData<AdRewardResponse>()
    @get:JvmName("lotteryResponseLiveData")
    val lotteryResponse = MutableLiveData<LotteryResponseEntity>()
    val shortVideoConfig = MutableLiveData<ShortVideoConfig>()
    val taskStatus = MutableLiveData<Int>()
    val userInfo22 = MutableLiveData<Any>()
    val everydayWithdrawConfig = MutableLiveData<List<EverydayWithdrawBean>?>()

    fun getAdReward(): MutableLiveData<AdRewardResponse> = adReward

    fun getLotteryResponse(): MutableLiveData<LotteryResponseEntity> = lotteryResponse

    /** Posted when the tab-12 browse task (six) report comes back; true shows the bag view. */
    private val tab12BroswerSix = MutableLiveData<Boolean>()

    fun reportTab12BroswerSix(): MutableLiveData<Boolean> = tab12BroswerSix

    /**
     * 首页视频列表. A refresh starts again at the stored page; switchData picks the random list.
     */
    fun requestHomeData(isRefresh: Boolean = true, pageSize: Int = 10) {
        // pageNo and guideFlag are read when the coroutine runs, not when requestHomeData is
        // called. Only the success handler gets pageSize, which it needs to tell a short page from
        // a full one.
        request({ httpRequestCoroutine.getHomeVideoData(pageNo, pageSize, guideFlag) },
            HomeDataSuccessHandler(this, isRefresh, pageSize), HomeDataErrorHandler(isRefresh, this))
    }

    fun getHomeRandomAnswerQuestion() {
        request({ requestHomeRandomAnswerQuestion() }, HomeRandomAnswerQuestionSuccess(this), HomeRandomAnswerQuestionError)
    }

    fun requestAnswerWithdrawConfig(onlyRequestUser: Boolean = false) {
        // onlyRequestUser goes only to the success handler. The fetch is the same either way; only
        // what is done with the response changes.
        request({ httpRequestCoroutine.getAnswerWithdrawConfig() }, AnswerWithdrawConfigSuccess(onlyRequestUser, this), AnswerWithdrawConfigError)
    }

    fun requestAnswerWelfareConfig() {
        // Assigning value is legal only on the main thread, so this relies on request calling back
        // there. A failure is only logged, and observers keep the previous value.
        request({ httpRequestCoroutine.getAnswerWelfareConfig() }, { answerWelfare.value = it }, {
            LogUtils.i("AppLog", "class = RequestHomeViewModel,method = getAnswerWelfareConfig error = ${it.message}")
        })
    }

    fun requestAnswerWelfareNewConfig() {
        request({ httpRequestCoroutine.getAnswerWelfareNewConfig() }, { answerWelfareNewConfig.value = it }, AnswerWelfareNewConfigError)
    }

    fun getIngotsWithdrawConfig() {
        // No field of this class receives the ingots config. Both handlers are objects given no
        // view model.
        request({ httpRequestCoroutine.getIngotsWithdrawConfig() }, IngotsWithdrawConfigSuccess, IngotsWithdrawConfigError)
    }

    fun getWxTaskNew() {
        request({ wxTaskNewRequest() }, { wxTaskNew.value = it }, {
            LogUtils.i("AppLog", "class = RequestHomeViewModel,method = getWxTaskNew error = ${it.message}")
        })
    }

    fun receiveWxTaskNew(id: Int): MutableLiveData<ReceiveWxBean> {
        // Each call creates its own LiveData, so a caller observes only its own request, unlike
        // with the shared fields.
        val resp = MutableLiveData<ReceiveWxBean>()
        request({ httpRequestCoroutine.receiveWxTaskNew(id) }, ReceiveWxTaskNewSuccess(resp, this), ReceiveWxTaskNewError)
        return resp
    }

    fun welfareAdReport(taskId: Int) {
        request({ httpRequestCoroutine.welfareAdReport(taskId) }, WelfareAdReportSuccess(this), WelfareAdReportError)
    }

    fun getAlipaySignTask() {
        // alipaySignTask is set before getAlipaySignTaskSuccess runs, so anything that function
        // triggers already sees the new value.
        request({ getAlipaySignTaskRequest() }, {
            alipaySignTask.value = it
            getAlipaySignTaskSuccess(it)
        }, getAlipaySignTaskError)
    }

    /**
     * Both alipaySign overloads and requestAdReward post to alipaySignResult, so an observer
     * cannot tell which call produced a value.
     */
    fun alipaySign(id: Int, attachAmount: Int) {
        request({ alipaySignRequest(id, attachAmount) }, { alipaySignResult.value = it }, AlipaySignError)
    }

    fun alipaySign(id: Int, attachAmount: Int, doubleReward: Int, payType: Int) {
        request({ alipaySignNewRequest(id, attachAmount, doubleReward, payType) }, { alipaySignResult.value = it }, AlipaySignError)
    }

    fun alipayPreReward(id: Int, payType: Int = 1) {
        request({ alipayPreRewardRequest(id, payType) }, { alipayPreRewardResult.value = it }, AlipayPreRewardError)
    }

    /** 领取新人现金红包 */
    fun receiveNewPeopleReward(type: Int, doubleReward: Int = 0) {
        request({ reciveNewPeopleRewardRequest(type, doubleReward) }, { newPeopleReward.value = it }, NewPeopleRewardErrorHandler)
    }

    fun reportActive(activeType: Int) {
        // The success result is dropped; only failures are handled.
        request({ reportActiveRequest(activeType) }, {}, ReportActiveErrorHandler)
    }

    fun addUserBehavior(type: String) {
        request({ addUserBehaviorRequest(type) }, {}, {
            LogUtils.i("AppLog", "class = RequestHomeViewModel,method = addUserBehavior error = ${it.message}")
        })
    }

    fun reportAdReward(bean: EcpmBean?, scene: Int) {
        // bean may be null. It is sent as it is and handed to the success handler together with
        // scene.
        request({ reportAdRewardRequest(bean) }, ReportAdRewardSuccessHandler(bean, scene, this), ReportAdRewardErrorHandler)
    }

    fun reportUserAnswerData(
        answerResults: Int, cashReward: Double, awardType: Int, answerTime: Long, isGuideGesture: Int,
        isRedPacket: Int, answerId: Long, sceneType: Int,
    ) {
        // awardType is not part of the request; it goes only to the success handler, along with
        // sceneType.
        request({ reportUserAnswerDataRequest(answerResults, cashReward, answerTime, isGuideGesture, isRedPacket, answerId, sceneType) },
            ReportUserAnswerDataSuccess(awardType, this, sceneType), ReportUserAnswerDataError)
    }

    fun shortVideo1Report(type: Int, cashReward: Double, yuanBao: Int, userYuanBao: Int, isShowAnima: Boolean = true) {
        // Only type, cashReward and yuanBao are sent. userYuanBao and isShowAnima go only to the
        // success handler.
        request({ shortVideo1ReportRequest(type, cashReward, yuanBao) },
            ShortVideo1ReportSuccess(type, isShowAnima, userYuanBao, yuanBao, this), ShortVideo1ReportError)
    }

    fun shortVideo2Report(cashReward: Double, yuanBao: Int, userYuanBao: Int, sceneType: Int, isShowAnima: Boolean = true) {
        // cashReward, yuanBao and sceneType are sent. userYuanBao and isShowAnima go only to the
        // success handler.
        request({ shortVideo2ReportRequest(cashReward, yuanBao, sceneType) },
            ShortVideo2ReportSuccess(sceneType, userYuanBao, yuanBao, isShowAnima, this), ShortVideo2ReportError)
    }

    fun shortVideo4Report(type: Int, yuanBao: Int, userYuanBao: Int, isShowAnima: Boolean = true) {
        request({ shortVideo4ReportRequest(type, yuanBao) },
            ShortVideo4ReportSuccess(type, isShowAnima, userYuanBao, yuanBao, this), ShortVideo4ReportError)
    }

    /** 短视频5上报: the reward of a watched video ad. */
    fun reportVideoReward(cashReward: Double, yuanBao: Int?, userYuanBao: Int, sceneType: Int, isShowAnima: Boolean = true) {
        // A null yuanBao becomes 0 in both the request and the handler. cashReward is only logged,
        // since fetchShortVideo5Report receives only coins.
        val coins = yuanBao ?: 0
        LogUtils.i("AppLog", "class = RequestHomeViewModel,method = reportVideoReward cash = $cashReward")
        request({ fetchShortVideo5Report(coins) },
            ShortVideo5ReportSuccess(sceneType, userYuanBao, coins, isShowAnima, this), ShortVideo5ReportError)
    }

    fun reportLottery(id: Int, cashReward: Double, payType: Int) {
        request({ reportLotteryRequest(id, cashReward, payType) }, ReportLotterySuccessHandler(this), ReportLotteryErrorHandler(this))
    }

    fun getFlopData(): MutableLiveData<FlopBean> {
        // This returns the shared flopData rather than a fresh LiveData, so each caller's observer
        // also sees results of requests made by other callers.
        request({ httpRequestCoroutine.getFlopConfig() }, { flopData.value = it }, FlopConfigError)
        return flopData
    }

    fun requestDailyTaskInfo() {
        request({ httpRequestCoroutine.getDailyTaskInfo() }, { dailyTaskInfo.value = it }, RequestDailyTaskInfoError)
    }

    fun requestAdMaterialInfo(requestTimes: String) {
        // getAdMaterialInfoSuccess(requestTimes) is called when the request starts, and what it
        // returns becomes the success handler. requestTimes is not sent to the endpoint.
        request({ httpRequestCoroutine.getAdMaterialInfo() }, getAdMaterialInfoSuccess(requestTimes), {
            LogUtils.i("AppLog", "class = RequestHomeViewModel,method = getAdMaterialInfo error = ${it.message}")
        })
    }

    fun newUserReward(): MutableLiveData<NewUserRewardBean> {
        val resp = MutableLiveData<NewUserRewardBean>()
        request({ httpRequestCoroutine.newUserReward() }, NewUserRewardSuccess(resp), NewUserRewardError)
        return resp
    }

    fun getAliAccountStatus(): MutableLiveData<AliAccountBean?> {
        val resp = MutableLiveData<AliAccountBean?>()
        request({ httpRequestCoroutine.getAliAccountStaus() }, AliAccountStatusSuccess(resp), AliAccountStatusError)
        return resp
    }

    fun addAliAccount(aliUserId: String): MutableLiveData<Any> {
        val resp = MutableLiveData<Any>()
        request({ httpRequestCoroutine.addAliAccount(aliUserId) }, AddAliAccountSuccess(resp), AddAliAccountError)
        return resp
    }

    fun addCash(cashReward: Double): MutableLiveData<Any> {
        val resp = MutableLiveData<Any>()
        // AddCashError also receives resp, so a caller observes one LiveData for both outcomes.
        request({ httpRequestCoroutine.addCash(cashReward) }, { resp.value = it }, AddCashError(resp))
        return resp
    }

    fun requestShortVideoConfig() {
        // redPlatRainTime, loadHomeConfig and loadConfig all reach this call, and all of them post
        // to shortVideoConfig.
        request({ httpRequestCoroutine.getShortVideoConfig() }, { shortVideoConfig.value = it }, ShortVideoConfigError)
    }

    /** The red-packet-rain time (redPacketTime) comes with the short-video config. */
    fun redPlatRainTime() = requestShortVideoConfig()

    /** 选择微信任务; the chosen task list is published on the returned LiveData. */
    fun choseWxTaskNew(daysType: Int): MutableLiveData<WxTaskNewBean> {
        val resp = MutableLiveData<WxTaskNewBean>()
        // choseWxTaskNewSuccess(resp) runs now and returns the handler, which publishes to this
        // call's own LiveData.
        request({ choseWxTaskNewRequest(daysType) }, choseWxTaskNewSuccess(resp), choseWxTaskNewError)
        return resp
    }

    /** 翻倍 / 复活: the doubled answer reward; the new balance goes to userCashInfo. */
    fun reportDouble(cashReward: Double, answerLogId: Int, isRevive: Int, isDouble: Int, watchAd: Int) {
        // On success, userCashInfo is replaced by the server's result. A failure is only logged.
        request({ reportDoubleRequest(cashReward, answerLogId, isRevive, isDouble, watchAd) }, { userCashInfo.value = it }, {
            LogUtils.i("AppLog", "class = RequestHomeViewModel,method = reportDouble error = ${it.message}")
        })
    }

    /*
     * The names the pages use for the LiveData and requests above.
     */
    val userCashInfoResult get() = userCashInfo
    /**
     * Each alias returns its field's instance. Observing withdrawInfo and answerWithdrawResult, or
     * configResult and shortVideoConfigResult, therefore means observing one LiveData.
     */
    val answerWithdrawResult get() = answerWithdraw
    val withdrawInfo get() = answerWithdraw
    val adRewardResult get() = adReward
    val videoReportResult get() = videoReport
    val listResult get() = homeVideoData
    val shortVideoConfigResult get() = shortVideoConfig
    val configResult get() = shortVideoConfig
    val checkInResult get() = alipaySignResult
    val checkInPreview get() = alipayPreRewardResult

    /**
     * Uses the defaults: a refresh with a page size of 10 at the current pageNo.
     */
    fun loadHomeData() = requestHomeData()

    fun loadPageData(page: Int) {
        // pageNo is set first, and the call is a refresh, so the page requested is exactly page
        // unless pageNo changes before the coroutine runs.
        pageNo = page
        requestHomeData()
    }

    /** The second home list, read through the signed video endpoints. */
    fun requestHomeInfo(isRefresh: Boolean, pageSize: Int = 10) {
        // This uses the same handlers as requestHomeData. Both lists write to homeVideoData and
        // share pageNo and guideFlag, so an observer cannot tell them apart.
        request({ httpRequestCoroutine.getHomeVideoData0(pageNo, pageSize, guideFlag) },
            HomeDataSuccessHandler(this, isRefresh, pageSize), HomeDataErrorHandler(isRefresh, this))
    }

    fun loadHomeConfig() = requestShortVideoConfig()

    fun loadConfig(isRefresh: Boolean) {
        LogUtils.i("AppLog", "class = RequestHomeViewModel,method = loadConfig isRefresh = $isRefresh")
        requestShortVideoConfig()
    }

    /** The user's answer counts and balance, without the withdraw tiers. */
    fun requestAnswerInfo(onlyRequestUser: Boolean) = requestAnswerWithdrawConfig(onlyRequestUser)

    /**
     * refreshAnswerData, loadUserState and refreshUserInfo all pass true. loadWithdrawState uses
     * the default, false.
     */
    fun refreshAnswerData() = requestAnswerWithdrawConfig(true)

    fun loadUserState() = requestAnswerWithdrawConfig(true)

    fun loadWithdrawState() = requestAnswerWithdrawConfig()

    fun loadRewardState() = requestAnswerWelfareConfig()

    fun loadActivityState() = getAlipaySignTask()

    fun refreshSignInfo() = getAlipaySignTask()

    fun getAlipayPreReward(id: Int) = alipayPreReward(id)

    /**
     * withdrawToAlipay and alipayWithdraw make the same call. withdrawToWx uses the four-argument
     * overload instead.
     */
    fun withdrawToAlipay(id: Int, attachAmount: Int) = alipaySign(id, attachAmount)

    fun withdrawToWx(id: Int, attachAmount: Int, doubleReward: Int, payType: Int) = alipaySign(id, attachAmount, doubleReward, payType)

    fun alipayWithdraw(id: Int, attachAmount: Int) = alipaySign(id, attachAmount)

    fun selectWelfare(daysType: Int) = choseWxTaskNew(daysType)

    fun reportEntryClick(type: String) = addUserBehavior(type)

    fun submitAnswer(
        answerResults: Int, cashReward: Double, awardType: Int, answerTime: Long, isGuideGesture: Int,
        isRedPacket: Int, answerId: Long, sceneType: Int,
    ) = reportUserAnswerData(answerResults, cashReward, awardType, answerTime, isGuideGesture, isRedPacket, answerId, sceneType)

    fun receiveAnswerReward(cashReward: Double, answerLogId: Int, isRevive: Int, isDouble: Int, watchAd: Int) =
        reportDouble(cashReward, answerLogId, isRevive, isDouble, watchAd)

    fun reportAnswerReward(cashReward: Double, yuanBao: Int, userYuanBao: Int, sceneType: Int, isShowAnima: Boolean = true) =
        shortVideo2Report(cashReward, yuanBao, userYuanBao, sceneType, isShowAnima)

    /** 签到加倍 after the reward ad; the result goes to checkInResult. */
    fun requestAdReward(id: Int, payType: Int = 1) {
        // Writes to the same alipaySignResult as alipaySign.
        request({ alipaySignDoubleRequest(id, payType) }, { alipaySignResult.value = it }, alipaySignDoubleError)
    }

    /**
     * reportEcpm and reportEcpmReward both use scene 0; only handleAdReward passes a chosen scene.
     */
    fun reportEcpm(bean: EcpmBean) = reportAdReward(bean, 0)

    fun reportEcpmReward(bean: EcpmBean) = reportAdReward(bean, 0)

    /** A rewarded ad closed: reports it; scene (the reward type) is stamped on the adReward result. */
    fun handleAdReward(bean: EcpmBean, scene: Int) = reportAdReward(bean, scene)

    fun updateRewardBalance(cashReward: Double, yuanBao: Int, userYuanBao: Int, sceneType: Int, isShowAnima: Boolean) =
        shortVideo2Report(cashReward, yuanBao, userYuanBao, sceneType, isShowAnima)

    /** 首页上报: the ad-material attribution of this install, sent with the request count. */
    fun reportHomepageRequest(requestTimes: String) = requestAdMaterialInfo(requestTimes)

    /**
     * reportRewardType and submitTask both claim the new-people reward with doubleReward 0.
     */
    fun reportRewardType(type: Int) = receiveNewPeopleReward(type)

    fun submitTask(type: Int) = receiveNewPeopleReward(type)

    fun refreshUserInfo() = requestAnswerWithdrawConfig(true)

    /** Refreshes the tab config cached under "tabCofig", which the pages read. */
    fun requestTabConfig() {
        // On success, the response is written to MMKV under "tabCofig" and no LiveData is posted,
        // so readers must read MMKV after the request ends. A failure leaves the cached config
        // unchanged.
        request({ httpRequestCoroutine.getTabConfig() }, { MmkvUtil.putObject("tabCofig", it) }, {
            LogUtils.i("AppLog", "class = RequestHomeViewModel,method = getTabConfig error = ${it.message}")
        })
    }
}
