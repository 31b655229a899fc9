package com.zenvora.nmhj.ui.fragment.me

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.view.animation.AnimationUtils
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.ym.jrjczj.R
import com.zenvora.nmhj.app.base.BaseFragment1
import com.zenvora.nmhj.app.getEventViewModel
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.data.model.bean.CommonUserInfo
import com.zenvora.nmhj.data.model.bean.ExtractCards
import com.zenvora.nmhj.data.model.bean.MineWithdrawBean
import com.zenvora.nmhj.data.model.bean.VideoReportResponse
import com.zenvora.nmhj.data.model.bean.WithdrawalResult
import com.zenvora.nmhj.databinding.FragmentCgybMineBinding
import com.zenvora.nmhj.ui.activity.CgybMineActivity
import com.zenvora.nmhj.ui.activity.WithdrawlRecordActivity
import com.zenvora.nmhj.ui.adapter.MineWithdrawAdapter
import com.zenvora.nmhj.ui.widget.dialog.LWithdrawSucDialog
import com.zenvora.nmhj.ui.widget.dialog.WithdrawErrorDialog
import com.zenvora.nmhj.ui.widget.dialog.WithdrawSucDialog
import com.zenvora.nmhj.utils.AdUtils
import com.zenvora.nmhj.utils.ConfigUtils
import com.zenvora.nmhj.utils.Tab
import com.zenvora.nmhj.viewmodel.request.RequestHomeViewModel
import com.zenvora.nmhj.viewmodel.request.RequestMineViewModel
import com.zenvora.nmhj.viewmodel.request.RequestUserInfoModel
import com.zenvora.nmhj.viewmodel.state.MineViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import kotlin.jvm.internal.Ref

/**
 * The withdraw page (hosted by CgybMineActivity and by WithdrawlMainDialog): the red-packet and
 * cash balance, a grid of withdraw amounts from the withdraw config, and WeChat / Alipay withdraw
 * buttons. A withdrawal first plays the withdraw ad (place 12); when it is rewarded, AdShowCallback
 * calls handleWithdrawClickFor and the request is sent. The result opens the success dialog, the
 * review dialog (type 9) or the error dialog, whose callbacks (WithdrawSucCallbackN,
 * LWithdrawSucCallback, WithdrawErrorCallback) continue from here.
 */
class CgybMineFragment : BaseFragment1<MineViewModel, FragmentCgybMineBinding>() {

    private val requestMineViewModel: RequestMineViewModel by viewModels()
    private val homeVm: RequestHomeViewModel by viewModels()
    private val userInfoVm: RequestUserInfoModel by viewModels()

    private val cards = ArrayList<ExtractCards>()
    private var adapter: MineWithdrawAdapter? = null
    private var selectedPosition = -1
    private var mineWithdrawBean: MineWithdrawBean? = null
    private var cashBalance = 0.0
    private var yuanBaoBalance = 0
    private var lastVideoReport: VideoReportResponse? = null

    // The withdrawal in progress; read back by AdShowCallback (placement 41) and the result.
    private var withdrawAmount = 0.0
    private var withdrawTypeCode = 0
    private var withdrawCountParam = 0
    private var withdrawChannel = 2
    private var withdrawConfigId = 0

    override fun initView(savedInstanceState: Bundle?) {
        adapter = MineWithdrawAdapter(cards)
        adapter?.addChildClickViewIds(R.id.tv_number)
        adapter?.setOnItemChildClickListener { _, _, position -> selectCard(position) }
        mineExtractList().layoutManager = GridLayoutManager(requireContext(), 3)
        mineExtractList().adapter = adapter
        setOnclickNoRepeat(mViewBind.wechatWithdrawText) { onWithdrawClick(2) }
        setOnclickNoRepeat(mViewBind.currentNumberTripProgress) { onWithdrawClick(1) }
        setOnclickNoRepeat(mViewBind.withdrawlRecordText) {
            SoundEffectPlayer.play(4)
            startActivity(Intent(requireContext(), WithdrawlRecordActivity::class.java))
        }
        setOnclickNoRepeat(mViewBind.dialogCloseLayout) {
            SoundEffectPlayer.play(4)
            // In its own activity the page closes the activity; inside the withdraw dialog the
            // dialog's owner closes it on the close event.
            if (activity is CgybMineActivity) {
                activity?.finish()
            } else {
                getEventViewModel().getWithdrawDialogCloseEvent().setValue(true)
            }
        }
    }

