/*
 * Gives the app's view models one suspend method per backend request, mostly by forwarding
 * arguments in order to the service returned by getApiService() and handing back its ApiResponse
 * untouched. HttpRequestManger declares no properties, so no state is shared between calls and its
 * methods can be called in any order. Most methods move the request onto Dispatchers.IO with
 * withContext. Others wrap it in coroutineScope and async and stay on the caller's dispatcher, and
 * getProjectData and register call the service directly. Only register checks isSuccess; every
 * other method leaves success and failure handling to its caller.
 */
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
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.network.AppException

/**
 * Has no constructor parameters or properties, so a method's result depends only on its arguments
 * and on what getApiService() returns at call time.
 */
class HttpRequestManger {


    /**
     * Sends id and payType, in that order, to getDailyCashReward; the method name and the endpoint
     * name differ, so trace this request by the endpoint.
     */
    suspend fun alipayPreReward(id: Int, payType: Int): ApiResponse<CheckInResp> {
        // withContext suspends the caller while the request runs on the IO pool, then resumes in
        // the caller's context with the ApiResponse; anything the service throws is rethrown to
        // the caller unchanged.
        return withContext(Dispatchers.IO) {
            getApiService().getDailyCashReward(id, payType)
        }
    }

    /**
     * 签名
     */
    suspend fun alipaySign(id: Int, attachAmount: Int): ApiResponse<CheckInResp> {
        // attachAmount becomes the second argument of receiveDailyCash, and the result has the
        // same CheckInResp type as alipayPreReward.
        return withContext(Dispatchers.IO) {
            getApiService().receiveDailyCash(id, attachAmount)
        }
    }

    /**
     * 获取支付宝签名
     */
    suspend fun aliSignature(): ApiResponse<AliSignBean> {
        // coroutineScope plus async with no dispatcher argument starts a child coroutine in the
        // caller's context and waits for it at once, so the request runs on whatever dispatcher
        // the caller uses; an exception thrown in async cancels the scope and is rethrown from
        // coroutineScope.
        return coroutineScope {
            async {
                getApiService().getAliSignature()
            }.await()
        }
    }

    /**
     * 上报用户行为
     */
    suspend fun addUserBehavior(type: String): ApiResponse<Any> {
        // type is passed through as a String; with ApiResponse<Any> the caller can rely only on
        // the status fields, not on a typed body.
        return withContext(Dispatchers.IO) {
            getApiService().addUserBehavior(type)
        }
    }

    /**
     * The int type is the only input; the reward comes back as a LotteryResultBean, the same type
     * addLowGiftYuanBaoOtherReward returns.
     */
    suspend fun addLowGiftYuanBaoReward(type: Int): ApiResponse<LotteryResultBean> {
        return withContext(Dispatchers.IO) {
            getApiService().addLowGiftYuanBaoReward(type)
        }
    }

    /**
     * Takes no arguments and calls a different endpoint than addLowGiftYuanBaoReward, though both
     * yield LotteryResultBean.
     */
    suspend fun addLowGiftYuanBaoOtherReward(): ApiResponse<LotteryResultBean>{
        return withContext(Dispatchers.IO) {
            getApiService().addLowGiftYuanBaoOtherReward()
        }
    }


    /**
     * The deferred named answerConfig holds the getDesktopPendantConfig response; it is awaited
     * straight away, so nothing runs in parallel.
     */
    suspend fun getDeskWidgetConfig(): ApiResponse<DeskWidgetConfigBean> = coroutineScope {
        val answerConfig = async { getApiService().getDesktopPendantConfig() }
        answerConfig.await()
    }

    /**
     * The endpoint is getCommonAdConfig and its body is typed as ConfigBean; the request stays on
     * the caller's dispatcher.
     */
    suspend fun getCommonConfig(): ApiResponse<ConfigBean> = coroutineScope {
        async { getApiService().getCommonAdConfig() }.await()
    }

    /**
     * Pairs with getDiaryWithdrawlTaskPreReward: both take payType and return
     * DiaryWithdrawlRewardBean, but this one calls getDiaryWithdrawRewards.
     */
    suspend fun getDiaryWithdrawlTaskReward(payType: Int): ApiResponse<DiaryWithdrawlRewardBean> = coroutineScope {
        val answerConfig = async { getApiService().getDiaryWithdrawRewards(payType) }
        answerConfig.await()
    }

    /**
     * Calls getPrizeDrawAmount with payType; its response uses the same bean type as the claim
     * call above it.
     */
    suspend fun getDiaryWithdrawlTaskPreReward(payType: Int): ApiResponse<DiaryWithdrawlRewardBean> = coroutineScope {
        val answerConfig = async { getApiService().getPrizeDrawAmount(payType) }
        answerConfig.await()
    }

    /**
     * Returns EverydayWithdrawDirtyData; reportDailyTaskInfo further down sends a task code to a
     * separate endpoint.
     */
    suspend fun getDailyTaskInfo(): ApiResponse<EverydayWithdrawDirtyData> = coroutineScope {
        val taskConfig = async { getApiService().getDailyTaskInfo() }
        taskConfig.await()
    }



    /**
     * 统一下单接口。
     */
    suspend fun getTradeAppPay(
        goodsType: Int,
        payType: Int,
        cardId: Int,
        goodsId: Int,
        unlockVideoType: Int,
        activateDiscounts: Int
    ): ApiResponse<AlipayVipSignBean> = coroutineScope {
        // Delegates to the file-private tradeAppPayAnswerConfig, so two nested coroutineScopes
        // run, and neither changes the dispatcher.
        async {
            // The six ints go in the declared order, goodsType through activateDiscounts; all are
            // Int, so the compiler cannot catch a swapped pair.
            tradeAppPayAnswerConfig(
                goodsType,
                payType,
                cardId,
                goodsId,
                unlockVideoType,
                activateDiscounts
            )
        }.await()
    }

