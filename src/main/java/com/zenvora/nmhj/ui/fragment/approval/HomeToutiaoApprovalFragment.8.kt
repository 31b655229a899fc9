package com.zenvora.nmhj.ui.fragment.approval

import android.animation.AnimatorSet
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.LogUtils
import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.app.base.BaseFragment1
import com.zenvora.nmhj.app.eventViewModel
import com.zenvora.nmhj.app.ext.isContextAlive
import com.zenvora.nmhj.app.util.AppHelper
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.app.util.ViewAnimator
import com.zenvora.nmhj.data.model.bean.AdConfigBean
import com.zenvora.nmhj.data.model.bean.AlipaySignBean
import com.zenvora.nmhj.data.model.bean.EcpmBean
import com.zenvora.nmhj.data.model.bean.EverydayWithdrawBean
import com.zenvora.nmhj.data.model.bean.IngotsWithdrawBean
import com.zenvora.nmhj.data.model.bean.ShortVideoConfig
import com.zenvora.nmhj.data.model.bean.VideoReportResponse
import com.zenvora.nmhj.data.model.bean.WxTaskNewBean
import com.zenvora.nmhj.databinding.FragmentToutiaoVideoShellBinding
import com.zenvora.nmhj.home.customview.AnswerItemView
import com.zenvora.nmhj.ui.widget.dialog.AnswerRewardDialog
import com.zenvora.nmhj.ui.widget.dialog.CheckInDialog
import com.zenvora.nmhj.ui.widget.dialog.EverydayWithdrawDialog
import com.zenvora.nmhj.utils.AdUtils
import com.zenvora.nmhj.utils.AnalyticsEvents
import com.zenvora.nmhj.utils.CenterToastUtils
import com.zenvora.nmhj.utils.ConfigUtils
import com.zenvora.nmhj.utils.DelayUtils
import com.zenvora.nmhj.utils.FloatingWindowManager
import com.zenvora.nmhj.utils.HomePress
import com.zenvora.nmhj.utils.ReportUtils
import com.zenvora.nmhj.viewmodel.request.RequestHomeViewModel
import com.zenvora.nmhj.viewmodel.state.HomeViewModel
import `in`.xiandan.countdowntimer.a
import kotlinx.coroutines.Job
import java.util.concurrent.CopyOnWriteArrayList

class HomeToutiaoApprovalFragment : BaseFragment1<HomeViewModel, FragmentToutiaoVideoShellBinding>() {
    private var balance = 0.0
    private var adCashBalance = 0.0
    private var everydayWithdrawBean: EverydayWithdrawBean? = null
    private var answerFinished = false
    private var countDownStart: Long = 0
    private var withdrawBalance = 0.0
    private var elapsedStart: Long = 0
    private var pendingCount = 0
    private var cashAmount = 0.0
    private var dialogCloseCount = 0
    private var answerItemView: AnswerItemView? = null
    private var checkInText: TextView? = null
    private var guideView: View? = null
    private var alipaySignBean: AlipaySignBean? = null
    private var wxTaskBean: WxTaskNewBean? = null
    private var checkInDialog: CheckInDialog? = null
    private var answerCount = 0
    private var isLoading = false
    private var contentFragment: Fragment? = null
    private var shortVideoConfig: ShortVideoConfig? = null
    private var lastEcpmBean: EcpmBean? = null
    private var everydayWithdrawDialog: EverydayWithdrawDialog? = null
    private var adYuanbao = 0
    private var rewardMoney = 0.0
    private var tempIndex = 0
    private var tempRewardCount = 0
    private var rightNumber = 0
    private var answerRewardDialog: AnswerRewardDialog? = null
    private var autoScrollJob: Job? = null
    private var countDownHelper: a? = null
    private var answerJob: Job? = null
    private var lastClickTime: Long = 0L
    private var timerJob: Job? = null
    private var countDownTimer: CountDownTimer? = null
    private var isAnswering = false
    private var animatorSet: AnimatorSet? = null
    private var ingotsWithdrawBean: IngotsWithdrawBean? = null
    private var wrongNumber = 0
    private var currentYuanbao = 0
    private val requestHomeViewModel: RequestHomeViewModel by viewModels()
    /**
     * CopyOnWriteArrayList lets the list be iterated while another thread adds to it, without a
     * ConcurrentModificationException.
     */
    private val everydayWithdrawList by lazy { CopyOnWriteArrayList<EverydayWithdrawBean>() }
    private val eventParams: Map<String, String> = mutableMapOf()
    private var activityType: String? = null

