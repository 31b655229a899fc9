/*
 * Runs the task tab, driving RequestTaskViewModel2, RequestHomeViewModel and RequestUserInfoModel
 * and reacting to their LiveData and to shared events from getEventViewModel(). It loads the task
 * list, the task template, the account balance and the morning, noon and evening daily tasks. Many
 * claims go through a rewarded ad: loadAdWithConfig records the task id when the ad rewards, and
 * the adReward observer reports the result. The videoReport observer then either opens a
 * double-reward dialog picked by rewardType or plays the red-packet fly-in and the balance
 * count-up. The steps share state through fields such as rewardType, pendingAdReward,
 * adRewardResponse, videoReport, lastYuanBao and yuanBaoBalance, and through MMKV keys for daily
 * counters, slot claim flags and chest timing. The chest icon opens at most once a minute and
 * shows a coroutine countdown until it can open again.
 */
package com.zenvora.nmhj.ui.fragment.task

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import cn.thinkingdata.analytics.api.a

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.elvetor.ad.utils.TimeUtils
import com.elvetor.yyplat.util.DimenUtil
import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.app.base.BaseFragment1
import com.zenvora.nmhj.app.ext.setupRecyclerView
import com.zenvora.nmhj.app.getEventViewModel
import com.zenvora.nmhj.app.util.AppHelper
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.app.util.TimeUtil
import com.zenvora.nmhj.app.util.ViewAnimator
import com.zenvora.nmhj.commonfunction.notification.DateTimeUtils
import com.zenvora.nmhj.data.model.bean.AdRewardResponse
import com.zenvora.nmhj.data.model.bean.CurrentCashBean
import com.zenvora.nmhj.data.model.bean.TabConfig
import com.zenvora.nmhj.data.model.bean.TaskConfigNewListBean
import com.zenvora.nmhj.data.model.bean.TaskTodayTaskBean
import com.zenvora.nmhj.data.model.bean.VideoReportResponse
import com.zenvora.nmhj.databinding.FragmentTaskNmhjBinding
import com.zenvora.nmhj.ui.adapter.TaskReceiveAdapter3
import com.zenvora.nmhj.ui.adapter.TaskTodayProgressAdapter
import com.zenvora.nmhj.ui.adapter.TaskTodayTaskAdapter
import com.zenvora.nmhj.ui.widget.dialog.DoubleTaskChestRewardDialog
import com.zenvora.nmhj.ui.widget.dialog.DoubleTaskRewardDialog
import com.zenvora.nmhj.ui.widget.dialog.DoubleTaskTodayRewardDialog
import com.zenvora.nmhj.utils.AdUtils
import com.zenvora.nmhj.utils.AnalyticsEvents
import com.zenvora.nmhj.utils.ConfigUtils
import com.zenvora.nmhj.utils.DelayUtils
import com.zenvora.nmhj.utils.HighlightTextUtils
import com.zenvora.nmhj.utils.HomePress
import com.zenvora.nmhj.utils.ReportUtils
import com.zenvora.nmhj.utils.Tab
import com.zenvora.nmhj.viewmodel.request.RequestHomeViewModel
import com.zenvora.nmhj.viewmodel.request.RequestTaskViewModel2
import com.zenvora.nmhj.viewmodel.request.RequestUserInfoModel
import com.zenvora.nmhj.viewmodel.state.TaskViewModel
import com.ym.jrjczj.R

import kotlinx.coroutines.Job

import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import me.hgj.jetpackmvvm.ext.view.visibleOrGone

import org.json.JSONObject

/**
 * 任务页
 */
class NewTaskNmhjFragment : BaseFragment1<TaskViewModel, FragmentTaskNmhjBinding>() {
    /**
     * Backing list handed to TaskReceiveAdapter3 in initView; it is created there, so it can't be
     * touched before initView runs.
     */
    private lateinit var taskList: ArrayList<TaskConfigNewListBean>
    /**
     * Created empty in initView and passed only to the TaskTodayProgressAdapter built there.
     */
    private lateinit var progressList:ArrayList<Int>
    /**
     * Assigned in initView; the observers and sortTasksAndRefresh read it, so none of them may
     * fire before initView or the lateinit access throws.
     */
    private lateinit var mAdapter:TaskReceiveAdapter3
    /**
     * Progress of the first task in the latest config list; onResume compares it with currentNum
     * to decide whether the answer count changed and the list needs refetching.
     */
    private var rightAnswerNum = 0
    /**
     * Last value from withdrawAnswerNumberCurrent; while it stays 0 the comparison in onResume is
     * skipped.
     */
    private var currentNum = 0
    /**
     * Written by the rewarded-ad callback in loadAdWithConfig with the id passed as isFromList;
     * the taskAdReward observer marks the matching task done only when this is above 0, so the
     * negative ids used for non-list ads never match a task.
     */
    private var pendingTaskId = 0
    /**
     * All three request view models are scoped to this fragment through viewModels(), so their
     * LiveData lives as long as the fragment.
     */
    private val taskViewModel: RequestTaskViewModel2 by viewModels()
    private val homeViewModel: RequestHomeViewModel by viewModels()
    private val userInfoViewModel: RequestUserInfoModel by viewModels()

    /**
     * Mirrors the money value from currentCashChange and is the start value of the count-up played
     * from the videoReport observer.
     */
    private var cashValue = 0.0
    /**
     * Baseline used to compute the gain shown after a reward; updated by the taskReport observer,
     * by currentCashChange and when a count-up animation ends.
     */
    private var lastYuanBao = 0
    /**
     * Filled in the claim branch of the task click handler with the clicked task's progress under
     * the key answerNum.
     */
    private val answerParams = HashMap<String, String>()

    // 视频任务相关配置
    private var videoTaskEnabled = false
    /**
     * Daily cap for the watch-video reward, taken from the task template; the remaining count
     * shown is this minus the MMKV counter.
     */
    private var dailyVideoMax = 0

    /**
     * 宝箱倒计时的协程Job，用于取消
     */
    private var waitCountDownJob: Job? = null

    /**
     * 用户现有元宝数
     */
    private var yuanBaoBalance: Int = 0
    /**
     * 获取的金额
     */
    private var rewardCash = 0.0
    /**
     * 现金包的钱
     */
    private var currentMoney = 0.0
    /**
     * Last adReward response; the videoReport observer passes it to whichever double-reward dialog
     * rewardType selects.
     */
    private var adRewardResponse: AdRewardResponse? = null
    /**
     * Last videoReport response; the dialogs post it back into homeViewModel.videoReport to replay
     * the observer once a dialog is dismissed.
     */
    private var videoReport: VideoReportResponse?= null
    /**
     * Set by the adReward observer when a report is sent for a non-double ad; the next videoReport
     * consumes it to show a dialog instead of the animation.
     */
    private var pendingAdReward = false

    // 加载广告时传入的默认任务标识
    private var adTaskId = -1089

    /**
     * Rebuilt with a fresh click listener every time initTodayTasks runs.
     */
    private var todayTaskAdapter: TaskTodayTaskAdapter? = null
    private var todayTaskList = ArrayList<TaskTodayTaskBean>() //今日任务列表
    /**
     * Only values 1, 2 and 3 pick a dialog in the videoReport observer; any other value falls
     * through to the plain animation path.
     */
    private var rewardType = 0//领取的是什么类型的按钮  0 上半部分的领取，1:今日任务的领取 2:开宝箱的领取 3：每日视频的领取
    private var taskTimeSlot = 0//早上，中午，晚上的任务标识
    /**
     * Replaced in the today-task click handler according to taskTimeSlot, and sent as sign_date
     * with every today-reward dialog property set.
     */
    private var timeSlotLabel = "\u65e9\u4e0a" //早上，中午，晚上的文字描述