    /** The withdraw-amount grid (recycler_view_withdraw). */
    private fun mineExtractList() = mViewBind.extraImage

    override fun lazyLoadData() {
        super.lazyLoadData()
        requestMineViewModel.requestMineWithdrawConfig()
        userInfoVm.requestUserAccountInfo()
    }

    override fun createObserver() {
        super.createObserver()
        requestMineViewModel.mineWithdrawData.observe(viewLifecycleOwner) { bean ->
            mineWithdrawBean = bean
            mViewBind.withdrawExplanationText.text = bean?.extractExplainText ?: ""
        }
        requestMineViewModel.extractCardsData.observe(viewLifecycleOwner) { list ->
            cards.clear()
            if (list != null) cards.addAll(list)
            selectedPosition = cards.indexOfFirst { it.selected }
            adapter?.notifyDataSetChanged()
        }
        userInfoVm.getUserInfoLiveData().observe(viewLifecycleOwner) { info: CommonUserInfo? ->
            if (info != null) {
                yuanBaoBalance = info.userHaveYuanBaoNum
                mViewBind.redpacketNumberText.text = info.userHaveYuanBaoNum.toString() + "≈" +
                    TextUtil.formatTwoDecimalsFloor(info.userHaveYuanBaoNum / 10000.0) + "元"
            }
        }
        homeVm.videoReport.observe(viewLifecycleOwner) { report: VideoReportResponse? ->
            if (report != null) {
                lastVideoReport = report
                cashBalance = report.userHaveCashNum
            }
        }
    }

    /** Marks the tapped amount as the only selected one; amounts already taken cannot be chosen. */
    private fun selectCard(position: Int) {
        val card = cards.getOrNull(position) ?: return
        if (card.received) return
        cards.forEachIndexed { index, item -> item.selected = index == position }
        selectedPosition = position
        adapter?.notifyDataSetChanged()
        SoundEffectPlayer.play(4)
    }

    /** payType 1 is Alipay, 2 WeChat. Plays the withdraw ad (12); its reward sends the request. */
    private fun onWithdrawClick(payType: Int) {
        SoundEffectPlayer.play(4)
        val card = cards.getOrNull(selectedPosition)
        if (card == null) {
            ToastUtils.v("请选择提现金额")
            return
        }
        withdrawChannel = payType
        withdrawConfigId = card.id
        val adConfig = ConfigUtils.getInstance().getAdConfigBean(12)
        if (adConfig == null || adConfig.adId <= 0) {
            // No withdraw ad configured: the request goes out at once.
            handleWithdrawClickFor(card.money, 7, card.id, payType)
            return
        }
        AdUtils.showAdByPlace(
            activity, adConfig.adPlace,
            AdShowCallback(false, this, payType, card.id, 0, adConfig, 12)
        )
    }

    /** Shows the ad of the given place; rewardType says which reward its close settles (1 to 4). */
    fun showAdForPlace(place: Int, rewardType: Int) {
        val adConfig = ConfigUtils.getInstance().getAdConfigBean(place) ?: return
        if (adConfig.adId <= 0) return
        AdUtils.showAdByPlace(
            activity, adConfig.adPlace,
            AdShowCallback(false, this, withdrawChannel, withdrawConfigId, rewardType, adConfig, place)
        )
    }

    fun getMineViewModel(): RequestMineViewModel = requestMineViewModel

    fun getHomeViewModel(): RequestHomeViewModel = homeVm