    /**
     * 获取用户账号信息
     */
    suspend fun getUserAccountInfo(): ApiResponse<CommonUserInfo> =
        coroutineScope {
            // The endpoint is getUserInfo, but the body is typed CommonUserInfo rather than the
            // UserInfo that register returns.
            async { getApiService().getUserInfo() }.await()
        }

    /**
     * 获取用户追剧列表
     */
    suspend fun getUserChaseDrama(): ApiResponse<ShortVideoWatchRecordBean> =
        coroutineScope {
            // The page arguments are fixed at 1 and 50 here; callers cannot request another page
            // through this method.
            async { getApiService().getUserChaseDrama(1, 50) }.await()
        }

    /**
     * 获取用户ecpm
     */
    suspend fun getUserEcpmAvg(): ApiResponse<EcpmAvgBean> =
        coroutineScope {
            // The outer coroutineScope only opens a child scope; withContext is what moves the
            // request onto the IO pool.
            withContext(Dispatchers.IO) {
                getApiService().getUserEcpmAvg()
            }
        }

    /**
     * 获取用户短剧观看记录
     */
    suspend fun getUserShortDramaView(): ApiResponse<ShortVideoWatchRecordBean> =
        coroutineScope {
            // Uses fixed arguments 1 and 30 and returns the same ShortVideoWatchRecordBean type as
            // getUserChaseDrama.
            async { getApiService().getUserShortDramaView(1, 30) }.await()
        }

    /**
     * 获VIP价格配置
     */
    suspend fun getVipPriceConfig(): ApiResponse<VipPriceConfigItemBean> =
        coroutineScope {
            // getPayVipConfig's body is typed as a single VipPriceConfigItemBean.
            async { getApiService().getPayVipConfig() }.await()
        }



   /**
    * taskId and cashReward are sent to reportTaskCash; the UserCashInfo in the reply is what the
    * caller reads back.
    */
   suspend fun reportTask(taskId:Int,cashReward:Double): ApiResponse<UserCashInfo> {
        return  coroutineScope {
            async {
                getApiService().reportTaskCash(taskId,cashReward)
            }.await()
        }
    }
   /**
    * Sends only taskId, to completeTask, and returns TaskReportBean, a different type from
    * reportTask's UserCashInfo.
    */
   suspend fun reportTaskNew(taskId:Int): ApiResponse<TaskReportBean> {
        return  coroutineScope {
            async {
                getApiService().completeTask(taskId)
            }.await()
        }
    }
    /**
     * One of two reportUserAnswerData overloads; Kotlin picks this one for six arguments (Int,
     * Long, Int, Int, Long, Int). It stays on the caller's dispatcher, while the seven-argument
     * overload switches to IO.
     */
    suspend fun reportUserAnswerData(answerResults:Int,answerTime:Long,isGuideGesture:Int,isRedPacket:Int,answerId:Long,sceneType:Int):ApiResponse<UserCashInfo>{
        return  coroutineScope {
            async {
                getApiService().reportAnswerResult(answerResults,answerTime,isGuideGesture,isRedPacket,answerId,sceneType)
            }.await()

        }
    }

    /**
     * All eleven values are forwarded to unlockShortDrama in this order, and the response
     * body is left untyped.
     */
    suspend fun reportShortVideoUnLockData(shortDramaId: Long,
                                  shortDramaTitle: String,
                                  shortDramaCoverImage: String,
                                  shortDramaStatus: Int,
                                  shortDramaTotal: Int,
                                  shortDramaCurrent: Int,
                                  shortDramaType: String,
                                  shortDramaDesc: String,
                                  shortDramaScriptName: String,
                                  shortDramaScriptAuthor: String,
                                  shortDramaUnlock: Int): ApiResponse<Any?> {
        // Unlike the other short-drama report methods, this one does not switch to Dispatchers.IO;
        // it runs on the caller's dispatcher.
        return  coroutineScope {
            async {
                 getApiService().unlockShortDrama(shortDramaId, shortDramaTitle, shortDramaCoverImage, shortDramaStatus,
                     shortDramaTotal, shortDramaCurrent, shortDramaType, shortDramaDesc, shortDramaScriptName, shortDramaScriptAuthor, shortDramaUnlock)
            }.await()
        }

    }

    /**
     * pageNum, pageSize and keyWord are forwarded unchanged in that order, and nothing here checks
     * them.
     */
    suspend fun shortDramaSearch(
        pageNum:Int,
        pageSize:Int,
         keyWord:String
    ): ApiResponse<SearchShortVideoResultBean> {
        return  coroutineScope {
            async {
                getApiService().searchShortDrama(pageNum,pageSize,keyWord)
            }.await()
        }
    }

    /**
     * 修改用户数据
     */
    suspend fun updateUserData(): ApiResponse<Any> = coroutineScope {
        // updateUser is called with no arguments, so no user field is sent from this method.
        async {
            getApiService().updateUser()
        }.await()
    }

    /**
     * 检查更新
     */
    suspend fun updateVersion(): ApiResponse<UpdateBean> = coroutineScope {
       // The version check returns UpdateBean as it arrives; comparing versions is left to the
       // caller.
       async {
            getApiService().checkAppVersionUpdate()
       }.await()
    }

    /**
     * 提交提问
     */
    suspend fun submitSuggestion(mSuggestionBean: SubmitSuggestionBean): ApiResponse<Any> = coroutineScope {
        // Unpacks four SubmitSuggestionBean fields in a fixed order: experienceEvaluation,
        // problemType, problemDescription, contact. A field added to the bean is not sent unless
        // this call changes too.
        withContext(Dispatchers.IO) {
            getApiService().submitSuggestion(
                    mSuggestionBean.experienceEvaluation,
                    mSuggestionBean.problemType,
                    mSuggestionBean.problemDescription,
                    mSuggestionBean.contact
            )
        }
    }

