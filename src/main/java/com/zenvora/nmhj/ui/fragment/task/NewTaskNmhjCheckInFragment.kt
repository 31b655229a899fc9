/*
 * Runs a task tab screen with four reward paths. The first is a daily check-in grid whose reward
 * is withdrawn to Alipay or WeChat or paid as a red packet. The others are a list of daily tasks,
 * a chest that can be reopened one minute after it was last opened, and a daily "watch video"
 * entry; each path can lead to a rewarded ad started through loadTaskAdByPlace. createObserver
 * subscribes to the request view models and the shared event view model, and ad completion arrives
 * in AdShowCallback, which calls homeVm or taskVm; their answers return through adReward,
 * videoReport, taskReport, checkInPreview and checkInResult. Fields such as adScene,
 * awaitingAdReward, pendingAdReward, pendingCashBonus, checkInId and currentTaskId carry context
 * from the tap that starts an ad to the later response. Balance gains are shown by flying
 * red-packet images and a one-second count-up that ends by publishing the new amount to
 * currentCash.
 */
package com.zenvora.nmhj.ui.fragment.task

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.thinkingdata.analytics.api.a
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.q
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.elvetor.ad.utils.TimeUtils
import com.elvetor.yyplat.util.DimenUtil
import com.ym.jrjczj.R
import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.app.base.BaseFragment1
import com.zenvora.nmhj.app.ext.init
import com.zenvora.nmhj.app.getEventViewModel
import com.zenvora.nmhj.app.util.AppHelper
import com.zenvora.nmhj.app.util.HeartBeatManager
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.app.util.TimeUtil
import com.zenvora.nmhj.app.util.WxLoginUtil
import com.zenvora.nmhj.commonfunction.notification.DateTimeUtils
import com.zenvora.nmhj.data.model.bean.AdRewardResponse
import com.zenvora.nmhj.data.model.bean.AliSignBean
import com.zenvora.nmhj.data.model.bean.AlipaySignBean
import com.zenvora.nmhj.data.model.bean.CheckInResp
import com.zenvora.nmhj.data.model.bean.CurrentCashBean
import com.zenvora.nmhj.data.model.bean.DailyDetails
import com.zenvora.nmhj.data.model.bean.IngotsWithdrawBean
import com.zenvora.nmhj.data.model.bean.PayResult
import com.zenvora.nmhj.data.model.bean.TabConfig
import com.zenvora.nmhj.data.model.bean.TaskConfigNewListBean
import com.zenvora.nmhj.data.model.bean.TaskReportBean
import com.zenvora.nmhj.data.model.bean.TaskTemplateNewBean
import com.zenvora.nmhj.data.model.bean.UserLoginInfo
import com.zenvora.nmhj.data.model.bean.VideoReportResponse
import com.zenvora.nmhj.databinding.FragmentTaskNmhjCheckInBinding
import com.zenvora.nmhj.ui.adapter.TaskCheckInAdapter
import com.zenvora.nmhj.ui.adapter.TaskReceiveAdapter3
import com.zenvora.nmhj.ui.adapter.TaskTodayProgressAdapter
import com.zenvora.nmhj.ui.widget.CircleCropTransform
import com.zenvora.nmhj.ui.widget.dialog.CheckInAlipayLoginDialog
import com.zenvora.nmhj.ui.widget.dialog.CheckInConfirmDialog
import com.zenvora.nmhj.ui.widget.dialog.CheckInWxLoginDialog
import com.zenvora.nmhj.ui.widget.dialog.DoubleTaskChestRewardDialog
import com.zenvora.nmhj.ui.widget.dialog.DoubleTaskRewardDialog
import com.zenvora.nmhj.ui.widget.dialog.DoubleTaskTodayRewardDialog
import com.zenvora.nmhj.ui.widget.dialog.ReLoginOldAccountDialog
import com.zenvora.nmhj.ui.widget.dialog.TaskSignInSuccessCashDialog
import com.zenvora.nmhj.ui.widget.dialog.TaskSignInSuccessRedPacktDialog
import com.zenvora.nmhj.ui.widget.dialog.WithdrawConfirmDialog
import com.zenvora.nmhj.ui.widget.dialog.WithdrawSucDialog
import com.zenvora.nmhj.utils.AdUtils
import com.zenvora.nmhj.utils.AlipayAuthUtils
import com.zenvora.nmhj.utils.AnalyticsEvents
import com.zenvora.nmhj.utils.ConfigUtils
import com.zenvora.nmhj.utils.DelayUtils
import com.zenvora.nmhj.utils.FeatureFlags
import com.zenvora.nmhj.utils.HighlightTextUtils
import com.zenvora.nmhj.utils.HomePress
import com.zenvora.nmhj.utils.ImageLoader
import com.zenvora.nmhj.utils.ReportUtils
import com.zenvora.nmhj.utils.Tab
import com.zenvora.nmhj.viewmodel.request.RequestHomeViewModel
import com.zenvora.nmhj.viewmodel.request.RequestLoginViewModel
import com.zenvora.nmhj.viewmodel.request.RequestTaskViewModel2
import com.zenvora.nmhj.viewmodel.request.RequestUserInfoModel
import com.zenvora.nmhj.viewmodel.state.TaskViewModel
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import kotlin.random.Random
import kotlinx.coroutines.Job
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import me.hgj.jetpackmvvm.ext.view.visibleOrGone
import org.json.JSONObject
import com.blankj.utilcode.util.LogUtils
import com.zenvora.nmhj.data.model.bean.EcpmBean
import com.zenvora.nmhj.utils.CenterToastUtils

/**
 * Screen state lives in plain mutable fields. The nested classes take this fragment as a
 * constructor argument and read or write its private members (currentTaskId, alipaySignBean,
 * homeVm, requestCheckIn). Kotlin allows this because those classes are nested inside the
 * fragment.
 */
class NewTaskNmhjCheckInFragment : BaseFragment1<TaskViewModel, FragmentTaskNmhjCheckInBinding>() {
    /**
     * Latest sign-in state from the alipaySign event, and null until that event arrives.
     * requestCheckIn reads rewardType and alipayAccount from it, the placement-192 branch of
     * AdShowCallback reads rewardType, and the success JSON reads receivedDays and dailyDetails.
     */
    private var alipaySignBean: AlipaySignBean? = null

    /**
     * Red-packet amount held while the user watches the placement-191 doubling ad. onCheckInResult
     * sets it in onDouble. onVideoReport adds it to the shown gain and to the count-up target,
     * then resets it to 0.
     */
    private var pendingCashBonus = 0

    /**
     * Index of the last tapped task within taskAdapter.x(). onTaskReported reads the title at this
     * index for the task_type value.
     */
    private var currentTaskPosition = 0

    /**
     * Adapter for the check-in grid, rebuilt on every showSignInData call around dailyDetailList.
     */
    private var checkInAdapter: TaskCheckInAdapter? = null

    /**
     * Sign-in id passed to withdrawToAlipay. It is set when the cash dialog appears, after Alipay
     * authorization and before each Alipay withdraw, and is reused when a login completes or a
     * preview decides the channel.
     */
    private var checkInId = 0

    /**
     * Grid position passed to checkInAdapter.setSelected. It is computed in showSignInData and
     * keeps its old value when every day is already received.
     */
    private var todayIndex = 0

    /**
     * Copied from the needAd argument when Alipay authorization succeeds.
     */
    private var needAdAfterAuth = false

    /**
     * Set after Alipay authorization starts a login; onLoginInfo clears it and resumes the
     * check-in on channel 1.
     */
    private var alipayLoginPending = false

    /**
     * Set before a WeChat login; onLoginInfo clears it and resumes the check-in on channel 2. It
     * takes precedence over alipayLoginPending there.
     */
    private var wxLoginPending = false

    /**
     * Created in initView; onTaskRewardRefresh, onTaskReported and the click handler read it, so
     * initView must run before the task observers fire.
     */
    private lateinit var taskAdapter: TaskReceiveAdapter3

    /**
     * Backing list handed to TaskReceiveAdapter3 in initView.
     */
    private var taskConfigList: ArrayList<TaskConfigNewListBean>? = null

    private var progressList: ArrayList<Int>? = null

    /**
     * Progress of the first task in the latest list. onResume overwrites it with currentNumber
     * when the two differ.
     */
    private var rightAnswerCount = 0

    /**
     * Last value from the answerNumber event; onResume only copies it into rightAnswerCount when
     * it is positive.
     */
    private var currentNumber = 0

    /**
     * Id of the item whose ad or report is in flight. For task ads it is the task id, set in
     * AdShowCallback. For placement 192 it is the sign-in id, later passed to alipaySign or
     * requestCheckIn.
     */
    private var currentTaskId = 0

    /**
     * Start value of the count-up in onVideoReport; onCurrentCash keeps it in step with the
     * balance.
     */
    private var currentMoney = 0.0

    /**
     * Balance baseline for computing gains, e.g. a videoReport balance of 1500 against 1000 shows
     * "+500". onCurrentCash, onTaskReported and the end of showTextIncreaseAnimation update it.
     */
    private var haveYuanbao = 0

    /**
     * Mirrors videoTaskSwitch == 1 from the task template; refreshVideoRewardEntrance hides the
     * video entry when false.
     */
    private var videoTaskEnabled = false

    /**
     * Daily cap for the video entry, compared with the stored today_watch_videos_reward_number
     * counter.
     */
    private var dailyVideoMax = 0

    /**
     * Chest countdown. waitCountDown cancels it before starting a new one, and onDestroy cancels
     * it.
     */
    private var waitCountDownJob: Job? = null

    /**
     * Balance sent to reportVideoReward and used as the baseline of the yuanbao gain label in
     * onAdReward.
     */
    private var currentYuanbao = 0

    /**
     * Value from AppHelper.getRedPacketNumber, passed as the first argument of reportVideoReward.
     * It is drawn again before each doubling request.
     */
    private var adRewardValue = 0.0

    private var cashMoney = 0.0

    /**
     * Last adReward response. onVideoReport uses it to choose which reward dialog follows.
     */
    private var pendingAdReward: AdRewardResponse? = null

    /**
     * Last videoReport response. Dialog close handlers post it back to homeVm.videoReport so that
     * onVideoReport runs again, this time with awaitingAdReward false, and plays the balance
     * animation.
     */
    private var videoReport: VideoReportResponse? = null

    /**
     * True from an adReward response until the next videoReport. That videoReport then opens a
     * reward dialog instead of animating.
     */
    private var awaitingAdReward = false