    fun getUserInfoViewModel(): RequestUserInfoModel = userInfoVm

    fun getCashBalance(): Double = cashBalance

    fun setCashBalance(value: Double) {
        cashBalance = value
    }

    fun getYuanBaoBalance(): Int = yuanBaoBalance

    fun getLastVideoReport(): VideoReportResponse? = lastVideoReport

    /** Today's Alipay withdrawal is already used, so an Alipay amount gets 0.01 added. */
    fun isAliPayWithdrawLimited(): Boolean = mineWithdrawBean?.todayAliPayStatus ?: false

    fun getSelectedWithdrawMoney(): Double = cards.getOrNull(selectedPosition)?.money ?: 0.0

    /** Red-packet coins convert at 10000 to 1 yuan, floored to two decimals. */
    fun getSelectedIngotsMoney(): Double = TextUtil.formatTwoDecimalsFloor(yuanBaoBalance / 10000.0).toDouble()

    fun getWithdrawAmount(): Double = withdrawAmount

    fun getWithdrawTypeCode(): Int = withdrawTypeCode

    fun getWithdrawCountParam(): Int = withdrawCountParam

    fun getWithdrawChannel(): Int = withdrawChannel

    /** The withdraw ad was watched: send the withdrawal of this amount for config configId. */
    fun handleWithdrawClickFor(money: Double, type: Int, configId: Int, payType: Int) {
        withdrawConfigId = configId
        startWithdrawFor(money, type, 0, payType)
    }

    /** Sends the withdrawal; attachAmount is the extra amount added to it (0 for none). */
    fun startWithdrawFor(amount: Double, type: Int, attachAmount: Int, payType: Int) {
        withdrawAmount = amount
        withdrawTypeCode = type
        withdrawCountParam = attachAmount
        withdrawChannel = payType
        val position = selectedPosition
        // The API's type is the account: 2 WeChat, 3 Alipay (payType 1 here); its payType 0 is WeChat change.
        userInfoVm.requestUserWithdrawal(amount, if (payType == 1) 3 else 2, 0, attachAmount, withdrawConfigId)
            .observe(viewLifecycleOwner) { result -> onWithdrawResult(result, position) }
    }

    private fun onWithdrawResult(result: WithdrawalResult?, position: Int) {
        if (result == null || !isAdded) return
        when {
            result.code == "1000" -> {
                WithdrawSucDialog(
                    requireContext(), withdrawAmount, withdrawChannel == 1, Tab.HOME,
                    WithdrawSucCallbackN(this, result)
                ).show()
                requestMineViewModel.requestMineWithdrawConfig()
            }
            // Type 9 is a withdrawal that went to review.
            result.type == 9 -> LWithdrawSucDialog(
                requireContext(), withdrawAmount, true, result.msg,
                LWithdrawSucCallback(this, result, position)
            ).show()
            else -> {
                val typeRef = Ref.IntRef().apply { element = result.type }
                WithdrawErrorDialog(
                    requireContext(), SpannableString(result.msg), result.type,
                    WithdrawErrorCallback(typeRef, this, position)
                ).show()
            }
        }
    }

    /** Shows the rebate for a withdrawal ("+N" over the page), then fades it out. */
    fun showCompleteRewardDialogFor(extractReward: Int) {
        val tips = mViewBind.wechatHandImage
        mViewBind.firstTripLayout.text = "+$extractReward"
        tips.visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.fragment_home_reward_tips_anim)
        animation.setAnimationListener(DelayedRefreshAnimationListener(tips, this))
        tips.startAnimation(animation)
        SoundEffectPlayer.play(5)
    }

    /** Fades the reward tips out and hides them. */
    fun fadeOutRewardTipsFor(view: View) {
        val context = activity ?: return
        val animation = AnimationUtils.loadAnimation(context, R.anim.fragment_home_reward_tips_anim_end)
        animation.setAnimationListener(HideViewAnimationListener(view))
        view.startAnimation(animation)
    }
}
