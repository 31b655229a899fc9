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

class HomeToutiaoApprovalFragment :
    BaseFragment1<HomeViewModel, FragmentToutiaoVideoShellBinding>() {

    private var balance = 0.0

    private val TAG = "HomeFragment"

    private val loginViewModelLazy = viewModels<RequestLoginViewModel>()

    private val homeViewModelLazy = viewModels<RequestHomeViewModel>()
    private val configViewModelLazy = viewModels<RequestConfigViewModel>()
    private val requestMineLazy = viewModels<RequestUserInfoModel>()
    private val mineViewModelLazy = viewModels<RequestMineViewModel>()
    private val taskViewModelLazy = viewModels<RequestTaskViewModel2>()

    private var currentWithdrawBean: EverydayWithdrawBean? = null
    private var withdrawClicked = false
    private var lastRewardTime = 0L
    private var ingotsCashAmount = 0.0
    private var answerStartTime = 0L
    private var answerCount = 0
    private var isMaxReachedNotified = false
    private var cashAmount = 0.0
    private var answerRightCount = 0
    private var leftAnswerView: AnswerItemView? = null
    private var rightAnswerView: AnswerItemView? = null
    private var answerTextView: TextView? = null
    private var selectedAnswerView: View? = null
    private var alipaySignBean: AlipaySignBean? = null
    private var videoWatchCount = 0
    private var videoPageShown = false
    private var videoPageLoaded = false
    private var videoFragment: Fragment? = null
    private var dpWidget: IDPWidget? = null
    private var videoRewardCount = 0
    private var shortVideoConfig: ShortVideoConfig? = null
    private var ecpmBean: EcpmBean? = null
    private var answerIndex = 0
    private var answerTotal = 0
    private var answerLimit = 0
    private var withdrawCashAmount = 0.0
    private var adShowCount = 0
    private var adClickCount = 0
    private var signInDay = 0
    private var rewardTimes = 0
    private var ingotsTimes = 0
    private var countDownJob: Job? = null
    private var answerRewardDialog: AnswerRewardDialog? = null
    private var answerJob: Job? = null
    private var rewardJob: Job? = null
    private var videoJob: Job? = null
    private var countDownTimer2: CountDownTimer? = null
    private var isRequesting = false
    private var animatorSet: AnimatorSet? = null
    private var ingotsWithdrawBean: IngotsWithdrawBean? = null
    private var cashTimes = 0
    private var flopTimes = 0
    private var flopCount = 0
    private var userScoreNum = 0
    private var answerExtractConfigs: ArrayList<AnswerExtractConfig> = ArrayList()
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
     * Only refresh events are applied; both balances take the same value.
     */
    private fun onCashChanged(it: CurrentCashBean) {
        if (it.isRefresh) {
            adCashBalance = it.money
            cashAmount = it.money
            mViewBind.withdrawLeftText.text = "${it.money}元"
        }
    }


    private var everydayWithdrawDialog: EverydayWithdrawDialog? = null

    /**
     * Slides startView from its location to the target's in a fixed 1180 ms; durationMs is handed
     * to the listener, not used as the animation length. getViewLocation must return non-null for
     * both views.
     */
    private fun animateFlyToTarget(
        container: RelativeLayout,
        startView: ImageView,
        targetView: ImageView,
        durationMs: Int,
        iconResId: Int
    ) {
        // The container is shown first so the moving icon is visible for the whole flight.
        container.visibility = View.VISIBLE

        val startPosition = getViewLocation(startView)
        val endPosition = getViewLocation(targetView)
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

        // Attached after start(); the set runs for 1180 ms, so the listener still gets the end
        // callback.
        flyAnimatorSet.addListener(
            RemoveViewAnimatorListener(
                durationMs,
                container, startView
            )
        )
    }

    /**
     * The argument is ignored; any event acts like a tap on ingotsMiddleLayout.
     */
    private fun onAutoClickTrigger(aBoolean: Boolean?) {
        mViewBind.ingotsMiddleLayout.performClick()
    }

    private fun animateFlyToTargetSimple(
        container: RelativeLayout,
        startView: ImageView,
        targetView: ImageView,
        durationMs: Int
    ) {
        container.visibility = View.VISIBLE

        val startPosition = getViewLocation(startView)
        val endPosition = getViewLocation(targetView)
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

    private var checkInDialog: CheckInDialog? = null

    private var wxTaskBean: WxTaskNewBean? = null

    /**
     * Volatile because the list reference is also read from the background thread in
     * updateEveryDayWithdrawData.
     */
    @Volatile
    private var everydayWithdrawList: CopyOnWriteArrayList<EverydayWithdrawBean> = CopyOnWriteArrayList()

    private var answerFinished = false
    private var lastClickTime = 0L

    /**
     * Both counts are written to MMKV before the view is updated; flopCount follows
     * userHaveYuanBaoNum.
     */
    @SuppressLint("SetTextI18n")
    private fun onIngotsWithdrawChanged(it: IngotsWithdrawBean) {
        LogUtils.i("DevTrace", "class = HomeFragment,method = createObserver ingotsWithdrawConfig = $it")
        val mmkv = MmkvUtil.instance
        mmkv.putInt("userHaveYuanBaoNum", it.userHaveYuanBaoNum)
        mmkv.putDouble("canExtractYuanBaoNum", it.canExtractYuanBaoNum)
        ingotsWithdrawBean = it
        flopCount = it.userHaveYuanBaoNum
        mViewBind.ingotsBackground.text = "${it.userHaveYuanBaoNum}"
        showWithdrawText(it.canExtractYuanBaoNum, it.userHaveYuanBaoNum)
    }

    private fun updateEveryDayWithdrawData(progress: Int) {
        // Runs off the main thread. forEach on a CopyOnWriteArrayList walks a snapshot, so entries
        // added or replaced meanwhile are not seen in this pass, but the beans themselves are
        // changed in place.
        thread {
            everydayWithdrawList.forEach {
                it.currentNum = progress
                // A currentMoney of 0.0 counts as unset and is filled from balance; a non-zero
                // value is kept.
                if(it.currentMoney == 0.0){
                    it.currentMoney = balance
                }
                // A tier expires (status 4) once more than taskExtractCountdown ms have passed
                // since receiveTime, checked either way by abs; receiveTime 0 means never received
                // and never expires. With a countdown of 600000, a tier received 600001 ms ago is
                // marked 4.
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
     * Synchronized on the fragment, so two calls never update the progress views at once.
     */
    @Synchronized
    private fun updateEveryDayWithdrawView(progress: Int) {
        if (everydayWithdrawList == null) {
            return
        }
        // At least two tiers are needed, since index 1 is read below.
        if (everydayWithdrawList.size < 2) {
            return
        }
        LogUtils.i("DevTrace", "class = HomeFragment,method = updateEveryDayWithdrawView $progress")
        val progressBar = mViewBind.progressCenterRightEverydayWithdraw
        val everydayWithdrawText = mViewBind.tvCenterRightEverydayWithdraw
        var limitNum: Int
        var status = false
        var index = 0
        if (everydayWithdrawList.size >= 2) {

            // When the first tier has expired, the second tier drives the bar; status is true only
            // when both tiers are expired.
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
        // Four-digit progress (over 999) drops the text from 16f to 13f so it still fits.
        if (progress > 999) {
            everydayWithdrawText.textSize = 13f
        } else {
            everydayWithdrawText.textSize = 16f
        }
        // Progress 120 with limit 200 shows as "120/200", the 120 in the highlight color.
        everydayWithdrawText.text =
            Html.fromHtml("<font color='#FFE658'>$progress</font>/$limitNum")
        // Both tiers expired: white text, the overtime bar, no countdown and no wiggle.
        if (status) {
            everydayWithdrawText.setTextColor(Color.WHITE)
            progressBar.progressDrawable =
                resources.getDrawable(R.drawable.progress_home_answer_overtime_bg)
            mViewBind.countDownText.visibility = View.GONE
            ViewAnimator.stopAnimation(mViewBind.imgCenterRightEverydayWithdraw)
        } else {
            // Progress reached the limit: remaining = taskExtractCountdown - (server now -
            // receiveTime). Countdown 600000 received 200000 ms ago leaves 400000 ms.
            if (progress >= limitNum) {
                if (!everydayWithdrawList.isEmpty()) {
                    if (everydayWithdrawList[index].status != 4) {
                        ViewAnimator.wiggle(mViewBind.imgCenterRightEverydayWithdraw)
                        val countDown =
                            everydayWithdrawList[index].taskExtractCountdown - (ConfigUtils.getServerTimeMillis() - everydayWithdrawList[index].receiveTime)
                        countDownTimer2 = ApprovalCountdownTimer(
                            everydayWithdrawText, this, countDown
                        )
                    }
                }
                // Status 3 also shows a second-based countdown, e.g. 400000 ms becomes 400 ticks.
                if (everydayWithdrawList[index].status == 3) {

                    mViewBind.countDownText.visibility = View.VISIBLE
                    val countDown =
                        everydayWithdrawList[index].taskExtractCountdown - (ConfigUtils.getServerTimeMillis() - everydayWithdrawList[index].receiveTime)
                    answerJob =
                        TimeUtil.instance.countDownCoroutines((countDown.toInt() / 1000),
                        onTick = {
                            mViewBind.countDownText.text =
                                TimeUtil.instance.formatSeconds(it.toLong()).toString()
                        },
                        onFinish = {
                            ViewAnimator.stopAnimation(mViewBind.imgCenterRightEverydayWithdraw)
                            mViewBind.countDownText.visibility = View.GONE
                        },
                        lifecycleScope = lifecycleScope
                    )
                }
            } else {
                mViewBind.countDownText.visibility = View.GONE
                ViewAnimator.stopAnimation(mViewBind.imgCenterRightEverydayWithdraw)
            }
            progressBar.progressDrawable =
                resources.getDrawable(R.drawable.progress_home_answer_bg)
        }

        // 进度刚达到某一档上限时，只刷新一次每日任务信息
        if (everydayWithdrawList.size >= 2) {
            // Requests daily task info once when progress equals a tier limit exactly; any other
            // value clears the flag, so reaching a limit again requests again. Jumping past a
            // limit without hitting it exactly never requests.
            if ((everydayWithdrawList.first().limitNum == progress || everydayWithdrawList[1].limitNum == progress) && !isMaxReachedNotified) {
                getHomeViewModel().requestDailyTaskInfo()
                isMaxReachedNotified = true
            } else {
                isMaxReachedNotified = false
            }
        }

        // Runs after the view update, so this pass drew the statuses from before the expiry check.
        updateEveryDayWithdrawData(progress)
    }

    private fun onUserInfoChanged(it: CommonUserInfo) {
        LogUtils.i("DevTrace", "class = HomeFragment,method = createObserver $it")
        val mmkv = MmkvUtil.instance
        mmkv.putDouble("userHaveCashNum", it.userHaveCashNum)
        userScoreNum = it.userHaveScoreNum
        // The true flag marks this as a refresh, the only kind onCashChanged applies.
        getEventViewModel().currentCashEvent().value = CurrentCashBean(it.userHaveCashNum, true)
        RiskConfigUtils.getInstance().executeAntiFraudIfNeeded(it?.riskPunishRecord, true)
    }

    /**
     * eventParams is one shared map, cleared before each event so the two reports carry separate
     * contents. A null bean reports rtaType as "null".
     */
    private fun reportRtaRequest(activityType: String) {
        ReportUtils.reportEvent("report_rta_request_start")
        getConfigViewModel().getRtaInfo(object : RequestConfigViewModel.RtaListener {
            override fun onSuccess(bean: RtaBean?) {
                eventParams.clear()
                eventParams["activity_type"] = activityType
                eventParams["rtaType"] = bean?.rtaStatus.toString()
                // Success reports two events: alipay_success with activity type and rtaType, then
                // report_rta_request_success with rtaType only.
                ReportUtils.reportEvent("alipay_success", eventParams)

                eventParams.clear()
                eventParams["rtaType"] = "${bean?.rtaStatus}"
                ReportUtils.reportEvent("report_rta_request_success", eventParams)
            }

            override fun onFailed(err: String) {
                ReportUtils.reportEvent("report_rta_request_failed")
            }
        })
    }



}