    /**
     * 上传App信息
     */
    suspend fun submitUserAppInfo(appInfo: String): ApiResponse<Any> = coroutineScope {
        // appInfo is sent as a single string, so any formatting of it happens before this call.
        withContext(Dispatchers.IO) {
            getApiService().submitUserAppInfo(appInfo)
        }
    }

    /**
     * 提交支付宝交易状态
     */
    suspend fun submitAlipayTradeStatus(status: Int): ApiResponse<Any> = coroutineScope {
        // status is sent as-is to submitTradeStatus; only the response status comes back.
        async {
            getApiService().submitTradeStatus(status)
        }.await()
    }

    /**
     * Needs no credentials and returns the same UserLoginInfo type as login, bindWx and
     * bindAlipay.
     */
    suspend fun visitorLogin(): ApiResponse<UserLoginInfo> = withContext(Dispatchers.IO){
        getApiService().visitorLogin()
    }

    /**
     * phone is the only input and goes to wxLogin.
     */
    suspend fun login(phone:String): ApiResponse<UserLoginInfo> = withContext(Dispatchers.IO){
        getApiService().wxLogin(phone)
    }
    /**
     * The code goes to bindWx, and the reply has the login type UserLoginInfo.
     */
    suspend fun bindWx(code:String): ApiResponse<UserLoginInfo> = withContext(Dispatchers.IO){
        getApiService().bindWx(code)
    }
    /**
     * Same shape as bindWx, but calls bindAliPay.
     */
    suspend fun bindAlipay(code:String): ApiResponse<UserLoginInfo> = withContext(Dispatchers.IO){
        getApiService().bindAliPay(code)
    }

