/*
 * Hosts an embedded short-video feed with a two-option quiz on each video, and layers reward
 * widgets over it: a red-packet ring timer, daily withdrawal tiers, a yuanbao counter, an Alipay
 * check-in entry and a WeChat welfare entry. Server results arrive through the LiveData observers
 * registered in createObserver. Those observers update views, MMKV values and shared event
 * LiveData, while user actions go out through the request view models. Ads go through showAd,
 * whose close callback reports ecpm and can chain placement 5, 8 or 9 into placement 17. Popups
 * run in a chain: the Alipay sign bean decides whether the check-in dialog opens, and skipping or
 * closing it leads on to the flop dialog. Timers, coroutine jobs and animators are held in fields
 * and are paused, resumed or cancelled in onPause, onResume and onDestroyView.
 */
package com.zenvora.nmhj.ui.fragment.approval

import android.annotation.SuppressLint
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.dp.IDPWidget
import com.ym.jrjczj.R
import com.zenvora.nmhj.app.getEventViewModel
import com.zenvora.nmhj.app.base.BaseFragment1
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.TimeUtil
import com.zenvora.nmhj.app.util.ViewAnimator
import com.zenvora.nmhj.commonfunction.antifraud.RiskConfigUtils
import com.zenvora.nmhj.data.model.bean.AlipaySignBean
import com.zenvora.nmhj.data.model.bean.AnswerExtractConfig
import com.zenvora.nmhj.data.model.bean.CommonUserInfo
import com.zenvora.nmhj.data.model.bean.CurrentCashBean
import com.zenvora.nmhj.data.model.bean.EcpmBean
import com.zenvora.nmhj.data.model.bean.EverydayWithdrawBean
import com.zenvora.nmhj.data.model.bean.IngotsWithdrawBean
import com.zenvora.nmhj.data.model.bean.RtaBean
import com.zenvora.nmhj.data.model.bean.ShortVideoConfig
import com.zenvora.nmhj.data.model.bean.WxTaskNewBean
import com.zenvora.nmhj.databinding.FragmentToutiaoVideoShellBinding
import com.zenvora.nmhj.home.customview.AnswerItemView
import com.zenvora.nmhj.ui.widget.dialog.AnswerRewardDialog
import com.zenvora.nmhj.ui.widget.dialog.CheckInDialog
import com.zenvora.nmhj.ui.widget.dialog.EverydayWithdrawDialog
import com.zenvora.nmhj.utils.ConfigUtils
import com.zenvora.nmhj.utils.ReportUtils
import com.zenvora.nmhj.viewmodel.request.RequestConfigViewModel
import com.zenvora.nmhj.viewmodel.request.RequestHomeViewModel
import com.zenvora.nmhj.viewmodel.request.RequestLoginViewModel
import com.zenvora.nmhj.viewmodel.request.RequestMineViewModel
import com.zenvora.nmhj.viewmodel.request.RequestTaskViewModel2
import com.zenvora.nmhj.viewmodel.request.RequestUserInfoModel
import com.zenvora.nmhj.viewmodel.state.HomeViewModel
import `in`.xiandan.countdowntimer.a
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread
import kotlin.math.abs
import kotlinx.coroutines.Job
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.SpanUtils
import com.google.gson.Gson
import com.zenvora.nmhj.app.util.AppHelper
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.commonfunction.attribution.AdAttributionManager
import com.zenvora.nmhj.data.model.bean.CheckInResp
import com.zenvora.nmhj.ui.widget.dialog.CheckInHintDialog
import kotlinx.coroutines.n1
import me.hgj.jetpackmvvm.ext.util.dp2px
import org.libpag.PAGFile
import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.q
import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.data.model.bean.AliSignBean
import com.zenvora.nmhj.data.model.bean.ToutiaoBean
import com.bytedance.sdk.dp.DPSdk
import com.elvetor.ad.confusion.i
import com.zenvora.nmhj.data.model.bean.PayResult
import com.zenvora.nmhj.utils.AlipayAuthUtils
import com.zenvora.nmhj.utils.HomePress
import com.zenvora.nmhj.utils.Tab
import me.hgj.jetpackmvvm.ext.util.setOnclick
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPDrawListener
import com.bytedance.sdk.dp.IDPQuizHandler
import com.elvetor.yyplat.util.DimenUtil
import com.zenvora.nmhj.home.play.entity.AnswerModule
import com.zenvora.nmhj.home.play.entity.HomeVideoEntity
import com.zenvora.nmhj.home.play.entity.UserCashInfo
import com.zenvora.nmhj.app.network.result.ListDataUiState
import com.zenvora.nmhj.data.model.bean.AnswerWithdrawBean
import com.zenvora.nmhj.utils.AdUtils
import com.zenvora.nmhj.utils.DpManager
import `in`.xiandan.countdowntimer.TimerState
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import android.widget.CompoundButton
import com.zenvora.nmhj.data.model.bean.UserLoginInfo
import com.zenvora.nmhj.utils.DelayUtils
import android.view.animation.LinearInterpolator
import com.zenvora.nmhj.app.eventViewModel
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.config.FeatureConfig
import com.zenvora.nmhj.data.model.bean.AdRewardResponse
import com.zenvora.nmhj.ui.widget.dialog.CheckInConfirmDialog
import com.zenvora.nmhj.ui.widget.dialog.DoubleRewardDialog
import com.zenvora.nmhj.ui.widget.dialog.FlopDialog
import com.zenvora.nmhj.ui.widget.dialog.SelectWelfareDialog
import com.zenvora.nmhj.ui.widget.dialog.WithdrawSucDialog
import com.zenvora.nmhj.utils.CenterToastUtils
import com.zenvora.nmhj.app.ext.isContextAlive
import com.zenvora.nmhj.data.model.bean.AdConfigBean
import com.zenvora.nmhj.data.model.bean.VideoReportResponse
import com.zenvora.nmhj.utils.AnalyticsEvents
import com.zenvora.nmhj.utils.FloatingWindowManager
import android.animation.Animator
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import com.elvetor.ad.confusion.AdGlobals
import com.zenvora.nmhj.utils.HighlightTextUtils
import `in`.xiandan.countdowntimer.b
import lib.toast.core.ToastUtils2

/**
 * The base class supplies mViewBind, bound to FragmentToutiaoVideoShellBinding, and calls the
 * initView, createObserver and lazyLoadData overrides below.
 */
