/*
 * A shared view model that serves as an event bus: each field is a LiveData channel that one
 * screen posts to and others observe. Each channel is typed by the value it carries: a Boolean
 * flag, an Int code, a Long id, a Double amount or a bean object. Fields are built in declaration
 * order in three waves: the initializers above the init block, then the init block assigning the
 * lateinit fields, then the initializers below it. Many getter properties and call-style functions
 * return an existing field rather than a new one, so several names can share one channel, and a
 * post through any of them reaches the observers of all the others.
 */
package com.zenvora.nmhj.app.event

import androidx.lifecycle.MutableLiveData

import com.zenvora.nmhj.data.model.bean.AdRewardResponse
import com.zenvora.nmhj.data.model.bean.AlipaySignBean
import com.zenvora.nmhj.data.model.bean.CurrentCashBean
import com.zenvora.nmhj.data.model.bean.EverydayWithdrawBean
import com.zenvora.nmhj.data.model.bean.IngotsWithdrawBean
import com.zenvora.nmhj.data.model.bean.ReportBehaviorBean
import com.zenvora.nmhj.data.model.bean.UserLoginInfo
import com.zenvora.nmhj.data.model.bean.WxTaskNewBean
import com.zenvora.nmhj.utils.Tab

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

class EventViewModel : BaseViewModel() {
    /**
     * Carries a Tab value; eight getter aliases below (switchTabEvent, mainTabNo, selectedTab,
     * selectTab, mainTabEvent, mainTabSwitch, tabSelect, currentTab) and several call forms, among
     * them switchTab() and getSwitchTabEvent(), all return this one instance.
     */
    val switchTab = EventLiveData<Tab>()
    val showLoading = EventLiveData<Boolean>()
    val amount = EventLiveData<Double>()
    val agreeProtocol = EventLiveData<Boolean>()
    val realNameDone = EventLiveData<Boolean>()
    val everydayWithdraw = EventLiveData<EverydayWithdrawBean>()
    /**
     * currentCashChange, currentCashData, currentCashEvent and the currentCashEvent() call all
     * resolve to this instance.
     */
    val currentCash = EventLiveData<CurrentCashBean>()
    /**
     * Has no backing field: each read evaluates wxLoginCode, which is declared much further down,
     * so this must not be read during construction before that field is initialized.
     */
    val message get() = wxLoginCode
    val refreshList = EventLiveData<Boolean>()
    val pageCount = EventLiveData<Int>()
    val pageIndex = EventLiveData<Int>()
    val retryCount = EventLiveData<Int>()
    val loggedIn = EventLiveData<Boolean>()
    /**
     * Reached under six getter names (loginInfo, wxLoginInfo, wxLoginInfoEvent,
     * userLoginInfoEvent, loginLiveData, userInfoEvent) and the userInfoEvent() call;
     * taskListItemHasReport has the same value type but is a separate instance.
     */
    val userLoginInfo = EventLiveData<UserLoginInfo>()
    val hasNetwork = EventLiveData<Boolean>()
    /**
     * A plain MutableLiveData rather than an EventLiveData: standard LiveData keeps its latest
     * value and hands it to each observer that starts observing later. As with every lateinit
     * field here, the private setter lets only this class assign it, and reading it before the
     * init block runs throws UninitializedPropertyAccessException.
     */
    lateinit var wxTask: MutableLiveData<WxTaskNewBean>
        private set
    /**
     * Also returned by alipaySignData, alipaySignEvent and their call forms; alipaySignResult is a
     * distinct instance of the same type, so its observers do not see these posts.
     */
    lateinit var alipaySign: EventLiveData<AlipaySignBean>
        private set
    lateinit var alipaySignResult: EventLiveData<AlipaySignBean>
        private set
    lateinit var withdrawEnabled: EventLiveData<Boolean>
        private set
    lateinit var cashDone: EventLiveData<Boolean>
        private set
    /**
     * ingotsWithdrawConfig and ingotsWithdrawConfigEvent are aliases of this field, while
     * ingotsWithdrawTask and showIngotsWithdraw are separate Boolean channels.
     */
    lateinit var ingotsWithdraw: EventLiveData<IngotsWithdrawBean>
        private set
    lateinit var bindSuccess: EventLiveData<Boolean>
        private set
    lateinit var taskFinished: EventLiveData<Boolean>
        private set
    lateinit var adShown: EventLiveData<Boolean>
        private set
    lateinit var coinEnough: EventLiveData<Boolean>
        private set
    /**
     * Nine getter aliases, from vipStatusChanged through vipRefreshEvent, plus the
     * vipRefreshEvent() call, all return this one instance, so a post under any of those names
     * reaches every observer of the others.
     */
    lateinit var vipActive: EventLiveData<Boolean>
        private set
    lateinit var signDays: EventLiveData<Int>
        private set
    lateinit var dialogShown: EventLiveData<Boolean>
        private set
    lateinit var autoRefresh: EventLiveData<Boolean>
        private set
    lateinit var finishedFlag: EventLiveData<Boolean>
        private set
    lateinit var scrollPosition: EventLiveData<Int>
        private set
    lateinit var sortOrder: EventLiveData<Int>
        private set
    lateinit var updated: EventLiveData<Boolean>
        private set
    val netError = EventLiveData<Boolean>()
    val tabIndex = EventLiveData<Int>()
    val loggedOut = EventLiveData<Boolean>()
    val timestamp = EventLiveData<Long>()
    val inviteOpen = EventLiveData<Boolean>()
    val shareEnabled = EventLiveData<Boolean>()
    val unreadCount = EventLiveData<Int>()
    /**
     * A computed getter returning wxPayResult, so it carries Int values on the same channel as
     * wxPayResult, wxPayResultEvent and wxPayResult().
     */
    val badgeCount get() = wxPayResult
    val rewardReady = EventLiveData<Boolean>()
    /**
     * reportBehaviorEvent and reportBehaviorEvent() return this instance.
     */
    val reportBehavior = EventLiveData<ReportBehaviorBean>()
    val pageSize = EventLiveData<Int>()
    val spanCount = EventLiveData<Int>()
    val downloading = EventLiveData<Boolean>()
    val paused = EventLiveData<Boolean>()
    val visible = EventLiveData<Boolean>()
    val retryLimit = EventLiveData<Int>()
    val hasMore = EventLiveData<Boolean>()
    val errorCode = EventLiveData<Int>()
    val title = EventLiveData<String>()
    lateinit var refreshing: EventLiveData<Boolean>
        private set
    lateinit var editable: EventLiveData<Boolean>
        private set
    val loadDone = EventLiveData<Boolean>()
    val enabledFlag = EventLiveData<Boolean>()
    val selected = EventLiveData<Boolean>()
    val maxCount = EventLiveData<Int>()
    val checked = EventLiveData<Boolean>()
    val expanded = EventLiveData<Boolean>()
    val offset = EventLiveData<Int>()
    val limit = EventLiveData<Int>()
    val ready = EventLiveData<Boolean>()
    val empty = EventLiveData<Boolean>()
    val total = EventLiveData<Int>()
    val scrolling = EventLiveData<Boolean>()
    val failed = EventLiveData<Boolean>()
    val succeeded = EventLiveData<Boolean>()
    val cancelled = EventLiveData<Boolean>()
    lateinit var saving: EventLiveData<Boolean>
        private set
    lateinit var closed: EventLiveData<Boolean>
        private set
    /**
     * Every lateinit property declared above is assigned exactly once in this block, so none of
     * them throws on access once construction finishes; a new lateinit field has to be assigned
     * here as well.
     */
    init {
        // The bare EventLiveData<Any>() calls create instances that are not kept
        EventLiveData<Any>()
        wxTask = MutableLiveData<WxTaskNewBean>()
        // Type arguments are inferred from the declared property types, so alipaySign becomes an
        // EventLiveData<AlipaySignBean> and signDays an EventLiveData<Int>.
        alipaySign = EventLiveData()
        alipaySignResult = EventLiveData()
        withdrawEnabled = EventLiveData()
        cashDone = EventLiveData()
        ingotsWithdraw = EventLiveData()
        EventLiveData<Any>()
        EventLiveData<Any>()
        bindSuccess = EventLiveData()
        EventLiveData<Any>()
        EventLiveData<Any>()
        taskFinished = EventLiveData()
        adShown = EventLiveData()
        coinEnough = EventLiveData()
        vipActive = EventLiveData()
        signDays = EventLiveData()
        dialogShown = EventLiveData()
        autoRefresh = EventLiveData()
        finishedFlag = EventLiveData()
        scrollPosition = EventLiveData()
        sortOrder = EventLiveData()
        EventLiveData<Any>()
        updated = EventLiveData()
        EventLiveData<Any>()
        EventLiveData<Any>()
        refreshing = EventLiveData()
        editable = EventLiveData()
        EventLiveData<Any>()
        saving = EventLiveData()
        closed = EventLiveData()
    }