    private var extraYuanbao = 0

    /**
     * Chooses the dialog in onVideoReport: 1 shows the today dialog, 2 and 3 show the double
     * dialog. The chest click sets 2 and the daily video entry sets 3.
     */
    private var adScene = 0

    /**
     * The four request view models are scoped to this fragment through viewModels(), so their
     * LiveData is not shared with other screens.
     */
    private val taskVm by viewModels<RequestTaskViewModel2>()

    private val homeVm by viewModels<RequestHomeViewModel>()

    private val userInfoVm by viewModels<RequestUserInfoModel>()

    private val loginVm by viewModels<RequestLoginViewModel>()

    private val trackParams: MutableMap<String, String> = HashMap()

    /**
     * Request code that marks the daily video ad. AdShowCallback compares its own requestCode with
     * this value to tell that ad apart from a task ad, whose request code is the task id.
     */
    private var adRequestCode = -1089

    /**
     * Recomputed on each chest tap from the stored open time.
     */
    private var chestReady = true

    /**
     * Value written under sign_date in the today-dialog JSON.
     */
    private var signDate = "早上"

    /** Time slot (1 morning, 2 noon, 3 night) of the last sign ad; placement 130 resets that slot's key. */
    private var lastAdPlace = 0

    /**
     * Rows shown in the check-in grid: all days, or only the first three, depending on signInDays.
     */
    private val dailyDetailList = ArrayList<DailyDetails>()

    // 1 = Alipay, 2 = WeChat
    private var withdrawWay = 1

    private var checkInIdPlaceholder = 0

    private val pendingTaskKey = ""

    /**
     * userId from the Alipay authorization result, handed to showCheckInConfirmDialog.
     */
    private var alipayUserId = ""

    /**
     * adReward, videoReport, checkInResult and checkInPreview follow the view lifecycle; the
     * other observers follow the fragment.
     */

    override fun createObserver() {
        // Each LiveData value goes straight to a private handler. The event-bus values use
        // observeInFragment with the fragment as owner, and the homeVm values use
        // viewLifecycleOwner.
        taskVm.taskList.observe(this) { list -> onTaskListChanged(list) }

        taskVm.taskTemplate.observe(this) { bean -> onTaskTemplateLoaded(bean) }

        taskVm.taskReport.observe(this) { bean -> onTaskReported(bean) }
        getEventViewModel().chestOpened.observeInFragment(this) { onChestOpened() }

        getEventViewModel().refreshUserInfo.observeInFragment(this) { onRefreshUserInfo() }

        homeVm.adReward.observe(viewLifecycleOwner) { response -> onAdReward(response) }

        getEventViewModel().currentCash.observeInFragment(this) { bean -> onCurrentCash(bean) }

        getEventViewModel().answerNumber.observeInFragment(this) { number -> onAnswerNumber(number) }

        getEventViewModel().taskRewardRefresh.observeInFragment(this) { refresh -> onTaskRewardRefresh(refresh) }

        getEventViewModel().ingotsWithdraw.observeInFragment(this) { bean -> onIngotsWithdraw(bean) }

        getEventViewModel().refreshTaskConfig.observeInFragment(this) { onRefreshTaskConfig() }

        homeVm.videoReport.observe(viewLifecycleOwner) { response -> onVideoReport(response) }

        getEventViewModel().wxLoginCode.observeInFragment(this) { code -> onWxLoginCode(code) }

        getEventViewModel().loginInfo.observeInFragment(this) { info -> onLoginInfo(info) }

        getEventViewModel().alipaySign.observeInFragment(this) { bean -> onAlipaySign(bean) }

        homeVm.checkInResult.observe(viewLifecycleOwner) { resp -> onCheckInResult(resp) }

        homeVm.checkInPreview.observe(viewLifecycleOwner) { resp -> onCheckInPreview(resp) }

        // The withdraw area, three buttons and the sign-in label all set switchTab to MINE.
        setOnclickNoRepeat(mViewBind.cslWithdrawLeft) {
            getEventViewModel().switchTab.value = Tab.MINE
        }

        setOnclickNoRepeat(
            mViewBind.btnWithdrawl,
            mViewBind.btnHotRank,
            mViewBind.btnTaskToWithdrawl
        ) {
            getEventViewModel().switchTab.value = Tab.MINE
        }

        setOnclickNoRepeat(mViewBind.tvSignIn) {
            getEventViewModel().switchTab.value = Tab.MINE
        }

        // The chest tap builds a JSON click object, then checks the one-minute gap against
        // task_chest_receive_time.
        setOnclickNoRepeat(mViewBind.llChest) {
            val `object` = JSONObject()
            `object`.put("click_type", "宝箱icon")
            a.a_4.g("tab_task_click", `object`)
            // The chest can be opened again one minute after the last opening
            if (System.currentTimeMillis() - MmkvUtil.getLong("task_chest_receive_time", 0L) >= 60000L) {
                chestReady = true
            } else {
                chestReady = false
            }
            if (chestReady) {
                // adScene and adRewardValue are set before the dialog so the later videoReport
                // picks the double dialog. Storing the open time first lets waitCountDown start
                // its minute from this tap.
                adScene = 2
                adRewardValue = AppHelper.getRedPacketNumber()
                MmkvUtil.putLong("task_chest_receive_time", System.currentTimeMillis())

                // Hides the animated chest and shows the countdown container in its place.
                mViewBind.pagChest.visibility = View.INVISIBLE
                mViewBind.llChest.visibility = View.VISIBLE
                triggerChestReward()
            } else {
                ToastUtils.v("倒计时结束后可领")
            }
        }

        setOnclickNoRepeat(mViewBind.llYuanbao) {
            SoundEffectPlayer.play(4)
            q.i("Pengphy", "class = NewTaskFragment,method = createObserver 每日看视频得奖励按钮")

            // The toast blocks only when the stored count is positive and has reached
            // dailyVideoMax. For example, with a max of 5, a count of 5 blocks and a count of 4
            // loads the ad; a count of 0 loads the ad whatever the max.
            val dailyCount = MmkvUtil.getInt("today_watch_videos_reward_number", 0)
            if (dailyCount > 0 && dailyCount >= dailyVideoMax) {
                ToastUtils.v("该任务已完成，请尝试其他任务")
            } else {
                adScene = 3
                q.i("Pengphy", "class = NewTaskFragment,method = today reward1111")
                // Placement 7 with adRequestCode as task id makes AdShowCallback call
                // reportAdReward and increment today_watch_videos_reward_number when the ad
                // completes.
                loadTaskAdByPlace(7, adRequestCode, 0)
                val `object` = JSONObject()
                `object`.put("click_type", "看视频领红包领取按钮")
                a.a_4.g("tab_task_click", `object`)
            }
        }

        HeartBeatManager.loadPagImage(requireContext(), mViewBind.pagChest, "pag_task_chest.pag")

        // Renders the sentence with only the given substring in red.
        mViewBind.daySpeed.text = HighlightTextUtils.highlightColor(
            "连续签到7天大额现金直接到账",
            "大额现金直接到账",
            Color.parseColor("#ED3232")
        )

        // The count is produced locally by Random, between 30 000 and 79 999. It is divided by 10
        // 000 before formatting, so 45 678 gives 4.5678.
        val random = Random.Default
        val randomPeople = random.nextInt(30000, 80000)
        mViewBind.tvWithdrawlPeopleNumber.text =
            "今日已有" + TextUtil.formatTwoDecimalsFloor(randomPeople / 10000.0) + "w人提现成功"
        ImageLoader.loadRoundedImage(
            requireContext(),
            "http://html.avatars.example/img/barrage/images" + random.nextInt(1, 50) + ".webp",
            mViewBind.showImg1,
            0
        )
        Glide.with(this.requireContext())
            .load("http://html.avatars.example/img/barrage/images" + random.nextInt(1, 50) + ".webp")
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate()
            .override(100, 100)
            .error(R.drawable.wx_default_head_view)
            .placeholder(R.drawable.wx_default_head_view)
            .transform(CircleCropTransform())
            .into(mViewBind.showImg1)

        // Each avatar draws its own index from 1 to 49, so the three images can repeat. Glide
        // caches all variants on disk, resizes to 100×100, crops to a circle and shows the default
        // head drawable while loading or on error.
        Glide.with(this.requireContext())
            .load("http://html.avatars.example/img/barrage/images" + random.nextInt(1, 50) + ".webp")
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate()
            .override(100, 100)
            .error(R.drawable.wx_default_head_view)
            .placeholder(R.drawable.wx_default_head_view)
            .transform(CircleCropTransform())
            .into(mViewBind.showImg2)

        Glide.with(this.requireContext())
            .load("http://html.avatars.example/img/barrage/images" + random.nextInt(1, 50) + ".webp")
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate()
            .override(100, 100)
            .error(R.drawable.wx_default_head_view)
            .placeholder(R.drawable.wx_default_head_view)
            .transform(CircleCropTransform())
            .into(mViewBind.showImg3)

        // The scroll listener exists only when the feature flag is on; otherwise slTopMenuTwo
        // keeps its layout visibility.
        if (FeatureFlags.isScrollTitleEnabled()) {
            mViewBind.nestedScrollView.setOnScrollChangeListener(
                NestedScrollView.OnScrollChangeListener { s: NestedScrollView, l: Int, t: Int, ol: Int, ot: Int ->
                    onScrollChanged(s, l, t, ol, ot)
                })
        }

        // Runs last, after the observers above are registered, because it ends with
        // homeVm.loadHomeConfig.
        this.initTabConfig()
    }

    /**
     * Channel 1 withdraws through Alipay and any other value through WeChat; withdrawWay records
     * the choice so onCheckInResult picks the matching confirm dialog. For rewardType 1 with no
     * Alipay account and no stored binding, this method withdraws nothing. It requires Alipay to
     * be installed, subscribes to alipaySignUrl and returns. The withdraw then resumes after
     * authorization and login, through onLoginInfo.
     */
    private fun requestCheckIn(id: Int, taskKey: String, needAd: Boolean, extra: Int, channel: Int) {
        if (channel == 1) {
            withdrawWay = 1
            val alipayBound = MmkvUtil.getBoolean("is_bind_alipay", false)
            if (alipaySignBean?.rewardType == 1) {
                if (TextUtils.isEmpty(alipaySignBean?.alipayAccount) && !alipayBound) {
                    if (!AppHelper.isAlipayInstalled()) {
                        ToastUtils.v("请先安装支付宝")
                        SoundEffectPlayer.play(20)
                        return
                    }
                    // Existing observers are removed first so that repeated taps leave a single
                    // alipaySignUrl observer, carrying the latest id and needAd.
                    userInfoVm.alipaySignUrl.removeObservers(this)
                    userInfoVm.alipaySignUrl.observe(this) { bean -> onAlipaySignUrl(id, needAd, bean) }
                    return
                }
            }
            // checkInId is stored before the request so a later login or retry reuses the same id.
            checkInId = id
            homeVm.withdrawToAlipay(id, extra)
        } else {
            withdrawWay = 2
            homeVm.withdrawToWx(id, extra, 0, 2)
        }
    }

