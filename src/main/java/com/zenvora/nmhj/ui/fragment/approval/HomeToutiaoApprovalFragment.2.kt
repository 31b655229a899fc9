package com.zenvora.nmhj.ui.fragment.approval

import android.graphics.Color
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.bytedance.sdk.dp.IDPWidget
import com.google.gson.Gson
import com.zenvora.nmhj.app.getEventViewModel
import com.zenvora.nmhj.app.base.BaseFragment1
import com.zenvora.nmhj.app.util.TimeUtil
import com.zenvora.nmhj.app.util.ViewAnimator
import com.zenvora.nmhj.app.util.AppHelper
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.commonfunction.attribution.AdAttributionManager
import com.zenvora.nmhj.data.model.bean.AlipaySignBean
import com.zenvora.nmhj.data.model.bean.CheckInResp
import com.zenvora.nmhj.data.model.bean.EcpmBean
import com.zenvora.nmhj.data.model.bean.EverydayWithdrawBean
import com.zenvora.nmhj.data.model.bean.ShortVideoConfig
import com.zenvora.nmhj.data.model.bean.WxTaskNewBean
import com.zenvora.nmhj.databinding.FragmentToutiaoVideoShellBinding
import com.zenvora.nmhj.home.customview.AnswerItemView
import com.zenvora.nmhj.ui.widget.dialog.CheckInHintDialog
import com.zenvora.nmhj.ui.widget.dialog.EverydayWithdrawDialog
import com.zenvora.nmhj.utils.ReportUtils
import com.zenvora.nmhj.viewmodel.request.RequestConfigViewModel
import com.zenvora.nmhj.viewmodel.request.RequestHomeViewModel
import com.zenvora.nmhj.viewmodel.state.HomeViewModel
import `in`.xiandan.countdowntimer.a
import java.util.HashMap
import kotlinx.coroutines.n1
import me.hgj.jetpackmvvm.ext.util.dp2px
import org.libpag.PAGFile

class HomeToutiaoApprovalFragment : BaseFragment1<HomeViewModel, FragmentToutiaoVideoShellBinding>() {

    private var activityType: String = ""
    private val eventParams: MutableMap<String, String> = HashMap()

    private var hasVideoRequested = false
    private var shouldRequestWallet = false
    private var lastClickTime = 0L
    private var answerCount = 0
    private var hasReportedMaxReached = false
    private var hasRequesetWithdraw = false
    private var earnedCash = 0.0
    private var leftAnswerItem: AnswerItemView? = null
    private var answerItemView: AnswerItemView? = null
    private var checkInText: TextView? = null
    private var guideView: View? = null
    private var alipaySignBean: AlipaySignBean? = null
    private var wxTaskBean: WxTaskNewBean? = null
    private var everydayWithdrawBean: EverydayWithdrawBean? = null
    private var currentFragment: Fragment? = null
    private var everydayWithdrawDialog: EverydayWithdrawDialog? = null

    private var dpWidget: IDPWidget? = null
    private var shortVideoConfig: ShortVideoConfig? = null
    private var ecpmBean: EcpmBean? = null
    private var countDownTimer: a? = null
    private var approvalJob: n1? = null
    private var answerJob: n1? = null
    private var autoScrollJob: n1? = null
    private var timerJob: n1? = null
    private var flopCount = 0

