/*
 * Declares the app's HTTP client as a Retrofit service. A Retrofit instance builds the
 * implementation, and each suspend function sends one request and returns the decoded body wrapped
 * in ApiResponse, so callers must run inside a coroutine. The endpoints cover account login and
 * binding, withdrawals and check-in rewards, tasks, quiz reporting, ad event reporting,
 * configuration fetches, and short-drama listing and reporting. Nearly every call is a GET whose
 * arguments all go out as query parameters; only login and register post form fields. Each
 * function stands alone, so any order between calls is kept by the callers.
 */
package com.zenvora.nmhj.app.network

import com.zenvora.nmhj.commonfunction.antifraud.bean.RiskConfigBean
import com.zenvora.nmhj.commonfunction.desktopWidget.bean.DeskWidgetConfigBean
import com.zenvora.nmhj.commonfunction.notification.bean.NoticeConfigBean
import com.zenvora.nmhj.commonfunction.notification.bean.NoticeConfigResp
import com.zenvora.nmhj.commonfunction.notification.bean.ResidentNoticeConfigBean
import com.zenvora.nmhj.data.model.bean.AdMaterialInfo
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

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit resolves paths that start with a slash from the base URL's host root, and the rest
 * under the base URL's path; the two differ only if that base URL has a path. Every endpoint
 * carries the same Domain-Name header except login, register, the two project and article lists,
 * getRandomAudioAnswer and both signed video calls. getAnswerRewardConfig and
 * getAnswerWelfareConfig share one endpoint but decode into different types, and the signed video
 * calls and viewShortDramaWithUnlock reuse existing paths with extra query parameters. A non-2xx
 * status throws HttpException instead of returning.
 */
interface YoyoEarnApi {
    
    /**
     * 微信登录
     * @param code 登录凭证
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/account/wxLogin")
    suspend fun wxLogin(
        @Query("code") code: String
    ): ApiResponse<UserLoginInfo>
    
    /**
     * 获取用户信息
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/account/getUserInfo")
    suspend fun getUserInfo(): ApiResponse<CommonUserInfo>
    
    /**
     * 获取RTA信息
     * 获取RTA（Real-Time Advertising）相关信息
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("/yoyo-earn/config/getRtaInfo")
    suspend fun getRtaInfo(): ApiResponse<RtaBean>

    /**
     * 获取用户账户状态
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/account/getAliAccountStaus")
    suspend fun getAliAccountStatus(): ApiResponse<AliAccountBean>
    
    /**
     * 微信绑定
     * @param code 微信授权码
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("/yoyo-earn/account/bindWx")
    suspend fun bindWx(
        @Query("code") code: String
    ): ApiResponse<UserLoginInfo>
    
    /**
     * 支付宝绑定
     * @param code 授权码
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("/yoyo-earn/account/bindAliPay")
    suspend fun bindAliPay(
        @Query("code") code: String
    ): ApiResponse<UserLoginInfo>



    /**
     * 获取阿里云签名
     * 获取阿里云相关签名信息
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/account/getAliSignature")
    suspend fun getAliSignature(): ApiResponse<AliSignBean>

    /**
     * 添加支付宝账户
     * 将阿里云用户ID与用户账户进行绑定
     * @param aliUserId 阿里云用户ID
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/account/addAliAccount")
    suspend fun addAliAccount(
        @Query("aliUserId") aliUserId: String
    ): ApiResponse<Any>
    
    /**
     * 游客登录
     * 游客登录，不需要参数
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("/yoyo-earn/account/visitorLogin")
    suspend fun visitorLogin(): ApiResponse<UserLoginInfo>

    /**
     * 注销账户
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/account/cancellation")
    suspend fun cancelAccount(): ApiResponse<Any>

    /**
     * 获取用户平均ecpm
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("/yoyo-earn/account/getUserEcpmAvg")
    suspend fun getUserEcpmAvg(): ApiResponse<EcpmAvgBean>

    /**
     * 获取签到配置
     * 获取签到相关配置信息
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/taskCheckIn/getConfig")
    suspend fun getTaskCheckInConfig(): ApiResponse<AlipaySignBean>

    /**
     * 获取签到奖励
     * 获取签到奖励信息
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("/yoyo-earn/taskCheckIn/getRewardMoney")
    suspend fun getTaskCheckInReward(
        @Query("configId") configId: Int,
        @Query("payType") payType: Int
    ): ApiResponse<CheckInResp>

    /**
     * 领取签到
     * @param configId 配置ID
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("/yoyo-earn/taskCheckIn/receiveTaskCheckInNew")
    suspend fun receiveTaskCheckIn(
        @Query("configId") configId: Int,
        @Query("attachAmount") attachAmount: Int,
        @Query("doubleReward") doubleReward: Int,
        @Query("payType") payType: Int
    ): ApiResponse<CheckInResp>
    
    /**
     * 提现
     * 提现账户余额
     * 参数：
     * - amount：提现金额，单位元，精确到分，Double
     * - type：提现类别，1 - 元宝提现，2 - 微信提现，3 - 支付类型提现(如支付宝提现)，Integer
     * - payType：{type=2}（微信提现）的必传字段：账户方式，0. 零钱，1. 零钱通，Integer
     * - attachAmount：提现附加金额，Integer
     * - configId：提现配置ID，Integer
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/account/extract")
    suspend fun extractAccount(
        @Query("amount") amount: Double,
        @Query("type") type: Int,
        @Query("payType") payType: Int,
        @Query("attachAmount") attachAmount: Int,
        @Query("configId") configId: Int
    ): ApiResponse<UserWithdrawalResponse>
    
    /**
     * 获取提现记录
     * 获取用户提现历史记录，支持分页查询
     * 参数：
     * - pageNum：分页页码：integer
     * - pageSize：分页页长：integer
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/account/getExtractRecord")
    suspend fun getExtractRecord(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<ExtractBean>


    /**
     * 领取新人现金红包
     * 领取新人现金红包奖励
     * @param type 领取类型
     * @param doubleReward 是否需要翻倍
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/reward/newUserCashReward")
    suspend fun receiveNewUserCashReward(
        @Query("type") type: Int,
        @Query("doubleReward") doubleReward: Int
    ): ApiResponse<NewPeopleRewardBean>

    /**
     * 获取用户是否领取过新人现金红包的领取状态
     * 查询用户是否已经领取过新人现金红包
     * 无请求参数
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/account/getRewardNewUserCashStatus")
    suspend fun getNewUserCashRewardStatus(): ApiResponse<NewPeopleRewardBean>
    
    /**
     * 领取新人元宝
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("/yoyo-earn/reward/newUserYuanBaoReward")
    suspend fun receiveNewUserYuanBaoReward(): ApiResponse<NewUserRewardBean>

    /**
     * 获取提现验证页面展示信息
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/config/getExtractCheckConfig")
    suspend fun getExtractCheckConfig(): ApiResponse<WithdrawlConditionBean>

    /**
     * 获取提现配置信息
     * 获取提现相关配置信息，不需要参数
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/config/getExtractConfig")
    suspend fun getExtractConfig(): ApiResponse<MineWithdrawBean>

    /**
     * 获取提现帮助配置
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("/yoyo-earn/config/getHelp")
    suspend fun getWithdrawHelpConfig(): ApiResponse<List<WithdrawHelpConfig>>
    
    /**
     * 获取元宝配置信息
     * 获取元宝兑换配置列表
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/config/getYuanBaoConfig")
    suspend fun getYuanBaoConfig(): ApiResponse<IngotsWithdrawBean>

    /**
     * 获取VIP价格配置
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/config/getPayVipConfig")
    suspend fun getPayVipConfig(): ApiResponse<VipPriceConfigItemBean>

    /**
     * 获取桌面挂件配置
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/config/getDesktopPendantConfig")
    suspend fun getDesktopPendantConfig(): ApiResponse<DeskWidgetConfigBean>

    /**
     * 获取通知配置
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/config/getNoticeConfig")
    suspend fun getNoticeConfig(): ApiResponse<NoticeConfigResp>

    /**
     * 获取普通通知配置
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/config/getOrdinaryNoticeConfig")
    suspend fun getOrdinaryNoticeConfig(): ApiResponse<NoticeConfigBean>

    /**
     * 获取常驻通知配置
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/config/getResidentNoticeConfig")
    suspend fun getResidentNoticeConfig(): ApiResponse<ResidentNoticeConfigBean>

    /**
     * 获取客服中心配置
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/config/getCustomerServiceCenterConfig")
    suspend fun getCustomerServiceCenterConfig(): ApiResponse<ServiceConfigBean>

    /**
     * 检查版本更新
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @POST("yoyo-earn/appVersion/appVersionUpdate")
    suspend fun checkAppVersionUpdate(): ApiResponse<UpdateBean>
    
    /**
     * 用户登录
     */
    @FormUrlEncoded
    @POST("user/login")
    suspend fun login(
        @Field("username") username: String,
        @Field("password") password: String
    ): ApiResponse<UserInfo>
    
