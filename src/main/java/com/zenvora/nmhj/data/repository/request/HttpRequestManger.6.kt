package com.zenvora.nmhj.data.repository.request

import com.zenvora.nmhj.app.network.getApiService
import com.zenvora.nmhj.commonfunction.antifraud.bean.RiskConfigBean
import com.zenvora.nmhj.commonfunction.desktopWidget.bean.DeskWidgetConfigBean
import com.zenvora.nmhj.commonfunction.notification.bean.NoticeConfigBean
import com.zenvora.nmhj.commonfunction.notification.bean.NoticeConfigResp
import com.zenvora.nmhj.commonfunction.notification.bean.ResidentNoticeConfigBean
import com.zenvora.nmhj.data.model.bean.AdMaterialInfo
import com.zenvora.nmhj.data.model.bean.AdReportBean
import com.zenvora.nmhj.data.model.bean.AdReportResponse
import com.zenvora.nmhj.data.model.bean.AdRewardResponse
import com.zenvora.nmhj.data.model.bean.AliAccountBean
import com.zenvora.nmhj.data.model.bean.AliSignBean
import com.zenvora.nmhj.data.model.bean.AlipaySignBean
import com.zenvora.nmhj.data.model.bean.AlipayVipSignBean
import com.zenvora.nmhj.data.model.bean.AnswerWelfareBean
import com.zenvora.nmhj.data.model.bean.AnswerWelfareConfigBean
import com.zenvora.nmhj.data.model.bean.AnswerWithdrawBean
import com.zenvora.nmhj.data.model.bean.ApiPagerResponse
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.AriticleResponse
import com.zenvora.nmhj.data.model.bean.CheckInResp
import com.zenvora.nmhj.data.model.bean.CommonUserInfo
import com.zenvora.nmhj.data.model.bean.CompleteWxTaskBean
import com.zenvora.nmhj.data.model.bean.ConfigBean
import com.zenvora.nmhj.data.model.bean.DiaryWithdrawlRewardBean
import com.zenvora.nmhj.data.model.bean.DiaryWithdrawlTaskStatusBean
import com.zenvora.nmhj.data.model.bean.EcpmAvgBean
import com.zenvora.nmhj.data.model.bean.EcpmBean
import com.zenvora.nmhj.data.model.bean.EverydayWithdrawDirtyData
import com.zenvora.nmhj.data.model.bean.EverydayWithdrawStatus
import com.zenvora.nmhj.data.model.bean.ExtractBean
import com.zenvora.nmhj.data.model.bean.FlopBean
import com.zenvora.nmhj.data.model.bean.IngotsWithdrawBean
import com.zenvora.nmhj.data.model.bean.InterestAnswerQuestionBean
import com.zenvora.nmhj.data.model.bean.LotteryResultBean
import com.zenvora.nmhj.data.model.bean.LowGiftYuanBaoBean
import com.zenvora.nmhj.data.model.bean.MineWithdrawBean
import com.zenvora.nmhj.data.model.bean.NewPeopleRewardBean
import com.zenvora.nmhj.data.model.bean.NewUserRewardBean
import com.zenvora.nmhj.data.model.bean.RankingBean
import com.zenvora.nmhj.data.model.bean.ReceiveWxBean
import com.zenvora.nmhj.data.model.bean.RtaBean
import com.zenvora.nmhj.data.model.bean.SearchPageConfigBean
import com.zenvora.nmhj.data.model.bean.SearchShortVideoResultBean
import com.zenvora.nmhj.data.model.bean.ServiceConfigBean
import com.zenvora.nmhj.data.model.bean.ShortPlayConfigBean
import com.zenvora.nmhj.data.model.bean.ShortVideoBannerListBean
import com.zenvora.nmhj.data.model.bean.ShortVideoBugListBean
import com.zenvora.nmhj.data.model.bean.ShortVideoClassfiyDirectoryBean
import com.zenvora.nmhj.data.model.bean.ShortVideoConfig
import com.zenvora.nmhj.data.model.bean.ShortVideoListBean
import com.zenvora.nmhj.data.model.bean.ShortVideoWatchRecordBean
import com.zenvora.nmhj.data.model.bean.StartRecommedShortVideoConfigBean
import com.zenvora.nmhj.data.model.bean.SubmitSuggestionBean
import com.zenvora.nmhj.data.model.bean.TabConfig
import com.zenvora.nmhj.data.model.bean.TaskConfigNewConfig
import com.zenvora.nmhj.data.model.bean.TaskReceiveBean
import com.zenvora.nmhj.data.model.bean.TaskReportBean
import com.zenvora.nmhj.data.model.bean.UpdateBean
import com.zenvora.nmhj.data.model.bean.UserInfo
import com.zenvora.nmhj.data.model.bean.UserLoginInfo
import com.zenvora.nmhj.data.model.bean.UserWithdrawalResponse
import com.zenvora.nmhj.data.model.bean.VideoReportResponse
import com.zenvora.nmhj.data.model.bean.VipPriceConfigItemBean
import com.zenvora.nmhj.data.model.bean.WithdrawHelpConfig
import com.zenvora.nmhj.data.model.bean.WithdrawlConditionBean
import com.zenvora.nmhj.data.model.bean.WxAndTaskBean
import com.zenvora.nmhj.data.model.bean.WxTaskNewBean
import com.zenvora.nmhj.data.model.bean.commonBeforeConfigBean
import com.zenvora.nmhj.home.play.entity.HomeVideoEntity
import com.zenvora.nmhj.home.play.entity.LotteryResponseEntity
import com.zenvora.nmhj.home.play.entity.UserCashInfo

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import me.hgj.jetpackmvvm.network.AppException