    /**
     * isdefaule picks the endpoint. With true, getArticleListProject(cid) runs and page is
     * ignored; with false, getProjectList(cid, page) runs. For example, getProjectData(5) uses
     * page 0 and false, so it calls getProjectList(5, 0). No dispatcher switch happens here.
     */
    suspend fun getProjectData(cid:Int,page: Int = 0,isdefaule:Boolean = false): ApiResponse<ApiPagerResponse<ArrayList<AriticleResponse>>> {
        return  if(isdefaule){
            getApiService().getArticleListProject(cid)
        }else{
            getApiService().getProjectList(cid,page)
        }
    }
    /**
     * Makes two requests one after the other on the caller's dispatcher: register, then login only
     * if register succeeded. pwd fills both the second and third argument of register.
     */
    suspend fun register(phone:String,pwd:String): ApiResponse<UserInfo> {
        val resp = getApiService().register(phone, pwd, pwd)
        if (resp.isSuccess){
            // The login response is returned without its own isSuccess check, so the caller must
            // still check it.
            return getApiService().login(phone, pwd)
        }else{
            // Failure leaves as an AppException carrying the register response's code and message,
            // not as a failed ApiResponse; callers need a try/catch or an exception-aware
            // launcher.
            throw AppException(resp.responseCode, resp.responseMsg)
        }
    }
    /**
     * answerLogId, isRevive, isDouble and watchAd reach reportAnswerRevive in that order; the
     * three flags are all Int and easy to swap.
     */
    suspend fun reportDouble(
        cashReward: Double,
        answerLogId: Int,
        isRevive: Int,
        isDouble: Int,
        watchAd: Int
    ): ApiResponse<UserCashInfo> = withContext(Dispatchers.IO){
        getApiService().reportAnswerRevive(answerLogId, isRevive, isDouble, watchAd)
    }
    /**
     * id, cashReward and payType are forwarded in declaration order; the result type is
     * LotteryResponseEntity from the home.play package.
     */
    suspend fun reportLottery(
        id: Int,
        cashReward: Double,
        payType: Int
    ): ApiResponse<LotteryResponseEntity> = withContext(Dispatchers.IO){
        getApiService().reportLotteryResult(id, cashReward,payType)
    }
    /**
     * This seven-argument overload runs on Dispatchers.IO and sends answerResults, answerTime,
     * isGuideGesture, isRedPacket, answerId and sceneType to reportAnswerResult.
     */
    suspend fun reportUserAnswerData(
        answerResults: Int,
        cashReward: Double,
        answerTime: Long,
        isGuideGesture: Int,
        isRedPacket: Int,
        answerId: Long,
        sceneType: Int
    ): ApiResponse<UserCashInfo> = withContext(Dispatchers.IO){
        getApiService().reportAnswerResult(answerResults, answerTime, isGuideGesture, isRedPacket, answerId, sceneType)
    }
    /**
     * behaviorType is an Int here, while addUserBehavior sends a String type to a separate
     * endpoint.
     */
    suspend fun reportActive(behaviorType: Int): ApiResponse<Any> = withContext(Dispatchers.IO){
        getApiService().reportActive(behaviorType)
    }
    /**
     * Calls receiveNewUserYuanBaoReward; getReciveNewPeopleRewardStatus and reciveNewPeopleReward
     * call other endpoints.
     */
    suspend fun newUserReward(): ApiResponse<NewUserRewardBean> = withContext(Dispatchers.IO){
        getApiService().receiveNewUserYuanBaoReward()
    }
    /**
     * All six values pass straight through to addCriticalBehavior; lcuid and lcuidTime travel
     * together as the last two arguments.
     */
    suspend fun reportKeyBehavior( type: Int, value1:String, value2:String, value3:String,lcuid: String,lcuidTime: Long): ApiResponse<Any> = withContext(Dispatchers.IO){
        getApiService().addCriticalBehavior(type,value1,value2,value3,lcuid,lcuidTime)
    }
    /**
     * bean is nullable in the signature, but requireNotNull throws IllegalArgumentException on
     * null. Because this happens inside withContext, the throw surfaces in the caller's coroutine
     * before any request is sent.
     */
    suspend fun reportAdReward(bean: EcpmBean?): ApiResponse<AdRewardResponse> = withContext(Dispatchers.IO){
        val reward = requireNotNull(bean)
        // Nullable platformAdId, ecpm, pkgChannel and requestId become empty strings so the
        // service receives non-null values. The ten arguments keep the same order as adShowReport.
        getApiService().reportAdReward(reward.adType, reward.adPlacement, reward.adId, reward.platformAdId ?: "", reward.adSource,
            reward.biddingType, reward.ecpm ?: "", reward.displayMode, reward.pkgChannel ?: "", reward.requestId ?: "")
    }
    /**
     * RtaBean is returned exactly as getRtaInfo gives it.
     */
    suspend fun getRtaInfo(): ApiResponse<RtaBean> = withContext(Dispatchers.IO){
        getApiService().getRtaInfo()
    }
    /**
     * cashReward is the only value sent, to addAnswerCash, and only status comes back.
     */
    suspend fun addCash(cashReward:Double): ApiResponse<Any> = withContext(Dispatchers.IO){
        getApiService().addAnswerCash(cashReward)
    }
    /**
     * Sends ten drama fields to viewShortDrama, ending at shortDramaScriptAuthor. Four
     * neighbouring fields (type, desc, script name, author) are all String, so reordering them
     * still compiles.
     */
    suspend fun reportShortVideoSeeMemberData(
        shortDramaId: Long,
        shortDramaTitle: String,
        shortDramaCoverImage: String,
        shortDramaStatus: Int,
        shortDramaTotal: Int,
        shortDramaCurrent: Int,
        shortDramaType: String,
        shortDramaDesc: String,
        shortDramaScriptName: String,
        shortDramaScriptAuthor: String
    ): ApiResponse<Any> = withContext(Dispatchers.IO){
        getApiService().viewShortDrama(shortDramaId, shortDramaTitle, shortDramaCoverImage, shortDramaStatus, shortDramaTotal, shortDramaCurrent,
            shortDramaType, shortDramaDesc, shortDramaScriptName, shortDramaScriptAuthor)
    }
    /**
     * Forwards nine fields to reportShortDramaInfo; this list has no shortDramaCurrent, so
     * shortDramaType follows shortDramaTotal directly.
     */
    suspend fun reportShortVideoData(
        shortDramaId: Long,
        shortDramaTitle: String,
        shortDramaCoverImage: String,
        shortDramaStatus: Int,
        shortDramaTotal: Int,
        shortDramaType: String,
        shortDramaDesc: String,
        shortDramaScriptName: String,
        shortDramaScriptAuthor: String
    ): ApiResponse<Any> = withContext(Dispatchers.IO){
        getApiService().reportShortDramaInfo(shortDramaId, shortDramaTitle, shortDramaCoverImage, shortDramaStatus, shortDramaTotal,
            shortDramaType, shortDramaDesc, shortDramaScriptName, shortDramaScriptAuthor)
    }
    /**
     * Adds shortDramaUnlock after the ten shared fields and calls reportShortDramaShow.
     */
    suspend fun reportShortVideoSeeNumberData(
        shortDramaId: Long,
        shortDramaTitle: String,
        shortDramaCoverImage: String,
        shortDramaStatus: Int,
        shortDramaTotal: Int,
        shortDramaCurrent: Int,
        shortDramaType: String,
        shortDramaDesc: String,
        shortDramaScriptName: String,
        shortDramaScriptAuthor: String,
        shortDramaUnlock: Int
    ): ApiResponse<Any> = withContext(Dispatchers.IO){
        getApiService().reportShortDramaShow(shortDramaId, shortDramaTitle, shortDramaCoverImage, shortDramaStatus, shortDramaTotal, shortDramaCurrent,
            shortDramaType, shortDramaDesc, shortDramaScriptName, shortDramaScriptAuthor, shortDramaUnlock)
    }
    /**
     * Same ten fields, with isChaseDrama in the last slot, sent to chaseShortDrama.
     */
    suspend fun reportShortVideoCollectData(
        shortDramaId: Long,
        shortDramaTitle: String,
        shortDramaCoverImage: String,
        shortDramaStatus: Int,
        shortDramaTotal: Int,
        shortDramaCurrent: Int,
        shortDramaType: String,
        shortDramaDesc: String,
        shortDramaScriptName: String,
        shortDramaScriptAuthor: String,
        isChaseDrama: Int
    ): ApiResponse<Any> = withContext(Dispatchers.IO){
        getApiService().chaseShortDrama(shortDramaId, shortDramaTitle, shortDramaCoverImage, shortDramaStatus, shortDramaTotal, shortDramaCurrent,
            shortDramaType, shortDramaDesc, shortDramaScriptName, shortDramaScriptAuthor, isChaseDrama)
    }
    /**
     * The signature matches reportShortVideoSeeNumberData exactly, but the call goes to
     * viewShortDramaWithUnlock, so the method name alone decides which endpoint is hit.
     */
    suspend fun reportShortVideoSeeData(
        shortDramaId: Long,
        shortDramaTitle: String,
        shortDramaCoverImage: String,
        shortDramaStatus: Int,
        shortDramaTotal: Int,
        shortDramaCurrent: Int,
        shortDramaType: String,
        shortDramaDesc: String,
        shortDramaScriptName: String,
        shortDramaScriptAuthor: String,
        shortDramaUnlock: Int
    ): ApiResponse<Any> = withContext(Dispatchers.IO){
        getApiService().viewShortDramaWithUnlock(shortDramaId, shortDramaTitle, shortDramaCoverImage, shortDramaStatus, shortDramaTotal, shortDramaCurrent,
            shortDramaType, shortDramaDesc, shortDramaScriptName, shortDramaScriptAuthor, shortDramaUnlock)
    }
    /**
     * The longest report: ten shared fields, then isChaseDrama, shortDramaUnlock and
     * shortDramaWatchTime, sent to closeShortDrama. The body is Any?, so callers should not expect
     * a payload.
     */
    suspend fun reportShortVideoSeeTime(
        shortDramaId: Long,
        shortDramaTitle: String,
        shortDramaCoverImage: String,
        shortDramaStatus: Int,
        shortDramaTotal: Int,
        shortDramaCurrent: Int,
        shortDramaType: String,
        shortDramaDesc: String,
        shortDramaScriptName: String,
        shortDramaScriptAuthor: String,
        isChaseDrama: Int,
        shortDramaUnlock: Int,
        shortDramaWatchTime: Int
    ): ApiResponse<Any?> = withContext(Dispatchers.IO){
        getApiService().closeShortDrama(shortDramaId, shortDramaTitle, shortDramaCoverImage, shortDramaStatus, shortDramaTotal, shortDramaCurrent,
            shortDramaType, shortDramaDesc, shortDramaScriptName, shortDramaScriptAuthor, isChaseDrama, shortDramaUnlock, shortDramaWatchTime)
    }
    /**
     * homeVideoListData takes switchData first, then pageNum and pageSize, so the order differs
     * from this method's own parameters.
     */
    suspend fun getHomeVideoData(pageNum: Int, pageSize: Int, switchData: Boolean): ApiResponse<ArrayList<HomeVideoEntity.RespData>> =  withContext(Dispatchers.IO){
        homeVideoListData(switchData, pageNum, pageSize)
    }
    /**
     * Same argument reordering as getHomeVideoData, but it delegates to homeVideoData0ListData.
     */
    suspend fun getHomeVideoData0(pageNum: Int, pageSize: Int, switchData: Boolean): ApiResponse<ArrayList<HomeVideoEntity.RespData>> =  withContext(Dispatchers.IO){
        homeVideoData0ListData(switchData, pageNum, pageSize)
    }
    /**
     * Calls cancelAccount; clearing any local session after it is up to the caller.
     */
    suspend fun cancellation(): ApiResponse<Any> = withContext(Dispatchers.IO){
        getApiService().cancelAccount()
    }
    /**
     * The endpoint is getCustomerServiceCenterConfig, typed ServiceConfigBean.
     */
    suspend fun getServiceConfig(): ApiResponse<ServiceConfigBean> = withContext(Dispatchers.IO){
        getApiService().getCustomerServiceCenterConfig()
    }
    /**
     * type and yuanBao go to reportShortVideo1 in that order.
     */
    suspend fun shortVideo1Report(type:Int, cashReward: Double, yuanBao: Int): ApiResponse<VideoReportResponse> = withContext(Dispatchers.IO){
        getApiService().reportShortVideo1(type, yuanBao)
    }
    /**
     * yuanBao and sceneType are the two values passed to reportShortVideo2.
     */
    suspend fun shortVideo2Report(cashReward:Double,yuanBao:Int, sceneType: Int): ApiResponse<VideoReportResponse> = withContext(Dispatchers.IO){
        getApiService().reportShortVideo2(yuanBao, sceneType)
    }
    /**
     * type then yuanBao go to reportShortVideo5; shortVideo4Report below has the same shape but a
     * different endpoint.
     */
    suspend fun shortVideo5Report(type:Int,yuanBao: Int): ApiResponse<VideoReportResponse> = withContext(Dispatchers.IO){
        getApiService().reportShortVideo5(type, yuanBao)
    }
    /**
     * Calls reportShortVideo4 with type and yuanBao.
     */
    suspend fun shortVideo4Report(type:Int,yuanBao: Int): ApiResponse<VideoReportResponse> = withContext(Dispatchers.IO){
        getApiService().reportShortVideo4(type, yuanBao)
    }

