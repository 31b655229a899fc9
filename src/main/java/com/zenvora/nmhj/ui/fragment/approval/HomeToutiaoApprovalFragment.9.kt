package com.zenvora.nmhj.ui.fragment.approval

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.q
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidget
import com.elvetor.ad.confusion.AdGlobals
import com.ym.jrjczj.R
import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.app.base.BaseFragment1
import com.zenvora.nmhj.app.eventViewModel
import com.zenvora.nmhj.app.ext.isContextAlive
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.app.util.TimeUtil
import com.zenvora.nmhj.app.util.ViewAnimator
import com.zenvora.nmhj.data.model.bean.AlipaySignBean
import com.zenvora.nmhj.data.model.bean.EverydayWithdrawBean
import com.zenvora.nmhj.data.model.bean.IngotsWithdrawBean
import com.zenvora.nmhj.data.model.bean.ShortVideoConfig
import com.zenvora.nmhj.data.model.bean.VideoReportResponse
import com.zenvora.nmhj.data.model.bean.WxTaskNewBean
import com.zenvora.nmhj.databinding.FragmentToutiaoVideoShellBinding
import com.zenvora.nmhj.ui.widget.dialog.AnswerRewardDialog
import com.zenvora.nmhj.ui.widget.dialog.CheckInDialog
import com.zenvora.nmhj.ui.widget.dialog.EverydayWithdrawDialog
import com.zenvora.nmhj.utils.HighlightTextUtils
import com.zenvora.nmhj.utils.HomePress
import com.zenvora.nmhj.utils.ReportUtils
import com.zenvora.nmhj.viewmodel.request.RequestHomeViewModel
import com.zenvora.nmhj.viewmodel.state.HomeViewModel
import `in`.xiandan.countdowntimer.a
import `in`.xiandan.countdowntimer.b
import kotlinx.coroutines.Job
import lib.toast.core.ToastUtils2

class HomeToutiaoApprovalFragment : BaseFragment1<HomeViewModel, FragmentToutiaoVideoShellBinding>() {
    private val configViewModelLazy: Lazy<RequestHomeViewModel?> = viewModels()

    private var isDataLoaded = false
    private var cashAmount = 0.0

    private var checkInDialog: CheckInDialog? = null

    private var answerRewardDialog: AnswerRewardDialog? = null

    private var dpWidget: IDPWidget? = null

    private var timerJob: Job? = null
    private var answerJob: Job? = null
    private var ingotsCount = 0
    private var autoClickCount = 0
    private var flopCount = 0

    private var countDownTimer: a? = null
    private var answerTimer: a? = null
    private var countDownTimer2: CountDownTimer? = null

    private var isLoading = false
    private var answerFinished = false
    private var isAnswering = false
    private var ingotsAdded = false

    private var lastClickTime: Long = 0
    private var everydayWithdrawBean: EverydayWithdrawBean? = null
    private var ingotsWithdrawBean: IngotsWithdrawBean? = null

    private var everydayWithdrawDialog: EverydayWithdrawDialog? = null

    private var alipaySignBean: AlipaySignBean? = null

    private var wxTaskBean: WxTaskNewBean? = null


    /**
     * Animates the ingot count up from the last shown total, then stores the new total so the next
     * report animates from there.
     */
    private fun onIngotsAdded(data: VideoReportResponse) {
        showIntIncreaseAnimation(
            flopCount,
            data.userHaveYuanbao,
            mViewBind.tvIngotsBg
        )
        // Must come after the animation call, which reads flopCount as its start value.
        flopCount = data.userHaveYuanbao

        q.i("Pengphy", "class = HomeFragment,method = ingotsAdded " + ingotsAdded)
        homeViewModel.getIngotsWithdrawConfig()
    }

