package com.zenvora.nmhj.ui.activity

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.navigation.Navigation
import com.bytedance.sdk.djx.IDJXWidget
import com.ym.jrjczj.R
import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.app.getEventViewModel
import com.zenvora.nmhj.app.base.BaseActivity1
import com.zenvora.nmhj.app.util.AppHelper
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.ViewAnimator
import com.zenvora.nmhj.data.model.bean.ShortVideoConfig
import com.zenvora.nmhj.data.model.bean.ShortVideoListBean
import com.zenvora.nmhj.data.model.bean.VipPriceConfigItemBean
import com.zenvora.nmhj.data.model.bean.WithdrawlConditionBean
import com.zenvora.nmhj.databinding.FragmentShortPlayDetailBinding
import com.zenvora.nmhj.home.play.entity.UserCashInfo
import com.zenvora.nmhj.ui.widget.dialog.NewFirstGuideDtzzNoDoubleDialog
import com.zenvora.nmhj.ui.widget.dialog.OpenVipPreferentialDialog
import com.zenvora.nmhj.ui.widget.dialog.ShortVideoRedPacketDialog
import com.zenvora.nmhj.utils.AdUtils
import com.zenvora.nmhj.utils.ConfigUtils
import com.zenvora.nmhj.utils.DelayUtils
import com.zenvora.nmhj.utils.HomePress
import com.zenvora.nmhj.utils.ReportUtils
import com.zenvora.nmhj.utils.Tab
import com.zenvora.nmhj.viewmodel.request.RequestHomeViewModel
import com.zenvora.nmhj.viewmodel.request.RequestUserInfoModel
import com.zenvora.nmhj.viewmodel.state.MainViewModel
import cn.thinkingdata.analytics.api.a
import `in`.xiandan.countdowntimer.CountDownTimerSupport
import `in`.xiandan.countdowntimer.OnCountDownTimerListener
import java.util.ArrayList
import java.util.Calendar
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import org.json.JSONObject

class ShortVideoDetailActivity : BaseActivity1<MainViewModel, FragmentShortPlayDetailBinding>() {
    private var fromRecord = false
    private var firstGuideNoDoubleDialog: NewFirstGuideDtzzNoDoubleDialog? = null

    val requestHomeViewModel: RequestHomeViewModel by viewModels()
    private val requestUserInfoModel: RequestUserInfoModel by viewModels()

    var balance = 0.0
    private var redPacketDialog: ShortVideoRedPacketDialog? = null
    var djxWidget: IDJXWidget?=null
    private var countDownMainShow: CountDownTimerSupport? = null
    var showText:String?=null

