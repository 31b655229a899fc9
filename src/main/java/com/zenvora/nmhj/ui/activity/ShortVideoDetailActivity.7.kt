package com.zenvora.nmhj.ui.activity

import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.sdk.djx.IDJXWidget
import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.app.base.BaseActivity1
import com.zenvora.nmhj.app.eventViewModel
import com.zenvora.nmhj.app.util.AppConstant
import com.zenvora.nmhj.app.util.AppHelper
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.data.model.bean.AdRewardResponse
import com.zenvora.nmhj.data.model.bean.ShortVideoConfig
import com.zenvora.nmhj.data.model.bean.VideoReportResponse
import com.zenvora.nmhj.databinding.FragmentShortPlayDetailBinding
import com.zenvora.nmhj.ui.adapter.ShortVideoRecommedVideoTagAdapter
import com.zenvora.nmhj.ui.widget.dialog.NewFirstGuideDtzzDialog
import com.zenvora.nmhj.ui.widget.dialog.ShortVideoRedPacketDialog
import com.zenvora.nmhj.utils.AnalyticsEvents
import com.zenvora.nmhj.utils.BackPress
import com.zenvora.nmhj.utils.DelayUtils
import com.zenvora.nmhj.utils.HomePress
import com.zenvora.nmhj.utils.ReportUtils
import com.zenvora.nmhj.utils.ResumePress
import com.zenvora.nmhj.viewmodel.request.RequestHomeViewModel
import com.zenvora.nmhj.viewmodel.request.RequestShortVideoViewModel
import com.zenvora.nmhj.viewmodel.request.RequestUserInfoModel
import com.zenvora.nmhj.viewmodel.state.MainViewModel

/**
 * Hosts a short-drama player whose reward, red-packet and new-user gift flows all drive the same
 * reward views in the binding.
 */