/**
 * Each method here is a single request on the service returned by getApiService(), fetched again
 * on every call. The response is returned as the ApiResponse wrapper, so checking success is left
 * to the caller. Most methods switch to Dispatchers.IO, which lets them be called from the main
 * thread. withContext rethrows any failure from the request to the caller, and cancelling the
 * caller cancels the request.
 */
class HttpRequestManger {
    suspend fun visitorLogin(): ApiResponse<UserLoginInfo> = withContext(Dispatchers.IO){
        getApiService().visitorLogin()
    }

    suspend fun login(phone:String): ApiResponse<UserLoginInfo> = withContext(Dispatchers.IO){
        getApiService().login(phone)
    }
    suspend fun bindWx(code:String): ApiResponse<UserLoginInfo> = withContext(Dispatchers.IO){
        getApiService().bindWx(code)
    }
    suspend fun bindAlipay(code:String): ApiResponse<UserLoginInfo> = withContext(Dispatchers.IO){
        getApiService().bindAlipay(code)
    }

    /**
     * This method has no withContext, so the call runs in the caller's coroutine context. It
     * relies on the service call itself not blocking that thread.
     */
    suspend fun getProjectData(cid:Int,page: Int = 0,isdefaule:Boolean = false): ApiResponse<ApiPagerResponse<ArrayList<AriticleResponse>>> {
        // When isdefaule is true the default endpoint is called with cid only, and page is not
        // sent. With the defaults (page 0, false), the paged endpoint is called for page 0.
        return  if(isdefaule){
            getApiService().getDefaultProjectData(cid)
        }else{
            getApiService().getProjectData(cid,page)
        }
    }
    suspend fun getUserAccountInfo(): ApiResponse<CommonUserInfo> = withContext(Dispatchers.IO){
        getApiService().getUserAccountInfo()
    }
    suspend fun submitUserAppInfo(info: String): ApiResponse<Any> = withContext(Dispatchers.IO){
        getApiService().submitUserAppInfo(info)
    }
    /**
     * Registers and then logs in with the same credentials, so a successful call returns the login
     * response, not the register response. Like getProjectData, it does not switch to
     * Dispatchers.IO.
     */
    suspend fun register(phone:String,pwd:String): ApiResponse<UserInfo> {
        // The password is sent twice, in the second and third positions of register.
        val resp = getApiService().register(phone, pwd, pwd)
        // Login is attempted only after registration succeeds. A failed registration never reaches
        // the login endpoint.
        if (resp.isSuccess){
            // This uses the login overload that takes phone and password, not the phone-only login
            // used by login(phone).
            return getApiService().login(phone, pwd)
        }else{
            // Turns a registration failure into an exception, keeping the server's code and
            // message. The caller gets an AppException instead of a failed ApiResponse. A failed
            // login, by contrast, is returned as-is and not thrown.
            throw AppException(resp.responseCode, resp.responseMsg)
        }
    }
    suspend fun reportDouble(
        activityCoins: Double,
        behaviorType: Int,
        taskType: Int,
        activityCoinType: Int,
        watchNumber: Int
    ): ApiResponse<UserCashInfo> = withContext(Dispatchers.IO){
        getApiService().reportDouble(behaviorType, taskType, activityCoinType, watchNumber)
    }
    suspend fun reportLottery(
        secondType: Int,
        activityCoins: Double,
        watchNumber: Int
    ): ApiResponse<LotteryResponseEntity> = withContext(Dispatchers.IO){
        getApiService().reportLottery(secondType, activityCoins,watchNumber)
    }
    suspend fun reportTask(activityCoinType: Int,activityCoins: Double): ApiResponse<UserCashInfo> = withContext(Dispatchers.IO){
        getApiService().reportTask(activityCoinType,activityCoins)
    }
    suspend fun reportUserAnswerData(
        answerType: Int,
        activityCoins: Double,
        questionId: Long,
        answerResult: Int,
        answerCount: Int,
        answerTime: Long,
        behaviorType: Int
    ): ApiResponse<UserCashInfo> = withContext(Dispatchers.IO){
        getApiService().reportUserAnswerData(answerType, questionId, answerResult, answerCount, answerTime, behaviorType)
    }
    suspend fun reportActive(behaviorType: Int): ApiResponse<Any> = withContext(Dispatchers.IO){
        getApiService().reportActive(behaviorType)
    }
    suspend fun newUserReward(): ApiResponse<NewUserRewardBean> = withContext(Dispatchers.IO){
        getApiService().newUserReward()
    }
    suspend fun reportKeyBehavior( keyType: Int, journalNumber:String, bookId:String, chapterId:String,key: String,timeStamp: Long): ApiResponse<Any> = withContext(Dispatchers.IO){
        getApiService().reportKeyBehavior(keyType,journalNumber,bookId,chapterId,key,timeStamp)
    }
    suspend fun reportAdReward(reward: EcpmBean): ApiResponse<AdRewardResponse> = withContext(Dispatchers.IO){
        getApiService().reportAdReward(reward)
    }
    suspend fun getRtaInfo(): ApiResponse<RtaBean> = withContext(Dispatchers.IO){
        getApiService().getRtaInfo()
    }
    suspend fun updateVersion(): ApiResponse<UpdateBean> = withContext(Dispatchers.IO){
        getApiService().updateVersion()
    }
    suspend fun addCash(amount:Double): ApiResponse<Any> = withContext(Dispatchers.IO){
        getApiService().addCash(amount)
    }
    suspend fun addUserBehavior(amount:String): ApiResponse<Any> = withContext(Dispatchers.IO){
        getApiService().addUserBehavior(amount)
    }
    suspend fun getCommonConfig(): ApiResponse<ConfigBean> = withContext(Dispatchers.IO){
        getApiService().getCommonConfig()
    }

