package com.zenvora.nmhj.ui.fragment.video

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.fragment.app.viewModels
import cn.thinkingdata.analytics.api.a
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.sdk.djx.model.DJXDrama
import com.google.gson.Gson
import com.ym.jrjczj.R
import com.zenvora.nmhj.app.base.BaseFragment1
import com.zenvora.nmhj.app.getEventViewModel
import com.zenvora.nmhj.app.util.AppHelper
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.data.model.bean.AlipaySignBean
import com.zenvora.nmhj.data.model.bean.CommonUserInfo
import com.zenvora.nmhj.data.model.bean.ShortDramaInfoVOListBean
import com.zenvora.nmhj.data.model.bean.VideoReportResponse
import com.zenvora.nmhj.databinding.FragmentRecommendVideoBinding
import com.zenvora.nmhj.home.play.entity.UserCashInfo
import com.zenvora.nmhj.ui.activity.ShortVideoDetailActivity
import com.zenvora.nmhj.utils.AdUtils
import com.zenvora.nmhj.utils.AnalyticsEvents
import com.zenvora.nmhj.utils.ConfigUtils
import com.zenvora.nmhj.utils.ReportUtils
import com.zenvora.nmhj.viewmodel.request.RequestHomeViewModel
import com.zenvora.nmhj.viewmodel.request.RequestShortVideoViewModel
import com.zenvora.nmhj.viewmodel.request.RequestUserInfoModel
import com.zenvora.nmhj.viewmodel.state.ShortPlayViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import org.json.JSONObject

/**
 * The "推荐" page of the drama tabs: the day's recommended drama (opened in the player from the
 * refresh tip; pull to refresh loads another), the top menu, the red-packet round timer (a ring
 * that fills every RED_PACKET_SECONDS; after RED_PACKET_ROUNDS rounds the red packet opens ad 71)
 * and the reward animations the ad callbacks (AdShowListener, DoubleRewardListener) continue.
 */