    /**
     * pageNo and pageSize are passed through for paging the withdrawal record.
     */
    suspend fun getExtractRecord(pageNo:Int,pageSize:Int): ApiResponse<ExtractBean> = withContext(Dispatchers.IO){
        getApiService().getExtractRecord(pageNo, pageSize)
    }
    /**
     * Despite the config name, this calls drawLottery, and its body is typed FlopBean.
     */
    suspend fun getFlopConfig(): ApiResponse<FlopBean> = withContext(Dispatchers.IO){
        getApiService().drawLottery()
    }

    /**
     * amount and cashType go to getTaskCheckInReward and return the CheckInResp type used by the
     * daily-cash calls.
     */
    suspend fun TaskalipayPreReward(amount:Int, cashType:Int): ApiResponse<CheckInResp> = withContext(Dispatchers.IO){
        getApiService().getTaskCheckInReward(amount, cashType)
    }
    /**
     * Five values in a fixed order: amount as Double, then the Ints type, payType, attachAmount
     * and configId; the last four are all Int.
     */
    suspend fun userWithdrawal(amount:Double,type:Int,payType:Int,attachAmount:Int,configId:Int): ApiResponse<UserWithdrawalResponse> = withContext(Dispatchers.IO){
        getApiService().extractAccount(amount, type, payType,attachAmount,configId)
    }