    private fun showTextIncreaseAnimation(
        beginValue: Float,
        endValue: Float,
        tvAnimation: TextView
    ) {
        tvAnimation.clearAnimation()
        // Counts from beginValue to endValue linearly over one second; the text is rewritten on
        // every frame.
        val valueAnimator = ValueAnimator.ofFloat(beginValue, endValue)
        valueAnimator.duration = 1000 // 1 second animation
        valueAnimator.interpolator = LinearInterpolator()
        // Add listener for updating text
        valueAnimator.addUpdateListener { animation -> onTextAnimationUpdate(tvAnimation, animation) }
        // Add listener for animation end
        valueAnimator.addListener(object : Animator.AnimatorListener {
            // cashAmount only moves to endValue when the animation ends. If it is cancelled,
            // cashAmount keeps the older value and the next animation starts from that.
            override fun onAnimationEnd(animation: Animator) {
                q.i("Pengphy", "class = HomeFragment,method = showTextIncreaseAnimation onAnimationEnd")
                cashAmount = endValue.toDouble()
            }

            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        valueAnimator.start()
    }

    /**
     * Starts from cashAmount, the end value of the last finished animation, so the balance appears
     * to count up from what the user last saw.
     */
    private fun onWithdrawLeftChanged(data: VideoReportResponse) {
        showTextIncreaseAnimation(
            (cashAmount).toFloat(),
            data.userHaveCashNum.toFloat(),
            mViewBind.tvWithdrawLeft
        )
    }

    private fun onTextAnimationUpdate(tvAnimation: TextView, valueAnimator: ValueAnimator) {
        // animatedValue is a boxed Float. Going through its string gives the short decimal form,
        // so 0.1f becomes 0.1 rather than 0.10000000149.
        val animatedValue = valueAnimator.animatedValue.toString().toDouble()
        q.i("Pengphy", "class = HomeFragment,method = showTextIncreaseAnimation $animatedValue")
        // The value is formatted by TextUtil.formatTwoDecimalsFloor and then 元 is appended.
        tvAnimation.text = TextUtil.formatTwoDecimalsFloor(animatedValue) + "元"
    }

    private var approvalJob: Job? = null


    private fun hideLuckyGoldIcon2(second: Long?) {
        mViewBind.luckYuanbaoLayout.visibility = View.GONE
        ReportUtils.reportEvent("new_video_luckygold_icon_show")
    }

    //----------------------------------------- start 自动弹出 -----------------------------------------
    private fun startAutoPopupCountdown(data: ShortVideoConfig) {
        if (autoClickCount>=0) return
        val shortVideoConfig = data.shortVideoConfig
        // The first popup uses firstAutoPopupTime and later ones use followUpAutoPopupTime. The
        // value is in seconds, so 5 becomes 5000 ms with a 1000 ms step.
        val time = if (isDataLoaded) shortVideoConfig.firstAutoPopupTime else shortVideoConfig.followUpAutoPopupTime
        // An existing timer is reused, so a new delay only takes effect after the field is cleared
        // to null.
        if (autoPopupTimer == null) {
            autoPopupTimer = a(time * 1000L, 1000)
            autoPopupTimer!!.n(object : b {
                override fun a(l: Long) {}
                override fun onFinish() {
                    // Only popups after the first one are counted.
                    if (!isDataLoaded){
                        autoClickCount = autoClickCount+1
                    }
                    ReportUtils.reportEvent("new_tab_short_video_redbag_auto_click")
                    performRedBagClick()
                    // After the first popup the flag is cleared and the timer dropped. The next
                    // call then builds a timer with the follow-up time.
                    if (isDataLoaded) {
                        isDataLoaded = false
                        // 之后重新创建计时器，改用后续弹出时间
                        autoPopupTimer = null
                    }
                }

                override fun onCancel() {}
            })
        }
        autoPopupTimer?.o()
    }

    private var autoPopupTimer: a? = null
    //----------------------------------------- end 自动弹出 -----------------------------------------

    //----------------------------------------- start 每日提现 -----------------------------------------

    private fun onEverydayWithdrawChanged(response: EverydayWithdrawBean) {
        // Status 1 dismisses the dialog, 2 requests the reward, 3 shows a top toast and 4 only
        // logs. Any other value is ignored.
        when (response.status){
            1-> {
                q.i("Pengphy", "class = HomeFragment,method = convert 每日提现-->继续答题")
                everydayWithdrawDialog?.dismiss()
            }
            2-> {
                q.i("Pengphy", "class = HomeFragment,method = convert 每日提现-->去领取")
                everydayWithdrawBean = response
                // Stores the response first so it can be used later. The id falls back to 0 when
                // it is missing.
                homeViewModel.getAlipayPreReward(everydayWithdrawBean?.id ?: 0)
                everydayWithdrawDialog?.dismiss()
            }
            3-> {
                q.i("Pengphy", "class = HomeFragment,method = convert 每日提现-->提现")
                // The toast view and gravity are set before show, so this toast appears at the top
                // with the custom layout.
                ToastUtils2.setView(R.layout.custom_toast_system_maintain_view)
                ToastUtils2.setGravity(Gravity.TOP)
                ToastUtils2.show("金额不足，继续加油")
            }
            4-> q.i("Pengphy", "class = HomeFragment,method = convert 每日提现-->已过期")
            else -> {

            }
        }
    }

    //----------------------------------------- end 每日提现 -----------------------------------------
    //----------------------------------------- start 自动滑动 -----------------------------------------
    private var autoScrollJob: Job? = null

    private fun startAutoScrollNextVideo(second: Int) {
        // Cancels any earlier countdown so only one can advance the page.
        if (null != autoScrollJob) {
            autoScrollJob!!.cancel()
            autoScrollJob = null
        }
        autoScrollJob = TimeUtil.countDownCoroutines(
            second,
            { value ->
                q.i("Pengphy", "class = HomeFragment,method = startAutoScrollNextVideo111=== $value")
                withdrawTipView?.visibility = View.VISIBLE
                // Only the "(Ns)" part is made bold and green. For example, at 3 the text ends in
                // "(3s)".
                val nextTitle = "切换到下一秒($value" + "s)"
                withdrawTipView?.setText(
                    HighlightTextUtils.highlightBold(
                        nextTitle,
                        "($value" + "s)",
                        resources.getColor(R.color.color_green)
                    )
                )
            },
            {
                withdrawTipView?.visibility = View.GONE
                // The page only advances while requestJob is still active and the fragment is
                // resumed, so a countdown that finishes in the background does nothing.
                if (null != requestJob && requestJob!!.isActive) {
                    val nextFlag = overtimeFlag + 1
                    if (isContextAlive(requireContext()) && isResumed) {
                        if (dpWidget != null) {
                            // Moves the widget to the page after rightNumber.
                            dpWidget!!.setCurrentPage(rightNumber + 1)
                        }
                    }
                }
            },
            lifecycleScope
        )
    }
    //----------------------------------------- end 自动滑动 -----------------------------------------





    override fun createObserver() {
        // Observers registered with the fragment as owner follow the fragment's lifecycle. Those
        // using viewLifecycleOwner are removed when the view is destroyed.
        eventViewModel.userInfoEvent.observeInFragment(this) { data ->
            onUserInfoEvent(data)
        }

        eventViewModel.switchEvent.observeInFragment(this) { data: Boolean? ->
            onSwitchEvent(data)
        }

        eventViewModel.toggleEvent.observeInFragment(this) { data: Boolean? ->
            onToggleEvent(data)
        }

        eventViewModel.indexEvent.observeInFragment(this) { data: Int? ->
            onIndexEvent(data)
        }

        loginViewModel.loginCodeResult.observe(this){ data: Int? ->
            onLoginCode(data)
        }

        loginViewModel.loginInfoResult.observe(viewLifecycleOwner){data->
            onLoginInfo(data)
        }

        // 用户余额
        homeViewModel.userCashInfoResult.observe(viewLifecycleOwner) { data ->
            onUserCashInfo(data)
        }
        // 提现信息
        homeViewModel.answerWithdrawResult.observe(viewLifecycleOwner) { data ->
            onAnswerWithdraw(data)
        }
        homeViewModel.adRewardResult.observe(viewLifecycleOwner) { data ->
            onAdReward(data)
        }
        homeViewModel.listResult.observe(viewLifecycleOwner) { data ->
            onListResult(data)
        }
        homeViewModel.shortVideoConfigResult.observe(viewLifecycleOwner) { data ->
            onShortVideoConfig(data)
        }

        homeViewModel.videoReportResult.observe(viewLifecycleOwner) { data ->
            onVideoReport(data)
        }

        eventViewModel.everydayWithdrawEvent.observeInFragment(this){data->
            onEverydayWithdrawChanged(data)
        }

        eventViewModel.withdrawEvent.observeInFragment(this){data->
            onWithdrawEvent(data)
        }

        eventViewModel.visibleEvent.observeInFragment(this){data->
            onVisibleEvent(data)
        }

        eventViewModel.updateEvent.observeInFragment(this){data->
            onUpdateEvent(data)
        }

        eventViewModel.idleEvent.observeInFragment(this){data->
            onIdleEvent(data)
        }

        configViewModel.dataResult.observe(this){data->
            onConfigData(data)
        }

        eventViewModel.rewardEvent.observeInFragment(this){data->
            onRewardEvent(data)
        }

        homeViewModel.configResult.observe(this){data->
            onConfigResult(data)
        }

        eventViewModel.taskEvent.observe(this){data->
            onTaskEvent(data)
        }

        eventViewModel.refreshEvent.observeInFragment(this){data->
            onRefreshEvent(data)
        }

        eventViewModel.countEvent.observeInFragment(this){data->
            onCountEvent(data)
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        val mmkvUtil = MmkvUtil
        // A login request is sent whenever the stored flag is false or missing.
        if (!mmkvUtil.getBoolean("wx_login_status",false)) {
            loginViewModel.requestLogin()
        }
        // The barrage is shown by default when no choice has been stored.
        mViewBind.barrageCheckBox.isChecked = mmkvUtil.getBoolean("show_barrage_view",true)
        mViewBind.barrageCheckBox.setOnCheckedChangeListener { _, isChecked ->
            onBarrageCheckedChanged(isChecked)
        }
        // If the SDK has already started, the widget is built at once. Otherwise building waits
        // for the init callback, and the error hint is shown only if init fails.
        if (DPSdk.isStartSuccess()) {
            initDpWidget()
        } else {
            AdGlobals.getInstance().addInitCallback(object : AdGlobals.InitCallback {
                override fun success() {
                    loadDpWidget()
                    mViewBind.errorHintText.visibility = View.GONE
                }

                override fun fail(code: Int, errorMsg: String) {
                    mViewBind.errorHintText.visibility = View.VISIBLE
                    q.k("wxy", "初始化失败")
                }
            })

        }
        setupViews()

        // Runs one minute (60000 ms) after initView.
        Handler().postDelayed({
            onDelayedTask()
        }, 60000)

        mViewBind.permissionTipsLayout?.setOnTouchListener { _, event ->
            onPermissionTipsTouch(event)
        }
    }

    override fun lazyLoadData() {
        loadHomeData()
    }




    override fun onDestroyView() {
        super.onDestroyView()
        // 清理定时器任务
        approvalJob?.cancel()
        approvalJob = null
        answerJob?.cancel()
        answerJob = null
        countDownTimer2?.cancel()
        // Wrapped in a try so a failure to stop the animation does not skip the timer cleanup
        // below.
        try {
            ViewAnimator.stopAnimation(mViewBind.imgCenterRightEverydayWithdraw)
        }catch (e: Throwable){}
        // The three timers are handled here because they are not jobs and are not covered by the
        // cancels above.
        countDownTimer?.p()
        answerTimer?.p()
        autoPopupTimer?.p()
    }
    override fun onPause() {
        super.onPause()
        val act = activity
        // 仅在 finishing 时释放资源与定时器
        if (act != null && act.isFinishing) {
            // 释放音效播放器
            SoundEffectPlayer.release()
            // 停止弹幕
            mViewBind?.barrageView?.stop()
            // 清理定时器任务
            approvalJob?.cancel()
            approvalJob = null
            countDownTimer2?.cancel()
        }
        // These calls run on every pause, finishing or not. onResume makes the matching call only
        // on autoPopupTimer and answerTimer.
        autoPopupTimer?.j()
        countDownTimer?.j()
        answerTimer?.j()
    }

    override fun onResume() {
        super.onResume()
        // Records the home fragment as the current page each time it comes back to the front.
        YoYoApplication.getInstance().setHomePress(HomePress.home_fragment)
        val eventName = "new_tab_answer_show"
        ReportUtils.reportEvent(eventName)
        // A window-show event is reported only for layouts that are visible at this resume, so the
        // counts follow what is on screen.
        if (mViewBind.ingotsMiddleLayout.visibility == View.VISIBLE) {
            ReportUtils.reportEvent("new_tab_answer_gold_window_show")
        }
        if (mViewBind.withdrawLeftLayout.visibility == View.VISIBLE) {
            ReportUtils.reportEvent("new_tab_answer_redbag_window_show")
        }

        if (mViewBind.changeTabLayout.visibility == View.VISIBLE) {
            ReportUtils.reportEvent("new_tab_answer_short_video_window_show")
        }

        if (mViewBind.centerRightEverydayWithdrawLayout.visibility == View.VISIBLE) {
            ReportUtils.reportEvent("new_tab_answer_every_day_window_show")
        }
        autoPopupTimer?.k()
        answerTimer?.k()
    }

    private fun emptyAction() {

    }

    private fun onIdleEvent(data: Boolean?) {
    }

    private fun onIdleTick(second: Long?) {
    }

    private fun emptyCountdownAction(second: Int, total: Int) {
    }

    private fun emptyUpdateAction(){

    }






}