    suspend fun reportShortVideoSeeMemberData(
        compensationNumber: Long,
        chapterTitle: String,
        clientSource: String,
        videoWatchType: Int,
        ticketType: Int,
        operationType: Int,
        young: String,
        eflyer: String,
        operateTarget: String,
        pagePosition: String
    ): ApiResponse<Any> = withContext(Dispatchers.IO){
        // The map keys are the request field names sent to the server. Renaming a key changes what
        // the server receives, not only the local code. A new map is built on every call, so one
        // report's values never carry into another.
        val map = mutableMapOf<String,Any>()
        map["compensationNumber"]=compensationNumber
        map["chapterTitle"]=chapterTitle
        map["clientSource"]=clientSource
        map["videoWatchType"]=videoWatchType
        map["ticketType"]=ticketType
        map["operationType"]=operationType
        map["young"]=young
        map["eflyer"]=eflyer
        map["operateTarget"]=operateTarget
        map["pagePosition"]=pagePosition
        // This is the only builder that posts to shortVideoSeeMember. The other behaviour reports
        // post to shortVideoBehaviour or shortVideoSeeTime.
        getApiService().shortVideoSeeMember(map)
    }
    suspend fun reportShortVideoData(
        compensationNumber: Long,
        chapterTitle: String,
        clientSource: String,
        videoWatchType: Int,
        ticketType: Int,
        young: String,
        eflyer: String,
        operateTarget: String,
        pagePosition: String
    ): ApiResponse<Any> = withContext(Dispatchers.IO){
        // This map has no operationType or videoNumber keys, unlike the other shortVideoBehaviour
        // reports. The server receives those fields as absent, not as zero.
        val map = mutableMapOf<String,Any>()
        map["compensationNumber"]=compensationNumber
        map["chapterTitle"]=chapterTitle
        map["clientSource"]=clientSource
        map["videoWatchType"]=videoWatchType
        map["ticketType"]=ticketType
        map["young"]=young
        map["eflyer"]=eflyer
        map["operateTarget"]=operateTarget
        map["pagePosition"]=pagePosition
        // This endpoint also receives the maps from the three report methods below. The server can
        // only tell these requests apart by the keys present and their values.
        getApiService().shortVideoBehaviour(map)
    }
    suspend fun reportShortVideoUnLockData(
        compensationNumber: Long,
        chapterTitle: String,
        clientSource: String,
        videoWatchType: Int,
        ticketType: Int,
        operationType:Int,
        young: String,
        eflyer: String,
        operateTarget: String,
        pagePosition: String,
        videoNumber: Int
    ): ApiResponse<Any> = withContext(Dispatchers.IO){
        // The Unlock, SeeNumber and Collect reports build the same eleven keys and post to the
        // same endpoint. Which report is meant is carried only in the values passed, such as
        // operationType. A change to the key set in one should be checked against the others.
        val map = mutableMapOf<String,Any>()
        map["compensationNumber"]=compensationNumber
        map["chapterTitle"]=chapterTitle
        map["clientSource"]=clientSource
        map["videoWatchType"]=videoWatchType
        map["ticketType"]=ticketType
        map["operationType"]=operationType
        map["young"]=young
        map["eflyer"]=eflyer
        map["operateTarget"]=operateTarget
        map["pagePosition"]=pagePosition
        map["videoNumber"]=videoNumber
        getApiService().shortVideoBehaviour(map)
    }
    suspend fun reportShortVideoSeeNumberData(
        compensationNumber: Long,
        chapterTitle: String,
        clientSource: String,
        videoWatchType: Int,
        ticketType: Int,
        operationType:Int,
        young: String,
        eflyer: String,
        operateTarget: String,
        pagePosition: String,
        videoNumber: Int
    ): ApiResponse<Any> = withContext(Dispatchers.IO){
        // This has the same key set and endpoint as reportShortVideoUnLockData, so a request from
        // one cannot be told apart from the other by its shape.
        val map = mutableMapOf<String,Any>()
        map["compensationNumber"]=compensationNumber
        map["chapterTitle"]=chapterTitle
        map["clientSource"]=clientSource
        map["videoWatchType"]=videoWatchType
        map["ticketType"]=ticketType
        map["operationType"]=operationType
        map["young"]=young
        map["eflyer"]=eflyer
        map["operateTarget"]=operateTarget
        map["pagePosition"]=pagePosition
        map["videoNumber"]=videoNumber
        getApiService().shortVideoBehaviour(map)
    }
    suspend fun reportShortVideoCollectData(
        compensationNumber: Long,
        chapterTitle: String,
        clientSource: String,
        videoWatchType: Int,
        ticketType: Int,
        operationType:Int,
        young: String,
        eflyer: String,
        operateTarget: String,
        pagePosition: String,
        videoNumber: Int
    ): ApiResponse<Any> = withContext(Dispatchers.IO){
        // This also has the same key set and endpoint as reportShortVideoUnLockData.
        val map = mutableMapOf<String,Any>()
        map["compensationNumber"]=compensationNumber
        map["chapterTitle"]=chapterTitle
        map["clientSource"]=clientSource
        map["videoWatchType"]=videoWatchType
        map["ticketType"]=ticketType
        map["operationType"]=operationType
        map["young"]=young
        map["eflyer"]=eflyer
        map["operateTarget"]=operateTarget
        map["pagePosition"]=pagePosition
        map["videoNumber"]=videoNumber
        getApiService().shortVideoBehaviour(map)
    }
    suspend fun reportShortVideoSeeData(
        compensationNumber: Long,
        chapterTitle: String,
        clientSource: String,
        videoWatchType: Int,
        ticketType: Int,
        watchDuration:Int,
        young: String,
        eflyer: String,
        operateTarget: String,
        pagePosition: String,
        videoNumber:Int
    ): ApiResponse<Any> = withContext(Dispatchers.IO){
        // This posts to shortVideoSeeTime with watchDuration and videoNumber. It sends no
        // startTime, progressCache or playStatus, which reportShortVideoSeeTime sends to the same
        // endpoint.
        val map = mutableMapOf<String,Any>()
        map["compensationNumber"]=compensationNumber
        map["chapterTitle"]=chapterTitle
        map["clientSource"]=clientSource
        map["videoWatchType"]=videoWatchType
        map["ticketType"]=ticketType
        map["watchDuration"]=watchDuration
        map["young"]=young
        map["eflyer"]=eflyer
        map["operateTarget"]=operateTarget
        map["pagePosition"]=pagePosition
        map["videoNumber"]=videoNumber
        // Both reportShortVideoSeeData and reportShortVideoSeeTime post to this endpoint. The
        // server tells them apart by whether videoNumber or the playback-state keys are present.
        getApiService().shortVideoSeeTime(map)
    }
    suspend fun reportShortVideoSeeTime(
        compensationNumber: Long,
        chapterTitle: String,
        clientSource: String,
        videoWatchType: Int,
        ticketType: Int,
        watchDuration:Int,
        young: String,
        eflyer: String,
        operateTarget: String,
        pagePosition: String,
        startTime:Int,
        progressCache:Int,
        playStatus:Int
    ): ApiResponse<Any> = withContext(Dispatchers.IO){
        // This builds the same shared keys as reportShortVideoSeeData plus the three
        // playback-state fields. It sends no videoNumber.
        val map = mutableMapOf<String,Any>()
        map["compensationNumber"]=compensationNumber
        map["chapterTitle"]=chapterTitle
        map["clientSource"]=clientSource
        map["videoWatchType"]=videoWatchType
        map["ticketType"]=ticketType
        map["watchDuration"]=watchDuration
        map["young"]=young
        map["eflyer"]=eflyer
        map["operateTarget"]=operateTarget
        map["pagePosition"]=pagePosition
        map["startTime"]=startTime
        map["progressCache"]=progressCache
        map["playStatus"]=playStatus
        getApiService().shortVideoSeeTime(map)
    }
    /**
     * isAsc is sent as a Boolean here, while getStartShowDrama sends isAsc as an Int. The two
     * endpoints expect different types for the same field name.
     */
    suspend fun getHomeVideoData(videoWatchType: Int, clientSource: Int,isAsc:Boolean): ApiResponse<ArrayList<HomeVideoEntity.RespData>> =  withContext(Dispatchers.IO){
        val map = mutableMapOf<String,Any>()
        map["videoWatchType"]=videoWatchType
        map["clientSource"]=clientSource
        map["isAsc"]=isAsc
        getApiService().getHomeVideoData(map)
    }
    /**
     * This builds the same three-key map as getHomeVideoData and differs only in the endpoint,
     * getHomeVideoData0.
     */
    suspend fun getHomeVideoData0(videoWatchType: Int, clientSource: Int,isAsc:Boolean): ApiResponse<ArrayList<HomeVideoEntity.RespData>> =  withContext(Dispatchers.IO){
        val map = mutableMapOf<String,Any>()
        map["videoWatchType"]=videoWatchType
        map["clientSource"]=clientSource
        map["isAsc"]=isAsc
        getApiService().getHomeVideoData0(map)
    }
    suspend fun cancellation(): ApiResponse<Any> = withContext(Dispatchers.IO){
        getApiService().cancellation()
    }
    suspend fun getServiceConfig(): ApiResponse<ServiceConfigBean> = withContext(Dispatchers.IO){
        getApiService().getServiceConfig()
    }
    /**
     * The result type is nullable inside the wrapper, so a successful response may still carry no
     * data.
     */
    suspend fun shortVideo1Report(supplementNumbers:Int, videoWatchType: Double, videoNumbers: Int): ApiResponse<VideoReportResponse?> = withContext(Dispatchers.IO){
        getApiService().shortVideo1Report(supplementNumbers, videoNumbers)
    }
    /**
     * As with shortVideo1Report, a successful response may still carry no data.
     */
    suspend fun shortVideo2Report(videoWatchType:Double,consumerVip:Int, numbers: Int): ApiResponse<VideoReportResponse?> = withContext(Dispatchers.IO){
        getApiService().shortVideo2Report(consumerVip, numbers)
    }
    suspend fun shortVideo5Report(videoNumbers:Int,ticketType: Int): ApiResponse<VideoReportResponse> = withContext(Dispatchers.IO){
        getApiService().shortVideo5Report(videoNumbers, ticketType)
    }
    suspend fun shortVideo4Report(videoWatchType:Int,fromSource: Int): ApiResponse<VideoReportResponse> = withContext(Dispatchers.IO){
        getApiService().shortVideo4Report(videoWatchType, fromSource)
    }