    /**
     * 是否可以打开宝箱
     */
    private var canOpenChest = true

    /**
     * Wires every LiveData and event observer plus the click handlers of the header, chest and
     * video-reward views; most observers rely on mAdapter and mViewBind already being set up.
     */
    override fun createObserver() {
        //任务配置列表
        taskViewModel.taskConfigNewList.observe(viewLifecycleOwner) { tasks ->
            LogUtils.i("Pengphy", "class = NewTaskFragment,method = createObserver $tasks")
            // Only an empty list skips this, so rightAnswerNum keeps its old value when the server
            // returns no tasks.
            if (tasks.size > 0) {
                rightAnswerNum = tasks[0].progress
            }
            // The list is handed to mAdapter.c0 first, and sortTasksAndRefresh then reads it back
            // through mAdapter.x() to reorder it.
            mAdapter.c0(tasks)
            sortTasksAndRefresh()
        }
        //任务模板配置
        taskViewModel.taskTemplateNew.observe(viewLifecycleOwner) { taskTemplateNewBean ->
            LogUtils.i("Pengphy", "class = NewTaskFragment,method = createObserver $taskTemplateNewBean")
            // A null template leaves the video switch, cap and header visibility exactly as they
            // were.
            if (taskTemplateNewBean != null) {
                videoTaskEnabled = taskTemplateNewBean.videoTaskSwitch == 1
                dailyVideoMax = taskTemplateNewBean.dailyVideoShowNumMax
                // The stored time defaults to the current server time, so a missing key counts as
                // today and the counter is left alone.
                val sp = MmkvUtil
                // 判断是不是当天
                if (TimeUtils.isToday(
                        sp.getLong(
                            "today_watch_videos_reward_time",
                            ConfigUtils.getServerTimeMillis()
                        )
                    )
                ) {
                } else {
                    // 不是当天，重置计数器
                    LogUtils.i(
                        "Pengphy",
                        "class = NewTaskFragment,method = updateDailyRewardEntrance is not today"
                    )
                    // A stored time from an earlier day resets the day's watch count to 0, giving
                    // the full dailyVideoMax again.
                    sp.putInt("today_watch_videos_reward_number", 0)
                }
                // The time is rewritten on every template update, so the next check compares
                // against this moment rather than the first watch of the day.
                sp.putLong(
                    "today_watch_videos_reward_time",
                    ConfigUtils.getServerTimeMillis()
                )
                // Redrawn after the counter may have been reset, so the remaining count shown
                // matches MMKV.
                updateDailyVideoReward()
                // Both header switches count as on only when the server value is exactly 1.
                updateHeaderVisibility(
                    taskTemplateNewBean.todayProgressSwitch == 1,
                    taskTemplateNewBean.dailyCashSwitch == 1
                )
            }
        }

        //看视频任务上报成功之后的返回
        taskViewModel.taskReport.observe(viewLifecycleOwner) { taskReportBean ->
            showRewardCashAnimation(mViewBind.rewardCashView, false)
            // Plays the red-packet fly-in at the same time as the cash tips animation and two
            // sound effects.
            showRedPacketRain()
            SoundEffectPlayer.play(0)
            SoundEffectPlayer.play(5)
            // The gain label shows the reported cashAmount directly, not a difference of balances.
            mViewBind.tvCurrentCashGain.text = "+" + taskReportBean.cashAmount
            //奖励提现金额
            getEventViewModel().withdrawCashReward.value = 12
            // The baseline moves to the new balance at once, before the delayed count-up starts.
            lastYuanBao = taskReportBean.haveYuanBao
            mViewBind.tvCurrentCashGain.postDelayed({
                // Counts up from the balance before the reward to the balance after it; for
                // example haveYuanBao 5000 and cashAmount 300 animate 4700 to 5000 after the 2.5 s
                // delay.
                animateCashIncrease((taskReportBean.haveYuanBao - taskReportBean.cashAmount).toFloat(),taskReportBean.haveYuanBao.toFloat(),mViewBind.tvWithdrawLeft)
            }, 2500)
            ReportUtils.reportEvent(AnalyticsEvents.taskDailyFinish)
        }

        // Only refreshes the countdown when the fragment is not resumed; when this fragment raises
        // the event itself, showChestRewardDialog refreshes the countdown directly.
        getEventViewModel().chestOpenStatusChange.observeInFragment(this) { isOpened ->
            // 更新任务页面中的宝箱状态
            if (!isResumed) {
                updateChestCountdown()
            }
        }

        // A change to userUnionidStatusChange triggers a reload of the account info, which
        // refreshes the balances shown.
        getEventViewModel().userUnionidStatusChange.observeInFragment(this) { bindWx ->
            userInfoViewModel.requestUserAccountInfo()
        }

        homeViewModel.videoReport.observe(
            viewLifecycleOwner
        ) { videoReport ->
            initTodayTasks()
            // Stored before any dialog opens, because showDoubleTodayRewardDialog reads
            // videoReport to compute its amount.
            this.videoReport = videoReport
            // The flag is cleared before the dialog shows, so the replay a dialog posts later goes
            // down the animation path instead.
            if (pendingAdReward) {
                pendingAdReward = false
                adRewardResponse?.let {
                    when (rewardType) {
                        1 -> showDoubleTodayRewardDialog(it)
                        3 -> {
                            showDoubleRewardDialog(it)
                        }
                        2 -> {
                            showDoubleRewardDialog(it)
                        }
                    }
                    // Returns without animating; the animation runs only when a dialog posts
                    // videoReport again and the observer sees pendingAdReward false.
                    return@observe
                }
            }
            // The fly-in, sounds and count-up run only when the server asks for them with
            // isShowAnima.
            if (videoReport.isShowAnima){
                //开始现金包动画
                AppHelper.getRedPacketNumber()
                showRewardCashAnimation(mViewBind.rewardCashView, true)
                updateSuspensionIconDiff(videoReport.userHaveYuanbao - yuanBaoBalance)
                showRedPacketRain()
                SoundEffectPlayer.play(0)
                SoundEffectPlayer.play(5)
                getEventViewModel().withdrawCashReward.value = 12
                // The gain is the new balance minus lastYuanBao; for example 8200 against a
                // baseline of 8000 shows +200.
                mViewBind.tvCurrentCashGain.text = "+" + (videoReport.userHaveYuanbao - lastYuanBao)
                mViewBind.tvCurrentCashGain.postDelayed({
                    // Counts from cashValue, the money last received through currentCashChange, up
                    // to the reported balance.
                    animateCashIncrease(cashValue.toFloat(), videoReport.userHaveYuanbao.toFloat(), mViewBind.tvWithdrawLeft)
                }, 2500)
            }
        }

        // Handles the result of any rewarded ad; only the listed ad places lead to a short-video
        // report.
        homeViewModel.adReward.observe(viewLifecycleOwner
        ) { bean ->
            adRewardResponse = bean
            pendingAdReward = false
            // A zero yuanBao reward changes no label and sends no report.
            if (bean.yuanBao != 0) {
                mViewBind.tvCurrentYuanbaoGain.text = "+" + (bean.userHaveYuanBaoNum - yuanBaoBalance)
                    // Ad places 7, 22, 76, 130, 131 and 132 are the ones this fragment reports;
                    // the chest and other places fall outside this list.
                    if (bean.adPlace == 7 || bean.adPlace == 76 || bean.adPlace == 130 || bean.adPlace == 131 || bean.adPlace == 132 || bean.adPlace == 22) {
                        // Scene 4 reports with the balance before the reward (userHaveYuanBaoNum
                        // minus yuanBao) and leaves pendingAdReward false, so its videoReport goes
                        // straight to the animation; any other scene sets pendingAdReward so a
                        // dialog opens first.
                        if (bean.scene == 4) {
                            rewardCash = AppHelper.getRedPacketNumber()
                            homeViewModel.shortVideo2Report(rewardCash, bean.yuanBao, bean.userHaveYuanBaoNum - bean.yuanBao, 4)
                        } else {
                            pendingAdReward = true
                            homeViewModel.shortVideo2Report(rewardCash, bean.yuanBao, yuanBaoBalance, 3)
                        }
                    }
            }
        }

        // Keeps every balance field in step with the shared cash value, including updates this
        // fragment posts itself when a count-up ends.
        getEventViewModel().currentCashChange.observeInFragment(this) { currentCashBean ->
            currentMoney = currentCashBean.money
            lastYuanBao = currentCashBean.money.toInt()
            // Shows the integer amount followed by the amount divided by 10000 passed through
            // formatTwoDecimalsFloor; for example 123456.7 shows 123456 and formats 12.34567.
            mViewBind.tvWithdrawLeft.text = currentCashBean.money.toInt().toString()+"\u2248"+TextUtil.formatTwoDecimalsFloor(currentCashBean.money / 10000.0)+"\u5143"
            yuanBaoBalance = currentCashBean.money.toInt()
            cashValue = currentCashBean.money
        }
        getEventViewModel().withdrawAnswerNumberCurrent.observeInFragment(this) { currentNumb ->
            LogUtils.i("Pengphy", "class = TaskFragment,method = createObserver userRightAnswerNum = $rightAnswerNum,currentNumb = $currentNumb")
            currentNum = currentNumb
        }
        // 延迟刷新任务列表
        getEventViewModel().taskListItemHasReport.observeInFragment(this) { userLoginInfo ->
            DelayUtils.delay(1000)
                .subscribe(
                    {
                        taskViewModel.fetchTaskConfigNew()
                    },
                    {
                    }
                )

        }

        // A false value is ignored; a true one updates the list locally without a refetch.
        getEventViewModel().taskAdReward.observeInFragment(this) { reward ->
            if (reward) {
                if (pendingTaskId > 0) {
                    // The task picked by the last rewarded ad is marked finished (status 3) in
                    // place, so the sort below moves it to the end.
                    val currentTask = mAdapter.x().firstOrNull { it.id == pendingTaskId }
                    currentTask?.status = 3
                }
                // Sums rewardAmount over tasks still claimable (status 2); for example two tasks
                // worth 0.3 and 0.5 publish 0.8 to awardConfigDataChanges.
                var allReward = 0.0
                val list = mAdapter.x()
                for (item in list){
                    if (item.status == 2){
                        allReward += item.rewardAmount
                    }
                }
                getEventViewModel().awardConfigDataChanges.value = allReward
                sortTasksAndRefresh()
            }
        }
        // Updates the ingot label and yuanBaoBalance, which the adReward observer uses to compute
        // gains.
        getEventViewModel().ingotsWithdrawConfig.observeInFragment(this) { bean ->
            LogUtils.i("Pengphy", "class = HomeFragment,method = createObserver ingotsWithdrawConfig = $bean")
            mViewBind.tvIngotsBg.text = "${bean.userHaveYuanBaoNum}"
            yuanBaoBalance = bean.userHaveYuanBaoNum
        }
        // taskReceived is also posted by this fragment's own go-to clicks for task types 6, 7 and
        // 8, so those clicks refetch the list as well.
        getEventViewModel().taskReceived.observeInFragment(this) { b ->
            taskViewModel.fetchTaskConfigNew()
        }
        setOnclickNoRepeat(mViewBind.cslWithdrawLeft) {
        }

        setOnclickNoRepeat(mViewBind.shapeCslHeadView) {
        }

        setOnclickNoRepeat(mViewBind.tvSignIn) {
        }

        //开宝箱悬浮icon
        setOnclickNoRepeat(mViewBind.imgChest) {
            // Properties sent through a.a.g under tab_task_click before the chest gate is checked.
            val properties = JSONObject()
            properties.put("click_type", "\u5b9d\u7bb1icon")
            a.a.g("tab_task_click", properties)
            //1. 判断是否可以开启宝箱
            val currentTimeMillis = System.currentTimeMillis()
            // A missing key reads as 0, so a chest that was never opened always passes the check
            // below.
            val lastOpenChestTime = MmkvUtil.getLong("task_chest_receive_time", 0L)
            val timeDiff = currentTimeMillis - lastOpenChestTime
            // 检查是否超过1分钟
            canOpenChest = timeDiff >= 60000
            // The gate is 60000 ms, so with a last open at 10:00:00 a tap at 10:00:40 only shows
            // the toast and a tap at 10:01:00 opens the chest.
            if (canOpenChest) {
                //开宝箱领取
                rewardType = 2
                // rewardType 2 and rewardCash are set before the dialog, so a later videoReport
                // handled as pending opens showDoubleRewardDialog.
                rewardCash = AppHelper.getRedPacketNumber()
                //记录开宝箱时间
                MmkvUtil.putLong("task_chest_receive_time", System.currentTimeMillis())
                // The animated chest is hidden and the countdown row shown at once;
                // showChestRewardDialog then starts the timer that fills it.
                mViewBind.pagChest.visibility = View.INVISIBLE
                mViewBind.llChest.visibility = View.VISIBLE
                showChestRewardDialog()
            } else {
                ToastUtils.v("\u5012\u8ba1\u65f6\u7ed3\u675f\u540e\u53ef\u9886")
            }
        }

        //每日看视频领奖励（下半部分领取按钮）
        setOnclickNoRepeat(mViewBind.tvVideoReward) {
            SoundEffectPlayer.play(4)
            LogUtils.i("Pengphy", "class = NewTaskFragment,method = createObserver \u6bcf\u65e5\u770b\u89c6\u9891\u5f97\u5956\u52b1\u6309\u94ae")

            // The count comes from MMKV, where the template observer resets it on a new day.
            val nowNum = MmkvUtil.getInt("today_watch_videos_reward_number", 0)
            // Blocks only once at least one video was counted and the cap is reached; with a cap
            // of 0 and a count of 0 the tap still goes through.
            if (nowNum > 0 && nowNum >= dailyVideoMax) {
                ToastUtils.v("\u8be5\u4efb\u52a1\u5df2\u5b8c\u6210\uff0c\u8bf7\u5c1d\u8bd5\u5176\u4ed6\u4efb\u52a1")
                return@setOnclickNoRepeat
            }
            //每日看视频得红包领取
            rewardType = 3
            LogUtils.i("Pengphy", "class = NewTaskFragment,method = today reward1111")

            // Ad place 7 is in the adReward observer's list, and unless the response carries scene
            // 4 it sets pendingAdReward, so the reward shows through showDoubleRewardDialog for
            // rewardType 3.
            loadAdPlace(7, adTaskId, 0)

            //埋点
            val properties = JSONObject()
            properties.put("click_type", "\u770b\u89c6\u9891\u9886\u7ea2\u5305\u9886\u53d6\u6309\u94ae")
            a.a.g("tab_task_click", properties)
        }

        //加载Pag动画
        ViewAnimator.playPag(requireContext(), mViewBind.pagChest, "pag_task_chest.pag")
    }


