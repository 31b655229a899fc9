package com.zenvora.nmhj.ui.fragment.approval

import android.os.CountDownTimer
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.CompoundButton
import android.widget.ImageView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.q
import com.bytedance.sdk.dp.IDPWidget
import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.app.base.BaseFragment1
import com.zenvora.nmhj.app.getEventViewModel
import com.zenvora.nmhj.app.util.AppHelper
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.TimeUtil
import com.zenvora.nmhj.commonfunction.attribution.AdAttributionManager
import com.zenvora.nmhj.data.model.bean.AlipaySignBean
import com.zenvora.nmhj.data.model.bean.EcpmBean
import com.zenvora.nmhj.data.model.bean.IngotsWithdrawBean
import com.zenvora.nmhj.data.model.bean.ShortVideoConfig
import com.zenvora.nmhj.data.model.bean.ToutiaoBean
import com.zenvora.nmhj.data.model.bean.UserLoginInfo
import com.zenvora.nmhj.databinding.FragmentToutiaoVideoShellBinding
import com.zenvora.nmhj.home.customview.AnswerItemView
import com.zenvora.nmhj.ui.widget.dialog.EverydayWithdrawDialog
import com.zenvora.nmhj.utils.ConfigUtils
import com.zenvora.nmhj.utils.DelayUtils
import com.zenvora.nmhj.viewmodel.state.HomeViewModel
import com.ym.jrjczj.R
import `in`.xiandan.countdowntimer.a
import kotlinx.coroutines.n1

class HomeToutiaoApprovalFragment : BaseFragment1<HomeViewModel, FragmentToutiaoVideoShellBinding>() {

    companion object {
        const val TOAST = "再按一次退出程序"
        const val TURN = "\u201C观看广告后获得额外奖励\u201D"
        private const val SHOW_BARRAGE_KEY = "show_barrage_view"
        private const val CONTINUOUS_NUM_KEY = "continuousNum"
        private const val RTA_TAG = "Tracer"
        /**
         * Scene ids passed to preLoadAd and showRewardAd.
         */
        private const val REWARD_VIDEO_SCENE = 19
        private const val INTERSTITIAL_SCENE = 20
    }

    private var ingotsWithdrawBean: IngotsWithdrawBean? = null
    private var leftAnswerItem: AnswerItemView? = null
    private var answerItemView: AnswerItemView? = null
    private var shortVideoConfig: ShortVideoConfig? = null
    private var everydayWithdrawDialog: EverydayWithdrawDialog? = null
    private var alipaySignBean: AlipaySignBean? = null
    private var elapsedStart: Long = 0
    private var countDownStart: Long = 0
    private var ecpmBean: EcpmBean? = null
    private var isLoading = false
    private var isAdShowing = false
    private var autoScrollJob: n1? = null
    private var timerJob: n1? = null
    private var countDownTimer: a? = null
    private var answerTimeout: Double = 1.0
    private var guideView: View? = null
    private var answerCount3: Int = 0
    private var dataLoaded: Boolean = false
    private var idpWidget: IDPWidget? = null

    private var dialogCloseCount: Int = 0
    private var adWatchCount: Int = 0
    private var autoClickCount: Int = 0

    // 按配置的次数条件预加载并展示插屏广告和激励视频
    private fun checkAdConditions() {
        val configData = shortVideoConfig?.shortVideoConfig ?: return

        if (configData.interstitialAdDisplaySwitch == 1) {
            if (configData.interstitialAdDisplayCondition == 1) {
                // Throws if the switch is on but no threshold is configured.
                val conditionNum = configData.interstitialAdConditionNum!!

                // Preloads when exactly two closes remain before the threshold. For example, with
                // a threshold of 5, it preloads after the third close. It won't fire if the count
                // skips past that value.
                if (conditionNum - dialogCloseCount == 2) {
                    preLoadAd(INTERSTITIAL_SCENE)
                }

                // The count is reset inside the delayed callback, so it stays at or above the
                // threshold for the 1.5 s before the ad is shown.
                if (dialogCloseCount >= conditionNum) {
                    DelayUtils.timer(1500L)
                        .subscribe {
                            showRewardAd(INTERSTITIAL_SCENE)
                            dialogCloseCount = 0
                        }
                }
            } else {
                // Any condition value other than 1 counts ad watches instead of dialog closes.
                // This path shows the ad without delay.
                val conditionNum = configData.interstitialAdConditionNum!!

                if (conditionNum - adWatchCount == 2) {
                    preLoadAd(INTERSTITIAL_SCENE)
                }

                if (adWatchCount >= conditionNum) {
                    showRewardAd(INTERSTITIAL_SCENE)
                    adWatchCount = 0
                }
            }
        }

        // Runs after the interstitial check, so one call can trigger both ads.
        if (configData.motivationalVideoDisplaySwitch == 1) {
            if (configData.motivationalVideoDisplayCondition == 1) {
                if (dialogCloseCount >= configData.motivationalVideoConditionNum!!) {
                    DelayUtils.timer(1500L)
                        .subscribe {
                            // Clears all three counters, including the ones the interstitial check
                            // relies on.
                            dialogCloseCount = 0
                            adWatchCount = 0
                            autoClickCount = 0
                            ToastUtils.v(TURN)
                            answerTimeout = AppHelper.getRedPacketNumber()
                            showRewardAd(REWARD_VIDEO_SCENE)
                        }
                }
            } else {
                // Throws if the switch is on but no threshold is configured.
                if (adWatchCount >= configData.motivationalVideoConditionNum!!) {
                    dialogCloseCount = 0
                    adWatchCount = 0
                    autoClickCount = 0
                    ToastUtils.v(TURN)
                    answerTimeout = AppHelper.getRedPacketNumber()
                    showRewardAd(REWARD_VIDEO_SCENE)
                }
            }
        }
    }

