package com.zenvora.nmhj.ui.fragment.approval

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.q
import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.app.base.BaseFragment1
import com.zenvora.nmhj.app.eventViewModel
import com.zenvora.nmhj.app.util.AppHelper
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.config.FeatureConfig
import com.zenvora.nmhj.data.model.bean.AdRewardResponse
import com.zenvora.nmhj.data.model.bean.AlipaySignBean
import com.zenvora.nmhj.data.model.bean.AnswerExtractConfig
import com.zenvora.nmhj.data.model.bean.CurrentCashBean
import com.zenvora.nmhj.data.model.bean.EverydayWithdrawBean
import com.zenvora.nmhj.data.model.bean.WxTaskNewBean
import com.zenvora.nmhj.databinding.FragmentToutiaoVideoShellBinding
import com.zenvora.nmhj.home.customview.AnswerItemView
import com.zenvora.nmhj.ui.widget.dialog.AnswerRewardDialog
import com.zenvora.nmhj.ui.widget.dialog.CheckInConfirmDialog
import com.zenvora.nmhj.ui.widget.dialog.CheckInDialog
import com.zenvora.nmhj.ui.widget.dialog.DoubleRewardDialog
import com.zenvora.nmhj.ui.widget.dialog.EverydayWithdrawDialog
import com.zenvora.nmhj.ui.widget.dialog.FlopDialog
import com.zenvora.nmhj.ui.widget.dialog.SelectWelfareDialog
import com.zenvora.nmhj.ui.widget.dialog.WithdrawSucDialog
import com.zenvora.nmhj.utils.CenterToastUtils
import com.zenvora.nmhj.utils.DelayUtils
import com.zenvora.nmhj.utils.HomePress
import com.zenvora.nmhj.utils.ReportUtils
import com.zenvora.nmhj.utils.Tab
import com.zenvora.nmhj.viewmodel.request.RequestHomeViewModel
import com.zenvora.nmhj.viewmodel.state.HomeViewModel
import `in`.xiandan.countdowntimer.a
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread
import kotlinx.coroutines.n1

class HomeToutiaoApprovalFragment : BaseFragment1<HomeViewModel, FragmentToutiaoVideoShellBinding>() {

    private var cashNum = 0.0
    private var dataLoaded = false
    private var lastRewardTime = 0L
    private var isShowing = false
    private var tempIndex = 0
    private var lastCashNum = 0.0
    private var answerLogId = 0
    private var answerItemView: AnswerItemView? = null
    private var checkInText: TextView? = null
    private var alipaySignBean: AlipaySignBean? = null
    private var wxTaskBean: WxTaskNewBean? = null
    private var checkInDialog: CheckInDialog? = null
    private var taskId = 0
    private var isResult = false
    private var todayAnswer = 0
    private var countDownTimer: a? = null
    private var everydayWithdrawDialog: EverydayWithdrawDialog? = null
    private var loadCount = 0
    private var withdrawId = 0
    private var rewardMoney = 0.0
    private var tempRate = 0
    private var tempRewardCount = 0
    private var wrongAnswer = 0
    private var autoClickCount = 0
    private var requestCount = 0
    private var answerTimer: a? = null
    private var answerRewardDialog: AnswerRewardDialog? = null
    private var requestJob: n1? = null
    private var taskTimer: a? = null
    private var loadingJob: n1? = null
    private var lastClickTime = 0L
    private var timerJob: n1? = null
    private var loadingTimer: CountDownTimer? = null
    private var animatorSet: AnimatorSet? = null
    private var rightAnswer = 0
    private var timeNumber = 0
    private var tempYuanbao = 0
    private val TAG = ""
    private val requestViewModel: RequestHomeViewModel by viewModels()
    private var lastTaskProgress: Int? = null

    @Volatile
    private var everydayWithdrawList = CopyOnWriteArrayList<EverydayWithdrawBean>()
    private var answerExtractList = ArrayList<AnswerExtractConfig>()
    private var activityType: String? = null
    private var loading = true

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        super.createObserver()
        requestViewModel.taskStatus.observe(this) {
            if (it == 2) {
                alipaySignBean?.alipayAccount = activityType
                if (isResult) {
                    showRewardAd(14)
                } else {
                    requestViewModel.alipayWithdraw(taskId, withdrawId)
                }
            }
        }

        requestViewModel.userInfo22.observe(this) {
            q.i("AnswerLog", "class = HomeFragment,method = createObserver333")
            thread { }
        }