    /**
     * The arguments are passed in the same order as the endpoint's parameters: amount, then
     * cashType.
     */
    suspend fun alipayPreReward(amount:Int,cashType:Int): ApiResponse<CheckInResp> = withContext(Dispatchers.IO){
        getApiService().alipayPreReward(amount, cashType)
    }
    suspend fun getExtractRecord(pageNo:Int,pageSize:Int): ApiResponse<ExtractBean> = withContext(Dispatchers.IO){
        getApiService().getExtractRecord(pageNo, pageSize)
    }
    suspend fun getFlopConfig(): ApiResponse<FlopBean> = withContext(Dispatchers.IO){
        getApiService().getFlopConfig()
    }

    /**
     * This calls taskalipayPreReward, a different endpoint from alipayPreReward, even though it
     * takes the same arguments.
     */
    suspend fun TaskalipayPreReward(amount:Int, cashType:Int): ApiResponse<CheckInResp> = withContext(Dispatchers.IO){
        getApiService().taskalipayPreReward(amount, cashType)
    }
    /**
     * All five arguments are forwarded in the same order. Swapping payType and wdOrderType would
     * still compile, because both are Int.
     */
    suspend fun userWithdrawal(cash:Double,payType:Int,wdOrderType:Int,videoNum:Int,behaviorType:Int): ApiResponse<UserWithdrawalResponse> = withContext(Dispatchers.IO){
        getApiService().userWithdrawal(cash, payType, wdOrderType,videoNum,behaviorType)
    }