    /**
     * getDailyRightAnswerRank supplies the RankingBean.
     */
    suspend fun getRankingList(): ApiResponse<RankingBean> = withContext(Dispatchers.IO){
        getApiService().getDailyRightAnswerRank()
    }
    /**
     * The endpoint is syncAccountInfo, though the result is typed AdMaterialInfo.
     */
    suspend fun getAdMaterialInfo(): ApiResponse<AdMaterialInfo> = withContext(Dispatchers.IO){
        getApiService().syncAccountInfo()
    }
    /**
     * bean is non-null here, unlike reportAdReward, and the same four nullable fields are turned
     * into empty strings in the same positions.
     */
    suspend fun adShowReport(bean: AdReportBean): ApiResponse<AdReportResponse> = withContext(Dispatchers.IO){
        getApiService().reportAdShow(bean.adType, bean.adPlacement, bean.adId, bean.platformAdId ?: "", bean.adSource,
            bean.biddingType, bean.ecpm ?: "", bean.displayMode, bean.pkgChannel ?: "", bean.requestId ?: "")
    }
    /**
     * Adds clickNum and exposureDuration after requestId, making twelve arguments to
     * reportAdClose.
     */
    suspend fun adCloseReport(bean: AdReportBean): ApiResponse<AdReportResponse> = withContext(Dispatchers.IO){
        getApiService().reportAdClose(bean.adType, bean.adPlacement, bean.adId, bean.platformAdId ?: "", bean.adSource,
            bean.biddingType, bean.ecpm ?: "", bean.displayMode, bean.pkgChannel ?: "", bean.requestId ?: "", bean.clickNum, bean.exposureDuration)
    }
    /**
     * playType is appended as the eleventh argument to reportAdHideBackstage.
     */
    suspend fun adShowToBackReport(bean: AdReportBean, playType:Int): ApiResponse<AdReportResponse> = withContext(Dispatchers.IO){
        getApiService().reportAdHideBackstage(bean.adType, bean.adPlacement, bean.adId, bean.platformAdId ?: "", bean.adSource,
            bean.biddingType, bean.ecpm ?: "", bean.displayMode, bean.pkgChannel ?: "", bean.requestId ?: "", playType)
    }
    /**
     * The banner list comes from getCarouselShortDrama.
     */
    suspend fun getShortVideoBannerList(): ApiResponse<ShortVideoBannerListBean> = withContext(Dispatchers.IO){
        getApiService().getCarouselShortDrama()
    }

    /**
     * Forwards directly to getShortVideoConfig; getShortPlayConfig calls a separate endpoint.
     */
    suspend fun getShortVideoConfig(): ApiResponse<ShortVideoConfig> = withContext(Dispatchers.IO){
        getApiService().getShortVideoConfig()
    }

    /**
     * cashType, extraType, signDay and signType go to receiveDailyCashNew in that order; all are
     * Int.
     */
    suspend fun alipaySignNew(cashType:Int,extraType:Int, signDay:Int, signType:Int): ApiResponse<CheckInResp> = withContext(Dispatchers.IO){
        getApiService().receiveDailyCashNew(cashType,extraType, signDay,signType)
    }
    /**
     * Has the same four parameters as alipaySignNew but calls receiveTaskCheckIn.
     */
    suspend fun TaskAlipaySignNew(cashType:Int,extraType:Int, signDay:Int, signType:Int): ApiResponse<CheckInResp> = withContext(Dispatchers.IO){
        getApiService().receiveTaskCheckIn(cashType,extraType, signDay,signType)
    }
    /**
     * Sends only cashType and signType, to receiveDailyCashDouble.
     */
    suspend fun alipaySignDouble(cashType:Int,signType:Int): ApiResponse<CheckInResp> = withContext(Dispatchers.IO){
        getApiService().receiveDailyCashDouble(cashType,signType)
    }
    /**
     * getAnswerRewardConfig returns AnswerWelfareBean; getAnswerWelfareNewConfig below returns a
     * different bean.
     */
    suspend fun getAnswerWelfareConfig(): ApiResponse<AnswerWelfareBean> = withContext(Dispatchers.IO){
        getApiService().getAnswerRewardConfig()
    }
    /**
     * Calls getAnswerWelfareConfig and returns AnswerWelfareConfigBean.
     */
    suspend fun getAnswerWelfareNewConfig(): ApiResponse<AnswerWelfareConfigBean> = withContext(Dispatchers.IO){
        getApiService().getAnswerWelfareConfig()
    }
    /**
     * The endpoint is getAnswerExtractConfig.
     */
    suspend fun getAnswerWithdrawConfig(): ApiResponse<AnswerWithdrawBean> = withContext(Dispatchers.IO){
        getApiService().getAnswerExtractConfig()
    }
    /**
     * behaviorType goes to reportExtractConfigAd.
     */
    suspend fun welfareAdReport(behaviorType: Int): ApiResponse<Any>  = withContext(Dispatchers.IO){
        getApiService().reportExtractConfigAd(behaviorType)
    }
    /**
     * getExtractConfig feeds MineWithdrawBean.
     */
    suspend fun getMineWithdrawConfig(): ApiResponse<MineWithdrawBean> = withContext(Dispatchers.IO){
        getApiService().getExtractConfig()
    }
    /**
     * Calls getExtractCheckConfig; the conditions come back as WithdrawlConditionBean.
     */
    suspend fun getWithdrawlCondition(): ApiResponse<WithdrawlConditionBean> = withContext(Dispatchers.IO){
        getApiService().getExtractCheckConfig()
    }

