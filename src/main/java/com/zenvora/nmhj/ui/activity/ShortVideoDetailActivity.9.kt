package com.zenvora.nmhj.ui.activity

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.model.DJXDrama
import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.app.base.BaseActivity1
import com.zenvora.nmhj.app.getEventViewModel
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.data.model.bean.AdRewardResponse
import com.zenvora.nmhj.data.model.bean.ShortVideoConfig
import com.zenvora.nmhj.databinding.FragmentShortPlayDetailBinding
import com.zenvora.nmhj.ui.adapter.ProgressRedpacktAdapter
import com.zenvora.nmhj.ui.widget.dialog.ShortVideoIntroduceDialog
import com.zenvora.nmhj.ui.widget.dialog.ShortVideoRedPacketDialog
import com.zenvora.nmhj.ui.widget.dialog.ShortVideoSelectNumberDialog
import com.zenvora.nmhj.ui.widget.dialog.WithdrawlMainDialog
import com.zenvora.nmhj.utils.FeatureFlags
import com.zenvora.nmhj.utils.HomePress
import com.zenvora.nmhj.utils.ReportUtils
import com.zenvora.nmhj.viewmodel.request.RequestMineModel
import com.zenvora.nmhj.viewmodel.request.RequestPayModel
import com.zenvora.nmhj.viewmodel.request.RequestShortVideoViewModel
import com.zenvora.nmhj.viewmodel.state.MainViewModel
import `in`.xiandan.countdowntimer.a
import `in`.xiandan.countdowntimer.b
import org.json.JSONObject

class ShortVideoDetailActivity : BaseActivity1<MainViewModel, FragmentShortPlayDetailBinding>() {
    private var currentTimerSeconds: Int = 0      // 已自动弹框次数

    private var redPacketDialog: ShortVideoRedPacketDialog? = null
    var selectNumberDialog: ShortVideoSelectNumberDialog? = null
    var withdrawlMainDialog: WithdrawlMainDialog? = null


    private var countDownMain: a? = null
    var countDownMainShow: a? = null

    private var followClicked
            : Boolean = false
    private var isFromRecommend: Boolean = false
    var completeRecommedShortId = 0
    private var chaseStatus = 0
    var allTime = 0

    var djxWidget: IDJXWidget ?= null
    var currentDrama: DJXDrama? = null /**  * 当前的短剧 */
    var currentSeeTimeNumber = 0
    private var previousYuanBao = 0
    var currentDramaIndex: Int = 0
    private var currentRedPacketAmount = 0

    private var adLoading = false

    private var adRewardPending = false


    private var startAnim = true
    var balance: Double = 0.0
    private val shortVideoViewModel: RequestShortVideoViewModel by lazy { createRequestViewModel() }
    private val mineViewModel: RequestMineModel by lazy { createRequestViewModel() }
    private val payViewModel: RequestPayModel by lazy { createRequestViewModel() }

    var csjLastUnlockNumber  = 0
    private var autoScroll = false

    private var scrollStep: Double = 0.0 // 最低会员优惠价
    private var exitRequested: Boolean = false // 是否需要弹出特惠会员弹框


    var dramaName: String?=null
    var episodeNum  = 0
    private var dramaTags = ArrayList<String>()
    private var fragmentList  = ArrayList<Fragment>()
    private var adUnlockTimer: a? = null
    private var countDownTimer: a? = null
    var playMode = 0

    var showText : String? = null
    private var dramaLabel: String? = null
    private var dramaDesc = ""

    private var isFirstPopup = true      // 是否首次弹出   // 定时弹框相关

    private var autoPopupTimer: a? = null     // 自动弹框定时器


    private var adReward: AdRewardResponse? = null
    var mFreeUnlockEpisodes: Int = 0
    private var adUnlockCount   = 0


    var lastRedpacketNumber: Double = 0.0
    var maxRedBag = 0.0
    private var fromRecord = false
    var currentEpisode   = 0
    var totalEpisodes   = 0
    private var episodeIds    = ArrayList<Long>()
    private var isFirstWeekAdDone = false
    private var unlockCount    = 0
    private var awaitingVipUnlock = false
    var currentScrollerNumber   = 0
    private var adFinished = false
    var progressRedpacketAdapter: ProgressRedpacktAdapter? = null
        private set //进度条