class HomeToutiaoApprovalFragment :
    BaseFragment1<HomeViewModel, FragmentToutiaoVideoShellBinding>() {
    /**
     * Written only through setEarnedCash. updateEveryDayWithdrawData copies it into any withdrawal
     * tier whose currentMoney is still 0.0.
     */
    var balance = 0.0

    private val TAG = "HomeFragment"

    private val loginViewModelLazy = viewModels<RequestLoginViewModel>()

    private val homeViewModelLazy = viewModels<RequestHomeViewModel>()

    private val configViewModelLazy = viewModels<RequestConfigViewModel>()

    private val requestMineLazy = viewModels<RequestUserInfoModel>()

    private val mineViewModelLazy = viewModels<RequestMineViewModel>()

    private val taskViewModelLazy = viewModels<RequestTaskViewModel2>()

    private var currentWithdrawBean: EverydayWithdrawBean? = null

    private var withdrawClicked = false

    var lastRewardTime = 0L

    private var ingotsCashAmount = 0.0

    private var answerStartTime = 0L

    private var answerCount = 0

    /**
     * Guards the requestDailyTaskInfo call in updateEveryDayWithdrawView, which fires when the
     * answer progress lands on a tier limit.
     */
    private var isMaxReachedNotified = false

    /**
     * The balance the cash count-up animation starts from. onCashChanged sets it on refresh
     * events, and showTextIncreaseAnimation sets it to the end value when an animation finishes.
     */
    private var cashAmount = 0.0

    private var answerRightCount = 0

    private var leftAnswerView: AnswerItemView? = null

    private var rightAnswerView: AnswerItemView? = null

    private var answerTextView: TextView? = null

    private var selectedAnswerView: View? = null

    /**
     * The latest Alipay sign bean, set by handleAlipaySignChange. The check-in dialog, the account
     * checks and the event parameters all read it.
     */
    private var alipaySignBean: AlipaySignBean? = null

    private var videoWatchCount = 0

    private var videoPageShown = false

    private var videoPageLoaded = false

    private var videoFragment: Fragment? = null

    /**
     * The feed widget built by initDrawWidget. Auto-scroll uses it to move to the next page.
     */
    private var dpWidget: IDPWidget? = null

    private var videoRewardCount = 0

    /**
     * Stored only when the config's answerPageActivitySwitch is 1. While it is null, the
     * red-packet dialog, the lucky-yuanbao dialog and calcWatchAdYuanBao do nothing or return 0.
     */
    private var shortVideoConfig: ShortVideoConfig? = null

    /**
     * An ecpm waiting to be reported. reportPendingEcpm sends it and clears it when rewardEvent
     * fires while it is non-null.
     */
    private var ecpmBean: EcpmBean? = null

    private var answerIndex = 0

    private var answerTotal = 0

    private var answerLimit = 0

    var withdrawCashAmount = 0.0

    private var adShowCount = 0

    private var adClickCount = 0

    private var signInDay = 0

    var rewardTimes = 0

    private var ingotsTimes = 0

    private var countDownJob: Job? = null

    /**
     * Kept so showRedBagDialog can refuse to open a second dialog while this one is still showing.
     */
    private var answerRewardDialog: AnswerRewardDialog? = null

    /**
     * The coroutine that counts down the expiring tier's time in tvCountDown. onDestroyView
     * cancels it.
     */
    private var answerJob: Job? = null

    private var rewardJob: Job? = null

    private var videoJob: Job? = null

    /**
     * The ApprovalCountdownTimer started when daily progress reaches a tier limit. It is cancelled
     * in onDestroyView, and in onPause when the activity is finishing.
     */
    private var countDownTimer2: CountDownTimer? = null

    private var isRequesting = false

    /**
     * Created on the first showHandGuide call and reused by later calls.
     */
    private var animatorSet: AnimatorSet? = null

    private var ingotsWithdrawBean: IngotsWithdrawBean? = null

    private var cashTimes = 0

    private var flopTimes = 0

    /**
     * The yuanbao total currently shown in tvIngotsBg. It is the starting value for the next
     * count-up in onIngotsAdded.
     */
    private var flopCount = 0

    private var userScoreNum = 0

    private var answerExtractConfigs: ArrayList<AnswerExtractConfig> = ArrayList()

    /**
     * One map shared by every event report in this class, including the Alipay auth callbacks
     * reached through getParamMap. Each report clears it before filling it, so keys from an
     * earlier event never leak into the next one.
     */
    private val eventParams: MutableMap<String, String> = HashMap()

    private var currentType = ""

    private var isFirstLoad = true

    private var isFirstShow = true

    private var adCashBalance = 0.0

    private var lastTaskProgress: Int? = 0

    private var checkTimer: a? = null

    private var adTimer: a? = null

    private var adCloseTimer: a? = null


    /**
     * Only refresh events (isRefresh true) rewrite the balance text and cashAmount. onUserCashInfo
     * posts with isRefresh false, which leaves the text to the delayed count-up it starts.
     */
    private fun onCashChanged(it: CurrentCashBean) {
        if (it.isRefresh) {
            adCashBalance = it.money
            cashAmount = it.money
            mViewBind.tvWithdrawLeft.text = "${it.money}元"
        }
    }

    /**
     * The daily withdrawal dialog last opened from the tier panel. A status 1 or 2 event from
     * onEverydayWithdrawChanged dismisses it.
     */
    private var everydayWithdrawDialog: EverydayWithdrawDialog? = null


    /**
     * Moves startView from its own screen position to the target's screen position on both axes
     * over a fixed 1180 ms. durationMs does not set the animation length; it goes, with the
     * container and view, to RemoveViewAnimatorListener.
     */
    private fun animateFlyToTarget(
        container: RelativeLayout,
        startView: ImageView,
        targetView: ImageView,
        durationMs: Int,
        iconResId: Int
    ) {
        container.visibility = View.VISIBLE

        val startPosition = getScreenLocation(startView)
        val endPosition = getScreenLocation(targetView)
        val positionAnim =
            ObjectAnimator.ofFloat(
                startView, "translationX",
                startPosition!![0].toFloat(), endPosition!![0].toFloat()
            )
                .apply { duration = 1180 }

        // Y 轴平移动画
        val positionAnimY =
            ObjectAnimator.ofFloat(
                startView, "translationY",
                startPosition[1].toFloat(),
                endPosition[1].toFloat()
            )
                .apply { duration = 1180 }

        // 合并动画集合（同时执行 X/Y 轴移动）
        val flyAnimatorSet = AnimatorSet().apply {
            playTogether(positionAnim, positionAnimY)
            start()
        }

        // The listener can be attached after start() because the animator set runs over later
        // frames, so its end callback has not fired yet.
        flyAnimatorSet.addListener(
            RemoveViewAnimatorListener(
                durationMs,
                container, startView
            )
        )
    }


    /**
     * The switch event acts as a tap on the middle yuanbao panel, whose click handler only reports
     * an analytics event.
     */
    private fun onAutoClickTrigger(aBoolean: Boolean?) {
        mViewBind.cslIngotsMiddle.performClick()
    }

    /**
     * Same X/Y flight as animateFlyToTarget, but it ends through RemoveViewAnimatorListenerAlt.
     * The red-packet animation uses this one.
     */
    private fun animateFlyToTargetSimple(
        container: RelativeLayout,
        startView: ImageView,
        targetView: ImageView,
        durationMs: Int
    ) {
        container.visibility = View.VISIBLE

        val startPosition = getScreenLocation(startView)
        val endPosition = getScreenLocation(targetView)
        val positionAnim =
            ObjectAnimator.ofFloat(
                startView, "translationX",
                startPosition!![0].toFloat(), endPosition!![0].toFloat()
            )
                .apply { duration = 1180 }

        // Y 轴平移动画
        val positionAnimY =
            ObjectAnimator.ofFloat(
                startView, "translationY",
                startPosition[1].toFloat(),
                endPosition[1].toFloat()
            )
                .apply { duration = 1180 }

        // 合并动画集合（同时执行 X/Y 轴移动）
        val flyAnimatorSet = AnimatorSet().apply {
            playTogether(positionAnim, positionAnimY)
            start()
        }

        flyAnimatorSet.addListener(
            RemoveViewAnimatorListenerAlt(
                durationMs,
                container,
                startView
            )
        )
    }

    /**
     * The open check-in dialog. A confirmed check-in adds a barrage line to it.
     */
    private var checkInDialog: CheckInDialog? = null

    /**
     * The WeChat welfare task. A null value makes the welfare entry ignore taps, and receiveTask 0
     * makes a tap open the flop popup.
     */
    private var wxTaskBean: WxTaskNewBean? = null


    /**
     * The reference is volatile and the list is copy-on-write because updateEveryDayWithdrawData
     * walks it on a worker thread while the main-thread observer clears and refills it. Iteration
     * then sees a stable snapshot instead of throwing.
     */
    @Volatile
    private var everydayWithdrawList: CopyOnWriteArrayList<EverydayWithdrawBean> = CopyOnWriteArrayList()

    var answerFinished = false

    private var lastClickTime = 0L


    /**
     * Persists both yuanbao figures to MMKV and makes flopCount the server total, so the next
     * count-up starts from the real value.
     */
    @SuppressLint("SetTextI18n")
    private fun onIngotsWithdrawChanged(it: IngotsWithdrawBean) {
        LogUtils.i("DevTrace", "class = HomeFragment,method = createObserver ingotsWithdrawConfig = $it")
        val mmkv = MmkvUtil.instance
        mmkv.putInt("userHaveYuanBaoNum", it.userHaveYuanBaoNum)
        mmkv.putDouble("canExtractYuanBaoNum", it.canExtractYuanBaoNum)
        ingotsWithdrawBean = it
        flopCount = it.userHaveYuanBaoNum
        mViewBind.tvIngotsBg.text = "${it.userHaveYuanBaoNum}"
        showWithdrawText(it.canExtractYuanBaoNum, it.userHaveYuanBaoNum)
    }

    /**
     * Runs on a new worker thread. Every tier gets the current progress, inherits balance when its
     * money is 0.0, and becomes status 4 once more than taskExtractCountdown ms have passed since
     * a non-zero receiveTime. Example: countdown 60000 and receiveTime 70000 ms ago gives status
     * 4.
     */
    private fun updateEveryDayWithdrawData(progress: Int) {
        thread {
            everydayWithdrawList.forEach {
                it.currentNum = progress
                if(it.currentMoney == 0.0){
                    it.currentMoney = balance
                }
                if (abs(System.currentTimeMillis() - it.receiveTime) > it.taskExtractCountdown && it.receiveTime != 0L) {
                    it.status = 4
                }
                LogUtils.i(
                    "DevTrace",
                    "class = HomeFragment,method = updateEveryDayWithdrawData $it"
                )
            }
        }
    }


    /**
     * Synchronized on the fragment. It needs at least two tiers and renders the tier in use: the
     * first, or the second once the first has status 4.
     */
    @Synchronized
    private fun updateEveryDayWithdrawView(progress: Int) {
        if (everydayWithdrawList == null) {
            return
        }
        if (everydayWithdrawList.size < 2) {
            return
        }
        LogUtils.i("DevTrace", "class = HomeFragment,method = updateEveryDayWithdrawView $progress")
        val progressBar = mViewBind.progressCenterRightEverydayWithdraw
        val everydayWithdrawText = mViewBind.tvCenterRightEverydayWithdraw
        var limitNum: Int
        var status = false
        var index = 0
        // With the first tier expired, the second tier's limit is used. status becomes true only
        // when that second tier has also expired.
        if (everydayWithdrawList.size >= 2) {

            if (everydayWithdrawList.first().status == 4) {
                index = 1
                limitNum = everydayWithdrawList[1]?.limitNum!!
                status = everydayWithdrawList[1].status == 4
            } else {
                limitNum = everydayWithdrawList[index]?.limitNum!!
            }
        } else {
            limitNum = 100
        }
        progressBar.max = limitNum
        progressBar.progress = progress
        // Counts above 999 (four or more digits) switch the text to 13sp so the "progress/limit"
        // text still fits.
        if (progress > 999) {
            everydayWithdrawText.textSize = 13f
        } else {
            everydayWithdrawText.textSize = 16f
        }
        everydayWithdrawText.text =
            Html.fromHtml("<font color='#FFE658'>$progress</font>/$limitNum")
        // Both tiers expired: shows the overtime progress drawable, hides the countdown text and
        // stops the icon wiggle.
        if (status) {
            everydayWithdrawText.setTextColor(Color.WHITE)
            progressBar.progressDrawable =
                resources.getDrawable(R.drawable.progress_home_answer_overtime_bg)
            mViewBind.tvCountDown.visibility = View.GONE
            ViewAnimator.stopAnimation(mViewBind.imgCenterRightEverydayWithdraw)
        } else {
            // Tier limit reached. Unless the tier is expired, the icon wiggles and an
            // ApprovalCountdownTimer starts on the remaining time.
            if (progress >= limitNum) {
                if (!everydayWithdrawList.isEmpty()) {
                    if (everydayWithdrawList[index].status != 4) {
                        ViewAnimator.wiggle(mViewBind.imgCenterRightEverydayWithdraw)
                        // Remaining ms = taskExtractCountdown − (server now − receiveTime).
                        // Example: 600000 − 120000 = 480000.
                        val countDown =
                            everydayWithdrawList[index].taskExtractCountdown - (ConfigUtils.getServerTimeMillis() - everydayWithdrawList[index].receiveTime)
                        countDownTimer2 = ApprovalCountdownTimer(
                            everydayWithdrawText, this, countDown
                        )
                    }
                }
                // Status 3 also shows a seconds countdown in tvCountDown. The remaining ms are
                // divided by 1000, so 480000 becomes 480 ticks, and the finish hides the text and
                // stops the wiggle.
                if (everydayWithdrawList[index].status == 3) {

                    mViewBind.tvCountDown.visibility = View.VISIBLE
                    val countDown =
                        everydayWithdrawList[index].taskExtractCountdown - (ConfigUtils.getServerTimeMillis() - everydayWithdrawList[index].receiveTime)
                    answerJob =
                        TimeUtil.instance.countDownCoroutines((countDown.toInt() / 1000),
                        onTick = {
                            mViewBind.tvCountDown.text =
                                TimeUtil.instance.formatSeconds(it.toLong()).toString()
                        },
                        onFinish = {
                            ViewAnimator.stopAnimation(mViewBind.imgCenterRightEverydayWithdraw)
                            mViewBind.tvCountDown.visibility = View.GONE
                        },
                        scope = lifecycleScope
                    )
                }
            } else {
                mViewBind.tvCountDown.visibility = View.GONE
                ViewAnimator.stopAnimation(mViewBind.imgCenterRightEverydayWithdraw)
            }
            progressBar.progressDrawable =
                resources.getDrawable(R.drawable.progress_home_answer_bg)
        }

        // 进度刚达到某一档上限时，只刷新一次每日任务信息
        if (everydayWithdrawList.size >= 2) {
            // Sends requestDailyTaskInfo and sets the flag when progress equals either tier's
            // limitNum while the flag is clear. Any call with other progress clears the flag
            // again.
            if ((everydayWithdrawList.first().limitNum == progress || everydayWithdrawList[1].limitNum == progress) && !isMaxReachedNotified) {
                homeViewModel.requestDailyTaskInfo()
                isMaxReachedNotified = true
            } else {
                isMaxReachedNotified = false
            }
        }

        // The view is drawn first, then the tier data is refreshed in the background with the same
        // progress.
        updateEveryDayWithdrawData(progress)
    }

    /**
     * Stores the cash total in MMKV, keeps the score, posts the balance as a refresh event and
     * passes the risk punishment record to the anti-fraud check.
     */
    private fun onUserInfoChanged(it: CommonUserInfo) {
        LogUtils.i("DevTrace", "class = HomeFragment,method = createObserver $it")
        val mmkv = MmkvUtil.instance
        mmkv.putDouble("userHaveCashNum", it.userHaveCashNum)
        userScoreNum = it.userHaveScoreNum
        getEventViewModel().currentCashEvent().value = CurrentCashBean(it.userHaveCashNum, true)
        RiskConfigUtils.getInstance().executeAntiFraudIfNeeded(it?.riskPunishRecord, true)
    }


    /**
     * Reports the start of the RTA request. On success it sends two events, alipay_success with
     * the activity type and the RTA status, then the success event with the RTA status only.
     * Clearing the shared map between them keeps activity_type out of the second event.
     */
    private fun reportRtaRequest(activityType: String) {
        ReportUtils.reportEvent("report_rta_request_start")
        configViewModel.getRtaInfo(object : RequestConfigViewModel.RtaListener {
            override fun onSuccess(bean: RtaBean?) {
                eventParams.clear()
                eventParams["activity_type"] = activityType
                eventParams["rtaType"] = bean?.rtaStatus.toString()
                ReportUtils.reportEvent("alipay_success", eventParams)

                eventParams.clear()
                eventParams["rtaType"] = "${bean?.rtaStatus}"
                ReportUtils.reportEvent("report_rta_request_success", eventParams)
            }

            override fun onFailed(err: String?) {
                ReportUtils.reportEvent("report_rta_request_failed")
            }
        })
    }

    /**
     * Set from the sign flow and used as the log tag in showAd's close callback.
     */
    private var activityType: String = ""

    /**
     * Lets handleAlipaySignChange run its popup chain once. That pass resets it to false.
     */
    private var hasVideoRequested = false

    var shouldRequestWallet = false

    private var hasReportedMaxReached = false

    private var hasRequesetWithdraw = false

    private var earnedCash = 0.0

    /**
     * The first-option view of the quiz on screen, taken from the quiz view in bindQuizView. Feed
     * refresh clears it.
     */
    var leftAnswerItem: AnswerItemView? = null

    /**
     * The second-option view of the quiz on screen. It is set and cleared together with
     * leftAnswerItem.
     */
    var answerItemView: AnswerItemView? = null

    private var checkInText: TextView? = null

    /**
     * The quiz view of the video on screen. hideGuideItems and reportNoAnswer look up the guide
     * images inside it.
     */
    var guideView: View? = null

    private var everydayWithdrawBean: EverydayWithdrawBean? = null

    private var currentFragment: Fragment? = null

    var countDownTimer: a? = null

    /**
     * Cancelled by finishAnswer, onPause (when finishing), onDestroyView and a revive ad showing.
     */
    private var approvalJob: n1? = null

    /**
     * The auto-scroll countdown. A new countdown or cancelCoroutineJob cancels the old one first.
     */
    private var autoScrollJob: n1? = null

    private var timerJob: n1? = null

    // Shows either the amount that can be withdrawn now, or how many yuanbao are still
    // needed (10,000 per yuan) to reach the next withdrawal step.
    private fun showWithdrawText(total: Double, answered: Int) {
        val helper = AppHelper
        // prev and next come from AppHelper for the withdrawable yuanbao total. If neither is
        // above 0, the hint and withdrawAvailable keep their previous values.
        val prev = helper.getPrevExtractMoney(total)
        val next = helper.getNextExtractMoney(total)
        val utils = TextUtil

        if (prev > 0) {
            mViewBind.stvHint.text = SpanUtils().apply {
                append("当前可提现：")
                append("$prev")
                    .setSpans(
                        ForegroundColorSpan(Color.parseColor("#FF21C548")),
                        AbsoluteSizeSpan(requireContext().dp2px(11))
                    )
                append("元")
            }.create()
            // Tells the shared event model that a withdrawal is possible right now.
            getEventViewModel().withdrawAvailable.value = true
        } else if (next > 0) {
            // Example: next 0.3 and answered 1200 gives 3000 − 1200 = 1800 yuanbao still needed.
            val needAnswer = 10_000 * next - answered
            val need = utils.formatTwoDecimalsFloor(needAnswer)
            mViewBind.stvHint.text = SpanUtils().apply {
                append("再赚 ")
                append("${utils.formatSignificant(need.toDouble().toString())}个元宝")
                    .setSpans(
                        ForegroundColorSpan(Color.parseColor("#FFFC643B")),
                        AbsoluteSizeSpan(requireContext().dp2px(12))
                    )
                append(" 提现 ")
                append("${utils.formatSignificant(next.toString())}元")
                    .setSpans(
                        ForegroundColorSpan(Color.parseColor("#FFFC643B")),
                        AbsoluteSizeSpan(requireContext().dp2px(12))
                    )
            }.create()
            getEventViewModel().withdrawAvailable.value = false
        }
    }

    // A random multiple from the configured range, applied to the ecpm
    // (or to the default ecpm when the ecpm is 0); any failure yields 0.
    private fun calcWatchAdYuanBao(): Int {
        if (shortVideoConfig == null) return 0
        return try {
            val gson = Gson()
            // The multiple range is stored as a JSON string array. A missing or malformed value
            // throws and lands in the catch, which returns 0.
            val ratioList = gson.fromJson(shortVideoConfig?.shortVideoConfig?.watchAdYuanBaoMultiple, Array<String>::class.java)
            // Bounds are scaled by 100 to pick a two-decimal multiple. ["1.5","2"] becomes
            // 150..200, so a pick of 173 gives 1.73. A lower bound above the upper leaves an empty
            // range, whose random() throws and also yields 0.
            val ratio = (IntRange(
                (ratioList[0].toDouble() * 100).toInt(),
                (ratioList[1].toDouble() * 100).toInt()
            ).random() / 100.0)
            // Example: ecpm 20 and ratio 1.73 give (20 × 10 × 1.73).toInt() = 346.
            val base = if (shortVideoConfig?.ecpm == 0) {
                shortVideoConfig?.shortVideoConfig?.defaultEcpm!!
            } else {
                shortVideoConfig?.ecpm!!
            }
            (base * 10 * ratio).toInt()
        } catch (e: Exception) {
            0
        }
    }

    /**
     * This one and homeViewModel are scoped to the activity, so they are shared with the
     * activity's other fragments. The models below are scoped to this fragment.
     */
    private val configViewModel: RequestConfigViewModel by activityViewModels()

    private val homeViewModel: RequestHomeViewModel by activityViewModels()

    private val loginViewModel: RequestLoginViewModel by viewModels()

    private val userInfoModel: RequestUserInfoModel by viewModels()

    private val mineViewModel: RequestMineViewModel by viewModels()

    private val taskViewModel: RequestTaskViewModel2 by viewModels()

    private var luckyGoldCount = 0

    private var isAnswering = false

    private var gameCounter = 0

    private var answerTimer: a? = null

    private var isLoading = false

    private fun getScreenLocation(fly: View): IntArray {
        val location = IntArray(2)
        fly.getLocationOnScreen(location)
        return location
    }

    /**
     * 如果 app 不在前台，就切回前台，然后上报待处理的 ecpm
     */

    private fun reportPendingEcpm() {
        val app = YoYoApplication.instance.applicationContext
        if (!AppHelper.isAppInForeground(app)) {
            AppHelper.bringAppToFront(YoYoApplication.instance.applicationContext)
        }

        // Only the rewardEvent observer calls this, and only after checking ecpmBean is non-null.
        // Clearing it afterwards makes each ecpm go out once.
        homeViewModel.reportEcpm(ecpmBean!!)
        ecpmBean = null
    }

    /**
     * Runs when the feed leaves a video or refreshes. It hides the streak and double-award widgets
     * and cancels both jobs. With reportResult set, the left video is reported as unanswered
     * through its group id, passed in pag.
     */
    private fun finishAnswer(reportResult: Boolean,toutiaoBean: ToutiaoBean?, pag: String) {
        mViewBind.rltCenterRightContinuous.visibility = View.INVISIBLE
        approvalJob?.cancel()
        approvalJob = null

        // The streak stored under continuousNum resets only while loading and before the answer is
        // finished.
        if (isLoading && !answerFinished) MmkvUtil.putInt("continuousNum", 0)

        mViewBind.cslCenterRightDoubleAward.root.visibility = View.INVISIBLE

        cancelCoroutineJob()

        if (reportResult) {
            reportNoAnswer(toutiaoBean,pag)
        }
    }

    fun showIngotsAnimation(goldCount: Int) {
        // Clears leftovers from an earlier run, then stacks ten ingot images on the anchor, raised
        // by half the anchor's measured height.
        mViewBind.rltIngotsAnimationParentView.removeAllViews()
        val windowLocation = IntArray(2)
        mViewBind.imgIngotsLocation.getLocationInWindow(windowLocation)
        for (i in 0..9) {
            val ingotsImage = ImageView(context)
            ingotsImage.setBackgroundResource(R.drawable.home_ingots)
            ingotsImage.x = windowLocation[0].toFloat()
            ingotsImage.y = windowLocation[1].toFloat() - (mViewBind.imgIngotsLocation.measuredHeight) / 2
            mViewBind.rltIngotsAnimationParentView.addView(ingotsImage)
        }
        startIngotsAnimation(goldCount)
    }

    /**
     * 可复用的 pulse 缩放动画
     */

    private fun startPulse(icon: ImageView) {
        icon.visibility = View.VISIBLE

        val set = AnimatorSet()
        // Scales between 1.0 and 1.15 every 500 ms. The infinite repeat count means the pulse
        // keeps running until the view or its animations are cleared.
        val scaleX = ObjectAnimator.ofFloat(icon, View.SCALE_X, 1f, 1.15f, 1f)
        val scaleY = ObjectAnimator.ofFloat(icon, View.SCALE_Y, 1f, 1.15f, 1f)

        scaleX.repeatCount = ValueAnimator.INFINITE
        scaleY.repeatCount = ValueAnimator.INFINITE

        set.duration = 500
        set.interpolator = DecelerateInterpolator()
        set.play(scaleX).with(scaleY)

        icon.bringToFront()
        set.start()
    }

    private fun startIngotsAnimation(goldCount: Int) {
        try {
        // 2525 ms with 138 ms ticks gives about 18 ticks. That is enough to launch all ten ingots
        // one per tick, from the last child down, in about 1.4 s.
        object : CountDownTimer(2525L, 138L) {

            /**
             * Read once when the timer is built, so it is 9 for the ten children added by
             * showIngotsAnimation.
             */
            private var currentIndex = mViewBind.rltIngotsAnimationParentView.childCount - 1

            override fun onTick(millisUntilFinished: Long) {
                q.k("Pengphy", "class = HomeFragment,method = onTick ${millisUntilFinished}")
                try {
                if (currentIndex >= 0) {
                    val ingotsImage = mViewBind.rltIngotsAnimationParentView?.getChildAt(currentIndex) as ImageView
                    // The child index goes in as durationMs and goldCount as iconResId.
                    animateFlyToTarget(
                        mViewBind.rltIngotsAnimationParentView,
                        ingotsImage,
                        mViewBind.imgIngotsWithdraw,
                        currentIndex,
                        goldCount
                    )
                    currentIndex--
                }
                }catch (e:Throwable){
                    q.k("Pengphy", "class = HomeFragment,method = onTick ${e.message}")
                }
            }

            /**
             * Clears the ingots only while the activity is alive, since the timer can finish after
             * the screen has gone.
             */
            override fun onFinish() {
                val activity = activity
                if (activity != null && !activity.isFinishing) {
                    mViewBind.imgIngotsLocation.visibility = View.INVISIBLE
                    mViewBind.rltIngotsAnimationParentView.removeAllViews()
                }
            }
        }.start()
        }catch (e:Exception){
            q.i("Exception = ${e.message}")
        }
    }

    /**
     * Without an account, a missing Alipay app is reported and toasted; otherwise the code waits
     * for aliSignResult. With an account, daily cash goes through an ad on placement 14, whose
     * rewarded close calls alipaySign, and anything else signs at once.
     */
    private fun checkAlipayBeforeSign(goldCount: Int, activityType: String?, isDailyCash: Boolean,gameCounter:Int) {
        this.gameCounter = gameCounter
        if (TextUtils.isEmpty(alipaySignBean?.alipayAccount)) {
            when {
                // 未安装支付宝：上报事件并提示安装
                !AppHelper.isAlipayInstalled() -> {
                    eventParams.clear()
                    eventParams["rtaType"] = alipaySignBean?.rtaStatus.toString()
                    eventParams["activity_type"] = "dailycash"
                    ReportUtils.reportEvent("alipay_no", eventParams)
                    ToastUtils.v("请先安装支付宝")
                }

                // 已安装支付宝但没有账号：等待签约结果
                else -> {
                    // Removing earlier observers first means repeated taps leave only one
                    // sign-result observer.
                    userInfoModel.aliSignResult.removeObservers(this)
                    userInfoModel.aliSignResult.observe(this) { bean ->
                        onAlipaySignSuccess(goldCount, isDailyCash, bean)
                    }
                }
            }
        } else {
            luckyGoldCount = goldCount
            // The !! makes a null activityType throw on this path, so callers with an account must
            // pass one.
            this.activityType = activityType!!
            if (isDailyCash) {
                showAd(14)
            } else {
                homeViewModel.alipaySign(goldCount,gameCounter)
            }
        }
    }

    /**
     * A non-null sign bean starts Alipay authorization. A null one continues as if the account
     * were already bound, but leaves activityType as it was.
     */
    private fun onAlipaySignSuccess(goldCount: Int, isDailyCash: Boolean, bean: AliSignBean?) {
        if (bean != null) {
            onAlipaySignSuccess(this, goldCount, isDailyCash, bean)
        } else {
            luckyGoldCount = goldCount
            if (isDailyCash) {
                showAd(14)
            } else {
                homeViewModel.alipaySign(goldCount,gameCounter)
            }
        }
    }

    private var dataLoaded: Boolean = false

    var redBagAmount: Double = 0.0

    private var elapsedStart: Long = 0L

    private var firstAnswerView: AnswerItemView? = null

    private var secondAnswerView: AnswerItemView? = null

    var answerStep: Int = 0

    var isFragmentActive: Boolean = false

    private var answerLocked: Boolean = false

    private var countDownHelper: a? = null

    private var taskId: Int = 0

    private var statusCode: Int = 0

    private var refreshJob: n1? = null

    private var fromWithdraw: Boolean = false

    private var overtimeFlag: Int = 0

    /**
     * Receives the fragment explicitly so the auth callbacks can reach its state through the
     * companion accessors.
     */
    private fun onAlipaySignSuccess(fragment: HomeToutiaoApprovalFragment, i: Int, b: Boolean, bean: AliSignBean) {
        ToastUtils.v("现金将在授权成功后到账")
        fragment.eventParams.clear()
        fragment.eventParams["rtaType"] = fragment.alipaySignBean?.rtaStatus.toString()
        fragment.eventParams["activity_type"] = "dailycash"
        ReportUtils.reportEventWithParams("alipay_request", fragment.eventParams)
        AlipayAuthUtils.quickLogin(fragment.requireActivity(), bean.url, object : AlipayAuthUtils.AuthCallback {
            override fun onFailure(resultCode: String?, resultMsg: String?) {
                // Result code "6001" is reported as a cancel. Any other failure is reported as a
                // failed authorization.
                if (resultCode.equals("6001")) {
                    getParamMap(fragment).clear()
                    getParamMap(fragment)["rtaType"] = getAlipaySignBean(fragment)?.rtaStatus.toString()
                    getParamMap(fragment)["activity_type"] = "dailycash"
                    //授权取消
                    ReportUtils.reportEventWithParams("alipay_click_cancel", getParamMap(fragment))
                } else {
                    getParamMap(fragment).clear()
                    getParamMap(fragment)["rtaType"] = getAlipaySignBean(fragment)?.rtaStatus.toString()
                    getParamMap(fragment)["activity_type"] = "dailycash"
                    //授权失败
                    ReportUtils.reportEventWithParams("alipay_fail", getParamMap(fragment))
                }
            }

            override fun onSuccess(isAuthSuccess: Boolean, payResult: PayResult?) {
                //授权成功
                setTaskId(fragment, i)
                // payResult and its userId must be non-null here, or the !! throws.
                setAlipayAccount(fragment, payResult?.userId!!)
                setFromWithdraw(fragment, b)
                // After storing the task id, account and withdraw flag, the auth code is bound
                // with type 2, the activity becomes "dailycash", and alipayAuthorized is posted.
                getRequestLoginViewModel(fragment).bindAlipay(payResult?.authCode.toString(), 2)
                setActivityType(fragment, "dailycash")
                getEventViewModel().alipayAuthorized().value = true
            }
        })
    }

    private fun initClickListeners() {
        // The balance text opens the Mine tab through onRedBagClick. The icon and the right-hand
        // label below forward their taps to it.
        mViewBind.tvWithdrawLeft.setOnClickListener {
            onRedBagClick(it)
        }
        setOnclick(mViewBind.imgWithdrawLeft, mViewBind.tvWithdrawRight) {
            mViewBind.tvWithdrawLeft.performClick()
        }
        /**
         * 模块内的关闭按钮
         */
        setOnclickNoRepeat(mViewBind.ivCloseVideo) {
            mViewBind.clChangeTab.setVisibility(View.GONE)
        }
        setOnclickNoRepeat(mViewBind.rlLuckYuanbao) {
            // Needs the stored config. The dialog gets adYuanbao, read through
            // getTodayWithdrawCount, and entry "8" is reported.
            if (getShortVideoConfig(this) == null) return@setOnclickNoRepeat
            ReportUtils.reportEvent("new_answer_luckygold_icon_click")
            AnswerRewardDialog(this.requireContext(), getShortVideoConfig(this)!!, true, getTodayWithdrawCount(this), AnswerRewardListener(this)).show()
            getRequestHomeViewModel(this).reportEntryClick("8")
        }
        /**
         * 红包item，点击
         */
        setOnclickNoRepeat(mViewBind.rltCenterLeftAnswerWithdraw) {
            if (getShortVideoConfig(this) == null) return@setOnclickNoRepeat
            ReportUtils.reportEvent("new_tab_short_video_redbag_window_click")
            // Below the configured round count, the user gets a toast naming that count. Example:
            // 2 of 3 rounds done shows the toast, while 3 of 3 opens the red-packet dialog.
            if (mViewBind.progressCenterLeftAnswerWithdraw.progress < getShortVideoConfig(this)?.shortVideoConfig?.redPacketNum!!) {
                ToastUtils.v("转满" + getShortVideoConfig(this)?.shortVideoConfig?.redPacketNum + "圈领取大额红包")
            } else {
                showRedBagDialog()
                getCountDownHelper(this)?.p()
            }
        }
        setOnclickNoRepeat(mViewBind.tvChangeTab, mViewBind.ivChangeTab) {
            ReportUtils.reportEvent("new_tab_short_video_answer_btn_click")
        }
        // Tapping the video area attaches the feed if the DP SDK has started by now.
        setOnclick(mViewBind.flContainer) {
            if (DPSdk.isStartSuccess()) {
                attachDpFragment()
            } else {
                i.u().i0(VideoShellAdCallback(this))
            }
        }
        setOnclick(mViewBind.rlCheckIn) {
            ReportUtils.reportEvent("new_tab_answer_alipay_window_click")
            // Opens the check-in dialog through refreshIdleState.
            triggerPopup(this)
        }
        setOnclick(mViewBind.rltCenterRightEverydayWithdraw) {
            q.i("Ravok", "class = HomeFragment,method = withDrawData 每日提现")
            // Taps within 500 ms of the last one are ignored. Each accepted tap builds a new
            // dialog on the shared tier list.
            if (TimeUtil.isCalledWithin(500)) return@setOnclick
            setEverydayWithdrawDialog(this, EverydayWithdrawDialog(this.requireContext(), getEverydayWithdrawList(this)))
            getEverydayWithdrawDialog(this)?.show()
            getEverydayWithdrawDialog(this)?.setOnDismissListener {
                // Closing this dialog sets homePress back to the home fragment. Closing the
                // red-packet dialog sets it to the video fragment instead.
                YoYoApplication.instance().homePress = HomePress.home_fragment
            }
            ReportUtils.reportEvent("new_tab_answer_every_day_window_click")
        }
        setOnclick(mViewBind.cslIngotsMiddle) {
            ReportUtils.reportEvent("new_tab_answer_again_withdraw_click")
        }
        setOnclick(mViewBind.cslCenterRightDoubleAward.root) {
            q.i("Ravok", "class = HomeFragment,method = withDrawData isReliveViewShow = " + isFragmentActive(this))
            // Taps within 1000 ms are refused with a toast.
            if (TimeUtil.instance.isThrottled(1000)) {
                ToastUtils.v("点的太快了，稍后再试！")
                return@setOnclick
            }

            // Active means revive: status 8 with no cash. Otherwise it is a double: status 9 with
            // 30% of redBagAmount, so 2.0 gives 0.6, written to balance by setEarnedCash.
            if (isFragmentActive(this)) {
                setStatusCode(this, 8)
                setEarnedCash(this, 0.0)
                ReportUtils.reportEvent("new_tab_answer_wrong_revive_click_ok")
            } else {
                ReportUtils.reportEvent("new_tab_answer_right_double_click")
                setStatusCode(this, 9)
                setEarnedCash(this, (getRedBagAmount(this) * 0.3))
            }
        }
        setOnclickNoRepeat(mViewBind.sllWithdrawWelfare) {
            ReportUtils.reportEvent("new_tab_answer_wechat_window_click")
            if (getWxTaskBean(this) == null) return@setOnclickNoRepeat
            // Only a task with receiveTask 0 opens the flop popup. Every tap reports entry "7".
            if (getWxTaskBean(this)?.receiveTask == 0) {
                refreshWxState(this)
            }
            getRequestHomeViewModel(this).reportEntryClick("7")
        }
    }

    /**
     * 视频组件的 Fragment
     */

    private var parentFragment: Fragment? = null

    fun attachDpFragment() {
        // answerLocked keeps the feed from being attached twice, whether from initView, the SDK
        // init callback or a tap on the container.
        if (answerLocked) {
            return
        }
        initDrawWidget()
        parentFragment = dpWidget?.fragment

        // commitAllowingStateLoss does not throw if the state is already saved, which matters when
        // the SDK's init callback lands late. A null widget makes the !! throw.
        childFragmentManager?.beginTransaction()?.replace(R.id.fl_container, parentFragment!!)?.let {
            it.commitAllowingStateLoss()
        }

        answerLocked = true
    }

    /**
     * 统一刷新入口
     */

    private fun refreshAllData() {
        // Fires all page requests together with no ordering. Each result comes back through an
        // observer registered in createObserver.
        homeViewModel.loadPageData(1)
        homeViewModel.loadConfig(false)
        homeViewModel.loadUserState()
        userInfoModel.loadUserInfo()
        mineViewModel.loadMineData()
        homeViewModel.loadRewardState()
        taskViewModel.getTaskConfigNew()
        homeViewModel.loadWithdrawState()
        homeViewModel.loadActivityState()
        userInfoModel.loadAccountInfo(1, true)
    }

    /** 距开始计时的毫秒数，系统时间早于开始时间时返回 -1 */
    private fun elapsedSinceStart(): Long {
        val delta = System.currentTimeMillis() - elapsedStart
        // Example: start 1000 and now 4500 gives 3500.
        return if (delta < 0L) -1L else delta
    }

    private var autoPopupTimer: a? = null

    private var answerCount2: Int = 0

    private var answerCount3: Int = 0

    val requestViewModel: RequestHomeViewModel by viewModels()

    private var countDownStart: Long = 0

    private var hasAnswered = false

    private var isRewardShowing = false

    /**
     * The listener ties the feed to the quiz. onQuizBindData caches each video's quiz by group id,
     * onDPPageChange and onDPVideoPlay pick the current group, and bindQuizView wires the two
     * answer buttons for it.
     */
    private fun initDrawWidget() {
        dpWidget = DpManager.getInstance().createDraw(
            DPWidgetDrawParams.obtain()
                .quizMode(1)
                .adOffset(0)
                .drawContentType(1)
                .drawChannelType(1)
                .hideFollow(true)
                .hideChannelName(true)
                .adOffset(200)
                .showGuide(false)
                .hideClose(true, null)
                .listener(object : IDPDrawListener() {

                    // Group id of the video on screen. It is empty until the first page change or
                    // play event.
                    private var groupId = ""

                    // Quiz beans keyed by group id as a string. A missing group_id is stored under
                    // "null". Feed refresh clears it.
                    private var quizBeans: MutableMap<String, Any> = mutableMapOf()

                    // 将当前视频的题目绑定到两个答案按钮上
                    private fun bindQuizView() {
                        // The cast throws if the group is missing, so every caller checks
                        // quizBeans[groupId] first.
                        val toutiaoBean = quizBeans[groupId] as ToutiaoBean
                        // A question already answered counts as having added its yuanbao.
                        ingotsAdded = toutiaoBean.lastAnswer != -1
                        //复用回调时需要修改头条返回的真实页面view
                        guideView = toutiaoBean.view
                        leftAnswerItem = toutiaoBean.view.findViewById(R.id.item1)
                        answerItemView = toutiaoBean.view.findViewById(R.id.item2)
                        answerTextView = toutiaoBean.view.findViewById(R.id.next_count_down)
                        //第二次进入该界面时，需要同时更新两个答案的状态
                        val answerItems: MutableList<AnswerItemView> = ArrayList()

                        val answerModule1 = AnswerModule()
                        answerModule1.answer_name = toutiaoBean.options[0]
                        // wrong_status 0 marks the correct option. Example: answer 1 gives the
                        // left option 1 and the right option 0.
                        if (toutiaoBean.answer == 0) answerModule1.wrong_status = 0 else answerModule1.wrong_status = 1
                        val answerModule2 = AnswerModule()
                        answerModule2.answer_name = toutiaoBean.options[1]
                        if (toutiaoBean.answer == 1) answerModule2.wrong_status = 0 else answerModule2.wrong_status = 1
                        leftAnswerItem?.updateAnswerView(answerModule1)
                        answerItemView?.updateAnswerView(answerModule2)
                        answerItems.add(leftAnswerItem!!)
                        answerItems.add(answerItemView!!)
                        hasRedBag()

                        // p is 0 for the left option and 1 for the right, matching answer,
                        // lastAnswer and reportResult.
                        for (p in 0 until answerItems.size) {
                            val index = p
                            val isCorrect = toutiaoBean.answer == p
                            val answerItemView: AnswerItemView = answerItems[p]
                            answerItemView.setOnClickListener { view ->
                                ingotsAdded = true
                                hideGuideItems()
                                // Once a question is answered, every later tap on it stops here
                                // with a toast.
                                if (toutiaoBean.lastAnswer != -1) {
                                    ToastUtils.v("该题已答过，滑动去答下一题！")
                                    return@setOnClickListener
                                }

                                if (isCorrect) {
                                    if (toutiaoBean.lastAnswer == index) {
                                        ToastUtils.v("该题已答过，滑动去答下一题！")
                                        return@setOnClickListener
                                    }
                                    // The reward is picked before submitting, so the gain text
                                    // built from rewardMoney later shows this amount.
                                    rewardMoney = AppHelper.getRedPacketNumber()
                                    ReportUtils.reportEvent("new_tab_answer_answer_right_btn_click")
                                    answerItemView.answerModule.isSubmit = 1
                                    if (toutiaoBean.lastAnswer != -1) {
                                        requestViewModel.receiveAnswerReward(
                                            redBagAmount,
                                            answerLogId,
                                            1,
                                            0,
                                            0
                                        )
                                    } else {
                                        // Arguments: 1 for right, the red bag amount, time since
                                        // start, guide-visible flag, red-bag flag and the group
                                        // id. groupId must parse as a Long or toLong throws.
                                        requestViewModel.submitAnswer(
                                            1,
                                            redBagAmount,
                                            0,
                                            elapsedSinceStart(),
                                            getGuideVisibility(toutiaoBean.view),
                                            getRedBagCount(),
                                            groupId.toLong(),
                                            2
                                        )
                                    }
                                    // Saving the choice in the cached bean lets a rebind of the
                                    // same video restore its answered state.
                                    toutiaoBean.lastAnswer = index
                                    requestViewModel.refreshAnswerData()
                                    // Users who have not yet answered their first video move the
                                    // guide to step 5.
                                    if (!MmkvUtil.getBoolean("isFirstVideoAnswer")) {
                                        getEventViewModel().guideStepEvent.value = 5
                                    }
                                } else {
                                    if (toutiaoBean.lastAnswer != -1) {
                                        if (toutiaoBean.lastAnswer == index) {
                                            ToastUtils.v("请选择正确答案")
                                        } else {
                                            ToastUtils.v("该题已答过，滑动去答下一题！")
                                        }
                                        return@setOnClickListener
                                    }
                                    // The wrong choice is recorded before submitting, so a second
                                    // tap is caught by the check above.
                                    toutiaoBean.lastAnswer = index

                                    ReportUtils.reportEvent("new_tab_answer_answer_wrong_btn_click")
                                    answerItemView.answerModule.isSubmit = 2
                                    requestViewModel.submitAnswer(
                                        0,
                                        0.0,
                                        0,
                                        elapsedSinceStart(),
                                        getGuideVisibility(toutiaoBean.view),
                                        getRedBagCount(),
                                        groupId.toLong(),
                                        2
                                    )
                                    // A wrong answer resets the local yuanbao base and the stored
                                    // streak.
                                    tempYuanbao = 0
                                    val mmkvUtil = MmkvUtil
                                    mmkvUtil.putInt("continuousNum", 0)
                                    if (!mmkvUtil.getBoolean("isFirstVideoAnswer")) {
                                        getEventViewModel().guideStepEvent.value = 5
                                    }
                                }

                                //点击后答案锁定，再次点击答案不产生相应（此处调用的是组件内上报给头条的方法 注意不可漏掉）
                                answerItemView.updateAnswerView()
                                val handler: IDPQuizHandler? = toutiaoBean.quizHandler
                                if (handler != null) {
                                    handler.reportResult(p) //参数值 0 和 1 分别对应回调数据 options 中的两个答案选项
                                }
                            }
                            // On rebind, a previously chosen option shows 1 (right) or 2 (wrong)
                            // again.
                            if (toutiaoBean.lastAnswer == p) {
                                if (toutiaoBean.answer == p) {
                                    answerItemView.answerModule.isSubmit = 1
                                } else {
                                    answerItemView.answerModule.isSubmit = 2
                                }
                                answerItemView.updateAnswerView()
                            }
                        }
                    }

                    // Inflates the quiz layout. It must contain item1, item2, next_count_down and
                    // the two guide images used elsewhere.
                    override fun onCreateQuizView(container: ViewGroup): View {
                        return LayoutInflater.from(container.context)
                            .inflate(R.layout.media_layout_quiz_shell, container, false)
                    }

                    /**
                     *
                     * view 即 onCreateQuizView 返回的 view
                     * options 答案选项
                     * answer 正确答案
                     * lastAnswer 上次选择的答案，没有选的话值为-1
                     * quizHandler 用于回传 quiz 结果使用
                     * feedParamsForCallback 参数体，比如 group_id、扩展参数等
                     */
                    override fun onQuizBindData(
                        view: View, options: List<String>, answer: Int, lastAnswer: Int, quizHandler: IDPQuizHandler,
                        feedParamsForCallback: Map<String, Any>?,
                    ) {
                        super.onQuizBindData(view, options, answer, lastAnswer, quizHandler, feedParamsForCallback)
                        q.k(
                            "Lumo",
                            "onQuizBindData: options:$options, answer = $answer, last answer = $lastAnswer,feedParamsForCallback = $feedParamsForCallback"
                        )

                        val toutiaoBean = ToutiaoBean(
                            view,
                            options,
                            answer,
                            lastAnswer,
                            quizHandler,
                            feedParamsForCallback
                        )
                        // The bean is only cached here. It is bound when its group becomes the
                        // current page or starts playing.
                        val placementId = feedParamsForCallback?.get("group_id").toString()
                        quizBeans[placementId] = toutiaoBean
                    }

                    override fun onDPRequestSuccess(list: List<Map<String, Any>>) {

                    }

                    override fun onDPRequestFail(code: Int, msg: String, map: Map<String, Any>?) {

                    }

                    // The previous video is finished first, using the old groupId and position,
                    // and only then do the new group and position take over. The unanswered report
                    // is sent only when moving forward: from 3 to 4 reports it, 3 to 2 does not.
                    override fun onDPPageChange(position: Int, map: Map<String, Any>) {
                        if (isResumed) {
                            q.k("Lumo", "onDPPageChange: $position, map = $map")
                            if (quizBeans[groupId] != null) {
                                val toutiaoBean = quizBeans[groupId] as ToutiaoBean
                                if (isResumed) finishAnswer(position > rightNumber, toutiaoBean, groupId)
                            }
                            groupId = map["group_id"].toString()
                            rightNumber = position
                            ReportUtils.reportEvent("new_tab_answer_answer_right_btn_show")
                            ReportUtils.reportEvent("new_tab_answer_answer_wrong_btn_show")
                        }

                        // Binding also happens when not resumed, so the buttons stay wired for
                        // when the page comes back.
                        if (quizBeans[groupId] != null) {
                            bindQuizView()
                        }
                    }

                    override fun onDPRefreshFinish() {
                        super.onDPRefreshFinish()
                        // A refresh resets the position, views and cache and finishes the answer
                        // without reporting it.
                        if (isResumed) {
                            rightNumber = 0
                            guideView = null
                            leftAnswerItem = null
                            answerItemView = null
                            quizBeans.clear()
                            finishAnswer(false, null, "")
                        }
                    }

                    override fun onDPVideoPlay(map: MutableMap<String, Any>) {
                        super.onDPVideoPlay(map)
                        q.k("Lumo", "onDPVideoPlay map = $map")
                        if (isResumed) lastClickTime = System.currentTimeMillis()
                        // At position 0, which is also the initial value of rightNumber, the group
                        // is taken from the play event and bound.
                        if (rightNumber == 0) {
                            groupId = map["group_id"].toString()
                            if (quizBeans[groupId] != null) {
                                bindQuizView()
                            }
                        }
                        if (isResumed && countDownTimer?.i() == TimerState.PAUSE) {
                            countDownTimer?.k()

                        }
                    }

                    override fun onDPVideoContinue(map: MutableMap<String, Any>?) {
                        super.onDPVideoContinue(map)
                        if (isResumed && countDownTimer != null) {
                            countDownTimer?.k()
                        }
                    }

                })
        )
    }

    /**
     * 预加载广告
     */

    private fun preLoadAd(adUnitId: Int) {
        // No config means nothing happens. A request is made only when no ad is cached for the id,
        // and an id of 0 or less is just logged.
        val adConfigBean = ConfigUtils.getInstance().getAdConfigBean(adUnitId) ?: return
        if (adConfigBean.adId > 0) {
            if (!AdUtils.hasCachedAd(adConfigBean.adId)) {
                AdUtils.requestAd(mActivity, adConfigBean, null)
            } else {
                q.i("Tovan", "class = HomeFragment,method = preLoadAd 已经有广告缓存")
            }
        } else {
            q.i("Tovan", "class = HomeFragment,method = preLoadAd 广告id异常")
        }
    }

    private fun cancelCoroutineJob() {
        autoScrollJob?.cancel()
        autoScrollJob = null
    }

    private fun setupRedPacketTimer(shortVideoConfig: ShortVideoConfig) {
        val redPacketCount = shortVideoConfig.shortVideoConfig.redPacketNum
        val t = shortVideoConfig.shortVideoConfig.redPacketTime

        // A red-packet time of 0 disables the ring and round counter entirely.
        if (t == 0) return

        val hEveryTime = 100

        // redPacketCount is the number of completed rounds needed before the guide shows.
        mViewBind.progressCenterLeftAnswerWithdraw.max = redPacketCount
        countDownTimer = a(t * 1000L, hEveryTime.toLong())
        countDownTimer?.n(object : `in`.xiandan.countdowntimer.b {
            override fun a(millisUntilFinished: Long) {
                // p counts elapsed 100 ms ticks and is scaled by 100 / t, so the ring reaches 1000
                // at the end whatever t is.
                val p = (t * 1000L - millisUntilFinished) / hEveryTime
                // Example: t = 10 with 5000 ms left gives p = 50 and a ring value of 500. With 0
                // ms left, p = 100 and the value is 1000.
                mViewBind.circleProgress.progress = (p * 100 / t).toInt()
            }

            override fun onFinish() {
                mViewBind.circleProgress.progress = 1000
                mViewBind.progressCenterLeftAnswerWithdraw.progress += 1
                mViewBind.tvCenterLeftAnswerWithdraw.text =
                    "${mViewBind.progressCenterLeftAnswerWithdraw.progress}/$redPacketCount"
                // Below redPacketCount the ring restarts for another round. Reaching redPacketCount
                // shows the hand animation and the guide instead.
                if (mViewBind.progressCenterLeftAnswerWithdraw.progress < redPacketCount) {
                    mViewBind.circleProgress.progress = 0
                    countDownTimer?.o()
                } else {
                    mViewBind.cslCenterRightDoubleAward.ivHand.visibility = View.VISIBLE
                    startPulse(mViewBind.cslCenterRightDoubleAward.ivHand)
                    ReportUtils.reportEvent("new_tab_short_video_redbag_guide_show")
                    countDownTimer?.p()
                    startAutoPopupCountdown(shortVideoConfig)
                }
            }

            override fun onCancel() {}
        })

        // Every setup ends in resetRewardState. That zeroes the rounds and ring, and preloads
        // placement 19.
        resetRewardState()
    }

    private fun showRedPackets() {
        mViewBind.rltRedPackedAnimationParentView.removeAllViews()
        val location = IntArray(2)
        mViewBind.imgCenterLocation.getLocationInWindow(location)
        // Ten packets start at the anchor. They are shifted 50 dp right while the yuanbao row is
        // visible, because that row shares the tips area.
        for (i in 0..9) {
            val imageView = ImageView(context)
            imageView.setBackgroundResource(R.drawable.home_red_packed)
            imageView.x =
                location[0].toFloat() + if (mViewBind.llYuanbao.visibility == View.VISIBLE) DimenUtil.dp2px(
                    context,
                    50.0f
                ) else 0
            imageView.y = location[1].toFloat()
            mViewBind.rltRedPackedAnimationParentView.addView(imageView)
        }
        startRedPacketAnimation()
    }

    private var isAdShowing = false

    private var answerTimeout: Double = 1.0

    private var idpWidget: IDPWidget? = null

    /**
     * Counts red-packet dialog closes. checkAdConditions uses it when a display condition is 1.
     */
    private var dialogCloseCount: Int = 0

    /**
     * Counts toward the ad conditions whose display condition is not 1. It is zeroed by
     * resetRewardState and after the ads it triggers.
     */
    private var adWatchCount: Int = 0

    /**
     * Counts automatic red-packet popups against followUpAutoPopupNum.
     */
    private var autoClickCount: Int = 0

    // 按配置的次数条件预加载并展示插屏广告和激励视频
    private fun checkAdConditions() {
        val configData = shortVideoConfig?.shortVideoConfig ?: return

        if (configData.interstitialAdDisplaySwitch == 1) {
            // Condition 1 counts dialog closes. Any other condition counts ad watches. The !!
            // makes a missing condition number throw while the switch is on.
            if (configData.interstitialAdDisplayCondition == 1) {
                val conditionNum = configData.interstitialAdConditionNum!!

                // Preloads when exactly two short of the target. Example: target 5 preloads at 3,
                // then at 5 the interstitial shows after 1.5 s and the count resets.
                if (conditionNum - dialogCloseCount == 2) {
                    preLoadAd(INTERSTITIAL_SCENE)
                }

                if (dialogCloseCount >= conditionNum) {
                    DelayUtils.timer(1500L)
                        .subscribe {
                            showAd(INTERSTITIAL_SCENE)
                            dialogCloseCount = 0
                        }
                }
            } else {
                val conditionNum = configData.interstitialAdConditionNum!!

                if (conditionNum - adWatchCount == 2) {
                    preLoadAd(INTERSTITIAL_SCENE)
                }

                if (adWatchCount >= conditionNum) {
                    showAd(INTERSTITIAL_SCENE)
                    adWatchCount = 0
                }
            }
        }

        // The rewarded video follows the same counters. Because the interstitial reset runs only
        // after its 1.5 s delay, one call can schedule both ads.
        if (configData.motivationalVideoDisplaySwitch == 1) {
            if (configData.motivationalVideoDisplayCondition == 1) {
                if (dialogCloseCount >= configData.motivationalVideoConditionNum!!) {
                    DelayUtils.timer(1500L)
                        .subscribe {
                            dialogCloseCount = 0
                            adWatchCount = 0
                            autoClickCount = 0
                            ToastUtils.v(TURN)
                            answerTimeout = AppHelper.getRedPacketNumber()
                            showAd(REWARD_VIDEO_SCENE)
                        }
                }
            } else {
                if (adWatchCount >= configData.motivationalVideoConditionNum!!) {
                    dialogCloseCount = 0
                    adWatchCount = 0
                    autoClickCount = 0
                    ToastUtils.v(TURN)
                    answerTimeout = AppHelper.getRedPacketNumber()
                    showAd(REWARD_VIDEO_SCENE)
                }
            }
        }
    }

    private fun onBarrageCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // 快速连点时撤销本次切换
        if (TimeUtil.isFastClick(700L)) {
            button.isChecked = !isChecked
            return
        }
        // The choice persists under the same key initView reads, with true as the default there.
        MmkvUtil.putBoolean(SHOW_BARRAGE_KEY, button.isChecked)
        if (isChecked) {
            mViewBind.viewBarrage.visibility = View.VISIBLE
        } else {
            mViewBind.imgBarrageButton.isChecked = false
            mViewBind.viewBarrage.stop()
            mViewBind.viewBarrage.visibility = View.GONE
        }
    }

    // 从后往前逐个播放红包飞向提现按钮的动画
    private fun startRedPacketAnimation() {
        try {
            object : CountDownTimer(2525L, 138L) {
                /**
                 * Starts at the last child, so the packets fly from the last added to the first,
                 * one per 138 ms tick.
                 */
                private var index = mViewBind.rltRedPackedAnimationParentView.childCount - 1

                override fun onFinish() {
                    if (activity != null && activity?.isFinishing == false) {
                        mViewBind.imgCenterLocation.visibility = View.INVISIBLE
                        mViewBind.cslWithdrawLeft.animation = AnimationUtils.loadAnimation(activity, R.anim.common_scale_view)
                        mViewBind.rltRedPackedAnimationParentView.removeAllViews()
                    }
                }

                override fun onTick(millisUntilFinished: Long) {
                    try {
                        if (index >= 0) {
                            val packageView = mViewBind.rltRedPackedAnimationParentView.getChildAt(index) as ImageView
                            animateFlyToTargetSimple(
                                mViewBind.rltRedPackedAnimationParentView,
                                packageView,
                                mViewBind.imgWithdrawLeft,
                                index
                            )
                            index--
                        }
                    } catch (e: Throwable) {
                        q.k(RTA_TAG, "class = HomeFragment,method = onTick ${e.message}")
                    }
                }
            }.start()
        } catch (e: Exception) {
            q.i("Exception = ${e.message}")
        }
    }

    private fun postRefreshEvent() {
        // The refreshEvent observer calls refreshAllData, so this triggers a full page refresh.
        getEventViewModel().refreshEvent.value = true
    }

    private fun hideGuideItems() {
        if (guideView != null) {
            // Both guide images must exist in the quiz view or the !! throws.
            val guideItem1 = guideView?.findViewById<ImageView>(R.id.img_guide_item_1)!!
            val guideItem2 = guideView?.findViewById<ImageView>(R.id.img_guide_item_2)!!
            guideItem1.clearAnimation()
            guideItem1.visibility = View.GONE
            guideItem2.clearAnimation()
            guideItem2.visibility = View.GONE
        }
    }

    private fun onVideoTouch(view: View, event: MotionEvent): Boolean {
        mViewBind.llPermissionTipsLayout?.visibility = View.GONE
        // Returning false leaves the touch unconsumed, so the video still receives it.
        return false
    }

    /**
     * 上报没有答案回答题目类型
     */

    private fun reportNoAnswer(bean: ToutiaoBean?, status: String) {
        try {
            if (bean != null) {
                // Only an unanswered question (lastAnswer −1) resets the streak and reports type 2
                // with no reward. status is the group id and must parse as a Long. Any throw, such
                // as a null guideView, is swallowed.
                if (bean.lastAnswer == -1) {
                    MmkvUtil.putInt(CONTINUOUS_NUM_KEY, 0)
                    q.i(RTA_TAG, "class = HomeFragment,method = reportNoAnswerItem 333")
                    homeViewModel.reportUserAnswerData(2, 0.0, 0, elapsedSinceStart(), getGuideVisibility(guideView!!), getRedBagCount(), status.toLong(), 2)
                }
            }
        } catch (e: Throwable) {

        }
    }

    private fun onUserLoginInfoChanged(info: UserLoginInfo) {
        // The config is updated before the page data is requested again.
        ConfigUtils.getInstance().update(YoYoApplication.instance.applicationContext, true)
        refreshAllData()
        MmkvUtil.putInt("user_level", info.userLevel)
    }

    /** A failed visitor login: only its server code is known, so it is logged. */
    private fun onLoginCode(code: Int?) {
        LogUtils.i(TAG, "class = HomeFragment,method = onLoginCode code = $code")
    }

    /** The videos themselves come from the DP widget, so the home list result is only logged. */
    private fun onListResult(result: ListDataUiState<HomeVideoEntity.RespData>) {
        LogUtils.i(TAG, "class = HomeFragment,method = onListResult success = ${result.isSuccess} size = ${result.listData.size}")
    }

    private fun getGuideVisibility(view: View?): Int {
        // Returns 0 when the activity is gone or there is no view. Otherwise it returns 1 if
        // either guide image is visible.
        if (activity == null || activity?.isFinishing == true || view == null) return 0

        val guideViewLocal = view.findViewById<ImageView>(R.id.img_guide_item_1)
        val guideViewLocal2 = view.findViewById<ImageView>(R.id.img_guide_item_2)

        return if (guideViewLocal?.visibility == View.VISIBLE || guideViewLocal2?.visibility == View.VISIBLE) {
            1
        } else {
            0
        }
    }

    private fun reportRtaType(integer: Int?) {
        val map = HashMap<String, String>().apply {
            put("rtaType", integer.toString())
        }

        // RTA status 1 or 2 gets its own attribution event id. Any other value, null included,
        // uses the third.
        val eventType = when (integer) {
            1 -> 100122
            2 -> 100123
            else -> 100124
        }

        AdAttributionManager.reportEventWithParams(requireContext(), eventType, true, map)
    }

    private fun onWatchTogetherChanged(pause: Boolean) {
        // Pausing and resuming the feed for watch-together happens only while this fragment is
        // resumed.
        if (isResumed) {
            if (pause) {
                idpWidget?.pauseForWatchTogether()
            } else {
                idpWidget?.resumeForWatchTogether()
            }
        }
    }

    private fun hasRedBag(): Boolean {
        if (activity == null || activity?.isFinishing == true) return false

        // True only when both option views exist and at least one shows a red bag.
        return leftAnswerItem?.let { left ->
            answerItemView?.let { right ->
                left.isShowRedBag || right.isShowRedBag
            }
        } ?: false
    }

    fun resetRewardState() {
        val maxRedPacketCount = shortVideoConfig?.shortVideoConfig?.redPacketNum

        mViewBind.progressCenterLeftAnswerWithdraw.progress = 0
        mViewBind.circleProgress.progress = 0
        // The round text restarts at 0 over the configured round count.
        mViewBind.tvCenterLeftAnswerWithdraw.text = "0/$maxRedPacketCount"
        mViewBind.cslCenterRightDoubleAward.root.visibility = View.GONE

        countDownTimer?.o()
        dataLoaded = true
        // Both ad counters start over with each red-packet cycle.
        adWatchCount = 0
        autoClickCount = 0

        preLoadAd(REWARD_VIDEO_SCENE)
    }

    private fun scheduleDelayedTask(value: Boolean?) {
        DelayUtils.timer(1000L).subscribe { onIdleTick(it) }
    }

    private fun getRedBagCount(): Int {
        if (activity == null || activity?.isFinishing == true) return 0

        // The 1/0 form of hasRedBag, sent with answer reports.
        return leftAnswerItem?.let { left ->
            answerItemView?.let { right ->
                if (left.isShowRedBag || right.isShowRedBag) 1 else 0
            }
        } ?: 0
    }

    fun playRewardTipsEnd(view: View) {
        val endAnimation = AnimationUtils.loadAnimation(activity, R.anim.fragment_home_reward_tips_anim_end)
        endAnimation.setAnimationListener(HideOnAnimationEndListener(view))
        view.startAnimation(endAnimation)
    }

    fun showRewardTips(view: View, isYuanBao: Boolean) {
        // With yuanbao, the row shows and the cash text shrinks to 20sp so both fit. Cash only
        // uses 48sp.
        if (isYuanBao) {
            mViewBind.llYuanbao.visibility = View.VISIBLE
            mViewBind.tvCurrentCashGain.textSize = 20f
        } else {
            mViewBind.llYuanbao.visibility = View.GONE
            mViewBind.tvCurrentCashGain.textSize = 48f
        }

        view.visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(activity, R.anim.fragment_home_reward_tips_anim)
        view.startAnimation(animation)
        // The listener is set right after starting. That is still before the first animation
        // frame, so it receives every callback.
        animation.setAnimationListener(DelayedHideAnimationListener(view, this))
    }

    // 3 秒内再次按返回键才退出
    private fun onBackPressEvent(integer: Int?) {
        // Index 1 is the back-press event. Example: a press at 0 ms toasts; a press at 2500 ms
        // finishes the activity, but one at 3500 ms only toasts again and restarts the window.
        if (integer == 1) {
            if (System.currentTimeMillis() - countDownStart > 3000L) {
                ToastUtils.v(TOAST)
                countDownStart = System.currentTimeMillis()
            } else {
                activity?.finish()
            }
        }
    }

    /**
     * The cash total from withdraw info. Placement 5 ads use it for the "earn X more" toast.
     */
    var cashNum = 0.0

    private var isShowing = false

    private var tempIndex = 0

    /**
     * The start value of the balance count-up in onUserCashInfo. onAnswerWithdraw sets it.
     */
    private var lastCashNum = 0.0

    /**
     * The server's answer log id, sent with receiveAnswerReward.
     */
    var answerLogId = 0

    private var isResult = false

    private var todayAnswer = 0

    private var loadCount = 0

    private var withdrawId = 0

    /**
     * The red-packet amount last picked from AppHelper. The gain text and the double-reward dialog
     * show it.
     */
    var rewardMoney = 0.0

    private var tempRate = 0

    private var tempRewardCount = 0

    private var wrongAnswer = 0

    private fun updateAnswerProgress(totalAnswer: Int, rightAnswer: Int) {
        // Example: 20 answers with 14 right gives 6 wrong.
        wrongAnswer = totalAnswer - rightAnswer
    }

    private var requestCount = 0

    var requestJob: n1? = null

    private var taskTimer: a? = null

    private var loadingJob: n1? = null

    private var loadingTimer: CountDownTimer? = null

    /**
     * Right answers according to the latest server response.
     */
    private var rightAnswer = 0

    /**
     * Total answers according to the latest server response.
     */
    private var timeNumber = 0

    /**
     * The yuanbao total last shown. The next count-up starts from it, and a wrong answer resets it
     * to 0.
     */
    private var tempYuanbao = 0

    /**
     * The extract configs from withdraw info, capped at eight entries.
     */
    private var answerExtractList = ArrayList<AnswerExtractConfig>()

    private var loading = true

    /**
     * Observers registered with this fragment as owner stay for the fragment's lifetime. Those on
     * viewLifecycleOwner are removed when the view is destroyed. Several server results go through
     * the same handlers from two sources.
     */
    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        super.createObserver()
        requestViewModel.taskStatus.observe(this) {
            // Status 2 stores activityType on the sign bean. Then it either shows placement 14 or
            // asks for the Alipay withdrawal of taskId and withdrawId.
            if (it == 2) {
                alipaySignBean?.alipayAccount = activityType
                if (isResult) {
                    showAd(14)
                } else {
                    requestViewModel.alipayWithdraw(taskId, withdrawId)
                }
            }
        }

        requestViewModel.userInfo22.observe(this) {
            q.i("AnswerLog", "class = HomeFragment,method = createObserver333")
            thread { }
        }

        // Shared by the request model's userCashInfo and the home model's userCashInfoResult.
        fun onUserCashInfo(info: UserCashInfo) {
            q.i("AnswerLog", "class = HomeFragment,method = createObserver get current cash")
            answerLogId = info.answerLogId
            rightAnswer = info.rightAnswer
            mViewBind.tvCurrentCashGain.text = "+$rewardMoney"
            // The count-up waits 2500 ms so it starts after the reward tips and flying packets.
            mViewBind.tvCurrentCashGain.postDelayed({
                showTextIncreaseAnimation(
                    lastCashNum.toFloat(), info.userHaveCashNum.toFloat(), mViewBind.tvWithdrawLeft
                )
            }, 2500L)
            // When task progress equals the stored demand, a 5-right state without lottery is only
            // logged. Otherwise the progress is remembered.
            if (info.answerTaskProgress == MmkvUtil.getInt("answerTaskDemand", 0)) {
                if (rightAnswer == 5 && !FeatureConfig.isLotteryEnabled()) {
                    q.k("\u4e0d\u5f39\u51fa\u62bd\u5956\u5f39\u7a97")
                } else if (lastTaskProgress != info.answerTaskProgress) {
                    lastTaskProgress = info.answerTaskProgress
                }
            }
            // Answer counts 7 and 17 post the milestone event.
            if (info.dayAnswer == 7 || info.dayAnswer == 17) {
                eventViewModel.answerMilestone.value = true
            }
            eventViewModel.dayRightAnswer.value = info.dayRightAnswer
            rightAnswer = info.rightAnswer
            todayAnswer = info.todayAnswer
            timeNumber = info.totalAnswer
            MmkvUtil.putInt("userRightAnswer", info.rightAnswer)
            MmkvUtil.putInt("userTotalAnswer", info.totalAnswer)
            MmkvUtil.putInt("answerTaskProgress", info.answerTaskProgress)
            MmkvUtil.putDouble("userHaveCashNum", info.userHaveCashNum)
            // Posted with isRefresh false so onCashChanged does not overwrite the text being
            // counted up.
            eventViewModel.currentCash.value = CurrentCashBean(info.userHaveCashNum, false)
            eventViewModel.userRightAnswer.value = info.rightAnswer
            eventViewModel.userTotalAnswer.value = info.totalAnswer
            eventViewModel.refreshCash.value = true
            mViewBind.correctNumber.text = info.dayRightAnswer.toString() + ""
            mViewBind.failNumber.text = info.dayErrorAnswer.toString() + ""
            eventViewModel.refreshAnswer.value = true
            // The next reward is picked only after the gain text above used the current one.
            rewardMoney = AppHelper.getRedPacketNumber()
            if (isShowing) {
                updateAnswerProgress(info.totalAnswer, info.rightAnswer)
            }
            // Award type 1 also shows the amount in a center toast.
            if (info.awardType == 1) {
                CenterToastUtils.showToast("${TextUtil.formatTwoDecimalsFloor(rewardMoney)}", null, 1)
            }
        }
        requestViewModel.userCashInfo.observe(this) { info -> onUserCashInfo(info) }

        // Shared by withdrawInfo and answerWithdrawResult. It applies a full snapshot: counts,
        // MMKV values, balance and the daily tier view.
        fun onAnswerWithdraw(it: AnswerWithdrawBean) {
            mViewBind.tvWithdrawLeft.text = it.userHaveCashNum.toString() + ""
            eventViewModel.userRightAnswer.value = it.userRightAnswer
            rightAnswer = it.userRightAnswer
            timeNumber = it.userTotalAnswer
            MmkvUtil.putInt("userRightAnswer", it.userRightAnswer)
            MmkvUtil.putInt("userTotalAnswer", it.userTotalAnswer)
            MmkvUtil.putInt("answerTaskDemand", it.answerTaskDemand)
            MmkvUtil.putInt("answerTaskProgress", it.answerTaskProgress)
            MmkvUtil.putDouble("userHaveCashNum", it.userHaveCashNum)
            mViewBind.correctNumber.text = it.userRightAnswerDay.toString() + ""
            mViewBind.failNumber.text = it.userErrorAnswerDay.toString() + ""
            cashNum = it.userHaveCashNum
            // Setting both cashNum and lastCashNum makes the next count-up start from this
            // balance.
            lastCashNum = it.userHaveCashNum
            // Posted as a refresh, so onCashChanged rewrites the text and cashAmount.
            eventViewModel.currentCash.value = CurrentCashBean(it.userHaveCashNum, true)
            rewardMoney = AppHelper.getRedPacketNumber()
            updateEveryDayWithdrawView(it.userRightAnswerDay)
            wrongAnswer = it.userTotalAnswer - it.userRightAnswer
            answerExtractList.clear()
            // at most eight extract configs are kept
            if (it.answerExtractConfig.size > 8) {
                answerExtractList.addAll(it.answerExtractConfig.subList(0, 8))
            } else {
                answerExtractList.addAll(it.answerExtractConfig)
            }
        }
        requestViewModel.withdrawInfo.observe(this) { onAnswerWithdraw(it) }

        eventViewModel.adRewardOperateResult.observe(this) { response ->
            q.i(TAG, "ingotsAdded yuanbao = " + response.yuanBao)
            // A zero yuanbao reward collapses the yuanbao row and restores the large cash text.
            if (response.yuanBao != 0) {
                mViewBind.tvCurrentYuanbaoGain.text = "+" + response.yuanBao
                // Places 21, 19, 5, 8 and 9 open the double-reward dialog instead.
                if (response.adPlace != 21 && response.adPlace != 19 && response.adPlace != 5
                    && response.adPlace != 8 && response.adPlace != 9
                ) {
                    // Place 22 shows server total minus tempYuanbao: 5200 − 4800 = "+400". It
                    // reports the reward with the total before this reward, then shows placement
                    // 44 after 2.5 s.
                    if (response.adPlace == 22) {
                        mViewBind.tvCurrentYuanbaoGain.text =
                            "+" + (response.userHaveYuanBaoNum - tempYuanbao)
                        rewardMoney = AppHelper.getRedPacketNumber()
                        requestViewModel.reportAnswerReward(
                            rewardMoney,
                            response.yuanBao,
                            response.userHaveYuanBaoNum - response.yuanBao,
                            4
                        )
                        DelayUtils.timer(2500L).subscribe { showAd(44) }
                    } else if (response.adPlace != 14) {
                        showIngotsAnimation(response.yuanBao)
                        SoundEffectPlayer.play(0)
                        SoundEffectPlayer.play(5)
                        mViewBind.cslIngotsMiddle.postDelayed({
                            animateTextIncrease(
                                tempYuanbao, response.userHaveYuanBaoNum, mViewBind.tvIngotsBg
                            )
                            tempYuanbao = response.userHaveYuanBaoNum
                            q.i("AnswerLog", "class = HomeFragment,method = ingotsAdded $isShowing")
                            requestViewModel.refreshUserInfo()
                        }, 2500L)
                    }
                } else {
                    showDoubleRewardDialog(response)
                }
            } else {
                mViewBind.llYuanbao.visibility = View.GONE
                mViewBind.tvCurrentCashGain.textSize = 48f
            }
        }

        requestViewModel.everydayWithdrawConfig.observe(this) { list ->
            q.i("AnswerLog", "class = HomeFragment,method = createObserver everydayWithdrawConfig ")
            if (list != null) {
                // The list is refilled in place, so the object held by the dialog accessor and the
                // worker thread stays the same.
                everydayWithdrawList.clear()
                everydayWithdrawList.addAll(list)
            }
        }

        // Each sign-task result drives the check-in entry and the popup chain in
        // handleAlipaySignChange.
        homeViewModel.alipaySignTask.observe(this) { bean -> handleAlipaySignChange(this, bean) }

        eventViewModel.userInfoEvent.observeInFragment(this) { data ->
            onUserLoginInfoChanged(data)
        }

        eventViewModel.switchEvent.observeInFragment(this) { data: Boolean? ->
            onAutoClickTrigger(data)
        }

        eventViewModel.toggleEvent.observeInFragment(this) { data: Boolean? ->
            onWatchTogetherChanged(data == true)
        }

        eventViewModel.indexEvent.observeInFragment(this) { data: Int? ->
            onBackPressEvent(data)
        }

        loginViewModel.loginCodeResult.observe(this){ data: Int? ->
            onLoginCode(data)
        }

        loginViewModel.loginInfoResult.observe(viewLifecycleOwner){data->
            onUserLoginInfoChanged(data)
        }

        // 用户余额
        homeViewModel.userCashInfoResult.observe(viewLifecycleOwner) { data ->
            onUserCashInfo(data)
        }
        // 提现信息
        homeViewModel.answerWithdrawResult.observe(viewLifecycleOwner) { data ->
            onAnswerWithdraw(data)
        }
        // Ad rewards from the home model open the double-reward dialog directly.
        homeViewModel.adRewardResult.observe(viewLifecycleOwner) { data ->
            showDoubleRewardDialog(data)
        }
        homeViewModel.listResult.observe(viewLifecycleOwner) { data ->
            onListResult(data)
        }
        // Both config sources run the same handler, and each run rebuilds the red-packet timer.
        homeViewModel.shortVideoConfigResult.observe(viewLifecycleOwner) { data ->
            onShortVideoConfig(data)
        }

        homeViewModel.videoReportResult.observe(viewLifecycleOwner) { data ->
            onVideoReport(data)
        }

        eventViewModel.everydayWithdrawEvent.observeInFragment(this){data->
            onEverydayWithdrawChanged(data)
        }

        eventViewModel.ingotsWithdrawConfig.observeInFragment(this){data->
            onIngotsWithdrawChanged(data)
        }

        eventViewModel.currentCash.observeInFragment(this){data->
            onCashChanged(data)
        }

        eventViewModel.updateEvent.observeInFragment(this){data->
            emptyUpdateAction()
        }

        eventViewModel.idleEvent.observeInFragment(this){data->
            onIdleEvent(data)
        }

        userInfoModel.userInfoLiveData.observe(this){data->
            onUserInfoChanged(data)
        }

        // A reward event reports the pending ecpm when one is waiting.
        eventViewModel.rewardEvent.observeInFragment(this){data->
            if (ecpmBean != null) reportPendingEcpm()
        }

        homeViewModel.configResult.observe(this){data->
            onShortVideoConfig(data)
        }

        eventViewModel.taskEvent.observe(this){data->
            scheduleDelayedTask(data)
        }

        // postRefreshEvent posts this event, which ends in a full refresh.
        eventViewModel.refreshEvent.observeInFragment(this){data->
            refreshAllData()
        }

        // The event value is the number of seconds before the feed moves on.
        eventViewModel.countEvent.observeInFragment(this){data->
            startAutoScrollNextVideo(data)
        }

    }

    private fun showCheckInConfirm(b: Double, content: String) {
        // On confirm: a barrage line, sound 19 and the success dialog. Closing it asks for the
        // sign task again so the entry reflects the check-in.
        CheckInConfirmDialog(requireContext(), b, object : CheckInConfirmDialog.CheckInConfirmCallback {
            override fun onResult(result: Boolean) {
                checkInDialog?.addSelfBarrage(b)

                SoundEffectPlayer.play(19)

                val dialog = WithdrawSucDialog(
                    requireContext(), b, true, Tab.HOME, WithdrawSucListener(this@HomeToutiaoApprovalFragment)
                )
                dialog.show()
                dialog.setOnDismissListener {
                    requestViewModel.getAlipaySignTask()
                }
            }
        }).show()
        ReportUtils.reportEvent("new_alipay_payment_show")
    }

    private fun showDoubleRewardDialog(bean: AdRewardResponse) {
        // Shows the current rewardMoney together with the ad's yuanbao.
        DoubleRewardDialog(
            requireContext(), rewardMoney, bean.yuanBao, DoubleRewardListener(bean, this)
        ).show()
    }

    private fun observeFlop() {
        // Runs only while resumed. Each run adds a new observer on getFlopData, and the MMKV flag
        // is cleared right after registering, before any dialog shows.
        if (isResumed) {
            requestViewModel.getFlopData().observe(this) { bean ->
                FlopDialog(requireContext(), bean, object : FlopDialog.OnFlopListener {
                    override fun onFlop(index: Int) {
                        YoYoApplication.instance.homePress = HomePress.home_fragment
                        // The welfare choice opens 500 ms after the flip. Its selectWelfare result
                        // goes to handleWxTaskUpdate.
                        DelayUtils.timer(500L).subscribe {
                            SelectWelfareDialog(
                                requireContext(),
                                index,
                                wxTaskBean,
                                object : SelectWelfareDialog.OnSelectListener {
                                    override fun onSelect(type: Int) {
                                        YoYoApplication.instance.homePress = HomePress.home_fragment
                                        requestViewModel.selectWelfare(type)
                                            .observe(this@HomeToutiaoApprovalFragment) { task ->
                                                handleWxTaskUpdate(this@HomeToutiaoApprovalFragment, task)
                                                ReportUtils.reportEvent("new_wechat_gift_main_task_first_show")
                                            }
                                    }
                                }).show()
                        }
                    }
                }).show()
            }
            MmkvUtil.putBoolean("is_need_show_flop", false)
        }
    }

    /**
     * 手指放大缩小引导
     */

    private fun showHandGuide(finger: View?) {
        if (finger == null) return
        q.i(TAG, "showHandGuide")
        finger.visibility = View.VISIBLE
        // The same AnimatorSet is reused across calls. The pulse repeats without end at 500 ms per
        // cycle.
        if (animatorSet == null) {
            animatorSet = AnimatorSet()
        }

        val translateXScale =
            ObjectAnimator.ofFloat(finger, "scaleX", 1f, 1.15f, 1f)
        val translateYScale =
            ObjectAnimator.ofFloat(finger, "scaleY", 1f, 1.15f, 1f)
        // 设置重复次数和时长
        translateXScale.repeatCount = ObjectAnimator.INFINITE
        translateYScale.repeatCount = ObjectAnimator.INFINITE
        animatorSet!!.duration = 500
        animatorSet!!.interpolator = DecelerateInterpolator()
        animatorSet!!.play(translateXScale).with(translateYScale)
        // 显示并播放动画
        finger.bringToFront()
        animatorSet!!.start()
    }

    /**
     * Counts whole numbers linearly over 1000 ms. Example: 4800 to 5200 shows each integer in
     * between.
     */
    fun animateTextIncrease(from: Int, to: Int, view: TextView) {
        view.clearAnimation()
        val animator = ValueAnimator.ofInt(from, to).apply {
            duration = 1000
            interpolator = LinearInterpolator()
            addUpdateListener {
                val animatedValue = it.animatedValue.toString()
                q.i(
                    "AnswerLog",
                    "class = HomeFragment,method = showTextIncreaseAnimation $animatedValue"
                )
                view.text = animatedValue
            }
        }
        animator.start()
    }

    private var withdrawBalance = 0.0

    private var pendingCount = 0

    /**
     * A positive value marks a pending refresh. The next ad show applies it, and the next ad close
     * sets answerStep 2.
     */
    private fun isPendingRefresh(): Boolean = pendingCount > 0

    /** Applies the pending refresh once: the answer counts and balance are requested again. */
    private fun refreshProgressOf() {
        pendingCount = 0
        requestViewModel.refreshAnswerData()
    }

    private var contentFragment: Fragment? = null

    /**
     * The ecpm of a rewarded placement 5, 8 or 9 ad, held while placement 17 follows. Only
     * fallbackToRewardAd clears it.
     */
    private var lastEcpmBean: EcpmBean? = null

    /**
     * Lucky yuanbao for watching an ad, from calcWatchAdYuanBao. The lucky icon shows it and the
     * lucky dialog receives it.
     */
    private var adYuanbao = 0

    /**
     * Feed position of the current video. onDPPageChange sets it, refresh resets it to 0, and
     * auto-scroll moves to rightNumber + 1.
     */
    private var rightNumber = 0

    private var wrongNumber = 0

    /**
     * The base the next yuanbao gain is measured from.
     */
    private var currentYuanbao = 0

    /** The shown gain is the server total minus currentYuanbao, so the gain is added here. */
    private fun updateYuanbaoProgress(gain: Int) {
        currentYuanbao += gain
    }

    /**
     * Same owner and class as requestViewModel, so the default ViewModel provider returns the same
     * instance. The activity-scoped homeViewModel is a different one.
     */
    private val requestHomeViewModel: RequestHomeViewModel by viewModels()

    // Observer for the short video config
    private fun onShortVideoConfig(config: ShortVideoConfig) {
        // Only switch 1 stores the config and starts the timer. The panel is hidden either way,
        // and the lucky yuanbao is recomputed from whatever config is stored.
        if (config.shortVideoTemplate.answerPageActivitySwitch == 1) {
            shortVideoConfig = config
            setupRedPacketTimer(config)
            mViewBind.rltCenterLeftAnswerWithdraw.visibility = View.GONE
        } else {
            mViewBind.rltCenterLeftAnswerWithdraw.visibility = View.GONE
        }
        adYuanbao = calcWatchAdYuanBao()
        mViewBind.tvLuckYuanbao.text = "+$adYuanbao"
        // After 5 s the lucky icon image is hidden and its show event reported.
        DelayUtils.delay(5000L).subscribe {
            mViewBind.ivLuckYuanbao.visibility = View.GONE
            ReportUtils.reportEvent("new_video_luckygold_icon_show")
        }
    }

    private fun showAd(placement: Int) {
        val adConfigBean: AdConfigBean =
            ConfigUtils.getInstance().getAdConfigBean(placement) ?: run {
                return
            }

        if (adConfigBean.adId <= 0) return

        // Placements 5, 8 and 9 preload placement 17, because their rewarded close goes on to show
        // it.
        if (placement == 5 || placement == 8 || placement == 9) {
            preLoadAd(17)
        }

        AdUtils.showAdByPlace(activity, adConfigBean.adPlace, object : AdUtils.ShowCallback {
            override fun onShow() {
                LogUtils.i("Kelvra", "class = HomeFragment,method =showAd adShow")
                if (isPendingRefresh()) {
                    refreshProgressOf()
                }
                // Ad type 6 gets a center toast chosen by placement.
                if (adConfigBean.adType == 6) {
                    when (placement) {
                        5 -> {
                            AnswerItemView.sRightNumber = 0
                            answerItemView?.updateAnswerView()
                            answerItemView?.updateAnswerView()
                            // Below 3 the toast always reads "watch the video, withdraw now". From
                            // 3 up, it may instead say how much more is needed for the next
                            // withdrawal.
                            if (overtimeFlag < 3) {
                                val showText = TextUtil.highlightText(
                                    "看完视频\n立即提现", "立即提现", "#f9d622"
                                )
                                CenterToastUtils.showToast(null, showText!!, 5)
                            } else {
                                val nextCash = AppHelper.getNextWithdrawMoney(cashNum)
                                if (nextCash > 0.0) {
                                    // The millisecond parity picks roughly half the time. Example:
                                    // cashNum 0.12 and next 0.3 give "earn 0.18 more".
                                    if (System.currentTimeMillis() % 2 == 0L) {
                                        val cashRemaining =
                                            TextUtil.formatTwoDecimalsFloor(nextCash - cashNum)
                                        val cashDisplay =
                                            "可提现" + TextUtil.formatSignificant(
                                                nextCash.toString()
                                            ) + "元"
                                        val showText = TextUtil.highlightText(
                                            "再赚${cashRemaining}元\n${cashDisplay}", cashDisplay, "#f9d622"
                                        )
                                        CenterToastUtils.showToast(null, showText!!, 4)
                                    } else {
                                        val showText = TextUtil.highlightText(
                                            "看完视频\n立即提现", "立即提现", "#f9d622"
                                        )
                                        CenterToastUtils.showToast(null, showText!!, 5)
                                    }
                                } else {
                                    val showText = TextUtil.highlightText(
                                        "看完视频\n立即提现", "立即提现", "#f9d622"
                                    )
                                    CenterToastUtils.showToast(null, showText!!, 5)
                                }
                            }
                        }
                        17 -> {

                        }
                        else -> {
                            // Active means revive. The job is cancelled, and the right-answer
                            // counter is reset once it reaches the ad interval.
                            if (isFragmentActive) {
                                approvalJob?.cancel()

                                val maxInterval = ConfigUtils.getInstance().answerAdInterval
                                if (AnswerItemView.sRightNumber >= maxInterval) {
                                    AnswerItemView.sRightNumber = 0
                                }

                                val showText = TextUtil.highlightText(
                                    "看完视频\n即可复活", "即可复活", "#f9d622"
                                )
                                CenterToastUtils.showToast(null, showText!!, 5)
                            } else {
                                val showText = TextUtil.highlightTextWithSize(
                                    "看完视频\n获得额外奖励", "获得额外奖励", "#f9d622", 24
                                )
                                CenterToastUtils.showToast(null, showText, 7)
                            }
                        }
                    }
                }
                if (placement == 22) {
                    ReportUtils.reportEvent(AnalyticsEvents.AD_PLACE_22_SHOW)
                }
            }

            override fun onReward(ecpmBean: EcpmBean) {
                LogUtils.i("Kelvra", "class = HomeFragment,method =showAd adRewardVerify")
            }

            override fun onClick() {
                LogUtils.i("Kelvra", "class = HomeFragment,method =showAd adClick")
            }

            // A pending refresh moves the answer step to 2 on every close, rewarded or not.
            override fun onClose(ecpmBean: EcpmBean, isReward: Boolean) {
                if (isPendingRefresh()) {
                    answerStep = 2
                }

                LogUtils.i(activityType, "adClose isReward = $isReward")
                if (isContextAlive(YoYoApplication.instance.applicationContext)) {
                    // Only rewarded closes of ad types 6, 3 and 4 count, raising adVideoCount and
                    // running the per-placement steps.
                    if (isReward && (ecpmBean.adType == 6 || ecpmBean.adType == 3 || ecpmBean.adType == 4)) {
                        MmkvUtil.putInt("adVideoCount", MmkvUtil.getInt("adVideoCount") + 1)
                        when (ecpmBean.adPlacement) {
                            // Placement 14 is the daily-cash ad from the sign flow. Its reward
                            // completes the Alipay sign with the stored gold count.
                            14 -> {
                                requestHomeViewModel.alipaySign(luckyGoldCount, gameCounter)
                                requestHomeViewModel.reportEcpm(ecpmBean)
                            }

                            21 -> {
                                requestHomeViewModel.reportEcpm(ecpmBean)
                                eventViewModel.rewardVideoFinishedEvent.value = true
                            }

                            22 -> {
                                requestHomeViewModel.reportEcpm(ecpmBean)
                            }

                            19 -> {
                                requestHomeViewModel.reportEcpm(ecpmBean)
                            }

                            // The first ad's ecpm is held. Placement 17 shows next if configured;
                            // otherwise the held ecpm is reported at once.
                            5, 8, 9 -> {
                                lastEcpmBean = ecpmBean
                                if (ConfigUtils.getInstance().getAdConfigBean(17) == null) {
                                    fallbackToRewardAd()
                                } else {
                                    showAd(17)
                                }
                            }
                        }
                    } else if (ecpmBean.adPlacement == 17 && lastEcpmBean != null) {
                        fallbackToRewardAd()
                    }
                }
                if (placement == 22) {
                    ReportUtils.reportEvent(AnalyticsEvents.AD_PLACE_22_CLOSE)
                }
            }

            override fun onFail(s: String) {
                LogUtils.i("Kelvra", "class = HomeFragment,method =showAd adShowFailed $s")
                // A failed show reports any held ecpm so it is not lost.
                if (lastEcpmBean != null) {
                    fallbackToRewardAd()
                }
            }
        })
    }

    private fun showRedBagDialog() {
        // Opens nothing if already showing, not resumed, covered by a floating window, or missing
        // the config.
        if (answerRewardDialog?.isShowing == true) return
        if (!isResumed) return
        if (FloatingWindowManager.hasOverlappingWindow(requireActivity())) return

        if (shortVideoConfig == null) return
        answerRewardDialog = AnswerRewardDialog(requireContext(), shortVideoConfig!!, false, 0,
            object : AnswerRewardDialog.AnswerRewardCallback {
                // Closing counts toward the ad conditions, checks them, then restarts the round
                // timer.
                override fun onCancel() {
                    tempRewardCount++
                    dialogCloseCount++
                    checkAdConditions()
                    shortVideoConfig?.let { setupRedPacketTimer(it) }
                }

                // The larger choice goes through the placement 19 rewarded video.
                override fun onMaxClick() {
                    showAd(REWARD_VIDEO_SCENE)
                }

                override fun onMinClick() {
                    // The smaller choice takes half the picked packet, formatted to two decimals,
                    // and reports it with type 2 and luckyGoldCount.
                    tempIndex++
                    rewardMoney =
                        TextUtil.formatTwoDecimalsFloor(AppHelper.getRedPacketNumber() * 0.5)
                            .toDouble()
                    requestHomeViewModel.shortVideo1Report(
                        2,
                        rewardMoney,
                        0,
                        luckyGoldCount
                    )
                }

                override fun onDialogReady() {

                }
            })
        answerRewardDialog?.show()
        ReportUtils.reportEvent("new_tab_short_video_redbag_dialog_show")
        answerRewardDialog?.setOnDismissListener {
            YoYoApplication.instance.setHomePress(HomePress.video_fragment)
        }
    }

    // Observer for the video report result
    private fun onVideoReport(response: VideoReportResponse) {
        // Type 2 is a cash red packet: cash tips, flying packets and sounds, a count-up from
        // cashAmount after 2.5 s, the ad checks, then a new round.
        if (response.type == 2) {
            showRewardTips(mViewBind.rewardCashView, false)
            showRedPackets()
            SoundEffectPlayer.play(0)
            SoundEffectPlayer.play(5)
            mViewBind.tvCurrentCashGain.text = "+${rewardMoney}元"
            mViewBind.tvCurrentCashGain.postDelayed({
                showTextIncreaseAnimation(
                    cashAmount.toFloat(),
                    response.userHaveCashNum.toFloat(),
                    mViewBind.tvWithdrawLeft
                )
            }, 2500L)
            checkAdConditions()
            resetRewardState()
        } else {
            if (response.isShowAnima) {
                // Gain is server total minus currentYuanbao. Example: 1500 − 1200 shows "+300",
                // and currentYuanbao becomes 1500 for the next gain.
                mViewBind.tvCurrentYuanbaoGain.text = "+${response.userHaveYuanbao - currentYuanbao}"
                showRewardTips(mViewBind.rewardCashView, true)
                updateYuanbaoProgress(response.userHaveYuanbao - currentYuanbao)
                mViewBind.tvCurrentYuanbaoGain.postDelayed({ onIngotsAdded(response) }, 2500L)
                showRedPackets()
                // The cash gain is measured from cashAmount, the balance last shown.
                mViewBind.tvCurrentCashGain.text =
                    "+" + TextUtil.formatTwoDecimalsFloor(response.userHaveCashNum - cashAmount) + "元"
                mViewBind.tvCurrentCashGain.postDelayed({ onWithdrawLeftChanged(response) }, 2500L)
            }
            // Scene 2 updates the ecpm and recomputes the lucky yuanbao, and hides the whole lucky
            // entry 10 s later. Scene 1 starts a new red-packet round.
            if (response.sceneType == 2) {
                shortVideoConfig?.ecpm = response.ecpm
                adYuanbao = calcWatchAdYuanBao()
                mViewBind.tvLuckYuanbao.text = "+$adYuanbao"
                mViewBind.ivLuckYuanbao.visibility = View.GONE
                DelayUtils.delay(10000L).subscribe { hideLuckyGoldIcon2(it) }
            } else if (response.sceneType == 1) {
                tempIndex = 0
                resetRewardState()
            }
        }
    }

    // Shakes the icon and runs a 5 second countdown on it
    private fun startRewardIconTimer(view: ImageView) {
        ViewAnimator.stopAnimation(view)
        countDownHelper = a(5000L, 1000L)
        countDownHelper?.n(IconCountDownListener(view, this))
        ViewAnimator.wiggle(view)
        countDownHelper?.o()
    }

    private var isDataLoaded = false

    var ingotsCount = 0

    private var ingotsAdded = false

    private fun onIngotsAdded(data: VideoReportResponse) {
        // Counts from the shown total to the server total, keeps it as the new base, then asks for
        // the yuanbao withdraw config again.
        animateTextIncrease(
            flopCount,
            data.userHaveYuanbao,
            mViewBind.tvIngotsBg
        )
        flopCount = data.userHaveYuanbao

        q.i("Pengphy", "class = HomeFragment,method = ingotsAdded " + ingotsAdded)
        homeViewModel.getIngotsWithdrawConfig()
    }

    private fun showTextIncreaseAnimation(
        beginValue: Float,
        endValue: Float,
        tvAnimation: TextView
    ) {
        // Counts the balance linearly over 1 s in two-decimal text.
        tvAnimation.clearAnimation()
        val valueAnimator = ValueAnimator.ofFloat(beginValue, endValue)
        valueAnimator.duration = 1000 // 1 second animation
        valueAnimator.interpolator = LinearInterpolator()
        // Add listener for updating text
        valueAnimator.addUpdateListener { animation -> onTextAnimationUpdate(tvAnimation, animation) }
        // Add listener for animation end
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                q.i("Pengphy", "class = HomeFragment,method = showTextIncreaseAnimation onAnimationEnd")
                // Ending sets cashAmount to the shown value, so the next animation starts where
                // this one stopped.
                cashAmount = endValue.toDouble()
            }

            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        valueAnimator.start()
    }


    private fun onWithdrawLeftChanged(data: VideoReportResponse) {
        // Counts from the shown balance up to the reported cash.
        showTextIncreaseAnimation(
            (cashAmount).toFloat(),
            data.userHaveCashNum.toFloat(),
            mViewBind.tvWithdrawLeft
        )
    }

    private fun onTextAnimationUpdate(tvAnimation: TextView, valueAnimator: ValueAnimator) {
        // The float value goes through its string form to a Double for formatting.
        val animatedValue = valueAnimator.animatedValue.toString().toDouble()
        q.i("Pengphy", "class = HomeFragment,method = showTextIncreaseAnimation $animatedValue")
        tvAnimation.text = TextUtil.formatTwoDecimalsFloor(animatedValue) + "元"
    }

    private fun hideLuckyGoldIcon2(second: Long?) {
        // Hides the whole lucky yuanbao entry, not only its icon image.
        mViewBind.rlLuckYuanbao.visibility = View.GONE
        ReportUtils.reportEvent("new_video_luckygold_icon_show")
    }

    //----------------------------------------- start 自动弹出 -----------------------------------------
    private fun startAutoPopupCountdown(data: ShortVideoConfig) {
        // Stops once automatic popups reach followUpAutoPopupNum.
        if (autoClickCount>=data.shortVideoConfig.followUpAutoPopupNum) return
        val shortVideoConfig = data.shortVideoConfig
        // isDataLoaded picks the first popup time; otherwise the follow-up time is used.
        val time = if (isDataLoaded) shortVideoConfig.firstAutoPopupTime else shortVideoConfig.followUpAutoPopupTime
        // The timer is built once and reused. Only the first-popup path clears it, so the next
        // call rebuilds it with the follow-up time.
        if (autoPopupTimer == null) {
            autoPopupTimer = a(time * 1000L, 1000)
            autoPopupTimer!!.n(object : b {
                override fun a(l: Long) {}
                // Only follow-up popups count toward the limit. The popup itself is a simulated
                // tap on the red-packet panel.
                override fun onFinish() {
                    if (!isDataLoaded){
                        autoClickCount = autoClickCount+1
                    }
                    ReportUtils.reportEvent("new_tab_short_video_redbag_auto_click")
                    mViewBind.rltCenterLeftAnswerWithdraw.performClick()
                    if (isDataLoaded) {
                        isDataLoaded = false
                        // 之后重新创建计时器，改用后续弹出时间
                        autoPopupTimer = null
                    }
                }

                override fun onCancel() {}
            })
        }
        autoPopupTimer?.o()
    }

    private fun onEverydayWithdrawChanged(response: EverydayWithdrawBean) {
        // 1 dismisses the dialog; 2 stores the tier, requests its pre-reward (id 0 when missing)
        // and dismisses; 3 shows an "amount not enough" toast at the top; 4 is only logged.
        when (response.status){
            1-> {
                q.i("Pengphy", "class = HomeFragment,method = convert 每日提现-->继续答题")
                everydayWithdrawDialog?.dismiss()
            }
            2-> {
                q.i("Pengphy", "class = HomeFragment,method = convert 每日提现-->去领取")
                everydayWithdrawBean = response
                homeViewModel.getAlipayPreReward(everydayWithdrawBean?.id ?: 0)
                everydayWithdrawDialog?.dismiss()
            }
            3-> {
                q.i("Pengphy", "class = HomeFragment,method = convert 每日提现-->提现")
                ToastUtils2.setView(R.layout.custom_toast_system_maintain_view)
                ToastUtils2.setGravity(Gravity.TOP)
                ToastUtils2.show("金额不足，继续加油")
            }
            4-> q.i("Pengphy", "class = HomeFragment,method = convert 每日提现-->已过期")
            else -> {

            }
        }
    }

    private fun startAutoScrollNextVideo(second: Int) {
        // A new countdown replaces any running one.
        if (null != autoScrollJob) {
            autoScrollJob!!.cancel()
            autoScrollJob = null
        }
        autoScrollJob = TimeUtil.countDownCoroutines(
            second,
            { value ->
                q.i("Pengphy", "class = HomeFragment,method = startAutoScrollNextVideo111=== $value")
                // Each tick shows the remaining seconds, with the "(Ns)" part highlighted in
                // green.
                answerTextView?.visibility = View.VISIBLE
                val nextTitle = "切换到下一秒($value" + "s)"
                answerTextView?.setText(
                    HighlightTextUtils.highlightBold(
                        nextTitle,
                        "($value" + "s)",
                        resources.getColor(R.color.color_green)
                    )
                )
            },
            {
                // When done, the feed moves one page on, but only while requestJob is active and
                // the fragment is alive and resumed.
                answerTextView?.visibility = View.GONE
                if (null != requestJob && requestJob!!.isActive) {
                    val nextFlag = overtimeFlag + 1
                    if (isContextAlive(requireContext()) && isResumed) {
                        if (dpWidget != null) {
                            dpWidget!!.setCurrentPage(rightNumber + 1)
                        }
                    }
                }
            },
            lifecycleScope
        )
    }
    //----------------------------------------- end 自动滑动 -----------------------------------------

    override fun initView(savedInstanceState: Bundle?) {
        val mmkvUtil = MmkvUtil
        // Requests login when the stored WeChat login flag is false or missing.
        if (!mmkvUtil.getBoolean("wx_login_status",false)) {
            loginViewModel.requestLogin()
        }
        mViewBind.imgBarrageButton.isChecked = mmkvUtil.getBoolean("show_barrage_view",true)
        mViewBind.imgBarrageButton.setOnCheckedChangeListener { button, isChecked ->
            onBarrageCheckedChanged(button, isChecked)
        }
        // With the DP SDK started, the feed attaches now. Otherwise it attaches from the ad SDK
        // init callback, or an error hint shows on failure.
        if (DPSdk.isStartSuccess()) {
            attachDpFragment()
        } else {
            AdGlobals.getInstance().addInitCallback(object : AdGlobals.InitCallback {
                override fun success() {
                    attachDpFragment()
                    mViewBind.tvErrorHint.visibility = View.GONE
                }

                override fun fail(code: Int, errorMsg: String) {
                    mViewBind.tvErrorHint.visibility = View.VISIBLE
                    q.k("wxy", "初始化失败")
                }
            })

        }
        initClickListeners()

        Handler().postDelayed({
            emptyAction()
        }, 60000)

        // Any touch on the permission tips hides them.
        mViewBind.llPermissionTipsLayout?.setOnTouchListener { view, event ->
            onVideoTouch(view, event)
        }
    }

    override fun lazyLoadData() {
        // The first lazy load requests all page data.
        refreshAllData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 清理定时器任务
        approvalJob?.cancel()
        approvalJob = null
        answerJob?.cancel()
        answerJob = null
        countDownTimer2?.cancel()
        // A throw while stopping the icon animation is swallowed so the timer cleanup after it
        // still runs.
        try {
            ViewAnimator.stopAnimation(mViewBind.imgCenterRightEverydayWithdraw)
        }catch (e: Throwable){}
        countDownTimer?.p()
        answerTimer?.p()
        autoPopupTimer?.p()
    }

    override fun onPause() {
        super.onPause()
        val act = activity
        // 仅在 finishing 时释放资源与定时器
        if (act != null && act.isFinishing) {
            // 释放音效播放器
            SoundEffectPlayer.release()
            // 停止弹幕
            mViewBind?.viewBarrage?.stop()
            // 清理定时器任务
            approvalJob?.cancel()
            approvalJob = null
            countDownTimer2?.cancel()
        }
        // These j() calls pair with k() calls: onResume makes them for the popup and answer
        // timers, while countDownTimer gets its k() from the feed's play and continue callbacks.
        autoPopupTimer?.j()
        countDownTimer?.j()
        answerTimer?.j()
    }

    override fun onResume() {
        super.onResume()
        // Marks the home fragment as the back-press target, then reports exposure for each entry
        // widget currently visible.
        YoYoApplication.getInstance().setHomePress(HomePress.home_fragment)
        val eventName = "new_tab_answer_show"
        ReportUtils.reportEvent(eventName)
        if (mViewBind.cslIngotsMiddle.visibility == View.VISIBLE) {
            ReportUtils.reportEvent("new_tab_answer_gold_window_show")
        }
        if (mViewBind.cslWithdrawLeft.visibility == View.VISIBLE) {
            ReportUtils.reportEvent("new_tab_answer_redbag_window_show")
        }

        if (mViewBind.clChangeTab.visibility == View.VISIBLE) {
            ReportUtils.reportEvent("new_tab_answer_short_video_window_show")
        }

        if (mViewBind.rltCenterRightEverydayWithdraw.visibility == View.VISIBLE) {
            ReportUtils.reportEvent("new_tab_answer_every_day_window_show")
        }
        autoPopupTimer?.k()
        answerTimer?.k()
    }

    /**
     * Opens the Alipay check-in dialog for the current sign bean and stores today's date, which
     * keeps the automatic popup to once a day. Signing goes through checkAlipayBeforeSign; closing
     * moves on to the next pending popup.
     */
    private fun refreshIdleState() {
        // Without a sign bean nothing opens and no date is stored.
        val bean = alipaySignBean ?: return
        MmkvUtil.putString("CheckInShowTime", TimeUtil.getCurrentDate())
        checkInDialog = CheckInDialog(this, bean, object : CheckInDialog.SignInCallback {
            override fun onSignIn(id: Int, alipayAccount: String?, isPlayAd: Boolean) {
                checkAlipayBeforeSign(id, alipayAccount, isPlayAd, gameCounter)
            }

            override fun onClose() {
                resetPendingState()
            }
        })
        checkInDialog?.show()
    }

    /**
     * No check-in popup is due (or it was closed): the next pending popup, the flop dialog, opens
     * while is_need_show_flop is still set (a missing key counts as set).
     */
    private fun resetPendingState() {
        if (MmkvUtil.getBoolean("is_need_show_flop", true)) {
            observeFlop()
        }
    }

    /**
     * Placement 17 could not follow the rewarded placement 5, 8 or 9 ad, so that first ad's kept
     * ecpm is reported now, once.
     */
    private fun fallbackToRewardAd() {
        val bean = lastEcpmBean ?: return
        // Cleared before reporting, so a later close or failure cannot report the same ecpm twice.
        lastEcpmBean = null
        requestHomeViewModel.reportEcpm(bean)
    }

    private fun emptyAction() {

    }

    private fun onIdleEvent(data: Boolean?) {
    }

    private fun onIdleTick(second: Long?) {
    }

    private fun emptyCountdownAction(second: Int, total: Int) {
    }

    private fun emptyUpdateAction(){

    }

    /**
     * Static-style accessors and helpers that take the fragment explicitly. The listener classes
     * and callbacks use them to reach its private state.
     */
    companion object {
        fun onGuideClick(fragment: HomeToutiaoApprovalFragment, view: View) = fragment.showHandGuide(view)

        fun refreshWxState(fragment: HomeToutiaoApprovalFragment) = fragment.observeFlop()

        fun refreshCheckInState(fragment: HomeToutiaoApprovalFragment) = fragment.resetPendingState()

        fun triggerPopup(fragment: HomeToutiaoApprovalFragment) = fragment.refreshIdleState()

        fun getEcpmBean(fragment: HomeToutiaoApprovalFragment) = fragment.ecpmBean

        fun getDpWidget(fragment: HomeToutiaoApprovalFragment) = fragment.dpWidget

        fun getWechatAnswerItem(fragment: HomeToutiaoApprovalFragment) = fragment.leftAnswerItem

        fun getAlipayAnswerItem(fragment: HomeToutiaoApprovalFragment) = fragment.answerItemView

        fun getCountDownTimer(fragment: HomeToutiaoApprovalFragment) = fragment.countDownTimer

        fun getGuideView(fragment: HomeToutiaoApprovalFragment) = fragment.guideView

        fun getParamMap(fragment: HomeToutiaoApprovalFragment) = fragment.eventParams

        fun getApprovalJob(fragment: HomeToutiaoApprovalFragment) = fragment.approvalJob

        fun setCheckInRequested(fragment: HomeToutiaoApprovalFragment, flag: Boolean) {
            fragment.shouldRequestWallet = flag
        }

        fun setFlopCount(fragment: HomeToutiaoApprovalFragment, count: Int) {
            fragment.flopCount = count
        }

        fun setWxTaskBean(fragment: HomeToutiaoApprovalFragment, bean: WxTaskNewBean?) {
            fragment.wxTaskBean = bean
        }

        fun setLastClickTime(fragment: HomeToutiaoApprovalFragment, time: Long) {
            fragment.lastClickTime = time
        }

        fun getShortVideoConfig(fragment: HomeToutiaoApprovalFragment) = fragment.shortVideoConfig

        /**
         * Returns adYuanbao, which the lucky yuanbao dialog receives.
         */
        fun getTodayWithdrawCount(fragment: HomeToutiaoApprovalFragment) = fragment.adYuanbao

        fun getRequestHomeViewModel(fragment: HomeToutiaoApprovalFragment) = fragment.requestHomeViewModel

        fun getRequestLoginViewModel(fragment: HomeToutiaoApprovalFragment) = fragment.loginViewModel

        fun getCountDownHelper(fragment: HomeToutiaoApprovalFragment) = fragment.countDownHelper

        fun getEverydayWithdrawList(fragment: HomeToutiaoApprovalFragment) = fragment.everydayWithdrawList

        fun getEverydayWithdrawDialog(fragment: HomeToutiaoApprovalFragment) = fragment.everydayWithdrawDialog

        fun setEverydayWithdrawDialog(fragment: HomeToutiaoApprovalFragment, dialog: EverydayWithdrawDialog?) {
            fragment.everydayWithdrawDialog = dialog
        }

        fun getRedBagAmount(fragment: HomeToutiaoApprovalFragment) = fragment.redBagAmount

        fun getWxTaskBean(fragment: HomeToutiaoApprovalFragment) = fragment.wxTaskBean

        fun getAlipaySignBean(fragment: HomeToutiaoApprovalFragment) = fragment.alipaySignBean

        fun isFragmentActive(fragment: HomeToutiaoApprovalFragment) = fragment.isFragmentActive

        fun setStatusCode(fragment: HomeToutiaoApprovalFragment, code: Int) {
            fragment.statusCode = code
        }

        /**
         * Writes balance, which updateEveryDayWithdrawData uses for tiers with no money yet.
         */
        fun setEarnedCash(fragment: HomeToutiaoApprovalFragment, cash: Double) {
            fragment.balance = cash
        }

        fun setTaskId(fragment: HomeToutiaoApprovalFragment, id: Int) {
            fragment.taskId = id
        }

        fun setAlipayAccount(fragment: HomeToutiaoApprovalFragment, account: String) {
            fragment.alipaySignBean?.alipayAccount = account
        }

        fun setFromWithdraw(fragment: HomeToutiaoApprovalFragment, flag: Boolean) {
            fragment.fromWithdraw = flag
        }

        fun setActivityType(fragment: HomeToutiaoApprovalFragment, type: String) {
            fragment.activityType = type
        }

        private fun handleWxTaskUpdate(fragment: HomeToutiaoApprovalFragment, bean: WxTaskNewBean?) {
            fragment.wxTaskBean = bean

            // No task stops the flop popup for good and hides the welfare entry.
            if (bean == null) {
                MmkvUtil.putBoolean("is_need_show_flop", false)
                fragment.mViewBind.sllWithdrawWelfare.visibility = View.INVISIBLE
                return
            }

            if (bean.isActive) {
                fragment.mViewBind.sllWithdrawWelfare.visibility = View.INVISIBLE
                ReportUtils.reportEvent("new_tab_answer_wechat_window_show")
            } else {
                fragment.mViewBind.sllWithdrawWelfare.visibility = View.INVISIBLE
            }

            // Shows WeChat money held over the lottery amount as "have/total".
            fragment.mViewBind.tvWithdrawWelfareBg.text =
                "${TextUtil.formatSignificant(bean.wxMoneyHave.toString())}/" +
                        "${TextUtil.formatSignificant(bean.lotteryAmount.toString())}"

            // Nothing to claim or finish stops the animations and posts wxWithdrawShown. Otherwise
            // the entry wiggles with an amount to claim, or else an amount left to finish.
            if (!(bean.hasNoReceive || bean.noCompleteNum > 0)) {
                ViewAnimator.stopAnimation(fragment.mViewBind.imgWithdrawWelfare)
                fragment.mViewBind.stvWxAmount2.visibility = View.INVISIBLE
                ViewAnimator.stopAnimation(fragment.mViewBind.stvWxAmount2)
                getEventViewModel().wxWithdrawShown.value = true
            } else {
                ViewAnimator.wiggle(fragment.mViewBind.imgWithdrawWelfare)
                fragment.mViewBind.stvWxAmount2.visibility = View.VISIBLE
                ViewAnimator.pulse(fragment.mViewBind.stvWxAmount2)
                if (bean.hasNoReceive) {
                    fragment.mViewBind.stvWxAmount2.text = SpanUtils().apply {
                        append("${TextUtil.formatSignificant(bean.noReceiveNum.toString())}\u5143")
                            .setSpans(ForegroundColorSpan(Color.parseColor("#FFFF2B3F")))
                        append("直接领取")
                    }.create()
                } else if (bean.noCompleteNum > 0) {
                    fragment.mViewBind.stvWxAmount2.text = SpanUtils().apply {
                        append("${TextUtil.formatSignificant(bean.noCompleteNum.toString())}\u5143")
                            .setSpans(ForegroundColorSpan(Color.parseColor("#FFFF2B3F")))
                        append("待完成")
                    }.create()
                }
            }

            // Any task already received stops the flop popup.
            if (bean.receiveTask != 0) {
                MmkvUtil.putBoolean("is_need_show_flop", false)
            }
        }

        private fun handleAlipaySignChange(fragment: HomeToutiaoApprovalFragment, bean: AlipaySignBean?) {
            // No bean, or the activity switched off, hides the entry and moves straight on to the
            // flop step.
            if (bean == null) {
                fragment.mViewBind.rlCheckIn.visibility = View.INVISIBLE
                fragment.resetPendingState()
                return
            }

            fragment.alipaySignBean = bean
            if (!bean.activitySwitch) {
                fragment.mViewBind.rlCheckIn.visibility = View.INVISIBLE
                fragment.resetPendingState()
                return
            }

            fragment.mViewBind.rlCheckIn.visibility = View.GONE
            ReportUtils.reportEvent("new_tab_answer_alipay_window_show")

            // Already received shows the static icon. Otherwise the amount text is taken from
            // MMKV's showMoney.
            if (fragment.alipaySignBean?.isReceived == true) {
                fragment.mViewBind.ivCheckIn.visibility = View.VISIBLE
                fragment.mViewBind.pagCheckIn.visibility = View.GONE
                fragment.mViewBind.tvCheckIn.visibility = View.INVISIBLE
                ViewAnimator.stopAnimation(fragment.mViewBind.tvCheckIn)
            } else {
                if (fragment.alipaySignBean?.entranceDisplaySwitch == true) {
                    fragment.mViewBind.tvCheckIn.text =
                        TextUtil.formatTwoDecimalsFloor(MmkvUtil.getDouble("showMoney")) + "元现金"
                    fragment.mViewBind.tvCheckIn.visibility = View.INVISIBLE
                    ViewAnimator.pulse(fragment.mViewBind.tvCheckIn)
                } else {
                    fragment.mViewBind.tvCheckIn.visibility = View.GONE
                }

                if (fragment.alipaySignBean?.entranceCopywritingRotationSwitch == true) {
                    fragment.mViewBind.ivCheckIn.visibility = View.GONE
                    fragment.mViewBind.pagCheckIn.visibility = View.VISIBLE
                    // The PAG file loads only when not already playing, so repeated updates do not
                    // restart it. A repeat count of -1 loops it.
                    if (!fragment.mViewBind.pagCheckIn.isPlaying) {
                        val composition = PAGFile.Load(fragment.requireActivity().assets, "check_in.pag")
                        fragment.mViewBind.pagCheckIn.setComposition(composition)
                        fragment.mViewBind.pagCheckIn.setRepeatCount(-1)
                        fragment.mViewBind.pagCheckIn.play()
                    }
                } else {
                    fragment.mViewBind.ivCheckIn.visibility = View.VISIBLE
                    fragment.mViewBind.pagCheckIn.visibility = View.GONE
                }
            }

            // The popup chain runs once per request flag, and an already received bean goes
            // straight to the flop step.
            if (fragment.hasVideoRequested) {
                fragment.hasVideoRequested = false
                if (fragment.alipaySignBean?.isReceived == true) {
                    fragment.resetPendingState()
                    return
                }

                // RTA status 1 or 2 with a bound account, while resumed, shows the hint dialog to
                // first-time users. The others fall through to the once-a-day check-in popup.
                if (fragment.alipaySignBean?.rtaStatus == 1 || fragment.alipaySignBean?.rtaStatus == 2) {
                    if (!TextUtils.isEmpty(fragment.alipaySignBean?.alipayAccount) && fragment.isResumed) {
                        if (fragment.alipaySignBean?.usedBefore == false) {
                            CheckInHintDialog(
                                fragment.requireContext(),
                                fragment.alipaySignBean,
                                true,
                                true,
                                object : CheckInHintDialog.ConfirmCallback {
                                    override fun onConfirm(type: Int, money: String?, isFromRtaError: Boolean) {
                                        fragment.checkAlipayBeforeSign(type, money, isFromRtaError, fragment.gameCounter)
                                    }
                                }
                            ).show()
                        } else {
                            fragment.resetPendingState()
                        }
                    } else if (fragment.alipaySignBean?.popoverSwitch == true && !TimeUtil.getCurrentDate().equals(MmkvUtil.getString("CheckInShowTime"), false)) {
                        fragment.refreshIdleState()
                        ReportUtils.reportEvent("new_alipay_sign_in_dialog_first_show")
                    } else {
                        fragment.resetPendingState()
                    }
                } else if (fragment.alipaySignBean?.popoverSwitch == true && !TimeUtil.getCurrentDate().equals(MmkvUtil.getString("CheckInShowTime"), false)) {
                    fragment.refreshIdleState()
                    ReportUtils.reportEvent("new_alipay_sign_in_dialog_first_show")
                } else {
                    fragment.resetPendingState()
                }
            }
        }


        private fun handleCheckInResult(fragment: HomeToutiaoApprovalFragment, resp: CheckInResp?) {
            // Shows the confirm dialog, posts checkInSuccess and reports the amount with receive
            // type 1, then the RTA type.
            if (resp == null) return
            fragment.showCheckInConfirm(resp.rewardMoney, fragment.activityType)
            getEventViewModel().checkInSuccess.value = true

            val props = HashMap<String, String>()
            props["amount"] = resp.rewardMoney.toString()
            props["receiveType"] = "1"
            AdAttributionManager.reportEventWithParams(fragment.requireContext(), 100121, true, props)
            fragment.reportRtaType(resp.rtaStatus)
        }

        private fun handleApprovalChanged(fragment: HomeToutiaoApprovalFragment, changed: Boolean) {
            if (changed) fragment.refreshIdleState()
        }

        private fun handleGuideHandAnimation(fragment: HomeToutiaoApprovalFragment, type: Int?) {
            // Types 2, 3 and 4 start the hand countdown on the WeChat, check-in and lucky yuanbao
            // icons. Other types do nothing.
            when (type) {
                2 -> {
                    LogUtils.i("Tavrin", "class = NewTaskFragment,method = initView 点击'微信提现'活动入口")
                    fragment.startRewardIconTimer(fragment.mViewBind.imgWithdrawWelfareHand)
                }

                3 -> {
                    LogUtils.i("Tavrin", "class = NewTaskFragment,method = initView 完成支付宝签到")
                    fragment.startRewardIconTimer(fragment.mViewBind.imgCheckInHand)
                }

                4 -> {
                    LogUtils.i("Tavrin", "class = NewTaskFragment,method = initView 点击元宝活动入口")
                    fragment.startRewardIconTimer(fragment.mViewBind.imgLuckYuanbaoHand)
                }
            }
        }


        private fun onRedBagClick(view: View) {
            // Switches to the Mine tab and marks the tab switch.
            getEventViewModel().selectedTab().value = Tab.MINE
            getEventViewModel().tabSwitched().value = true
            ReportUtils.reportEvent("new_tab_answer_redbag_window_click")

        }

        /**
         * The back-press prompt, "press again to exit".
         */
        const val TOAST = "再按一次退出程序"

        /**
         * The toast shown before the rewarded video that checkAdConditions triggers.
         */
        const val TURN = "\u201C观看广告后获得额外奖励\u201D"

        private const val SHOW_BARRAGE_KEY = "show_barrage_view"

        /**
         * The same key as the "continuousNum" literal in finishAnswer and the wrong-answer path,
         * so all of them reset one stored streak.
         */
        private const val CONTINUOUS_NUM_KEY = "continuousNum"

        private const val RTA_TAG = "Tracer"

        /**
         * Placement used for the rewarded video from checkAdConditions and the dialog's larger
         * choice.
         */
        private const val REWARD_VIDEO_SCENE = 19

        /**
         * Placement used for the interstitial shown by checkAdConditions.
         */
        private const val INTERSTITIAL_SCENE = 20
    }
}