        requestViewModel.userCashInfo.observe(this) { info ->
            q.i("AnswerLog", "class = HomeFragment,method = createObserver get current cash")
            answerLogId = info.answerLogId
            rightAnswer = info.rightAnswer
            mViewBind.tvRewardMoney.text = "+$rewardMoney"
            mViewBind.tvRewardMoney.postDelayed({
                showTextIncreaseAnimation(
                    lastCashNum.toFloat(), info.userHaveCashNum.toFloat(), mViewBind.tvWithdrawLeft
                )
            }, 2500L)
            if (info.answerTaskProgress == MmkvUtil.getInt("answerTaskDemand", 0)) {
                if (rightAnswer == 5 && !FeatureConfig.isLotteryEnabled()) {
                    q.k("\u4e0d\u5f39\u51fa\u62bd\u5956\u5f39\u7a97")
                } else if (lastTaskProgress != info.answerTaskProgress) {
                    lastTaskProgress = info.answerTaskProgress
                }
            }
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
            eventViewModel.currentCash.value = CurrentCashBean(info.userHaveCashNum, false)
            eventViewModel.userRightAnswer.value = info.rightAnswer
            eventViewModel.userTotalAnswer.value = info.totalAnswer
            eventViewModel.refreshCash.value = true
            mViewBind.correctNumber.text = info.dayRightAnswer.toString() + ""
            mViewBind.failNumber.text = info.dayErrorAnswer.toString() + ""
            eventViewModel.refreshAnswer.value = true
            rewardMoney = AppHelper.getRedPacketNumber()
            if (isShowing) {
                updateAnswerProgress(info.totalAnswer, info.rightAnswer)
            }
            if (info.awardType == 1) {
                CenterToastUtils.show("${TextUtil.formatMoney(rewardMoney)}")
            }
        }

        requestViewModel.withdrawInfo.observe(this) {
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
            lastCashNum = it.userHaveCashNum
            eventViewModel.currentCash.value = CurrentCashBean(it.userHaveCashNum, true)
            rewardMoney = AppHelper.getRedPacketNumber()
            updateDayRightAnswer(it.userRightAnswerDay)
            wrongAnswer = it.userTotalAnswer - it.userRightAnswer
            answerExtractList.clear()
            // at most eight extract configs are kept
            if (it.answerExtractConfig.size > 8) {
                answerExtractList.addAll(it.answerExtractConfig.subList(0, 8))
            } else {
                answerExtractList.addAll(it.answerExtractConfig)
            }
        }

        eventViewModel.adRewardOperateResult.observe(this) { response ->
            q.i(TAG, "ingotsAdded yuanbao = " + response.yuanBao)
            if (response.yuanBao != 0) {
                mViewBind.tvRewardYuanbao.text = "+" + response.yuanBao
                if (response.adPlace != 21 && response.adPlace != 19 && response.adPlace != 5
                    && response.adPlace != 8 && response.adPlace != 9
                ) {
                    if (response.adPlace == 22) {
                        mViewBind.tvRewardYuanbao.text =
                            "+" + (response.userHaveYuanBaoNum - tempYuanbao)
                        rewardMoney = AppHelper.getRedPacketNumber()
                        requestViewModel.reportAnswerReward(
                            rewardMoney,
                            response.yuanBao,
                            response.userHaveYuanBaoNum - response.yuanBao,
                            4
                        )
                        DelayUtils.timer(2500L).subscribe { showRewardAd(44) }
                    } else if (response.adPlace != 14) {
                        onIngotsAdded(response.yuanBao)
                        SoundEffectPlayer.play(0)
                        SoundEffectPlayer.play(5)
                        mViewBind.clIngots.postDelayed({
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
                mViewBind.layoutYuanbao.visibility = View.GONE
                mViewBind.tvRewardMoney.textSize = 48f
            }
        }

        requestViewModel.everydayWithdrawConfig.observe(this) { list ->
            q.i("AnswerLog", "class = HomeFragment,method = createObserver everydayWithdrawConfig ")
            if (list != null) {
                everydayWithdrawList.clear()
                everydayWithdrawList.addAll(list)
            }
        }
    }

    private fun showCheckInConfirm(b: Double, content: String) {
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
        DoubleRewardDialog(
            requireContext(), rewardMoney, bean.yuanBao, DoubleRewardListener(bean, this)
        ).show()
    }

    private fun observeFlop() {
        if (isResumed) {
            requestViewModel.getFlopData().observe(this) { bean ->
                FlopDialog(requireContext(), bean, object : FlopDialog.OnFlopListener {
                    override fun onFlop(index: Int) {
                        YoYoApplication.instance.homePress = HomePress.home_fragment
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
                                                showWxTask(task)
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

    private fun animateTextIncrease(from: Int, to: Int, view: TextView) {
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

}