    // Observer for the short video config
    private fun onShortVideoConfig(config: ShortVideoConfig) {
        // The config is stored, and the timer started, only when the switch is 1. Otherwise
        // shortVideoConfig stays null and showRedBagDialog() returns early.
        if (config.shortVideoTemplate.answerPageActivitySwitch == 1) {
            shortVideoConfig = config
            setupRedPacketTimer(config)
            mViewBind.centerLeftAnswerWithdrawLayout.visibility = View.GONE
        } else {
            mViewBind.centerLeftAnswerWithdrawLayout.visibility = View.GONE
        }
        // This runs whether or not the switch is on, so the lucky gold label is always refreshed.
        adYuanbao = calcWatchAdYuanBao()
        mViewBind.tvLuckyGoldNum.text = "+$adYuanbao"
        // After 5 s the lucky gold icon is hidden and the show event is reported.
        DelayUtils.delay(5000L).subscribe {
            mViewBind.luckyGoldIcon.visibility = View.GONE
            ReportUtils.reportEvent("new_video_luckygold_icon_show")
        }
    }

    private fun showAd(placement: Int) {
        val adConfigBean: AdConfigBean =
            ConfigUtils.getInstance().getAdConfigBean(placement) ?: run {
                return
            }

        if (adConfigBean.adId <= 0) return

        // Placements 5, 8 and 9 chain into placement 17 when they close with a reward, so 17 is
        // preloaded here, before the first ad is shown.
        if (placement == 5 || placement == 8 || placement == 9) {
            preLoadAd(17)
        }

        AdUtils.showAdByPlace(activity, adConfigBean.adPlace, object : AdUtils.ShowCallback {
            override fun onShow() {
                LogUtils.i("Kelvra", "class = HomeFragment,method =showAd adShow")
                if (isPendingRefresh()) {
                    refreshProgressOf()
                }
                if (adConfigBean.adType == 6) {
                    when (placement) {
                        5 -> {
                            AnswerItemView.sRightNumber = 0
                            answerItemView?.updateAnswerView()
                            getAlipayAnswerItem()?.updateAnswerView()
                            if (getOvertimeFlag() < 3) {
                                val showText = TextUtil.highlightText(
                                    "看完视频\n立即提现", "立即提现", "#f9d622"
                                )
                                CenterToastUtils.showToast(null, showText!!, 5)
                            } else {
                                val nextCash = AppHelper.getNextWithdrawMoney(getCurrentBalance())
                                if (nextCash > 0.0) {
                                    // The parity of the current millisecond picks one of the two
                                    // toasts, giving a roughly even split.
                                    if (System.currentTimeMillis() % 2 == 0L) {
                                        // Shows how much is left to the next withdrawal amount.
                                        // For example, a next amount of 1.0 and a balance of 0.25
                                        // gives "再赚0.75元".
                                        val cashRemaining =
                                            TextUtil.formatTwoDecimalsFloor(nextCash - getCurrentBalance())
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
                            if (isFragmentActive()) {
                                // The approval job is cancelled while this ad is on screen.
                                getApprovalJob()?.cancel()

                                val maxInterval = ConfigUtils.getInstance().answerAdInterval
                                // sRightNumber belongs to AnswerItemView, not to one instance. It
                                // is reset once it reaches answerAdInterval.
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

            override fun onClose(ecpmBean: EcpmBean, isReward: Boolean) {
                // Mirrors onShow: a pending refresh updates progress when the ad appears and moves
                // the answer step to 2 when it closes.
                if (isPendingRefresh()) {
                    setAnswerStep(2)
                }

                LogUtils.i(activityType, "adClose isReward = $isReward")
                // Liveness is checked against the application context, not this fragment, so the
                // reward handling below can run after the fragment's view is gone.
                if (isContextAlive(YoYoApplication.instance.applicationContext)) {
                    // adVideoCount grows only for rewarded closes of ad types 6, 3 and 4. It is a
                    // read-then-write on MMKV, so two closes racing could count once.
                    if (isReward && (ecpmBean.adType == 6 || ecpmBean.adType == 3 || ecpmBean.adType == 4)) {
                        MmkvUtil.putInt("adVideoCount", MmkvUtil.getInt("adVideoCount") + 1)
                        when (ecpmBean.adPlacement) {
                            14 -> {
                                requestHomeViewModel.alipaySign(getTaskId(), getIngotsProgress())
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

                            // The first ad's ecpm is kept in lastEcpmBean so that a later close or
                            // failure of placement 17 can still hand it to fallbackToRewardAd().
                            // With no config for 17, the fallback runs at once.
                            5, 8, 9 -> {
                                lastEcpmBean = ecpmBean
                                if (ConfigUtils.getInstance().getAdConfigBean(17) == null) {
                                    fallbackToRewardAd()
                                } else {
                                    showAdOfPlacement(17)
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
                // Any show failure while lastEcpmBean is set, including one from placement 17,
                // goes to the same fallback as an unrewarded close.
                if (lastEcpmBean != null) {
                    fallbackToRewardAd()
                }
            }
        })
    }

    private fun showRedBagDialog() {
        // These guards avoid a second copy of the dialog, avoid showing while paused or under
        // another floating window, and make sure the config exists. The `!!` below depends on the
        // last check.
        if (answerRewardDialog?.isShowing == true) return
        if (!isResumed) return
        if (FloatingWindowManager.hasOverlappingWindow(requireActivity())) return

        if (shortVideoConfig == null) return
        answerRewardDialog = AnswerRewardDialog(requireContext(), shortVideoConfig!!, false, 0,
            object : AnswerRewardDialog.AnswerRewardCallback {
                override fun onCancel() {
                    tempRewardCount++
                    runAdCheckOf()
                    shortVideoConfig?.let { reloadRedPacketConfig(it) }
                }

                override fun onMaxClick() {
                    showAdOfPlacement(19)
                }

                override fun onMinClick() {
                    // rewardMoney is half of getRedPacketNumber(), cut to two decimals. It is the
                    // value later shown as "+…元" when the report comes back with type 2.
                    tempIndex++
                    rewardMoney =
                        TextUtil.formatTwoDecimalsFloor(AppHelper.getRedPacketNumber() * 0.5)
                            .toDouble()
                    requestHomeViewModel.shortVideo1Report(
                        2,
                        rewardMoney,
                        0,
                        getLuckyGoldCount()
                    )
                }

                override fun onDialogReady() {

                }
            })
        answerRewardDialog?.show()
        ReportUtils.reportEvent("new_tab_short_video_redbag_dialog_show")
        // The listener is set after show(). Any dismissal, from any button, resets the home press
        // state to the video fragment.
        answerRewardDialog?.setOnDismissListener {
            YoYoApplication.instance.setHomePress(HomePress.video_fragment)
        }
    }

    // Observer for the video report result
    private fun onVideoReport(response: VideoReportResponse) {
        if (response.type == 2) {
            showRewardTips(mViewBind.rewardCashView, false)
            showRedPackets()
            SoundEffectPlayer.play(0)
            SoundEffectPlayer.play(5)
            mViewBind.tvRewardCash.text = "+${rewardMoney}元"
            // The count-up waits 2500 ms so the reward tips appear first. It runs from the old
            // cashAmount to the server's userHaveCashNum.
            mViewBind.tvRewardCash.postDelayed({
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
                // The gain is the server total minus the local currentYuanbao as it is at this
                // moment. For example, 150 − 120 shows "+30". The same difference feeds the
                // progress bar.
                mViewBind.tvRewardYuanbao.text = "+${response.userHaveYuanbao - currentYuanbao}"
                showRewardTips(mViewBind.rewardCashView, true)
                updateYuanbaoProgress(response.userHaveYuanbao - currentYuanbao)
                // onIngotsAdded runs 2500 ms later, after the tips and the +N text are on screen.
                mViewBind.currentYuanbaoText.postDelayed({ onIngotsAdded(response) }, 2500L)
                showRedPackets()
                // The cash gain is the server total minus the local cashAmount. For example, 1.20
                // − 1.05 shows "+0.15元".
                mViewBind.tvRewardCash.text =
                    "+" + TextUtil.formatTwoDecimalsFloor(response.userHaveCashNum - cashAmount) + "元"
                mViewBind.tvRewardCash.postDelayed({ onWithdrawLeftChanged(response) }, 2500L)
            }
            if (response.sceneType == 2) {
                // The new ecpm is written into the config before calcWatchAdYuanBao() is called
                // again.
                shortVideoConfig?.ecpm = response.ecpm
                adYuanbao = calcWatchAdYuanBao()
                mViewBind.tvLuckyGoldNum.text = "+$adYuanbao"
                mViewBind.luckyGoldIcon.visibility = View.GONE
                // The icon is hidden now, and hideLuckyGoldIcon2 runs after 10 s.
                DelayUtils.delay(10000L).subscribe { hideLuckyGoldIcon2(it) }
            } else if (response.sceneType == 1) {
                tempIndex = 0
                resetRewardState()
            }
        }
    }

    // Shakes the icon and runs a 5 second countdown on it
    private fun startRewardIconTimer(view: ImageView) {
        // Any running animation on the view is stopped before a new one starts, so repeated calls
        // don't stack animations. countDownHelper is replaced on every call.
        ViewAnimator.stopAnimation(view)
        countDownHelper = a(5000L, 1000L)
        countDownHelper?.n(IconCountDownListener(view, this))
        ViewAnimator.startAnimation(view)
        countDownHelper?.o()
    }
}
