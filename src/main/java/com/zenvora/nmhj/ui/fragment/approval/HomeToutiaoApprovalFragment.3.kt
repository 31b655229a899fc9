package com.zenvora.nmhj.ui.fragment.approval

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.q
import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.app.base.BaseFragment1
import com.zenvora.nmhj.app.util.AppHelper
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.data.model.bean.AliSignBean
import com.zenvora.nmhj.data.model.bean.AlipaySignBean
import com.zenvora.nmhj.data.model.bean.EcpmBean
import com.zenvora.nmhj.data.model.bean.IngotsWithdrawBean
import com.zenvora.nmhj.data.model.bean.ShortVideoConfig
import com.zenvora.nmhj.data.model.bean.ToutiaoBean
import com.zenvora.nmhj.data.model.bean.WxTaskNewBean
import com.zenvora.nmhj.databinding.FragmentToutiaoVideoShellBinding
import com.zenvora.nmhj.home.customview.AnswerItemView
import com.zenvora.nmhj.ui.widget.dialog.CheckInDialog
import com.zenvora.nmhj.ui.widget.dialog.EverydayWithdrawDialog
import com.zenvora.nmhj.utils.ReportUtils
import com.zenvora.nmhj.viewmodel.request.RequestLoginViewModel
import com.zenvora.nmhj.viewmodel.request.RequestMineViewModel
import com.zenvora.nmhj.viewmodel.request.RequestTaskViewModel2
import com.zenvora.nmhj.viewmodel.request.RequestUserInfoModel
import com.zenvora.nmhj.viewmodel.state.HomeViewModel
import com.ym.jrjczj.R
import `in`.xiandan.countdowntimer.a
import kotlinx.coroutines.Job