    /**
     * On success it stores the id, user id and needAd. It then sets alipayLoginPending before
     * calling alipayLogin with the auth code, so onLoginInfo knows to resume the withdraw on
     * channel 1. A failure leaves all fields unchanged.
     */
    private fun onAlipaySignUrl(id: Int, needAd: Boolean, bean: AliSignBean) {
        AlipayAuthUtils.auth(requireActivity(), bean.url, object : AlipayAuthUtils.AuthCallback {
            override fun onSuccess(success: Boolean, result: PayResult?) {
                checkInId = id
                alipayUserId = result?.userId!!
                needAdAfterAuth = needAd
                alipayLoginPending = true
                loginVm.alipayLogin(result?.authCode.toString(), 2)
            }

            override fun onFailure(code: String?, message: String?) {}
        })
    }

    /**
     * Rebuilds the check-in grid from the sign-in bean. When today's reward is not yet received,
     * it starts the claim immediately: a cash dialog for rewardType 1, otherwise a direct Alipay
     * check-in.
     */
    private fun showSignInData(bean: AlipaySignBean) {
        val dailyDetails = bean.dailyDetails
        if (dailyDetails != null) {
            dailyDetailList.clear()
            // signInDays == 1 shows every day. Any other value shows the first three entries, so
            // the list needs at least three.
            if (bean.signInDays == 1) {
                dailyDetailList.addAll(bean.dailyDetails!!)
            } else {
                dailyDetailList.addAll(bean.dailyDetails?.subList(0, 3)!!)
            }
        }
        if (bean.dailyDetails != null) {
            val size = bean.dailyDetails!!.size
            // todayIndex is the first day not yet received, moved back one when today is already
            // claimed. With received flags [true, true, false] it is 1 if bean.isReceived and 2
            // otherwise.
            for (i in 0 until size) {
                if (!bean.dailyDetails!![i].isReceived) {
                    if (bean.isReceived) {
                        todayIndex = i - 1
                        break
                    }
                    todayIndex = i
                    break
                }
            }
        }
        // Grid taps call requestCheckIn on channel 1 only while today's reward is unclaimed.
        checkInAdapter = TaskCheckInAdapter(dailyDetailList, object : TaskCheckInAdapter.OnCheckInClickListener {
            override fun onCheckInClick(position: Int) {
                if (!bean.isReceived) {
                    requestCheckIn(bean.id, pendingTaskKey, false, 0, 1)
                }
            }
        })
        checkInAdapter?.setSelected(todayIndex)
        // Seven columns when the full week is shown, three for the shortened list.
        if (bean.signInDays == 1) {
            mViewBind.checkInRecyclerView.layoutManager = GridLayoutManager(context, 7)
        } else {
            mViewBind.checkInRecyclerView.layoutManager = GridLayoutManager(context, 3)
        }
        mViewBind.checkInRecyclerView.adapter = checkInAdapter
        mViewBind.checkInRecyclerView.isNestedScrollingEnabled = false
        if (!bean.isReceived) {
            if (bean.rewardType == 1) {
                checkInId = bean.id
                // The cash dialog reads dailyDetails at receivedDays, which is the next day to
                // claim: with 2 days received it shows entry 2, reported as day_type 3.
                val showMoney = bean.dailyDetails!![bean.receivedDays].showMoney
                val showCopywriting = bean.dailyDetails!![bean.receivedDays].showCopywriting
                TaskSignInSuccessCashDialog(
                    requireContext(),
                    showMoney,
                    showCopywriting,
                    object : TaskSignInSuccessCashDialog.Listener {
                        override fun onClose() {
                            val `object` = JSONObject()
                            `object`.put("click_type", "不了谢谢")
                            `object`.put("round_type", "1")
                            `object`.put("day_type", (bean.receivedDays + 1).toString())
                            `object`.put("reward_type", "直接转账")
                            `object`.put("reward_amount", bean.dailyDetails!![bean.receivedDays].showMoney)
                            a.a_4.g("task_signin_click", `object`)
                        }

                        // Doubling stores the sign-in id in currentTaskId and plays placement 192.
                        // When it completes, AdShowCallback calls alipaySign or requestCheckIn
                        // with that id.
                        override fun onDouble() {
                            currentTaskId = bean.id
                            loadTaskAdByPlace(192, -9999, 0)
                            val `object` = JSONObject()
                            `object`.put("click_type", "翻倍按钮")
                            `object`.put("round_type", "1")
                            `object`.put("day_type", (bean.receivedDays + 1).toString())
                            `object`.put("reward_type", "直接转账")
                            `object`.put("reward_amount", bean.dailyDetails!![bean.receivedDays].showMoney)
                            a.a_4.g("task_signin_click", `object`)
                        }
                    }).show()
                val `object` = JSONObject()
                `object`.put("round_type", "1")
                `object`.put("day_type", (bean.receivedDays + 1).toString())
                `object`.put("reward_type", "直接转账")
                `object`.put("reward_amount", bean.dailyDetails!![bean.receivedDays].showMoney)
                a.a_4.g("task_signin_show", `object`)
            } else {
                requestCheckIn(bean.id, pendingTaskKey, false, 0, 1)
            }
        }
    }

    /**
     * money is in units where 10 000 equals one 元, so 12 345 is divided to 1.2345 before
     * formatting. The same value resets haveYuanbao, currentYuanbao and currentMoney, which later
     * gain and animation code use as baselines.
     */
    private fun onCurrentCash(bean: CurrentCashBean) {
        cashMoney = bean.money
        haveYuanbao = bean.money.toInt()
        mViewBind.tvWithdrawLeft.text = TextUtil.formatTwoDecimalsFloor(bean.money / 10000.0) + "元"
        mViewBind.tvWithdrawLeftTwo.text = TextUtil.formatTwoDecimalsFloor(bean.money / 10000.0) + "元"
        mViewBind.tvAccountNumber.text = bean.money.toInt().toString()
        mViewBind.tvAccountNumberTwo.text = bean.money.toInt().toString()
        currentYuanbao = bean.money.toInt()
        currentMoney = bean.money
    }

    private fun onAnswerNumber(number: Int) {
        q.i(
            "Pengphy",
            "class = TaskFragment,method = createObserver userRightAnswerNum = " + rightAnswerCount + ",currentNumb = " + number
        )
        currentNumber = number
    }

    /**
     * Sums rewardAmount over items with status 2, publishes the total, then re-sorts. Statuses [2
     * with 100, 1 with 50, 2 with 30] publish 130.
     */
    private fun onTaskRewardRefresh(refresh: Boolean) {
        if (refresh) {
            if (currentTaskId > 0) {
                val bean = taskAdapter.x().firstOrNull { it.id == currentTaskId }
                bean?.status
            }
            var total = 0.0
            for (item in taskAdapter.x()) {
                if (item.status == 2) {
                    total += item.rewardAmount
                }
            }
            getEventViewModel().taskRewardAmount.value = total
            sortTaskList()
        }
    }

    /**
     * A null bean sends the user to the HOME tab. Otherwise placement 7 uses the task id as
     * request code, so AdShowCallback calls taskVm.reportTask with it instead of reportAdReward.
     */
    private fun receiveTaskWithAd(bean: TaskConfigNewListBean?) {
        if (bean == null) {
            getEventViewModel().switchTab.value = Tab.HOME
        } else {
            loadTaskAdByPlace(7, bean.id, 0)
        }
    }

    private fun onIngotsWithdraw(bean: IngotsWithdrawBean) {
        q.i("Pengphy", "class = HomeFragment,method = createObserver ingotsWithdrawConfig = " + bean)
        mViewBind.tvIngotsBg.text = bean.userHaveYuanBaoNum.toString()
        currentYuanbao = bean.userHaveYuanBaoNum
    }

    /**
     * Preloads only when a config exists for the placement; with no config nothing happens.
     */
    private fun preloadAd(adPlace: Int) {
        val bean = ConfigUtils.getInstance().getAdConfig(adPlace)
        if (bean != null) {
            AdUtils.preloadAd(mActivity, bean, null)
        }
    }

    private fun onRefreshTaskConfig() {
        taskVm.fetchTaskConfigNew()
    }

    /**
     * Handles each videoReport in two phases. If onAdReward has just set awaitingAdReward, the
     * flag is cleared and a dialog is chosen by adScene. That dialog later posts the stored
     * response back, and the second pass reaches the animation branch.
     */
    private fun onVideoReport(response: VideoReportResponse) {
        videoReport = response
        if (awaitingAdReward) {
            awaitingAdReward = false
            val reward = pendingAdReward
            if (reward != null) {
                if (adScene == 1) {
                    showTodayRewardDialog(reward)
                } else if (adScene == 3) {
                    showDoubleRewardDialog(reward)
                } else if (adScene == 2) {
                    showDoubleRewardDialog(reward)
                }
                // Returning here skips the animation even when isShowAnima is set; it runs on the
                // second pass.
                return
            }
        }
        if (response.isShowAnima) {
            AppHelper.getRedPacketNumber()
            showRewardTips(mViewBind.rewardCashView, true)
            showYuanbaoGain(response.userHaveYuanbao - currentYuanbao)
            playRedPacketAnimation()
            SoundEffectPlayer.play(0)
            SoundEffectPlayer.play(5)
            getEventViewModel().homeAction.value = 12
            // With haveYuanbao 1000, a reported balance of 1500 and a bonus of 300, the label
            // shows "+800". After 2.5 s the count-up runs from currentMoney to 1800.
            if (pendingCashBonus != 0) {
                val bonus = pendingCashBonus
                mViewBind.tvCurrentCashGain.text = "+" + (response.userHaveYuanbao - haveYuanbao + pendingCashBonus)
                mViewBind.tvCurrentCashGain.postDelayed({
                    showTextIncreaseAnimation(
                        currentMoney.toFloat(),
                        response.userHaveYuanbao.toFloat() + bonus,
                        mViewBind.tvAccountNumber
                    )
                }, 2500L)
            } else {
                mViewBind.tvCurrentCashGain.text = "+" + (response.userHaveYuanbao - haveYuanbao)
                mViewBind.tvCurrentCashGain.postDelayed({
                    showTextIncreaseAnimation(
                        currentMoney.toFloat(),
                        response.userHaveYuanbao.toFloat(),
                        mViewBind.tvAccountNumber
                    )
                }, 2500L)
            }
            // Only the placement-191 doubling builds a success JSON, using the amount shown to the
            // user and the real gain.
            if (pendingAdReward?.adPlace == 191) {
                val `object` = JSONObject()
                `object`.put("round_type", "1")
                `object`.put("day_type", alipaySignBean?.receivedDays!!.toString())
                `object`.put("reward_type", "现金转账")
                `object`.put("transfer_type", "")
                `object`.put(
                    "reward_amount",
                    alipaySignBean?.dailyDetails?.get(alipaySignBean?.receivedDays!!)?.showMoney
                )
                `object`.put(
                    "reward_real_amount",
                    (response.userHaveYuanbao - haveYuanbao + pendingCashBonus).toString()
                )
                a.a_4.g("task_signin_success", `object`)
            }
            // Resets after any animated report so the bonus is not added twice.
            pendingCashBonus = 0
        }
    }