    /**
     * Calls getYuanBaoConfig.
     */
    suspend fun getIngotsWithdrawConfig(): ApiResponse<IngotsWithdrawBean> = withContext(Dispatchers.IO){
        getApiService().getYuanBaoConfig()
    }
    /**
     * The endpoint is getEveryDayRandomShortDrama.
     */
    suspend fun getEveryDayRandomAdShortDrama(): ApiResponse<ShortVideoListBean> = withContext(Dispatchers.IO){
        getApiService().getEveryDayRandomShortDrama()
    }
    /**
     * shortDramaIds goes as one string, so the caller has to build any list of ids in it.
     */
    suspend fun getShortDramaInfo(shortDramaIds: String): ApiResponse<ShortVideoWatchRecordBean> = withContext(Dispatchers.IO){
        getApiService().getShortDramaInfo(shortDramaIds)
    }
    /**
     * The single argument is fixed at 20 and cannot be changed through this method.
     */
    suspend fun getHomeRandomAnswerQuestion(): ApiResponse<InterestAnswerQuestionBean> = withContext(Dispatchers.IO){
        getApiService().getRandomAudioAnswer(20)
    }
    /**
     * Returns the group directory; the rank methods below take a groupId.
     */
    suspend fun getShortDramaGroupDirectory(): ApiResponse<ShortVideoClassfiyDirectoryBean> = withContext(Dispatchers.IO){
        getApiService().getShortDramaGroupDirectory()
    }
    /**
     * Calls getShortDramaList with pageNum and pageSize.
     */
    suspend fun getShortDramaViewList(pageNum: Int,pageSize:Int): ApiResponse<ShortVideoListBean> = withContext(Dispatchers.IO){
        getApiService().getShortDramaList(pageNum, pageSize)
    }
    /**
     * getSearchPageConfig is forwarded directly.
     */
    suspend fun getSearchPageConfig(): ApiResponse<SearchPageConfigBean> = withContext(Dispatchers.IO){
        getApiService().getSearchPageConfig()
    }
    /**
     * Returns NoticeConfigResp; getNorNoticeConfig calls getOrdinaryNoticeConfig for
     * NoticeConfigBean.
     */
    suspend fun getNoticeConfig(): ApiResponse<NoticeConfigResp> = withContext(Dispatchers.IO){
        getApiService().getNoticeConfig()
    }
    /**
     * Fetches RiskConfigBean, whose ids reportRisk sends back.
     */
    suspend fun getRiskConfig(): ApiResponse<RiskConfigBean> = withContext(Dispatchers.IO){
        getApiService().getRiskConfig()
    }
    /**
     * type, minute, rickConfigId and rickRuleId are forwarded in that order; all four are Int.
     */
    suspend fun reportRisk(type:Int, minute:Int,rickConfigId:Int,rickRuleId:Int): ApiResponse<Any> = withContext(Dispatchers.IO){
        getApiService().reportRisk(type, minute,rickConfigId,rickRuleId)
    }

    /**
     * getTaskConfig returns TaskReceiveBean, while getTaskConfigNew returns TaskConfigNewConfig.
     */
    suspend fun getTaskConfig(): ApiResponse<TaskReceiveBean> = withContext(Dispatchers.IO){
        getApiService().getTaskConfig()
    }
    /**
     * Calls getOrdinaryNoticeConfig.
     */
    suspend fun getNorNoticeConfig(): ApiResponse<NoticeConfigBean> = withContext(Dispatchers.IO){
        getApiService().getOrdinaryNoticeConfig()
    }
    /**
     * Calls getTaskConfigNew.
     */
    suspend fun getTaskConfigNew(): ApiResponse<TaskConfigNewConfig> = withContext(Dispatchers.IO){
        getApiService().getTaskConfigNew()
    }
    /**
     * The endpoint addTaskProgress takes no arguments.
     */
    suspend fun addDiaryWithdrawlTaskProgress(): ApiResponse<Any> = withContext(Dispatchers.IO){
        getApiService().addTaskProgress()
    }

    /**
     * Calls getDiaryWithdrawTaskStatus.
     */
    suspend fun getDiaryWithdrawlTaskStatus(): ApiResponse<DiaryWithdrawlTaskStatusBean> = withContext(Dispatchers.IO){
        getApiService().getDiaryWithdrawTaskStatus()
    }
    /**
     * pageNum, pageSize and groupId in that order; this list uses ShortVideoWatchRecordBean,
     * unlike the four rank lists after it.
     */
    suspend fun getOneDayHotShortDrama(pageNum:Int,pageSize:Int,groupId:Int): ApiResponse<ShortVideoWatchRecordBean> = withContext(Dispatchers.IO){
        getApiService().getOneDayHotShortDrama(pageNum,pageSize,groupId)
    }
    /**
     * The four rank methods share one parameter list and the ShortVideoListBean result.
     */
    suspend fun getYesterdayHotRank(pageNum:Int,pageSize:Int,groupId:Int): ApiResponse<ShortVideoListBean> = withContext(Dispatchers.IO){
        getApiService().getYesterdayHotRank(pageNum,pageSize,groupId)
    }
    /**
     * Calls getYesterdayChaseRank.
     */
    suspend fun getYesterdayChaseRank(pageNum:Int,pageSize:Int,groupId:Int): ApiResponse<ShortVideoListBean> = withContext(Dispatchers.IO){
        getApiService().getYesterdayChaseRank(pageNum,pageSize,groupId)
    }
    /**
     * Calls getTotalPlayRank.
     */
    suspend fun getTotalPlayRank(pageNum:Int,pageSize:Int,groupId:Int): ApiResponse<ShortVideoListBean> = withContext(Dispatchers.IO){
        getApiService().getTotalPlayRank(pageNum,pageSize,groupId)
    }
    /**
     * Calls getTotalChaseRank.
     */
    suspend fun getTotalChaseRank(pageNum:Int,pageSize:Int,groupId:Int): ApiResponse<ShortVideoListBean> = withContext(Dispatchers.IO){
        getApiService().getTotalChaseRank(pageNum,pageSize,groupId)
    }

    /**
     * code goes to addDailyTask, and the result is EverydayWithdrawStatus.
     */
    suspend fun reportDailyTaskInfo(code:Int): ApiResponse<EverydayWithdrawStatus> = withContext(Dispatchers.IO){
        getApiService().addDailyTask(code)
    }

    /**
     * Calls getWxAndTask.
     */
    suspend fun getWxAndTask(): ApiResponse<WxAndTaskBean> = withContext(Dispatchers.IO){
        getApiService().getWxAndTask()
    }
    /**
     * Calls getWithdrawTaskConfig and returns the same WxTaskNewBean as choseWxTaskNew.
     */
    suspend fun getWxTaskNew(): ApiResponse<WxTaskNewBean> = withContext(Dispatchers.IO){
        getApiService().getWithdrawTaskConfig()
    }
    /**
     * status goes to chooseWxTask.
     */
    suspend fun choseWxTaskNew(status:Int): ApiResponse<WxTaskNewBean> = withContext(Dispatchers.IO){
        getApiService().chooseWxTask(status)
    }
    /**
     * level goes to receiveWxTaskReward.
     */
    suspend fun receiveWxTaskNew(level:Int): ApiResponse<ReceiveWxBean> = withContext(Dispatchers.IO){
        getApiService().receiveWxTaskReward(level)
    }