    private fun showWithdrawlGuide(){
        ViewAnimator.playPag(this, mViewBind.pagBtnWithdrawlTrip, "pag_btn_to_withdrawl.pag")
        val today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        // Closing the guide sets clickCloseWithdrawl, which lives only on this activity instance,
        // so the guide stays hidden until the activity is recreated.
        if (clickCloseWithdrawl == false) {
            // Stores only the day of the month, so the guide shows at most once per calendar day.
            // A visit on the same day number a month later also matches and is skipped.
            if (MmkvUtil.getBoolean("today_show_play_whitdrawal_status", false) == false
                && MmkvUtil.getInt("show_withdrawl_show_time", 0) != today
            ) {
                val todyRandom = MmkvUtil.getInt("today_randow_withdral_status", 1)
                val realShow = MmkvUtil.getInt("today_see_short_number", 1) >= 1
                val showRandom = MmkvUtil.getInt("randow_withdrawl_switch", 1)
                // The threshold checks below run only when today's random state is 3 or the random
                // switch is not 1. Otherwise the else branch shows the guide with no condition
                // checks.
                if (todyRandom == 3 || showRandom != 1) {
                    // The amount is held in units of 1/10000, so 25000 becomes 2.5.
                    val random = currentRedPacketAmount / 10000.0
                    val conditionCheckRes = AppHelper.getPrevExtractMoney(random)
                    //desc：金额大于0才进行显示
                    if (conditionCheckRes != 0.0 && conditionCheckRes > 0) {
                        // Each failed condition returns before "show_withdrawl_show_time" is
                        // written, so the guide can still show later the same day. An early return
                        // also skips registering both click listeners below.
                        if (!realShow) return
                        //desc:进行今天是否解锁真实条件的判断 1. 短剧解锁数量 2. 在线时长 3. 播放短剧数量 4. 播放时长 5. 观看广告数量
                        val sdkWatchNum = MmkvUtil.getInt("short_video_all_unlock_number", 0)
                        val sdkUnLockNumLimit = MmkvUtil.getInt("short_video_unlock_number_condit", 0)
                        if (sdkWatchNum < sdkUnLockNumLimit) return
                        //提现的时长
                        val realOnlineTime = MmkvUtil.getInt("oline_time_count_time", 0) / 60
                        // Compared against the non-first-withdrawal online time that
                        // saveWithdrawlCondition writes under this key.
                        val onlineTime = MmkvUtil.getInt("last_withdrawl_online_time", 0)
                        if (realOnlineTime < onlineTime) return
                        val realwatchVideoNumber = MmkvUtil.getInt("seeShortVideoNumber", 0)
                        val watchVideoNumber = MmkvUtil.getInt("firstExtractDemandWatchShortDramaNum", 0)
                        if (realwatchVideoNumber < watchVideoNumber) return
                        //观看剧的时长（分钟）
                        val seeTiem = MmkvUtil.getInt("see_short_video_time", 0) / 60
                        val watchTime = MmkvUtil.getInt("firstExtractDemandWatchShortDramaTime", 0)
                        if (seeTiem < watchTime) return
                        val needWatchAdNum = MmkvUtil.getInt("withdrawl_see_ad_numer", 0)
                        if(MmkvUtil.getInt("adVideoCount", 0) < needWatchAdNum){
                            return
                        }
                        // Records today before showing, so the daily limit holds even if the guide
                        // is never clicked.
                        MmkvUtil.putInt("show_withdrawl_show_time", today)
                        val animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_left)
                        mViewBind.slWithdrawlTrip.startAnimation(animation)
                        mViewBind.slWithdrawlTrip.visibility = View.VISIBLE
                        mViewBind.imgRedpacketClose.visibility = View.VISIBLE
                        mViewBind.tvShortPlayWithdrawlTirp.text = "已满足${conditionCheckRes}元提现"
                        showText = "${conditionCheckRes}提现"
                        val data = JSONObject()
                        data.put("guide_type", showText)
                        a.a.g("drama_play_guide_show", data)
                        scheduleWithdrawalTripGuide()
                    }
                } else {
                    MmkvUtil.putInt("show_withdrawl_show_time", today)
                    //desc:随机提现开关打开时直接显示
                    val animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_left)
                    mViewBind.slWithdrawlTrip.startAnimation(animation)
                    mViewBind.slWithdrawlTrip.visibility = View.VISIBLE
                    mViewBind.imgRedpacketClose.visibility = View.VISIBLE
                    mViewBind.tvShortPlayWithdrawlTirp.text = "已满足随机金额提现"
                    showText = "每日1次提现"
                    val data = JSONObject()
                    data.put("guide_type", showText)
                    a.a.g("drama_play_guide_show", data)
                    scheduleWithdrawalTripGuide()
                }

                setOnclickNoRepeat(mViewBind.slWithdrawlTrip) {
                    clickedGuide = true
                    getEventViewModel().withdrawlGuideClickEvent.value = true
                    mViewBind.imgRedpacketClose.visibility = View.GONE
                    mViewBind.slWithdrawlTrip.visibility = View.GONE
                    val data = JSONObject()
                    data.put("guide_type", showText)
                    data.put("click_type", "立即提现")
                    a.a.g("drama_play_guide_click", data)
                    // The guide is hidden and the event is sent first. Playback is paused 500 ms
                    // later, both on the widget fragment and through playControlEvent 2.
                    DelayUtils.delay(500L).subscribe({
                        djxWidget?.fragment?.onPause()
                        getEventViewModel().playControlEvent.value = 2
                    }, {})
                }

                setOnclickNoRepeat(mViewBind.imgRedpacketClose) {
                    clickedGuide = true
                    clickCloseWithdrawl = true
                    val animation =
                        AnimationUtils.loadAnimation(this, R.anim.slide_out_left)
                    mViewBind.slWithdrawlTrip.startAnimation(animation)
                    mViewBind.imgRedpacketClose.visibility = View.GONE
                    mViewBind.slWithdrawlTrip.visibility = View.GONE
                    val data = JSONObject()
                    data.put("guide_type", showText)
                    data.put("click_type", "手动关闭")
                    a.a.g("drama_play_guide_click", data)
                }
            }
        }
    }

    private var redPacketCloseCount = 0

    private var shortVideoConfig: ShortVideoConfig? = null
    private var currentRedPacketAmount = 0
    private var followClicked = false
    private var isFirstPopup = true
    var clickCloseWithdrawl = false
    private var countDownHelper: CountDownTimerSupport? = null
    private var clickedGuide = false

    private fun startSeeTimeCountdown() {
        // A 90,000,000,000 ms span with a 1 s interval ticks for roughly 1,041 days, so onFinish
        // is effectively never reached. Each tick adds one second.
        val startTime = 90000000000L
        val interval = 1000L

        countDownHelper = CountDownTimerSupport(startTime, interval)

        countDownHelper?.setOnCountDownTimerListener(object : OnCountDownTimerListener {
            override fun onCancel() {

            }

            override fun onFinish() {
            }

            override fun onTick(millisUntilFinished: Long) {
                // A read-modify-write on the persisted total, which counts ticks rather than
                // wall-clock time.
                MmkvUtil.putInt("see_short_video_time", MmkvUtil.getInt("see_short_video_time", 0) + 1)
                currentSeeTimeNumber++
                YoYoApplication.instance.setSSUserProperties()
            }
        })
        countDownHelper?.o()
    }

    private fun onShortVideoListLoaded(bean: ShortVideoListBean?) {
        if (bean != null && bean.shortDramaInfoVOList.size != 0) {
            // Takes the first drama unless it is the one now playing, in which case it takes the
            // second. If the list holds only the current drama, completeRecommedShortId keeps its
            // previous value.
            if (bean.shortDramaInfoVOList[0].shortDramaId != currentDramaId.toLong()) {
                completeRecommedShortId = bean.shortDramaInfoVOList[0].shortDramaId.toInt()
            } else if (bean.shortDramaInfoVOList.size > 1) {
                completeRecommedShortId = bean.shortDramaInfoVOList[1].shortDramaId.toInt()
            }
        }
    }

    var adCounter: Int = 0

    private fun showNewUserGiftDialog() {
        // The dialog is built once and reused on later calls. All three callbacks do the same
        // steps: submit task 3, set guideSourceType to 3, show the reward, then dismiss.
        if (firstGuideNoDoubleDialog == null) {
            firstGuideNoDoubleDialog = NewFirstGuideDtzzNoDoubleDialog(
                this,
                object : NewFirstGuideDtzzNoDoubleDialog.Callback2 {
                    override fun onReward(
                        money: Int,
                        money1: Double,
                        remainingTime: Int
                    ) {
                        requestHomeViewModel.submitTask(3)
                        guideSourceType = 3
                        showNewUserReward(true, 1)
                        firstGuideNoDoubleDialog?.dismiss()
                    }

                    override fun onPartialReceive() {
                        requestHomeViewModel.submitTask(3)
                        guideSourceType = 3
                        showNewUserReward(true, 1)
                        firstGuideNoDoubleDialog?.dismiss()
                    }

                    override fun onClose() {
                        requestHomeViewModel.submitTask(3)
                        guideSourceType = 3
                        showNewUserReward(true, 1)
                        firstGuideNoDoubleDialog?.dismiss()
                    }
                })
        }
        firstGuideNoDoubleDialog?.show()
        MmkvUtil.putString("home_click_type", "新人大礼包")
        YoYoApplication.instance.setHomePress(HomePress.home_click)
        // Reported on every call, including when the existing dialog is shown again.
        requestUserInfoModel.reportKeyBehavior(5)
    }

    private fun showPreferentialVipDialog(payVipConfig: ArrayList<VipPriceConfigItemBean.PayVipConfigVOBean>) {
        // This method never sets the flag, so it only suppresses the dialog once something else
        // has written it.
        if (MmkvUtil.getBoolean("preferentia_dialog_show")) {
            return
        }
        val dialog = OpenVipPreferentialDialog(this, payVipConfig, object : OpenVipPreferentialDialog.Callback2 {
            override fun onNext() {
            }

            override fun onDetail() {
                val args = Bundle().apply {
                    putBoolean("Limited_time_offer_into", true)
                }
                val navController = Navigation.findNavController(
                    this@ShortVideoDetailActivity,
                    R.id.fl_open_vip_fragment
                )
                navController.navigateAction(R.id.action_EmptFragment_to_openVipFragment_new, args)
            }
        })
        dialog.show()
    }

    var guideSourceType: Int = 0
    private var compleQuest = false

    private fun saveWithdrawlCondition(withdrawlCondition: WithdrawlConditionBean?) {
        // A null bean leaves every previously stored condition unchanged. The keys written here
        // must match the ones showWithdrawlGuide reads.
        if (withdrawlCondition != null) {
            //提现需要看多少广告
            MmkvUtil.putInt(
                "withdrawl_see_ad_numer",
                withdrawlCondition.extractCheckConfigVO.videoNum
            )
            //提现需要答对多少题
            MmkvUtil.putInt(
                "withdrawl_answer_correct_numer",
                withdrawlCondition.extractCheckConfigVO.correctAnswerNum
            )
            //提现需要的时长(第一次)
            MmkvUtil.putInt(
                "withdrawl_online_time",
                withdrawlCondition.extractCheckConfigVO.onlineTime
            )
            //提现需要的时长(非第一次)
            MmkvUtil.putInt(
                "last_withdrawl_online_time",
                withdrawlCondition.extractCheckConfigVO.afterExtractOnlineTime
            )
            //非第一次提现获取答对题目
            MmkvUtil.putInt(
                "last_withdrawl_answer_correct_numer",
                withdrawlCondition.extractCheckConfigVO.afterExtractCorrectAnswerNum
            )
            //提现解锁多少短剧
            MmkvUtil.putInt(
                "short_video_unlock_number_condit",
                withdrawlCondition.extractCheckConfigVO.dramaUnlockNum
            )
            //非第一次提现获取解锁多少短剧
            MmkvUtil.putInt(
                "after_short_video_unlock_number_condit",
                withdrawlCondition.extractCheckConfigVO.afterExtractDramaUnlockNum
            )
            //第一次提现整个app内播放短剧集数
            MmkvUtil.putInt(
                "firstExtractDemandWatchShortDramaNum",
                withdrawlCondition.extractCheckConfigVO.firstExtractDemandWatchShortDramaNum
            )
            // 第一次提现整个机上播放短剧时长
            MmkvUtil.putInt(
                "firstExtractDemandWatchShortDramaTime",
                withdrawlCondition.extractCheckConfigVO.firstExtractDemandWatchShortDramaTime
            )
            // 非第一次提现整个app内播放短剧集数
            MmkvUtil.putInt(
                "noFirstExtractDemandWatchShortDramaNum",
                withdrawlCondition.extractCheckConfigVO.noFirstExtractDemandWatchShortDramaNum
            )
            // 非第一次提现整个机上播放短剧时长
            MmkvUtil.putInt(
                "noFirstExtractDemandWatchShortDramaTime",
                withdrawlCondition.extractCheckConfigVO.noFirstExtractDemandWatchShortDramaTime
            )
        }
    }

    private var userCashInfo: UserCashInfo? = null
    private var adLoading = false
    private var guideBlurDuration = 0
    private var completeRecommedShortId = 0

    fun showAdForPosition(adType: Int) {
        // 根据广告类型获取对应配置
        val config = ConfigUtils.getInstance().getAdConfigBean(adType)
        // 无配置或广告id无效时不展示
        if (config == null || config.adId <= 0) {
            return
        }

        // These types preload placement 17 before the requested ad is shown.
        when (adType) {
            5,47 ->{
                preLoadAd(17)
            }
            8,9 -> {
                preLoadAd(17)
            }
        }

        AdUtils.showAdByPlace(this, config.adPlace, UnlockAdListener(adType, this,config))
    }

    private var currentDramaId = 0

    private fun onUserInfoChanged(b: Boolean?) {
        // The argument is ignored. Any change triggers a full user info request.
        requestUserInfoModel.requestUserInfo()
    }

    private fun showRedPacketDialog() {
        // 已有相同引导弹窗在显示时不再弹出
        if (redPacketDialog?.isShowing == true) return
        // This check is what allows the non-null assertion below.
        if (shortVideoConfig == null) return
        // 宿主已销毁直接不展示
        if (isDestroyed || isFinishing) return
        // Dismisses a previous dialog that exists but is not showing before the reference is
        // replaced.
        redPacketDialog?.dismiss()
        val config = shortVideoConfig!!
        redPacketDialog = ShortVideoRedPacketDialog(this, config, object : ShortVideoRedPacketDialog.RedPacketCallback {
            override fun onOpenClicked() {
                updateRewardViews(true)
                showAdForPosition(19)
            }

            override fun onWithdrawClicked() {
                getEventViewModel().switchTabEvent.value = Tab.MINE
            }

            override fun onCloseClicked() {
                redPacketCloseCount++
                checkMotivationalReward()
                // Closing restarts the automatic popup timer and resumes playback, mirroring the
                // pause applied when the dialog was shown.
                if (shortVideoConfig != null) { startAutoPopupTimer(shortVideoConfig!!) }
                updateRewardViews(true)
                // In play mode 2, playback is controlled through playControlEvent (1 resumes, 2
                // pauses) instead of the widget fragment.
                if (playMode != 2) {
                    djxWidget?.fragment?.onResume()
                } else {
                    getEventViewModel().playControlEvent.value = 1
                }
            }

            override fun onDialogShown() {
            }
        })
        redPacketDialog?.show()
        ReportUtils.reportEvent("new_tab_short_video_redbag_dialog_show")
        // The dismiss listener is attached after show, on the newly created dialog.
        redPacketDialog?.setOnDismissListener { onIntroduceDismissed(it) }
        if (playMode != 2) {
            djxWidget?.fragment?.onPause()
        } else {
            getEventViewModel().playControlEvent.value = 2
        }
        val data = JSONObject()
        a.a.g("drama_redbag_show", data)
    }

    var playMode: Int = 0
    var dramaName:String?= null
    var episodeNum:Int = 0
    val logTag = ""

    companion object {
        var sharedFlag = false
    }
}