    companion object{
        /**
         * The flag lives in the companion, so it is shared by every instance of this activity.
         */
        var sharedFlag = false // 代码切换剧集前置为 true
    }

    private fun onIntroduceDismissed(dialog: DialogInterface) {
        YoYoApplication.instance.setHomePress(HomePress.video_fragment)
    }
    private fun animateTextIncrease(start: Float, end: Float, showTextView: TextView) {
        showTextView.clearAnimation()
        val animator = ValueAnimator.ofFloat(start, end).apply {
            duration = 1000
            interpolator = LinearInterpolator()
            addUpdateListener { valueAnimator1 ->
                val animatedValue = valueAnimator1.animatedValue.toString().toDouble()
                LogUtils.i("VideoLog", "class = HomeFragment,method = showTextIncreaseAnimation $animatedValue")
                // Yuanbao convert to yuan at 10000:1, e.g. 12345 shows as "12345.0≈" followed by
                // 1.2345 passed through formatTwoDecimalsFloor.
                val gold = animatedValue/10000

                showTextView.text = animatedValue.toString() + "≈" + TextUtil.formatTwoDecimalsFloor(gold)  + "元"
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // The amount is committed only when the animation ends. getUserInfo below then
                    // overwrites it and the label with the server value.
                    currentRedPacketAmount = end.toInt()

                    LogUtils.i("VideoLog", "class = HomeFragment,method = showTextIncreaseAnimation onAnimationEnd")


                    mViewBind.llRb.visibility = View.VISIBLE
                    // When the key is unset it reads as 0, so the top menu is hidden by default.
                    if(MmkvUtil.getInt("isPlaypageShowRedEnvelopeAccount",0) == 0){
                        mViewBind.llTopMenu.visibility = View.INVISIBLE
                    }


                    userInfoViewModel.getUserInfo()

                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
        animator.start()
    }

    private fun showDramaSelectDialog(needInit: Boolean) {
        val jSONObject = JSONObject()
        cn.thinkingdata.analytics.i.a.a_4.g("drama_selection_show",jSONObject)
        if (needInit) {

            selectNumberDialog = ShortVideoSelectNumberDialog(
                context = this,
                dramaName = currentDrama!!.title,
                totalEpisodes = currentDrama!!.total,
                currentEpisode = currentEpisode,
                currentDramaIndex =  currentDramaIndex,
                minVipPrice = scrollStep,
                callback2 = object : ShortVideoSelectNumberDialog.Callback2 {
                    override fun onNumberSelected(dramaIndex : Int, isUnlocked : Boolean) {
                        // Locked and not VIP. The dialog stays open on this path because only the
                        // unlocked branch dismisses it.
                        if (!isUnlocked && !MmkvUtil.getBoolean("vip_status", false)) {
                            if(playMode  != 2){
                                isFromRecommend  =  false
                                // The widget moves to currentDramaIndex + 1, not to the picked
                                // dramaIndex.
                                djxWidget?.setCurrentDramaIndex(currentDramaIndex + 1)
                            }else{

                                if (FeatureFlags.isVipUnlockEnabled()) {
                                    showVipUnlockDialogTwo()
                                } else if(MmkvUtil.getInt("isopen_unlock_reward",1) == 0){
                                    showAdUnlockNoRewardDialog(true)
                                }else{
                                    showAdUnlockDialog(false)
                                }
                            }
                        } else {
                            // Outside playMode 2 the widget fragment is paused or resumed
                            // directly. In playMode 2, videoPlayState 1 resumes and 2 pauses.
                            if(playMode  != 2){
                                djxWidget?.fragment?.onResume()
                            }else{
                                getEventViewModel().videoPlayState.value = 1
                            }

                            if(playMode  != 2){
                                //设置播放的集数
                                isFromRecommend  =  true
                                djxWidget?.setCurrentDramaIndex(dramaIndex)
                            }else{
                                // The flag must be set before setCurrentItem, so the page-change
                                // handling already sees a code-driven switch if it runs
                                // synchronously.
                                sharedFlag  =  true   //true 表示，从选集弹窗中进行切换
                                setAutoScrollVideo(true)
                                // Pager items start at 0 while dramaIndex starts at 1, so episode
                                // 1 is item 0.
                                mViewBind.videoViewPager.setCurrentItem( dramaIndex -1,false)
                            }

                            selectNumberDialog?.dismiss()
                        }
                    }

                    override fun onIntroduceClick() {
                        ShortVideoIntroduceDialog(this@ShortVideoDetailActivity,dramaDesc).show()
                    }

                    override fun onBannerClick() {
                        MmkvUtil.putString("open_vip_type","选集banner")
                        showOpenVipFragment(true)
                    }

                    override fun onCloseClick() {
                        if(playMode  != 2){
                            djxWidget?.fragment?.onResume()
                        }else{
                            getEventViewModel().videoPlayState.value = 1
                        }
                    }
                }
            )
            selectNumberDialog?.show()
            // Opening the dialog resets isFromRecommend. Only a pick of an unlocked episode in the
            // callback sets it back to true.
            isFromRecommend = false
            if(playMode  != 2){
            djxWidget?.fragment?.onPause()
            }else{
                getEventViewModel().videoPlayState.value = 2
            }
        } else {
            if (selectNumberDialog == null) {
                // This falls back to building the dialog. The return stops the selection-show
                // event being reported twice, since the recursive call already reports it.
                showDramaSelectDialog(true)
                return
            }

            selectNumberDialog?.refreshData(currentDrama!!.title, currentDrama!!.total,currentEpisode,currentDramaIndex)
            selectNumberDialog?.show()
            if(playMode  != 2){
            djxWidget?.fragment?.onPause()
            }else{
                getEventViewModel().videoPlayState.value = 2
            }
        }

        ReportUtils.reportEvent("play_details_selections_show")
    }


    /**
     * 启动自动弹框计时器
     * @param config 配置信息
     */
    private fun startAutoPopupTimer(config: ShortVideoConfig) {
        // currentTimerSeconds counts follow-up auto popups, not seconds, and the first popup is
        // never counted. With followUpAutoPopupNum = 3 there is at most one first popup plus three
        // follow-ups, after which every call returns here.
        if (currentTimerSeconds >= config.shortVideoConfig.followUpAutoPopupNum) { // 达到最大次数,不再弹框
            return
        }
        var intervalSeconds = if (isFirstPopup) {
            config.shortVideoConfig.firstAutoPopupTime
        } else {
            config.shortVideoConfig.followUpAutoPopupTime
        }

        if (autoPopupTimer == null) {
            // The interval is in seconds and is scaled to milliseconds, e.g. 30 becomes 30000.
            autoPopupTimer = a(intervalSeconds * 1000L, 1000L)
            autoPopupTimer?.n(object : b {
                override fun a(time: Long) {}
                override fun onCancel() {}
                override fun onFinish() {
                    if (!isFirstPopup) {
                        // 不是首次弹框, 累加计数
                        currentTimerSeconds++
                    }
                    ReportUtils.reportEvent("new_tab_short_video_redbag_auto_click")
                    showRedPacketDialog()

                    // 首次弹框后清空计时器, 之后按后续间隔重新创建
                    if (isFirstPopup) {
                        isFirstPopup = false
                        // Clearing the timer after the first popup makes the next call build a new
                        // one with followUpAutoPopupTime. Follow-up timers are never cleared, so
                        // later calls reuse the same instance and interval.
                        autoPopupTimer = null
                    }

                }
            })
        }
        autoPopupTimer?.o()
    }


    private fun playRedPacketFly(
        clRedPacketBg: RelativeLayout,
        iconRedPacket: ImageView,
        iconRedPacketSmall: ImageView,
        startValue: Int,
    ) {
        clRedPacketBg.visibility = View.VISIBLE

        // Both views must already be attached and laid out, or the non-null assertion throws.
        val startLocation = getScreenLocation(iconRedPacket)!!
        val endLocation = getScreenLocation(iconRedPacketSmall)!!
        val anim1X = ObjectAnimator.ofFloat(
            iconRedPacket, "translationX",
            startLocation[0].toFloat(), endLocation[0].toFloat()
        ).setDuration(1180)
        val anim1Y = ObjectAnimator.ofFloat(
            iconRedPacket, "translationY",
            startLocation[1].toFloat(), endLocation[1].toFloat()
        ).setDuration(1180)
        val set = AnimatorSet().apply {
            // Both axes share the 1180 ms duration, so the icon moves in a straight line and
            // reaches the end on both axes together.
            playTogether(anim1X, anim1Y)
        }
        set.start()
        // The listener is added after start() while the set is still running, so its end callback
        // still fires.
        set.addListener(ViewRemovingAnimatorListener(startValue, clRedPacketBg, iconRedPacket))
    }

    private fun playRedPacketFlyOut(
        clRedPacketBg: RelativeLayout,
        iconRedPacket: ImageView,
        iconRedPacketSmall: ImageView,
        startValue: Int,
    ) {
        clRedPacketBg.visibility = View.VISIBLE

        val startLocation = getScreenLocation(iconRedPacket)!!
        val endLocation = getScreenLocation(iconRedPacketSmall)!!
        val anim1X = ObjectAnimator.ofFloat(
            iconRedPacket, "translationX",
            startLocation[0].toFloat(), endLocation[0].toFloat()
        ).setDuration(1180)
        val anim1Y = ObjectAnimator.ofFloat(
            iconRedPacket, "translationY",
            startLocation[1].toFloat(), endLocation[1].toFloat()
        ).setDuration(1180)
        val set = AnimatorSet().apply {
            playTogether(anim1X, anim1Y)
        }
        set.start()
        // This matches playRedPacketFly except for the end listener.
        set.addListener(ViewRemovingAnimatorListener2(startValue, clRedPacketBg, iconRedPacket))
    }

    override fun createObserver() {
        super.createObserver()
        shortVideoViewModel.shortVideoListResult.observe(this) { bean ->
            updateNextShortDramaId(bean)
        }
        mineViewModel.withdrawlConditionResult.observe(this) { bean ->
            saveWithdrawlCondition(bean)
        }

        getEventViewModel().withdrawlPageOpened.observeInActivity(this) { b1 ->
            onUserInfoChanged(b1)
        }


        // Playback is paused both ways and countDownState goes to 2 before the withdraw page
        // opens. The close observer below reverses this with 1.
        getEventViewModel().showWithdrawlPage.observeInActivity(this) { b1 ->
            getEventViewModel().withdrawlPageOpened.value = true
            djxWidget?.fragment?.onPause()
            getEventViewModel().countDownState.value = 2
            val jSONObject = JSONObject()
            jSONObject.put("page_source","播放页")
            cn.thinkingdata.analytics.i.a.a_4.g("withdrawal_page_show",jSONObject)
            MmkvUtil.putString("WITHDRAWL_DIALOG_SHOW_TYPE", "播放页")
            MmkvUtil.putBoolean("frist_show_withdrawl_dialog", false)
            startActivity(Intent(this, CgybMineActivity::class.java))
            djxWidget?.fragment?.onPause()
            getEventViewModel().videoPlayState.value = 2
        }

        getEventViewModel().withdrawlPageClosed.observeInActivity(this) { b1 ->
            djxWidget?.fragment?.onResume()
            getEventViewModel().countDownState.value = 1
            showAdForPosition(123)
            djxWidget?.fragment?.onResume()
            getEventViewModel().videoPlayState.value = 1
        }

        getEventViewModel().vipOfferRequest.observeInActivity(this) { b1 ->
            exitRequested = true
            payViewModel.getVipPriceConfig()
        }

        getEventViewModel().countDownState.observeInActivity(this) { i ->
            when(i){
                // State 1 clears adFinished and state 2 sets it, before the reward views refresh.
                1 -> {
                    mViewBind.iconRedpacketSmallJd.visibility = View.GONE
                    adFinished = false
                    updateRewardViews(true)
                    countDownMain?.k()
                }
                2 -> {
                    adFinished = true
                    updateRewardViews(true)
                    countDownMain?.j()
                }
            }
        }

        getEventViewModel().playNextEpisode.observeInActivity(this) { integer ->
            if((mViewBind.videoViewPager.currentItem + 1) < dramaTags.size){
                // Set before the page change so the switch is treated as code-driven.
                sharedFlag = true
                mViewBind.videoViewPager.setCurrentItem(mViewBind.videoViewPager.currentItem + 1,true)
            } else{
                val intent2 = Intent(ShortVideoDetailActivity@this, ShortVideoPlayCompleteRecommedActivity::class.java)
                intent2.putExtra("shortId", completeRecommedShortId)
                startActivity(intent2)
                finish()
            }
        }


        userInfoViewModel.userInfoResult.observe(this) {
            // Dividing by 10000.0 keeps fractions, e.g. 5000 gives 0.5 rather than 0 from integer
            // division.
            mViewBind.tvRedpacketNumber.text = it.userHaveYuanBaoNum.toString() + "≈" + TextUtil.formatTwoDecimalsFloor(it.userHaveYuanBaoNum/10000.0)  + "元"
            currentRedPacketAmount = it.userHaveYuanBaoNum
            previousYuanBao = it.userHaveYuanBaoNum
            // Any member type above 0 clears unlockCount and announces the VIP change.
            if(it.userInfoVo.memberType > 0){

                isFromRecommend = true
                unlockCount = 0

                getEventViewModel().vipStatusChanged.value = true


            }
        }


        // 观察 vip 政策

        payViewModel.vipPriceResult.observe(this) { config ->
            if (config == null) return@observe
            val list = config.payVipConfigVOList
            // A null or empty price list leaves scrollStep unchanged.
            if (list == null || list.size == 0) return@observe
            // 取最低优惠价
            val minOption = list.minByOrNull { it.preferentialPrice }
            if (minOption != null) {
                // scrollStep holds the lowest preferentialPrice and is passed to the episode
                // dialog as minVipPrice. It stays 0.0 until a price result arrives.
                scrollStep = minOption.preferentialPrice
            }

            // The discount dialog is shown at most once per result, and only if some option has
            // activateDiscounts == 1.
            if(exitRequested){
                for (i in list) {
                    if(i.activateDiscounts == 1){
                        showPreferentialVipDialog(list)
                        break
                    }
                }
            }

        }
        getEventViewModel().closeReportEvent.observeInActivity(this) { i ->
            reportCloseEvent(i)
        }


        shortVideoViewModel.purchaseListResult.observe(this) { bean ->
            onPurchaseListLoaded(bean)
        }

        shortVideoViewModel.collectResult.observe(this) { b1 ->
            updateCollectIcon(b1)
        }

        shortVideoViewModel.shortVideoDataResult.observe(this) { bean ->
            onShortVideoDataLoaded(bean)
        }

        getEventViewModel().closeRequest.observeInActivity(this) { b1 ->
            onCloseRequested(b1)
        }

        getEventViewModel().unlockResult.observeInActivity(this) { integer ->
            onUnlockResult(integer)
        }

        mineViewModel.mineDataResult.observe(this) { b1 ->
            onMineDataLoaded(b1)
        }

        shortVideoViewModel.watchRecordResult.observe(this) { bean ->
            onWatchRecordLoaded(bean)
        }

        // 观察短视频配置
        homeViewModel.shortVideoConfigResult.observe(this) { config ->
            onConfigLoaded(config)
        }

        // 观察广告奖励
        homeViewModel.adRewardResult.observe(this) { response ->
            onAdRewardReceived(response)
        }

        homeViewModel.videoReportResult.observe(this) { response ->
            onVideoReportReceived(response)
        }

        // This marks the play detail page as current. onIntroduceDismissed switches it back to
        // video_fragment.
        YoYoApplication.instance.setHomePress(HomePress.short_video_play_detall)

        shortVideoViewModel.getShortVideoList(1, 10, 0)
    }

}