class HomeToutiaoApprovalFragment
    : BaseFragment1<HomeViewModel,FragmentToutiaoVideoShellBinding>(){

    private val TAG: String = javaClass.simpleName

    private val loginViewModel: RequestLoginViewModel by viewModels()
    private val userInfoModel: RequestUserInfoModel by viewModels()
    private val mineViewModel: RequestMineViewModel by viewModels()
    private val taskViewModel: RequestTaskViewModel2 by viewModels()

    private val eventParams: MutableMap<String, String> = mutableMapOf()

    private var activityType: String = ""
    private var answerItemView: AnswerItemView? = null
    private var checkInText: TextView? = null
    private var guideView: View? = null

    private var alipaySignBean : AlipaySignBean? = null//提现绑定支付宝
    private var wxTaskBean: WxTaskNewBean? = null// 微信任务
    private var checkInDialog: CheckInDialog? = null
    private var luckyGoldCount = 0
    private var isAnswering = false
    private var shortVideoConfig: com.zenvora.nmhj.data.model.bean.ShortVideoConfig? = null

    private var ecpmBean: com.zenvora.nmhj.data.model.bean.EcpmBean? = null

    private var everydayWithdrawDialog: EverydayWithdrawDialog? = null

    private var gameCounter = 0

    private var approvalJob: Job? = null

    private var answerTimer: a? = null

    private var isLoading = false

    private var answerFinished = false

    private var ingotsWithdrawBean: IngotsWithdrawBean? = null

    private var earnedCash = 0.0

    private var flopCount = 0

    private var adCashBalance = 0.0

    private fun getScreenLocation(fly: View): IntArray {
        // Holds x then y in screen coordinates.
        val location = IntArray(2)
        fly.getLocationOnScreen(location)
        return location
    }

    /**
     * 如果 app 不在前台，就切回前台，然后上报待处理的 ecpm
     */
    private fun reportPendingEcpm() {
        val app = YoYoApplication.instance.applicationContext
        if (!AppHelper.isAppInForeground(app)) {
            AppHelper.bringAppToFront(YoYoApplication.instance.applicationContext)
        }

        // Throws if no ecpm is pending, so call this only after ecpmBean has been set.
        homeViewModel.reportEcpm(ecpmBean!!)
        // Cleared after reporting so the same ecpm is not reported a second time.
        ecpmBean = null
    }

    private fun finishAnswer(reportResult: Boolean,toutiaoBean: ToutiaoBean, pag: String) {
        mViewBind.centerRightContinuousLayout.visibility = View.INVISIBLE
        approvalJob?.cancel()
        approvalJob = null

        // The streak count is reset only when an answer was loading and not finished; a finished
        // answer keeps it.
        if (isLoading && !answerFinished) MmkvUtil.putInt("continuousNum", 0)

        mViewBind.centerRightDoubleAwardBinding.root.visibility = View.INVISIBLE

        cancelCoroutineJob()

        // Views and jobs are torn down first in every case; the no-answer report is sent only on
        // request.
        if (reportResult) {
            reportNoAnswer(toutiaoBean,pag)
        }
    }

    private fun showIngotsAnimation(goldCount: Int) {
        mViewBind.rltIngotsAnimationParentView.removeAllViews()
        val windowLocation = IntArray(2)
        mViewBind.ingotsLocationImage.getLocationInWindow(windowLocation)
        // Ten ingot images, one per animation tick.
        for (i in 0..9) {
            val ingotsImage = ImageView(context)
            ingotsImage.setBackgroundResource(R.drawable.home_ingots)
            ingotsImage.x = windowLocation[0].toFloat()
            // Starts each ingot half the anchor's height above its window position.
            ingotsImage.y = windowLocation[1].toFloat() - (mViewBind.ingotsLocationImage.measuredHeight) / 2
            mViewBind.rltIngotsAnimationParentView.addView(ingotsImage)
        }
        startIngotsAnimation(goldCount)
    }

    /**
     * 可复用的 pulse 缩放动画
     */
    private fun startPulse(icon: ImageView) {
        icon.visibility = View.VISIBLE

        val set = AnimatorSet()
        val scaleX = ObjectAnimator.ofFloat(icon, View.SCALE_X, 1f, 1.15f, 1f)
        val scaleY = ObjectAnimator.ofFloat(icon, View.SCALE_Y, 1f, 1.15f, 1f)

        scaleX.repeatCount = ValueAnimator.INFINITE
        scaleY.repeatCount = ValueAnimator.INFINITE

        // The set's duration is applied to both scale animators, so one pulse lasts 500 ms and
        // repeats without end.
        set.duration = 500
        set.interpolator = DecelerateInterpolator()
        set.play(scaleX).with(scaleY)

        icon.bringToFront()
        set.start()
    }

    private fun startIngotsAnimation(goldCount: Int) {
        try {
        // Runs about 2525 / 138 ≈ 18 ticks, more than the 10 ingots added in showIngotsAnimation,
        // so every ingot gets a tick and the extra ticks do nothing once currentIndex drops below
        // 0.
        object : CountDownTimer(2525L, 138L) {

            /**
             * Ingots fly from the last child back to the first, one per tick.
             */
            private var currentIndex = mViewBind.rltIngotsAnimationParentView.childCount - 1

            override fun onTick(millisUntilFinished: Long) {
                q.k("Pengphy", "class = HomeFragment,method = onTick ${millisUntilFinished}")
                try {
                if (currentIndex >= 0) {
                    val ingotsImage = mViewBind.rltIngotsAnimationParentView?.getChildAt(currentIndex) as ImageView
                    animateFlyToTarget(
                        mViewBind.rltIngotsAnimationParentView,
                        ingotsImage,
                        mViewBind.imgIngotsWithdraw,
                        currentIndex,
                        goldCount
                    )
                    currentIndex--
                }
                }catch (e:Throwable){
                    q.k("Pengphy", "class = HomeFragment,method = onTick ${e.message}")
                }
            }

            override fun onFinish() {
                // The timer can outlive the screen, so the views are only cleared while the
                // activity is still alive.
                val activity = activity
                if (activity != null && !activity.isFinishing) {
                    mViewBind.ingotsLocationImage.visibility = View.INVISIBLE
                    mViewBind.rltIngotsAnimationParentView.removeAllViews()
                }
            }
        }.start()
        }catch (e:Exception){
            q.i("Exception = ${e.message}")
        }
    }

    private fun checkAlipayBeforeSign(goldCount: Int, activityType: String?, isDailyCash: Boolean,gameCounter:Int) {
        // Stored so that onAlipaySignSuccess, which gets no counter argument, signs with the same
        // value.
        this.gameCounter = gameCounter
        if (TextUtils.isEmpty(alipaySignBean?.alipayAccount)) {
            when {
                // 未安装支付宝：上报事件并提示安装
                !AppHelper.isAlipayInstalled() -> {
                    // The map is shared between events, so it is cleared first to drop keys left
                    // by an earlier report.
                    eventParams.clear()
                    eventParams["rtaType"] = alipaySignBean?.rtaStatus.toString()
                    eventParams["activity_type"] = "dailycash"
                    ReportUtils.reportEvent("alipay_no", eventParams)
                    ToastUtils.v("请先安装支付宝")
                }

                // 已安装支付宝但没有账号：等待签约结果
                else -> {
                    // With no bound account, the next step waits for the sign result delivered
                    // through aliSignResult.
                    userInfoModel.aliSignResult.observe(this) { bean ->
                        onAlipaySignSuccess(goldCount, isDailyCash, bean)
                    }
                }
            }
        } else {
            luckyGoldCount = goldCount
            // Throws if activityType is null once an account is bound.
            this.activityType = activityType!!
            // A daily cash claim goes through a reward ad; other claims sign directly.
            if (isDailyCash) {
                showRewardAd(14)
            } else {
                homeViewModel.alipaySign(goldCount,gameCounter)
            }
        }
    }

    private fun onAlipaySignSuccess(goldCount: Int, isDailyCash: Boolean, bean: AliSignBean?) {
        // A returned bean means the account still needs the Alipay check; a null result lets the
        // claim go ahead.
        if (bean != null) {
            AppHelper.alipayCheck(requireActivity(), bean)
        } else {
            luckyGoldCount = goldCount
            if (isDailyCash) {
                showRewardAd(14)
            } else {
                homeViewModel.alipaySign(goldCount,gameCounter)
            }
        }
    }
}