    suspend fun submitSuggestion(bean: SubmitSuggestionBean): ApiResponse<Any> = withContext(Dispatchers.IO){
        getApiService().submitSuggestion(bean)
    }
    suspend fun getRankingList(): ApiResponse<RankingBean> = withContext(Dispatchers.IO){
        getApiService().getRankingList()
    }
    suspend fun getAdMaterialInfo(): ApiResponse<AdMaterialInfo> = withContext(Dispatchers.IO){
        getApiService().getAdMaterialInfo()
    }
    suspend fun adShowReport(bean: AdReportBean): ApiResponse<AdReportResponse> = withContext(Dispatchers.IO){
        getApiService().adShowReport(bean)
    }
    suspend fun adCloseReport(bean: AdReportBean): ApiResponse<AdReportResponse> = withContext(Dispatchers.IO){
        getApiService().adCloseReport(bean)
    }
    /**
     * playType is sent next to the report bean, as its own argument.
     */
    suspend fun adShowToBackReport(bean: AdReportBean, playType:Int): ApiResponse<AdReportResponse> = withContext(Dispatchers.IO){
        getApiService().adShowToBackReport(bean, playType)
    }
    suspend fun aliSignature(): ApiResponse<AliSignBean> = withContext(Dispatchers.IO){
        getApiService().aliSignature()
    }
    suspend fun getShortVideoBannerList(): ApiResponse<ShortVideoBannerListBean> = withContext(Dispatchers.IO){
        getApiService().getShortVideoBannerList()
    }

    suspend fun getShortVideoConfig(): ApiResponse<ShortVideoConfig> = withContext(Dispatchers.IO){
        getApiService().getShortVideoConfig()
    }

    suspend fun alipaySign(cashType:Int,signType:Int): ApiResponse<CheckInResp> = withContext(Dispatchers.IO){
        getApiService().alipaySign(cashType, signType)
    }