    /**
     * Builds the task list adapter and its click handling, then sets up the chest icon from the
     * stored tab config.
     */
    override fun initView(savedInstanceState: Bundle?) {
        taskList = ArrayList<TaskConfigNewListBean>()
        taskList.clear()
        progressList = ArrayList<Int>()
        progressList.clear()
        val todayProgressAdapter = TaskTodayProgressAdapter(progressList)
        mAdapter = TaskReceiveAdapter3(taskList)
        // 设置RecyclerView
        mViewBind.recyclerViewTask.setupRecyclerView(
            layoutManger = LinearLayoutManager(context),
            bindAdapter = mAdapter
        )
        mAdapter.j(R.id.sll_go_answer)

        // The handler reacts only to the view with id sll_go_answer, and only when
        // TimeUtil.isNotThrottled() lets the click through.
        mAdapter.e0 { _, view, position ->
            if (view.id == R.id.sll_go_answer) {
                if(TimeUtil.isNotThrottled()){
                    // The event name carries the one-based position; a tap on the first row
                    // reports new_tab_task_every_day_getbtn1_click.
                    ReportUtils.reportEvent("new_tab_task_every_day_getbtn" + (position + 1) + "_click")

                    // Finished tasks (status 3) only get the toast, before any sound or report.
                    if (mAdapter.x()[position].status == 3) {
                        ToastUtils.v("\u8be5\u4efb\u52a1\u5df2\u5b8c\u6210\uff0c\u8bf7\u5c1d\u8bd5\u5176\u4ed6\u4efb\u52a1")
                        return@e0
                    }
                    SoundEffectPlayer.play(4)
                    // Status 2 means claimable. Tasks with adRequest 1 go through a place-7 ad
                    // carrying the task id, so taskAdReward can mark them; the others are reported
                    // directly and answered by the taskReport observer.
                    if (mAdapter.x()[position].status == 2) {//领取奖励
                        val properties = JSONObject()
                        properties.put("click_type", "\u6bcf\u65e5\u4efb\u52a1\u9886\u53d6\u6309\u94ae")
                        a.a.g("tab_task_click", properties)

                        ReportUtils.reportEvent(AnalyticsEvents.taskDailyReceive)
                        if (mAdapter.x()[position].adRequest == 1) {
                            watchAdForTask(mAdapter.x()[position])
                        } else {
                            taskViewModel.reportTask(mAdapter.x()[position].id)
                        }
                        answerParams["answerNum"] = mAdapter.x()[position].progress.toString()
                    } else {//去完成
                        val properties = JSONObject()
                        properties.put("click_type", "\u6bcf\u65e5\u4efb\u52a1\u53bb\u5b8c\u6210\u6309\u94ae")
                        a.a.g("tab_task_click", properties)
                        ReportUtils.reportEvent(AnalyticsEvents.taskDailyGo)
                        when (mAdapter.x()[position].taskType) {
                            1 ->{
                                LogUtils.i("Pengphy","class = NewTaskFragment,method = initView \u4eca\u65e5\u7b54\u5bf9\u9898\u6570")
                                getEventViewModel().toRightAnswerTab.value = 1
                                getEventViewModel().mainTabNo.value = Tab.HOME
                            }
                            2 -> {
                                LogUtils.i("Pengphy","class = NewTaskFragment,method = initView \u70b9\u51fb'\u5fae\u4fe1\u63d0\u73b0'\u6d3b\u52a8\u5165\u53e3")
                                getEventViewModel().toRightAnswerTab.value = 2
                                getEventViewModel().mainTabNo.value = Tab.HOME
                            }
                            3 -> {
                                LogUtils.i("Pengphy","class = NewTaskFragment,method = initView \u5b8c\u6210\u652f\u4ed8\u5b9d\u7b7e\u5230")
                                getEventViewModel().toRightAnswerTab.value = 3
                                getEventViewModel().mainTabNo.value = Tab.HOME
                            }
                            4 -> {
                                LogUtils.i("Pengphy","class = NewTaskFragment,method = initView \u70b9\u51fb\u5143\u5b9d\u6d3b\u52a8\u5165\u53e3")
                                getEventViewModel().toRightAnswerTab.value = 4
                                getEventViewModel().mainTabNo.value = Tab.HOME
                            }

                            5 -> {
                                LogUtils.i("Pengphy","class = NewTaskFragment,method = initView \u70b9\u51fb\u8f6c\u5708\u7ea2\u5305'\u5168\u90e8\u83b7\u53d6'\u6309\u94ae")
                                getEventViewModel().toRightAnswerTab.value = 5
                                //任务跳到视频
                                getEventViewModel().mainTabNo.value = Tab.VIDEO
                            }
                            6 -> {
                                LogUtils.i("Pengphy","class = NewTaskFragment,method = initView \u5b8c\u6210\u5143\u5b9d\u63d0\u73b0")
                                getEventViewModel().toRightAnswerTab.value = 6
                                getEventViewModel().mainTabNo.value = Tab.MINE
                                getEventViewModel().taskReceived.value = true
                            }

                            7 -> {
                                getEventViewModel().mainTabNo.value = Tab.SHORTVIDEO
                                getEventViewModel().taskReceived.value = true
                            }

                            8 -> {
                                getEventViewModel().mainTabNo.value = Tab.SHORTVIDEO
                                getEventViewModel().taskReceived.value = true
                            }
                            else -> {
                                getEventViewModel().mainTabNo.value = Tab.HOME
                            }
                        }
                    }
                }
            }
        }
        // Runs once at view creation, so the chest icon's visibility follows the tab config stored
        // at that time.
        updateSuspensionIcon()
    }