class ShortVideoDetailActivity() :
    BaseActivity1<MainViewModel, FragmentShortPlayDetailBinding>() {

    private lateinit var logTag: String // 日志TAG
    private var dramaName: String? = null //短剧名称
    private var dramaTags: ArrayList<String>? = null //短剧标签
    private var fragmentList: ArrayList<Fragment>? = null //每一集的对应视频
    private var isDataLoaded = false
    private var guideSourceType = 0 //小红包引导新人大礼包页面弹框来源
    private var initialUnlockNum = 0 // 前端开关 新人现金奖励弹框
    private var unlockCount = 0 //已解锁集数（防重复计算）
    private var rewardValue = 20.0 //拉新奖励金额
    private var cashRewardAmount = 16.0 //激励视频现金翻倍奖励
    private var newUserCashSwitch = 0 //前端开关 新人是否显示现金翻倍的开关
    private var currentRedPacketAmount = 0//红包
    private var isRedPacketEnabled = false
    private val shortVideoViewModel: RequestShortVideoViewModel by viewModels()
    private var shortVideoConfig: ShortVideoConfig? = null
    var balance: Double = 0.0
    private var currentTimerSeconds = 0 //播放时间
    private var currentSeeTimeNumber = 0 //当前集播放时间 看多久短剧给看广告
    private var showText: String? = null
    private var countDownHelper: `in`.xiandan.countdowntimer.a? = null  //等待时长倒计时
    private var redPacketDialog: ShortVideoRedPacketDialog? = null
    var videoReportResponse: VideoReportResponse? = null
    private var firstGuideDialog: NewFirstGuideDtzzDialog? = null
    private var adRewardResponse: AdRewardResponse? = null
    var djxWidget: IDJXWidget? = null
    var previousYuanBao = 0
    private var adLoading = false //视频是否加载完成
    private var adFinished = true
    var adCounter = 0
    val homeViewModel: RequestHomeViewModel by viewModels()
    private val userInfoViewModel: RequestUserInfoModel by viewModels()
    var currentDramaIndex = 0 // 当前集数（从1开始）
    var totalEpisodes = 0     // 总集数
    private var isLoading = false //视频是否正在播放
    companion object {
        /**
         * Held in the companion object, so every instance of this activity shares one value.
         */
        var autoScroll = false
    }

    /**
     * When true, the reward overlay is shown, red packets are enabled and the wait countdown
     * starts. When false, the views are hidden. INVISIBLE keeps a view's layout space and GONE
     * releases it. The true branch never restores pagSelectVideoNumber or iconRedpacketSmallJd.
     */
    fun updateRewardViews(isTaskPlayback: Boolean) {
        if (isTaskPlayback) {
            mViewBind.rlShowMenu.visibility = View.GONE
            mViewBind.llOnlinePeopleNumber.visibility = View.VISIBLE
            mViewBind.llPlayNumber.visibility = View.VISIBLE
            mViewBind.btVideoCollect.visibility = View.VISIBLE
            mViewBind.imgCenterYuanbao.visibility = View.VISIBLE
            mViewBind.llVideoName.visibility = View.VISIBLE
            mViewBind.llVideoTag.visibility = View.VISIBLE
            mViewBind.rlBottomMenu.visibility = View.VISIBLE
            isRedPacketEnabled = true
            scheduleWaitCountDown()
        } else {
            //任务跳转隐藏、显示view
            mViewBind.pagSelectVideoNumber.visibility = View.GONE // 选集按钮
            mViewBind.rlShowMenu.visibility = View.GONE // 全屏显示页面点击次数限制
            mViewBind.iconRedpacketSmallJd.visibility = View.GONE // 小红包跳转金豆页
            mViewBind.llOnlinePeopleNumber.visibility = View.INVISIBLE // 在线人数
            mViewBind.llPlayNumber.visibility = View.INVISIBLE // 播放次数
            mViewBind.btVideoCollect.visibility = View.INVISIBLE // 收藏按钮
            mViewBind.imgCenterYuanbao.visibility = View.INVISIBLE // 中间倒计时和小红包
            mViewBind.llVideoName.visibility = View.INVISIBLE // 视频名称
            mViewBind.llVideoTag.visibility = View.INVISIBLE // 视频标签
            mViewBind.rlBottomMenu.visibility = View.INVISIBLE
        }
    }


    //推荐视频返回的tag
    private fun setRecommendTags(str: String) {
        // An empty string leaves the list's previous adapter and visibility unchanged. A non-empty
        // string is split as is, so "a,,b" yields three tags, one of them empty.
        if (str.isNotEmpty()) {
            val stringList = ArrayList(str.split(","))
            mViewBind.sortRecyclerView.layoutManager =
                LinearLayoutManager(
                    this,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            mViewBind.sortRecyclerView.adapter = ShortVideoRecommedVideoTagAdapter(stringList)
            mViewBind.sortRecyclerView.visibility = View.VISIBLE
            mViewBind.sortRecyclerView.isNestedScrollingEnabled = false
        }
    }

    fun startRewardAdPlayback() {
        // 显示现金奖励红包
        val rewardCashView = mViewBind.rewardCashView
        showRedPacketAnimation(rewardCashView, false)
        if (cashRewardAmount > 0) {
            mViewBind.llRb.visibility = View.VISIBLE
            mViewBind.tvCurrentCashGain.text =
                "￥" + TextUtil.formatThreeDecimalsFloor(cashRewardAmount * 2)
            showCashGainAnimation()
        } else {
            mViewBind.llRb.visibility = View.GONE
        }

        // 延迟执行文本增长动画
        mViewBind.imgCenterLeftAnswerWithdrawTwo.postDelayed({
            // With the defaults (currentRedPacketAmount 0, cashRewardAmount 16.0), the counter
            // animates from 0 to 32.0, the same doubled amount written to tvCurrentCashGain.
            val startValue = currentRedPacketAmount.toFloat()
            val endValue = currentRedPacketAmount + cashRewardAmount.toFloat() * 2
            animateTextIncrease(startValue.toFloat(), endValue, mViewBind.tvRedpacketNumber)
            userInfoViewModel.requestUserAccountInfo()
            ReportUtils.reportEvent(AnalyticsEvents.userGiftReceive)
        }, 2500)


        SoundEffectPlayer.play(5)
        homeViewModel.receiveNewPeopleReward(
            guideSourceType,
            1
        )

        // The video state is set to 7 before the widget fragment is resumed and the reward state
        // is set to 1.
        eventViewModel.getVideoStateLiveData().value = 7
        djxWidget?.fragment?.onResume();
        eventViewModel.getRewardStateLiveData().value = 1
        ToastUtils.v("正在为您播放广告短剧")
    }

    fun handleRewardType(rewardType: Int) {
        // Any rewardType other than 1 or 2 skips the animation, but still shows the toast, resumes
        // the widget and sets the reward state.
        when (rewardType) {
            1 -> { // 现金红包奖励
                val rewardCashView = mViewBind.rewardCashView
                showRedPacketAnimation(rewardCashView, false)
                if (rewardValue > 0) {
                    mViewBind.llRb.visibility = View.VISIBLE
                    mViewBind.tvCurrentCashGain.text = "￥"+TextUtil.formatTwoDecimalsFloor(rewardValue)
                    showCashGainAnimation()
                } else {
                    mViewBind.llRb.visibility = View.GONE
                }

                // 延迟执行现金增长动画
                mViewBind.imgCenterLeftAnswerWithdrawTwo.postDelayed({
                    // Unlike startRewardAdPlayback, this counter starts at 0 rather than at
                    // currentRedPacketAmount. With the default rewardValue of 20.0 it runs from 0
                    // to 20.0.
                    val startValue = 0f + 0f
                    val endValue = 0f + rewardValue.toFloat()
                    animateTextIncrease(startValue.toFloat(), endValue, mViewBind.tvRedpacketNumber)
                    userInfoViewModel.requestUserAccountInfo()
                    ReportUtils.reportEvent(AnalyticsEvents.userGiftReceive)
                }, 2500)

                SoundEffectPlayer.play(5)
            }
            2 -> { // 虚拟红包奖励
                val rewardCashView = mViewBind.rewardCashView
                showRedPacketAnimation(rewardCashView, false)
                // This type always shows llRb, even when rewardValue is 0 or below.
                mViewBind.llRb.visibility = View.VISIBLE
                mViewBind.tvCurrentCashGain.text = "￥"+TextUtil.formatTwoDecimalsFloor(rewardValue)
                showCashGainAnimation()

                // 延迟执行虚拟奖励增长动画
                mViewBind.imgCenterLeftAnswerWithdrawTwo.postDelayed({
                    val startValue = 0f + 0f
                    val endValue = 0f + rewardValue.toFloat()
                    animateTextIncrease(startValue.toFloat(), endValue, mViewBind.tvRedpacketNumber)
                    userInfoViewModel.requestUserAccountInfo()
                    ReportUtils.reportEvent(AnalyticsEvents.userGiftReceive)
                }, 2500)

                SoundEffectPlayer.play(5)
            }
        }

        // 第二步操作
        ToastUtils.v("正在为您播放广告短剧")
        djxWidget?.fragment?.onResume();
        eventViewModel.getRewardStateLiveData().value = 1
    }

    private fun init() {
        // 防止重复初始化
        if (isDataLoaded) return
        // isDataLoaded is set only after computeUnlockNumber returns, so if that call throws, the
        // next init() runs it again.
        computeUnlockNumber()
        isDataLoaded = true
    }

    var previousRewardType = 0

    //新人奖励
    fun showNewUserReward(isFirstGuide: Boolean, rewardNum: Int) {
        var rewardHb = 0.0
        var rewardCash = 0
        // The MMKV key suffix matches rewardNum. Any other value leaves both amounts at 0, which
        // hides llRb.
        when (rewardNum) {
            3 -> {
                rewardCash = MmkvUtil.getInt("new_user_reward_cash_amount3", 0)
                rewardHb = MmkvUtil.getDouble("new_user_reward_virtual_amount3")
            }
            2 -> {
                rewardCash = MmkvUtil.getInt("new_user_reward_cash_amount2", 0)
                rewardHb = MmkvUtil.getDouble("new_user_reward_virtual_amount2")
            }
            1 -> {
                rewardCash = MmkvUtil.getInt("new_user_reward_cash_amount1", 0)
                rewardHb = MmkvUtil.getDouble("new_user_reward_virtual_amount1")
            }
        }

        val doubleCashSwitch =
            MmkvUtil.getInt("newUserDoubleCashSwitch", 0)
        // The double-reward dialog needs both the switch and isFirstGuide. Close-button paths pass
        // false, so they always take the direct reward branch.
        if (doubleCashSwitch == 1 && isFirstGuide) {
            // 双倍奖励逻辑
            showDoubleRewardDialog(0, rewardCash, rewardHb)
        } else {
            val rewardCashView = mViewBind.rewardCashView
            showRedPacketAnimation(rewardCashView, false)
            if (rewardHb > 0) {
                mViewBind.llRb.visibility = View.VISIBLE
                mViewBind.tvCurrentCashGain.text =
                    "￥" + TextUtil.formatTwoDecimalsFloor(rewardHb)
                showCashGainAnimation()
            } else {
                mViewBind.llRb.visibility = View.GONE
            }

            // 延迟执行文本增长动画
            mViewBind.imgCenterLeftAnswerWithdrawTwo.postDelayed({
                // The counter runs from the current red-packet amount to rewardHb itself.
                val startValue = 0f + currentRedPacketAmount
                val endValue = 0f + rewardHb.toFloat()
                animateTextIncrease(startValue.toFloat(), endValue, mViewBind.tvRedpacketNumber)
                userInfoViewModel.requestUserAccountInfo()
                ReportUtils.reportEvent(AnalyticsEvents.userGiftReceive)
            }, 2500)
            SoundEffectPlayer.play(5)
            ToastUtils.v("正在为您播放广告短剧")
        }
        // This runs on both branches, so the widget resumes even while the double-reward dialog is
        // open.
        djxWidget?.fragment?.onResume();
        eventViewModel.getRewardStateLiveData().value = 1
    }

    private fun checkMotivationalReward() {
        // Nothing happens until shortVideoConfig and its inner config are loaded.
        shortVideoConfig?.let { config ->
            if (config.shortVideoConfig != null) {
                // 检查是否开启激励视频展示
                val shouldShow = config.shortVideoConfig?.motivationalVideoDisplaySwitch == 1

                if (shouldShow) {
                    val isTotalPlayback = config.shortVideoConfig?.motivationalVideoDisplayCondition == 1
                    if (isTotalPlayback) {
                        // 方式2：看短剧总集数
                        if (unlockCount >= config.shortVideoConfig?.motivationalVideoConditionNum!!) {
                            // This branch requires motivationalVideoConditionNum to be non-null,
                            // or the !! throws. The counters are reset only when the 1.5 s delay
                            // fires, so until then unlockCount still meets the threshold. Errors
                            // from the delay are dropped.
                            DelayUtils.delay(1500).subscribe({ _: Long? ->
                                unlockCount = 0
                                currentSeeTimeNumber = 0
                                currentTimerSeconds = 0
                                ToastUtils.v("“观看广告后获得额外奖励”")
                                balance = AppHelper.redPacketNumber
                                showAdForPosition(19)
                            }, { throwable: Throwable? ->
                            })
                        }
                    } else {
                        // 方式1：看短剧时间（默认）
                        val requiredMinutes = config.shortVideoConfig?.motivationalVideoConditionNum!!
                        // The watch counter is compared with the configured number directly, with
                        // no unit conversion.
                        if (currentSeeTimeNumber >= requiredMinutes) {
                            // Both conditions reset all three counters and record the balance
                            // before ad position 19 is requested, so the next reward starts
                            // counting from zero.
                            unlockCount = 0
                            currentSeeTimeNumber = 0
                            currentTimerSeconds = 0
                            ToastUtils.v("“观看广告后获得额外奖励”")
                            balance = AppHelper.redPacketNumber
                            showAdForPosition(19)
                        }
                    }
                }
            }
        }
    }

    private fun checkNewUserReward() {
        // Returning here also skips the delayed back/resume press reset at the end of this method.
        val isNewUserRewardStatus = MmkvUtil.getBoolean("newUserRewardstatus")
        if (isNewUserRewardStatus) {
            return //已领取过奖励
        }
        initialUnlockNum =
            MmkvUtil.getInt("newUserCashPopupSwitch")
        newUserCashSwitch =
            MmkvUtil.getInt("newUserCashSwitch")
        // The whole new-user gift flow runs only when newUserCashSwitch is 1. reportActive(2) is
        // sent whenever it does, whichever dialog path is taken.
        if (newUserCashSwitch == 1) {
            // 双倍、激励关闭
            if (initialUnlockNum == 1) {
                val doubleCashSwitch =
                    MmkvUtil.getInt("newUserDoubleCashSwitch", 0)
                val videoAdSwitch =
                    MmkvUtil.getInt("newUserCashAdSwitch", 0)
                // With both the double-cash and ad switches off, only the gift dialog is shown and
                // firstGuideDialog is never created.
                if (doubleCashSwitch == 0 && videoAdSwitch == 0) {
                    //只展示金豆奖励金的弹框
                    showNewUserGiftDialog()
                } else {
                    // The dialog is built once and reused, so its callbacks keep this instance's
                    // state. show() runs on every call.
                    if (firstGuideDialog == null) {
                        firstGuideDialog = NewFirstGuideDtzzDialog(
                            this,
                            "播放页",
                            object : NewFirstGuideDtzzDialog.ReceiveCallback {
                                override fun onReceive(rewardType: Int, amount: Double, num: Int) {
                                    homeViewModel.reportRewardType(3)
                                    // rewardType 1 requests ad position 46. Any other value grants
                                    // tier 1 directly with source 3. The dialog is dismissed on
                                    // both paths.
                                    if (rewardType == 1) {
                                        //激励视频
                                        showAdForPosition(46)
                                    } else {
                                        guideSourceType = 3
                                        //不使用激励视频
                                        showNewUserReward(true, 1)
                                    }
                                    if (firstGuideDialog != null) {
                                        firstGuideDialog!!.dismiss()
                                    }
                                }

                                // A partial receive grants tier 2 with source 4 and refreshes the
                                // red-packet state without dismissing the dialog here.
                                override fun onPartReceive() {
                                    //直接领取
                                    setClickNewPeopleNoDouble(true)
                                    showNewUserReward(true, 2)
                                    guideSourceType = 4
                                    homeViewModel.reportRewardType(4)
                                    eventViewModel.getRedPacketStateLiveData().value = 1
                                    eventViewModel.refreshFlagLiveData().value = true
                                }

                                override fun onClose() {
                                    // If no close type is stored, it defaults to 3, which grants
                                    // tier 3 with source 5. Any other stored value grants nothing,
                                    // but the red-packet state and refresh flag are still set.
                                    val closeType = MmkvUtil.getInt("new_user_reward_close_reward_type", 3)
                                    if (closeType == 1) {
                                        showNewUserReward(false, 1)
                                        guideSourceType = 3
                                        homeViewModel.reportRewardType(3)
                                    } else if (closeType == 2) {
                                        showNewUserReward(false, 2)
                                        guideSourceType = 4
                                        homeViewModel.reportRewardType(4)
                                    } else if (closeType == 3) {
                                        showNewUserReward(false, 3)
                                        guideSourceType = 5
                                        homeViewModel.reportRewardType(5)
                                    }
                                    eventViewModel.getRedPacketStateLiveData().value = 1
                                    eventViewModel.refreshFlagLiveData().value = true
                                }
                            })
                    }
                    firstGuideDialog?.show()
                    MmkvUtil.putString("home_click_type", "新人大礼包")
                    YoYoApplication.getInstance().setHomePress(HomePress.home_click)
                    userInfoViewModel.reportKeyBehavior(5)
                }
            } else {
                homeViewModel.reportRewardType(3)
            }
            homeViewModel.reportActive(2)
        }

        //首次觉得你退出小程序弹窗使用引导
        DelayUtils.delay(1500).subscribe({ _: Long? ->
            if (!AppConstant.instance
                    .isBackFirstGuide
            ) {
                // After 1.5 s, and only while the back-first guide is unshown, at most one press
                // flag is reset. The back press is checked first, so a pending resume press stays
                // set when both are present.
                if (YoYoApplication.getInstance().backPress == BackPress.back) {
                    //前台进后台
                    YoYoApplication.getInstance().setBackPress(BackPress.def)
                } else if (YoYoApplication.getInstance().resumePress == ResumePress.resume) {
                    //后台进前台
                    YoYoApplication.getInstance().setResumePress(ResumePress.def)
                }
            }
        }, { throwable: Throwable? -> })
    }

}