    /**
     * This takes the same four Int arguments in the same order as TaskAlipaySignNew but calls a
     * different endpoint. Positional Int arguments swap silently, so the order has to match the
     * service signature.
     */
    suspend fun alipaySignNew(cashType:Int,extraType:Int, signDay:Int, signType:Int): ApiResponse<CheckInResp> = withContext(Dispatchers.IO){
        getApiService().alipaySignNew(cashType,extraType, signDay,signType)
    }
    /**
     * This calls taskAlipaySignNew, not alipaySignNew.
     */
    suspend fun TaskAlipaySignNew(cashType:Int,extraType:Int, signDay:Int, signType:Int): ApiResponse<CheckInResp> = withContext(Dispatchers.IO){
        getApiService().taskAlipaySignNew(cashType,extraType, signDay,signType)
    }
    suspend fun alipaySignDouble(cashType:Int,signType:Int): ApiResponse<CheckInResp> = withContext(Dispatchers.IO){
        getApiService().alipaySignDouble(cashType,signType)
    }
    suspend fun submitAlipayTradeStatus(status:Int): ApiResponse<Any> = withContext(Dispatchers.IO){
        getApiService().submitAlipayTradeStatus(status)
    }
    suspend fun getAnswerWelfareConfig(): ApiResponse<AnswerWelfareBean> = withContext(Dispatchers.IO){
        getApiService().getAnswerWelfareConfig()
    }
    suspend fun getAnswerWelfareNewConfig(): ApiResponse<AnswerWelfareConfigBean> = withContext(Dispatchers.IO){
        getApiService().getAnswerWelfareNewConfig()
    }
    suspend fun getAnswerWithdrawConfig(): ApiResponse<AnswerWithdrawBean> = withContext(Dispatchers.IO){
        getApiService().getAnswerWithdrawConfig()
    }
    suspend fun welfareAdReport(behaviorType: Int): ApiResponse<Any>  = withContext(Dispatchers.IO){
        getApiService().welfareAdReport(behaviorType)
    }
    suspend fun getMineWithdrawConfig(): ApiResponse<MineWithdrawBean> = withContext(Dispatchers.IO){
        getApiService().getMineWithdrawConfig()
    }
    suspend fun getWithdrawlCondition(): ApiResponse<WithdrawlConditionBean> = withContext(Dispatchers.IO){
        getApiService().getWithdrawlCondition()
    }

    suspend fun getIngotsWithdrawConfig(): ApiResponse<IngotsWithdrawBean> = withContext(Dispatchers.IO){
        getApiService().getIngotsWithdrawConfig()
    }
    suspend fun updateUserData(): ApiResponse<Any> = withContext(Dispatchers.IO){
        getApiService().updateUserData()
    }
    suspend fun getEveryDayRandomAdShortDrama(): ApiResponse<ShortVideoListBean> = withContext(Dispatchers.IO){
        getApiService().getEveryDayRandomAdShortDrama()
    }
    suspend fun getUserShortDramaView(): ApiResponse<ShortVideoWatchRecordBean> = withContext(Dispatchers.IO){
        getApiService().getUserShortDramaView()
    }
    suspend fun getUserChaseDrama(): ApiResponse<ShortVideoWatchRecordBean> = withContext(Dispatchers.IO){
        getApiService().getUserChaseDrama()
    }
    suspend fun getShortDramaInfo(videoId: String): ApiResponse<ShortVideoWatchRecordBean> = withContext(Dispatchers.IO){
        getApiService().getShortDramaInfo(videoId)
    }
    suspend fun getHomeRandomAnswerQuestion(): ApiResponse<InterestAnswerQuestionBean> = withContext(Dispatchers.IO){
        getApiService().getHomeRandomAnswerQuestion()
    }
    suspend fun getShortDramaGroupDirectory(): ApiResponse<ShortVideoClassfiyDirectoryBean> = withContext(Dispatchers.IO){
        getApiService().getShortDramaGroupDirectory()
    }
    suspend fun getShortDramaViewList(id: Int,pageIndex:Int): ApiResponse<ShortVideoListBean> = withContext(Dispatchers.IO){
        getApiService().getShortDramaViewList(id, pageIndex)
    }
    /**
     * Paging is left to the caller. pageIndex and pageSize are sent unchanged, with no clamping or
     * defaults.
     */
    suspend fun shortDramaSearch(pageIndex: Int,pageSize:Int,keyword:String): ApiResponse<SearchShortVideoResultBean> = withContext(Dispatchers.IO){
        getApiService().shortDramaSearch(pageIndex, pageSize, keyword)
    }
    suspend fun getSearchPageConfig(): ApiResponse<SearchPageConfigBean> = withContext(Dispatchers.IO){
        getApiService().getSearchPageConfig()
    }
    suspend fun getNoticeConfig(): ApiResponse<NoticeConfigResp> = withContext(Dispatchers.IO){
        getApiService().getNoticeConfig()
    }
    suspend fun getUserEcpmAvg(): ApiResponse<EcpmAvgBean> = withContext(Dispatchers.IO){
        getApiService().getUserEcpmAvg()
    }