    /** The events the app's screens post and observe, typed as they use them. */
    val accountAbnormalEvent = EventLiveData<Boolean>()
    val accountExceptionCloseEvent = EventLiveData<Boolean>()
    val adRewardEvent = EventLiveData<Boolean>()
    val adRewardOperateResult = EventLiveData<AdRewardResponse>()
    val adRewardedEvent = EventLiveData<Boolean>()
    val adShowingEvent = EventLiveData<Boolean>()
    val alipayAuthEvent = EventLiveData<Boolean>()
    val alipayAuthorized = EventLiveData<Boolean>()
    val alipaySignDoneEvent = EventLiveData<Boolean>()
    val answerGuideShown = EventLiveData<Boolean>()
    val answerMilestone = EventLiveData<Boolean>()
    val answerReportedEvent = EventLiveData<Boolean>()
    val answerReportedUpdateEvent = EventLiveData<Boolean>()
    val auditPanelEvent = EventLiveData<Boolean>()
    /**
     * Besides amount, the Double-valued channels are this one, pendingBalanceEvent,
     * receivableTaskAmount and taskRewardAmount.
     */
    val awardConfigDataChanges = EventLiveData<Double>()
    val backPressEvent = EventLiveData<Boolean>()
    /**
     * Like timestamp, closeDramaEvent, exitDramaId, shortDramaExitEvent and shortDramaIdLiveData,
     * this channel carries a Long rather than a flag or an Int code.
     */
    val backShortId = EventLiveData<Long>()
    val backToFirstTabEvent = EventLiveData<Boolean>()
    val backType = EventLiveData<Int>()
    val bannerRefreshEvent = EventLiveData<Boolean>()
    val boxAdVerified = EventLiveData<Boolean>()
    val chaseDramaChangedEvent = EventLiveData<Boolean>()
    val checkInFinished = EventLiveData<Boolean>()
    val checkInSuccess = EventLiveData<Boolean>()
    val chestOpenEvent = EventLiveData<Boolean>()
    val chestOpenStatusChange = EventLiveData<Boolean>()
    val chestOpened = EventLiveData<Boolean>()
    val chestRefreshEvent = EventLiveData<Boolean>()
    val classifyPreviewEvent = EventLiveData<Boolean>()
    val clearDataEvent = EventLiveData<Boolean>()
    val closeDramaEvent = EventLiveData<Long>()
    val closeReportEvent = EventLiveData<Int>()
    val closeRequest = EventLiveData<Boolean>()
    val countDownState = EventLiveData<Int>()
    val countEvent = EventLiveData<Int>()
    val dailyCashEntryClick = EventLiveData<Boolean>()
    val dayRightAnswer = EventLiveData<Int>()
    val deskWidgetConfigEvent = EventLiveData<Boolean>()
    val detailPageResult = EventLiveData<Int>()
    val detailResultEvent = EventLiveData<Int>()
    /**
     * A getter alias, so posting to detainmentWindowEvent is the same as posting to quitAppEvent,
     * which is declared later in the class.
     */
    val detainmentWindowEvent get() = quitAppEvent
    val dialogState = EventLiveData<Int>()
    val dramaGroupEvent = EventLiveData<String>()
    val dramaUnlockedEvent = EventLiveData<Boolean>()
    val eventFlagLiveData = EventLiveData<Boolean>()
    val exitDramaId = EventLiveData<Long>()
    val finishActivityEvent = EventLiveData<Boolean>()
    val finishTeenageModeEvent = EventLiveData<Boolean>()
    val guideStepEvent = EventLiveData<Int>()
    val homeAction = EventLiveData<Int>()
    val homePopupEvent = EventLiveData<Int>()
    val homeTaskEvent = EventLiveData<Int>()
    val homeTaskTypeEvent = EventLiveData<Int>()
    val homeUnlockRefresh = EventLiveData<Int>()
    val idleEvent = EventLiveData<Boolean>()
    val indexEvent = EventLiveData<Int>()
    val ingotsWithdrawTask = EventLiveData<Boolean>()
    val isDialogShowing = EventLiveData<Boolean>()
    val jumpType = EventLiveData<Int>()
    val minePointEvent = EventLiveData<Boolean>()
    val newPersonGuide3Event = EventLiveData<Boolean>()
    val newUserLiveData = EventLiveData<Boolean>()
    val newUserStartAdEvent = EventLiveData<Boolean>()
    val notificationPermissionEvent = EventLiveData<Boolean>()
    /**
     * An alias of notificationPermissionEvent; getNotificationRefreshEvent() returns it as well.
     */
    val notificationRefreshEvent get() = notificationPermissionEvent
    val openVipResult = EventLiveData<Int>()
    val pageReturnCode = EventLiveData<Int>()
    val pageReturnEvent = EventLiveData<Int>()
    val pageSelectedEvent = EventLiveData<Boolean>()
    val pausePlayEvent = EventLiveData<Boolean>()
    val pendingBalanceEvent = EventLiveData<Double>()
    val playControl = EventLiveData<Int>()
    val playEnd = EventLiveData<Boolean>()
    val playEndType = EventLiveData<Int>()
    val playNextEpisode = EventLiveData<Int>()
    /**
     * playState is its own channel, distinct from playStateEvent and videoPlayState, which both
     * resolve to playControl; an observer only receives values posted to the same instance.
     */
    val playState = EventLiveData<Int>()
    val preloadAdEvent = EventLiveData<Int>()
    val quitAppEvent = EventLiveData<Boolean>()
    /**
     * An alias of backPressEvent, which the rootBackPressedEvent() call also returns.
     */
    val quitAppResultEvent get() = backPressEvent
    val receivableTaskAmount = EventLiveData<Double>()
    val recentWatchCloseEvent = EventLiveData<Boolean>()
    val redPacketStateLiveData = EventLiveData<Int>()
    val refreshAnswer = EventLiveData<Boolean>()
    val refreshAnswerEvent = EventLiveData<Boolean>()
    val refreshCash = EventLiveData<Boolean>()
    val refreshCashEvent = EventLiveData<Boolean>()
    val refreshEvent = EventLiveData<Boolean>()
    val refreshFlagLiveData = EventLiveData<Boolean>()
    val refreshHomeEvent = EventLiveData<Boolean>()
    val refreshShortVideo17 = EventLiveData<Boolean>()
    val refreshTaskConfig = EventLiveData<Boolean>()
    val refreshUserInfo = EventLiveData<Boolean>()
    val resumePlay = EventLiveData<Boolean>()
    val rewardDialogDismissed = EventLiveData<Boolean>()
    val rewardDialogShowState = EventLiveData<Int>()
    val rewardDialogShowingEvent = EventLiveData<Boolean>()
    val rewardDialogShown = EventLiveData<Boolean>()
    val rewardDialogState = EventLiveData<Int>()
    val rewardDialogStateEvent = EventLiveData<Int>()
    val rewardEvent = EventLiveData<Boolean>()
    val rewardStateLiveData = EventLiveData<Int>()
    val rewardVideoFinishEvent = EventLiveData<Boolean>()
    val rewardVideoFinishedEvent = EventLiveData<Boolean>()
    /**
     * This property is a different instance from the one rootBackPressedEvent() returns, because
     * the function form yields backPressEvent; a post through one form is not seen by observers of
     * the other.
     */
    val rootBackPressedEvent = EventLiveData<Boolean>()
    /**
     * Int-valued and distinct from selectTab, which is an alias of the Tab-typed switchTab.
     */
    val selectTabEvent = EventLiveData<Int>()
    val selfProfileShown = EventLiveData<Boolean>()
    val shortDramaExitEvent = EventLiveData<Long>()
    val shortDramaIdLiveData = EventLiveData<Long>()
    val shortPlayTabEvent = EventLiveData<Int>()
    val shortVideoBackEvent = EventLiveData<Boolean>()
    val shortVideoDetailClosed = EventLiveData<Boolean>()
    val shortVideoDetailOpened = EventLiveData<Boolean>()
    val showAdEvent = EventLiveData<Int>()
    val showIngotsWithdraw = EventLiveData<Boolean>()
    val showSignIn = EventLiveData<Boolean>()
    val startPageClosedEvent = EventLiveData<Boolean>()
    val startRecommendClosed = EventLiveData<Boolean>()
    val subTabSwitchEvent = EventLiveData<Boolean>()
    val switchEvent = EventLiveData<Boolean>()
    val tab17SelectedEvent = EventLiveData<Boolean>()
    val tabChangeEvent = EventLiveData<Boolean>()
    val tabSwitchLiveData = EventLiveData<Int>()
    val tabSwitched = EventLiveData<Boolean>()
    val taskAdReward = EventLiveData<Boolean>()
    val taskEvent = EventLiveData<Boolean>()
    val taskListItemHasReport = EventLiveData<UserLoginInfo>()
    val taskReceived = EventLiveData<Boolean>()
    val taskReportSuccess = EventLiveData<Boolean>()
    val taskRewardAmount = EventLiveData<Double>()
    val taskRewardRefresh = EventLiveData<Boolean>()
    val taskStatusChanged = EventLiveData<Boolean>()
    val teenageModeOpenEvent = EventLiveData<Boolean>()
    val toggleEvent = EventLiveData<Boolean>()
    val unlockAllDrama = EventLiveData<Boolean>()
    val unlockResult = EventLiveData<Boolean>()
    /**
     * updateDeskWidgetList and widgetRefreshEvent further down both return deskWidgetConfigEvent,
     * so its observers see posts made under all three names.
     */
    val updateDeskWidgetList get() = deskWidgetConfigEvent
    val updateEvent = EventLiveData<Boolean>()
    val updateExtractList = EventLiveData<Boolean>()
    val userRightAnswer = EventLiveData<Int>()
    val userTotalAnswer = EventLiveData<Int>()
    val userUnionidStatusChange = EventLiveData<Boolean>()
    val videoStateLiveData = EventLiveData<Int>()
    val videoTabEvent = EventLiveData<Boolean>()
    val videoUnlocked = EventLiveData<Boolean>()
    val vipClickEvent = EventLiveData<Boolean>()
    val vipOfferRequest = EventLiveData<Boolean>()
    val vipPageCloseEvent = EventLiveData<Boolean>()
    val vipPageExitEvent = EventLiveData<Boolean>()
    val visibleEvent = EventLiveData<Boolean>()
    val widgetRefreshEvent get() = deskWidgetConfigEvent
    val withdrawAvailable = EventLiveData<Boolean>()
    val withdrawCashReward = EventLiveData<Int>()
    val withdrawDialogCloseEvent = EventLiveData<Boolean>()
    val withdrawEvent = EventLiveData<Boolean>()
    val withdrawPageEvent = EventLiveData<Boolean>()
    val withdrawlDialogShowEvent = EventLiveData<Boolean>()
    val withdrawlGuideClickEvent = EventLiveData<Boolean>()
    val withdrawlPageClosed = EventLiveData<Boolean>()
    val withdrawlPageOpened = EventLiveData<Boolean>()
    /**
     * Reached through message, wxAuthCode, wxAuthCodeEvent, wxLoginCodeEvent and wxLogin, and
     * through the wxLogin() and wxLoginCode() calls; all of these are the same String channel.
     */
    val wxLoginCode = EventLiveData<String>()
    val wxPayResult = EventLiveData<Int>()
    val wxWithdrawShown = EventLiveData<Boolean>()