    /**
     * 排序任务并刷新
     */
    @SuppressLint("NotifyDataSetChanged")
    fun sortTasksAndRefresh() {
        // 将任务分为两组：未完成和已完成
        val (unfinishedTasks, finishedTasks) = mAdapter.x().partition {
            // Status 3 is the finished state; everything else is kept in front.
            it.status != 3
        }

        // 对未完成的任务排序
        val sortedUnfinished =
            unfinishedTasks.sortedWith(StatusComparator<TaskConfigNewListBean>())
        // Finished tasks keep their incoming order, while the unfinished ones are ordered by
        // StatusComparator.
        val sortedFinished = finishedTasks

        // 合并排序后的结果
        val sortedTasks = ArrayList(sortedUnfinished + sortedFinished)

        // 找到第一个可领取或进行中的任务设置showHandAnimator
        sortedTasks.find { it.status == 2 || it.status == 1 }?.showHandAnimator = true
        // A new list is passed in and then fully redrawn with notifyDataSetChanged.
        mAdapter.c0(sortedTasks)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * 每日任务初始化，根据时间不同的状态来显示不同是文案和图片样式
     */
    private fun initTodayTasks() {
        // 初始化早中晚三个时间段的任务
        val calendar = java.util.Calendar.getInstance()
        // Only the day of the month is stored, so a reset happens whenever that number differs
        // from the saved one.
        val currentDay = calendar.get(java.util.Calendar.DAY_OF_MONTH)
        val sp = MmkvUtil
        sp.getInt("Today_current_Recive_Time", 0)
        val savedDay = sp.getInt("today_task_day_number", 0)
        // 1.检查是否需要重置状态 当时间不同则重置所有的领取状态,使领取的状态都可以领
        if (savedDay != currentDay) {
            // On a new day all three slot flags go back to 1, which makes each slot claimable
            // again once its hours arrive.
            sp.putInt("Today_current_Recive_Time", 0)
            sp.putInt("TODAY_CURRENT_RECIVE_MORNING", 1)
            sp.putInt("TODAY_CURRENT_RECIVE_NOON", 1)
            sp.putInt("TODAY_CURRENT_RECIVE_night", 1)
            sp.putInt("today_task_day_number", currentDay)
        }
        // Flags default to 1, so a first run treats every slot as claimable.
        val dainShangStatus = sp.getInt("TODAY_CURRENT_RECIVE_MORNING", 1)
        val dainZhongwuStatus = sp.getInt("TODAY_CURRENT_RECIVE_NOON", 1)
        val dainWanshangStatus = sp.getInt("TODAY_CURRENT_RECIVE_night", 1)

        todayTaskList.clear()
        //判断当前时间来显示每日任务的文案
        // 获取当前时间
        val hour = calendar.get(java.util.Calendar.HOUR_OF_DAY)

        // The range 1..<4 yields 1, 2 and 3, one bean per slot.
        for (i in 1..<4) {
            //给每个子bean分别赋值
            val bean = TaskTodayTaskBean()
            // At 09:00 only the morning slot can be open; at 14:00 morning and noon; at 20:00 all
            // three, each further limited by its MMKV flag.
            when (i) {
                1 -> {
                    bean.taskTime = 1
                    // 早上任务
                    if (dainShangStatus == 1) { //可领取
                        bean.taskStatus = 1 // 可领可做，
                    } else {//不可领
                        bean.taskStatus = 0
                    }
                }
                // Noon stays claimable from 12:00 through the evening hours, so a missed noon
                // claim can still be taken until midnight; before 12:00 it is locked.
                2 -> { // 中午任务 (中午12点到18点)
                    bean.taskTime = 2
                    if (hour in 12..17){//当在中午的时间内则为可领可做，否则为不可领可做
                        if (dainZhongwuStatus == 1) {
                            bean.taskStatus = 1
                        } else {
                            bean.taskStatus = 0
                        }
                    } else if (hour in 18..23) {
                        if (dainZhongwuStatus == 1) {
                            bean.taskStatus = 1
                        } else {
                            bean.taskStatus = 0
                        }
                    } else {
                        bean.taskStatus = 0
                    }
                }
                else -> {// 晚上任务 (晚上6点到24点)
                    bean.taskTime = 3
                    // The evening slot opens only from 18:00 until midnight.
                    if (hour in 18..<24) {
                        if (dainWanshangStatus == 1) {
                            bean.taskStatus = 1 // 可领可做
                        } else {
                            bean.taskStatus = 0
                        }
                    } else {
                        bean.taskStatus = 0
                    }
                }
            }
            todayTaskList.add(bean)
        }
        // The click listener reads todayTaskList by position, so the list must not change while
        // the adapter is attached.
        todayTaskAdapter = TaskTodayTaskAdapter(todayTaskList, object :
            TaskTodayTaskAdapter.OnTaskClickListener {
            override fun onItemClick(position: Int) {
                //不可领取
                if (todayTaskList[position].taskStatus == 0) {
                    ToastUtils.v("\u4e0d\u53ef\u9886\u53d6")
                } else {
                    // rewardType 1 and the chosen slot are set before the ad, so the following
                    // videoReport opens showDoubleTodayRewardDialog.
                    rewardType = 1
                    taskTimeSlot = todayTaskList[position].taskTime
                    if (taskTimeSlot == 1) {
                        timeSlotLabel = "\u65e9\u4e0a"
                        val properties = JSONObject()
                        properties.put("click_type", "\u65e9\u4e0a\u7b7e\u5230\u6309\u94ae")
                        a.a.g("tab_task_click", properties)
                    } else if (taskTimeSlot == 2) {
                        timeSlotLabel = "\u4e2d\u5348"
                        val properties = JSONObject()
                        properties.put("click_type", "\u4e2d\u5348\u7b7e\u5230\u6309\u94ae")
                        a.a.g("tab_task_click", properties)
                    } else if (taskTimeSlot == 3) {
                        timeSlotLabel = "\u665a\u4e0a"
                        val properties = JSONObject()
                        properties.put("click_type", "\u665a\u4e0a\u7b7e\u5230\u6309\u94ae")
                        a.a.g("tab_task_click", properties)
                    }
                    // Place 130 is in the adReward list; -99999 leaves pendingTaskId unusable for
                    // the task list.
                    loadAdPlace(130, -99999, 0)
                }
            }
        })
        // Three columns, one per time slot.
        mViewBind.todayTaskRecyclerView.layoutManager = GridLayoutManager(requireContext(), 3)

        mViewBind.todayTaskRecyclerView.adapter = todayTaskAdapter
        mViewBind.todayTaskRecyclerView.isNestedScrollingEnabled = false
    }

    /**
     * 加载广告统一入口
     */
    private fun loadAdPlace(adPlace: Int, isFromList: Int, scene: Int) {
       // Always forwards adType 0 and isPreload false.
       loadAdWithConfig(adPlace, isFromList, 0, false, scene)
    }

    /**
     * 按广告位配置加载广告
     */
    private fun loadAdWithConfig(adPlace: Int, isFromList: Int, adType: Int, isPreload: Boolean, scene: Int) {
        // No ad loads when the place has no config or its adId is 0 or below; the click then does
        // nothing visible.
        val bean = ConfigUtils.getInstance().getAdConfigBean(adPlace)
        if (bean != null && bean.adId > 0) {
            mViewBind.tvWithdrawLeft.text.toString()
            MmkvUtil.putInt("ad_load_pag_type", 1)
            AdUtils.loadAd(activity, bean.adPlace, object : AdUtils.OnAdRewardListener {
                // Only a rewarded ad changes pendingTaskId; a closed or failed ad leaves the
                // previous value in place.
                override fun onReward() {
                    // 记录当前领奖的任务
                    pendingTaskId = isFromList
                }
            })
        }
    }

    /**
     * 使用属性动画实现数字递增效果
     */
    private fun animateCashIncrease(firstNum: Float, endNum: Float, tvAnimation: TextView) {
        // 停止之前的属性动画
        tvAnimation.clearAnimation()

        // 创建属性动画
        val valueAnimator = ValueAnimator.ofFloat(firstNum, endNum)
        // One second from the old balance to the new one, at constant speed.
        valueAnimator.duration = 1000
        valueAnimator.interpolator = LinearInterpolator()

        // 添加动画更新监听器
        valueAnimator.addUpdateListener { animation: ValueAnimator ->
            onCashAnimationUpdate(tvAnimation, animation)
        }

        // 添加动画监听器，重写需要的方法
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // On completion the end value is posted as currentCashChange, which this fragment's
            // own observer turns into yuanBaoBalance, cashValue and the label; the account info is
            // then reloaded.
            override fun onAnimationEnd(animation: Animator) {
                LogUtils.i("Pengphy", "class = HomeFragment,method = showTextIncreaseAnimation onAnimationEnd")
                lastYuanBao = endNum.toInt()
                getEventViewModel().currentCashChange.value =
                    CurrentCashBean(
                        TextUtil.formatTwoDecimalsFloor(endNum.toDouble()).toDouble(), true
                    )
                userInfoViewModel.requestUserAccountInfo()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        // 开始动画
        valueAnimator.start()
    }

    /**
     * 更新动画状态
     */
    private fun onCashAnimationUpdate(
        tvAnimation: TextView,
        animation: ValueAnimator
    ) {
        // The animated Float is parsed from its string form into a Double.
        val value = java.lang.Double.parseDouble(
            animation.animatedValue.toString()
        )
        LogUtils.i("Pengphy", "class = HomeFragment,method = showTextIncreaseAnimation $value")

        // Same layout as the currentCashChange label but with the raw animated value; for example
        // 4850.0 formats 0.485.
        tvAnimation.text = "$value\u2248" + TextUtil.formatTwoDecimalsFloor(value / 10000.0) + "\u5143"
    }

    /**
     * First data load: the task list, the account info and the three time-slot tasks.
     */
    override fun lazyLoadData() {
        taskViewModel.fetchTaskConfigNew() // 拉取任务列表
        //用户账户信息
        userInfoViewModel.requestUserAccountInfo()
        //每日任务初始化
        initTodayTasks()
    }

    /**
     * Returns 50, the value BaseFragment1 asks this override for.
     */
    override fun lazyLoadTime(): Long {
        return 50
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the chest countdown coroutine so it no longer writes to the views.
        waitCountDownJob?.cancel()
        waitCountDownJob = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        LogUtils.i("Pengphy", "class = TaskFragment,method = onHiddenChanged222 $hidden")
        super.onHiddenChanged(hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        LogUtils.i("Pengphy", "class = TaskFragment,method = onHiddenChanged111 $isVisibleToUser")
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onResume() {
        super.onResume()
        // The show event is reported only when the cash header is visible.
        if (mViewBind.cslWithdrawLeft.visibility == View.VISIBLE) {
            ReportUtils.reportEvent("new_tab_task_redbag_show")
        }

        LogUtils.i(
            "Pengphy",
            "class = TaskFragment,method = onHiddenChanged333 $rightAnswerNum,currentNumb = $currentNum "
        )
        val properties = JSONObject()
        a.a.g("tab_task_show", properties)

        val sp = MmkvUtil
        // Defaults to true; only an explicit false hides the sign-in label here.
        val alipayActivitySwitch = sp.getBoolean("alipayActivitySwitch", true)
        if (!alipayActivitySwitch ) {
            mViewBind.tvSignIn.visibility = View.INVISIBLE
        }
        // A refetch happens here when the answer count from the event differs from the first
        // task's progress; rightAnswerNum then takes the event value.
        if (currentNum > 0) {
            if (rightAnswerNum != currentNum) {
                LogUtils.i("Pengphy", "class = TaskFragment,method = onHiddenChanged444 $rightAnswerNum,currentNumb = $currentNum ")
                taskViewModel.fetchTaskConfigNew()
                rightAnswerNum = currentNum
            }
        }
        // Redraws the video reward row from MMKV every time the tab resumes.
        updateDailyVideoReward()
        //刷新数据
        taskViewModel.fetchTaskConfigNew()
        sp.putString("home_click_type", "\u4efb\u52a1tab")
        // Records on the application which entry the home press came from.
        YoYoApplication.getInstance().setHomePress(HomePress.home_click)
    }
    /**
     * 更新每日看视频得红包UI
     */
    private fun updateDailyVideoReward() {
        // Controlled by videoTaskSwitch from the template; while it is off the whole row stays
        // hidden.
        if (videoTaskEnabled ) {

            mViewBind.shapeCslVideoReward.visibility = View.VISIBLE
            // Mmkv记录看视频的次数
            val sp = MmkvUtil
            var watchVideoNum = sp.getInt("today_watch_videos_reward_number", 0)
            // Remaining = dailyVideoMax minus the counted watches; with a cap of 5 and 2 watched
            // the text contains 3, highlighted in red.
            val text = "\u770b\u89c6\u9891\u5f97\u7ea2\u5305(\u4eca\u65e5\u5269${dailyVideoMax - watchVideoNum}\u6b21)"
            mViewBind.tvDayTask.text = HighlightTextUtils.highlightBoldColor(
                text,
                (dailyVideoMax - watchVideoNum).toString(),
                Color.parseColor("#F9272E")
            )
            // Skipped when the cap is 0, leaving the progress bar as it was.
            if (dailyVideoMax > 0 && watchVideoNum >= 0) {
                // The bar acts as a two-state flag: 1 while watches remain and 0 once the cap is
                // reached.
                mViewBind.progressVideoNumber.max = 1
                // 设置进度条的当前进度
                if (watchVideoNum >= dailyVideoMax) {
                    mViewBind.tvPoint.gone()
                    mViewBind.ivPlay.gone()
                    mViewBind.progressVideoNumber.progress = 0 // 如果达到最大值，进度条为0
                    mViewBind.tvVideoReward.setBackgroundResource(R.drawable.btn_task_recive_video_complete)

                } else {
                    mViewBind.progressVideoNumber.progress = 1
                    mViewBind.tvPoint.visible()
                    mViewBind.daySpeed.text = ""
                    mViewBind.tvVideoReward.setBackgroundResource(R.drawable.btn_task_recive_video_only)
                }
                //展示次数的值
                mViewBind.tvVideoNumber.text = "1/1"
            }
        } else {
            mViewBind.shapeCslVideoReward.visibility = View.GONE
        }
    }

    /**
     * 更新宝箱倒计时
     */
    private fun updateChestCountdown() {
        // Any running countdown is cancelled first, so repeated calls never run two timers on the
        // same label.
        waitCountDownJob?.cancel()
        waitCountDownJob = null
        val sp = MmkvUtil
        // 获取上一次领取宝箱的时间
        val lastReceiveTime = sp.getLong("task_chest_receive_time", 0L)

        // 如果上一次领取时间为0，表示从未开过宝箱
        if (lastReceiveTime == 0L) {
            // 显示可开宝箱状态
            mViewBind.pagChest.visibility = View.VISIBLE
            // A chest that was never opened shows the animated chest and the open label at once.
            mViewBind.llChest.visibility = View.GONE
            mViewBind.tvOpenChest.setText("\u5f00\u5b9d\u7bb1")
            return
        }else {
            // 获取指定的宝箱可领取时间戳
            val nextReceiveTime = sp.getLong("task_next_chest_receive_time", 0L)

            // Without a stored target the next open time is the last open plus one minute and is
            // saved; for example a last open at 10:00:00 gives 10:01:00, and at 10:00:25 that is
            // 35 seconds away.
            var secondsUntil = if (nextReceiveTime == 0L) {
                // 如果没有设置可领取时间，设置为距离上次领取时间1分钟
                val calendar = java.util.Calendar.getInstance()
                calendar.timeInMillis = lastReceiveTime
                calendar.add(java.util.Calendar.MINUTE, 1)
                val newNextReceiveTime = calendar.timeInMillis
                sp.putLong("task_next_chest_receive_time", newNextReceiveTime)
                DateTimeUtils.getSecondsUntil(newNextReceiveTime)
            } else {
                // 使用已存储的指定时间戳计算剩余秒数
                DateTimeUtils.getSecondsUntil(nextReceiveTime)
            }

            // 如果计算出的剩余秒数小于等于0，表示已达到可领取时间
            if (secondsUntil <= 0) {
                // The target time has passed, so the chest can open now.
                mViewBind.pagChest.visibility = View.VISIBLE
                mViewBind.llChest.visibility = View.GONE
                mViewBind.tvOpenChest.setText("\u5f00\u5b9d\u7bb1")
                sp.putInt("task_next_chest_receive_time", 0)
            }else {
                mViewBind.pagChest.visibility = View.INVISIBLE
                mViewBind.llChest.visibility = View.VISIBLE

                // Counts down secondsUntil, printing minutes and seconds; 95 remaining seconds
                // show as 1 and 35.
                waitCountDownJob = TimeUtil.countDownCoroutines(
                    secondsUntil.toInt(),
                    { m -> // m秒

                        val minute = m / 60
                        val second = m % 60 // 秒

                        mViewBind.tvOpenChest.text = "$minute" + "\u5206" + "${second}\u79d2"
                    },
                    {
                        // When the countdown ends the chest is shown as openable again.
                        mViewBind.pagChest.visibility = View.VISIBLE
                        mViewBind.llChest.visibility = View.GONE
                        mViewBind.tvOpenChest.setText("\u5f00\u5b9d\u7bb1")
                        MmkvUtil.putInt("task_next_chest_receive_time", 0)
                    }
                )
            }
        }
    }


    /**
     * 更新悬浮按钮
     */
    private fun updateSuspensionIcon() {
        // Only entries with tabType 3 change the chest icon; with no stored config the icon keeps
        // its layout visibility.
        val property = MmkvUtil.getObject<TabConfig>("tabCofig",TabConfig::class.java)
        property?.tabConfig?.forEach { item ->
            if (item.tabType == 3){
                if (item.tab17IsShowSuspensionIcon1 == 1){
                    mViewBind.imgChest.setVisibility(View.VISIBLE)
                    updateChestCountdown()
                }else{
                    mViewBind.imgChest.setVisibility(View.GONE)
                }
            }
        }
        // Asks the home view model for the red-packet rain time on every call, whatever the config
        // says.
        homeViewModel.redPlatRainTime()
    }

    /**
     * 显示红包雨效果
     */
    private fun showRedPacketRain() {
        // Old packets are removed first, so each call starts with exactly ten children.
        mViewBind.rltRedPackedAnimationParentView.removeAllViews()
        val pos = IntArray(2)
        mViewBind.imgCenterLocation.getLocationInWindow(pos)
        // Ten packets are placed at imgCenterLocation's window position.
        for (i in 0..9) {
            val ivRedPacket = ImageView(context)
            ivRedPacket.setBackgroundResource(R.drawable.withdrawl_red_reward_packed)
            ivRedPacket.x = pos[0].toFloat()
            // They start 80 dp further right while tvPoint is visible.
            ivRedPacket.x = pos[0].toFloat() + (if (mViewBind.tvPoint.visibility == View.VISIBLE) DimenUtil.dp2px(
                context,
                80f
            ) else 0)
            ivRedPacket.y = pos[1].toFloat()
            mViewBind.rltRedPackedAnimationParentView.addView(ivRedPacket)
        }
        startRedPacketCountdown()
    }

    /**
     * 红包雨倒计时效果
     */
    private fun startRedPacketCountdown() {
        try {
            // A 2525 ms timer ticking every 138 ms gives more ticks than the ten packets, so extra
            // ticks do nothing.
            object : CountDownTimer(2525L, 138L) {
                /**
                 * Launches packets from the last child down to index 0, one per tick.
                 */
                private var childIndex = mViewBind.rltRedPackedAnimationParentView.childCount - 1
                override fun onTick(millisUntilFinished: Long) {
                    try {
                        // Once every packet has been launched, further ticks are skipped.
                        if (childIndex >= 0) {
                            playCoinFlyAnimation(
                                mViewBind.rltRedPackedAnimationParentView,
                                mViewBind.rltRedPackedAnimationParentView.getChildAt(childIndex) as ImageView,
                                mViewBind.imgWithdrawLeft,
                                childIndex
                            )
                            childIndex--
                        }
                    } catch (e: Throwable) {
                        // A failure on one tick is logged and the remaining ticks still run.
                        LogUtils.k("Pengphy", "class = HomeFragment,method = onTick " + e.message)
                    }
                }

                override fun onFinish() {
                    // Touches the views only when the activity still exists and is not finishing.
                    val activity = this@NewTaskNmhjFragment.activity
                    if (activity != null && !activity.isFinishing) {
                        mViewBind.imgCenterLocation.visibility = View.INVISIBLE
                        // A scale animation is attached to the cash header as the rain ends.
                        mViewBind.cslWithdrawLeft.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.common_scale_view))
                        //清空所有子视图
                        mViewBind.rltRedPackedAnimationParentView.removeAllViews()
                    }
                }
            }.start()
        } catch (e: Exception) {
            LogUtils.i("Exception = " + e.message)
        }
    }

    private fun playCoinFlyAnimation(
        layout: RelativeLayout,
        ivRedPacket: ImageView,
        endView: ImageView,
        number: Int
    ) {

        layout.visibility = View.VISIBLE
        // 获取起始视图和目标视图的位置
        val startLocation = getViewLocation(ivRedPacket)
        val endLocation = getViewLocation(endView)
        // 创建一个属性动画
        val animator = ObjectAnimator.ofFloat(
            ivRedPacket,
            "translationX",
            startLocation[0].toFloat(),
            endLocation[0].toFloat()
        )
        // Both axes last 1180 ms and run together, so the packet moves in a straight line toward
        // imgWithdrawLeft.
        animator.duration = 1180

        val animator2 = ObjectAnimator.ofFloat(
            ivRedPacket,
            "translationY",
            startLocation[1].toFloat(),
            endLocation[1].toFloat()
        )
        animator2.duration = 1180

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animator, animator2)

        animatorSet.start()
        // The listener hides the packet when it lands; index 0 also hides the whole layer.
        animatorSet.addListener(RemoveViewListener(number,layout,ivRedPacket))
    }

    // 飞行结束后隐藏红包
    private class RemoveViewListener(
        private val index: Int,
        private val layout: RelativeLayout,
        private val redPacket: ImageView
    ) : AnimatorListenerAdapter() {
        /**
         * Hides its packet when the flight ends.
         */
        override fun onAnimationEnd(animation: Animator) {
            redPacket.visibility = View.GONE
            // Index 0 is launched last, so its landing hides the container after every other
            // packet has started.
            if (index == 0) {
                layout.visibility = View.GONE
            }
        }
    }

    // 辅助方法，获取视图的位置
    private fun getViewLocation(view: View): IntArray {
        val location = IntArray(2)
        // Screen coordinates, unlike the window coordinates showRedPacketRain uses to place the
        // packets.
        view.getLocationOnScreen(location)
        return location
    }

    /**
     * Shows the double-or-give-up dialog for rewardTypes 2 and 3 with a fresh red-packet amount
     * and the ad's yuanBao.
     */
    private fun showDoubleRewardDialog(adReward:AdRewardResponse){
        rewardCash = AppHelper.getRedPacketNumber()
        val dialog = DoubleTaskRewardDialog(
            requireContext(),
            rewardCash,
            adReward.yuanBao,
            object : DoubleTaskRewardDialog.RewardDialogCallback {
                // Doubling reports with scene 2 and loads place 76, which goes back through the
                // adReward observer.
                override fun onDouble() {
                    rewardCash = AppHelper.getRedPacketNumber()
                    homeViewModel.shortVideo2Report(rewardCash, adReward.yuanBao, yuanBaoBalance,
                        2,false)
                    loadAdPlace(76, adTaskId, 4)
                    YoYoApplication.getInstance().setHomePress(HomePress.ad_double)
                    ReportUtils.reportEvent(AnalyticsEvents.motivationalVideoRedoubleClick)
                }
                // Giving up posts the saved videoReport again; pendingAdReward is already false,
                // so the observer plays the reward animation.
                override fun onGiveUp() {
                    homeViewModel.videoReport.value = videoReport
                }
            }
        )
        dialog.show()
        MmkvUtil.putString("currency_double_click_type", "\u4efb\u52a1\u9886\u94b1")
    }

    //每日任务领取的奖励弹窗
    private fun showDoubleTodayRewardDialog(adReward:AdRewardResponse){
            // The amount is the reported balance minus lastYuanBao; videoReport must be set, which
            // the videoReport observer does before calling this method.
            val dialog2 = DoubleTaskTodayRewardDialog(
                requireContext(),
                videoReport?.userHaveYuanbao?.minus(lastYuanBao)?.toDouble()!!,
                object : DoubleTaskTodayRewardDialog.TodayRewardCallback {
                    // Doubling reports with scene 2 and loads place 131, also in the adReward
                    // list.
                    override fun onDouble() {
                        rewardCash = AppHelper.getRedPacketNumber()
                        homeViewModel.shortVideo2Report(rewardCash, adReward.yuanBao, yuanBaoBalance, 2, false)
                        loadAdPlace(131, adTaskId, 4)
                        val properties = JSONObject()
                        properties.put("sign_date", timeSlotLabel)
                        properties.put("click_type", "\u7ffb\u500d\u6309\u94ae")
                        a.a.g("task_login_click", properties)
                    }

                    // Close and give-up both post the saved videoReport again so the animation
                    // plays; they differ only in the click_type sent.
                    override fun onRewardChoice(Close: Boolean) {

                        // When place 174 is configured its ad loads 2.5 s later, which gives the
                        // dialog time to close first.
                        if (ConfigUtils.getInstance().getAdConfigBean(174) != null) {
                            DelayUtils.delay(2500).subscribe(
                                {
                                    loadAdPlace(174, -99999, 0)
                                },
                                {
                                }
                            )
                        }
                        homeViewModel.videoReport.value = videoReport
                        if (Close){ //关闭
                            val properties = JSONObject()
                            properties.put("sign_date", timeSlotLabel)
                            properties.put("click_type", "\u5173\u95ed")
                            a.a.g("task_login_click", properties)
                        }else { //放弃按钮
                            val properties = JSONObject()
                            properties.put("sign_date", timeSlotLabel)
                            properties.put("click_type", "\u653e\u5f03\u6309\u94ae")
                            a.a.g("task_login_click", properties)

                        }
                    }
                }
            )
            // The show event carries the time slot chosen in the today-task click.
            dialog2.show()
            val properties = JSONObject()
            properties.put("sign_date", timeSlotLabel)
            a.a.g("task_login_show", properties)
    }


    /**
     * With no task it only switches to HOME; otherwise a place-7 ad carries the task id so
     * taskAdReward can mark it finished.
     */
    private fun watchAdForTask(tasks: TaskConfigNewListBean?) {
        if(tasks == null){
            getEventViewModel().mainTabNo.value = Tab.HOME
        }else{
            loadAdPlace(7, tasks.id, 0)
        }

    }
    // 自定义比较器，按照status和rewardAmount排序
    class StatusComparator<T: TaskConfigNewListBean> : Comparator<T> {
        /**
         * Sorts by status, highest first, then by rewardAmount, highest first; statuses 1 and 2
         * put the status 2 task first, and two status 2 tasks worth 0.5 and 0.3 keep the 0.5 one
         * in front.
         */
        override fun compare(a: T, b: T): Int {
            // 首先按照status降序排序
            val statusComparison = b.status.compareTo(a.status)
            if (statusComparison != 0) {
                return statusComparison
            }

            // 如果status相同，按照rewardAmount降序排序
            return b.rewardAmount.compareTo(a.rewardAmount)
        }
    }
    /**
     * 显示宝箱领取弹窗
     */
    private fun showChestRewardDialog() {
        // The dialog always receives the fixed amount 50000.0, whatever rewardCash holds.
        val chestDialog = DoubleTaskChestRewardDialog(
            requireContext(),
            50000.0,
            object : DoubleTaskChestRewardDialog.ChestRewardCallback {
                // Doubling loads ad place 190 with a new rewardCash.
                override fun onDouble() {
                    rewardCash = AppHelper.getRedPacketNumber()
                    loadAdPlace(190, -99999, 0)
                }

                // Closing loads place 176 only when that place has a config.
                override fun onClose() {
                    if (ConfigUtils.getInstance().getAdConfigBean(176) != null) {
                        loadAdPlace(176, -9999, 0)
                    }
                }
            }
        )
        chestDialog.show()
        val properties = JSONObject()
        properties.put("page_ type", "tab2")
        a.a.g("task_box_show", properties)

        // The fragment is resumed while this dialog shows, so its own chestOpenStatusChange
        // observer skips the refresh; the direct call below starts the countdown.
        getEventViewModel().chestOpenStatusChange.value = true

        updateChestCountdown()
    }


    /**
     * 显示奖励现金动画，完成任务后币的滑动动画
     */
    private fun showRewardCashAnimation(
        view: View,
        isCurrency: Boolean
    ) {
        // Shows the cash header and hides tvPoint before animating, which also affects the
        // horizontal offset used by showRedPacketRain.
        mViewBind.cslWithdrawLeft.visibility = View.VISIBLE
        //下面是显示现金动画
        mViewBind.tvPoint.visibility = View.GONE
        mViewBind.tvCurrentCashGain.textSize = 24f
        view.visibility = View.VISIBLE


        // 应用动画
        val animation = AnimationUtils.loadAnimation(activity, R.anim.fragment_home_reward_tips_anim)
        view.startAnimation(animation)

        // 动画结束后执行收起动画
        animation.setAnimationListener(DelayedHideListener(view,this))
    }
    /**
     * Chains the appear animation to the collapse: when the first animation ends it calls
     * animateRewardTipsEnd on the same view.
     */
    private class DelayedHideListener(
        private val view: View,
        private val newTaskNmhjFragment: NewTaskNmhjFragment
    ) : Animation.AnimationListener {

        override fun onAnimationStart(animation: Animation?) {
            // 动画开始时设置可见性
            view.visibility = View.VISIBLE

        }

        /**
         * Starts the collapse animation through the fragment as soon as the appear animation ends.
         */
        override fun onAnimationEnd(animation: Animation?) {
            newTaskNmhjFragment.animateRewardTipsEnd(view)
        }
        override fun onAnimationRepeat(animation: Animation?) {
        }
    }

    //收起动画
    private fun animateRewardTipsEnd(view: View) {
        // Hides the view once the collapse finishes, so every reward tip ends up gone.
        val animation = AnimationUtils.loadAnimation(activity, R.anim.fragment_home_reward_tips_anim_end)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                // 动画结束后隐藏视图
                view.visibility = View.GONE


            }
            override fun onAnimationRepeat(animation: Animation?) {}
        })
        view.startAnimation(animation)
    }


    /**
     * The progress row follows the first switch; the sign-in label shows only when the first
     * switch, the second switch and the stored alipayActivitySwitch are all on.
     */
    private fun updateHeaderVisibility(showTodayProgress: Boolean, showDailyCash: Boolean) {
        mViewBind.daySpeed.visibleOrGone(showTodayProgress)
        if (showTodayProgress) {
            mViewBind.shapeCslHeadView.visibleOrGone(showTodayProgress)
            val sp = MmkvUtil
            val alipayActivitySwitch = sp.getBoolean("alipayActivitySwitch", true)
            // In this branch the label is only ever made visible, never hidden; hiding happens in
            // the else branch and in onResume.
            if (alipayActivitySwitch && showDailyCash) {
                mViewBind.tvSignIn.visibility = View.VISIBLE
            }
        } else {
            mViewBind.shapeCslHeadView.visibleOrGone(false)
            mViewBind.tvSignIn.visibleOrGone(false)
        }
    }


    private fun updateSuspensionIconDiff(diff: Int) {

    }

}