    suspend fun getRiskConfig(): ApiResponse<RiskConfigBean> = withContext(Dispatchers.IO){
        getApiService().getRiskConfig()
    }
    /**
     * All four arguments are Int and go to the endpoint in this exact order.
     */
    suspend fun reportRisk(position:Int, operationType:Int,duration:Int,id:Int): ApiResponse<Any> = withContext(Dispatchers.IO){
        getApiService().reportRisk(position, operationType,duration,id)
    }

    suspend fun getTaskConfig(): ApiResponse<TaskReceiveBean> = withContext(Dispatchers.IO){
        getApiService().getTaskConfig()
    }
    suspend fun getNorNoticeConfig(): ApiResponse<NoticeConfigBean> = withContext(Dispatchers.IO){
        getApiService().getNorNoticeConfig()
    }
    suspend fun getTaskConfigNew(): ApiResponse<TaskConfigNewConfig> = withContext(Dispatchers.IO){
        getApiService().getTaskConfigNew()
    }
    suspend fun reportTaskNew(taskKey:Int): ApiResponse<TaskReportBean> = withContext(Dispatchers.IO){
        getApiService().reportTaskNew(taskKey)
    }

    suspend fun addDiaryWithdrawlTaskProgress(): ApiResponse<Any> = withContext(Dispatchers.IO){
        getApiService().addDiaryWithdrawlTaskProgress()
    }

    suspend fun getDiaryWithdrawlTaskStatus(): ApiResponse<DiaryWithdrawlTaskStatusBean> = withContext(Dispatchers.IO){
        getApiService().getDiaryWithdrawlTaskStatus()
    }
    suspend fun getDiaryWithdrawlTaskReward(sort:Int): ApiResponse<DiaryWithdrawlRewardBean> = withContext(Dispatchers.IO){
        getApiService().getDiaryWithdrawlTaskReward(sort)
    }
    suspend fun getDiaryWithdrawlTaskPreReward(cashType:Int): ApiResponse<DiaryWithdrawlRewardBean> = withContext(Dispatchers.IO){
        getApiService().getDiaryWithdrawlTaskPreReward(cashType)
    }
    /**
     * The three Int arguments are forwarded in the order dramaId, type, showNumber.
     */
    suspend fun getOneDayHotShortDrama(dramaId:Int,type:Int,showNumber:Int): ApiResponse<ShortVideoWatchRecordBean> = withContext(Dispatchers.IO){
        getApiService().getOneDayHotShortDrama(dramaId,type,showNumber)
    }
    /**
     * The four rank queries share the signature (type, pageIndex, pageSize) and differ only in
     * their endpoint.
     */
    suspend fun getYesterdayHotRank(type:Int,pageIndex:Int,pageSize:Int): ApiResponse<ShortVideoListBean> = withContext(Dispatchers.IO){
        getApiService().getYesterdayHotRank(type,pageIndex,pageSize)
    }
    suspend fun getYesterdayChaseRank(type:Int,pageIndex:Int,pageSize:Int): ApiResponse<ShortVideoListBean> = withContext(Dispatchers.IO){
        getApiService().getYesterdayChaseRank(type,pageIndex,pageSize)
    }
    suspend fun getTotalPlayRank(type:Int,pageIndex:Int,pageSize:Int): ApiResponse<ShortVideoListBean> = withContext(Dispatchers.IO){
        getApiService().getTotalPlayRank(type,pageIndex,pageSize)
    }
    suspend fun getTotalChaseRank(type:Int,pageIndex:Int,pageSize:Int): ApiResponse<ShortVideoListBean> = withContext(Dispatchers.IO){
        getApiService().getTotalChaseRank(type,pageIndex,pageSize)
    }

    suspend fun getDailyTaskInfo(): ApiResponse<EverydayWithdrawDirtyData> = withContext(Dispatchers.IO){
        getApiService().getDailyTaskInfo()
    }
    suspend fun reportDailyTaskInfo(code:Int): ApiResponse<EverydayWithdrawStatus> = withContext(Dispatchers.IO){
        getApiService().reportDailyTaskInfo(code)
    }

    suspend fun getWxAndTask(): ApiResponse<WxAndTaskBean> = withContext(Dispatchers.IO){
        getApiService().getWxAndTask()
    }
    suspend fun getWxTaskNew(): ApiResponse<WxTaskNewBean> = withContext(Dispatchers.IO){
        getApiService().getWxTaskNew()
    }
    suspend fun choseWxTaskNew(status:Int): ApiResponse<WxTaskNewBean> = withContext(Dispatchers.IO){
        getApiService().choseWxTaskNew(status)
    }
    suspend fun receiveWxTaskNew(level:Int): ApiResponse<ReceiveWxBean> = withContext(Dispatchers.IO){
        getApiService().receiveWxTaskNew(level)
    }

    suspend fun completeWxTask(status:Int): ApiResponse<CompleteWxTaskBean> = withContext(Dispatchers.IO){
        getApiService().completeWxTask(status)
    }