    private fun onBarrageCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // 快速连点时撤销本次切换
        if (TimeUtil.isFastClick(700L)) {
            button.isChecked = !isChecked
            return
        }
        // Stores the button's current state, which is the new value because the fast-click path
        // already returned.
        MmkvUtil.putBoolean(SHOW_BARRAGE_KEY, button.isChecked)
        if (isChecked) {
            mViewBind.barrageView.visibility = View.VISIBLE
        } else {
            // Turning off also unchecks the separate option checkbox.
            mViewBind.barrageOptionCheck.isChecked = false
            mViewBind.barrageView.stop()
            mViewBind.barrageView.visibility = View.GONE
        }
    }

    // 从后往前逐个播放红包飞向提现按钮的动画
    private fun startRedPacketAnimation() {
        try {
            // 2525 ms at 138 ms per tick gives about 18 ticks. Only that many children, counted
            // from the last one, get animated. onFinish removes the rest without animating them.
            object : CountDownTimer(2525L, 138L) {
                private var index = mViewBind.rltRedPackedAnimationParentView.childCount - 1

                override fun onFinish() {
                    // The timer keeps running after the host activity finishes, so views are only
                    // touched while it is still alive.
                    if (activity != null && activity?.isFinishing == false) {
                        mViewBind.centerLocationImage.visibility = View.INVISIBLE
                        mViewBind.withdrawLeftLayout.animation = AnimationUtils.loadAnimation(activity, R.anim.common_scale_view)
                        mViewBind.rltRedPackedAnimationParentView.removeAllViews()
                    }
                }

                override fun onTick(millisUntilFinished: Long) {
                    try {
                        if (index >= 0) {
                            // A child that is not an ImageView throws here. The catch logs it, and
                            // index is not decremented, so later ticks hit the same child again.
                            val packageView = mViewBind.rltRedPackedAnimationParentView.getChildAt(index) as ImageView
                            animateRedPacket(
                                this@HomeToutiaoApprovalFragment,
                                mViewBind.rltRedPackedAnimationParentView,
                                packageView,
                                mViewBind.imgWithdrawLeft,
                                index
                            )
                            index--
                        }
                    } catch (e: Throwable) {
                        q.k(RTA_TAG, "class = HomeFragment,method = onTick ${e.message}")
                    }
                }
            }.start()
        } catch (e: Exception) {
            q.i("Exception = ${e.message}")
        }
    }

    private fun postRefreshEvent() {
        getEventViewModel().refreshEvent.value = true
    }

    private fun hideGuideItems() {
        if (guideView != null) {
            // When guideView is set, it must contain both guide images. Otherwise this throws.
            val guideItem1 = guideView?.findViewById<ImageView>(R.id.img_guide_item_1)!!
            val guideItem2 = guideView?.findViewById<ImageView>(R.id.img_guide_item_2)!!
            guideItem1.clearAnimation()
            guideItem1.visibility = View.GONE
            guideItem2.clearAnimation()
            guideItem2.visibility = View.GONE
        }
    }

    private fun onVideoTouch(view: View, event: MotionEvent): Boolean {
        mViewBind.touchTipsLayout?.visibility = View.GONE
        // Returns false so the touch is not consumed and still reaches the video.
        return false
    }

    /**
     * 上报没有答案回答题目类型
     */
    private fun reportNoAnswer(bean: ToutiaoBean?, status: String) {
        try {
            if (bean != null) {
                // Only an unanswered item, lastAnswer == -1, is reported. This also resets the
                // continuous-answer count to 0.
                if (bean.lastAnswer == -1) {
                    MmkvUtil.putInt(CONTINUOUS_NUM_KEY, 0)
                    q.i(RTA_TAG, "class = HomeFragment,method = reportNoAnswerItem 333")
                    // A null guideView, or a status that is not numeric, throws here. The catch
                    // then skips the report silently.
                    homeViewModel.reportUserAnswerData(2, 0.0, 0, elapsedSinceStart(), getGuideVisibility(guideView!!), getRedBagCount(), status.toLong(), 2)
                }
            }
        } catch (e: Throwable) {

        }
    }

    private fun onUserLoginInfoChanged(info: UserLoginInfo) {
        ConfigUtils.getInstance().update(YoYoApplication.instance.applicationContext, true)
        refreshAllData()
        MmkvUtil.putInt("user_level", info.userLevel)
    }

    private fun getGuideVisibility(view: View?): Int {
        if (activity == null || activity?.isFinishing == true || view == null) return 0

        val guideViewLocal = view.findViewById<ImageView>(R.id.img_guide_item_1)
        val guideViewLocal2 = view.findViewById<ImageView>(R.id.img_guide_item_2)

        // Reports 1 if either guide image is visible.
        return if (guideViewLocal?.visibility == View.VISIBLE || guideViewLocal2?.visibility == View.VISIBLE) {
            1
        } else {
            0
        }
    }

    private fun reportRtaType(integer: Int?) {
        val map = HashMap<String, String>().apply {
            put("rtaType", integer.toString())
        }

        // Null or any value other than 1 or 2 maps to 100124. A null value is also sent as the
        // string "null".
        val eventType = when (integer) {
            1 -> 100122
            2 -> 100123
            else -> 100124
        }

        AdAttributionManager.reportEventWithParams(requireContext(), eventType, true, map)
    }

    private fun onWatchTogetherChanged(pause: Boolean) {
        // Calls are ignored while the fragment is not resumed.
        if (isResumed) {
            if (pause) {
                idpWidget?.pauseForWatchTogether()
            } else {
                idpWidget?.resumeForWatchTogether()
            }
        }
    }

    private fun hasRedBag(): Boolean {
        if (activity == null || activity?.isFinishing == true) return false

        // Returns false unless both answer items exist.
        return leftAnswerItem?.let { left ->
            answerItemView?.let { right ->
                left.isShowRedBag || right.isShowRedBag
            }
        } ?: false
    }

    private fun resetRewardState() {
        val maxRedPacketCount = shortVideoConfig?.shortVideoConfig?.redPacketNum

        mViewBind.centerLeftAnswerWithdrawProgress.progress = 0
        mViewBind.circleProgress.progress = 0
        // Shows "0/null" when no config is loaded.
        mViewBind.centerLeftAnswerWithdrawText.text = "0/$maxRedPacketCount"
        mViewBind.centerRightDoubleAwardBinding.doubleAwardLayout.visibility = View.GONE

        countDownTimer?.o()
        dataLoaded = true
        // dialogCloseCount is left unchanged here, unlike in the reward-video reset.
        adWatchCount = 0
        autoClickCount = 0

        preLoadAd(REWARD_VIDEO_SCENE)
    }

    private fun scheduleDelayedTask(value: Boolean?) {
        DelayUtils.timer(1000L).subscribe { onLongChanged(it) }
    }

    private fun getRedBagCount(): Int {
        if (activity == null || activity?.isFinishing == true) return 0

        // Returns 0 unless both answer items exist. When they do, the result is 1 if either one
        // shows a red bag.
        return leftAnswerItem?.let { left ->
            answerItemView?.let { right ->
                if (left.isShowRedBag || right.isShowRedBag) 1 else 0
            }
        } ?: 0
    }

    private fun playRewardTipsEnd(view: View) {
        val endAnimation = AnimationUtils.loadAnimation(activity, R.anim.fragment_home_reward_tips_anim_end)
        endAnimation.setAnimationListener(HideOnAnimationEndListener(view))
        view.startAnimation(endAnimation)
    }

    private fun showRewardTips(view: View, isYuanBao: Boolean) {
        if (isYuanBao) {
            mViewBind.yuanbaoLayout.visibility = View.VISIBLE
            mViewBind.rewardAmountText.textSize = 20f
        } else {
            mViewBind.yuanbaoLayout.visibility = View.GONE
            mViewBind.rewardAmountText.textSize = 48f
        }

        view.visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(activity, R.anim.fragment_home_reward_tips_anim)
        view.startAnimation(animation)
        animation.setAnimationListener(DelayedHideAnimationListener(view, this))
    }

    // 3 秒内再次按返回键才退出
    private fun onBackPressEvent(integer: Int?) {
        if (integer == 1) {
            // countDownStart starts at 0, so the first press always shows the toast and opens a
            // 3000 ms window. A second press inside that window finishes the activity.
            if (System.currentTimeMillis() - countDownStart > 3000L) {
                ToastUtils.v(TOAST)
                countDownStart = System.currentTimeMillis()
            } else {
                activity?.finish()
            }
        }
    }
}
