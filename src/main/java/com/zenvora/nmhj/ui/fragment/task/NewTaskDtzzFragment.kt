/*
 * Runs the task tab: it shows a list of reward tasks, a daily watch-video entry, the cash balance
 * and ingot count, and plays reward effects when money arrives. Task data comes from
 * taskViewModel.fetchTaskConfigNew into the taskConfigNewList and taskTemplateNew observers, which
 * fill mAdapter, re-sort it and toggle the entry blocks. Claiming a task either reports it at once
 * or shows an ad through loadAdForTask, whose close callback picks one of two paths by comparing
 * the task id with currentTaskId. An ordinary task then goes through taskReport to the tips,
 * red-packet rain and cash animation. The daily-video path goes through
 * homeViewModel.reportAdReward, handleAdRewardResponse, shortVideo2Report and the videoReport
 * observer, which either opens DoubleRewardDialog or plays the animation. The fields
 * cashBeforeReward, userYuanBaoNum, currentReward, adRewardResponse and waitingAdReward carry
 * state between these asynchronous steps, so their write order matters.
 */
package com.zenvora.nmhj.ui.fragment.task

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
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
import androidx.recyclerview.widget.LinearLayoutManager
import cn.thinkingdata.analytics.api.a
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.elvetor.ad.utils.TimeUtils
import com.elvetor.yyplat.util.DimenUtil
import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.app.base.BaseFragment1
import com.zenvora.nmhj.app.eventViewModel
import com.zenvora.nmhj.app.ext.setupRecyclerView
import com.zenvora.nmhj.app.util.AppHelper
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.app.util.TimeUtil
import com.zenvora.nmhj.data.model.bean.AdRewardResponse
import com.zenvora.nmhj.data.model.bean.CurrentCashBean
import com.zenvora.nmhj.data.model.bean.EcpmBean
import com.zenvora.nmhj.data.model.bean.TaskConfigNewListBean
import com.zenvora.nmhj.data.model.bean.VideoReportResponse
import com.zenvora.nmhj.databinding.FragmentTaskDtzzBinding
import com.zenvora.nmhj.ui.adapter.TaskReceiveAdapter3
import com.zenvora.nmhj.ui.adapter.TaskTodayProgressAdapter
import com.zenvora.nmhj.ui.widget.dialog.DoubleRewardDialog
import com.zenvora.nmhj.utils.AdUtils
import com.zenvora.nmhj.utils.AnalyticsEvents
import com.zenvora.nmhj.utils.CenterToastUtils
import com.zenvora.nmhj.utils.ConfigUtils
import com.zenvora.nmhj.utils.HighlightTextUtils
import com.zenvora.nmhj.utils.HomePress
import com.zenvora.nmhj.utils.ReportUtils
import com.zenvora.nmhj.utils.Tab
import com.zenvora.nmhj.viewmodel.request.RequestHomeViewModel
import com.zenvora.nmhj.viewmodel.request.RequestTaskViewModel2
import com.zenvora.nmhj.viewmodel.state.TaskViewModel
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.invisible
import me.hgj.jetpackmvvm.ext.view.visible
import me.hgj.jetpackmvvm.ext.view.visibleOrGone
import org.json.JSONObject

/**
 * Fragment for the task tab, built on BaseFragment1, which supplies mViewBind, createObserver,
 * initView and the lazy-load hooks this class overrides.
 */
class NewTaskDtzzFragment : BaseFragment1<TaskViewModel, FragmentTaskDtzzBinding>() {

    /**
     * Both request view models are scoped to this fragment, so their LiveData only reaches the
     * observers registered in createObserver.
     */
    private val taskViewModel by viewModels<RequestTaskViewModel2>()
    private val homeViewModel by viewModels<RequestHomeViewModel>()

    /**
     * Backing list handed to mAdapter in initView; after that, task reads go through
     * mAdapter.data, because setList can replace the list.
     */
    private var taskList: ArrayList<TaskConfigNewListBean>? = null
    private var progressList: ArrayList<Int>? = null
    private lateinit var mAdapter: TaskReceiveAdapter3

    /**
     * Taken from the progress of the first item in each non-empty task list; it is only read by
     * log lines.
     */
    private var userRightAnswerNum: Int = 0
    private var currentNumber: Int = 0

    /**
     * Set after an ad-gated ordinary task is reported in onClose, and checked for a positive value
     * in the taskStatusChanged observer.
     */
    private var selectedTaskId = 0 // 当前需要上报奖励的任务id

    //---------看广告积攒现金相关------------------------//
    private var cashBeforeReward = 0.0 //广告奖励前数值
    /**
     * Latest known cash total, written by the taskReport observer, the currentCash observer and
     * the end of animateCashText.
     */
    private var haveCash = 0.0
    //------------------------------------------------//

    //---------每日看视频相关------------------------//
    private var videoTaskSwitchOn = false // 每日看视频奖励开关
    private var dailyVideoShowNumMax = 0    //每日广告任务最大展示次数
    //------------------------------------------------//


    //---------每日现金累计相关------------------------//
    private var dayHighAmount = 0.0
    /**
     * Ingot count from ingotsWithdrawConfig; handleAdRewardResponse subtracts it from the new
     * total to show the gained amount.
     */
    private var userYuanBaoNum = 0
    //------------------------------------------------//

