package com.zenvora.nmhj.ui.fragment.approval

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.q
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidget
import com.elvetor.ad.confusion.i
import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.app.getEventViewModel
import com.zenvora.nmhj.app.base.BaseFragment1
import com.zenvora.nmhj.app.util.TimeUtil
import com.zenvora.nmhj.data.model.bean.AliSignBean
import com.zenvora.nmhj.data.model.bean.AlipaySignBean
import com.zenvora.nmhj.data.model.bean.EverydayWithdrawBean
import com.zenvora.nmhj.data.model.bean.IngotsWithdrawBean
import com.zenvora.nmhj.data.model.bean.PayResult
import com.zenvora.nmhj.databinding.FragmentToutiaoVideoShellBinding
import com.zenvora.nmhj.home.customview.AnswerItemView
import com.zenvora.nmhj.ui.widget.dialog.AnswerRewardDialog
import com.zenvora.nmhj.ui.widget.dialog.EverydayWithdrawDialog
import com.zenvora.nmhj.utils.AlipayAuthUtils
import com.zenvora.nmhj.utils.HomePress
import com.zenvora.nmhj.utils.ReportUtils
import com.zenvora.nmhj.utils.Tab
import com.zenvora.nmhj.viewmodel.state.HomeViewModel
import com.ym.jrjczj.R
import `in`.xiandan.countdowntimer.a
import kotlinx.coroutines.n1
import me.hgj.jetpackmvvm.ext.util.setOnclick
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class HomeToutiaoApprovalFragment : BaseFragment1<HomeViewModel, FragmentToutiaoVideoShellBinding>() {

    private val configViewModelLazy = lazy { requestShortVideoConfigViewModel() }
    private val requestMineLazy = lazy { requestMineViewModel() }
    private val eventParams = mutableMapOf<String, String>()
    private var activityType: String? = null
    private var isLoading: Boolean = false
    private var dataLoaded: Boolean = false
    private var redBagAmount: Double = 0.0
    private var everydayWithdrawBean: EverydayWithdrawBean? = null
    private var lastClickTime: Long = 0L
    private var elapsedStart: Long = 0L
    private var answerCount: Int = 0
    private var firstAnswerView: AnswerItemView? = null
    private var secondAnswerView: AnswerItemView? = null
    private var answerTextView: TextView? = null
    private var alipaySignBean: AlipaySignBean? = null
    private var currentStep: Int = 0
    private var isPageVisible: Boolean = false
    private var answerLocked: Boolean = false
    private var dpWidget: IDPWidget? = null
    private var countDownHelper: a? = null
    private var taskId: Int = 0
    private var statusCode: Int = 0
    private var refreshJob: n1? = null
    private var countDownTimer: CountDownTimer? = null
    private var isFirstLoad: Boolean = false
    private var ingotsWithdrawBean: IngotsWithdrawBean? = null
    private var fromWithdraw: Boolean = false

    private fun onAlipaySignSuccess(fragment: HomeToutiaoApprovalFragment, i: Int, b: Boolean, bean: AliSignBean) {
        ToastUtils.v("现金将在授权成功后到账")
        // The shared map is cleared before every report so keys from an earlier event are not
        // sent. A null rtaStatus is sent as the string "null".
        fragment.eventParams.clear()
        fragment.eventParams["rtaType"] = fragment.alipaySignBean?.rtaStatus.toString()
        fragment.eventParams["activity_type"] = "dailycash"
        ReportUtils.reportEventWithParams("alipay_request", fragment.eventParams)
        AlipayAuthUtils.quickLogin(fragment.requireActivity(), bean.url, object : AlipayAuthUtils.AuthCallback {
            override fun onFailure(resultCode: String?, resultMsg: String?) {
                // Only "6001" counts as a cancel; any other code, null included, is reported as a
                // failure.
                if (resultCode.equals("6001")) {
                    getParamMap(fragment).clear()
                    getParamMap(fragment)["rtaType"] = getAlipaySignBean(fragment)?.rtaStatus.toString()
                    getParamMap(fragment)["activity_type"] = "dailycash"
                    //授权取消
                    ReportUtils.reportEventWithParams("alipay_click_cancel", getParamMap(fragment))
                } else {
                    getParamMap(fragment).clear()
                    getParamMap(fragment)["rtaType"] = getAlipaySignBean(fragment)?.rtaStatus.toString()
                    getParamMap(fragment)["activity_type"] = "dailycash"
                    //授权失败
                    ReportUtils.reportEventWithParams("alipay_fail", getParamMap(fragment))
                }
            }

            override fun onSuccess(isAuthSuccess: Boolean, payResult: PayResult?) {
                //授权成功
                setTaskId(fragment, i)
                // This throws if payResult or its userId is null, and then none of the steps below
                // run.
                setAlipayAccount(fragment, payResult?.userId!!)
                setFromWithdraw(fragment, b)
                getRequestLoginViewModel(fragment).bindAlipay(payResult?.authCode.toString(), 2)
                setActivityType(fragment, "dailycash")
                getEventViewModel().alipayAuthorized().value = true
            }
        })
    }

    private fun initClickListeners() {
        mViewBind.withdrawLeftText.setOnClickListener {
            onRedBagClick(it)
        }
        // Both views replay the text's click, so all three run the same handler.
        setOnclick(mViewBind.withdrawLeftImage, mViewBind.withdrawRightText) {
            mViewBind.withdrawLeftText.performClick()
        }
        /**
         * 模块内的关闭按钮
         */
        setOnclickNoRepeat(mViewBind.closeVideoImage) {
            // GONE also removes the layout's space, not just its drawing.
            mViewBind.changeTabLayout.setVisibility(View.GONE)
        }
        setOnclickNoRepeat(mViewBind.luckYuanbaoLayout) {
            if (getShortVideoConfig(this) == null) return@setOnclickNoRepeat
            ReportUtils.reportEvent("new_answer_luckygold_icon_click")
            AnswerRewardDialog(this.requireContext(), getShortVideoConfig(this)!!, true, getTodayWithdrawCount(this), AnswerRewardListener(this)).show()
            getRequestHomeViewModel(this).reportEntryClick("8")
        }
        /**
         * 红包item，点击
         */
        setOnclickNoRepeat(mViewBind.centerLeftAnswerWithdrawLayout) {
            if (getShortVideoConfig(this) == null) return@setOnclickNoRepeat
            ReportUtils.reportEvent("new_tab_short_video_redbag_window_click")
            // The claim needs the progress to reach redPacketNum. With redPacketNum 5, a progress
            // of 3 shows "转满5圈领取大额红包" and a progress of 5 claims the packet. A config without
            // shortVideoConfig or redPacketNum throws here.
            if (mViewBind.centerLeftAnswerWithdrawProgress.progress < getShortVideoConfig(this)?.shortVideoConfig?.redPacketNum!!) {
                ToastUtils.v("转满" + getShortVideoConfig(this)?.shortVideoConfig?.redPacketNum + "圈领取大额红包")
            } else {
                handleRedPacketClaim(this)
                getCountDownHelper(this)?.p()
            }
        }
        setOnclickNoRepeat(mViewBind.changeTabText, mViewBind.changeTabImage) {
            ReportUtils.reportEvent("new_tab_short_video_answer_btn_click")
        }
        setOnclick(mViewBind.container) {
            // The widget is only attached when DPSdk reports a successful start; otherwise the
            // click goes on with a VideoShellAdCallback bound to this fragment.
            if (DPSdk.isStartSuccess()) {
                attachDpFragment()
            } else {
                i.u().i0(VideoShellAdCallback(this))
            }
        }
        setOnclick(mViewBind.checkInLayout) {
            ReportUtils.reportEvent("new_tab_answer_alipay_window_click")
            triggerPopup(this)
        }
        setOnclick(mViewBind.centerRightEverydayWithdrawLayout) {
            q.i("Ravok", "class = HomeFragment,method = withDrawData 每日提现")
            if (TimeUtil.isCalledWithin(500)) return@setOnclick
            setEverydayWithdrawDialog(this, EverydayWithdrawDialog(this.requireContext(), getEverydayWithdrawList(this)))
            getEverydayWithdrawDialog(this)?.show()
            // The listener is added after show(); dismissing resets homePress to home_fragment.
            getEverydayWithdrawDialog(this)?.setOnDismissListener {
                YoYoApplication.instance().homePress = HomePress.home_fragment
            }
            ReportUtils.reportEvent("new_tab_answer_every_day_window_click")
        }
        setOnclick(mViewBind.ingotsMiddleLayout) {
            ReportUtils.reportEvent("new_tab_answer_again_withdraw_click")
        }
        setOnclick(mViewBind.centerRightDoubleAwardBinding.root) {
            q.i("Ravok", "class = HomeFragment,method = withDrawData isReliveViewShow = " + isFragmentActive(this))
            // This uses a 1000 ms window and tells the user; the everyday-withdraw click drops
            // repeats within 500 ms silently.
            if (TimeUtil.instance.isThrottled(1000)) {
                ToastUtils.v("点的太快了，稍后再试！")
                return@setOnclick
            }

            // The active state sets status 8 with no cash. Otherwise status 9 pays 30% of the red
            // bag: 2.0 gives 0.6.
            if (isFragmentActive(this)) {
                setStatusCode(this, 8)
                setEarnedCash(this, 0.0)
                ReportUtils.reportEvent("new_tab_answer_wrong_revive_click_ok")
            } else {
                ReportUtils.reportEvent("new_tab_answer_right_double_click")
                setStatusCode(this, 9)
                setEarnedCash(this, (getRedBagAmount(this) * 0.3))
            }
        }
        setOnclickNoRepeat(mViewBind.withdrawWelfareLayout) {
            ReportUtils.reportEvent("new_tab_answer_wechat_window_click")
            if (getWxTaskBean(this) == null) return@setOnclickNoRepeat
            // Only a task with receiveTask 0 is refreshed, but the entry click is reported for any
            // non-null bean.
            if (getWxTaskBean(this)?.receiveTask == 0) {
                refreshWxState(this)
            }
            getRequestHomeViewModel(this).reportEntryClick("7")
        }
    }

    /**
     * 视频组件的 Fragment
     */
    private var parentFragment: Fragment? = null

    private fun attachDpFragment() {
        // The widget fragment is attached at most once. The flag is set only after the transaction
        // is queued, so later clicks on the container do nothing.
        if (answerLocked) {
            return
        }
        initDrawWidget()
        // initDrawWidget must leave dpWidget holding a fragment, or the !! below throws.
        parentFragment = dpWidget?.fragment

        childFragmentManager?.beginTransaction()?.replace(R.id.fl_container, parentFragment!!)?.let {
            // Unlike commit(), this does not throw when the state has already been saved, but the
            // replacement can be lost if the activity is later restored.
            it.commitAllowingStateLoss()
        }

        answerLocked = true
    }

    /**
     * 统一刷新入口
     */
    private fun refreshAllData() {
        getHomeViewModel().loadPageData(1)
        getHomeViewModel().loadConfig(false)
        getHomeViewModel().loadUserState()
        getRequestUserInfoModel().loadUserInfo()
        getRequestMineViewModel().loadMineData()
        getHomeViewModel().loadRewardState()
        getRequestTaskViewModel().loadTaskList()
        getHomeViewModel().loadWithdrawState()
        getHomeViewModel().loadActivityState()
        getRequestUserInfoModel().loadAccountInfo(1, true)
    }

    /** 距开始计时的毫秒数，系统时间早于开始时间时返回 -1 */
    private fun elapsedSinceStart(): Long {
        // Example: with elapsedStart 1000 and a current time of 1500 this returns 500; with a
        // current time of 900 it returns -1 instead of -100.
        val delta = System.currentTimeMillis() - elapsedStart
        return if (delta < 0L) -1L else delta
    }

    companion object {

        private fun onRedBagClick(view: View) {
            // The tab is chosen before tabSwitched is raised.
            getEventViewModel().selectedTab().value = Tab.MINE
            getEventViewModel().tabSwitched().value = true
            ReportUtils.reportEvent("new_tab_answer_redbag_window_click")

        }
    }
}