    /**
     * These static helpers take the fragment as an argument so callers outside the class can read
     * and set its private state.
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

        private fun handleWxTaskUpdate(fragment: HomeToutiaoApprovalFragment, bean: WxTaskNewBean?) {
            fragment.wxTaskBean = bean

            // A null bean still replaces wxTaskBean before the early return.
            if (bean == null) {
                MmkvUtil.putBoolean("is_need_show_flop", false)
                fragment.mViewBind.withdrawWelfareLayout.visibility = View.INVISIBLE
                return
            }

            // isActive only decides whether the show event is reported; the layout ends up
            // INVISIBLE either way.
            if (bean.isActive) {
                fragment.mViewBind.withdrawWelfareLayout.visibility = View.INVISIBLE
                ReportUtils.reportEvent("new_tab_answer_wechat_window_show")
            } else {
                fragment.mViewBind.withdrawWelfareLayout.visibility = View.INVISIBLE
            }

            // Shows the amount held over the lottery amount, e.g. "3/5".
            fragment.mViewBind.withdrawWelfareBackground.text =
                "${TextUtil.formatSignificant(bean.wxMoneyHave.toString())}/" +
                        "${TextUtil.formatSignificant(bean.lotteryAmount.toString())}"

            // With nothing left to receive and no incomplete tasks, the animations stop and
            // wxWithdrawShown is set. Otherwise hasNoReceive takes priority over noCompleteNum.
            if (!(bean.hasNoReceive || bean.noCompleteNum > 0)) {
                ViewAnimator.stopAnimation(fragment.mViewBind.imgWithdrawWelfare2)
                fragment.mViewBind.stvWxAmount2.visibility = View.INVISIBLE
                ViewAnimator.stopAnimation(fragment.mViewBind.stvWxAmount2)
                getEventViewModel().wxWithdrawShown.value = true
            } else {
                ViewAnimator.wiggle(fragment.mViewBind.imgWithdrawWelfare2)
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

            // Any non-zero receiveTask clears the flop flag, as a null bean also does.
            if (bean.receiveTask != 0) {
                MmkvUtil.putBoolean("is_need_show_flop", false)
            }
        }

        private fun handleAlipaySignChange(fragment: HomeToutiaoApprovalFragment, bean: AlipaySignBean?) {
            if (bean == null) {
                fragment.mViewBind.checkInLayout.visibility = View.INVISIBLE
                fragment.resetPendingState()
                return
            }

            // The bean is stored only when it is non-null, so a null update keeps the previous
            // bean.
            fragment.alipaySignBean = bean
            if (!bean.activitySwitch) {
                fragment.mViewBind.checkInLayout.visibility = View.INVISIBLE
                fragment.resetPendingState()
                return
            }

            fragment.mViewBind.checkInLayout.visibility = View.GONE
            // This event is reported each time a bean with activitySwitch on arrives.
            ReportUtils.reportEvent("new_tab_answer_alipay_window_show")

            if (fragment.alipaySignBean?.isReceived == true) {
                fragment.mViewBind.checkInImage.visibility = View.VISIBLE
                fragment.mViewBind.checkInAnimation.visibility = View.GONE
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
                    fragment.mViewBind.checkInImage.visibility = View.GONE
                    fragment.mViewBind.checkInAnimation.visibility = View.VISIBLE
                    // The composition is only loaded when nothing is playing, so a repeated update
                    // does not restart it. A non-positive repeat count loops with no end.
                    if (!fragment.mViewBind.checkInAnimation.isPlaying) {
                        val composition = PAGFile.Load(fragment.requireActivity().assets, "check_in.pag")
                        fragment.mViewBind.checkInAnimation.setComposition(composition)
                        fragment.mViewBind.checkInAnimation.setRepeatCount(-1)
                        fragment.mViewBind.checkInAnimation.play()
                    }
                } else {
                    fragment.mViewBind.checkInImage.visibility = View.VISIBLE
                    fragment.mViewBind.checkInAnimation.visibility = View.GONE
                }
            }

            // The flag is cleared before any branch, so only the first bean after a video request
            // can open a dialog or popup.
            if (fragment.hasVideoRequested) {
                fragment.hasVideoRequested = false
                if (fragment.alipaySignBean?.isReceived == true) {
                    fragment.resetPendingState()
                    return
                }

                // The dialog needs rtaStatus 1 or 2, a non-empty account, a resumed fragment and
                // usedBefore exactly false; a null usedBefore resets the pending state instead.
                if (fragment.alipaySignBean?.rtaStatus == 1 || fragment.alipaySignBean?.rtaStatus == 2) {
                    // isResumed keeps the dialog from opening while the fragment is not in the
                    // foreground.
                    if (!TextUtils.isEmpty(fragment.alipaySignBean?.alipayAccount) && fragment.isResumed) {
                        if (fragment.alipaySignBean?.usedBefore == false) {
                            CheckInHintDialog(
                                fragment.requireContext(),
                                fragment.alipaySignBean,
                                true,
                                true,
                                object : CheckInHintDialog.ConfirmCallback {
                                    override fun onConfirm(type: Int, money: String, isFromRtaError: Boolean) {
                                        fragment.onCheckInConfirm(type, money, isFromRtaError)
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

        /**
         * A null response is ignored, so no success event or attribution report is sent.
         */
        private fun handleCheckInResult(fragment: HomeToutiaoApprovalFragment, resp: CheckInResp?) {
            if (resp == null) return
            fragment.showCheckInConfirm(resp.rewardMoney, fragment.activityType)
            getEventViewModel().checkInSuccess.value = true

            val props = HashMap<String, String>()
            props["amount"] = resp.rewardMoney.toString()
            // receiveType "1" and event id 100121 go to attribution along with the reward amount.
            props["receiveType"] = "1"
            AdAttributionManager.reportEventWithParams(fragment.requireContext(), 100121, true, props)
            fragment.reportRtaType(resp.rtaStatus)
        }