    /**
     * Calls completeWxTask with status.
     */
    suspend fun completeWxTask(status:Int): ApiResponse<CompleteWxTaskBean> = withContext(Dispatchers.IO){
        getApiService().completeWxTask(status)
    }

    /**
     * source selects the config via getLowGiftYuanBaoConfig; the Other variant below takes no
     * argument.
     */
    suspend fun getLowGiftYuanBaoConfig(source:Int): ApiResponse<LowGiftYuanBaoBean> = withContext(Dispatchers.IO){
        getApiService().getLowGiftYuanBaoConfig(source)
    }
    /**
     * Calls getLowGiftYuanBaoOtherConfig.
     */
    suspend fun getLowGiftYuanBaoOtherConfig(): ApiResponse<LowGiftYuanBaoBean> = withContext(Dispatchers.IO){
        getApiService().getLowGiftYuanBaoOtherConfig()
    }
    /**
     * Status and claim both return NewPeopleRewardBean.
     */
    suspend fun getReciveNewPeopleRewardStatus(): ApiResponse<NewPeopleRewardBean> = withContext(Dispatchers.IO){
        getApiService().getNewUserCashRewardStatus()
    }
    /**
     * type and doubleReward go to receiveNewUserCashReward.
     */
    suspend fun reciveNewPeopleReward(type:Int,doubleReward:Int): ApiResponse<NewPeopleRewardBean> = withContext(Dispatchers.IO){
        getApiService().receiveNewUserCashReward(type,doubleReward)
    }
    /**
     * aliAccount is sent as given.
     */
    suspend fun addAliAccount(aliAccount:String): ApiResponse<Any> = withContext(Dispatchers.IO){
        getApiService().addAliAccount(aliAccount)
    }

    /**
     * Calls getAliAccountStatus.
     */
    suspend fun getAliAccountStaus(): ApiResponse<AliAccountBean> = withContext(Dispatchers.IO){
        getApiService().getAliAccountStatus()
    }
    /**
     * getTaskCheckInConfig returns the same AlipaySignBean type as getAlipaySignTask.
     */
    suspend fun getTaskSignTask(): ApiResponse<AlipaySignBean> = withContext(Dispatchers.IO){
        getApiService().getTaskCheckInConfig()
    }
    /**
     * Calls getDramaStartPageConfig.
     */
    suspend fun getStartShowDramaConfig(): ApiResponse<StartRecommedShortVideoConfigBean> = withContext(Dispatchers.IO){
        getApiService().getDramaStartPageConfig()
    }
    /**
     * pageNum, pageSize, commonConfigId and startType go in that order.
     */
    suspend fun getStartShowDrama(pageNum: Int,pageSize: Int,commonConfigId: Int,startType: Int): ApiResponse<ShortVideoListBean> = withContext(Dispatchers.IO){
        getApiService().getStartShowDrama(pageNum,pageSize,commonConfigId,startType)
    }

    /**
     * The endpoint is getShortDramaConfig.
     */
    suspend fun getShortPlayConfig(): ApiResponse<ShortPlayConfigBean> = withContext(Dispatchers.IO){
        getApiService().getShortDramaConfig()
    }
    /**
     * Calls getCommonBeforeConfig.
     */
    suspend fun getCommonBeforeConfig(): ApiResponse<commonBeforeConfigBean> = withContext(Dispatchers.IO){
        getApiService().getCommonBeforeConfig()
    }
    /**
     * Calls getDailyCashConfig.
     */
    suspend fun getAlipaySignTask(): ApiResponse<AlipaySignBean> = withContext(Dispatchers.IO){
        getApiService().getDailyCashConfig()
    }
    /**
     * Calls getResidentNoticeConfig.
     */
    suspend fun getResidentNoticeConfig(): ApiResponse<ResidentNoticeConfigBean> = withContext(Dispatchers.IO){
        getApiService().getResidentNoticeConfig()
    }
    /**
     * Calls getPurchasedDrama.
     */
    suspend fun getPurchasedDrama(): ApiResponse<ShortVideoBugListBean> = withContext(Dispatchers.IO){
        getApiService().getPurchasedDrama()
    }
    /**
     * The arguments go in the order cardId, activateDiscounts, payType, which differs from
     * getTradeAppPay's order.
     */
    suspend fun getSdkCirclePaySign(cardId: Int,activateDiscounts:Int,payType:Int): ApiResponse<AlipayVipSignBean> = withContext(Dispatchers.IO){
        getApiService().signSdkCirclePay(cardId, activateDiscounts, payType)
    }
    /**
     * Calls getTabConfig.
     */
    suspend fun getTabConfig(): ApiResponse<TabConfig> = withContext(Dispatchers.IO){
        getApiService().getTabConfig()
    }

    /**
     * The body is a List of WithdrawHelpConfig, not a single bean.
     */
    suspend fun getWithdrawHelpConfig(): ApiResponse<List<WithdrawHelpConfig>> = withContext(Dispatchers.IO){
        getApiService().getWithdrawHelpConfig()
    }
}

/**
 * 统一下单接口。
 */
private suspend fun tradeAppPayAnswerConfig(
    goodsType: Int,
    payType: Int,
    cardId: Int,
    goodsId: Int,
    unlockVideoType: Int,
    activateDiscounts: Int
): ApiResponse<AlipayVipSignBean> = coroutineScope {
    // Private to this file, and getTradeAppPay is its one caller here; the coroutineScope adds no
    // dispatcher change.
    getApiService().tradeAppPay(goodsType,payType,cardId,goodsId, unlockVideoType, activateDiscounts)
}