    /** Names under which callers reach the same event as another field. */
    val alipaySignData get() = alipaySign
    val alipaySignEvent get() = alipaySign
    val currentCashChange get() = currentCash
    val currentCashData get() = currentCash
    val currentCashEvent get() = currentCash
    val dramaGroupLiveData get() = dramaGroupEvent
    val classifySelectEvent get() = dramaGroupEvent
    val everydayWithdrawEvent get() = everydayWithdraw
    val withdrawItemClickEvent get() = everydayWithdraw
    /**
     * Both names return homeTaskEvent, an Int channel separate from homeTaskTypeEvent.
     */
    val taskJumpType get() = homeTaskEvent
    val toRightAnswerTab get() = homeTaskEvent
    val ingotsWithdrawConfig get() = ingotsWithdraw
    val ingotsWithdrawConfigEvent get() = ingotsWithdraw
    /**
     * Returns openVipResult, so it carries the same Int values as that field.
     */
    val playIntoLiveData get() = openVipResult
    /**
     * All three names return playControl; none of them returns playState.
     */
    val videoPlayState get() = playControl
    val playControlEvent get() = playControl
    val playStateEvent get() = playControl
    val reportBehaviorEvent get() = reportBehavior
    val shortDramaIdEvent get() = shortDramaIdLiveData
    val dramaIdLiveData get() = shortDramaIdLiveData
    val shortDramaRefreshId get() = shortDramaIdLiveData
    val watchedDramaEvent get() = shortDramaIdLiveData
    val refreshDramaIdEvent get() = shortDramaIdLiveData
    val chaseDramaId get() = shortDramaIdLiveData
    val switchTabEvent get() = switchTab
    val mainTabNo get() = switchTab
    val selectedTab get() = switchTab
    val selectTab get() = switchTab
    val mainTabEvent get() = switchTab
    val mainTabSwitch get() = switchTab
    val tabSelect get() = switchTab
    val currentTab get() = switchTab
    val loginInfo get() = userLoginInfo
    val wxLoginInfo get() = userLoginInfo
    val wxLoginInfoEvent get() = userLoginInfo
    val userLoginInfoEvent get() = userLoginInfo
    val loginLiveData get() = userLoginInfo
    val userInfoEvent get() = userLoginInfo
    /**
     * Three names for userRightAnswer; dayRightAnswer and userTotalAnswer remain separate Int
     * channels.
     */
    val answerNumber get() = userRightAnswer
    val currentAnswerNumber get() = userRightAnswer
    val withdrawAnswerNumberCurrent get() = userRightAnswer
    val wxAuthCode get() = wxLoginCode
    val wxAuthCodeEvent get() = wxLoginCode
    val wxLoginCodeEvent get() = wxLoginCode
    val wxLogin get() = wxLoginCode
    val wxPayResultEvent get() = wxPayResult