    /**
     * 用户注册
     */
    @FormUrlEncoded
    @POST("user/register")
    suspend fun register(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("repassword") repassword: String
    ): ApiResponse<Any>
    
    /**
     * 获取项目列表
     */
    @GET("project/list/{page}/json")
    suspend fun getProjectList(
        @Path("page") page: Int,
        @Query("cid") cid: Int
    ): ApiResponse<ApiPagerResponse<ArrayList<AriticleResponse>>>
    
    /**
     * 获取文章列表（最新项目）
     */
    @GET("article/listproject/{page}/json")
    suspend fun getArticleListProject(
        @Path("page") page: Int
    ): ApiResponse<ApiPagerResponse<ArrayList<AriticleResponse>>>


    /**
     * 更新用户信息
     * 用于更新用户信息的接口，需要认证
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/account/updateUser")
    suspend fun updateUser(): ApiResponse<Any>

    /**
     * 发起支付宝APP支付
     * 发起支付宝APP支付接口，用于处理支付宝支付请求
     * 参数：
     * - goodsType：商品类型，[1 VIP, 2 广告权益，3 短剧]：integer
     * - payType：支付类别， [1,3]-微信，4-通联支付：integer
     * - cardId：点击信息接口返回的id，商品类型(goodsType)为短剧时传-1：integer
     * - goodsId：商品ID：integer
     * - unlockVideoType：短剧解锁方式，1-按集解锁，2-整个购买：integer
     * - activateDiscounts：是否激活优惠，0-否、1-是：integer
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/router/tradeAppPay")
    suspend fun tradeAppPay(
        @Query("goodsType") goodsType: Int,
        @Query("payType") payType: Int,
        @Query("cardId") cardId: Int,
        @Query("goodsId") goodsId: Int,
        @Query("unlockVideoType") unlockVideoType: Int,
        @Query("activateDiscounts") activateDiscounts: Int
    ): ApiResponse<AlipayVipSignBean>

    /**
     * 发起券码支付宝签约接口
     * 发起券码支付宝签约，用于处理用户签约请求
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/router/sdkCirclePaySign")
    suspend fun signSdkCirclePay(
        @Query("cardId") cardId: Int,
        @Query("activateDiscounts") activateDiscounts: Int,
        @Query("payType") payType: Int
    ): ApiResponse<AlipayVipSignBean>

    /**
     * 上报交易状态
     * @param status 交易状态
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/router/submitTradeStatus")
    suspend fun submitTradeStatus(
        @Query("status") status: Int
    ): ApiResponse<Any>

    /**
     * 报告人机验证结果
     * 用于向服务器报告用户的人机验证结果
     * 参数：
     * - type：人机类型，[2-协议确认、3-时长]：integer
     * - minute：分钟数：integer
     * - rickConfigId：人机验证配置ID：integer
     * - rickRuleId：风控规则ID：integer
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/report/reportRisk")
    suspend fun reportRisk(
        @Query("type") type: Int,
        @Query("minute") minute: Int,
        @Query("rickConfigId") rickConfigId: Int,
        @Query("rickRuleId") rickRuleId: Int
    ): ApiResponse<Any>

    /**
     * 提交意见反馈
     * @param experienceEvaluation 体验评价
     * @param problemType 问题类型
     * @param problemDescription 问题描述
     * @param contact 联系方式
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("/yoyo-earn/report/submitSuggestion")
    suspend fun submitSuggestion(
        @Query("experienceEvaluation") experienceEvaluation: Int,
        @Query("problemType") problemType: String,
        @Query("problemDescription") problemDescription: String,
        @Query("contact") contact: String
    ): ApiResponse<Any>

    /**
     * 上报关键行为
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/report/addCriticalBehavior")
    suspend fun addCriticalBehavior(
        @Query("type") type: Int,
        @Query("value1") value1: String,
        @Query("value2") value2: String,
        @Query("value3") value3: String,
        @Query("lcuid") lcuid: String,
        @Query("lcuidTime") lcuidTime: Long
    ): ApiResponse<Any>

    /**
     * 获取搜索页面配置
     * 获取搜索页面的相关配置信息
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/config/getSearchPageConfig")
    suspend fun getSearchPageConfig(): ApiResponse<SearchPageConfigBean>

    /**
     * 获取分组短剧列表
     * 获取各个分组下的短剧列表
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/shortDrama/getShortDramaGroupDirectory")
    suspend fun getShortDramaGroupDirectory(): ApiResponse<ShortVideoClassfiyDirectoryBean>


    /**
     * 获取开机推荐短剧配置信息
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/config/getDramaStartPageConfig")
    suspend fun getDramaStartPageConfig(): ApiResponse<StartRecommedShortVideoConfigBean>

    /**
     * 获取开机推荐短剧列表
     * 参数：
     * - pageNum：分页页码，必传 ：Integer
     * - pageSize：分页页长，必传：Integer
     * - commonConfigId：开机推荐公共配置ID，必传：Integer
     * - startType：开机推荐类型，1-全网热播 2-最近在播 3-最近在追，必传：Integer
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/shortDrama/getStartShowDrama")
    suspend fun getStartShowDrama(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("commonConfigId") commonConfigId: Int,
        @Query("startType") startType: Int
    ): ApiResponse<ShortVideoListBean>

    /**
     * 获取用户的短剧观看历史记录
     * @param pageNum 页码
     * @param pageSize 每页大小
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/shortDrama/getUserShortDramaView")
    suspend fun getUserShortDramaView(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<ShortVideoWatchRecordBean>

    /**
     * 获取抽奖奖金信息
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("/yoyo-earn/extractConfig/lottery")
    suspend fun drawLottery(): ApiResponse<FlopBean>

    /**
     * 上报抽奖结果
     * @param id 提现配置id
     * @param winningAmount 中奖金额，元单位，Number (double)
     * @param payType 提现方式，账户方式，0:零钱，1:零钱通，Integer
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/lottery/report")
    suspend fun reportLotteryResult(
        @Query("id") id: Int,
        @Query("winningAmount") winningAmount: Double,
        @Query("payType") payType: Int
    ): ApiResponse<LotteryResponseEntity>

    /**
     * 花间互赏抽奖
     * 请求参数：无
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("/yoyo-earn/account/addLowGiftYuanBaoOtherReward")
    suspend fun addLowGiftYuanBaoOtherReward(): ApiResponse<LotteryResultBean>

    /**
     * 上报花间互赏、围观领钱的结果
     * @param type 类型
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("/yoyo-earn/account/addLowGiftYuanBaoReward")
    suspend fun addLowGiftYuanBaoReward(@Query("type") type: Int): ApiResponse<LotteryResultBean>

    /**
     * 获取互赏互送，围观领钱的提现配置信息
     * @param type 类型
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("/yoyo-earn/config/getLowGiftYuanBaoConfig")
    suspend fun getLowGiftYuanBaoConfig(@Query("type") type: Int): ApiResponse<LowGiftYuanBaoBean>

    /**
     * 获取互赏互送的其他配置信息
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("/yoyo-earn/config/getLowGiftYuanBaoOtherConfig")
    suspend fun getLowGiftYuanBaoOtherConfig(): ApiResponse<LowGiftYuanBaoBean>

    /**
     * 短剧-获取上架短剧列表
     * @param pageNum 分页页码，必传：Integer
     * @param pageSize 分页页长，必传：Integer
     * @param groupId 分组ID，必传：Integer
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/shortDrama/getOneDayHotShortDrama")
    suspend fun getOneDayHotShortDrama(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("groupId") groupId: Int
    ): ApiResponse<ShortVideoWatchRecordBean>

    /**
     * 短剧-获取追剧榜
     * @param pageNum 分页页码，必传：Integer
     * @param pageSize 分页页长，必传：Integer
     * @param groupId 分组ID，必传：Integer
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/shortDrama/getTotalChaseRank")
    suspend fun getTotalChaseRank(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("groupId") groupId: Int
    ): ApiResponse<ShortVideoListBean>

    /**
     * 短剧-获取热播榜
     * @param pageNum 分页页码，必传：Integer
     * @param pageSize 分页页长，必传：Integer
     * @param groupId 分组ID，必传：Integer
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/shortDrama/getTotalPlayRank")
    suspend fun getTotalPlayRank(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("groupId") groupId: Int
    ): ApiResponse<ShortVideoListBean>

    /**
     * 短剧-获取昨日热播
     * @param pageNum 分页页码，必传：Integer
     * @param pageSize 分页页长，必传：Integer
     * @param groupId 分组ID，必传：Integer
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/shortDrama/getYesterdayHotRank")
    suspend fun getYesterdayHotRank(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("groupId") groupId: Int
    ): ApiResponse<ShortVideoListBean>

    /**
     * 短剧-获取昨日追剧榜
     * @param pageNum 分页页码，必传：Integer
     * @param pageSize 分页页长，必传：Integer
     * @param groupId 分组ID，必传：Integer
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/shortDrama/getYesterdayChaseRank")
    suspend fun getYesterdayChaseRank(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("groupId") groupId: Int
    ): ApiResponse<ShortVideoListBean>

    /**
     * 短剧-每日推荐短剧
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/shortDrama/getEveryDayRandomAdShortDrama")
    suspend fun getEveryDayRandomShortDrama(): ApiResponse<ShortVideoListBean>

    /**
     * 获取已解锁短剧列表
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/shortDrama/getPurchasedDrama")
    suspend fun getPurchasedDrama(): ApiResponse<ShortVideoBugListBean>

    /**
     * 短剧-获取短剧详情
     * @param shortDramaIds 短剧ID，必传：String
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/shortDrama/getShortDramaInfo")
    suspend fun getShortDramaInfo(
        @Query("shortDramaIds") shortDramaIds: String
    ): ApiResponse<ShortVideoWatchRecordBean>

    /**
     * 获取签到奖励配置
     * 获取签到奖励信息
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("/yoyo-earn/dailyCash/getConfig")
    suspend fun getDailyCashConfig(): ApiResponse<AlipaySignBean>


    /**
     * 领取签到奖励
     * 获取签到奖励信息
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("/yoyo-earn/dailyCash/getRewardMoney")
    suspend fun getDailyCashReward(
        @Query("configId") configId: Int,
        @Query("payType") payType: Int
    ): ApiResponse<CheckInResp>

    /**
     * 领取签到奖励
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("/yoyo-earn/dailyCash/receive")
    suspend fun receiveDailyCash(
        @Query("configId") configId: Int,
        @Query("attachAmount") attachAmount: Int
    ): ApiResponse<CheckInResp>

    /**
     * 签到翻倍
     * 将奖励翻倍
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/dailyCash/receiveDailyCashDouble")
    suspend fun receiveDailyCashDouble(
        @Query("configId") configId: Int,
        @Query("payType") payType: Int
    ): ApiResponse<CheckInResp>

    /**
     * 签到加倍
     * 将奖励加倍
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("/yoyo-earn/dailyCash/receiveDailyCashNew")
    suspend fun receiveDailyCashNew(
        @Query("configId") configId: Int,
        @Query("attachAmount") attachAmount: Int,
        @Query("doubleReward") doubleReward: Int,
        @Query("payType") payType: Int
    ): ApiResponse<CheckInResp>

    /**
     * 获取微信任务列表
     * 获取用户的微信任务列表
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("/yoyo-earn/task/getWxAndTask")
    suspend fun getWxAndTask(): ApiResponse<WxAndTaskBean>

    /**
     * 提交图文日记
     * 用户提交图文日记
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/task/everydayOneExtractTask/addTaskProgress")
    suspend fun addTaskProgress(): ApiResponse<Any>

    /**
     * 获取每日奖励列表
     * 获取用户每日可领取的奖励列表
     * @param payType 支付类型
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/task/everydayOneExtractTask/getRewards")
    suspend fun getDiaryWithdrawRewards(
        @Query("payType") payType: Int
    ): ApiResponse<DiaryWithdrawlRewardBean>


    /**
     * 获取微信任务列表
     * 获取用户的微信任务列表
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("/yoyo-earn/extractConfig/getConfig")
    suspend fun getWithdrawTaskConfig(): ApiResponse<WxTaskNewBean>

    /**
     * 获取图文日记提现任务状态
     * 获取图文日记提现相关的任务状态
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/task/everydayOneExtractTask/getTaskStatus")
    suspend fun getDiaryWithdrawTaskStatus(): ApiResponse<DiaryWithdrawlTaskStatusBean>

    /**
     * 领取微信提现任务
     * 领取微信提现相关的任务
     * @param taskId 任务ID：integer
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("/yoyo-earn/extractConfig/receive")
    suspend fun receiveWxTaskReward(
        @Query("taskId") taskId: Int
    ): ApiResponse<ReceiveWxBean>

    /**
     * 微信提现任务广告上报
     * @param taskId 任务ID：integer
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("/yoyo-earn/extractConfig/adReport")
    suspend fun reportExtractConfigAd(
        @Query("taskId") taskId: Int
    ): ApiResponse<Any>

    /**
     * 选择微信提现任务
     * 选择完成微信提现相关的任务
     * @param daysType 天数类型：integer
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("/yoyo-earn/extractConfig/choseTask")
    suspend fun chooseWxTask(
        @Query("daysType") daysType: Int
    ): ApiResponse<WxTaskNewBean>

    /**
     * 图文日记任务提现
     * 获取图文日记任务状态和相关配置
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/task/everydayOneExtractTask/getPrizeDrawAmount")
    suspend fun getPrizeDrawAmount(
        @Query("payType") payType: Int
    ): ApiResponse<DiaryWithdrawlRewardBean>

    /**
     * 获取任务配置信息
     * 获取任务相关配置信息
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/config/getTaskConfig")
    suspend fun getTaskConfig(): ApiResponse<TaskReceiveBean>

    /**
     * 获取任务配置版本2
     * 获取新的任务配置信息
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("/yoyo-earn/task/getTaskConfigNew")
    suspend fun getTaskConfigNew(): ApiResponse<TaskConfigNewConfig>


    /**
     * 获取每日任务信息
     * 获得用户当前任务状态及任务列表
     * 请求参数：无
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/task/getDailyTaskInfo")
    suspend fun getDailyTaskInfo(): ApiResponse<EverydayWithdrawDirtyData>

    /**
     * 新增任务
     * @param taskId 任务ID
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/task/addDailyTask")
    suspend fun addDailyTask(
        @Query("taskId") taskId: Int
    ): ApiResponse<EverydayWithdrawStatus>

    /**
     * 完成任务
     * @param taskId 任务ID
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/task/completeTaskNew")
    suspend fun completeTask(
        @Query("taskId") taskId: Int
    ): ApiResponse<TaskReportBean>

    /**
     * 上报任务现金奖励
     * @param taskId 任务ID
     * @param cashReward 现金奖励
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/task/report")
    suspend fun reportTaskCash(
        @Query("taskId") taskId: Int,
        @Query("cashReward") cashReward: Double
    ): ApiResponse<UserCashInfo>

    /**
     * 用户App信息上报
     * 参数：appInfo：App信息，String
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("/yoyo-earn/report/submitUserAppInfo")
    suspend fun submitUserAppInfo(
        @Query("appInfo") appInfo: String,
    ): ApiResponse<Any>

    /**
     * 活跃上报
     * 参数：
     * - activeType：活跃类型，Integer
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("/yoyo-earn/report/reportActive")
    suspend fun reportActive(
        @Query("activeType") activeType: Int,
    ): ApiResponse<Any>

    /**
     * 获取首页的顶部配置信息
     * 获取首页顶部的配置信息
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("/yoyo-earn/config/getTabConfig")
    suspend fun getTabConfig(): ApiResponse<TabConfig>

    /**
     * 通用广告奖励回调
     * 用于上报广告奖励回调数据
     * 参数：
     * - adType：广告类型，Integer
     * - adPlacement：广告位ID，Integer
     * - adId：广告ID，Integer
     * - platformAdId：平台广告ID，String
     * - adSource：广告来源平台，Integer
     * - biddingType：竞价类型，Integer
     * - ecpm：广告竞价价格，String
     * - displayMode：展示方式，Integer
     * - pkgChannel：渠道号，String
     * - adRequestId：广告请求ID，String
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/report/adReport")
    suspend fun reportAdReward(
        @Query("adType") adType: Int,
        @Query("adPlacement") adPlacement: Int,
        @Query("adId") adId: Int,
        @Query("platformAdId") platformAdId: String,
        @Query("adSource") adSource: Int,
        @Query("biddingType") biddingType: Int,
        @Query("ecpm") ecpm: String,
        @Query("displayMode") displayMode: Int,
        @Query("pkgChannel") pkgChannel: String,
        @Query("adRequestId") adRequestId: String
    ): ApiResponse<AdRewardResponse>

    /**
     * 通用广告展示回调
     * 用于上报广告展示回调数据，参数同广告奖励回调
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/report/adShowReport")
    suspend fun reportAdShow(
        @Query("adType") adType: Int,
        @Query("adPlacement") adPlacement: Int,
        @Query("adId") adId: Int,
        @Query("platformAdId") platformAdId: String,
        @Query("adSource") adSource: Int,
        @Query("biddingType") biddingType: Int,
        @Query("ecpm") ecpm: String,
        @Query("displayMode") displayMode: Int,
        @Query("pkgChannel") pkgChannel: String,
        @Query("adRequestId") adRequestId: String
    ): ApiResponse<AdReportResponse>

    /**
     * 通用广告关闭回调
     * 用于上报广告关闭回调数据，整体参考广告展示
     * 额外参数：
     * - clickNum：点击次数，Integer
     * - exposureDuration：广告曝光时间，Long
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/report/adCloseReport")
    suspend fun reportAdClose(
        @Query("adType") adType: Int,
        @Query("adPlacement") adPlacement: Int,
        @Query("adId") adId: Int,
        @Query("platformAdId") platformAdId: String,
        @Query("adSource") adSource: Int,
        @Query("biddingType") biddingType: Int,
        @Query("ecpm") ecpm: String,
        @Query("displayMode") displayMode: Int,
        @Query("pkgChannel") pkgChannel: String,
        @Query("adRequestId") adRequestId: String,
        @Query("clickNum") clickNum: Int,
        @Query("exposureDuration") exposureDuration: Long
    ): ApiResponse<AdReportResponse>

    /**
     * 广告切到后台上报
     * 整体参考广告展示
     * 额外参数：
     * - watchDuration：观看时长，Integer
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/report/adHideBackstageReport")
    suspend fun reportAdHideBackstage(
        @Query("adType") adType: Int,
        @Query("adPlacement") adPlacement: Int,
        @Query("adId") adId: Int,
        @Query("platformAdId") platformAdId: String,
        @Query("adSource") adSource: Int,
        @Query("biddingType") biddingType: Int,
        @Query("ecpm") ecpm: String,
        @Query("displayMode") displayMode: Int,
        @Query("pkgChannel") pkgChannel: String,
        @Query("adRequestId") adRequestId: String,
        @Query("watchDuration") watchDuration: Int
    ): ApiResponse<AdReportResponse>

    /**
     * 完成微信任务
     * @param taskId 任务ID
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("/yoyo-earn/task/completeWxTask")
    suspend fun completeWxTask(
        @Query("taskId") taskId: Int
    ): ApiResponse<CompleteWxTaskBean>

    /**
     * 获取风控配置
     * 无参数
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/config/getRiskConfig")
    suspend fun getRiskConfig(): ApiResponse<RiskConfigBean>

    /**
     * 获取通用前置配置
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/config/getCommonBeforeConfig")
    suspend fun getCommonBeforeConfig(): ApiResponse<commonBeforeConfigBean>

    /**
     * 趣味答题-复活/加倍上报
     * 参数：
     * - answerLogId：答题ID，Integer
     * - isRevive：是否复活，1-是、0-否，Integer
     * - isDouble：是否加倍 ，1-是、0-否，Integer
     * - watchAd： 是否看广告，1-是、0-否，Integer
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/answer/report1")
    suspend fun reportAnswerRevive(
        @Query("answerLogId") answerLogId: Int,
        @Query("isRevive") isRevive: Int,
        @Query("isDouble") isDouble: Int,
        @Query("watchAd") watchAd: Int,
    ): ApiResponse<UserCashInfo>

    /**
     * 趣味答题-答题结果上报
     * 参数：
     * - answerResults：答题结果，Integer
     * - answerTime：答题时间，Long
     * - isGuideGesture：是否指导手势，Integer
     * - isRedPacket：是否答题加钱，Integer
     * - answerId：答题ID，Long
     * - sceneType：答题类型，Integer
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/answer/report")
    suspend fun reportAnswerResult(
        @Query("answerResults") answerResults: Int,
        @Query("answerTime") answerTime: Long,
        @Query("isGuideGesture") isGuideGesture: Int,
        @Query("isRedPacket") isRedPacket: Int,
        @Query("answerId") answerId: Long,
        @Query("sceneType") sceneType: Int,
    ): ApiResponse<UserCashInfo>

    /**
     * 趣味答题-每日冲榜
     * 用于获取用户每日答题排行榜，无参数
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/answer/dailyRightAnswerRank")
    suspend fun getDailyRightAnswerRank(): ApiResponse<RankingBean>

    /**
     * 趣味答题-语音答题题目
     * @param pageSize 题目数量
     */
    @GET("yoyo-earn/answer/getRandomAudioAnswer")
    suspend fun getRandomAudioAnswer(
        @Query("pageSize") pageSize: Int
    ): ApiResponse<InterestAnswerQuestionBean>