    /**
     * Places ten red-packet images at the window position of imgCenterLocation. They are moved 80
     * dp right while tvPoint is visible. The images are removed first so repeated rewards do not
     * pile up.
     */
    private fun playRedPacketAnimation() {
        mViewBind.rltRedPackedAnimationParentView.removeAllViews()
        val location = IntArray(2)
        mViewBind.imgCenterLocation.getLocationInWindow(location)
        for (i in 0 until 10) {
            val imageView = ImageView(context)
            imageView.setBackgroundResource(R.drawable.withdrawl_red_reward_packed)
            imageView.x = location[0].toFloat()
            imageView.x = location[0].toFloat() +
                    (if (mViewBind.tvPoint.visibility == View.VISIBLE) DimenUtil.dp2px(context, 80.0f) else 0)
            imageView.y = location[1].toFloat()
            mViewBind.rltRedPackedAnimationParentView.addView(imageView)
        }
        startRedPacketFly()
    }

    /**
     * Launches one image per 138 ms tick, starting from the last child. The 2525 ms timer gives
     * about 18 ticks, so all ten images leave, the last one around 1.25 s in. onFinish checks that
     * the activity is not finishing before touching views, then hides the center image, plays a
     * scale animation on the withdraw area and clears the container.
     */
    private fun startRedPacketFly() {
        try {
            object : CountDownTimer(2525L, 138L) {
                private var index = mViewBind.rltRedPackedAnimationParentView.childCount - 1

                override fun onFinish() {
                    val currentActivity = activity
                    if (currentActivity != null) {
                        if (!currentActivity.isFinishing) {
                            mViewBind.imgCenterLocation.visibility = View.INVISIBLE
                            mViewBind.cslWithdrawLeft.animation =
                                AnimationUtils.loadAnimation(currentActivity, R.anim.common_scale_view)
                            mViewBind.rltRedPackedAnimationParentView.removeAllViews()
                        }
                    }
                }

                override fun onTick(millisUntilFinished: Long) {
                    try {
                        val current = index
                        if (current >= 0) {
                            // The cast and fly sit in their own try so that a failure on one tick
                            // does not stop later ticks.
                            val child = mViewBind.rltRedPackedAnimationParentView?.getChildAt(current) as ImageView
                            flyRedPacket(
                                mViewBind.rltRedPackedAnimationParentView,
                                child,
                                mViewBind.imgAccountNumber,
                                current
                            )
                            index--
                        }
                    } catch (e: Throwable) {
                        q.k("Pengphy", "class = HomeFragment,method = onTick " + e.message)
                    }
                }
            }.start()
        } catch (e: Exception) {
            q.i("Exception = " + e.message)
        }
    }

    /**
     * Plays the exit animation and hides the view only after it ends.
     */
    private fun hideRewardTips(view: View) {
        val animation = AnimationUtils.loadAnimation(activity, R.anim.fragment_home_reward_tips_anim_end)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                view.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        view.startAnimation(animation)
    }

    /**
     * Acts only on a non-empty code while tab_show_type is 3. The pending flag lets onLoginInfo
     * resume the WeChat check-in.
     */
    private fun onWxLoginCode(code: String?) {
        if (!TextUtils.isEmpty(code) && MmkvUtil.getInt("tab_show_type", 0) == 3) {
            wxLoginPending = true
            loginVm.wxLogin(code!!, false)
        }
    }