    /**
     * Returns accountAbnormalEvent, not accountExceptionCloseEvent.
     */
    val tokenOutEvent get() = accountAbnormalEvent
    /**
     * Five names for the Boolean channel refreshUserInfo, which is declared above.
     */
    val refreshUserInfoEvent get() = refreshUserInfo
    val userInfoRefresh get() = refreshUserInfo
    val userInfoRefreshEvent get() = refreshUserInfo
    val loginRefreshEvent get() = refreshUserInfo
    val loginStatusChanged get() = refreshUserInfo
    val vipStatusChanged get() = vipActive
    val vipStatusLiveData get() = vipActive
    val memberPaySuccess get() = vipActive
    val vipOpenSuccessEvent get() = vipActive
    val vipConfigRefresh get() = vipActive
    val vipDiscountEvent get() = vipActive
    val vipPriceRefresh get() = vipActive
    val refreshVipPriceEvent get() = vipActive
    val vipRefreshEvent get() = vipActive
    /**
     * Eight names for withdrawPageEvent, covering the dialog, page, jump and click names;
     * withdrawDialogCloseEvent and withdrawlDialogShowEvent stay separate channels.
     */
    val showWithdrawDialog get() = withdrawPageEvent
    val showWithdrawPage get() = withdrawPageEvent
    val showWithdrawal get() = withdrawPageEvent
    val showWithdrawalEvent get() = withdrawPageEvent
    val withdrawDialogShow get() = withdrawPageEvent
    val jumpWithdrawEvent get() = withdrawPageEvent
    val withdrawClickEvent get() = withdrawPageEvent
    val showWithdrawlPage get() = withdrawPageEvent