    suspend fun addLowGiftYuanBaoReward(check:Int): ApiResponse<LotteryResultBean> = withContext(Dispatchers.IO){
        getApiService().addLowGiftYuanBaoReward(check)
    }
    suspend fun addLowGiftYuanBaoOtherReward(): ApiResponse<LotteryResultBean> = withContext(Dispatchers.IO){
        getApiService().addLowGiftYuanBaoOtherReward()
    }
    suspend fun getLowGiftYuanBaoConfig(source:Int): ApiResponse<LowGiftYuanBaoBean> = withContext(Dispatchers.IO){
        getApiService().getLowGiftYuanBaoConfig(source)
    }
    suspend fun getLowGiftYuanBaoOtherConfig(): ApiResponse<LowGiftYuanBaoBean> = withContext(Dispatchers.IO){
        getApiService().getLowGiftYuanBaoOtherConfig()
    }
    suspend fun getReciveNewPeopleRewardStatus(): ApiResponse<NewPeopleRewardBean> = withContext(Dispatchers.IO){
        getApiService().getReciveNewPeopleRewardStatus()
    }
    /**
     * type and raffleNumber are forwarded in this order. Both are Int, so a swap would still
     * compile.
     */
    suspend fun reciveNewPeopleReward(type:Int,raffleNumber:Int): ApiResponse<NewPeopleRewardBean> = withContext(Dispatchers.IO){
        getApiService().reciveNewPeopleReward(type,raffleNumber)
    }
    suspend fun addAliAccount(aliAccount:String): ApiResponse<Any> = withContext(Dispatchers.IO){
        getApiService().addAliAccount(aliAccount)
    }

    suspend fun getAliAccountStaus(): ApiResponse<AliAccountBean> = withContext(Dispatchers.IO){
        getApiService().getAliAccountStaus()
    }
    suspend fun getTaskSignTask(): ApiResponse<AlipaySignBean> = withContext(Dispatchers.IO){
        getApiService().getTaskSignTask()
    }
    suspend fun getStartShowDramaConfig(): ApiResponse<StartRecommedShortVideoConfigBean> = withContext(Dispatchers.IO){
        getApiService().getStartShowDramaConfig()
    }
    /**
     * isAsc is an Int here, unlike the Boolean sent by getHomeVideoData.
     */
    suspend fun getStartShowDrama(videoWatchType: Int,clientSource: Int,isAsc: Int,showNumber: Int): ApiResponse<ShortVideoListBean> = withContext(Dispatchers.IO){
        getApiService().getStartShowDrama(videoWatchType,clientSource,isAsc,showNumber)
    }

    suspend fun getShortPlayConfig(): ApiResponse<ShortPlayConfigBean> = withContext(Dispatchers.IO){
        getApiService().getShortPlayConfig()
    }
    suspend fun getCommonBeforeConfig(): ApiResponse<commonBeforeConfigBean> = withContext(Dispatchers.IO){
        getApiService().getCommonBeforeConfig()
    }
    suspend fun getAlipaySignTask(): ApiResponse<AlipaySignBean> = withContext(Dispatchers.IO){
        getApiService().getAlipaySignTask()
    }
    suspend fun getResidentNoticeConfig(): ApiResponse<ResidentNoticeConfigBean> = withContext(Dispatchers.IO){
        getApiService().getResidentNoticeConfig()
    }
    suspend fun getPurchasedDrama(): ApiResponse<ShortVideoBugListBean> = withContext(Dispatchers.IO){
        getApiService().getPurchasedDrama()
    }
    /**
     * price is forwarded as an Int, exactly as received. No conversion to another unit happens
     * here.
     */
    suspend fun getSdkCirclePaySign(ticketType: Int,number:Int,price:Int): ApiResponse<AlipayVipSignBean> = withContext(Dispatchers.IO){
        getApiService().getSdkCirclePaySign(ticketType, number, price)
    }
    /**
     * All six arguments are Int and are forwarded positionally. Reordering them at a call site
     * would still compile but send wrong values.
     */
    suspend fun getTradeAppPay(
        videoType: Int,
        payType: Int,
        channelType: Int,
        fromSource: Int,
        payMethod: Int,
        entryPage: Int
    ): ApiResponse<AlipayVipSignBean> = withContext(Dispatchers.IO){
        getApiService().getTradeAppPay(videoType, payType, channelType, fromSource, payMethod, entryPage)
    }
    suspend fun getDeskWidgetConfig(): ApiResponse<DeskWidgetConfigBean> = withContext(Dispatchers.IO){
        getApiService().getDeskWidgetConfig()
    }
    suspend fun getVipPriceConfig(): ApiResponse<VipPriceConfigItemBean> = withContext(Dispatchers.IO){
        getApiService().getVipPriceConfig()
    }

    suspend fun getTabConfig(): ApiResponse<TabConfig> = withContext(Dispatchers.IO){
        getApiService().getTabConfig()
    }

    /**
     * The payload is a List, not a single bean like the other config calls.
     */
    suspend fun getWithdrawHelpConfig(): ApiResponse<List<WithdrawHelpConfig>> = withContext(Dispatchers.IO){
        getApiService().getWithdrawHelpConfig()
    }
}