    //---------看广告积攒现金相关------------------------//
    private var currentReward = 0.0 //奖励金额
    //------------------------------------------------//

    //---------首页看广告提现余额相关------------------------//
    private var cashBalance = 0.00
    //------------------------------------------------//

    private var adRewardResponse: AdRewardResponse? = null
    private var videoReportResponse: VideoReportResponse? = null
    /**
     * True only between a non-scene-4 ad reward and the next videoReport result; that result then
     * opens the dialog instead of playing the animation.
     */
    private var waitingAdReward = false

    /**
     * Returns screen coordinates in a new two-element array, x at index 0 and y at index 1, so
     * animateRedPacket can compare two views that have different parents.
     */
    private fun getViewLocation(view: View): IntArray {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location
    }


    /**
     * A null task only switches to the home tab. Otherwise an ad is shown for placement 7 with the
     * task's id; unless that id equals currentTaskId, the rewarded close then reports the task
     * through taskReport.
     */
    private fun jumpToAdForTask(bean: TaskConfigNewListBean?) {
        if (bean == null) {
            eventViewModel.switchTab.value = Tab.HOME
        } else {
            requestAdForTask(7, bean.id)
        }
    }

    /**
     * Holds the progress of the last claimed task under the key answerNum.
     */
    private val analyticsParams = HashMap<String, String>()
    /**
     * Clears the rain container and stacks ten packet images on the start icon's window position,
     * then starts the countdown that launches them one at a time toward the cash target.
     */
    private fun showRedPacketRain() {
        mViewBind.rlRedPacketRain.removeAllViews()
        val location = IntArray(2)
        mViewBind.ivRedPacketStart.getLocationInWindow(location)

        // All ten packets start at the same point; only the timing in startRedPacketCountdown
        // makes them move as a staggered stream.
        for (i in 0 until 10) {
            val redPacket = ImageView(this@NewTaskDtzzFragment.context)
            redPacket.setBackgroundResource(R.drawable.home_red_reward_packed)
            // 设置初始位置为定点位置
            redPacket.x = location[0].toFloat()
            redPacket.x = location[0].toFloat() + (if (mViewBind.layoutBubble.visibility == View.VISIBLE) DimenUtil.dp2px(context, 80f) else 0) //气泡显示时x轴需要添加80dp偏移
            redPacket.y = location[1].toFloat()
            // 添加到父布局中
            mViewBind.rlRedPacketRain.addView(redPacket)
        }
        // Must come after the loop, because the countdown reads childCount when it is created to
        // find its first packet.
        startRedPacketCountdown()
    }

    /**
     * A 2525 ms timer ticking every 138 ms gives about 18 ticks, more than the ten packets, so
     * every packet is launched; the extra ticks find childIndex below zero and do nothing.
     */
    private fun startRedPacketCountdown() {
        try {
            object : CountDownTimer(2525, 138) {
                /**
                 * Starts at the last child added, which is drawn on top, and counts down to 0, so
                 * one packet leaves per tick.
                 */
                private var childIndex = mViewBind.rlRedPacketRain.childCount - 1
                override fun onFinish() {
                    // The timer can outlive the screen, so onFinish returns without touching views
                    // when the activity is gone or finishing.
                    val activity = activity ?: return
                    if (activity.isFinishing) return
                    mViewBind.ivRedPacketStart.visibility = View.INVISIBLE
                    mViewBind.layoutRewardTips.animation = AnimationUtils.loadAnimation(
                        activity,
                        R.anim.common_scale_view
                    )
                    // Removes any packets still present when the timer ends, including those that
                    // animateRedPacket does not remove itself.
                    mViewBind.rlRedPacketRain.removeAllViews()
                }

                override fun onTick(millisUntilFinished: Long) {
                    try {
                        if (childIndex >= 0) {
                            // The cast holds because showRedPacketRain adds only ImageView
                            // children to this container.
                            val redPacket = mViewBind.rlRedPacketRain.getChildAt(childIndex) as ImageView
                            animateRedPacket(
                                mViewBind.rlRedPacketRain,
                                redPacket,
                                mViewBind.ivCashTarget,
                                childIndex,
                            )
                            childIndex--
                        }
                    } catch (e: Throwable) {
                        LogUtils.k("Corvix", "class = HomeFragment,method = onTick ${e.message}")
                    }
                }
            }.start()

        } catch (e: Exception) {
            LogUtils.i("Exception = ${e.message}")
        }
    }