    /**
     * 趣味答题-固定视频
     * 参数：
     * - pageNum：页码，Integer
     * - pageSize：每页视频数量，Integer
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/answer/getFixedVideo")
    suspend fun getFixedVideo(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<ArrayList<HomeVideoEntity.RespData>>

    /**
     * 趣味答题-固定视频（带签名参数）
     */
    @GET("yoyo-earn/answer/getFixedVideo")
    suspend fun getSignedFixedVideo(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("sign") sign: String,
        @Query("token") token: String,
        @Query("uid") uid: String,
        @Query("testX") testX: Int,
        @Query("timestamp") timestamp: String
    ): ApiResponse<ArrayList<HomeVideoEntity.RespData>>

    /**
     * 趣味答题-随机视频
     * 参数：
     * - pageNum：页码，Integer
     * - pageSize：每页视频数量，Integer
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/answer/getRandomVideo")
    suspend fun getRandomVideo(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<ArrayList<HomeVideoEntity.RespData>>

    /**
     * 趣味答题-随机视频（带签名参数）
     */
    @GET("yoyo-earn/answer/getRandomVideo")
    suspend fun getSignedRandomVideo(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("sign") sign: String,
        @Query("token") token: String,
        @Query("uid") uid: String,
        @Query("testX") testX: Int,
        @Query("timestamp") timestamp: String
    ): ApiResponse<ArrayList<HomeVideoEntity.RespData>>