    /**
     * Shows the tip with the enter animation. Its end listener starts hideRewardTips, so one call
     * covers both enter and exit. The withdraw area is forced visible and tvPoint hidden, which
     * also removes the 80 dp shift in playRedPacketAnimation.
     */
    private fun showRewardTips(view: View, fromVideo: Boolean) {
        mViewBind.cslWithdrawLeft.visibility = View.VISIBLE
        mViewBind.tvPoint.visibility = View.GONE
        mViewBind.tvCurrentCashGain.textSize = 24.0f
        view.visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(activity, R.anim.fragment_home_reward_tips_anim)
        view.startAnimation(animation)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                hideRewardTips(view)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    /**
     * Task config is refreshed on every login result. Under tab_show_type 3, a user id that
     * differs from the stored uuid while the fragment is visible shows the re-login dialog and
     * stores the new login, clearing both pending flags so no check-in follows. Otherwise a WeChat
     * login is resumed before an Alipay one.
     */
    private fun onLoginInfo(info: UserLoginInfo) {
        taskVm.fetchTaskConfigNew()
        if (MmkvUtil.getInt("tab_show_type", 0) == 3) {
            val userInfoVo = info.userInfoVo
            if (!userInfoVo?.id?.toString().equals(MmkvUtil.getString("uuid")) && isVisible) {
                ReLoginOldAccountDialog(requireContext()).show()
                MmkvUtil.putObject("wx_login_info", info.userInfoVo)
                MmkvUtil.putInt("wx_degree", info.userLevel)
                MmkvUtil.putString("token", info.userInfoVo?.token)
                MmkvUtil.putString("uuid", info.userInfoVo?.id.toString())
                wxLoginPending = false
                alipayLoginPending = false
                return
            }
            if (wxLoginPending) {
                ToastUtils.v("微信登录成功")
                wxLoginPending = false
                requestCheckIn(checkInId, pendingTaskKey, false, 0, 2)
                return
            }
            if (alipayLoginPending) {
                ToastUtils.v("支付宝登录成功")
                alipayLoginPending = false
                requestCheckIn(checkInId, pendingTaskKey, false, 0, 1)
            }
        }
    }

    /**
     * Records the manual show type, then offers an Alipay login that resumes the check-in on
     * channel 1 with the stored checkInId.
     */
    private fun showAlipayLoginDialog(money: Double) {
        MmkvUtil.putString("dailycash_alipay_login_show_type", "手动")
        CheckInAlipayLoginDialog(requireContext(), money, object : CheckInAlipayLoginDialog.Listener {
            override fun onLogin() {
                requestCheckIn(checkInId, getPendingTaskKey(), false, 0, 1)
            }

            override fun onClose() {}
        }).show()
    }

    /**
     * Null events are ignored, so the grid keeps its last state.
     */
    private fun onAlipaySign(bean: AlipaySignBean?) {
        if (bean != null) {
            alipaySignBean = bean
            alipaySignBean?.let { showSignInData(it) }
        }
    }

    /**
     * Placement 124 is preloaded so it can play as soon as the user confirms. Confirming plays
     * that ad, shows the success dialog and refreshes sign info when that dialog is dismissed.
     */
    private fun showCheckInConfirmDialog(money: Double, userId: String) {
        preloadAd(124)
        CheckInConfirmDialog(requireContext(), money, object : CheckInConfirmDialog.Listener {
            override fun onConfirm(checked: Boolean) {
                SoundEffectPlayer.play(19)
                loadTaskAdByPlace(124, -999999, 0)
                val dialog = WithdrawSucDialog(
                    requireContext(),
                    money,
                    true,
                    Tab.HOME,
                    object : WithdrawSucDialog.Listener {})
                dialog.show()
                dialog.setOnDismissListener { homeVm.refreshSignInfo() }
                val `object` = JSONObject()
                `object`.put("round_type", "1")
                `object`.put("day_type", alipaySignBean?.receivedDays!!.toString())
                `object`.put("reward_type", "直接转账")
                `object`.put("transfer_type", "支付宝")
                `object`.put(
                    "reward_amount",
                    alipaySignBean?.dailyDetails?.get(alipaySignBean?.receivedDays!!)?.showMoney
                )
                `object`.put("reward_real_amount", money.toString())
                a.a_4.g("task_signin_success", `object`)
            }
        }).show()
    }

    /**
     * A positive rewardMoney is a direct transfer, confirmed on the channel in withdrawWay.
     * Otherwise a red-packet dialog offers rewardCash: receiving animates it now, and doubling
     * stores the amount in pendingCashBonus and plays placement 191. checkInFinished is posted for
     * any non-null result; a null result shows a toast and refreshes sign info.
     */
    private fun onCheckInResult(resp: CheckInResp?) {
        if (resp != null) {
            resp.rewardMoney
            if (resp.rewardMoney > 0.0) {
                if (withdrawWay == 1) {
                    showCheckInConfirmDialog(resp.rewardMoney, alipayUserId)
                } else {
                    showWithdrawConfirmDialog(resp.rewardMoney)
                }
            } else {
                pendingCashBonus = 0
                TaskSignInSuccessRedPacktDialog(
                    requireContext(),
                    resp.rewardCash.toDouble(),
                    object : TaskSignInSuccessRedPacktDialog.Listener {
                        override fun onReceive() {
                            showRewardTips(mViewBind.rewardCashView, false)
                            if (resp.rewardCash > 0) {
                                mViewBind.tvCurrentCashGain.visibility = View.VISIBLE
                                mViewBind.tvCurrentCashGain.text = "￥" + resp.rewardCash
                                playRedPacketAnimation()
                            } else {
                                mViewBind.tvCurrentCashGain.visibility = View.GONE
                            }
                            // The count-up waits 2.5 s so it starts about when the flying red
                            // packets finish. It runs from haveYuanbao to haveYuanbao +
                            // rewardCash, e.g. 1000 to 1300.
                            mViewBind.tvCurrentCashGain.postDelayed({
                                showTextIncreaseAnimation(
                                    haveYuanbao.toFloat(),
                                    haveYuanbao.toFloat() + resp.rewardCash,
                                    mViewBind.tvAccountNumber
                                )
                                userInfoVm.requestUserAccountInfo()
                            }, 2500L)
                            getEventViewModel().homeAction.value = 12
                            SoundEffectPlayer.play(5)
                            homeVm.refreshSignInfo()
                            val `object` = JSONObject()
                            `object`.put("round_type", "1")
                            `object`.put("day_type", alipaySignBean?.receivedDays!!.toString())
                            `object`.put("reward_type", "现金转账")
                            `object`.put("transfer_type", "")
                            `object`.put(
                                "reward_amount",
                                alipaySignBean?.dailyDetails?.get(alipaySignBean?.receivedDays!!)?.showMoney
                            )
                            `object`.put("reward_real_amount", resp.rewardCash.toDouble().toString())
                            a.a_4.g("task_signin_success", `object`)
                        }

                        override fun onDouble() {
                            // Placement 191 completes through reportAdReward. onAdReward keeps
                            // awaitingAdReward false for it, so the following videoReport animates
                            // and adds this bonus.
                            pendingCashBonus = resp.rewardCash.toDouble().toInt()
                            loadTaskAdByPlace(191, -99999, 0)
                        }
                    }).show()
                homeVm.refreshSignInfo()
            }
            getEventViewModel().checkInFinished.value = true
        } else {
            ToastUtils.v("已为您登录原账号，请重新提现")
            homeVm.refreshSignInfo()
        }
    }

    /**
     * Choosing Alipay switches to channel 1 at once. Choosing WeChat sets wxLoginPending and
     * starts the login, whose code comes back through the wxLoginCode event.
     */
    private fun showWxLoginDialog(money: Double) {
        CheckInWxLoginDialog(requireContext(), money, object : CheckInWxLoginDialog.Listener {
            override fun onAlipayLogin(confirmed: Boolean) {
                if (confirmed) {
                    withdrawWay = 1
                    requestCheckIn(checkInId, getPendingTaskKey(), false, 0, 1)
                }
            }

            override fun onWxLogin() {
                wxLoginPending = true
                WxLoginUtil.login(requireActivity())
            }
        }).show()
    }

    /**
     * Runs only while resumed and chooses the channel by amount and binding. For example, 0.3 with
     * WeChat unbound asks for a WeChat login, and 0.05 with Alipay unbound asks for an Alipay
     * login. 0.3 with WeChat bound withdraws to WeChat, and any other case, including zero, uses
     * Alipay.
     */
    private fun onCheckInPreview(resp: CheckInResp?) {
        if (resp != null && isResumed) {
            resp.rewardMoney
            if (resp.rewardMoney > 0.0) {
                val wxBound = MmkvUtil.getBoolean("is_bind_wx", false)
                val alipayBound = MmkvUtil.getBoolean("is_bind_alipay", false)
                if (!wxBound && resp.rewardMoney >= 0.1) {
                    showWxLoginDialog(resp.rewardMoney)
                    return
                }
                if (resp.rewardMoney < 0.1 && !alipayBound) {
                    showAlipayLoginDialog(resp.rewardMoney)
                    return
                }
                if (wxBound && resp.rewardMoney >= 0.1) {
                    requestCheckIn(checkInId, pendingTaskKey, false, 0, 2)
                } else {
                    requestCheckIn(checkInId, pendingTaskKey, false, 0, 1)
                }
            } else {
                requestCheckIn(checkInId, pendingTaskKey, false, 0, 1)
            }
        }
    }

    /**
     * WeChat counterpart of showCheckInConfirmDialog; it differs in the dialog class, the false
     * flag and the transfer_type value.
     */
    private fun showWithdrawConfirmDialog(money: Double) {
        preloadAd(124)
        WithdrawConfirmDialog(requireContext(), money, false, object : WithdrawConfirmDialog.Listener {
            override fun onConfirm(checked: Boolean) {
                SoundEffectPlayer.play(19)
                loadTaskAdByPlace(124, -999999, 0)
                val dialog = WithdrawSucDialog(
                    requireContext(),
                    money,
                    false,
                    Tab.HOME,
                    object : WithdrawSucDialog.Listener {})
                dialog.show()
                dialog.setOnDismissListener { homeVm.refreshSignInfo() }
                val `object` = JSONObject()
                `object`.put("round_type", "1")
                `object`.put("day_type", alipaySignBean?.receivedDays!!.toString())
                `object`.put("reward_type", "直接转账")
                `object`.put("transfer_type", "微信")
                `object`.put(
                    "reward_amount",
                    alipaySignBean?.dailyDetails?.get(alipaySignBean?.receivedDays!!)?.showMoney
                )
                `object`.put("reward_real_amount", money.toString())
                a.a_4.g("task_signin_success", `object`)
            }
        }).show()
    }

    /**
     * Shows slTopMenuTwo once scrollY reaches 350 px and hides it below that: 349 hides and 350
     * shows. It only switches between INVISIBLE and VISIBLE, so a GONE menu is left as it is.
     */
    private fun onScrollChanged(view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (scrollY >= 0 && scrollY < 350) {
            if (mViewBind.slTopMenuTwo.visibility == View.VISIBLE) {
                mViewBind.slTopMenuTwo.visibility = View.INVISIBLE
            }
        } else if (mViewBind.slTopMenuTwo.visibility == View.INVISIBLE) {
            mViewBind.slTopMenuTwo.visibility = View.VISIBLE
        }
    }

    /**
     * Doubling draws a new adRewardValue and plays placement 190. Closing plays placement 176 only
     * when it has a config. Posting chestOpened reaches onChestOpened, which starts the countdown
     * only when the fragment is not resumed.
     */
    private fun triggerChestReward() {
        DoubleTaskChestRewardDialog(requireContext(), 50000.0, object : DoubleTaskChestRewardDialog.Listener {
            override fun onDouble() {
                adRewardValue = AppHelper.getRedPacketNumber()
                loadTaskAdByPlace(190, -99999, 0)
            }

            override fun onClose() {
                if (ConfigUtils.getInstance().getAdConfig(176) != null) {
                    loadTaskAdByPlace(176, -9999, 0)
                }
            }
        }).show()
        val `object` = JSONObject()
        a.a_4.g("task_box_show", `object`)
        getEventViewModel().chestOpened.value = true
    }

    /**
     * The first item's progress seeds rightAnswerCount; an empty list leaves it unchanged.
     */
    private fun onTaskListChanged(list: List<TaskConfigNewListBean>) {
        q.i("Pengphy", "class = NewTaskFragment,method = createObserver " + list)
        if (list.size > 0) {
            rightAnswerCount = list[0].progress
        }
        taskAdapter.c0(list)
        sortTaskList()
    }

    /**
     * Doubling reports with scene 2, then plays a second ad. A chest reward (placement 190)
     * continues with placement 132, and anything else with placement 76 under adRequestCode and
     * position 4; AdShowCallback passes that 4 to reportAdReward. Closing posts the stored
     * videoReport again so the balance animation runs.
     */
    private fun showDoubleRewardDialog(reward: AdRewardResponse) {
        adRewardValue = AppHelper.getRedPacketNumber()
        DoubleTaskRewardDialog(requireContext(), adRewardValue, reward.yuanBao, object : DoubleTaskRewardDialog.Listener {
            override fun onDouble() {
                adRewardValue = AppHelper.getRedPacketNumber()
                homeVm.reportVideoReward(adRewardValue, reward.yuanBao, currentYuanbao, 2, false)
                if (reward.adPlace == 190) {
                    loadTaskAdByPlace(132, -99999, 0)
                } else {
                    loadTaskAdByPlace(76, adRequestCode, 4)
                }
                YoYoApplication.getInstance().setHomePress(HomePress.ad_double)
                ReportUtils.reportEvent(AnalyticsEvents.DOUBLE_REWARD_CLICK)
            }

            override fun onClose() {
                homeVm.videoReport.value = videoReport
            }
        }).show()
        MmkvUtil.putString("currency_double_click_type", "任务领钱")
    }

    /**
     * The stored time defaults to now, so a first run counts as today. If the stored time falls on
     * another day, the daily counter resets to 0. The time is then stamped with now before the
     * entrance is redrawn.
     */
    private fun onTaskTemplateLoaded(bean: TaskTemplateNewBean?) {
        q.i("Pengphy", "class = NewTaskFragment,method = createObserver " + bean)
        if (bean != null) {
            videoTaskEnabled = bean.videoTaskSwitch == 1
            dailyVideoMax = bean.dailyVideoShowNumMax
            if (!TimeUtils.isToday(
                    MmkvUtil.getLong("today_watch_videos_reward_time", ConfigUtils.currentTimeMillis())
                )
            ) {
                q.i("Pengphy", "class = NewTaskFragment,method = updateDailyRewardEntrance is not today")
                MmkvUtil.putInt("today_watch_videos_reward_number", 0)
            }
            MmkvUtil.putLong("today_watch_videos_reward_time", ConfigUtils.currentTimeMillis())
            refreshVideoRewardEntrance()
            updateHeadView(bean.todayProgressSwitch == 1, bean.dailyCashSwitch == 1)
        }
    }

    /**
     * Animates from the balance before the reward to the balance after it: haveYuanBao 2000 and
     * cashAmount 200 count from 1800 to 2000 after 2.5 s.
     */
    private fun onTaskReported(bean: TaskReportBean) {
        showRewardTips(mViewBind.rewardCashView, false)
        playRedPacketAnimation()
        SoundEffectPlayer.play(0)
        SoundEffectPlayer.play(5)
        mViewBind.tvCurrentCashGain.text = "+" + bean.cashAmount
        getEventViewModel().homeAction.value = 12
        haveYuanbao = bean.haveYuanBao
        mViewBind.tvCurrentCashGain.postDelayed({
            showTextIncreaseAnimation(
                (bean.haveYuanBao - bean.cashAmount).toFloat(),
                bean.haveYuanBao.toFloat(),
                mViewBind.tvAccountNumber
            )
        }, 2500L)
        ReportUtils.reportEvent(AnalyticsEvents.TASK_REWARD_SUCCESS)
        val `object` = JSONObject()
        `object`.put("reward_amount", bean.cashAmount.toString())
        `object`.put("task_type", taskAdapter.x()[currentTaskPosition].taskTitle)
        a.a_4.g("daily_task_success", `object`)
    }

    /**
     * Counts linearly over one second, writing each frame to the text view, tvAccountNumber and
     * both 元 labels. At the end it posts currentCash, which this fragment also observes.
     * onCurrentCash then resets the stored baselines to the final amount and requests fresh
     * account info.
     */
    private fun showTextIncreaseAnimation(from: Float, to: Float, textView: TextView) {
        textView.clearAnimation()
        val animator = ValueAnimator.ofFloat(from, to)
        animator.duration = 1000L
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue.toString().toDouble()
            q.i("Pengphy", "class = HomeFragment,method = showTextIncreaseAnimation " + value)
            textView.text = value.toString()
            mViewBind.tvAccountNumber.text = value.toString()
            val yuan = value / 10000.0
            mViewBind.tvWithdrawLeft.text = TextUtil.formatTwoDecimalsFloor(yuan) + "元"
            mViewBind.tvWithdrawLeftTwo.text = TextUtil.formatTwoDecimalsFloor(yuan) + "元"
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                q.i("Pengphy", "class = HomeFragment,method = showTextIncreaseAnimation onAnimationEnd")
                haveYuanbao = to.toInt()
                getEventViewModel().currentCash.value =
                    CurrentCashBean(TextUtil.formatTwoDecimalsFloor(to.toDouble()).toDouble(), true)
                userInfoVm.requestUserAccountInfo()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })
        animator.start()
    }

    private fun onChestOpened() {
        if (!isResumed) {
            waitCountDown()
        }
    }

    private fun onRefreshUserInfo() {
        userInfoVm.requestUserAccountInfo()
    }

    /**
     * The header and daySpeed follow showProgress. The sign-in label is shown only when the
     * alipayActivitySwitch flag (default true) and showDailyCash are both set, and is hidden when
     * showProgress is false.
     */
    private fun updateHeadView(showProgress: Boolean, showDailyCash: Boolean) {
        mViewBind.daySpeed.visibleOrGone(showProgress)
        if (showProgress) {
            mViewBind.shapeCslHeadView.visibleOrGone(showProgress)
            if (MmkvUtil.getBoolean("alipayActivitySwitch", true) && showDailyCash) {
                mViewBind.tvSignIn.visibility = View.VISIBLE
            }
        } else {
            mViewBind.shapeCslHeadView.visibleOrGone(false)
            mViewBind.tvSignIn.visibleOrGone(false)
        }
    }

    /**
     * Rewards of zero yuanBao are stored but not reported. For the listed placements, scene 4 is
     * reported with the balance before the reward and leaves awaitingAdReward false, so the next
     * videoReport animates. Other scenes set awaitingAdReward so the next videoReport opens a
     * dialog, except placement 191, which also animates.
     */
    private fun onAdReward(reward: AdRewardResponse) {
        pendingAdReward = reward
        awaitingAdReward = false
        if (reward.yuanBao != 0) {
            // With userHaveYuanBaoNum 1200 and currentYuanbao 1000 this shows "+200".
            mViewBind.tvCurrentYuanbaoGain.text = "+" + (reward.userHaveYuanBaoNum - currentYuanbao)
            if (reward.adPlace == 7 || reward.adPlace == 76 || reward.adPlace == 130 || reward.adPlace == 190
                || reward.adPlace == 131 || reward.adPlace == 132 || reward.adPlace == 22 || reward.adPlace == 191
            ) {
                if (reward.scene == 4) {
                    adRewardValue = AppHelper.getRedPacketNumber()
                    homeVm.reportVideoReward(
                        adRewardValue,
                        reward.yuanBao,
                        reward.userHaveYuanBaoNum - reward.yuanBao,
                        4
                    )
                } else {
                    awaitingAdReward = true
                    if (reward.adPlace == 191) {
                        awaitingAdReward = false
                    }
                    homeVm.reportVideoReward(adRewardValue, reward.yuanBao, currentYuanbao, 3)
                }
            }
        }
    }

    /**
     * The shown amount is the reported balance minus haveYuanbao, so 1500 against 1000 shows 500.
     * Closing posts the stored report again and, when placement 174 has a config, plays it after
     * 2.5 s. Doubling reports with scene 2 and plays placement 131 under adRequestCode and
     * position 4.
     */
    private fun showTodayRewardDialog(reward: AdRewardResponse?) {
        val amount = (videoReport?.userHaveYuanbao!! - haveYuanbao).toDouble()
        DoubleTaskTodayRewardDialog(requireContext(), amount, object : DoubleTaskTodayRewardDialog.Listener {
            override fun onClose(byCloseButton: Boolean) {
                if (ConfigUtils.getInstance().getAdConfig(174) != null) {
                    DelayUtils.timer(2500L).subscribe({ loadTaskAdByPlace(174, -99999, 0) }, { })
                }
                homeVm.videoReport.value = videoReport
                if (byCloseButton) {
                    val `object` = JSONObject()
                    `object`.put("sign_date", signDate)
                    `object`.put("click_type", "关闭")
                    a.a_4.g("task_login_click", `object`)
                } else {
                    val `object` = JSONObject()
                    `object`.put("sign_date", signDate)
                    `object`.put("click_type", "放弃按钮")
                    a.a_4.g("task_login_click", `object`)
                }
            }

            override fun onDouble() {
                adRewardValue = AppHelper.getRedPacketNumber()
                homeVm.reportVideoReward(adRewardValue, reward?.yuanBao, currentYuanbao, 2, false)
                loadTaskAdByPlace(131, adRequestCode, 4)
                val `object` = JSONObject()
                `object`.put("sign_date", signDate)
                `object`.put("click_type", "翻倍按钮")
                a.a_4.g("task_login_click", `object`)
            }
        }).show()
        val `object` = JSONObject()
        `object`.put("sign_date", signDate)
        a.a_4.g("task_login_show", `object`)
    }

    /**
     * Animates translationX and translationY over 1180 ms from the on-screen coordinates of the
     * moving view to those of the target. Each view hides when done. Index 0 is launched last, so
     * its end hides the whole container.
     */
    private fun flyRedPacket(layout: RelativeLayout, view: ImageView, target: ImageView, index: Int) {
        layout.visibility = View.VISIBLE
        val start = getViewLocation(view)!!
        val end = getViewLocation(target)!!
        val animatorX = ObjectAnimator.ofFloat(view, "translationX", start[0].toFloat(), end[0].toFloat())
        animatorX.duration = 1180L
        val animatorY = ObjectAnimator.ofFloat(view, "translationY", start[1].toFloat(), end[1].toFloat())
        animatorY.duration = 1180L
        val set = AnimatorSet()
        set.playTogether(animatorX, animatorY)
        set.start()
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                view.visibility = View.GONE
                if (index == 0) {
                    layout.visibility = View.GONE
                }
            }
        })
    }

    /**
     * The title shows the remaining count in red, e.g. max 5 with 2 watched gives 3. With a
     * positive max, the progress bar (max 1) and the button background switch between ready and
     * complete states.
     */
    private fun refreshVideoRewardEntrance() {
        if (videoTaskEnabled) {
            mViewBind.shapeCslVideoReward.visibility = View.VISIBLE
            val watchedCount = MmkvUtil.getInt("today_watch_videos_reward_number", 0)
            val title = "看视频得红包(今日剩" + (dailyVideoMax - watchedCount) + "次)"
            mViewBind.tvDayTask.text = HighlightTextUtils.highlightText(
                title,
                (dailyVideoMax - watchedCount).toString(),
                Color.parseColor("#F9272E")
            )
            if (dailyVideoMax > 0 && watchedCount >= 0) {
                mViewBind.progressVideoNumber.max = 1
                if (watchedCount >= dailyVideoMax) {
                    mViewBind.tvPoint.gone()
                    mViewBind.ivPlay.gone()
                    mViewBind.progressVideoNumber.progress = 0
                    mViewBind.llYuanbao.setBackgroundResource(R.drawable.btn_task_recive_video_complete)
                } else {
                    mViewBind.progressVideoNumber.progress = 1
                    mViewBind.tvPoint.visible()
                    mViewBind.daySpeed.text = ""
                    mViewBind.llYuanbao.setBackgroundResource(R.drawable.btn_task_recive_video_only)
                }
                mViewBind.tvVideoNumber.text = "1/1"
            }
        } else {
            mViewBind.shapeCslVideoReward.visibility = View.GONE
        }
    }

    /**
     * Any running countdown is cancelled first. No stored open time shows the chest ready.
     * Otherwise the target is the stored next time, or the open time plus one minute, which is
     * then stored. An open at 10:00:00 gives 10:01:00, shown as "0分45秒" with 45 s left.
     */
    private fun waitCountDown() {
        if (waitCountDownJob != null) {
            waitCountDownJob?.cancel()
            waitCountDownJob = null
        }
        val chestTime = MmkvUtil.getLong("task_chest_receive_time", 0L)
        if (chestTime == 0L) {
            mViewBind.pagChest.visibility = View.VISIBLE
            mViewBind.llChest.visibility = View.GONE
            mViewBind.tvOpenChest.text = "开宝箱"
            return
        }
        val nextTime = MmkvUtil.getLong("task_next_chest_receive_time", 0L)
        val remainingSeconds: Long
        if (nextTime == 0L) {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = chestTime
            calendar.add(Calendar.MINUTE, 1)
            val nextMillis = calendar.timeInMillis
            MmkvUtil.putLong("task_next_chest_receive_time", nextMillis)
            remainingSeconds = DateTimeUtils.getSecondsUntil(nextMillis)
        } else {
            remainingSeconds = DateTimeUtils.getSecondsUntil(nextTime)
        }
        if (remainingSeconds <= 0L) {
            mViewBind.pagChest.visibility = View.VISIBLE
            mViewBind.llChest.visibility = View.GONE
            mViewBind.tvOpenChest.text = "开宝箱"
            // Clearing the next-open time makes the next call recompute it from
            // task_chest_receive_time.
            MmkvUtil.putInt("task_next_chest_receive_time", 0)
        } else {
            mViewBind.pagChest.visibility = View.INVISIBLE
            mViewBind.llChest.visibility = View.VISIBLE
            // The tick callback splits seconds into minutes and seconds, so 75 shows "1分15秒". The
            // finish callback restores the ready chest and clears the stored next time.
            waitCountDownJob = TimeUtil.countDown(remainingSeconds.toInt(), { seconds: Int ->
                val minutes = seconds / 60
                val secs = seconds % 60
                mViewBind.tvOpenChest.text = minutes.toString() + "分" + secs + "秒"
            }, {
                mViewBind.pagChest.visibility = View.VISIBLE
                mViewBind.llChest.visibility = View.GONE
                mViewBind.tvOpenChest.text = "开宝箱"
                MmkvUtil.putInt("task_next_chest_receive_time", 0)
            })
        }
    }

    /**
     * Uses screen coordinates, while playRedPacketAnimation places the images with window
     * coordinates.
     */
    private fun getViewLocation(view: View): IntArray? {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location
    }

    /**
     * For every entry with tabType 3, tab17IsShowSuspensionIcon1 == 1 shows the chest and starts
     * its countdown, and any other value hides the chest. A missing config leaves the chest as
     * laid out. Home config is requested in every case.
     */
    private fun initTabConfig() {
        val config = MmkvUtil.getObject("tabCofig", TabConfig::class.java)
        if (config != null) {
            config.tabConfig.forEachIndexed { _, bean ->
                if (bean.tabType == 3) {
                    if (bean.tab17IsShowSuspensionIcon1 == 1) {
                        mViewBind.llChest.visibility = View.VISIBLE
                        waitCountDown()
                    } else {
                        mViewBind.llChest.visibility = View.GONE
                    }
                }
            }
        }
        homeVm.loadHomeConfig()
    }

    /**
     * Acts only on the button view and when TimeUtil.canClick returns true. Status 3 shows a
     * toast. Status 2 claims the task, through an ad when adRequest is 1 or directly otherwise.
     * Any other status navigates by taskType. The event name uses a 1-based position, so position
     * 0 reports getbtn1.
     */
    private fun onTaskItemChildClick(view: View, position: Int) {
        if (view.id == R.id.sll_go_answer) {
            currentTaskPosition = position
            if (TimeUtil.canClick()) {
                ReportUtils.reportEvent("new_tab_task_every_day_getbtn" + (position + 1) + "_click")
                if (taskAdapter.x()[position].status == 3) {
                    ToastUtils.v("该任务已完成，请尝试其他任务")
                    return
                }
                SoundEffectPlayer.play(4)
                if (taskAdapter.x()[position].status == 2) {
                    val `object` = JSONObject()
                    `object`.put("click_type", "每日任务领取按钮")
                    a.a_4.g("tab_task_click", `object`)
                    ReportUtils.reportEvent(AnalyticsEvents.TASK_RECEIVE_CLICK)
                    if (taskAdapter.x()[position].adRequest == 1) {
                        receiveTaskWithAd(taskAdapter.x()[position])
                    } else {
                        taskVm.receiveTask(taskAdapter.x()[position].id)
                    }
                    trackParams["answerNum"] = taskAdapter.x()[position].progress.toString()
                    val clickObject = JSONObject()
                    clickObject.put("click_type", "领取")
                    clickObject.put("task_type", taskAdapter.x()[position].taskTitle)
                    a.a_4.g("daily_task_click", clickObject)
                } else {
                    val `object` = JSONObject()
                    `object`.put("click_type", "每日任务去完成按钮")
                    a.a_4.g("tab_task_click", `object`)
                    val clickObject = JSONObject()
                    clickObject.put("click_type", "去完成")
                    clickObject.put("task_type", taskAdapter.x()[position].taskTitle)
                    a.a_4.g("daily_task_click", clickObject)
                    ReportUtils.reportEvent(AnalyticsEvents.TASK_GO_CLICK)
                    // Types 1 to 4 go to HOME with taskJumpType set. Type 5 goes to VIDEO, 6 to
                    // MINE with a config refresh, 7 and 8 to SHORTVIDEO with a refresh, 10 to
                    // SHORTVIDEO17, and every other type to HOME.
                    when (taskAdapter.x()[position].taskType) {
                        1 -> {
                            q.i("Pengphy", "class = NewTaskFragment,method = initView 今日答对题数")
                            getEventViewModel().taskJumpType.value = 1
                            getEventViewModel().switchTab.value = Tab.HOME
                        }

                        2 -> {
                            q.i("Pengphy", "class = NewTaskFragment,method = initView 点击'微信提现'活动入口")
                            getEventViewModel().taskJumpType.value = 2
                            getEventViewModel().switchTab.value = Tab.HOME
                        }

                        3 -> {
                            q.i("Pengphy", "class = NewTaskFragment,method = initView 完成支付宝签到")
                            getEventViewModel().taskJumpType.value = 3
                            getEventViewModel().switchTab.value = Tab.HOME
                        }

                        4 -> {
                            q.i("Pengphy", "class = NewTaskFragment,method = initView 点击元宝活动入口")
                            getEventViewModel().taskJumpType.value = 4
                            getEventViewModel().switchTab.value = Tab.HOME
                        }

                        5 -> {
                            q.i("Pengphy", "class = NewTaskFragment,method = initView 点击转圈红包'全部获取'按钮")
                            getEventViewModel().taskJumpType.value = 5
                            getEventViewModel().switchTab.value = Tab.VIDEO
                        }

                        6 -> {
                            q.i("Pengphy", "class = NewTaskFragment,method = initView 完成元宝提现")
                            getEventViewModel().taskJumpType.value = 6
                            getEventViewModel().switchTab.value = Tab.MINE
                            getEventViewModel().refreshTaskConfig.value = true
                        }

                        7 -> {
                            getEventViewModel().switchTab.value = Tab.SHORTVIDEO
                            getEventViewModel().refreshTaskConfig.value = true
                        }

                        8 -> {
                            getEventViewModel().switchTab.value = Tab.SHORTVIDEO
                            getEventViewModel().refreshTaskConfig.value = true
                        }

                        10 -> {
                            getEventViewModel().switchTab.value = Tab.SHORTVIDEO17
                            getEventViewModel().refreshShortVideo17.value = true
                        }

                        else -> {
                            getEventViewModel().switchTab.value = Tab.HOME
                        }
                    }
                }
            }
        }
    }

    /**
     * Unfinished items are sorted by status, highest first, and finished items (status 3) follow
     * in their original order. Kotlin's sortedWith is stable, so statuses [1, 3, 2, 0] become [2,
     * 1, 0, 3].
     */
    fun sortTaskList() {
        val unfinished = taskAdapter.x().filter { it.status != 3 }
        val finished = taskAdapter.x().filter { it.status == 3 }
        val list = unfinished.sortedWith(compareByDescending<TaskConfigNewListBean> { it.status }) + finished
        // The first claimable or in-progress task gets the hand guide animation
        val first = list.firstOrNull { it.status == 2 || it.status == 1 }
        first?.showHandAnimator = true
        taskAdapter.c0(list)
        taskAdapter.notifyDataSetChanged()
    }

    fun getPendingTaskKey(): String {
        return this.pendingTaskKey
    }

    /**
     * Cancels the chest countdown so it stops writing to the view after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        waitCountDownJob?.cancel()
        waitCountDownJob = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        q.i("Pengphy", "class = TaskFragment,method = onHiddenChanged222 " + hidden)
        super.onHiddenChanged(hidden)
    }

    /**
     * Each resume refetches the task config, syncs rightAnswerCount with the last answer count
     * when that count is positive, redraws the video entry from the stored counter and requests
     * account info. The sign-in label becomes INVISIBLE when alipayActivitySwitch is off.
     */
    override fun onResume() {
        super.onResume()
        if (mViewBind.cslWithdrawLeft.visibility == View.VISIBLE) {
            ReportUtils.reportEvent("new_tab_task_redbag_show")
        }
        q.i(
            "Pengphy",
            "class = TaskFragment,method = onHiddenChanged333 " + rightAnswerCount + ",currentNumb = " + currentNumber + " "
        )
        val `object` = JSONObject()
        a.a_4.g("tab_task_show", `object`)
        if (!MmkvUtil.getBoolean("alipayActivitySwitch", true)) {
            mViewBind.tvSignIn.visibility = View.INVISIBLE
        }
        taskVm.fetchTaskConfigNew()
        if (currentNumber > 0) {
            if (rightAnswerCount != currentNumber) {
                q.i(
                    "Pengphy",
                    "class = TaskFragment,method = onHiddenChanged444 " + rightAnswerCount + ",currentNumb = " + currentNumber + " "
                )
                rightAnswerCount = currentNumber
            }
        }
        refreshVideoRewardEntrance()
        userInfoVm.requestUserAccountInfo()
        MmkvUtil.putString("home_click_type", "任务tab")
        YoYoApplication.getInstance().setHomePress(HomePress.home_click)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        q.i("Pengphy", "class = TaskFragment,method = onHiddenChanged111 " + isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * The task adapter is built around taskConfigList. The lambda given to e0 passes the view and
     * position to onTaskItemChildClick, whose first check is for R.id.sll_go_answer.
     */
    override fun initView(savedInstanceState: Bundle?) {
        this.taskConfigList = ArrayList()
        this.taskConfigList!!.clear()

        this.progressList = ArrayList()
        this.progressList!!.clear()

        TaskTodayProgressAdapter(progressList!!)

        this.taskAdapter = TaskReceiveAdapter3(this.taskConfigList!!)
        mViewBind.recyclerViewTask.init(LinearLayoutManager(context), taskAdapter)
        taskAdapter.j(R.id.sll_go_answer)

        taskAdapter.e0 { _, view, position -> onTaskItemChildClick(view, position) }
    }

    /**
     * Loads both the task list and the sign-in state.
     */
    override fun lazyLoadData() {
        taskVm.fetchTaskConfigNew()

        homeVm.refreshSignInfo()
    }

    private fun showYuanbaoGain(amount: Int) {}

    override fun lazyLoadTime(): Long {
        return 50L
    }

    /**
     * Same claim logic as the anonymous grid listener in showSignInData: nothing once received, a
     * cash dialog for rewardType 1, otherwise an Alipay check-in. Because it is nested, it can
     * call the private requestCheckIn and read pendingTaskKey.
     */
    class CheckInItemClickListener(
        private val bean: AlipaySignBean,
        private val fragment: NewTaskNmhjCheckInFragment
    ) : TaskCheckInAdapter.OnCheckInClickListener {
        override fun onCheckInClick(position: Int) {
            if (bean.isReceived) return
            if (bean.rewardType == 1) {
                val taskCashSignListener =
                    SignInCashDialogListener(fragment, bean)

                TaskSignInSuccessCashDialog(
                    fragment.requireContext(),
                    bean.dailyDetails[bean.receivedDays].showMoney,
                    bean.dailyDetails[bean.receivedDays].showCopywriting,
                    taskCashSignListener
                ).show()
                JSONObject().apply {
                    put("round_type", "1")
                    put("day_type", (bean.receivedDays + 1).toString())
                    put("reward_type", "直接转账")
                    put("reward_amount", bean.dailyDetails[bean.receivedDays].showMoney)
                }.also {
                    a.a.g("task_signin_show", it)
                }
            } else {
                fragment.requestCheckIn(bean.id, fragment.pendingTaskKey, false, 0, 1)
            }
        }

        /**
         * onSignInRetry only builds the "不了谢谢" click JSON. onWithdraw repeats the cash dialog's
         * doubling path: it stores the sign-in id and plays placement 192.
         */
        class SignInCashDialogListener(
            private val fragment: NewTaskNmhjCheckInFragment,
            private val bean: AlipaySignBean
        ) : TaskSignInSuccessCashDialog.SignInListener {
            override fun onSignInRetry() {
                JSONObject().apply {
                    put("click_type", "不了谢谢")
                    put("round_type", "1")
                    put("day_type", (bean.receivedDays + 1).toString())
                    put("reward_type", "直接转账")
                    put("reward_amount", bean.dailyDetails[bean.receivedDays].showMoney)
                }.also {
                    a.a.g("task_signin_click", it)
                }
            }

            override fun onWithdraw() {
                fragment.currentTaskId = bean.id
                fragment.loadTaskAdByPlace(192, -9999, 0)
                JSONObject().apply {
                    put("click_type", "翻倍按钮")
                    put("round_type", "1")
                    put("day_type", (bean.receivedDays + 1).toString())
                    put("reward_type", "直接转账")
                    put("reward_amount", bean.dailyDetails[bean.receivedDays].showMoney)
                }.also {
                    a.a.g("task_signin_click", it)
                }
            }
        }


    }

    /**
     * Sends the user to HOME and posts dailyCashEntryClick so another screen can open the daily
     * cash entry.
     */
    private val cashEntryClickListener: (View) -> Unit = {
        LogUtils.i("TaskLog","class = NewTaskFragment,method = createObserver 签到领现金入口")
        getEventViewModel().switchTab().value = Tab.HOME
        getEventViewModel().dailyCashEntryClick().value = true
        JSONObject().apply {
            put("click_type", "每日现金")
        }.also {
            a.a.g("tab_task_click", it)
        }
    }

    /**
     * Stores the source label in WITHDRAWL_DIALOG_SHOW_TYPE before posting withdrawDialogShow, so
     * the value is already saved when the dialog is requested.
     */
    private val withdrawTabClickListener: (View) -> Unit = {
        JSONObject().apply {
            put("page_source", "任务tab页")
        }.also {
            a.a.g("withdrawal_page_show", it)
        }
        MmkvUtil.instance.putString(
            "WITHDRAWL_DIALOG_SHOW_TYPE", "任务tab页"
        )
        getEventViewModel().withdrawDialogShow().value = true
        JSONObject().apply {
            put("click_type", "提现")
        }.also {
            a.a.g("tab_task_click", it)
        }

        SoundEffectPlayer.play(4)

    }

    /**
     * Orders by status, highest first, the same key sortTaskList uses: a status-2 item sorts
     * before a status-1 item.
     */
    class StatusComparator : Comparator<TaskConfigNewListBean> {
        override fun compare(o1: TaskConfigNewListBean, o2: TaskConfigNewListBean): Int {
            return compareValues(o2.status, o1.status)
        }
    }

    /**
     * taskId is both the config's currentOnlyTag and the callback's requestCode; AdShowCallback
     * uses it to tell the daily video ad from task ads. position is forwarded to reportAdReward.
     */
    private fun loadTaskAdByPlace(place: Int, taskId: Int, position: Int) {
        AdUtils.getTaskAd(
            requireContext(),
            place,
            AdRewaredConfig().apply {
                currentOnlyTag = taskId
            },
            AdShowCallback(taskId, this@NewTaskNmhjCheckInFragment, position)
        )
    }

    /**
     * Performs the same steps as withdrawTabClickListener.
     */
    private val withdrawTabClickListenerAlt: (View) -> Unit = {
        JSONObject().apply {
            put("page_source", "任务tab页")
        }.also {
            a.a.g("withdrawal_page_show", it)
        }
        MmkvUtil.instance.putString(
            "WITHDRAWL_DIALOG_SHOW_TYPE", "任务tab页"
        )
        getEventViewModel().withdrawDialogShow().value = true
        JSONObject().apply {
            put("click_type", "提现")
        }.also {
            a.a.g("tab_task_click", it)
        }

        SoundEffectPlayer.play(4)
    }

    /**
     * Keeps the tip on screen for 1.8 s after the enter animation before starting the exit
     * animation.
     */
    class DelayedHideAnimationListener(
        private val view: View,
        private val fragment: NewTaskNmhjCheckInFragment
    ) : Animation.AnimationListener {
        override fun onAnimationEnd(animation: Animation?) {
            view.postDelayed({
                fragment.hideRewardTips(view)
            }, 1800L)
        }

        override fun onAnimationStart(animation: Animation?) {
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }
    }

    class AnimationHideListener(private val view: View) : Animation.AnimationListener {
        override fun onAnimationEnd(animation: Animation?) {
            view.visibility = View.GONE
        }

        override fun onAnimationStart(animation: Animation?) {
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }
    }

    /**
     * Removes the view from its parent only when flag is 0; a null layout is skipped.
     */
    class RemoveViewOnEndListener(
        private val flag: Int,
        private val layout: RelativeLayout?,
        private val view: ImageView
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            if (flag == 0) {
                layout?.removeView(view)
            }
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    /**
     * Routes a finished ad by its placement. Ads that were not completed do nothing beyond the
     * foreground check.
     */
    class AdShowCallback(
        private val requestCode: Int,
        private val fragment: NewTaskNmhjCheckInFragment,
        private val position: Int
    ) : AdUtils.ShowCallback {
        override fun onShow() {
            LogUtils.i("TaskLog","class = TaskFragment,method =showAd adShow")
            val text = "观看广告后\n奖励到账"
            val str = TextUtil.instance.highlightTextWithSize(text, "奖励到账", "#f9d622", 24)
            CenterToastUtils.showToast(null, str,7)
        }

        override fun onFail(errMsg: String) {
            LogUtils.i("TaskLog","class = TaskFragment,method =showAd adShowFailed $errMsg")
        }

        override fun onClose(ecpmBean: EcpmBean, isComplete: Boolean) {
            LogUtils.i("TaskLog","class = TaskFragment,method =showAd adClose $isComplete")

            // Brings the app back to the front if it is in the background when the ad closes,
            // before any reward handling.
            if(!AppHelper.isAppInForeground(YoYoApplication.instance.applicationContext)){
                AppHelper.bringAppToFront(YoYoApplication.instance.applicationContext)
            }
            if (isComplete) {
                if (ecpmBean.adPlacement == 7 || ecpmBean.adPlacement == 76) {
                    LogUtils.i("TaskLog","class = NewTaskFragment,method = today reward1112")
                    // A matching code means the daily video ad: it reports the reward, increments
                    // the stored daily counter and reports taskAdFinish. Any other code is a task
                    // id, which is reported through taskVm and stored as currentTaskId.
                    if (requestCode == fragment.adRequestCode) {
                        fragment.homeVm.reportAdReward(ecpmBean, position)
                        MmkvUtil.instance.putInt(
                            "today_watch_videos_reward_number",
                            MmkvUtil.instance.getInt("today_watch_videos_reward_number", 0) + 1
                        )
                        ReportUtils.reportEvent(AnalyticsEvents.taskAdFinish)
                    } else {
                        fragment.taskVm.reportTask(requestCode)
                        fragment.currentTaskId = requestCode
                    }
                } else if (ecpmBean.adPlacement == 22
                    || ecpmBean.adPlacement == 131
                    || ecpmBean.adPlacement == 132
                    || ecpmBean.adPlacement == 191
                ) {
                    fragment.homeVm.reportAdReward(ecpmBean, position)
                } else if (ecpmBean.adPlacement == 192) {
                    val currentInfo = fragment.alipaySignBean
                    if (currentInfo != null && currentInfo.rewardType == 1) {
                        fragment.homeVm.alipaySign(fragment.currentTaskId, 0)
                    } else {
                        fragment.requestCheckIn(fragment.currentTaskId, fragment.pendingTaskKey, false, 0, 1)
                    }
                } else if (ecpmBean.adPlacement == 19 || ecpmBean.adPlacement == 190) {
                    fragment.homeVm.reportEcpm(ecpmBean)
                }
                else if (ecpmBean.adPlacement == 130) {
                    if(fragment.lastAdPlace == 1){
                        MmkvUtil.instance.putInt("TODAY_CURRENT_RECIVE_MORNING", 0)
                    }else if(fragment.lastAdPlace == 2){
                        MmkvUtil.instance.putInt("TODAY_CURRENT_RECIVE_NOON", 0)
                    }else if(fragment.lastAdPlace == 3){
                        MmkvUtil.instance.putInt("TODAY_CURRENT_RECIVE_night", 0)
                    }
                    // Records which slot was reset, even when lastAdPlace is 0 and no slot key was
                    // cleared.
                    MmkvUtil.instance.putInt("Today_current_Recive_Time",fragment.lastAdPlace)
                    fragment.homeVm.reportAdReward(ecpmBean, position)
                }
            }
        }

        override fun onClick() {
            LogUtils.i("TaskLog","class = TaskFragment,method =showAd adClick")
        }

        override fun onReward(ecpmBean: EcpmBean) {
            LogUtils.i("TaskLog","class = TaskFragment,method =showAd adRewardVerify")
        }
    }


    /**
     * onPaymentDone does nothing; WithdrawSucNoopListener below does the same.
     */
    class WithdrawSucNoopListenerAlt : WithdrawSucDialog.WithdrawSucCallback {
        override fun onPaymentDone() = Unit
    }

    class WithdrawSucNoopListener : WithdrawSucDialog.WithdrawSucCallback {
        override fun onPaymentDone() = Unit
    }
}