class RecommendVideoFragment :
    BaseFragment1<ShortPlayViewModel, FragmentRecommendVideoBinding>() {

    val homeViewModel: RequestHomeViewModel by viewModels()
    private val userInfoViewModel: RequestUserInfoModel by viewModels()
    private val shortVideoViewModel: RequestShortVideoViewModel by viewModels()

    /** New-user reward step the next claim is for (3 after ad 46); 0 means the sign-in pre-reward. */
    var taskId = 0

    /** Which reward the placement-63 ad leads to: 0 the new-user cash, 1 or 2 that reward stage. */
    var rewardSource = 0

    /** Rewarded motivational ads since the red packet last opened. */
    var motivationalAdCount = 0

    var alipaySignBean: AlipaySignBean? = null
    var signId = 0
    var alipayAccount: String = ""
    var isRedirectAfterLogin = false

    internal var cashAmount = 0.0
    internal var yuanBaoCount = 0
    internal var lastVideoReport: VideoReportResponse? = null
    internal var lastUserCashInfo: UserCashInfo? = null
    private var rewardAmount = 0
    private var recommendDrama: ShortDramaInfoVOListBean? = null
    private var roundTimer: CountDownTimer? = null

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.progressCenterLeftAnswerWithdraw.max = RED_PACKET_ROUNDS
        mViewBind.circleProgress.max = 1000
        mViewBind.tvCenterLeftAnswerWithdraw.text = "0/$RED_PACKET_ROUNDS"
        setOnclickNoRepeat(mViewBind.btnHotRank) {
            nav().navigateAction(R.id.action_mainFragment_to_ShortPlayHotRankFragment)
        }
        setOnclickNoRepeat(mViewBind.btnSignIn) {
            homeViewModel.getAlipaySignTask()
        }
        setOnclickNoRepeat(mViewBind.btnWithdrawl) {
            val jsonObject = JSONObject()
            jsonObject.put("page_source", "推荐短剧页")
            a.a_4.g("withdrawal_page_show", jsonObject)
            MmkvUtil.instance.putString("WITHDRAWL_DIALOG_SHOW_TYPE", "推荐短剧页")
            getEventViewModel().withdrawPageEvent.value = true
        }
        setOnclickNoRepeat(mViewBind.imgCenterLeftAnswerWithdraw, mViewBind.pagviewTopRedpacket) {
            // The red packet opens only once every round is done.
            if (mViewBind.progressCenterLeftAnswerWithdraw.progress >= RED_PACKET_ROUNDS) {
                requestAd(71)
            } else {
                ToastUtils.v("看剧满" + RED_PACKET_ROUNDS + "轮可开红包")
            }
        }
        setOnclickNoRepeat(mViewBind.imgRedpacketClose) {
            mViewBind.rltCenterLeftAnswerWithdraw.visibility = View.GONE
            roundTimer?.cancel()
        }
        setOnclickNoRepeat(mViewBind.rlFristTrip, mViewBind.tvRefreshTrip) { openRecommendDrama() }
        mViewBind.swipeRefreshLayout.setOnRefreshListener {
            shortVideoViewModel.requestEveryDayRandomAdShortDrama()
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        shortVideoViewModel.requestEveryDayRandomAdShortDrama()
        userInfoViewModel.requestUserAccountInfo()
        startRound()
    }

    override fun createObserver() {
        super.createObserver()
        shortVideoViewModel.everyDayRandomAdShortDrama.observe(viewLifecycleOwner) { bean ->
            mViewBind.swipeRefreshLayout.isRefreshing = false
            recommendDrama = bean?.shortDramaInfoVOList?.firstOrNull()
            mViewBind.tvRefreshTrip.text = recommendDrama?.let { "为你推荐《" + it.shortDramaTitle + "》" } ?: ""
        }
        userInfoViewModel.getUserInfoLiveData().observe(viewLifecycleOwner) { info: CommonUserInfo? ->
            if (info != null) {
                yuanBaoCount = info.userHaveYuanBaoNum
                mViewBind.tvRedpacketNumber.text = info.userHaveYuanBaoNum.toString() + "≈" +
                    TextUtil.formatTwoDecimalsFloor(info.userHaveYuanBaoNum / 10000.0) + "元"
            }
        }
        homeViewModel.videoReport.observe(viewLifecycleOwner) { report: VideoReportResponse? ->
            if (report != null) {
                lastVideoReport = report
                cashAmount = report.userHaveCashNum
            }
        }
        homeViewModel.userCashInfo.observe(viewLifecycleOwner) { info: UserCashInfo? ->
            if (info != null) {
                lastUserCashInfo = info
                cashAmount = info.userHaveCashNum
            }
        }
        getEventViewModel().alipaySignEvent.observeInFragment(this) { bean: AlipaySignBean? ->
            if (bean != null) alipaySignBean = bean
        }
    }

    private fun openRecommendDrama() {
        val item = recommendDrama ?: return
        MmkvUtil.instance.putString("entrance_type", "推荐")
        val drama = DJXDrama().apply {
            title = item.shortDramaTitle
            total = item.shortDramaTotal
            id = item.shortDramaId
            index = 1
            coverImage = item.shortDramaCoverImage
            status = item.shortDramaStatus
            desc = item.shortDramaDesc
        }
        val intent = Intent(requireContext(), ShortVideoDetailActivity::class.java)
        intent.putExtra("drama", Gson().toJson(drama))
        startActivity(intent)
    }

    /** One red-packet round: the ring fills over RED_PACKET_SECONDS, then the round counter goes up. */
    private fun startRound() {
        roundTimer?.cancel()
        val total = RED_PACKET_SECONDS * 1000L
        roundTimer = object : CountDownTimer(total, 100L) {
            override fun onTick(millisUntilFinished: Long) {
                mViewBind.circleProgress.progress = ((total - millisUntilFinished) * 1000 / total).toInt()
            }

            override fun onFinish() {
                mViewBind.circleProgress.progress = 1000
                mViewBind.progressCenterLeftAnswerWithdraw.progress++
                val rounds = mViewBind.progressCenterLeftAnswerWithdraw.progress
                mViewBind.tvCenterLeftAnswerWithdraw.text = "$rounds/$RED_PACKET_ROUNDS"
                if (rounds < RED_PACKET_ROUNDS) {
                    mViewBind.circleProgress.progress = 0
                    startRound()
                } else {
                    ReportUtils.reportEvent("new_tab_short_video_redbag_guide_show")
                    mViewBind.pagviewTopRedpacket.visibility = View.VISIBLE
                    mViewBind.tvCenterLeftAnswerWithdraw.text = "金蛋大奖"
                }
            }
        }.start()
    }

    /** Back to round 0 after the red packet was opened. */
    fun resetRedPacketProgress() {
        mViewBind.progressCenterLeftAnswerWithdraw.progress = 0
        mViewBind.circleProgress.progress = 0
        mViewBind.pagviewTopRedpacket.visibility = View.INVISIBLE
        mViewBind.tvCenterLeftAnswerWithdraw.text = "0/$RED_PACKET_ROUNDS"
        startRound()
    }

    /** Shows the ad of the given place; AdShowListener carries on when it closes or fails. */
    fun requestAd(place: Int) {
        val adBean = ConfigUtils.getInstance().getAdConfigBean(place) ?: return
        if (adBean.adId <= 0) return
        AdUtils.showAdByPlace(activity, adBean.adPlace, AdShowListener(place, this, adBean))
    }

    /** New-user reward of the given step (1 to 3), from the amounts stored for it. */
    fun requestNewUserReward(autoLoadDouble: Boolean, position: Int) {
        val cash = when (position) {
            1, 2, 3 -> MmkvUtil.instance.getInt("new_user_reward_cash_amount$position", 0)
            else -> 0
        }
        rewardAmount = cash
        showReward(cash, yuanBaoCount)
    }

    /**
     * Claims the sign-in reward: channel 1 is Alipay (Alipay must be installed when the account is
     * still to be bound), any other channel WeChat.
     */
    fun requestWithdraw(mode: Int, account: String?, redirect: Boolean, bindFlag: Int, channelId: Int) {
        if (channelId == 1) {
            val bean = alipaySignBean
            val bound = MmkvUtil.instance.getBoolean("is_bind_alipay", false)
            if (bean != null && bean.rewardType == 1 && TextUtils.isEmpty(bean.alipayAccount) && !bound &&
                !AppHelper.isAlipayInstalled()
            ) {
                ToastUtils.v("请先安装支付宝")
                SoundEffectPlayer.play(20)
                return
            }
            signId = mode
            alipayAccount = account ?: ""
            homeViewModel.alipaySign(mode, bindFlag)
        } else {
            homeViewModel.alipaySign(mode, bindFlag, 0, 2)
        }
    }

    /** The new-user cash after ad 63, then its claim (taskId set) or the sign-in pre-reward. */
    fun showNewUserReward() {
        showReward(rewardAmount, yuanBaoCount)
        if (taskId != 0) {
            homeViewModel.receiveNewPeopleReward(taskId, 1)
        } else {
            homeViewModel.alipayPreReward(signId)
        }
    }

    /** Reward stage 1 or 2 after ad 63, counted up from 0. */
    fun showRewardStage(stage: Int) {
        if (stage == 1 || stage == 2) showReward(rewardAmount, 0)
    }

    private fun showReward(amount: Int, from: Int) {
        mViewBind.tvCurrentCashGain.text = if (amount > 0) "￥$amount" else ""
        showRewardView(mViewBind.rewardCashView, false)
        if (amount > 0) spawnRedPackets()
        mViewBind.rewardCashView.postDelayed({
            animateBalance(from, from + amount)
            userInfoViewModel.requestUserAccountInfo()
            ReportUtils.reportEvent(AnalyticsEvents.rewardCashShown)
        }, 2500)
        SoundEffectPlayer.play(5)
    }

    /** Shows the reward tips; DelayedHideAnimationListener fades them out after a pause. */
    fun showRewardView(container: View, reportEvent: Boolean) {
        container.visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.fragment_home_reward_tips_anim)
        animation.setAnimationListener(DelayedHideAnimationListener(container, this))
        container.startAnimation(animation)
    }

    /** Fades the reward tips out; HideViewAnimationListener then hides them and clears the text. */
    fun showRewardTipsAnimation(view: View) {
        val context = activity ?: return
        val animation = AnimationUtils.loadAnimation(context, R.anim.fragment_home_reward_tips_anim_end)
        animation.setAnimationListener(HideViewAnimationListener(view, this))
        view.startAnimation(animation)
    }

    /** Ten red packets fly from the page centre to the withdraw icon and disappear there. */
    fun spawnRedPackets() {
        val parent = mViewBind.rltRedPackedAnimationParentView
        parent.removeAllViews()
        val start = IntArray(2).also { mViewBind.imgCenterLocation.getLocationInWindow(it) }
        val end = IntArray(2).also { mViewBind.imgWithdrawLeft.getLocationInWindow(it) }
        for (i in 0 until 10) {
            val packet = ImageView(context)
            packet.setBackgroundResource(R.drawable.withdrawl_red_reward_packed)
            packet.x = start[0].toFloat()
            packet.y = start[1].toFloat()
            parent.addView(packet)
            packet.animate()
                .x(end[0].toFloat())
                .y(end[1].toFloat())
                .setStartDelay(i * 60L)
                .setDuration(600L)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        parent.removeView(packet)
                    }
                })
                .start()
        }
    }

    private fun animateBalance(from: Int, to: Int) {
        val animator = ValueAnimator.ofInt(from, to)
        animator.duration = 1000
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener {
            val value = it.animatedValue as Int
            mViewBind.tvRedpacketNumber.text = value.toString() + "≈" + TextUtil.formatTwoDecimalsFloor(value / 10000.0) + "元"
        }
        animator.start()
        yuanBaoCount = to
    }

    override fun onDestroyView() {
        roundTimer?.cancel()
        super.onDestroyView()
    }

    companion object {
        /** Length of one red-packet round, in seconds. */
        private const val RED_PACKET_SECONDS = 10

        /** Rounds needed before the red packet opens. */
        private const val RED_PACKET_ROUNDS = 5
    }
}

/** Cash balance as last reported to the page (DoubleRewardListener's balance update). */
internal fun getCashAmount(fragment: RecommendVideoFragment): Double = fragment.cashAmount

/** Red-packet coin balance as last shown on the page. */
internal fun getYuanBaoCount(fragment: RecommendVideoFragment): Int = fragment.yuanBaoCount

/** The last video report, re-posted when a double reward is declined. */
internal fun getVideoReportResponse(fragment: RecommendVideoFragment): VideoReportResponse? = fragment.lastVideoReport

/** The last cash info, re-posted when a double reward is declined. */
internal fun getUserCashInfo(fragment: RecommendVideoFragment): UserCashInfo? = fragment.lastUserCashInfo