    /**
     * 获取共通广告配置信息
     * 请求参数：无
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/config/getCommonAdConfig")
    suspend fun getCommonAdConfig(): ApiResponse<ConfigBean>


    /**
     * 获取短视频配置信息
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("/yoyo-earn/config/getShortVideoConfig")
    suspend fun getShortVideoConfig(): ApiResponse<ShortVideoConfig>

    /**
     * 用户上报答题视频广告观看结果
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("/yoyo-earn/answer/shortVideo1Report")
    suspend fun reportShortVideo1(
        @Query("type") type: Int,
        @Query("yuanBao") yuanBao: Int
    ): ApiResponse<VideoReportResponse>


    /**
     * 提交视频判定结果
     * 参数：
     * - yuanBao：元宝数，Integer
     * - sceneType：页面来源，Integer
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("/yoyo-earn/answer/shortVideo2Report")
    suspend fun reportShortVideo2(
        @Query("yuanBao") yuanBao: Int,
        @Query("sceneType") sceneType: Int,
    ): ApiResponse<VideoReportResponse>

    /**
     * 提交重力感应视频判定结果
     * 参数：
     * - type：判定类型，Integer
     * - yuanBao：元宝数，Integer
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("/yoyo-earn/answer/shortVideo4Report")
    suspend fun reportShortVideo4(
        @Query("type") type: Int,
        @Query("yuanBao") yuanBao: Int,
    ): ApiResponse<VideoReportResponse>


    /**
     * 提交视频判定结果
     * 参数：
     * - type：判定类型，Integer
     * - yuanBao：元宝数，Integer
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/answer/shortVideo5Report")
    suspend fun reportShortVideo5(
        @Query("type") type: Int,
        @Query("yuanBao") yuanBao: Int
    ): ApiResponse<VideoReportResponse>

    /**
     * 上报用户行为数据
     * @param type 行为类型
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("/yoyo-earn/report/addUserBehavior")
    suspend fun addUserBehavior(
        @Query("type") type: String,
    ): ApiResponse<Any>

    /**
     * 趣味答题-增加现金
     * 参数：
     * - cashReward：现金奖励，Double
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("/yoyo-earn/answer/addCash")
    suspend fun addAnswerCash(
        @Query("cashReward") cashReward: Double,
    ): ApiResponse<Any>

    /**
     * 登录页及签到弹窗获取真实用户数据
     * 用于获取登录页及签到弹窗展示数据信息
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/account/infoSync")
    suspend fun syncAccountInfo(): ApiResponse<AdMaterialInfo>

    /**
     * 获取答题福利配置信息（包含图片标）
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/config/getAnswerRewardConfig")
    suspend fun getAnswerRewardConfig(): ApiResponse<AnswerWelfareBean>

    /**
     * 获取答题福利配置信息
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/config/getAnswerRewardConfig")
    suspend fun getAnswerWelfareConfig(): ApiResponse<AnswerWelfareConfigBean>

    /**
     * 答题提现
     * 参数：无
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/config/getAnswerExtractConfig")
    suspend fun getAnswerExtractConfig(): ApiResponse<AnswerWithdrawBean>

    // -------------------- 短剧相应功能接口 start --------------------
    /**
     * 短剧-获取短剧列表
     * @param pageNum 分页页码，必传：Integer
     * @param pageSize 分页页长，必传：Integer
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/shortDrama/getShortDramaList")
    suspend fun getShortDramaList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<ShortVideoListBean>

    /**
     * 获取短剧全部配置信息
     * 参数：无
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/config/getShortDramaConfig")
    suspend fun getShortDramaConfig(): ApiResponse<ShortPlayConfigBean>

    /**
     * 短剧-获取追剧列表
     * @param pageNum 分页页码，必传：Integer
     * @param pageSize 分页页长，必传：Integer
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/shortDrama/getUserChaseDrama")
    suspend fun getUserChaseDrama(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<ShortVideoWatchRecordBean>

    /**
     * 短剧-上报关闭短剧详情信息
     * @param shortDramaId 短剧ID，必传 ：Long
     * @param shortDramaTitle 短剧标题，必传：String
     * @param shortDramaCoverImage 短剧封面图片，必传：String
     * @param shortDramaStatus 短剧状态，必传：Integer
     * @param shortDramaTotal 短剧总集数，必传：Integer
     * @param shortDramaCurrent 当前浏览的剧集，必传：Integer
     * @param shortDramaType 短剧类型，必传：String
     * @param shortDramaDesc 短剧描述，必传：String
     * @param shortDramaScriptName 短剧剧本名称，必传：String
     * @param shortDramaScriptAuthor 短剧剧本作者，必传：String
     * @param isChaseDrama 是否追剧状态，必传：Integer
     * @param shortDramaUnlock 已解锁的集数，必传：Integer
     * @param shortDramaWatchTime 短剧观看时长，必传：Integer
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/shortDrama/close")
    suspend fun closeShortDrama(
        @Query("shortDramaId") shortDramaId: Long,
        @Query("shortDramaTitle") shortDramaTitle: String,
        @Query("shortDramaCoverImage") shortDramaCoverImage: String,
        @Query("shortDramaStatus") shortDramaStatus: Int,
        @Query("shortDramaTotal") shortDramaTotal: Int,
        @Query("shortDramaCurrent") shortDramaCurrent: Int,
        @Query("shortDramaType") shortDramaType: String,
        @Query("shortDramaDesc") shortDramaDesc: String,
        @Query("shortDramaScriptName") shortDramaScriptName: String,
        @Query("shortDramaScriptAuthor") shortDramaScriptAuthor: String,
        @Query("isChaseDrama") isChaseDrama: Int,
        @Query("shortDramaUnlock") shortDramaUnlock: Int,
        @Query("shortDramaWatchTime") shortDramaWatchTime: Int
    ): ApiResponse<Any>

    /**
     * 短剧-添加或取消追剧
     * @param shortDramaId 短剧ID，必传 ：Long
     * @param shortDramaTitle 短剧标题，必传：String
     * @param shortDramaCoverImage 短剧封面图片，必传：String
     * @param shortDramaStatus 短剧状态，必传：Integer
     * @param shortDramaTotal 短剧总集数，必传：Integer
     * @param shortDramaCurrent 当前浏览的剧集，必传：Integer
     * @param shortDramaType 短剧类型，必传：String
     * @param shortDramaDesc 短剧描述，必传：String
     * @param shortDramaScriptName 短剧剧本名称，必传：String
     * @param shortDramaScriptAuthor 短剧剧本作者，必传：String
     * @param isChaseDrama 是否追剧，必传：Integer
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/shortDrama/chase")
    suspend fun chaseShortDrama(
        @Query("shortDramaId") shortDramaId: Long,
        @Query("shortDramaTitle") shortDramaTitle: String,
        @Query("shortDramaCoverImage") shortDramaCoverImage: String,
        @Query("shortDramaStatus") shortDramaStatus: Int,
        @Query("shortDramaTotal") shortDramaTotal: Int,
        @Query("shortDramaCurrent") shortDramaCurrent: Int,
        @Query("shortDramaType") shortDramaType: String,
        @Query("shortDramaDesc") shortDramaDesc: String,
        @Query("shortDramaScriptName") shortDramaScriptName: String,
        @Query("shortDramaScriptAuthor") shortDramaScriptAuthor: String,
        @Query("isChaseDrama") isChaseDrama: Int
    ): ApiResponse<Any>

    /**
     * 短剧-上报短剧展示信息
     * @param shortDramaId 短剧ID，必传 ：Long
     * @param shortDramaTitle 短剧标题，必传：String
     * @param shortDramaCoverImage 短剧封面图片，必传：String
     * @param shortDramaStatus 短剧状态，必传：Integer
     * @param shortDramaTotal 短剧总集数，必传：Integer
     * @param shortDramaCurrent 当前浏览的剧集，必传：Integer
     * @param shortDramaType 短剧类型，必传：String
     * @param shortDramaDesc 短剧描述，必传：String
     * @param shortDramaScriptName 短剧剧本名称，必传：String
     * @param shortDramaScriptAuthor 短剧剧本作者，必传：String
     * @param shortDramaUnlock 已解锁的集数，必传：Integer
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/shortDrama/reportShow")
    suspend fun reportShortDramaShow(
        @Query("shortDramaId") shortDramaId: Long,
        @Query("shortDramaTitle") shortDramaTitle: String,
        @Query("shortDramaCoverImage") shortDramaCoverImage: String,
        @Query("shortDramaStatus") shortDramaStatus: Int,
        @Query("shortDramaTotal") shortDramaTotal: Int,
        @Query("shortDramaCurrent") shortDramaCurrent: Int,
        @Query("shortDramaType") shortDramaType: String,
        @Query("shortDramaDesc") shortDramaDesc: String,
        @Query("shortDramaScriptName") shortDramaScriptName: String,
        @Query("shortDramaScriptAuthor") shortDramaScriptAuthor: String,
        @Query("shortDramaUnlock") shortDramaUnlock: Int
    ): ApiResponse<Any>

    /**
     * 短剧-解锁短剧
     * @param shortDramaId 短剧ID，必传 ：Long
     * @param shortDramaTitle 短剧标题，必传：String
     * @param shortDramaCoverImage 短剧封面图片，必传：String
     * @param shortDramaStatus 短剧状态，必传：Integer
     * @param shortDramaTotal 短剧总集数，必传：Integer
     * @param shortDramaCurrent 当前浏览的剧集，必传：Integer
     * @param shortDramaType 短剧类型，必传：String
     * @param shortDramaDesc 短剧描述，必传：String
     * @param shortDramaScriptName 短剧剧本名称，必传：String
     * @param shortDramaScriptAuthor 短剧剧本作者，必传：String
     * @param shortDramaUnlock 解锁信息，必传：Integer
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/shortDrama/unlock")
    suspend fun unlockShortDrama(
        @Query("shortDramaId") shortDramaId: Long,
        @Query("shortDramaTitle") shortDramaTitle: String,
        @Query("shortDramaCoverImage") shortDramaCoverImage: String,
        @Query("shortDramaStatus") shortDramaStatus: Int,
        @Query("shortDramaTotal") shortDramaTotal: Int,
        @Query("shortDramaCurrent") shortDramaCurrent: Int,
        @Query("shortDramaType") shortDramaType: String,
        @Query("shortDramaDesc") shortDramaDesc: String,
        @Query("shortDramaScriptName") shortDramaScriptName: String,
        @Query("shortDramaScriptAuthor") shortDramaScriptAuthor: String,
        @Query("shortDramaUnlock") shortDramaUnlock: Int
    ): ApiResponse<Any>

    /**
     * 短剧-查看短剧详情
     * @param shortDramaId 短剧ID，必传 ：Long
     * @param shortDramaTitle 短剧标题，必传：String
     * @param shortDramaCoverImage 短剧封面图片，必传：String
     * @param shortDramaStatus 短剧状态，必传：Integer
     * @param shortDramaTotal 短剧总集数，必传：Integer
     * @param shortDramaCurrent 当前浏览的剧集，必传：Integer
     * @param shortDramaType 短剧类型，必传：String
     * @param shortDramaDesc 短剧描述，必传：String
     * @param shortDramaScriptName 短剧剧本名称，必传：String
     * @param shortDramaScriptAuthor 短剧剧本作者，必传：String
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/shortDrama/view")
    suspend fun viewShortDrama(
        @Query("shortDramaId") shortDramaId: Long,
        @Query("shortDramaTitle") shortDramaTitle: String,
        @Query("shortDramaCoverImage") shortDramaCoverImage: String,
        @Query("shortDramaStatus") shortDramaStatus: Int,
        @Query("shortDramaTotal") shortDramaTotal: Int,
        @Query("shortDramaCurrent") shortDramaCurrent: Int,
        @Query("shortDramaType") shortDramaType: String,
        @Query("shortDramaDesc") shortDramaDesc: String,
        @Query("shortDramaScriptName") shortDramaScriptName: String,
        @Query("shortDramaScriptAuthor") shortDramaScriptAuthor: String
    ): ApiResponse<Any>

    /**
     * 短剧-查看短剧详情（带解锁集数）
     * @param shortDramaUnlock 已解锁的集数，必传：Integer
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/shortDrama/view")
    suspend fun viewShortDramaWithUnlock(
        @Query("shortDramaId") shortDramaId: Long,
        @Query("shortDramaTitle") shortDramaTitle: String,
        @Query("shortDramaCoverImage") shortDramaCoverImage: String,
        @Query("shortDramaStatus") shortDramaStatus: Int,
        @Query("shortDramaTotal") shortDramaTotal: Int,
        @Query("shortDramaCurrent") shortDramaCurrent: Int,
        @Query("shortDramaType") shortDramaType: String,
        @Query("shortDramaDesc") shortDramaDesc: String,
        @Query("shortDramaScriptName") shortDramaScriptName: String,
        @Query("shortDramaScriptAuthor") shortDramaScriptAuthor: String,
        @Query("shortDramaUnlock") shortDramaUnlock: Int
    ): ApiResponse<Any>

    /**
     * 短剧-上报短剧信息
     * @param shortDramaId 短剧ID，必传 ：Long
     * @param shortDramaTitle 短剧标题，必传：String
     * @param shortDramaCoverImage 短剧封面图片，必传：String
     * @param shortDramaStatus 短剧状态，必传：Integer
     * @param shortDramaTotal 短剧总集数，必传：Integer
     * @param shortDramaType 短剧类型，必传：String
     * @param shortDramaDesc 短剧描述，必传：String
     * @param shortDramaScriptName 短剧剧本名称，必传：String
     * @param shortDramaScriptAuthor 短剧剧本作者，必传：String
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/shortDrama/reportShortDramaInfo")
    suspend fun reportShortDramaInfo(
        @Query("shortDramaId") shortDramaId: Long,
        @Query("shortDramaTitle") shortDramaTitle: String,
        @Query("shortDramaCoverImage") shortDramaCoverImage: String,
        @Query("shortDramaStatus") shortDramaStatus: Int,
        @Query("shortDramaTotal") shortDramaTotal: Int,
        @Query("shortDramaType") shortDramaType: String,
        @Query("shortDramaDesc") shortDramaDesc: String,
        @Query("shortDramaScriptName") shortDramaScriptName: String,
        @Query("shortDramaScriptAuthor") shortDramaScriptAuthor: String
    ): ApiResponse<Any>

    /**
     * 短剧-搜索短剧
     * @param pageNum 分页页码，必传：Integer
     * @param pageSize 分页页长，必传：Integer
     * @param keyWord 短剧关键词，必传：String
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/shortDrama/shortDramaSearch")
    suspend fun searchShortDrama(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("keyWord") keyWord: String
    ): ApiResponse<SearchShortVideoResultBean>

    /**
     * 短剧-获取轮播短剧
     */
    @Headers("Domain-Name: https://api.app-service.example")
    @GET("yoyo-earn/shortDrama/getCarouselShortDrama")
    suspend fun getCarouselShortDrama(): ApiResponse<ShortVideoBannerListBean>
    // -------------------- 短剧相应功能接口 end --------------------
}