    /** Callers that reach an event through a call. */
    fun accountExceptionCloseEvent() = accountExceptionCloseEvent
    /**
     * Each function here shares its name with a property. Inside the body, the bare name without
     * parentheses resolves to that property rather than to a recursive call, so the function
     * returns the same instance the property gives.
     */
    fun alipayAuthorized() = alipayAuthorized
    fun alipaySignData() = alipaySignData
    fun alipaySignEvent() = alipaySignEvent
    fun boxAdVerified() = boxAdVerified
    fun currentCashEvent() = currentCashEvent
    fun dailyCashEntryClick() = dailyCashEntryClick
    fun dialogState() = dialogState
    fun dramaUnlockedEvent() = dramaUnlockedEvent
    fun eventFlagLiveData() = eventFlagLiveData
    fun finishTeenageModeEvent() = finishTeenageModeEvent
    /**
     * A Kotlin property named isDialogShowing compiles to a JVM getter that is also called
     * isDialogShowing, which would clash with this function's signature. JvmName moves the
     * function to isDialogShowingEvent for Java callers, while Kotlin callers still write
     * isDialogShowing().
     */
    @JvmName("isDialogShowingEvent") fun isDialogShowing() = isDialogShowing
    fun jumpWithdrawEvent() = jumpWithdrawEvent
    fun mainTabEvent() = mainTabEvent
    fun newUserLiveData() = newUserLiveData
    /**
     * The property already compiles to a JVM getter named getNotificationRefreshEvent, so this
     * function gets a different JVM name; the get-prefixed functions below that carry JvmName
     * follow the same rule.
     */
    @JvmName("notificationRefreshEventOf") fun getNotificationRefreshEvent() = notificationRefreshEvent
    fun pageReturnEvent() = pageReturnEvent
    fun playStateEvent() = playStateEvent
    @JvmName("redPacketStateLiveDataOf") fun getRedPacketStateLiveData() = redPacketStateLiveData
    fun refreshCashEvent() = refreshCashEvent
    fun refreshFlagLiveData() = refreshFlagLiveData
    fun refreshHomeEvent() = refreshHomeEvent
    fun reportBehaviorEvent() = reportBehaviorEvent
    @JvmName("rewardStateLiveDataOf") fun getRewardStateLiveData() = rewardStateLiveData
    fun rewardVideoFinishEvent() = rewardVideoFinishEvent
    fun rootBackPressedEvent() = backPressEvent
    fun selectedTab() = selectedTab
    fun shortDramaIdEvent() = shortDramaIdEvent
    fun shortPlayTabEvent() = shortPlayTabEvent
    fun showWithdrawPage() = showWithdrawPage
    fun startPageClosedEvent() = startPageClosedEvent
    fun subTabSwitchEvent() = subTabSwitchEvent
    /**
     * Returns the EventLiveData<Tab> field; functions without JvmName, like this one, do not clash
     * because the property's JVM getter is named getSwitchTab.
     */
    fun switchTab() = switchTab
    @JvmName("switchTabEventOf") fun getSwitchTabEvent() = switchTabEvent
    fun tabSwitched() = tabSwitched
    fun teenageModeOpenEvent() = teenageModeOpenEvent
    fun userInfoEvent() = userInfoEvent
    @JvmName("videoStateLiveDataOf") fun getVideoStateLiveData() = videoStateLiveData
    fun vipRefreshEvent() = vipRefreshEvent
    @JvmName("widgetRefreshEventOf") fun getWidgetRefreshEvent() = widgetRefreshEvent
    fun withdrawClickEvent() = withdrawClickEvent
    @JvmName("withdrawDialogCloseEventOf") fun getWithdrawDialogCloseEvent() = withdrawDialogCloseEvent
    fun withdrawDialogShow() = withdrawDialogShow
    fun withdrawlDialogShowEvent() = withdrawlDialogShowEvent
    /**
     * Returns the wxLogin alias, which resolves to wxLoginCode, so wxLogin() and wxLoginCode()
     * hand back one instance.
     */
    fun wxLogin() = wxLogin
    fun wxLoginCode() = wxLoginCode
    fun wxPayResult() = wxPayResult
}