    /**
     * Plays the exit animation and only sets the view to GONE when it ends, so the view stays
     * visible while it animates out.
     */
    private fun hideRewardTips(view: View) {
        val animation = AnimationUtils.loadAnimation(
            activity,
            R.anim.fragment_home_reward_tips_anim_end
        )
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
     * Shows the cash tips, hides the bubble and plays the enter animation. 1800 ms after that
     * animation ends, hideRewardTips removes the view again, so every call produces a complete
     * show-and-hide cycle.
     */
    private fun showRewardTips(view: View, isAnima: Boolean) {
        mViewBind.layoutRewardTips.visibility = View.VISIBLE
        // Hiding the bubble here is what removes the 80 dp x offset that showRedPacketRain applies
        // while the bubble is visible.
        mViewBind.layoutBubble.visibility = View.GONE
        mViewBind.tvRewardAmount.textSize = 24f
        view.visibility = View.VISIBLE

        val animation = AnimationUtils.loadAnimation(
            activity,
            R.anim.fragment_home_reward_tips_anim
        )
        view.startAnimation(animation)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                view.postDelayed({
                    hideRewardTips(view)
                }, 1800)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    /**
     * Task id used for the daily-video ad and the double-reward ad. onClose compares the incoming
     * taskId with it to choose between ad-reward reporting and ordinary task reporting.
     */
    private var currentTaskId = -1089

    /**
     * Reads the current red-packet number into currentReward and shows DoubleRewardDialog with it
     * and the response's ingot amount. Doubling reports scene 2 and shows another ad for placement
     * 76. Giving up replays the stored video report result instead.
     */
    private fun showDoubleRewardDialog(response: AdRewardResponse) {
        currentReward = AppHelper.getRedPacketNumber()
        DoubleRewardDialog(
            requireContext(),
            currentReward,
            response.yuanBao,
            object : DoubleRewardDialog.Callback2 {
                override fun onDoubleClicked() {
                    LogUtils.i("Corvix", "class = NewTaskFragment,method = today reward1115 scene = ${response.scene}")

                    // Read again at click time, so the report uses the number current when the
                    // user taps, not when the dialog opened.
                    currentReward = AppHelper.getRedPacketNumber()

                    homeViewModel.shortVideo2Report(
                        currentReward,
                        response.yuanBao,
                        userYuanBaoNum,
                        2,
                        false
                    )

                    // Uses currentTaskId and page 4, so the rewarded close of this ad takes the
                    // reportAdReward path with page 4 rather than reporting a task.
                    requestAdForTask(76, currentTaskId, 4)
                    YoYoApplication.instance.homePress = HomePress.ad_double
                    ReportUtils.reportEvent(AnalyticsEvents.motivationalVideoRedoubleClick)

                    val object3 = JSONObject()
                    object3.put("activity_type", MmkvUtil.getString("currency_double_click_type"))
                    object3.put("double_countdown_times","0")
                    object3.put("click_type", "翻倍按钮")
                    a.a_4.g("currency_double_click", object3)
                }

                override fun onGiveUpClicked() {
                    // waitingAdReward was already cleared before this dialog opened, so pushing
                    // the stored result back through videoReport runs the normal animation branch
                    // when isShowAnima is set.
                    homeViewModel.videoReport.value = videoReportResponse

                    val obj = JSONObject()
                    obj.put("activity_type", MmkvUtil.getString("currency_double_click_type"))
                    obj.put("double_countdown_times","0")
                    obj.put("click_type", "关闭")
                    a.a_4.g("currency_double_click", obj)
                }
            }).show()
        // The show event is sent with the click type stored before this call; the type is then set
        // to the task value for the next dialog.
        val jsonObject = JSONObject()
        jsonObject.put("activity_type", MmkvUtil.getString("currency_double_click_type"))
        jsonObject.put("double_countdown_times","0")
        a.a_4.g("currency_double_show", jsonObject)
        MmkvUtil.putString("currency_double_click_type","任务领钱")

    }

    /**
     * Entry point for every ad in this fragment; page defaults to 0, and only the double-reward
     * path passes 4.
     */
    private fun requestAdForTask(adType: Int, taskId: Int, page: Int = 0) {
        loadAdForTask(adType, taskId, 0, false, page)
    }

    /**
     * Shows the ad configured for adType and routes its rewarded close. With no config or a
     * non-positive adId it returns silently, so the user gets no feedback.
     */
    private fun loadAdForTask(adType: Int, taskId: Int, extraType: Int, extraFlag: Boolean, page: Int) {
        val bean = ConfigUtils.getInstance().getAdConfigBean(adType)
        if (bean == null || bean.adId <= 0) {
            return
        }
        // Takes a snapshot of the displayed balance before the ad plays; the videoReport observer
        // later subtracts it to get the gain.
        val string = mViewBind.tvCashBalance.text.toString() //金额
        // The text is expected to be a number followed by one unit character, for example "12.34元"
        // becomes 12.34. Text without 元 leaves the previous snapshot in place.
        if (string.contains("元")) {
            val substring = string.substring(0, string.length - 1)
            cashBeforeReward = substring.toDouble()
        }
        MmkvUtil.putInt("ad_load_pag_type", 1)


        AdUtils.showAdByPlace(activity, bean.adPlace, object : AdUtils.ShowCallback {

            override fun onFail(message: String) {
                LogUtils.i("Corvix", "class = TaskFragment,method =showAd adShowFailed $message")
                ToastUtils.v("class = TaskFragment,method =showAd adShowFailed $message")
            }

            override fun onReward(ecpmBean: EcpmBean) {
                LogUtils.i("Corvix", "class = TaskFragment,method =showAd adRewardVerify")
            }

            // Reacts only to rewarded closes of placements 7 and 76. Before that, it brings the
            // app to the foreground if the ad left it in the background, so the reward UI can be
            // seen.
            override fun onClose(ecpmBean: EcpmBean, isRewarded: Boolean) {
                LogUtils.i("Corvix", "class = TaskFragment,method =showAd adClose $isRewarded")
                val applicationContext = YoYoApplication.instance.applicationContext
                if (!AppHelper.isAppInForeground(applicationContext)) {
                    AppHelper.bringAppToFront(YoYoApplication.instance.applicationContext)
                }
                if (isRewarded && (ecpmBean.adPlacement == 7 || ecpmBean.adPlacement == 76)) {
                    LogUtils.i("Corvix", "class = NewTaskFragment,method = today reward1112")
                    // The daily-video path: it reports the ad reward and increments the per-day
                    // counter that btnDailyVideo and refreshWatchVideoEntry check against
                    // dailyVideoShowNumMax.
                    if (taskId == currentTaskId) {
                        LogUtils.i("Corvix", "class = NewTaskFragment,method = today reward1113")
                        homeViewModel.reportAdReward(ecpmBean, page)
                        MmkvUtil.putInt(
                            "today_watch_videos_reward_number",
                            MmkvUtil.getInt("today_watch_videos_reward_number", 0) + 1
                        )
                        ReportUtils.reportEvent(AnalyticsEvents.taskAdFinish)
                    } else {
                        taskViewModel.reportTask(taskId)
                        selectedTaskId = taskId
                    }
                }
            }


            override fun onClick() {
                LogUtils.i("Corvix", "class = TaskFragment,method =showAd adClick")
            }


            // Shows a centered toast as the ad appears, with the text "奖励到账" highlighted at 24
            // size.
            override fun onShow() {
                LogUtils.i("Corvix", "class = TaskFragment,method =showAd adShow")
                val string = TextUtil.highlightTextWithSize("观看广告后\n奖励到账", "奖励到账", "#f9d622", 24)
                CenterToastUtils.showToast(null, string, 7)
            }

        })

    }

    /**
     * Counts the text from start to end over 1000 ms in a straight line, floored to two decimals
     * each frame. For example, 10.00 to 10.50 shows 10.25元 at the halfway point.
     */
    private fun animateCashText(start: Float, end: Float, view: TextView) {
        view.clearAnimation()
        // 创建ValueAnimator，数值从start渐变到end
        val animator = ValueAnimator.ofFloat(start, end)
        animator.duration = 1000

        // 设置插值器（线性）
        animator.interpolator = LinearInterpolator()

        // 实时更新金额文本
        animator.addUpdateListener { animation ->
            val d = animation.animatedValue.toString().toDouble()
            LogUtils.i("Corvix", "class = HomeFragment,method = showTextIncreaseAnimation $d")
            view.text = "${TextUtil.formatTwoDecimalsFloor(d)}元"
        }

        // 动画结束后记录最终金额并通知更新
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                LogUtils.i("Corvix", "class = HomeFragment,method = showTextIncreaseAnimation onAnimationEnd")
                // At the end the final value is also posted to currentCash, which runs this
                // fragment's own currentCash observer and resets cashBalance and the text to the
                // same floored amount.
                haveCash = end.toDouble()
                eventViewModel.currentCash
                    .setValue(CurrentCashBean(TextUtil.formatTwoDecimalsFloor(end.toDouble()).toDouble(), true))

            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        // 开始动画
        animator.start()
    }


    /**
     * Registers every LiveData observer and click handler. All of them update views, so they
     * depend on mViewBind and on mAdapter from initView.
     */
    override fun createObserver() {
        taskViewModel.taskConfigNewList.observe(viewLifecycleOwner) { it ->
            LogUtils.i("Corvix", "class = NewTaskFragment,method = createObserver $it")
            // An empty list leaves the previous answer count unchanged.
            if (it.size > 0) {
                userRightAnswerNum = it[0].progress
            }

            // setList must come first, because sortAndRefreshTasks reads mAdapter.data and would
            // otherwise sort the old list.
            mAdapter.setList(it)


            sortAndRefreshTasks()
        }

        taskViewModel.taskTemplateNew.observe(viewLifecycleOwner) { it ->
            LogUtils.i("Corvix", "class = NewTaskFragment,method = createObserver $it")
            // A null template is ignored, so the video and entry switches keep their earlier
            // values.
            it?.let {
                videoTaskSwitchOn = it.videoTaskSwitch == 1
                dailyVideoShowNumMax = it.dailyVideoShowNumMax
                //处理跨天情况
                if (!TimeUtils.isToday(MmkvUtil.getLong("today_watch_videos_reward_time", ConfigUtils.getServerTimeMillis()))) {
                    LogUtils.i("Corvix", "class = NewTaskFragment,method = updateDailyRewardEntrance is not today")
                    MmkvUtil.putInt("today_watch_videos_reward_number", 0)
                }
                MmkvUtil.putLong("today_watch_videos_reward_time", ConfigUtils.getServerTimeMillis())

                // Runs after the switch and the maximum are set, so the entry shows the remaining
                // count from the new template.
                refreshWatchVideoEntry()
                updateTaskEntries(it.todayProgressSwitch == 1,it.dailyCashSwitch == 1)
            }
        }

        // A successful ordinary-task report: tips, rain, two sounds, the reward text, and then the
        // balance animation.
        taskViewModel.taskReport.observe(viewLifecycleOwner) {
            // This must run before showRedPacketRain. It hides mViewBind.layoutBubble, so the rain starts
            // without the 80dp offset.
            showRewardTips(mViewBind.layoutCashWithdraw, false)
            showRedPacketRain()
            SoundEffectPlayer.play(0)
            SoundEffectPlayer.play(5)
            mViewBind.tvRewardAmount.text = "+${TextUtil.formatTwoDecimalsFloor(it.rewardAmount)}元"
            haveCash = it.haveCash
            mViewBind.tvRewardAmount.postDelayed({
                // Counts from the old balance to the new one. For example, haveCash 5.30 with
                // rewardAmount 0.30 animates 5.00元 to 5.30元; the 2500 ms delay is close to the
                // 2525 ms rain timer.
                animateCashText((it.haveCash - it.rewardAmount).toFloat(), it.haveCash.toFloat(), mViewBind.tvCashBalance)
            }, 2500)
            ReportUtils.reportEvent(AnalyticsEvents.taskRewardSuccess)
        }


        homeViewModel.adReward.observe(viewLifecycleOwner) { response ->
            handleAdRewardResponse(response)
        }

        // Every cash change, including the ones this fragment posts from animateCashText, updates
        // both cash fields and the balance text.
        eventViewModel.currentCash.observeInFragment(this) {
            cashBalance = it.money
            haveCash = it.money
            mViewBind.tvCashBalance.text = "${TextUtil.formatTwoDecimalsFloor(it.money)}元"
        }

        eventViewModel.currentAnswerNumber.observeInFragment(this) {
            LogUtils.i("Corvix", "class = TaskFragment,method = createObserver userRightAnswerNum = $userRightAnswerNum,currentNumb = $it")
            currentNumber = it
        }

        // 登录信息变化后刷新任务配置
        eventViewModel.userLoginInfo.observeInFragment(this) {
            taskViewModel.fetchTaskConfigNew()
        }

        // Only true values are handled. The claimable total is the sum of rewardAmount over
        // status-2 tasks; for example, two claimable tasks of 0.30 and 0.50 post 0.80.
        eventViewModel.taskStatusChanged.observeInFragment(this) {
            it.takeIf { it }?.apply {
                if (selectedTaskId > 0) {
                    val bean = mAdapter.data.firstOrNull { it.id == selectedTaskId }
                    bean?.status
                }
                var amount = 0.0
                for (task in mAdapter.data) {
                    if (task.status == 2) {
                        amount += task.rewardAmount
                    }
                }

                eventViewModel.receivableTaskAmount.value = amount
                //UI更新
                sortAndRefreshTasks()
            }
        }

        // 更新元宝数量
        eventViewModel.ingotsWithdrawConfig.observeInFragment(this) {
            LogUtils.i("Corvix", "class = HomeFragment,method = createObserver ingotsWithdrawConfig = $it")
            mViewBind.tvYuanbaoNum.text = it.userHaveYuanBaoNum.toString()
            userYuanBaoNum = it.userHaveYuanBaoNum
        }

        // A withdraw-task signal refetches the config; the task click for taskType 6 sends this
        // signal itself.
        eventViewModel.ingotsWithdrawTask.observeInFragment(this) {
            taskViewModel.fetchTaskConfigNew()
        }

        // 看视频奖励上报结果

        homeViewModel.videoReport.observe(viewLifecycleOwner) {
            videoReportResponse = it
            if (waitingAdReward) {
                // If no ad response is stored, waitingAdReward stays true and the next result is
                // checked the same way.
                adRewardResponse?.let { ad ->
                    showDoubleRewardDialog(ad)
                    waitingAdReward = false
                }
                return@observe
            }

            // The gain is the new cash total minus the snapshot from loadAdForTask; for example,
            // 8.20 after 8.00 shows +0.20元 and then animates 8.00 to 8.20.
            if (it.isShowAnima) {
                AppHelper.getRedPacketNumber()
                showRewardTips(mViewBind.layoutCashWithdraw, true)
                handleYuanBaoDelta(it.userHaveYuanbao - userYuanBaoNum)
                showRedPacketRain()
                SoundEffectPlayer.play(0)
                SoundEffectPlayer.play(5)
                mViewBind.tvRewardAmount.text = "+${TextUtil.formatTwoDecimalsFloor(it.userHaveCashNum - cashBeforeReward)}元"
                mViewBind.tvRewardAmount.postDelayed({
                    animateCashText(cashBeforeReward.toFloat(), it.userHaveCashNum.toFloat(), mViewBind.tvCashBalance)
                }, 2500)
            }
        }
        //--------------点击事件---------------------//

        setOnclickNoRepeat(mViewBind.layoutYuanbaoWithdraw) {
            LogUtils.i("Corvix", "class = HomeFragment,method = withDrawData 元宝提现")
            eventViewModel.switchTab.value = Tab.MINE
            eventViewModel.showIngotsWithdraw.value = true
            SoundEffectPlayer.play(4)

        }

        //-----------------------提现点击事件---------------------------------//

        setOnclickNoRepeat(mViewBind.layoutRewardTips) {
            ReportUtils.reportEvent("new_tab_task_redbag_click")
            MmkvUtil.putString(
                "WITHDRAWL_DIALOG_SHOW_TYPE",
                "任务tab页"
            )
            eventViewModel.showWithdrawDialog.value = true

            val obj = JSONObject()
            obj.put("page_source", "任务tab页")
            a.a_4.g("withdrawal_page_show", obj)

            SoundEffectPlayer.play(4)

        }

        setOnclickNoRepeat(mViewBind.btnCashWithdraw) {
            SoundEffectPlayer.play(4)
            MmkvUtil.putString(
                "WITHDRAWL_DIALOG_SHOW_TYPE",
                "任务tab页"
            )
            eventViewModel.showWithdrawDialog.value = true

            val obj = JSONObject()
            obj.put("page_source", "任务tab页")
            a.a_4.g("withdrawal_page_show", obj)

        }

        // The check-in entry switches to the home tab and asks it to show sign-in.
        setOnclickNoRepeat(mViewBind.ivCheckInCash) {
            LogUtils.i("Corvix", "class = NewTaskFragment,method = createObserver 签到领现金入口")
            eventViewModel.switchTab.value = Tab.HOME
            eventViewModel.showSignIn.value = true
        }

        // 每日看视频得奖励
        setOnclickNoRepeat(mViewBind.btnDailyVideo) {
            SoundEffectPlayer.play(4)
            LogUtils.i("Corvix", "class = NewTaskFragment,method = createObserver 每日看视频得奖励按钮")
            // The limit applies only when the count is above 0. For example, a maximum of 3 blocks
            // at 3 watches, while a maximum of 0 with 0 watches still shows the ad.
            val tourCount = MmkvUtil.getInt("today_watch_videos_reward_number", 0)
            if (tourCount > 0 && tourCount >= dailyVideoShowNumMax) {
                ToastUtils.v("该任务已完成，请尝试其他任务")
            } else {
                LogUtils.i("Corvix", "class = NewTaskFragment,method = today reward1111")
                // Passes currentTaskId, so onClose takes the daily-video path and increments the
                // watch counter.
                requestAdForTask(7, currentTaskId)
                ReportUtils.reportEvent(AnalyticsEvents.taskAdGo)
            }
        }
    }

    /**
     * Stores the response and clears waitingAdReward; it does nothing more when the response has
     * no ingots. For placements 7 and 76, scene 4 reports without waiting, so the result animates.
     * Any other scene sets waitingAdReward, so the result opens the double dialog.
     */
    private fun handleAdRewardResponse(response: AdRewardResponse) {
        adRewardResponse = response
        waitingAdReward = false
        if (response.yuanBao != 0) {
            // Shows the ingots gained. For example, a new total of 150 against a known 120 shows
            // +30.
            mViewBind.tvYuanbaoAdd.text = "+${response.userHaveYuanBaoNum - userYuanBaoNum}"
            if (response.adPlace == 7 || response.adPlace == 76) {
                LogUtils.i("Corvix", "class = NewTaskFragment,method = today reward1114 scene = ${response.scene}")
                if (response.scene == 4) {
                    currentReward = AppHelper.getRedPacketNumber()
                    homeViewModel.shortVideo2Report(
                        currentReward,
                        response.yuanBao,
                        response.userHaveYuanBaoNum - response.yuanBao,
                        4
                    )
                } else {
                    // 等待上报结果后弹出翻倍弹窗
                    waitingAdReward = true
                    homeViewModel.shortVideo2Report(currentReward, response.yuanBao, userYuanBaoNum, 3)
                }
            }
        }
    }

    /**
     * Builds the empty lists, binds mAdapter to the recycler view and handles taps on each item's
     * go button.
     */
    override fun initView(savedInstanceState: Bundle?) {

        taskList = arrayListOf()
        taskList?.clear()
        progressList = arrayListOf()
        progressList?.clear()
        TaskTodayProgressAdapter(progressList!!)
        mAdapter = TaskReceiveAdapter3(taskList!!)
        mViewBind.recyclerViewTask.setupRecyclerView(LinearLayoutManager(context), mAdapter)
        mAdapter.addChildClickViewIds(R.id.sll_go_answer)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.sll_go_answer) {
                // Repeated taps inside the throttle window are ignored.
                if (TimeUtil.isNotThrottled()) {
                    ReportUtils.reportEvent("new_tab_task_every_day_getbtn${position + 1}_click")
                    // Status 3 is treated as finished, 2 as ready to claim, and any other value as
                    // still in progress, which sends the user to the task.
                    if (mAdapter.data[position].status == 3) {
                        //该任务已完成，请尝试其他任务
                        ToastUtils.v("该任务已完成，请尝试其他任务")
                    } else {
                        SoundEffectPlayer.play(4)
                        if (mAdapter.data[position].status == 2) {
                            ReportUtils.reportEvent(AnalyticsEvents.taskDailyReceive)
                            // A claimable task with adRequest 1 must show an ad before it is
                            // reported; otherwise it is reported directly.
                            if (mAdapter.data[position].adRequest == 1) {
                                jumpToAdForTask(mAdapter.data[position])
                            } else {
                                taskViewModel.reportTask(mAdapter.data[position].id)
                            }
                            analyticsParams["answerNum"] = mAdapter.data[position].progress.toString()

                        } else {
                            ReportUtils.reportEvent(AnalyticsEvents.taskDailyGo)
                            // Each task type records its jump type for the target tab and then
                            // switches tabs. Types 1–4 and unknown types go home, 5 goes to VIDEO,
                            // and 6 goes to MINE.
                            when (mAdapter.data[position].taskType) {
                                1 -> {
                                    LogUtils.i("Corvix", "class = NewTaskFragment,method = initView 今日答对题数")
                                    eventViewModel.taskJumpType.value = 1
                                    eventViewModel.switchTab.value = Tab.HOME
                                }

                                2 -> {
                                    LogUtils.i("Corvix", "class = NewTaskFragment,method = initView 点击'微信提现'活动入口")
                                    eventViewModel.taskJumpType.value = 2
                                    eventViewModel.switchTab.value = Tab.HOME
                                }

                                3 -> {
                                    LogUtils.i("Corvix", "class = NewTaskFragment,method = initView 完成支付宝签到")
                                    eventViewModel.taskJumpType.value = 3
                                    eventViewModel.switchTab.value = Tab.HOME
                                }

                                4 -> {
                                    LogUtils.i("Corvix", "class = NewTaskFragment,method = initView 点击元宝活动入口")
                                    eventViewModel.taskJumpType.value = 4
                                    eventViewModel.switchTab.value = Tab.HOME
                                }


                                5 -> {
                                    LogUtils.i("Corvix", "class = NewTaskFragment,method = initView 点击转圈红包'全部获取'按钮")
                                    eventViewModel.taskJumpType.value = 5

                                    eventViewModel.switchTab.value = Tab.VIDEO
                                }


                                6 -> {
                                    LogUtils.i("Corvix", "class = NewTaskFragment,method = initView 完成元宝提现")
                                    eventViewModel.taskJumpType.value = 6
                                    eventViewModel.switchTab.value = Tab.MINE
                                    // Also triggers this fragment's ingotsWithdrawTask observer,
                                    // which refetches the task config.
                                    eventViewModel.ingotsWithdrawTask.value = true
                                }

                                else -> {
                                    eventViewModel.switchTab.value = Tab.HOME
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the cached balance right away, before the first task config request returns.
     */
    override fun lazyLoadData() {
        cashBalance = MmkvUtil.getDouble("userHaveCashNum")
        mViewBind.tvCashBalance.text = "${TextUtil.formatTwoDecimalsFloor(cashBalance)}元"
        taskViewModel.fetchTaskConfigNew()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        LogUtils.i("Corvix", "class = TaskFragment,method = onHiddenChanged222 $hidden")
        super.onHiddenChanged(hidden)
    }

    /**
     * Every resume refreshes the video entry from the current template values and refetches the
     * config. The fetched response then refreshes the entry again through the taskTemplateNew
     * observer.
     */
    override fun onResume() {
        super.onResume()
        if (mViewBind.layoutRewardTips.visibility == View.VISIBLE) {
            ReportUtils.reportEvent("new_tab_task_redbag_show")
        }

        LogUtils.i("Corvix", "class = TaskFragment,method = onHiddenChanged333 $userRightAnswerNum,currentNumb = $currentNumber ")


        refreshWatchVideoEntry()
        MmkvUtil.putString("home_click_type", "任务tab")
        YoYoApplication.instance.homePress = HomePress.home_click

        // 刷新任务配置
        taskViewModel.fetchTaskConfigNew()


    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        LogUtils.i("Corvix", "class = TaskFragment,method = onHiddenChanged111 $isVisibleToUser")
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun lazyLoadTime(): Long {
        return 50
    }



    /**
     * Moves one packet from its screen position to the target's screen position over 1180 ms. Only
     * the packet with index 0 removes itself when it ends; the others stay until the countdown's
     * onFinish clears the container.
     */
    private fun animateRedPacket(
        redPacketLayout: RelativeLayout,
        redPacket: ImageView,
        ivRedPacketEnd: ImageView,
        index: Int,
    ) {
        // Makes the container visible on each launch, since the rain needs it shown for the
        // packets to appear.
        redPacketLayout.visibility = View.VISIBLE
        val startLocation = getViewLocation(redPacket)
        val endLocation = getViewLocation(ivRedPacketEnd)
        val animatorX =
            ObjectAnimator.ofFloat(
                redPacket,
                "translationX",
                startLocation[0].toFloat(),
                endLocation[0].toFloat()
            )
        animatorX.duration = 1180
        val animatorY =
            ObjectAnimator.ofFloat(
                redPacket,
                "translationY",
                startLocation[1].toFloat(),
                endLocation[1].toFloat()
            )
        animatorY.duration = 1180

        // 同时播放X、Y方向的位移动画
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animatorX, animatorY)
        animatorSet.start()
        // 最后一个红包动画结束后移除该红包图标
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                if (index == 0) {
                    redPacketLayout.removeView(redPacket)
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        return
    }

    /**
     * Shows the daily-video block only while the switch is on. For example, a maximum of 5 with 2
     * watches shows "今日剩3次" with the 3 highlighted. With a positive maximum, the one-step progress
     * bar reads 0 when the limit is reached and 1 otherwise.
     */
    private fun refreshWatchVideoEntry() {
        if (videoTaskSwitchOn) {
            mViewBind.layoutDailyVideo.visibility = View.VISIBLE

            val tourCount = MmkvUtil.getInt("today_watch_videos_reward_number", 0)
            val itemTitle =
                "看视频得红包(今日剩${dailyVideoShowNumMax - tourCount}次)"
            mViewBind.tvDailyVideoTitle.text = HighlightTextUtils.highlightBoldColor(
                itemTitle,
                "${dailyVideoShowNumMax - tourCount}",
                Color.parseColor("#F9272E")
            )
            // With a maximum of 0, the progress bar, tags and button keep their previous state.
            if (dailyVideoShowNumMax > 0 && tourCount >= 0) {
                mViewBind.progressDailyVideo.max = 1
                if (tourCount >= dailyVideoShowNumMax) {
                    //已完成
                    mViewBind.ivDailyVideoTag.gone()
                    mViewBind.ivDailyVideoHand.gone()
                    mViewBind.progressDailyVideo.progress = 0
                    mViewBind.btnDailyVideo.setBackgroundResource(R.drawable.btn_task_recive_video_complete)
                } else {
                    //进行中
                    mViewBind.progressDailyVideo.progress = 1
                    mViewBind.ivDailyVideoTag.visible()
                    mViewBind.tvDailyVideoTip.text = ""
                    mViewBind.btnDailyVideo.setBackgroundResource(R.drawable.btn_task_recive_video)
                }

                mViewBind.tvDailyVideoProgress.text = "1/1"
            }
        } else {
            mViewBind.layoutDailyVideo.visibility = View.GONE
        }

    }

    /**
     * Both entry layouts follow the progress switch. When it is on, the check-in entry also
     * depends on the stored alipay switch and the daily cash switch; when it is off, both are
     * hidden together.
     */
    private fun updateTaskEntries(taskEntranceVisible: Boolean, darkRedPacketEntrance: Boolean) {
        mViewBind.layoutTaskEntrance.visibleOrGone(taskEntranceVisible)
        mViewBind.layoutAnswerWithdraw.visibleOrGone(taskEntranceVisible)
        if (taskEntranceVisible) {
            mViewBind.layoutTaskEntranceTwo.visibleOrGone(taskEntranceVisible)
            // Here mViewBind.ivCheckInCash is only ever made visible. It needs both the stored alipay switch
            // (default true) and the daily cash switch.
            if (MmkvUtil.getBoolean("alipayActivitySwitch", true) && darkRedPacketEntrance) mViewBind.ivCheckInCash.visibility = View.VISIBLE
            updateDayHighProgress()
        } else {
            mViewBind.layoutTaskEntranceTwo.visibleOrGone(false)
            mViewBind.ivCheckInCash.visibleOrGone(false)
        }
    }

    private fun handleYuanBaoDelta(diff: Int) {
    }


    /**
     * An empty task list counts as all claimable (0 of 0) and shows the done state. The progress
     * text is capped at 100; for example, cashBalance 37.5 shows "37.5/100" with progress 37, and
     * 120 shows "100/100". The count line reads claimable over total, for example 2/5, with the
     * claimable number highlighted.
     */
    private fun updateDayHighProgress() {
        // Runs only while mViewBind.layoutAnswerWithdraw is shown, which updateTaskEntries sets just before calling
        // this.
        if (mViewBind.layoutAnswerWithdraw.visibility == View.VISIBLE) {

            val totalSize = mAdapter.data.size //总数量
            dayHighAmount = 0.0

            val rightAnswerRewardAmountLeft1 = mAdapter.data.filter { it.status == 2 } //可领取的
            if (rightAnswerRewardAmountLeft1.size == totalSize) {
                mViewBind.tvDayHighAmount.invisible()
                mViewBind.ivAnswerWithdrawTag.invisible()
                mViewBind.tvAnswerWithdrawUnit.invisible()
                mViewBind.tvAnswerWithdrawDone.visible()
                mViewBind.progressAnswerWithdraw.progress = 0
            } else {
                mViewBind.tvAnswerWithdrawDone.invisible()
                mViewBind.tvDayHighAmount.text = TextUtil.formatSignificant(dayHighAmount.toString())
                mViewBind.tvDayHighAmount.visible()
                mViewBind.ivAnswerWithdrawTag.visible()
                mViewBind.tvAnswerWithdrawUnit.visible()
                mViewBind.progressAnswerWithdraw.progress = cashBalance.toInt()
            }
            mViewBind.progressAnswerWithdraw.max = 100
            if (cashBalance > 100) {
                mViewBind.tvAnswerWithdrawProgress.text = "100/100"
            } else {
                mViewBind.tvAnswerWithdrawProgress.text = "$cashBalance/100"
            }
            val text2 = "${rightAnswerRewardAmountLeft1.size}/${totalSize}"
            mViewBind.tvAnswerProgress.text = HighlightTextUtils.highlightBoldColor(text2, rightAnswerRewardAmountLeft1.size.toString(), Color.parseColor("#F9272E"))
        }
    }

    /**
     * Sorts unfinished tasks by status from high to low and puts finished ones after them. For
     * example, statuses [1,3,2,1] become [2,1,1,3]. The first task with status 2 or 1 is then
     * flagged to show the hand animation.
     */
    fun sortAndRefreshTasks() {
        val unfinishedTasks = ArrayList<TaskConfigNewListBean>().apply {
            for (task in mAdapter.data) if (task.status != 3) add(task)
        }
        val completedTasks = ArrayList<TaskConfigNewListBean>().apply {
            for (task in mAdapter.data) if (task.status == 3) add(task)
        }
        val sortedList = unfinishedTasks.sortedWith(TaskStatusComparator()) + completedTasks
        sortedList.firstOrNull { it.status == 2 || it.status == 1 }?.showHandAnimator = true
        mAdapter.setList(sortedList)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Swapping the arguments gives descending order. Because sortedWith is stable, tasks with
     * equal status keep their server order.
     */
    private class TaskStatusComparator : Comparator<TaskConfigNewListBean> {
        override fun compare(o1: TaskConfigNewListBean, o2: TaskConfigNewListBean): Int =
            // 按 status 倒序
            compareValues(o2.status, o1.status)
    }
}