        private fun handleApprovalChanged(fragment: HomeToutiaoApprovalFragment, changed: Boolean) {
            if (changed) fragment.refreshIdleState()
        }

        private fun handleGuideHandAnimation(fragment: HomeToutiaoApprovalFragment, type: Int?) {
            // Only types 2, 3 and 4 start a hand animation; other values and null do nothing.
            when (type) {
                2 -> {
                    LogUtils.i("Tavrin", "class = NewTaskFragment,method = initView 点击'微信提现'活动入口")
                    fragment.startCountDownAnimation(fragment.mViewBind.imgWithdrawWelfareHand)
                }

                3 -> {
                    LogUtils.i("Tavrin", "class = NewTaskFragment,method = initView 完成支付宝签到")
                    fragment.startCountDownAnimation(fragment.mViewBind.imgCheckInHand)
                }

                4 -> {
                    LogUtils.i("Tavrin", "class = NewTaskFragment,method = initView 点击元宝活动入口")
                    fragment.startCountDownAnimation(fragment.mViewBind.imgLuckYuanbaoHand)
                }
            }
        }
    }

    // Shows either the amount that can be withdrawn now, or how many yuanbao are still
    // needed (10,000 per yuan) to reach the next withdrawal step.
    private fun showWithdrawText(total: Double, answered: Int) {
        val helper = AppHelper
        val prev = helper.getPrevExtractMoney(total)
        val next = helper.getNextExtractMoney(total)
        val utils = TextUtil

        // A positive prev wins over next. When neither is positive, the text and withdrawAvailable
        // keep their last values.
        if (prev > 0) {
            mViewBind.hintText.text = SpanUtils().apply {
                append("当前可提现：")
                append("$prev")
                    .setSpans(
                        ForegroundColorSpan(Color.parseColor("#FF21C548")),
                        AbsoluteSizeSpan(requireContext().dp2px(11))
                    )
                append("元")
            }.create()
            getEventViewModel().withdrawAvailable.value = true
        } else if (next > 0) {
            // Example: next 0.3 needs 3,000 yuanbao; with 1,200 already answered, 1,800 remain.
            val needAnswer = 10_000 * next - answered
            val need = utils.formatTwoDecimalsFloor(needAnswer)
            mViewBind.hintText.text = SpanUtils().apply {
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
            val ratioList = gson.fromJson(shortVideoConfig?.shortVideoConfig?.watchAdYuanBaoMultiple, Array<String>::class.java)
            // Entries are scaled by 100 so random() picks in 0.01 steps, e.g. ["1.5","2.0"] gives
            // a ratio from 1.50 to 2.00. Fewer than two entries, a null multiple, or a lower bound
            // above the upper one (an empty range makes random() throw) all land in the catch.
            val ratio = (IntRange(
                (ratioList[0].toDouble() * 100).toInt(),
                (ratioList[1].toDouble() * 100).toInt()
            ).random() / 100.0)
            // Only an ecpm of exactly 0 falls back to defaultEcpm; a null ecpm is not 0, so the !!
            // throws and the result is 0. Example: ecpm 30 and ratio 1.5 give (30 * 10 *
            // 1.5).toInt() = 450.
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
     * Both view models are scoped to the host activity, so they are shared with its other
     * fragments.
     */
    private val configViewModel: RequestConfigViewModel by activityViewModels()
    private val homeViewModel: RequestHomeViewModel by activityViewModels()


}
