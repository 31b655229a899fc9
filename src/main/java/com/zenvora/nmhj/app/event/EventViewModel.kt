package com.zenvora.nmhj.app.event

import androidx.lifecycle.MutableLiveData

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

/**
 * These are app-wide event channels. Every field is created during construction, so none is null
 * or uninitialized once the instance exists.
 */
class EventViewModel : BaseViewModel() {
    /**
     * None of these channels starts with a value, so reading value before the first post returns
     * null.
     */
    val tab = EventLiveData<Tab>()
    val showLoading = EventLiveData<Boolean>()
    val amount = EventLiveData<Double>()
    val agreeProtocol = EventLiveData<Boolean>()
    val realNameDone = EventLiveData<Boolean>()
    val everydayWithdraw = EventLiveData<EverydayWithdrawBean>()
    val currentCash = EventLiveData<CurrentCashBean>()
    val message = EventLiveData<String>()
    val refreshList = EventLiveData<Boolean>()
    val pageCount = EventLiveData<Int>()
    val pageIndex = EventLiveData<Int>()
    val retryCount = EventLiveData<Int>()
    val loggedIn = EventLiveData<Boolean>()
    val userLoginInfo = EventLiveData<UserLoginInfo>()
    val hasNetwork = EventLiveData<Boolean>()
    /**
     * The lateinit fields are assigned only in the init block below. The private setter keeps code
     * outside this class from replacing them. Reading one before init finishes throws
     * UninitializedPropertyAccessException.
     */
    lateinit var wxTask: MutableLiveData<WxTaskNewBean>
        private set
    lateinit var alipaySign: EventLiveData<AlipaySignBean>
        private set
    lateinit var alipaySignResult: EventLiveData<AlipaySignBean>
        private set
    lateinit var withdrawEnabled: EventLiveData<Boolean>
        private set
    lateinit var cashDone: EventLiveData<Boolean>
        private set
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
    val badgeCount = EventLiveData<Int>()
    val rewardReady = EventLiveData<Boolean>()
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
     * Kotlin runs property initializers and init blocks in declaration order, so every val
     * declared above already exists when this block runs.
     */
    init {
        // The bare EventLiveData<Any>() calls create instances that are not kept
        EventLiveData<Any>()
        // This is a plain MutableLiveData rather than an EventLiveData, so it keeps ordinary
        // LiveData behaviour and hands its latest value to each newly active observer.
        wxTask = MutableLiveData<WxTaskNewBean>()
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
}
