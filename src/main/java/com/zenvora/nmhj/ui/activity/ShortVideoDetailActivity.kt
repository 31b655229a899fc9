/*
 * Plays one short drama either through the short-drama SDK's drama-detail widget or, when the
 * watch record's shortSource is 2, through a ViewPager2 of ShortVideoPlayFragment pages built from
 * episode URLs. initView reads the drama and intent extras and fires the view-model requests;
 * createObserver routes their results, and the companion onWatchRecordLoaded sets episode, unlock
 * count and play mode, then starts computeUnlockNumber and initDramaWidget or
 * initSelfPurchaseViewPager. currentDramaIndex is the shared unlock boundary: passing it opens
 * unlock or VIP dialogs, and the place-50 ad handled by UnlockAdListener raises it. Reward
 * dialogs, red-packet progress and withdrawal guides hang off ad callbacks, view-model results and
 * `a` fields on which onPause and onResume call j() and k().
 */
package com.zenvora.nmhj.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.q
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.app.base.BaseActivity1
import com.zenvora.nmhj.app.getEventViewModel
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.data.model.bean.AdRewardResponse
import com.zenvora.nmhj.data.model.bean.ShortVideoConfig
import com.zenvora.nmhj.data.model.bean.VideoReportResponse
import com.zenvora.nmhj.databinding.FragmentShortPlayDetailBinding
import com.zenvora.nmhj.home.play.entity.UserCashInfo
import com.zenvora.nmhj.ui.adapter.ProgressRedpacktAdapter
import com.zenvora.nmhj.ui.widget.dialog.DtzzRewardDoubleDialog
import com.zenvora.nmhj.ui.widget.dialog.NewFirstGuideDtzzDialog
import com.zenvora.nmhj.ui.widget.dialog.NewFirstGuideDtzzNoDoubleDialog
import com.zenvora.nmhj.ui.widget.dialog.ShortVideoRedPacketDialog
import com.zenvora.nmhj.ui.widget.dialog.ShortVideoSelectNumberDialog
import com.zenvora.nmhj.ui.widget.dialog.WithdrawlMainDialog
import com.zenvora.nmhj.utils.DelayUtils
import com.zenvora.nmhj.utils.ReportUtils
import com.zenvora.nmhj.viewmodel.request.RequestHomeViewModel
import com.zenvora.nmhj.viewmodel.request.RequestMineViewModel
import com.zenvora.nmhj.viewmodel.request.RequestPayModel
import com.zenvora.nmhj.viewmodel.request.RequestShortVideoViewModel
import com.zenvora.nmhj.viewmodel.request.RequestUserInfoModel
import com.zenvora.nmhj.viewmodel.state.MainViewModel
import `in`.xiandan.countdowntimer.a
import kotlinx.coroutines.n1
import org.json.JSONObject
import android.view.animation.AnimationUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod
import com.zenvora.nmhj.account.AccountStatus
import com.zenvora.nmhj.app.eventViewModel
import com.zenvora.nmhj.app.util.TimeUtil
import com.zenvora.nmhj.data.model.bean.ShortPlayConfigBean
import com.zenvora.nmhj.data.model.bean.ShortVideoBugListBean
import com.zenvora.nmhj.utils.report.EventReporter
import `in`.xiandan.countdowntimer.b
import kotlinx.coroutines.Job
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bytedance.sdk.djx.DJXSdk
import com.hjq.shape.layout.ShapeConstraintLayout
import com.zenvora.nmhj.app.util.AppHelper
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.data.model.bean.ShortVideoWatchRecordBean
import java.util.ArrayList
import kotlin.random.Random
import android.os.CountDownTimer
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXEpisodeStatus
import com.bytedance.sdk.djx.model.DJXOthers
import com.zenvora.nmhj.data.model.bean.UserShortDramaRecordVOListBean
import com.zenvora.nmhj.utils.AdUtils
import com.zenvora.nmhj.utils.ConfigUtils
import com.ym.jrjczj.R
import org.libpag.PAGFile
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.zenvora.nmhj.app.ext.setupPagerWithActivity
import com.zenvora.nmhj.data.model.bean.AdConfigBean
import com.zenvora.nmhj.data.model.bean.ReportBehaviorBean
import com.zenvora.nmhj.ui.fragment.video.ShortVideoPlayFragment
import com.zenvora.nmhj.ui.widget.dialog.DoubleRewardDialog
import com.zenvora.nmhj.utils.FeatureFlags
import com.zenvora.nmhj.utils.HomePress
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvora.nmhj.app.util.AppConstant
import com.zenvora.nmhj.ui.adapter.ShortVideoRecommedVideoTagAdapter
import com.zenvora.nmhj.utils.AnalyticsEvents
import com.zenvora.nmhj.utils.BackPress
import com.zenvora.nmhj.utils.ResumePress
import androidx.navigation.Navigation
import com.zenvora.nmhj.app.util.ViewAnimator
import com.zenvora.nmhj.data.model.bean.ShortVideoListBean
import com.zenvora.nmhj.data.model.bean.VipPriceConfigItemBean
import com.zenvora.nmhj.data.model.bean.WithdrawlConditionBean
import com.zenvora.nmhj.ui.widget.dialog.OpenVipPreferentialDialog
import com.zenvora.nmhj.utils.Tab
import `in`.xiandan.countdowntimer.CountDownTimerSupport
import `in`.xiandan.countdowntimer.OnCountDownTimerListener
import java.util.Calendar
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.view.animation.LinearInterpolator
import com.blankj.utilcode.util.LogUtils
import com.zenvora.nmhj.ui.widget.dialog.ShortVideoIntroduceDialog
import android.app.Activity
import android.text.TextUtils
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import com.google.gson.Gson
import me.hgj.jetpackmvvm.util.get
import java.util.HashMap
import com.zenvora.nmhj.ui.widget.dialog.OpenVipSuccessDialog
import com.zenvora.nmhj.ui.widget.dialog.ShortVideoAdUnLockNoRewardDialog
import com.zenvora.nmhj.ui.widget.dialog.ShortVideoAdUnlockDialog
import com.zenvora.nmhj.ui.widget.dialog.ShortVideoOpenVipDialog
import com.zenvora.nmhj.ui.widget.dialog.ShortVideoUnLockOneSelectDialog
import com.zenvora.nmhj.ui.widget.dialog.ShortVideoUnLockThreeSelectDialog
import com.zenvora.nmhj.ui.widget.dialog.ShortVideoUnLockTwoSelectDialog
import com.zenvora.nmhj.ui.widget.dialog.VipUnlockShortVideoDialog
import com.zenvora.nmhj.viewmodel.state.MineViewModel
import com.bytedance.sdk.djx.DJXRewardAdResult
import com.zenvora.nmhj.data.model.bean.EcpmBean

/**
 * Views are reached through mViewBind. Each view model comes from viewModels(), and viewModels()
 * for the same class in the same activity returns one shared instance. So homeViewModel,
 * homeViewModel1 and requestHomeViewModel all refer to the same object, as do userInfoViewModel,
 * userInfoModel and requestUserInfoModel. A result posted by one name is seen by observers
 * registered through another.
 */
class ShortVideoDetailActivity : BaseActivity1<MainViewModel, FragmentShortPlayDetailBinding>() {
    var countDownMainShow: a? = null

    private var isDialogShowing = false

    private var accumulatedReward = 0.0

    private var clickNewPeopleNoDouble = false

    /**
     * This is not a separate counter. Its getter and setter read and write currentDramaIndex
     * directly. computeUnlockNumber writes through this name, so its result becomes the
     * currentDramaIndex that initDramaWidget passes to DJXDramaDetailConfig.obtain right
     * afterwards.
     */
    private var adPlayCount: Int get() = currentDramaIndex; set(value) { currentDramaIndex = value }

    private var doubleRewardDialog: DtzzRewardDoubleDialog? = null

    private var isDataLoaded = false

    var withdrawlMainDialog: WithdrawlMainDialog? = null

    private var autoStartRedPacket = false

    private lateinit var adRewardResponse: AdRewardResponse

    private var redPacketTimer: a? = null

    private var autoScroll: Boolean = false

    /**
     * Number of episodes one ad unlock grants. In pager mode it is also the starting unlock
     * boundary. The default 5 is replaced by MMKV adUnlockDramaNum (default 1) in initView and
     * onConfigLoaded, and then by the watch record in the companion onWatchRecordLoaded. In pager
     * mode it becomes 999 for VIP users.
     */
    var adUnlockDramaCount = 5

    private var minCashAmount = 0.01

    private var rewardValue = 0.0


    var maxRedBag = 0.0

    private var rewardAmount = 0

    private var rewardShown = false

    private var adFinished = false

    private var redPacketDialog: ShortVideoRedPacketDialog? = null

    private var hasPassedWelfareData = false

    private var shouldCheckWelfareOnResume = false

    private var adTimer: a? = null

    var selectNumberDialog: ShortVideoSelectNumberDialog? = null

    /**
     * Drama id opened in ShortVideoPlayCompleteRecommedActivity when the last episode finishes or
     * the pager runs out of pages. onShortVideoListLoaded sets it to the first listed drama that
     * differs from shortVideoId. It stays 0 if the list has no such entry.
     */
    var completeRecommedShortId: Int = 0

    private var guideShown = false

    private var firstGuideNoDoubleDialog: NewFirstGuideDtzzNoDoubleDialog? = null

    private var firstGuideDialog: NewFirstGuideDtzzDialog? = null

    private var newUserCashSwitch = 0

    var progressRedpacketAdapter: ProgressRedpacktAdapter? = null

    /**
     * Comes from the "seek" intent extra, where a missing extra gives 0. Any positive value makes
     * onDJXVideoPlay call seekTo with it. In the companion onWatchRecordLoaded, the value 1 moves
     * the start to episode 2, and any other positive value starts at episode 1.
     */
    private var resumeMode: Long = 0L

    private var freeUnlockCount: Int = 3

    var isRewardGranted = false

    var dramaName = ""

    private var dramaTags = arrayListOf<String>()

    private var fragments = arrayListOf<Fragment>()

    /**
     * 1-based episode the user tried to reach. It is set when a locked pager page is selected.
     * showOpenVipFragment compares it with currentDramaIndex and stores it as
     * current_play_short_video_number. UnlockAdListener compares it with the first newly unlocked
     * episode.
     */
    var episodeNum = 1

    /**
     * Copied from record.shortSource in the companion onWatchRecordLoaded. A value of 2 means the
     * ViewPager2 of ShortVideoPlayFragment pages, and any other value means the SDK widget. Most
     * pause, resume and jump steps in this class branch on it: djxWidget calls for the SDK, and
     * setCurrentItem or event-view-model values for the pager.
     */
    var playMode = 1

    /**
     * Position of this drama in the MMKV list shortVideoIdRankListJson, as computed in initView.
     * It is sent as drama_order in every analytics event.
     */
    private var dramaOrder = ""

    private var dramaDesc = ""

    private var episodeIds = arrayListOf<Long>()

    private var fristOpen = true

    /**
     * Follow state sent with collect and close reports. It starts from record.isChaseDrama and is
     * flipped between 0 and 1 by the btVideoCollect handler.
     */
    private var chaseStatus = 0

    /**
     * 1-based episode on screen. It is set from the watch record, from the SDK's "index" in
     * onDJXVideoPlay, and from the selected page in pager mode. initDramaWidget raises anything
     * below 1 to 1 before creating the widget.
     */
    var currentEpisode = 0

    /**
     * Decides how the episode selector opens: true builds a new ShortVideoSelectNumberDialog, and
     * false refreshes the existing one. It is set true after unlocks and VIP changes, which makes
     * the next selector open with a fresh unlock count.
     */
    var isFromRecommend = false

    var currentDrama: DJXDrama? = null

    private var isRewardVideoEnabled = false

    private var cashRewardStep = 0

    private var clickedGuide = false

    /**
     * Unlock boundary, counted as the highest playable episode. Targets above it are treated as
     * locked. Each ad unlock raises it by adUnlockDramaCount, and a full unlock sets it to 999.
     * Example: at 5, episodes 1 to 5 play, and selecting pager position 5 (episode 6) opens an
     * unlock dialog.
     */
    var currentDramaIndex = 0

    /**
     * Records which DtzzRewardDoubleDialog button led to ad 63: 0 for double, 1 for not double, 2
     * for close. When that ad closes or fails, UnlockAdListener reads this value and calls
     * startRewardAdPlayback, handleRewardType(1) or handleRewardType(2).
     */
    private var playerIndexOffset = 0

    private var maxUnlockNum = 10

    private var rewardAdRetryCount = 0

    var totalEpisodes: Int = 0

    private var shortVideoConfig: ShortVideoConfig? = null

    private var adLoading = false

    private var lastTriggerTime = ""

    /**
     * Set by the companion onAdRewardLoaded for ad places 19 and 50. The next onVideoReportLoaded
     * then shows the double dialog from adRewardResponse, clears this flag and returns before its
     * own handling.
     */
    private var adRewardPending = false

    /**
     * Read from MMKV noviplastdramanum in initView. When isNeedVipUnlockDramaNum is 1, this many
     * final episodes are held back from ad unlocking: UnlockAdListener caps currentDramaIndex at
     * totalEpisodes - adCounter. It is reset to 0 for VIP or ad-free records and after a full
     * unlock.
     */
    var adCounter = 0

    var userCashInfo: UserCashInfo? = null

    private var isPlayerReady = true

    var videoReportResponse: VideoReportResponse? = null

    private var followClicked = false

    private var cashRewardAmount = 0.0

    private var initialUnlockNum = 1

    var shortVideoId = 0

    private var countDownMain: a? = null

    private var countDownSeeTime: a? = null

    private var adUnlockTimer: a? = null

    private var batchUnlockTimer: a? = null

    private var currentSeeTime = 0

    private var currentRedPacketAmount = 0

    private var currentTimerSeconds = 0

    private var isRedPacketEnabled = false

    /**
     * Incremented on each onTick of countDownHelper. It is sent as the watch time in close reports
     * and compared with motivationalVideoConditionNum. checkMotivationalReward,
     * resetRedPacketState and the companion onConfigLoaded reset it to 0.
     */
    var currentSeeTimeNumber = 0

    /**
     * Set by computeUnlockNumber to the SDK's count of unlocked episodes plus one.
     */
    var csjLastUnlockNumber = 0

    /**
     * Read by the tvVideoDesc and tvOpenDesc click handlers. While true, a tvOpenDesc click allows
     * 15 lines and clears the flag. While false, the click limits the text to 2 lines with an end
     * ellipsis and sets the flag. It starts false.
     */
    private var isLoadingRecommend = false

    private var isFromCashReward = false

    private var needUnlockRewardAd: Boolean = true

    private var isCashRewardEnabled: Boolean = true

    private var adLoadRetryCount = 0

    /**
     * computeUnlockNumber compares it with noAdDramaNum and with the SDK's unlocked count, and
     * checkMotivationalReward compares it with motivationalVideoConditionNum. The userInfoLiveData
     * observer resets it to 0 for members, and checkMotivationalReward resets it once the
     * motivational condition is met.
     */
    private var unlockCount = 0

    /**
     * Counts episode changes made by the user, for the interstitial rule. On every
     * videoAdInterval-th counted change, ad 224 is requested videoAdCount times.
     */
    var currentScrollerNumber = 0

    var balance = 0.0

    /**
     * Saved in showCustomAd from the SDK unlock listener. The place-50 ad paths call
     * onRewardVerify and onShow on it, so those ?. calls do nothing until the SDK has asked for a
     * custom ad.
     */
    var customAdCallback: IDJXDramaUnlockListener.CustomAdCallback? = null

    /**
     * Saved in unlockFlowStart. Every unlock confirmation in this class calls onConfirm on it, so
     * those ?. calls do nothing before the SDK has started an unlock flow.
     */
    var unlockCallback: IDJXDramaUnlockListener.UnlockCallback? = null

    private val shortVideoViewModel by viewModels<RequestShortVideoViewModel>()

    private val userInfoViewModel by viewModels<RequestUserInfoModel>()

    val homeViewModel by viewModels<RequestHomeViewModel>()

    private val mineViewModel by viewModels<RequestMineViewModel>()

    private val payViewModel by viewModels<RequestPayModel>()

    /**
     * Created by initDramaWidget only when currentDrama is set. Its fragment replaces the contents
     * of R.id.videoContent. Most pause and resume steps in SDK mode call onPause or onResume on
     * that fragment rather than going through lifecycle events.
     */
    var djxWidget: IDJXWidget? = null

    val logTag = "ShortPlayDetailFragment"

    private var coroutineJob: n1? = null

    private var waitCountDownJob: n1? = null

    /**
     * Sends a drama_play_click event with the close click type, then a watch-time report with
     * unlock 0 and currentSeeTimeNumber. It is driven by closeReportEvent in createObserver.
     */
    private fun reportCloseEvent(value: Int?) {
        val properties = JSONObject()
        properties.put("click_type", "关闭")
        val title = mViewBind.videoName.text.toString()
        properties.put("drama_name", title)
        properties.put("drama_order", dramaOrder)
        properties.put("entrance_type", MmkvUtil.getString("entrance_type", "其他"))
        properties.put("episode_num", episodeNum)
        cn.thinkingdata.analytics.i.a.a.g("drama_play_click", properties)

        reportShortVideoSeeTime(
            chaseStatus,
            currentEpisode,
            0,
            currentSeeTimeNumber
        )
    }

    /**
     * 图标从当前位置飞到目标控件位置
     */

    private fun showFlyAnimation(
        container: RelativeLayout,
        icon: ImageView,
        target: ConstraintLayout,
        type: Int
    ) {
        // Shows the container first so the icon is visible while it moves.
        container.visibility = View.VISIBLE
        // translationX and translationY run from the icon's screen coordinates to the target's.
        // Example: an icon at (100, 800) and a target at (40, 120) animate translationX 100→40 and
        // translationY 800→120 over 1180 ms.
        val start = getScreenLocation(icon)!!
        val end = getScreenLocation(target)!!
        val animatorX = ObjectAnimator.ofFloat(icon, "translationX", start[0].toFloat(), end[0].toFloat())
        animatorX.duration = 1180L
        val animatorY = ObjectAnimator.ofFloat(icon, "translationY", start[1].toFloat(), end[1].toFloat())
        animatorY.duration = 1180L
        val set = AnimatorSet()
        set.playTogether(animatorX, animatorY)
        set.start()
        // ViewRemovingAnimatorListener3 receives the type and hides the views when the animation
        // ends, but only for type 1.
        set.addListener(ViewRemovingAnimatorListener3(type, container, icon))
    }

    /**
     * When the animation ends it hides both the container and the flown view, but only if
     * targetValue is 1. startCountDownAnimation passes the child index, which is 0 for its single
     * icon, so that icon stays visible after landing.
     */
    class ViewRemovingAnimatorListener3(
        private val targetValue: Int,
        private val parentContainer: RelativeLayout,
        private val animatedView: ImageView
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            if (targetValue == 1) {
                parentContainer.visibility = View.GONE
                animatedView.visibility = View.GONE
            }
        }
    }


    /**
     * 内部布局回调，监听
     */

    private var dramaListener: IDJXDramaListener = object : IDJXDramaListener() {
        // initDramaWidget attaches this listener to the SDK widget with config.listener. The
        // callbacks below keep the overlays, the `a` fields and the reports in step with playback.
        // onDramaSwitch only logs the map.
        override fun onDramaSwitch(map: Map<String?, Any?>?) {
            super.onDramaSwitch(map)
            Log.d(logTag, "onDramaSwitch:${map?.toString()}")
        }

        // Posts the current drama id (null if none) to closeDramaEvent, so other screens observing
        // it learn which drama was closed.
        override fun onDJXClose() {
            super.onDJXClose()
            Log.d(logTag, "onDPClose")
            getEventViewModel().closeDramaEvent
                .setValue(currentDrama?.id)

        }

        // Runs on every SDK episode change. It restarts the play countdown, updates the swipe
        // counter, may insert interstitials, and re-shows the overlays.
        override fun onDJXPageChange(pos: Int, map: Map<String?, Any?>?) {
            super.onDJXPageChange(pos, map)

            Log.d(logTag, "onDPPageChange:${map?.toString()}")

            // After DelayUtils.timer(2000L) emits, isPlayComplete is cleared and
            // startPlayCountDown rebuilds showTimeJob for the new episode. The error callback is
            // empty.
            DelayUtils.timer(2000L)
                .subscribe({
                    isPlayComplete = false
                    startPlayCountDown()
                }) {

                }


            //检查解锁状态
            if (!isFristOpen && !isUnlockVideo) {
                // Counts only changes that are neither the first load nor caused by an unlock;
                // isUnlockVideo is set in unlockFlowStart. Both flags are cleared right after, so
                // only the change directly following them is skipped.
                currentScrollerNumber = currentScrollerNumber + 1
            }
            isUnlockVideo = false
            isFristOpen = false
            // 每滑动指定集数后插入配置数量的广告
            val videoAdInterval =
                MmkvUtil.getInt("shortDramaDetailAdConfigVideoAdVideoInterval", 0)
            val videoAdCount = MmkvUtil.getInt("shortDramaDetailAdConfigAdNumber", 0)
            // Example: with interval 3 and count 2, counted changes 3, 6, 9 and so on call
            // showAdForPosition(224) twice each. A 0 in either MMKV value turns the rule off.
            if (videoAdInterval != 0 && videoAdCount != 0) {
                q.i(
                    logTag,
                    "滑动位置：$pos"
                )
                if (currentScrollerNumber != 0 && currentScrollerNumber % videoAdInterval == 0) {
                    for (i in 0 until videoAdCount) {
                        showAdForPosition(224)
                    }
                }
            }

            // Shows the overlays again and restarts waitCountDown's four-count hide.
            updateRewardViews(true)


        }

        override fun onDJXVideoContinue(map: Map<String?, Any?>?) {
            super.onDJXVideoContinue(map)
            // Clears adFinished so waitCountDown may hide the overlays and startUnlockCountDown's
            // onFinish may show ad 148 again.
            adFinished = false
            updateRewardViews(true)
            Log.d(logTag, "onDPVideoContinue:${map?.toString()}")
            // isRewardGranted is true while the open-VIP page is shown, so playback continuing
            // behind it is paused again.
            if (isRewardGranted) {
                djxWidget?.getFragment()?.onPause()
            }
            mViewBind.iconRedpacketSmallJd.visibility = View.VISIBLE
            mViewBind.btVideoStop.visibility = View.GONE
            // Calls o() on countDownMainShow and adUnlockTimer and k() on countDownMain, the same
            // calls onDJXVideoPlay makes. onDJXVideoPause calls j() on all three.
            countDownMainShow?.o()
            adUnlockTimer?.o()
            countDownMain?.k()
        }

        override fun onDJXSeekTo(position: Int, time: Long) {
            super.onDJXSeekTo(position, time)
            Log.d(logTag, "onDPSeekTo:")
            adFinished = false
            updateRewardViews(true)
            val properties = JSONObject()
            properties.put("click_type", "拖动进度条")
            val title = mViewBind.videoName.text.toString()
            properties.put("drama_name", title)
            properties.put("drama_order", dramaOrder)
            properties.put("entrance_type", MmkvUtil.getString("entrance_type", "其他"))
            properties.put("episode_num", episodeNum)
            cn.thinkingdata.analytics.i.a.a.g("drama_play_click", properties)
        }

        override fun onDJXVideoOver(map: Map<String?, Any?>?) {
            super.onDJXVideoOver(map)
            Log.d(logTag, "onDPVideoOver:${map?.toString()}")
        }

        override fun onDJXVideoPause(map: Map<String?, Any?>?) {
            super.onDJXVideoPause(map)
            Log.d(logTag, "onDPVideoPause:${map?.toString()}")

            // Hides the small red-packet icon and the stop button while playback is paused.
            mViewBind.iconRedpacketSmallJd.visibility = View.GONE
            mViewBind.btVideoStop.visibility = View.GONE

            updateRewardViews(true)
            // adFinished = true keeps waitCountDown from hiding the overlays and keeps
            // startUnlockCountDown's onFinish from showing ad 148 until play resumes.
            adFinished = true
            countDownMainShow?.j()
            adUnlockTimer?.j()
            countDownMain?.j()
        }

        // Runs when an episode starts. It syncs currentEpisode, rewrites the description header,
        // counts the view and sends the watch report.
        override fun onDJXVideoPlay(map: Map<String?, Any?>?) {
            super.onDJXVideoPlay(map)
            Log.d(logTag, "onDPVideoPlay:${map?.toString()}")
            countDownMainShow?.o()
            adUnlockTimer?.o()
            countDownMain?.k()
            adFinished = false
            (map?.get("index") as? Int)?.let {
                currentEpisode = it
                isFromRecommend = false
                updateRewardViews(true)
            }
            //动态拼接文本，高亮“第$currentEpisode集”
            val styledText = SpanUtils()
            // Builds "第N集 |" with a bold ClickableSpan whose onClick does nothing, followed by
            // dramaDesc. Example: episode 3 renders the bold header for 3, then the description.
            styledText.a("第${currentEpisode}集 |")
            styledText.e(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.isFakeBoldText = true
                }

                override fun onClick(widget: View) {
                }
            })
            styledText.a(dramaDesc)
            // 设置富文本
            mViewBind.tvVideoDesc.text = styledText.d()
            // Whenever resumeMode is positive, each play event seeks to that position.
            if (resumeMode > 0 && currentDrama != null) {
                djxWidget?.seekTo(resumeMode)
            }
            // drama_show_episodes counts episode starts across sessions. setSSUserProperties
            // pushes the counters as user properties.
            MmkvUtil.putInt(
                "drama_show_episodes",
                MmkvUtil.getInt("drama_show_episodes", 0) + 1
            )
            YoYoApplication.getInstance().setSSUserProperties()
            // VIP users get the member report. Others get the regular see report with
            // totalEpisodes as the unlock value.
            if (MmkvUtil.getBoolean("vip_status", false)) {
                reportShortVideoSeeMemberData()
            } else {
                reportShortVideoSeeData(currentEpisode, totalEpisodes)
            }
        }

        override fun onDJXVideoCompletion(map: Map<String?, Any?>?) {
            super.onDJXVideoCompletion(map)
            Log.d(logTag, "onDPVideoCompletion:${map?.toString()}")
            //视频播放结束
            val event = HashMap<String, String>()
            // Reports play_details_end with the drama id for every completed episode.
            event["play_id"] = shortVideoId.toString()
            ReportUtils.reportEvent("play_details_end", event)
            /*--------------------------剧播放完成 弹出推荐剧界面 start-----------------------*/
            if (currentEpisode == currentDrama?.total) {
                val intent = Intent(
                    this@ShortVideoDetailActivity,
                    ShortVideoPlayCompleteRecommedActivity::class.java
                )
                intent.putExtra("shortId", completeRecommedShortId)
                startActivity(intent)
                finish()
            }
            /*--------------------------剧播放完成 弹出推荐剧界面 end -----------------------*/

        }

        override fun onDJXRequestFail(code: Int, msg: String?, map: Map<String?, Any?>?) {
            super.onDJXRequestFail(code, msg, map)
            Log.d(logTag, "onDPRequestFail:${map?.toString()}")
            // Reports the failure three ways: new_play_fail, drama_play_show with the failure
            // result, and key behavior 69 with the drama id. A null drama is sent as the string
            // "null".
            val event = HashMap<String, String>()
            event["play_id"] = currentDrama?.id.toString()
            ReportUtils.reportEvent("new_play_fail", event)
            val properties = JSONObject()
            properties.put("drama_name", dramaName)
            properties.put("play_result", "失败")
            properties.put("drama_order", dramaOrder)
            properties.put("entrance_type", MmkvUtil.getString("entrance_type", "其他"))
            properties.put("episode_num", currentEpisode)
            cn.thinkingdata.analytics.i.a.a.g("drama_play_show", properties)
            userInfoViewModel.reportKeyBehavior(69, currentDrama?.id.toString())
        }


        override fun onDJXRequestStart(map: Map<String?, Any?>?) {
            super.onDJXRequestStart(map)
            Log.d(logTag, "onDPRequestStart:${map?.toString()}")
        }

        override fun onDJXRequestSuccess(list: List<Map<String?, Any?>?>?) {
            super.onDJXRequestSuccess(list)
            Log.d(logTag, "onDJXRequestSuccess:${list?.toString()}")

        }

    }

    private var startShowAd: Boolean = false

    private var isAdFree: Boolean = false

    private var isClick: Boolean = false

    private var isGoOpenVip: Boolean = false

    private var isClickOpenVip: Boolean = false

    private var isShowRedPacket: Boolean = false

    private var jobTimeMain: Job? = null

    private var showTimeJob: a? = null

    private var redPacketCountDown: a? = null

    private var isSeeAgain = false

    /**
     * Becomes 1 after the delayed auto-collect in onRewardStateChanged.
     * onWatchRecordLoaded(Boolean) reads it to choose the icon, and the chasing_type in
     * startPlayCountDown's reports reads it too. The collect button tracks its own state in
     * chaseStatus.
     */
    private var isCollect = 0

    private var isDisplayAd = false

    private var collectNumber = 0

    private var displayNumber = 0

    private var stringList: ArrayList<String> = ArrayList()

    /**
     * Set when an ad unlock asks for the purchase list. It makes onPurchaseListLoaded skip the
     * detail request once, if the drama turns out not to be bought.
     */
    private var awaitingUserInfo = false

    private var advertIsShowed = false

    private var isActive: Boolean = false

    /**
     * A one-argument variant, separate from the companion onConfigLoaded(activity, config) that
     * createObserver calls. It refreshes adUnlockDramaCount from MMKV and shows redEnvelopeLayout
     * when the play-page account switch is 1. bean is not read.
     */
    private fun onConfigLoaded(bean: ShortPlayConfigBean?) {
        val info = MmkvUtil
        adUnlockDramaCount = info.getInt("adUnlockDramaNum", 1)
        if(info.getInt("isPlaypageShowRedEnvelopeAccount", 0)==1){
            mViewBind.redEnvelopeLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the withdrawal trip guide after six seconds.
     */

    private fun waitWithdrawlTripCountDown() {
        // Cancels any earlier guide countdown so only the newest one can close the guide.
        coroutineJob?.cancel()
        coroutineJob = null
        coroutineJob = TimeUtil.countDownCoroutines(6, {

        }, {
            // clickedGuide is set by both guide click handlers. The automatic-close event is sent
            // only if the user has not clicked.
            if(clickedGuide==false){
                cn.thinkingdata.analytics.i.a.a_4.g("drama_play_guide_click", JSONObject().apply {
                    put("guide_type", showText)
                    put("click_type", "\u5012\u8ba1\u65f6\u7ed3\u675f\u81ea\u52a8\u5173\u95ed")
                })
            }
            // Slides the guide out only if it is still visible, for example when the close button
            // has not already hidden it.
            if(mViewBind.slWithdrawlTrip.visibility==View.VISIBLE){
                val animation = AnimationUtils.loadAnimation(this, com.ym.jrjczj.R.anim.slide_out_left)
                mViewBind.slWithdrawlTrip.startAnimation(animation)
                mViewBind.slWithdrawlTrip.visibility = View.GONE
                mViewBind.withdrawGuideMask.visibility = View.GONE
            }
        })
    }

    /**
     * Called from every updateRewardViews(true). Cancelling jobTimeMain first keeps only the
     * latest countdown, so each new interaction restarts the four-count hide.
     */
    private fun waitCountDown() {
        jobTimeMain?.cancel()
        jobTimeMain = null
        jobTimeMain = TimeUtil.countDownCoroutines(4, {

        }, {
            // A red-packet popup (isShowRedPacket) consumes one countdown without hiding and
            // clears the flag. Otherwise the overlays hide only when no pause has set adFinished.
            if(isShowRedPacket==false){
                if(adFinished==false){
                    updateRewardViews(false)
                }
            }else{
                isShowRedPacket = false
            }
        })

    }

    /**
     * Handles the purchased-drama list requested after an ad unlock. A match with shortVideoId
     * marks the drama as bought (isAdFree), and the drama details are then requested again.
     */
    private fun onPurchaseListLoaded(bean: ShortVideoBugListBean?) {
        if (bean != null) {
            val memberList = bean.purchasedShortDramaList
            if (memberList != null) {
                for (purchasedShortId in memberList) {
                    if (purchasedShortId.toLong() == shortVideoId.toLong()) {
                        isAdFree = true
                    }
                }
            }
        }
        // Example: awaitingUserInfo is true and the list lacks this id, so the flag is cleared and
        // no detail request is sent. If the id is present, isAdFree becomes true and the details
        // are requested.
        if (!isAdFree && awaitingUserInfo == true) {
            awaitingUserInfo = false
            return
        }
        shortVideoViewModel.requestShortVideoDetail(shortVideoId.toString())

    }

    /**
     * Rebuilds showTimeJob for each episode. If isPlayComplete has been set by its onFinish, the
     * episode is counted as watched and finish events are sent.
     */
    private fun startPlayCountDown() {
        // Clearing isDataLoaded lets a later init() run computeUnlockNumber again, so each episode
        // change re-opens that guard.
        isDataLoaded = false
        // p() is called on the previous object and the reference is dropped before a new one
        // replaces it.
        showTimeJob?.p()
        showTimeJob = null
        showTimeJob = a(
            60_000,
            1_000
        )
        showTimeJob?.n(object :
            b {
            // Each call subscribes a new 2-second DelayUtils.delay whose success sets
            // isPlayComplete. The error callback is empty.
            override fun a(millisUntilFinished: Long) {
                DelayUtils.delay(2000).subscribe(
                    { aLong ->
                        isPlayComplete = true
                    },
                    { throwable ->
                    }
                )
            }

            // Counted views raise seeShortVideoNumber and today_see_short_number and refresh the
            // user info. showWithdrawlGuide reads both counters.
            override fun onFinish() {
                if (isPlayComplete) {
                    val prefs = MmkvUtil
                    prefs.putInt("seeShortVideoNumber", prefs.getInt("seeShortVideoNumber", 0) + 1)

                    YoYoApplication.instance.setSSUserProperties().also {
                        userInfoViewModel.refreshUserInfo()
                    }
                    prefs.putInt("today_see_short_number", prefs.getInt("today_see_short_number", 0) + 1)
                    YoYoApplication.instance.setSSUserProperties()
                    reportShortVideoSeeNumberData(currentEpisode,currentDramaIndex)

                    cn.thinkingdata.analytics.i.a.a_4.g("drama_play_finish", JSONObject().apply {
                        put("drama_name", dramaName)
                        put("drama_order", dramaOrder)
                        put("entrance_type", prefs.getString("entrance_type", "\u5176\u4ed6"))
                        put("episode_num", currentEpisode)
                        // Picks view_type from the unlock boundary. Example: totalEpisodes 80 and
                        // adCounter 10 give the first value at currentDramaIndex 80, the second at
                        // 70, and the third at any other value such as 40.
                        when {
                            currentDramaIndex == totalEpisodes -> {
                                put("view_type", "\u5168\u90e8\u770b\u5b8c")
                            }

                            currentDramaIndex + adCounter == totalEpisodes -> {
                                put("view_type", "\u5269\u4f59\u4f1a\u5458\u89e3\u9501")
                            }

                            else -> {
                                put("view_type", "\u672a\u770b\u5b8c")
                            }
                        }
                        if (isCollect == 1) {
                            put("chasing_type", "\u8ffd\u5267")
                        } else {
                            put("chasing_type", "\u672a\u8ffd\u5267")
                        }

                    })

                    // Repeats the same fields for EventReporter as a string map, with the same
                    // view_type and chasing_type rules as the JSON event above.
                    val map = HashMap<String, String?>()
                    map["drama_name"] = dramaName
                    map["drama_order"] = dramaOrder
                    map["entrance_type"] = prefs.getString("entrance_type", "\u5176\u4ed6")
                    map["episode_num"] = currentEpisode.toString()
                    when {
                        currentDramaIndex == totalEpisodes -> {
                            map["view_type"] = "\u5168\u90e8\u770b\u5b8c"
                        }

                        currentDramaIndex + adCounter == totalEpisodes -> {
                            map["view_type"] = "\u5269\u4f59\u4f1a\u5458\u89e3\u9501"
                        }

                        else -> {
                            map["view_type"] = "\u672a\u770b\u5b8c"
                        }
                    }
                    if (isCollect == 1) {
                        map["chasing_type"] = "\u8ffd\u5267"
                    } else {
                        map["chasing_type"] = "\u672a\u8ffd\u5267"
                    }
                    // entrance_type is String? in the map, so it is cast to Map<String, String>
                    // for reportEvent.
                    EventReporter.reportEvent("earn_drama_play_finish",map as Map<String, String>)
                }
                // Runs in onFinish whether or not the episode counted as complete.
                showWithdrawlGuide()
            }
            override fun onCancel() {
            }
        })
        showTimeJob?.o()
    }

    /**
     * Builds countDownMain from a number of seconds and shows ad 148 from its onFinish. A 0
     * returns without creating anything. Example: onAdIntervalTick passes requestInterval 60,
     * which gives a(60000, 1000).
     */
    private fun startUnlockCountDown(number: Int) {
        if(number ==0 ){
            return
        }
        countDownMain = a(number * 1000L, 1_000)
        countDownMain?.n(object : b {
            override fun a(seconds: Long) {

            }

            override fun onFinish() {
                // A paused player (adFinished true) skips the ad for that cycle.
                if(!adFinished){
                    showAdForPosition(148)
                }
                // o() is called again on the same object inside onFinish.
                countDownMain?.o()
            }

            override fun onCancel() {
            }
        })
        countDownMain?.o()
    }

    /**
     * Marks the drama as collected: isCollect becomes 1, the collect hint hides, and a collect
     * report goes out for the current episode.
     */
    private fun onDelayedCollect(aLong: Long?) {
        isCollect = 1
        mViewBind.collectGuide.visibility = View.INVISIBLE
        reportShortVideoCollectData(isCollect,currentEpisode)

    }

    /**
     * Updates the collect icon from isCollect; the Boolean result is not read. Uncollected state
     * also hides the collected label and shows the collect hint.
     */
    private fun onWatchRecordLoaded(b: Boolean?) {
        if (isCollect == 1) {
            mViewBind.imgCollect.setImageResource(com.ym.jrjczj.R.drawable.icon_short_play_detail_collect)
        } else {
            mViewBind.collectedLabel.visibility = View.INVISIBLE
            mViewBind.collectGuide.visibility = View.VISIBLE
            mViewBind.imgCollect.setImageResource(com.ym.jrjczj.R.drawable.icon_short_play_detail_uncollect)
        }
    }

    /**
     * -1: every episode unlocked, 1: VIP opened, otherwise unlock by rewarded ad.
     */

    private fun onRewardStateChanged(i: Int?) {
        // Closes any VIP state first. showOpenVipFragment(false) clears isRewardGranted and moves
        // playback back inside the unlocked range before the new state is applied.
        showOpenVipFragment(false)
        if(i==-1){
            // Shows the full-unlock message as a toast.
            ToastUtils.v("\u89e3\u9501\u6210\u529f\uff0c\u53ef\u89c2\u770b\u5f53\u524d\u77ed\u5267\u5168\u90e8\u96c6\u6570")
            isFromRecommend = true
            if(isCollect == 0){
                // Auto-collects the drama after 2 seconds through onDelayedCollect, but only if it
                // is not collected yet.
                DelayUtils.delay(2000)
                    .subscribe { aLong ->
                        onDelayedCollect(aLong)
                    }
            }
            // The boundary is raised by one and used for the jump before 999 overwrites it.
            // Example: at 12 it becomes 13; the SDK jumps to 13, or the pager to item 12 (episode
            // 13); then it becomes 999.
            currentDramaIndex = currentDramaIndex + 1
            adCounter = 0
            if (playMode != 2) {
               djxWidget?.setCurrentDramaIndex(currentDramaIndex)
            } else {
                val prefs = MmkvUtil
                // Stores 999 in loaclshortvideounlocknumber so pager mode treats every episode as
                // unlocked. unlockAllDrama tells observers of that event.
                prefs.putInt("loaclshortvideounlocknumber",999)
                sharedFlag = true
                isClick = true
                mViewBind.videoViewPager.setCurrentItem(currentDramaIndex - 1, false)
                eventViewModel.unlockAllDrama.setValue(true)
            }
            currentDramaIndex = 999
        } else if(i == 1){
            openVipSuccessDialog()
        } else {
            // Other values confirm an ad unlock of adUnlockDramaCount episodes with the SDK
            // callback, then return to the current episode. currentDrama must be set, because the
            // !! throws otherwise.
            val dramaId = currentDrama?.id!!
            val info = DJXDramaUnlockInfo(dramaId, adUnlockDramaCount, DJXDramaUnlockMethod.METHOD_AD, false, null, true)
            unlockCallback?.onConfirm(info)
            if (playMode != 2) {
                djxWidget?.setCurrentDramaIndex(currentEpisode)
            } else {
                sharedFlag = true
                isClick = true
                mViewBind.videoViewPager.setCurrentItem(currentEpisode - 1, false)
            }
            // Asks for the purchase list once. awaitingUserInfo makes onPurchaseListLoaded skip
            // the detail request if the drama turns out not to be bought.
            if (!isAdFree && AccountStatus.isEnabled()) {
                awaitingUserInfo = true
                shortVideoViewModel.requestPurchasedList()
            }
        }
    }

    private fun onCloseRequested(b: Boolean?) { finish() }

    private var adFree: Boolean = false

    private var resumeConsumed: Boolean = false

    private var redPacketStopped: Boolean = false

    private var countDownTimer: `in`.xiandan.countdowntimer.a? = null

    private var dramaUnlockCount: Int = 0

    var previousYuanBao: Int = 0

    private var sdkInitPending: Boolean = false

    var yuanBaoBeforeAd: Int = 0

    var chaseDramaNum: Int = 0

    private var dramaPrepared: Boolean = false

    var adUnlockEpisodes: Int = 0

    private var dramaUrlList: ArrayList<String>? = null

    var showText: String? = null

    private var guideTimer: a? = null

    private var isFirstPopup = false

    var allTime = 0

    private val userInfoModel: Lazy<RequestUserInfoModel> = viewModels()

    internal val homeViewModel1: RequestHomeViewModel
        get() = homeViewModel

    private val mineViewModel1: RequestMineViewModel
        get() = mineViewModel

    /**
     * Builds a DJXDrama from a watch record when no drama came with the intent. index starts at 1.
     * Used by the companion onWatchRecordLoaded when currentDrama is null and dramaPrepared is
     * false.
     */
    private fun fillDramaFromRecord(bean: UserShortDramaRecordVOListBean) {
        currentDrama = DJXDrama()
        currentDrama?.title = bean.shortDramaTitle
        currentDrama?.total = bean.shortDramaTotal
        currentDrama?.id = bean.shortDramaId
        currentDrama?.index = 1
        currentDrama?.coverImage = bean.shortDramaCoverImage
        currentDrama?.status = bean.shortDramaStatus
        currentDrama?.desc = bean.shortDramaDesc
        currentDrama?.type = bean.shortDramaType
        currentDrama?.scriptAuthor = bean.shortDramaScriptAuthor
        currentDrama?.scriptName = bean.shortDramaScriptName
    }

    /**
     * 预加载广告
     */

    private fun preLoadAd(position: Int) {
        // Requests an ad for this position only when a config exists, its adId is positive and
        // AdUtils has no cached ad for it. In the other cases only q.i is called.
        var adIdBean = ConfigUtils.getInstance().getAdConfigBean(position)
        if (adIdBean != null) {
            if (adIdBean.adId > 0) {
                if (!AdUtils.hasCachedAd(adIdBean.adId)) {
                    AdUtils.requestAd(this, adIdBean, null)
                } else {
                    q.i("Tornwell", "class = HomeFragment,method = preLoadAd 已经有广告缓存")
                }
            } else {
                q.i("Tornwell", "class = HomeFragment,method = preLoadAd 广告id异常")
            }
        }
    }

    private val payViewModel1: RequestPayModel
        get() = payViewModel

    /**
     * Asks the SDK which episodes are unlocked, then picks the starting boundary and creates the
     * widget. Both onSuccess and onError end in initDramaWidget, so the widget is built after
     * either outcome.
     */
    private fun computeUnlockNumber() {
        DJXSdk.service()
            .getEpisodesStatus(
                currentDrama?.id ?: 0,
                100,
                object : IDJXService.IDJXCallback<List<DJXEpisodeStatus>> {
                    override fun onSuccess(
                        djxEpisodeStatuses: List<DJXEpisodeStatus>?,
                        djxOthers: DJXOthers?
                    ) {
                        // Counts episodes the SDK reports as not locked. A null list counts as 0.
                        var _unlockCount = djxEpisodeStatuses?.count { !it.isLocked } ?: 0
                        val mmkvUtil = MmkvUtil
                        val isVip = mmkvUtil.getBoolean("vip_status", false)
                        // VIP users on drama ids of 10001 or more start from the SDK's own
                        // unlocked count.
                        if (isVip && shortVideoId >= 10001) {
                            adPlayCount = _unlockCount
                        } else if (mFreeUnlockEpisodes != 0 && unlockCount < mFreeUnlockEpisodes) {
                            // A positive mFreeUnlockEpisodes wins while unlockCount is still below
                            // it.
                            adPlayCount = mFreeUnlockEpisodes
                        } else {
                            // Example with noAdDramaNum 3 and an SDK count of 8: unlockCount 0
                            // gives 3; unlockCount 5 gives 5; unlockCount 3 falls to the last
                            // branch and gives 8. If unlockCount exceeds the SDK count, the value
                            // is left unchanged.
                            val unlockNum = mmkvUtil.getInt("noAdDramaNum", 3)
                            if (unlockCount > unlockNum && unlockCount < _unlockCount) {
                                adPlayCount = unlockCount
                            } else if (unlockCount < unlockNum) {
                                adPlayCount = unlockNum
                            } else {
                                if (_unlockCount >= unlockCount) adPlayCount = _unlockCount
                            }
                        }
                        csjLastUnlockNumber = _unlockCount + 1
                        initDramaWidget()
                    }

                    // On error the boundary falls back to noAdDramaNum (default 3), and the widget
                    // is still built.
                    override fun onError(code: Int, msg: String?) {
                        adPlayCount = MmkvUtil.getInt("noAdDramaNum", 3)
                        initDramaWidget()
                    }
                })
    }

    private val shortVideoViewModel1: RequestShortVideoViewModel
        get() = shortVideoViewModel

    /**
     * Sets up the red-packet progress for the play page. Each redPacketTime cycle fills the ring,
     * adds one step to the bar, and the redPacketNum-th step switches to the big-reward state and
     * starts the auto popup.
     */
    private fun setupRedPacket(config: ShortVideoConfig) {
        val redPacketCount = config.shortVideoConfig.redPacketNum
        val redPacketDuration = config.shortVideoConfig.redPacketTime

        // Returning here skips the timer when no duration is configured.
        if (redPacketDuration == 0) return // No red packet timer if duration is 0

        // The ring counts in tenths of a second. Example: redPacketTime 30 gives a ring max of
        // 300, and 5 packets give a bar max of 5 and the label "0/5".
        mViewBind.progressCenterLeftAnswerWithdraw.max = redPacketCount
        mViewBind.circleProgress.max = redPacketDuration * 10
        mViewBind.tvCenterLeftAnswerWithdraw.text = "0/$redPacketCount"

        mViewBind.iconShowMenu.visibility = View.VISIBLE
        mViewBind.pagviewTopRedpacket.visibility = View.INVISIBLE
        mViewBind.iconTopCollectImg.visibility = View.VISIBLE
        mViewBind.pagviewTopRedpacketTwo.visibility = View.INVISIBLE

        // p() is called on the previous object and the reference is dropped before the new one is
        // built.
        redPacketTimer?.p()
        redPacketTimer = null
        redPacketTimer = a(redPacketDuration * 1000L, 100L)

        redPacketTimer?.n(object : b {
            override fun a(duration: Long) {
                mViewBind.circleProgress.visibility = View.VISIBLE
                mViewBind.circleProgressTwo.visibility = View.VISIBLE

                // Progress is elapsed milliseconds divided by 100. Example: with 30 s and a
                // callback value of 12000, (30000 - 12000) / 100 = 180 of 300.
                mViewBind.circleProgress.progress =
                    ((redPacketDuration * 1000L - duration) / 100).toInt()
                mViewBind.circleProgressTwo.progress =
                    ((redPacketDuration * 1000L - duration) / 100).toInt()
            }

            override fun onCancel() {

            }

            // Each finish sets both rings to 1000, which is at or above any ring max of 100 s or
            // less, so the ring shows full. It then adds one step to both bars.
            override fun onFinish() {
                mViewBind.circleProgress.progress = 1000
                mViewBind.progressCenterLeftAnswerWithdraw.progress++
                mViewBind.circleProgressTwo.progress = 1000
                mViewBind.progressCenterLeftAnswerWithdrawTwo.progress++
                if (mViewBind.progressCenterLeftAnswerWithdraw.progress < redPacketCount) {
                    mViewBind.circleProgress.progress = 0
                    mViewBind.circleProgressTwo.progress = 0
                    redPacketTimer?.o()

                    mViewBind.tvCenterLeftAnswerWithdraw.text =
                        "${mViewBind.progressCenterLeftAnswerWithdrawTwo.progress}/${redPacketCount}"
                    mViewBind.pagviewTopRedpacket.visibility = View.VISIBLE
                    val pagFile: PAGFile = PAGFile.Load(assets, "pag_redpacket_open.pag")
                    mViewBind.pagviewTopRedpacket.composition = pagFile
                    mViewBind.pagviewTopRedpacket.repeatCount = 1
                    // PagVisibilityListener is given the activity. The one-shot open animation
                    // plays for each completed cycle.
                    mViewBind.pagviewTopRedpacket.addListener(PagVisibilityListener(this@ShortVideoDetailActivity))
                    mViewBind.pagviewTopRedpacket.play()
                } else {
                    ReportUtils.reportEvent("new_tab_short_video_redbag_guide_show")
                    redPacketTimer?.p()

                    startAutoPopupTimer(config)

                    mViewBind.iconShowMenu.visibility = View.INVISIBLE
                    mViewBind.pagviewTopRedpacket.visibility = View.VISIBLE
                    val pagFile: PAGFile = PAGFile.Load(assets, "pag_jd_open.pag")
                    mViewBind.pagviewTopRedpacket.composition = pagFile
                    mViewBind.pagviewTopRedpacket.repeatCount = -1
                    mViewBind.pagviewTopRedpacket.play()

                    mViewBind.iconTopCollectImg.visibility = View.INVISIBLE
                    val pagFile2: PAGFile = PAGFile.Load(assets, "pag_jd_open.pag")
                    mViewBind.pagviewTopRedpacketTwo.composition = pagFile2
                    mViewBind.pagviewTopRedpacketTwo.repeatCount = -1
                    mViewBind.pagviewTopRedpacketTwo.play()
                    mViewBind.pagviewTopRedpacketTwo.visibility = View.VISIBLE
                    mViewBind.circleProgress.visibility = View.INVISIBLE
                    mViewBind.circleProgressTwo.visibility = View.INVISIBLE
                    mViewBind.tvCenterLeftAnswerWithdraw.text = "金蛋大奖"
                }
            }
        })

        // autoStartRedPacket is false in this class, so this block runs: p() is called, then
        // resetRedPacketState zeroes the progress and calls o() on redPacketTimer again.
        if (!autoStartRedPacket) {
            redPacketTimer?.p()
            resetRedPacketState() // Only reset if auto-start is disabled
        }
    }

    /**
     * Zeroes all ring and bar progress and restarts the popup count. isFirstPopup is set back to
     * true, so the next auto popup uses firstAutoPopupTime again. It also calls o() on
     * redPacketTimer and adTimer and p() on countDownSeeTime.
     */
    private fun resetRedPacketState() {
        val redPacketCount = shortVideoConfig?.shortVideoConfig?.redPacketNum ?: 0
        mViewBind.progressCenterLeftAnswerWithdraw.progress = 0
        mViewBind.circleProgress.progress = 0
        mViewBind.progressCenterLeftAnswerWithdrawTwo.progress = 0
        mViewBind.circleProgressTwo.progress = 0
        redPacketTimer?.o()
        adTimer?.o()
        countDownSeeTime?.p()
        isFirstPopup = true
        currentSeeTimeNumber = 0
        currentTimerSeconds = 0
        updateRewardViews(true)
    }

    /**
     * Writes the view's screen coordinates into a new two-element array, x first and y second.
     */
    private fun getScreenLocation(view: View): IntArray {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location
    }


    /**
     * Clears the animation layer and stacks 10 red-packet images at the withdraw icon's window
     * position. startRedPacketCountdown then flies them out one by one.
     */
    internal fun showRedPacketAnimation() {
        mViewBind.rltRedPackedAnimationParentView.removeAllViews()
        val startLocation = IntArray(2)
        mViewBind.imgCenterLeftAnswerWithdraw.getLocationInWindow(startLocation)
        for (i in 0 until 10) {
            val imageView = ImageView(this@ShortVideoDetailActivity)
            imageView.setBackgroundResource(R.drawable.home_red_reward_packed)
            imageView.x = startLocation[0].toFloat()
            imageView.y = startLocation[1].toFloat()
            mViewBind.rltRedPackedAnimationParentView.addView(imageView)
        }
        startRedPacketCountdown()
    }

    private fun startRedPacketCountdown() {
        try {
            // An Android CountDownTimer of 2525 ms with ticks about every 138 ms. That gives more
            // ticks than the 10 images, so once index reaches -1 the remaining ticks do nothing.
            object : CountDownTimer(2525, 138) {
                /**
                 * Starts at the last child, so the most recently added image flies first.
                 */
                var index = mViewBind.rltRedPackedAnimationParentView.childCount - 1

                override fun onTick(l: Long) {
                    try {
                        if (index >= 0) {
                            (mViewBind.rltRedPackedAnimationParentView.getChildAt(index) as ImageView).let {
                                // Each tick flies one image toward imgWithdrawLeft, with the child
                                // index passed as the listener's value.
                                playRedPacketFlyOut(
                                    mViewBind.rltRedPackedAnimationParentView,
                                    it,
                                    mViewBind.imgWithdrawLeft,
                                    index
                                )
                            }
                            index--
                        }
                    } catch (e: Throwable) {
                        q.k("Tornwell", "class = HomeFragment,method = onTick ${e.message}")
                    }
                }

                /**
                 * At the end the source icon hides and any images still in the layer are removed.
                 */
                override fun onFinish() {
                    mViewBind.imgCenterLeftAnswerWithdraw.visibility = View.INVISIBLE
                    mViewBind.rltRedPackedAnimationParentView.removeAllViews()
                }
            }.start()
        } catch (e: Exception) {
            q.i("Exception = ${e.message}")
        }
    }

    /**
     * Plays the reward-tips animation on the cash-gain row; DelayedRemoveAnimListener animates it
     * out again 1.8 s after it ends.
     */
    private fun showCashGainAnimation() {
        val animation = AnimationUtils.loadAnimation(this, R.anim.fragment_home_reward_tips_anim)
        mViewBind.llRb.startAnimation(animation)
        animation.setAnimationListener(DelayedRemoveAnimListener(mViewBind.llRb, this))
    }

    /**
     * Loads the reward-tips end animation, attaches ClearTextAnimListener, and then starts it on
     * the given view.
     */
    internal fun animateRewardTips(view: View) {
        val animation =
            AnimationUtils.loadAnimation(this, R.anim.fragment_home_reward_tips_anim_end)
        animation.setAnimationListener(ClearTextAnimListener(view, this))
        view.startAnimation(animation)
    }

    private var fragmentList: ArrayList<Fragment> = ArrayList()

    private var initVideoPending = true

    private var pageIndex = 0

    /**
     * Shows the top menu with the yuanbao row hidden and the cash text at 24sp, then animates the
     * given view in. DelayedRemoveAnimListener handles the end. visible is not read.
     */
    fun showRedPacketAnimation(view: View, visible: Boolean) {
        q.i("rvt", "展示红包动画");
        mViewBind.llTopMenu.visibility = View.VISIBLE
        mViewBind.llYuanbao.visibility = View.GONE
        mViewBind.tvCurrentCashGain.textSize = 24f

        view.visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(this, R.anim.fragment_home_reward_tips_anim)
        view.startAnimation(animation)
        animation.setAnimationListener(
            DelayedRemoveAnimListener(
                view,
                this
            )
        )
    }

    /**
     * Builds the pager mode: one ShortVideoPlayFragment per URL in dramaTags, with 1-based
     * videoNumber, the URL and shortVideoId. On page selection it either plays an unlocked episode
     * or opens an unlock dialog.
     */
    private fun initSelfPurchaseViewPager() {
        var index = 1
        dramaTags.forEach {
            var fragment: Fragment = ShortVideoPlayFragment().apply {
                arguments = Bundle().apply {
                    this.putInt("videoNumber", index++)
                    this.putString("playUrl", it)
                    this.putInt("shortId", shortVideoId)
                }
            }
            // fragmentList is appended on every call. The adapter and page callback are set up
            // only on the first call, while initVideoPending is true.
            fragmentList.add(fragment)
        }
        mViewBind.videoViewPager.visibility = View.VISIBLE
        if (initVideoPending) {
            mViewBind.videoViewPager.setupPagerWithActivity(
                this, fragmentList
            )
            mViewBind.videoViewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    // onPageScrolled fires repeatedly during scrolling, so the last-episode toast
                    // can appear several times while on the last page.
                    if (position == fragmentList.size - 1) {
                        ToastUtils.v("这是最后一集了")
                    }
                }

                // position is 0-based. Example: with currentDramaIndex 5, positions 0 to 4 play,
                // and position 5 (episode 6) takes the locked branch.
                override fun onPageSelected(position: Int) {
                    //滑动页面选中位置（页面切换完成）
                    //滑动后切换到第几集
                    val json = JSONObject()
                    json.put("click_type", "手动播放")
                    json.put("drama_name", mViewBind.videoName.text.toString())
                    json.put("drama_order", dramaOrder);
                    json.put("entrance_type", MmkvUtil.getString("entrance_type", "其他"))
                    json.put("episode_num", episodeNum)
                    cn.thinkingdata.analytics.i.a.g("drama_play_click", json)
                    // Unlocked page: sync currentEpisode, report, rewrite the description, restart
                    // the play countdown and apply the interstitial rule.
                    if (currentDramaIndex >= (position + 1)) {
                        isUnlockedEpisodeSelected = true
                        currentEpisode = position + 1
                        isFromRecommend = true
                        reportShortVideoSeeData(currentEpisode, currentDramaIndex)
                        var showEpisodes = MmkvUtil.getInt("drama_show_episodes", 0)
                        showEpisodes += 1
                        MmkvUtil.putInt("drama_show_episodes", showEpisodes)
                        // 设置用户属性
                        YoYoApplication.instance.setSSUserProperties()
                        val utils = SpanUtils()
                        utils.a("第${currentEpisode}集 |")
                        utils.e(SelfPurchaseTermsSpan())
                        utils.a(dramaDesc)
                        mViewBind.tvVideoDesc.text = utils.d()
                        updateRewardViews(true)
                        // 播放完成状态改为未完成
                        isPlayComplete = false
                        startPlayCountDown()
                        // 不是第一次打开且不是自动滑动时，滑动次数加一
                        if (!isFristOpen && !isAutoScrollVideo) {
                            // isAutoScrollVideo is the instance property here, not the companion
                            // one. It is set true before programmatic setCurrentItem calls, so
                            // that page change is not counted, and it is cleared on its first use.
                            currentScrollerNumber += 1
                        } else if (isAutoScrollVideo) {
                            isAutoScrollVideo = false
                        }
                        isFristOpen = false
                        // 广告间隔视频数
                        val videoInterval =
                            MmkvUtil.getInt("shortDramaDetailAdConfigVideoAdVideoInterval", 0)
                        // 广告个数
                        val adNumber =
                            MmkvUtil.getInt("shortDramaDetailAdConfigAdNumber", 0)
                        // The interstitial rule works as in onDJXPageChange. Example: interval 4
                        // and count 1 show ad 224 once on counted pages 4, 8, 12 and so on.
                        if (videoInterval == 0 || adNumber == 0) return
                        q.i(logTag, "滑动位置：$position")
                        // 播放了固定集数的时候弹广告
                        if (currentScrollerNumber == 0 || currentScrollerNumber % videoInterval != 0) return
                        for (i in 0 until adNumber) {
                            showAdForPosition(224)
                        }
                        return
                    } else {
                        // Locked page: adUnlockTimer gets p() and is dropped, so it cannot fire
                        // while the unlock dialog is open.
                        if (adUnlockTimer != null) {
                            adUnlockTimer?.p()
                            adUnlockTimer = null
                        }
                        // 将播放信息保存
                        episodeNum = position + 1
                        // With the VIP unlock flag on, the VIP dialog is shown. Otherwise
                        // isopen_unlock_reward picks the no-reward dialog (0) or the reward dialog
                        // (any other value, default 1). false marks the unlock as not started by
                        // the SDK.
                        if (FeatureFlags.isVipUnlockEnabled()) {
                            showVipUnlockDialogTwo()
                        } else {
                            // 到达规定播放集数后弹出解锁弹窗
                            if (MmkvUtil.getInt("isopen_unlock_reward", 1) == 0) {
                                showAdUnlockNoRewardDialog(false)
                            } else {
                                showAdUnlockDialog(false)
                            }
                        }
                        return
                    }
                }
            })
        }
        // Moves to the current episode. Example: currentEpisode 4 selects item 3, which also fires
        // onPageSelected for it.
        initVideoPending = false
        mViewBind.videoViewPager.setCurrentItem(currentEpisode - 1, false)
    }

    /**
     * Runs once after the first delay for ad 148. It shows that ad and sets up
     * startUnlockCountDown with the configured requestInterval, whose onFinish shows it again.
     */
    private fun onAdIntervalTick(
        activity: ShortVideoDetailActivity,
        response: AdConfigBean,
        millisUntilFinished: Long
    ) {
        // 展示广告
        activity.showAdForPosition(148)
        // 开始下一个广告的倒计时定时器
        activity.startUnlockCountDown(response.requestInterval)
    }

    /**
     * Runs once, 1 second after initView, and requests ad 222.
     */
    private fun onAdShowTick(activity: ShortVideoDetailActivity, tick: Long) {
        activity.showAdForPosition(222)
    }

    // 点赞数量展示
    fun setLikeCountText(likeNumber: Int) {
        // Above 10000 the count is shown in units of 10000 with a "w" suffix. Example: 12345 gives
        // (12345 + 1) / 10000.0 = 1.2346 before formatTwoDecimalsFloor. Exactly 10000 is shown as
        // "10000".
        if (likeNumber > 10000) {
            val realLikeNumber = TextUtil.formatTwoDecimalsFloor((likeNumber + 1) / 10000.0)
            var number = "${realLikeNumber}w"
            mViewBind.tvCollectNumer.text = number
        } else {
            mViewBind.tvCollectNumer.text = "$likeNumber"
        }
    }

    /**
     * Places one lucky-red-packet image at the centre anchor's window position, then
     * startCountDownAnimation flies it to btShortPlayLuckRedpacktTwo.
     */
    private fun showRedPacketView() {
        mViewBind.rltRedPackedAnimationParentView.removeAllViews()
        val imgCenterRedpacked = IntArray(2)
        mViewBind.shortRedImgCenterLocation.getLocationInWindow(imgCenterRedpacked)
        // 设置小图标
        val imageView = ImageView(this)
        imageView.also {
            it.setBackgroundResource(R.drawable.icon_short_play_luck_redpackt)
            it.x = imgCenterRedpacked[0].toFloat()
            it.y = imgCenterRedpacked[1].toFloat()
        }
        mViewBind.rltShortRedpacketAnimationParentView.addView(imageView)
        startCountDownAnimation()
    }

    private fun startCountDownAnimation() {
        try {
            // An Android CountDownTimer of 1500 ms with 1000 ms ticks, enough to fly the single
            // image before onFinish clears the layer.
            val timer = object : CountDownTimer(1500, 1000) {
                private var count = mViewBind.rltShortRedpacketAnimationParentView.childCount - 1

                // At the end the centre icons hide, the layer is cleared, and the target button
                // appears.
                override fun onFinish() {
                    mViewBind.imgCenterRedPacked.visibility = View.INVISIBLE
                    mViewBind.rltCenterLeftAnswerWithdraw.visibility = View.INVISIBLE
                    mViewBind.rltShortRedpacketAnimationParentView.removeAllViews()
                    mViewBind.btShortPlayLuckRedpacktTwo.visibility = View.VISIBLE
                }

                override fun onTick(millisUntilFinished: Long) {
                    try {
                        count?.let { count ->
                            if (count >= 0) {
                                val img =
                                    mViewBind.rltShortRedpacketAnimationParentView?.getChildAt(
                                        count
                                    ) as ImageView
                                // The child index (0 for the only image) goes in as the type.
                                // ViewRemovingAnimatorListener3 acts only on 1, so removal is left
                                // to onFinish.
                                showFlyAnimation(
                                    mViewBind.rltShortRedpacketAnimationParentView,
                                    img,
                                    mViewBind.btShortPlayLuckRedpacktTwo,
                                    count
                                )
                                this.count--
                            }
                        }
                    } catch (throwable: Throwable) {
                        q.k("Kestrel", "class = HomeFragment,method = onTick " + throwable.message)
                    }
                }
            }
            timer.start()
        } catch (e: Exception) {
            q.i("Exception = " + e.message)
        }
    }

    /**
     * Shows the new-user double-reward dialog. All three choices record the reward in fields, set
     * playerIndexOffset and request ad 63. When that ad closes or fails, UnlockAdListener uses
     * playerIndexOffset to grant the reward.
     */
    private fun showDoubleRewardDialog(balance: Int, redPacketNumber: Int, rewardedCarsh: Double) {
        // Position 63 is preloaded so the ad requested by any button can show quickly.
        preLoadAd(63)
        // Dismisses any earlier dialog so only one is shown.
        doubleRewardDialog?.dismiss()
        doubleRewardDialog =
            DtzzRewardDoubleDialog(
                this,
                "播放页",
                false, balance,
                redPacketNumber, rewardedCarsh,
                object : DtzzRewardDoubleDialog.Callback2 {
                    override fun onClose() {
                        getEventViewModel().rewardDialogState.value = 1
                        getEventViewModel().rewardDialogDismissed.value = true
                        // Close: offset 2 leads to handleRewardType(2) with rewardValue.
                        playerIndexOffset = 2
                        rewardValue = rewardedCarsh
                        showAdForPosition(63)
                        getEventViewModel().reportBehavior.value = ReportBehaviorBean(80, "", "", "")
                        getEventViewModel().pageReturnCode.value = 7
                    }

                    override fun onDouble() {
                        getEventViewModel().rewardDialogState.value = 1
                        getEventViewModel().rewardDialogDismissed.value = true
                        // Double: offset 0 leads to startRewardAdPlayback, which shows twice
                        // cashRewardAmount.
                        playerIndexOffset = 0
                        rewardAmount = redPacketNumber
                        cashRewardAmount = rewardedCarsh
                        getEventViewModel().reportBehavior.value = ReportBehaviorBean(78, "", "", "")
                        showAdForPosition(63)
                    }

                    override fun onNotDouble() {
                        getEventViewModel().rewardDialogState.value = 1
                        getEventViewModel().rewardDialogDismissed.value = true
                        // Not double: offset 1 leads to handleRewardType(1) with rewardValue.
                        playerIndexOffset = 1
                        rewardValue = rewardedCarsh
                        showAdForPosition(63)
                        getEventViewModel().reportBehavior.value = ReportBehaviorBean(79, "", "", "")
                        getEventViewModel().pageReturnCode.value = 7
                        MmkvUtil.putString("home_click_type", "新用户启动插屏")
                        YoYoApplication.instance.setHomePress(HomePress.home_click);
                    }

                    override fun onShown() {
                    }
                })
        doubleRewardDialog?.show()
        // The SDK fragment is paused while the dialog is up. The reward path calls onResume on it
        // later.
        djxWidget?.fragment?.onPause()
        getEventViewModel().rewardDialogShowState.value = 2
    }

    /**
     * Builds the SDK drama-detail widget. The first currentDramaIndex episodes are given to the
     * SDK as free, and the listener turns SDK unlock requests into this class's dialogs and the
     * place-50 ad.
     */
    private fun initDramaWidget() {
        q.i("csjUnLockNumber", "解锁的集数$currentDramaIndex")
        // MODE_SPECIFIC with currentDramaIndex sets how many episodes the SDK treats as unlocked.
        // computeUnlockNumber sets that value just before this call.
        val config = DJXDramaDetailConfig.obtain(
            DJXDramaUnlockAdMode.MODE_SPECIFIC,
            currentDramaIndex,
            object : IDJXDramaUnlockListener {
                // The SDK asks for its own unlock ad here. The callback is stored so
                // UnlockAdListener can report onShow and onRewardVerify for ad 50.
                override fun showCustomAd(
                    drama: DJXDrama,
                    callback: IDJXDramaUnlockListener.CustomAdCallback
                ) {
                    customAdCallback = callback
                    showAdForPosition(50)
                }

                // The SDK hit a locked episode. isUnlockVideo keeps the following page change out
                // of the swipe count, and the stored callback receives the final onConfirm.
                override fun unlockFlowStart(
                    drama: DJXDrama,
                    callback: IDJXDramaUnlockListener.UnlockCallback,
                    map: Map<String, Any>?
                ) {
                    isUnlockVideo = true
                    unlockCallback = callback
                    if (MmkvUtil.getInt("isopen_unlock_reward", 1) == 0) {
                        showAdUnlockNoRewardDialog(true)
                    } else {
                        showAdUnlockDialog(true)
                    }
                }

                override fun unlockFlowEnd(
                    drama: DJXDrama,
                    errCode: IDJXDramaUnlockListener.UnlockErrorStatus?,
                    map: Map<String, Any>?
                ) {
                }
            })
        config.listener(dramaListener)
        config.hideLikeButton(true)
        config.hideFavorButton(true)
        config.hideRewardDialog(true)
        // The SDK back button sends the close analytics and a watch-time report, resets
        // entrance_type, stores the episode, notifies observers and finishes with RESULT_OK.
        config.hideBack(false, object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val json = JSONObject()
                json.put("click_type", "关闭")
                json.put("drama_name", mViewBind.videoName.text.toString())
                json.put("drama_order", dramaOrder)
                json.put("entrance_type", MmkvUtil.getString("entrance_type", "其他"))
                json.put("episode_num", episodeNum)
                cn.thinkingdata.analytics.i.a.g("drama_play_click", json)
                MmkvUtil.putString("entrance_type", "其他")
                reportShortVideoSeeTime(chaseStatus, currentEpisode, 0, currentSeeTimeNumber)
                val map = HashMap<String, String>()
                map["play_id"] = shortVideoId.toString()
                ReportUtils.reportEvent("play_details_back", map)
                setResult(RESULT_OK, Intent())
                MmkvUtil.putInt("current_play_short_video_number", episodeNum)
                getEventViewModel().shortVideoBackEvent.value = true
                getEventViewModel().pageReturnCode.value = 13
                finish()
            }
        })
        config.hideTopInfo(false)
        config.hideBottomInfo(true)
        config.hideMore(true)
        config.hideCellularToast(true)
        config.setBottomOffset(0)
        config.setTopOffset(40)
        // 集数至少从第一集开始
        if (currentEpisode < 1) {
            // The SDK widget needs a 1-based episode, so an unset 0 is raised to 1.
            currentEpisode = 1
        }
        // Without currentDrama no widget is created, and the following steps find djxWidget null.
        currentDrama?.let {
            djxWidget = DJXSdk.factory().createDramaDetail(
                DJXWidgetDramaDetailParams.obtain(it.id, currentEpisode, config)
            )
        }
        djxWidget?.let {
            // Replacing R.id.videoContent also swaps in a fresh fragment when btnRetry calls this
            // method again.
            supportFragmentManager.beginTransaction().replace(R.id.videoContent, it.fragment).commit()
        }
        updateRewardViews(true)
    }

    /**
     * Shows DoubleRewardDialog with the current red-packet balance and the response's yuanBao, and
     * sends the drama_redbag_double_show event.
     */
    private fun showRedPacketDoubleDialog(response: AdRewardResponse) {
        balance = AppHelper.getRedPacketNumber()
        DoubleRewardDialog(this, balance, response.yuanBao, DoubleRewardCallback(response, this)).show()
        val json = JSONObject()
        cn.thinkingdata.analytics.i.a.g("drama_redbag_double_show", json)
    }

    var guideSourceType = 0 //小红包引导新人大礼包页面弹框来源

    private var countDownHelper: CountDownTimerSupport? = null  //等待时长倒计时

    private var isLoading = false //视频是否正在播放

    /**
     * true shows the playback overlays and restarts waitCountDown. When that countdown ends it
     * calls this method with false, which hides the selector, menus, counters, name, tags and
     * bottom menu unless adFinished or isShowRedPacket prevents it.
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
            waitCountDown()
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
        // Splits the tag string on commas into horizontal chips. Example: "都市,逆袭" gives two chips.
        // An empty string leaves the list as it was.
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

    /**
     * Grants the doubled new-user reward after ad 63 when playerIndexOffset is 0. The cash row
     * shows twice cashRewardAmount, and the balance text counts up 2.5 s later.
     */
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
            // Example: currentRedPacketAmount 5000 and cashRewardAmount 0.5 animate from 5000.0 to
            // 5001.0, after which animateTextIncrease stores 5001 as the new amount.
            val startValue = currentRedPacketAmount.toFloat()
            val endValue = currentRedPacketAmount + cashRewardAmount.toFloat() * 2
            animateTextIncrease(startValue.toFloat(), endValue, mViewBind.tvRedpacketNumber)
            userInfoViewModel.requestUserAccountInfo()
            ReportUtils.reportEvent(AnalyticsEvents.userGiftReceive)
        }, 2500)


        SoundEffectPlayer.play(5)
        // Claims the new-user reward from the server using the dialog source in guideSourceType.
        homeViewModel.receiveNewPeopleReward(
            guideSourceType,
            1
        )

        // Event-view-model values tell observers that the reward flow is done. The SDK fragment is
        // resumed.
        eventViewModel.getVideoStateLiveData().value = 7
        djxWidget?.fragment?.onResume();
        eventViewModel.getRewardStateLiveData().value = 1
        ToastUtils.v("正在为您播放广告短剧")
    }

    /**
     * Grants the single reward after ad 63. Type 1 shows the cash row only for a positive
     * rewardValue, and type 2 shows it always. Both count the balance text up from 0 to
     * rewardValue 2.5 s later. Other types skip straight to the toast and resume.
     */
    fun handleRewardType(rewardType: Int) {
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

    /**
     * Guards computeUnlockNumber so it runs once per load. startPlayCountDown clears isDataLoaded,
     * so after an episode change a later call runs it again.
     */
    private fun init() {
        // 防止重复初始化
        if (isDataLoaded) return
        computeUnlockNumber()
        isDataLoaded = true
    }

    var previousRewardType = 0

    //新人奖励
    fun showNewUserReward(isFirstGuide: Boolean, rewardNum: Int) {
        // rewardNum 1, 2 or 3 picks the matching MMKV cash and virtual amounts; any other value
        // leaves both at 0. When the double switch is on for the first guide, the double dialog is
        // shown instead of granting directly.
        var rewardHb = 0.0
        var rewardCash = 0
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
        // Example: newUserDoubleCashSwitch 1 with isFirstGuide true routes to
        // showDoubleRewardDialog(0, cash, virtual). With isFirstGuide false the virtual amount is
        // animated and the ad-drama toast is shown.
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
                // The count-up starts at the current amount and ends at rewardHb itself, not their
                // sum.
                val startValue = 0f + currentRedPacketAmount
                val endValue = 0f + rewardHb.toFloat()
                animateTextIncrease(startValue.toFloat(), endValue, mViewBind.tvRedpacketNumber)
                userInfoViewModel.requestUserAccountInfo()
                ReportUtils.reportEvent(AnalyticsEvents.userGiftReceive)
            }, 2500)
            SoundEffectPlayer.play(5)
            ToastUtils.v("正在为您播放广告短剧")
        }
        // Both paths resume the SDK fragment and post reward state 1.
        djxWidget?.fragment?.onResume();
        eventViewModel.getRewardStateLiveData().value = 1
    }

    /**
     * When the motivational switch is 1, checks the configured condition and requests ad 19 once
     * it is met, resetting the counters. Condition 1 compares unlockCount. Any other value
     * compares currentSeeTimeNumber.
     */
    private fun checkMotivationalReward() {
        shortVideoConfig?.let { config ->
            if (config.shortVideoConfig != null) {
                // 检查是否开启激励视频展示
                val shouldShow = config.shortVideoConfig?.motivationalVideoDisplaySwitch == 1

                if (shouldShow) {
                    val isTotalPlayback = config.shortVideoConfig?.motivationalVideoDisplayCondition == 1
                    if (isTotalPlayback) {
                        // 方式2：看短剧总集数
                        if (unlockCount >= config.shortVideoConfig?.motivationalVideoConditionNum!!) {
                            DelayUtils.delay(1500).subscribe({ _: Long? ->
                                unlockCount = 0
                                currentSeeTimeNumber = 0
                                currentTimerSeconds = 0
                                ToastUtils.v("“观看广告后获得额外奖励”")
                                // balance is refreshed before the ad, so later reward screens use
                                // the latest red-packet value.
                                balance = AppHelper.getRedPacketNumber()
                                showAdForPosition(19)
                            }, { throwable: Throwable? ->
                            })
                        }
                    } else {
                        // 方式1：看短剧时间（默认）
                        val requiredMinutes = config.shortVideoConfig?.motivationalVideoConditionNum!!
                        if (currentSeeTimeNumber >= requiredMinutes) {
                            unlockCount = 0
                            currentSeeTimeNumber = 0
                            currentTimerSeconds = 0
                            ToastUtils.v("“观看广告后获得额外奖励”")
                            balance = AppHelper.getRedPacketNumber()
                            showAdForPosition(19)
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts the new-user gift flow once, as long as newUserRewardstatus is unset. With the cash
     * switch on and the popup switch at 1, it shows the plain gift dialog when both double and ad
     * switches are 0, and the guide dialog otherwise.
     */
    private fun checkNewUserReward() {
        val isNewUserRewardStatus = MmkvUtil.getBoolean("newUserRewardstatus")
        if (isNewUserRewardStatus) {
            return //已领取过奖励
        }
        // Example: newUserCashPopupSwitch 1, newUserCashSwitch 1, newUserDoubleCashSwitch 0 and
        // newUserCashAdSwitch 0 show NewFirstGuideDtzzNoDoubleDialog. Popup switch 0 only reports
        // reward type 3.
        initialUnlockNum =
            MmkvUtil.getInt("newUserCashPopupSwitch")
        newUserCashSwitch =
            MmkvUtil.getInt("newUserCashSwitch")
        if (newUserCashSwitch == 1) {
            // 双倍、激励关闭
            if (initialUnlockNum == 1) {
                val doubleCashSwitch =
                    MmkvUtil.getInt("newUserDoubleCashSwitch", 0)
                val videoAdSwitch =
                    MmkvUtil.getInt("newUserCashAdSwitch", 0)
                if (doubleCashSwitch == 0 && videoAdSwitch == 0) {
                    //只展示金豆奖励金的弹框
                    showNewUserGiftDialog()
                } else {
                    // The guide dialog is created once and reused on later calls.
                    if (firstGuideDialog == null) {
                        firstGuideDialog = NewFirstGuideDtzzDialog(
                            this,
                            "播放页",
                            object : NewFirstGuideDtzzDialog.ReceiveCallback {
                                override fun onReceive(rewardType: Int, amount: Double, num: Int) {
                                    homeViewModel.reportRewardType(3)
                                    // rewardType 1 plays ad 46, and that ad's close or failure in
                                    // UnlockAdListener grants reward 1. Any other type grants
                                    // reward 1 directly with source 3.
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

                                override fun onPartReceive() {
                                    //直接领取
                                    isClickNewPeopleNoDouble = true
                                    showNewUserReward(true, 2)
                                    guideSourceType = 4
                                    homeViewModel.reportRewardType(4)
                                    eventViewModel.getRedPacketStateLiveData().value = 1
                                    eventViewModel.refreshFlagLiveData().value = true
                                }

                                override fun onClose() {
                                    // Closing grants the tier set by
                                    // new_user_reward_close_reward_type: 1, 2 or 3 map to sources
                                    // 3, 4 and 5. Other values grant nothing but still post the
                                    // refresh events.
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
            // reportActive(2) runs whenever the cash switch is on, even when no dialog was shown.
            homeViewModel.reportActive(2)
        }

        //首次觉得你退出小程序弹窗使用引导
        DelayUtils.delay(1500).subscribe({ _: Long? ->
            if (!AppConstant.instance
                    .isBackFirstGuide
            ) {
                // After 1.5 s, and only while isBackFirstGuide is false, resets whichever of the
                // app's back or resume flags is set back to def.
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

    private var fromRecord = false

    val requestHomeViewModel: RequestHomeViewModel by viewModels()

    private val requestUserInfoModel: RequestUserInfoModel by viewModels()

    /**
     * Plays the withdraw button animation and may slide in the withdrawal guide. The guide appears
     * at most once per stored day-of-month value, and not after the user has closed it on this
     * screen.
     */
    private fun showWithdrawlGuide(){
        ViewAnimator.playPag(this, mViewBind.pagBtnWithdrawlTrip, "pag_btn_to_withdrawl.pag")
        // The day of the month is compared with show_withdrawl_show_time. Example: shown on the
        // 14th, it is skipped for the rest of any day whose number is 14.
        val today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        if (isClickCloseWithdrawl == false) {
            if (MmkvUtil.getBoolean("today_show_play_whitdrawal_status", false) == false
                && MmkvUtil.getInt("show_withdrawl_show_time", 0) != today
            ) {
                val todyRandom = MmkvUtil.getInt("today_randow_withdral_status", 1)
                val realShow = MmkvUtil.getInt("today_see_short_number", 1) >= 1
                val showRandom = MmkvUtil.getInt("randow_withdrawl_switch", 1)
                // today_randow_withdral_status 3, or the random switch off, leads to the
                // condition-checked amount. Otherwise the random-amount guide is shown without
                // checks.
                if (todyRandom == 3 || showRandom != 1) {
                    // The balance is converted at 10000 units per yuan. Example: 25000 gives 2.5
                    // for getPrevExtractMoney, and a result of 0 or less shows nothing.
                    val random = currentRedPacketAmount / 10000.0
                    val conditionCheckRes = AppHelper.getPrevExtractMoney(random)
                    //desc：金额大于0才进行显示
                    if (conditionCheckRes != 0.0 && conditionCheckRes > 0) {
                        if (!realShow) return
                        //desc:进行今天是否解锁真实条件的判断 1. 短剧解锁数量 2. 在线时长 3. 播放短剧数量 4. 播放时长 5. 观看广告数量
                        val sdkWatchNum = MmkvUtil.getInt("short_video_all_unlock_number", 0)
                        val sdkUnLockNumLimit = MmkvUtil.getInt("short_video_unlock_number_condit", 0)
                        if (sdkWatchNum < sdkUnLockNumLimit) return
                        //提现的时长
                        val realOnlineTime = MmkvUtil.getInt("oline_time_count_time", 0) / 60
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
                        // The day is recorded only once every check has passed, so a failed check
                        // lets the guide try again on a later finish.
                        MmkvUtil.putInt("show_withdrawl_show_time", today)
                        val animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_left)
                        mViewBind.slWithdrawlTrip.startAnimation(animation)
                        mViewBind.slWithdrawlTrip.visibility = View.VISIBLE
                        mViewBind.imgRedpacketClose.visibility = View.VISIBLE
                        mViewBind.tvShortPlayWithdrawlTirp.text = "已满足${conditionCheckRes}元提现"
                        showText = "${conditionCheckRes}提现"
                        val data = JSONObject()
                        data.put("guide_type", showText)
                        cn.thinkingdata.analytics.api.a.a.g("drama_play_guide_show", data)
                        waitWithdrawlTripCountDown()
                    }
                } else {
                    // The random branch records the day before showing, with no condition checks.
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
                    cn.thinkingdata.analytics.api.a.a.g("drama_play_guide_show", data)
                    waitWithdrawlTripCountDown()
                }

                // The click handlers are set each time the outer conditions pass. Tapping the
                // guide opens the withdrawal flow through withdrawlGuideClickEvent, then pauses
                // playback 0.5 s later.
                setOnclickNoRepeat(mViewBind.slWithdrawlTrip) {
                    clickedGuide = true
                    getEventViewModel().withdrawlGuideClickEvent.value = true
                    mViewBind.imgRedpacketClose.visibility = View.GONE
                    mViewBind.slWithdrawlTrip.visibility = View.GONE
                    val data = JSONObject()
                    data.put("guide_type", showText)
                    data.put("click_type", "立即提现")
                    cn.thinkingdata.analytics.api.a.a.g("drama_play_guide_click", data)
                    DelayUtils.delay(500L).subscribe({
                        djxWidget?.fragment?.onPause()
                        getEventViewModel().playControlEvent.value = 2
                    }, {})
                }

                setOnclickNoRepeat(mViewBind.imgRedpacketClose) {
                    clickedGuide = true
                    // Closing by hand sets isClickCloseWithdrawl, which blocks the guide for the
                    // rest of this activity.
                    isClickCloseWithdrawl = true
                    val animation =
                        AnimationUtils.loadAnimation(this, R.anim.slide_out_left)
                    mViewBind.slWithdrawlTrip.startAnimation(animation)
                    mViewBind.imgRedpacketClose.visibility = View.GONE
                    mViewBind.slWithdrawlTrip.visibility = View.GONE
                    val data = JSONObject()
                    data.put("guide_type", showText)
                    data.put("click_type", "手动关闭")
                    cn.thinkingdata.analytics.api.a.a.g("drama_play_guide_click", data)
                }
            }
        }
    }

    private var redPacketCloseCount = 0

    /**
     * countDownHelper drives the watch-time counters. Every onTick adds one to MMKV
     * see_short_video_time, which showWithdrawlGuide divides by 60, and to currentSeeTimeNumber.
     */
    private fun startSeeTimeCountdown() {
        val startTime = 90000000000L
        val interval = 1000L

        countDownHelper = CountDownTimerSupport(startTime, interval)

        countDownHelper?.setOnCountDownTimerListener(object : OnCountDownTimerListener {
            override fun onCancel() {

            }

            override fun onFinish() {
            }

            override fun onTick(millisUntilFinished: Long) {
                MmkvUtil.putInt("see_short_video_time", MmkvUtil.getInt("see_short_video_time", 0) + 1)
                currentSeeTimeNumber++
                YoYoApplication.instance.setSSUserProperties()
            }
        })
        countDownHelper?.o()
    }

    /**
     * Picks the recommendation target. Example: ids [42, 57] with shortVideoId 42 choose 57, and
     * [57, 42] choose 57. A single-entry list of 42 leaves the field unchanged.
     */
    private fun onShortVideoListLoaded(bean: ShortVideoListBean?) {
        if (bean != null && bean.shortDramaInfoVOList.size != 0) {
            if (bean.shortDramaInfoVOList[0].shortDramaId != shortVideoId.toLong()) {
                completeRecommedShortId = bean.shortDramaInfoVOList[0].shortDramaId.toInt()
            } else if (bean.shortDramaInfoVOList.size > 1) {
                completeRecommedShortId = bean.shortDramaInfoVOList[1].shortDramaId.toInt()
            }
        }
    }

    /**
     * All three callbacks do the same: submit task 3, set source 3, grant reward tier 1 and
     * dismiss. The dialog is created once and reused.
     */
    private fun showNewUserGiftDialog() {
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
        requestUserInfoModel.reportKeyBehavior(5)
    }

    /**
     * Shows the discount VIP offer unless preferentia_dialog_show is set. The detail button opens
     * the new open-VIP fragment in R.id.fl_open_vip_fragment with the limited-offer flag.
     */
    private fun showPreferentialVipDialog(payVipConfig: ArrayList<VipPriceConfigItemBean.PayVipConfigVOBean>) {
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

    private var compleQuest = false

    /**
     * Copies the withdrawal thresholds into MMKV. showWithdrawlGuide reads withdrawl_see_ad_numer,
     * short_video_unlock_number_condit, last_withdrawl_online_time and the firstExtractDemand
     * values. A null bean leaves the stored values as they were.
     */
    private fun saveWithdrawlCondition(withdrawlCondition: WithdrawlConditionBean?) {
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

    private var guideBlurDuration = 0

    /**
     * Central ad entry point. The ad type selects a config, and the ad is shown by its adPlace
     * with an UnlockAdListener that holds the type and config. That listener then applies the
     * unlock or reward for the type.
     */
    fun showAdForPosition(adType: Int) {
        // 根据广告类型获取对应配置
        val config = ConfigUtils.getInstance().getAdConfigBean(adType)
        // 无配置或广告id无效时不展示
        if (config == null || config.adId <= 0) {
            return
        }

        // Types 5, 47, 8 and 9 also preload position 17 before showing.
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
        requestUserInfoModel.requestUserInfo()
    }

    /**
     * Opens the red-packet dialog once the config has arrived and the activity is alive. Playback
     * pauses while it is open.
     */
    private fun showRedPacketDialog() {
        // 已有相同引导弹窗在显示时不再弹出
        if (redPacketDialog?.isShowing == true) return
        if (shortVideoConfig == null) return
        // 宿主已销毁直接不展示
        if (isDestroyed || isFinishing) return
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

            // Closing counts the close, rechecks the motivational condition, restarts the
            // auto-popup timer and resumes playback in the current mode.
            override fun onCloseClicked() {
                redPacketCloseCount++
                checkMotivationalReward()
                if (shortVideoConfig != null) { startAutoPopupTimer(shortVideoConfig!!) }
                updateRewardViews(true)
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
        // On dismiss, the home-press state is set back to video_fragment.
        redPacketDialog?.setOnDismissListener { onIntroduceDismissed(it) }
        if (playMode != 2) {
            djxWidget?.fragment?.onPause()
        } else {
            getEventViewModel().playControlEvent.value = 2
        }
        val data = JSONObject()
        cn.thinkingdata.analytics.api.a.a.g("drama_redbag_show", data)
    }

    private var startAnim = true

    var minVipPrice: Double = 0.0 // 最低会员优惠价

    private var exitRequested: Boolean = false // 是否需要弹出特惠会员弹框

    private var dramaLabel: String? = null

    private var autoPopupTimer: a? = null     // 自动弹框定时器

    private var adReward: AdRewardResponse? = null

    var mFreeUnlockEpisodes: Int = 0

    private var adUnlockCount   = 0

    var lastRedpacketNumber: Double = 0.0

    private var isFirstWeekAdDone = false

    private var awaitingVipUnlock = false

    private fun onIntroduceDismissed(dialog: DialogInterface) {
        YoYoApplication.instance.setHomePress(HomePress.video_fragment)
    }

    /**
     * Counts the balance text from start to end over 1000 ms. Each frame shows the raw value, "≈",
     * and value / 10000 in yuan. Example: 25000.0 shows "25000.0≈" followed by 2.5 formatted, then
     * "元".
     */
    private fun animateTextIncrease(start: Float, end: Float, showTextView: TextView) {
        showTextView.clearAnimation()
        val animator = ValueAnimator.ofFloat(start, end).apply {
            duration = 1000
            interpolator = LinearInterpolator()
            addUpdateListener { valueAnimator1 ->
                val animatedValue = valueAnimator1.animatedValue.toString().toDouble()
                LogUtils.i("VideoLog", "class = HomeFragment,method = showTextIncreaseAnimation $animatedValue")
                val gold = animatedValue/10000

                showTextView.text = animatedValue.toString() + "≈" + TextUtil.formatTwoDecimalsFloor(gold)  + "元"
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                // At the end the final amount becomes currentRedPacketAmount, so the next
                // animation starts from it. The top menu hides unless the play-page account switch
                // is on, and the user info is refreshed.
                override fun onAnimationEnd(animation: Animator) {
                    currentRedPacketAmount = end.toInt()

                    LogUtils.i("VideoLog", "class = HomeFragment,method = showTextIncreaseAnimation onAnimationEnd")


                    mViewBind.llRb.visibility = View.VISIBLE
                    if(MmkvUtil.getInt("isPlaypageShowRedEnvelopeAccount",0) == 0){
                        mViewBind.llTopMenu.visibility = View.INVISIBLE
                    }


                    userInfoViewModel.requestUserInfo()

                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
        animator.start()
    }

    /**
     * true builds the episode selector from the current drama, episode and unlock boundary; false
     * refreshes the existing one. Playback pauses while it is shown. currentDrama must be set,
     * because the !! throws otherwise.
     */
    private fun showDramaSelectDialog(needInit: Boolean) {
        val jSONObject = JSONObject()
        cn.thinkingdata.analytics.i.a.a_4.g("drama_selection_show",jSONObject)
        if (needInit) {

            selectNumberDialog = ShortVideoSelectNumberDialog(
                context = this,
                titleName = currentDrama!!.title,
                mAllVideoNumber = currentDrama!!.total,
                mCurrentNumber = currentEpisode,
                mUnlockNumber =  currentDramaIndex,
                mMinOpenVipPrice = minVipPrice,
                callBack = object : ShortVideoSelectNumberDialog.Callback2 {
                    override fun onNumberSelected(dramaIndex : Int, isUnlocked : Boolean) {
                        // A locked pick by a non-VIP user moves the SDK to the first locked
                        // episode, currentDramaIndex + 1. In pager mode it opens an unlock dialog
                        // instead.
                        if (!isUnlocked && !MmkvUtil.getBoolean("vip_status", false)) {
                            if(playMode  != 2){
                                isFromRecommend  =  false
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
                            // An unlocked pick resumes playback and jumps straight to it. In pager
                            // mode the jump is marked as automatic so it is not counted as a
                            // swipe.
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
                                sharedFlag  =  true   //true 表示，从选集弹窗中进行切换
                                isAutoScrollVideo = true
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
            isFromRecommend = false
            if(playMode  != 2){
            djxWidget?.fragment?.onPause()
            }else{
                getEventViewModel().videoPlayState.value = 2
            }
        } else {
            // Without an existing dialog the call falls back to building one.
            if (selectNumberDialog == null) {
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
        // Schedules the next automatic red-packet dialog until the follow-up limit is reached. The
        // first popup uses firstAutoPopupTime; later ones use followUpAutoPopupTime and count
        // toward followUpAutoPopupNum.
        if (currentTimerSeconds >= config.shortVideoConfig.followUpAutoPopupNum) { // 达到最大次数,不再弹框
            return
        }
        var intervalSeconds = if (isFirstPopup) {
            config.shortVideoConfig.firstAutoPopupTime
        } else {
            config.shortVideoConfig.followUpAutoPopupTime
        }

        // Example: first 10 and follow-up 30 build a(10000, 1000). After its onFinish the field is
        // null, so the next call builds a(30000, 1000) and keeps it. With a limit of 3, later
        // onFinish calls raise the count to 1, 2 and 3, and then the guard returns.
        if (autoPopupTimer == null) {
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
                        autoPopupTimer = null
                    }

                }
            })
        }
        autoPopupTimer?.o()
    }

    /**
     * Same flight as playRedPacketFlyOut, from the packet's screen position to the small icon's
     * over 1180 ms, except that it ends with ViewRemovingAnimatorListener.
     */
    private fun playRedPacketFly(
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
        set.addListener(ViewRemovingAnimatorListener2(startValue, clRedPacketBg, iconRedPacket))
    }

    /**
     * Wires each view-model and event result to its handler. It also records this screen as the
     * home-press state and requests the first 10 shorts, whose result sets
     * completeRecommedShortId.
     */
    override fun createObserver() {
        super.createObserver()
        shortVideoViewModel.shortVideoListResult.observe(this) { bean ->
            onShortVideoListLoaded(bean)
        }
        // withdrawlConditionResult is observed twice, so saveWithdrawlCondition runs twice per
        // result, writing the same values.
        mineViewModel.withdrawlConditionResult.observe(this) { bean ->
            saveWithdrawlCondition(bean)
        }

        // Opening the withdrawal page refreshes the user info through onUserInfoChanged.
        getEventViewModel().withdrawlPageOpened.observeInActivity(this) { b1 ->
            onUserInfoChanged(b1)
        }


        // Opens CgybMineActivity from the play page, pausing playback and the countdown first.
        // Setting withdrawlPageOpened triggers the user-info refresh above.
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

        // Back from the withdrawal page, playback and the countdown resume and ad 123 is
        // requested.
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

        // 1 clears adFinished and calls k() on countDownMain; 2 sets adFinished and calls j().
        // Both refresh the overlays.
        getEventViewModel().countDownState.observeInActivity(this) { i ->
            when(i){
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

        // Moves to the next page if one exists. Otherwise it opens the recommendation screen and
        // finishes.
        getEventViewModel().playNextEpisode.observeInActivity(this) { integer ->
            if((mViewBind.videoViewPager.currentItem + 1) < dramaTags.size){
                sharedFlag = true
                mViewBind.videoViewPager.setCurrentItem(mViewBind.videoViewPager.currentItem + 1,true)
            } else{
                val intent2 = Intent(ShortVideoDetailActivity@this, ShortVideoPlayCompleteRecommedActivity::class.java)
                intent2.putExtra("shortId", completeRecommedShortId)
                startActivity(intent2)
                finish()
            }
        }


        // Stores the balance in both currentRedPacketAmount and previousYuanBao, showing it as
        // yuanbao ≈ yuan at 10000 per yuan. A member type above 0 marks the user as VIP, resets
        // unlockCount, and sets isFromRecommend so the next selector is rebuilt.
        userInfoViewModel.userInfoLiveData.observe(this) {
            mViewBind.tvRedpacketNumber.text = it.userHaveYuanBaoNum.toString() + "≈" + TextUtil.formatTwoDecimalsFloor(it.userHaveYuanBaoNum/10000.0)  + "元"
            currentRedPacketAmount = it.userHaveYuanBaoNum
            previousYuanBao = it.userHaveYuanBaoNum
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
            // A null or empty price list leaves minVipPrice unchanged.
            if (list == null || list.size == 0) return@observe
            // 取最低优惠价
            val minOption = list.minByOrNull { it.preferentialPrice }
            if (minOption != null) {
                // minVipPrice holds the lowest preferentialPrice and is passed to the episode
                // dialog as mMinOpenVipPrice. It stays 0.0 until a price result arrives.
                minVipPrice = minOption.preferentialPrice
            }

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

        // collectResult goes to the one-argument instance onWatchRecordLoaded, which updates the
        // collect icon.
        shortVideoViewModel.collectResult.observe(this) { b1 ->
            onWatchRecordLoaded(b1)
        }

        // Both shortVideoDataResult and watchRecordResult go to the companion onWatchRecordLoaded,
        // so either result can start the playback setup.
        shortVideoViewModel.shortVideoDataResult.observe(this) { bean ->
            onWatchRecordLoaded(this, bean)
        }

        getEventViewModel().closeRequest.observeInActivity(this) { b1 ->
            onCloseRequested(b1)
        }

        getEventViewModel().unlockResult.observeInActivity(this) { integer ->
            onUnlockResult(integer)
        }

        mineViewModel.withdrawlConditionResult.observe(this) { b1 ->
            saveWithdrawlCondition(b1)
        }

        shortVideoViewModel.watchRecordResult.observe(this) { bean ->
            onWatchRecordLoaded(this, bean)
        }

        // 观察短视频配置
        homeViewModel.shortVideoConfigResult.observe(this) { config ->
            onConfigLoaded(this, config)
        }

        // 观察广告奖励
        homeViewModel.adRewardResult.observe(this) { response ->
            onAdRewardLoaded(this, response)
        }

        homeViewModel.videoReportResult.observe(this) { response ->
            onVideoReportLoaded(this, response)
        }

        YoYoApplication.instance.setHomePress(HomePress.short_video_play_detall)

        shortVideoViewModel.getShortVideoList(1, 10, 0)
    }

    var playEpisode = 1

    private var luckRedPacketTimer: `in`.xiandan.countdowntimer.a? = null

    private var collectClicked = false

    /**
     * Reads the drama and extras, keeps the screen on, wires every click handler, computes
     * dramaOrder, starts the requests whose results drive setup, and schedules the first ads.
     */
    override fun initView(savedInstanceState: Bundle?) {
        com.blankj.utilcode.util.e_2.e(this, false)
        com.blankj.utilcode.util.e_2.g(this)
        // adCounter must be read before any watch record arrives, because onWatchRecordLoaded uses
        // it.
        adCounter = MmkvUtil.getInt("noviplastdramanum",0)
        intent?.get<String>("drama", "")?.also {
            currentDrama = Gson().fromJson(it, DJXDrama::class.java)
        }
        //屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // A missing seek extra gives 0, which turns both seek behaviours off.
        resumeMode = intent?.getLongExtra("seek",0)!!

        intent.getBooleanExtra("recommedConterInto",false)

        // Without a drama in the intent, the id comes from the shortId extra (default 1). With a
        // drama, the title, episode label and unlock default are filled right away. Both paths
        // request the drama info.
        if(currentDrama == null){
            shortVideoId = intent?.getIntExtra("shortId", 1)!!//短剧id
            shortVideoViewModel.requestShortDramaInfo(shortVideoId.toString())
        }else{
            adUnlockDramaCount = MmkvUtil.getInt("adUnlockDramaNum", 1)
            totalEpisodes = currentDrama!!.total
            mViewBind.videoName.text = currentDrama?.title
            if (currentDrama?.status == 0){
                mViewBind.allVideoNumber.text = currentDrama?.total.toString()+"集全"
            }else{
                mViewBind.allVideoNumber.text = currentDrama?.total.toString()+"集"
            }
            shortVideoId = currentDrama?.id!!.toInt()//短剧id
            shortVideoViewModel.requestShortDramaInfo(shortVideoId.toString())
        }
        val map = HashMap<String,String>()
        map["play_id"] = shortVideoId.toString()
        ReportUtils.reportEventWithParams("play_details_show",map)

        // 选集
        setOnclickNoRepeat(mViewBind.selectVideoNumber) {
            // Both selector buttons decide between rebuilding and refreshing the dialog using
            // isFromRecommend.
            if (isFromRecommend){
                showDramaSelectDialog(true)
            }else {
                showDramaSelectDialog(false)
            }
            val json = JSONObject()
            json.put("click_type","选集")
            json.put("drama_name",mViewBind.videoName.text.toString())
            json.put("drama_order",dramaOrder)
            json.put("entrance_type", MmkvUtil.getString("entrance_type","其他"))
            json.put("episode_num",currentEpisode)
            cn.thinkingdata.analytics.i.a.a_4.g("drama_play_click",json)
        }
        // 选集
        setOnclickNoRepeat(mViewBind.pagSelectVideoNumber) {
            if (isFromRecommend){
                showDramaSelectDialog(true)
            }else {
                showDramaSelectDialog(false)
            }
            val json = JSONObject()
            json.put("click_type","选集")
            json.put("drama_name",mViewBind.videoName.text.toString())
            json.put("drama_order",dramaOrder)
            json.put("entrance_type", MmkvUtil.getString("entrance_type","其他"))
            json.put("episode_num",currentEpisode)
            cn.thinkingdata.analytics.i.a.a_4.g("drama_play_click",json)
        }
        setOnclickNoRepeat(mViewBind.iconShortPlayWithdrawlWxTirp) {
            // Hides the follow tip and sends a chaseStatus-0 collect report.
            mViewBind.iconShortPlayWithdrawlWxTirp.visibility = View.GONE
            chaseStatus = 0
            reportShortVideoCollectData(chaseStatus, currentEpisode)
            ToastUtils.t("已取消追剧")
            val map = HashMap<String,String>()
            map["play_id"] = shortVideoId.toString()
            ReportUtils.reportEventWithParams("play_details_collection_cancel",map)
        }


        // 追剧
        setOnclickNoRepeat(mViewBind.btVideoCollect) {
            // Plays the collect or uncollect PAG animation with the icon hidden.
            // FavoriteAnimListener or UnfavoriteAnimListener handles its end.
            collectClicked = true
            // chaseStatus flips between 0 and 1 on each press. The server report and the analytics
            // event both use currentEpisode.
            if (chaseStatus == 0) {
                val json = JSONObject()
                json.put("click_type","追剧")
                json.put("drama_name",mViewBind.videoName.text.toString())
                json.put("drama_order",dramaOrder)
                json.put("entrance_type", MmkvUtil.getString("entrance_type","其他"))
                json.put("episode_num",currentEpisode)
                cn.thinkingdata.analytics.i.a.a_4.g("drama_play_click",json)
                chaseStatus = 1
                reportShortVideoCollectData(chaseStatus, currentEpisode)
                ReportUtils.reportEvent("play_tab12_recommendation_collection")
                mViewBind.imgCollect.setImageResource(R.drawable.icon_short_play_detail_collect)
                mViewBind.imgCollect.visibility = View.GONE
                mViewBind.pagViewCollect.visibility = View.VISIBLE
                val pagFile = PAGFile.Load(
                    assets,
                    "pag_short_video_collect.pag"
                )
                mViewBind.pagViewCollect.composition = pagFile
                mViewBind.pagViewCollect.setRepeatCount(1)
                mViewBind.pagViewCollect.play()
                mViewBind.pagViewCollect.addListener(FavoriteAnimListener(this@ShortVideoDetailActivity))
            } else {
                val json = JSONObject()
                json.put("click_type","取消追剧")
                json.put("drama_name",mViewBind.videoName.text.toString())
                json.put("drama_order",dramaOrder)
                json.put("entrance_type", MmkvUtil.getString("entrance_type","其他"))
                json.put("episode_num",currentEpisode)
                cn.thinkingdata.analytics.i.a.a_4.g("drama_play_click",json)
                chaseStatus = 0
                reportShortVideoCollectData(chaseStatus, currentEpisode)
                mViewBind.imgCollect.setImageResource(R.drawable.icon_short_play_detail_uncollect)
                mViewBind.imgCollect.visibility = View.GONE
                mViewBind.pagViewCollect.visibility = View.VISIBLE
                val pagFile = PAGFile.Load(
                    assets,
                    "pag_short_video_uncollect.pag"
                )
                mViewBind.pagViewCollect.composition = pagFile
                mViewBind.pagViewCollect.setRepeatCount(1)
                mViewBind.pagViewCollect.play()
                mViewBind.pagViewCollect.addListener(UnfavoriteAnimListener(this@ShortVideoDetailActivity))
            }
        }

        setOnclickNoRepeat(mViewBind.llPlayNumber) {
            // 播放量
            val json = JSONObject()
            json.put("click_type","播放量")
            json.put("drama_name",mViewBind.videoName.text.toString())
            json.put("drama_order",dramaOrder)
            json.put("entrance_type", MmkvUtil.getString("entrance_type","其他"))
            json.put("episode_num",currentEpisode)
            cn.thinkingdata.analytics.i.a.a_4.g("drama_play_click",json)

            mViewBind.iconRecommedVideoPlayNumber.visibility = View.INVISIBLE
            mViewBind.pagViewPlayNumber.visibility = View.VISIBLE
            val pagFile = PAGFile.Load(
                assets,
                "pag_short_video_play_number.pag"
            )
            mViewBind.pagViewPlayNumber.composition = pagFile
            mViewBind.pagViewPlayNumber.setRepeatCount(1)
            mViewBind.pagViewPlayNumber.play()
            mViewBind.pagViewPlayNumber.addListener(ViewCountAnimListener(this@ShortVideoDetailActivity))
        }
        setOnclickNoRepeat(mViewBind.llOnlinePeopleNumber) {
            // 观看人数
            val json = JSONObject()
            json.put("click_type","观看人数")
            json.put("drama_name",mViewBind.videoName.text.toString())
            json.put("drama_order",dramaOrder)
            json.put("entrance_type", MmkvUtil.getString("entrance_type","其他"))
            json.put("episode_num",currentEpisode)
            cn.thinkingdata.analytics.i.a.a_4.g("drama_play_click",json)
            mViewBind.iconRecommedVideoOnlinePeople.visibility = View.INVISIBLE
            mViewBind.pagViewOnline.visibility = View.VISIBLE
            val pagFile = PAGFile.Load(
                assets,
                "pag_short_video_online.pag"
            )
            mViewBind.pagViewOnline.composition = pagFile
            mViewBind.pagViewOnline.setRepeatCount(1)
            mViewBind.pagViewOnline.play()
            mViewBind.pagViewOnline.addListener(OnlineViewersAnimListener(this@ShortVideoDetailActivity))
        }

        // The handler is empty. showOpenVipFragment shows this view while the VIP page is open.
        setOnclickNoRepeat(mViewBind.reltClick) {
        }
        // 短剧描述收起展开
        setOnclickNoRepeat(mViewBind.tvVideoDesc) {
            // Acts only while isLoadingRecommend is true: it sets two lines with an end ellipsis,
            // shows the toggle and clears the flag. The span built here is not assigned to the
            // view.
            if (isLoadingRecommend){
                val json2 = JSONObject()
                json2.put("click_type","收起")
                json2.put("drama_name",mViewBind.videoName.text.toString())
                json2.put("drama_order",dramaOrder)
                json2.put("entrance_type", MmkvUtil.getString("entrance_type","其他"))
                json2.put("episode_num",currentEpisode)
                cn.thinkingdata.analytics.i.a.a_4.g("drama_play_click",json2)
                mViewBind.tvVideoDesc.setMaxLines(2)
                mViewBind.tvVideoDesc.ellipsize = TextUtils.TruncateAt.END
                SpanUtils().a("第1集|").e(InitView10TermsSpan())
                    .a(dramaDesc).d()
                mViewBind.tvOpenDesc.visibility = View.VISIBLE
                isLoadingRecommend = false
            }
        }
        // Toggles between 15 lines (label "收起") and 2 ellipsized lines (label "展开"), using
        // isLoadingRecommend as the state. It then re-shows the overlays.
        setOnclickNoRepeat(mViewBind.tvOpenDesc) {
            if (isLoadingRecommend){
                val json2 = JSONObject()
                json2.put("click_type","展开")
                json2.put("drama_name",mViewBind.videoName.text.toString())
                json2.put("drama_order",dramaOrder)
                json2.put("entrance_type", MmkvUtil.getString("entrance_type","其他"))
                json2.put("episode_num",currentEpisode)
                cn.thinkingdata.analytics.i.a.a_4.g("drama_play_click",json2)
                mViewBind.tvOpenDesc.text = "收起"
                isLoadingRecommend = false
                mViewBind.tvVideoDesc.setMaxLines(15)
                mViewBind.tvVideoDesc.text =
                    SpanUtils().a("第${currentEpisode}集 |").e(InitView11TermsSpanA())
                        .a(dramaDesc).d()
            }else{
                val json2 = JSONObject()
                json2.put("click_type","收起")
                json2.put("drama_name",mViewBind.videoName.text.toString())
                json2.put("drama_order",dramaOrder)
                json2.put("entrance_type", MmkvUtil.getString("entrance_type","其他"))
                json2.put("episode_num",currentEpisode)
                cn.thinkingdata.analytics.i.a.a_4.g("drama_play_click",json2)
                mViewBind.tvOpenDesc.text = "展开"
                mViewBind.tvVideoDesc.setMaxLines(2)
                mViewBind.tvVideoDesc.ellipsize = TextUtils.TruncateAt.END
                SpanUtils().a("第${currentEpisode}集 |").e(InitView11TermsSpanB())
                    .a(dramaDesc).d()
                isLoadingRecommend = true
            }
            updateRewardViews(true)
        }

        setOnclickNoRepeat(mViewBind.rlShowMenu) {
            followClicked = true
            updateRewardViews(true)
        }

        //提现按钮
        setOnclickNoRepeat(mViewBind.btnWithdrawl) {
            // Goes through the showWithdrawlPage event, so the observer in createObserver does the
            // pausing and navigation.
            getEventViewModel().showWithdrawlPage.value = true
        }
        //重试按钮
        setOnclickNoRepeat(mViewBind.btnRetry) {
            // Rebuilds the SDK widget with the current state.
            initDramaWidget()
        }
        //活动红包icon关闭
        setOnclickNoRepeat(mViewBind.imgRedpacketClose) {
            mViewBind.imgCenterRedPacked.visibility = View.INVISIBLE
            mViewBind.imgRedpacketClose.visibility = View.INVISIBLE
            showRedPacketView()
            run {
                val json2 = JSONObject()
                json2.put("click_type", "看剧红包关闭按钮")
                json2.put("drama_name",mViewBind.videoName.text.toString())
                json2.put("drama_order",dramaOrder)
                json2.put("entrance_type", MmkvUtil.getString("entrance_type","其他"))
                json2.put("episode_num",currentEpisode)
                cn.thinkingdata.analytics.i.a.a_4.g("drama_play_click", json2)
            }
            run{
                val json6 = JSONObject()
                json6.put("click_type","关闭")
                json6.put("activity_source", "播放页大icon")
                cn.thinkingdata.analytics.i.a.a_4.g("drama_redbag_icon_click", json6)
            }
        }
        //活动红包icon点击事件
        setOnclickNoRepeat(mViewBind.imgCenterRedPacked) {
            run{
                val json2 = JSONObject()
                json2.put("click_type","看剧红包")
                json2.put("drama_name",mViewBind.videoName.text.toString())
                json2.put("drama_order",dramaOrder)
                json2.put("entrance_type", MmkvUtil.getString("entrance_type","其他"))
                json2.put("episode_num",currentEpisode)
                cn.thinkingdata.analytics.i.a.a_4.g("drama_play_click",json2)
            }

            if (shortVideoConfig == null) return@setOnclickNoRepeat
            ReportUtils.reportEvent("new_tab_short_video_redbag_window_click")
            // The large icon gives its reward only after the bar reaches redPacketNum. Example:
            // progress 3 of 5 shows the "转满5圈" toast; at 5 it opens the dialog and calls p() on
            // luckRedPacketTimer. The !! throws if the count is null.
            if (mViewBind.progressCenterLeftAnswerWithdraw.progress < shortVideoConfig?.shortVideoConfig?.redPacketNum!!) {
                ToastUtils.v("转满${shortVideoConfig?.shortVideoConfig?.redPacketNum}圈领取大额红包")
                run{
                    val json6 = JSONObject()
                    json6.put("click_type","不可领取时点击icon")
                    json6.put("activity_source", "播放页大icon")
                    cn.thinkingdata.analytics.i.a.a_4.g("drama_redbag_icon_click", json6)
                }
            } else {
                run{
                    val json6 = JSONObject()
                    json6.put("click_type","可领取时点击icon")
                    json6.put("activity_source", "播放页大icon")
                    cn.thinkingdata.analytics.i.a.a_4.g("drama_redbag_icon_click", json6)
                }
                showRedPacketDialog()
                luckRedPacketTimer?.p()
            }
        }

        //红包小icon点击事件
        setOnclickNoRepeat(mViewBind.rlBottomMenu) {
            if (shortVideoConfig == null) return@setOnclickNoRepeat
            ReportUtils.reportEvent("new_tab_short_video_redbag_window_click")
            if (mViewBind.progressCenterLeftAnswerWithdraw.progress < shortVideoConfig?.shortVideoConfig?.redPacketNum!!) {
                run{
                    val json6 = JSONObject()
                    json6.put("click_type","不可领取时点击icon")
                    json6.put("activity_source", "播放页小icon")
                    cn.thinkingdata.analytics.i.a.a_4.g("drama_redbag_icon_click", json6)
                }
                ToastUtils.v("转满${shortVideoConfig?.shortVideoConfig?.redPacketNum}圈领取大额红包")
            } else {
                run{
                    val json6 = JSONObject()
                    json6.put("click_type","可领取时点击icon")
                    json6.put("activity_source", "播放页小icon")
                    cn.thinkingdata.analytics.i.a.a_4.g("drama_redbag_icon_click", json6)
                }
                showRedPacketDialog()
                luckRedPacketTimer?.p()
            }
        }

        // 注册返回事件
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // Back works like the SDK back button: close analytics, exit events, RESULT_OK,
                // the stored episode, entrance_type reset, then finish.
                override fun handleOnBackPressed() {
                    run{
                        val json2 = JSONObject()
                        json2.put("click_type","关闭")
                        json2.put("drama_name",mViewBind.videoName.text.toString())
                        json2.put("drama_order",dramaOrder)
                        json2.put("entrance_type", MmkvUtil.getString("entrance_type","其他"))
                        json2.put("episode_num",currentEpisode)
                        cn.thinkingdata.analytics.i.a.a_4.g("drama_play_click",json2)
                    }
                    run {
                        eventViewModel.exitDramaId.value = currentDrama?.id
                        eventViewModel.shortVideoDetailClosed.value = true
                        eventViewModel.pageReturnCode.value = 13
                        setResult(Activity.RESULT_OK, Intent())
                        val map = HashMap<String, String>()
                        map["play_id"] = shortVideoId.toString()
                        ReportUtils.reportEventWithParams("play_details_return",map)
                        MmkvUtil.putInt("current_play_short_video_number",currentEpisode)
                        MmkvUtil.putString("entrance_type","其他")
                        finish()
                    }
                }
            }
        )

        // dramaOrder is the 1-based position of this id in a stored list of opened dramas. The
        // list grows to at most three entries and is written back each time.
        val idstr = MmkvUtil.getString("shortVideoIdRankListJson","")

        if (!idstr.equals("")){
            val idList = Gson().fromJson<ArrayList<Long>>(idstr, LongListTypeToken().type)
            episodeIds = idList
            var index = 0
            for (item in idList){
                index += 1
                if (item.toLong() ==  shortVideoId.toLong()){
                    dramaOrder = index.toString()
                }
            }
            // Example: a stored [11, 22] with id 33 becomes [11, 22, 33] and order "3". With [11,
            // 22, 33] and id 44 the order is "其它" and the list stays. A found id keeps its index.
            if (dramaOrder.equals("") && episodeIds.size < 3){
                episodeIds.add(shortVideoId.toLong())
                dramaOrder = episodeIds.size.toString()
            }else if (dramaOrder.equals("")){
                dramaOrder = "其它"
            }
            MmkvUtil.putString("shortVideoIdRankListJson", Gson().toJson(episodeIds))
        }else{
            dramaOrder = "1"
            episodeIds.add(shortVideoId.toLong())
            MmkvUtil.putString("shortVideoIdRankListJson", Gson().toJson(episodeIds))
        }


        MmkvUtil.putInt("drama_show_num",MmkvUtil.getInt("drama_show_num",0) + 1 )
        YoYoApplication.instance.setSSUserProperties()

        // These requests start the data flow. The drama info and watch record lead into the
        // companion onWatchRecordLoaded, which builds playback.
        shortVideoViewModel.requestShortVideoConfig()
        payViewModel.requestPayConfig()
        userInfoViewModel.requestUserInfo()
        homeViewModel.loadHomeConfig()
        homeViewModel.requestHomeData()
        mineViewModel.requestWithdrawlCondition()
        startSeeTimeCountdown()
        eventViewModel.shortVideoDetailOpened.value = true
        ViewAnimator.playPag(this, mViewBind.pagBtnWithdrawlTrip,
            "pag_btn_to_withdrawl.pag")

        //配置广告（首次）
        val config: AdConfigBean? = ConfigUtils.instance.getAdConfigBean(148)
        // Ad 148 first appears firstRequestTime seconds after the delay starts. onAdIntervalTick
        // then repeats it through startUnlockCountDown. Example: firstRequestTime 30 sends the
        // first request after 30000 ms.
        if (config != null) {

            DelayUtils.delay(config.firstRequestTime * 1000L).subscribe({
                onAdIntervalTick(this, config, it)
            }, {
                ignoreAutoPlayError(it)
            })
        }

        // The new-user gift runs only when frist_into_short_plat_detail_trip is true, and that
        // flag is cleared before the check runs.
        if(MmkvUtil.getBoolean("frist_into_short_plat_detail_trip", false)){
            MmkvUtil.putBoolean("frist_into_short_plat_detail_trip",false)
            checkNewUserReward()
        }

        DelayUtils.delay(1 * 1000L).subscribe({
            onAdShowTick(this, it)
        }, {
            ignoreCacheError(it)
        })

        val list = ArrayList<Long>()
        list.add(0,shortVideoId.toLong())
    }

    var isClickNewPeopleNoDouble = false

    var isShortUnlockRedpacket = false

    var isAutoScrollVideo = false

    var isUnlockVideo = false

    private var countDownPlayBack: a? = null

    var isPlayComplete = false

    private var savedNumber = 0

    var isClickCloseWithdrawl = false //是否点击关闭提现金额弹框

    var isCsjUnlcokAd: Boolean = false // 视频观看看广告是否

    var isFristOpen: Boolean = true //  视频第一次进入

    var isInitVideo: Boolean = false //  视频未播放

    /**
     * Cancels the guide coroutine, calls p() on the timer fields and destroys the SDK widget.
     */
    override fun onDestroy() {
        super.onDestroy()
        coroutineJob?.cancel()
        coroutineJob = null
        isPlayComplete = false
        // 取消定时器
        adUnlockTimer?.p()
        countDownMainShow?.p()
        redPacketTimer?.p()
        adTimer?.p()
        countDownMain?.p()
        countDownSeeTime?.p()
        countDownHelper?.p()
        showTimeJob?.p()
        countDownMainShow = null
        djxWidget?.destroy()
    }

    /**
     * Calls j() on the timer fields and pauses the SDK fragment, which stops all active feed
     * videos.
     */
    override fun onPause() {
        super.onPause()
        countDownMain?.j()
        // 剧场切换到后台时自动调用，停止播放所有活跃 Feed 的视频
        djxWidget?.let {
            it.fragment?.onPause()
        }
        redPacketTimer?.j()
        countDownSeeTime?.j()
        countDownHelper?.j()
        adTimer?.j()
        countDownPlayBack?.j()
        countDownMainShow?.j()
        adUnlockTimer?.j()
    }

    override fun onResume() {
        super.onResume()
        // While the VIP page is open (isRewardGranted true), playback stays paused on return.
        // Otherwise the SDK fragment resumes.
        if (!isRewardGranted) {
            djxWidget?.let {
                // 继续播放所有活跃 Feed 的视频
                it.fragment?.onResume()
            }
        } else {
            djxWidget?.let {
                it.fragment?.onPause()
            }
        }

        MmkvUtil.instance.putString("home_click_type", "短剧播放页")
        YoYoApplication.getInstance().homePress = HomePress.home_click

        // Calls k() on the same timer fields that onPause calls j() on.
        countDownMain?.k()
        redPacketTimer?.k()
        adTimer?.k()
        countDownSeeTime?.k()
        countDownHelper?.k()
        countDownPlayBack?.k()
        countDownMainShow?.k()
        adUnlockTimer?.k()

    }

    /**
     * After a VIP purchase, both buttons confirm the SDK unlock with adUnlockDramaCount and
     * request the drama info again. The config is refreshed if needed.
     */
    fun openVipSuccessDialog(){
        OpenVipSuccessDialog(this@ShortVideoDetailActivity, object: OpenVipSuccessDialog.Callback2{
            override fun onClose() {
                val unlockInfo = DJXDramaUnlockInfo(currentDrama?.id!!, adUnlockDramaCount, DJXDramaUnlockMethod.METHOD_AD, false, null, true)
                unlockCallback?.onConfirm(unlockInfo)
                shortVideoViewModel.requestShortDramaInfo(shortVideoId.toString())
            }

            override fun onConfirm() {
                val unlockInfo = DJXDramaUnlockInfo(currentDrama?.id!!, adUnlockDramaCount, DJXDramaUnlockMethod.METHOD_AD, false, null, true)
                unlockCallback?.onConfirm(unlockInfo)
                shortVideoViewModel.requestShortDramaInfo(shortVideoId.toString())
            }
        }).show()
        ConfigUtils.getInstance().refreshConfigIfNeeded(this@ShortVideoDetailActivity)
    }


    /**
     * 收藏
     */

    fun reportShortVideoCollectData(isChaseDrama: Int,shortDramaCurrent: Int){
        // The report methods below send the drama's fields with the given episode values. They
        // require currentDrama with non-null id, status, total and type; the !! operators throw
        // NullPointerException otherwise.
        shortVideoViewModel.reportShortVideoCollectData(
            currentDrama?.id!!,
            currentDrama?.title.toString(),
            currentDrama?.coverImage.toString(),
            currentDrama?.status!!,
            currentDrama?.total!!,
            shortDramaCurrent,
            currentDrama?.type!!,
            currentDrama?.desc.toString(),
            currentDrama?.scriptName.toString(),
            currentDrama?.scriptAuthor.toString(),
            isChaseDrama
        )
    }

    /**
     * 视频看完上报
     */

    fun reportShortVideoSeeData(shortDramaCurrent: Int,shortDramaUnlock: Int){
        shortVideoViewModel.reportShortVideoSeeData(
            currentDrama?.id!!,
            currentDrama?.title.toString(),
            currentDrama?.coverImage.toString(),
            currentDrama?.status!!,
            currentDrama?.total!!,
            shortDramaCurrent,
            currentDrama?.type!!,
            currentDrama?.desc.toString(),
            currentDrama?.scriptName.toString(),
            currentDrama?.scriptAuthor.toString(),
            shortDramaUnlock
        )
    }

    /**
     * 会员看完上报
     */

    fun reportShortVideoSeeMemberData(){
        shortVideoViewModel.reportShortVideoSeeMemberData(
            currentDrama?.id!!,
            currentDrama?.title.toString(),
            currentDrama?.coverImage.toString(),
            currentDrama?.status!!,
            currentDrama?.total!!,
            currentEpisode,
            currentDrama?.type!!,
            currentDrama?.desc.toString(),
            currentDrama?.scriptName.toString(),
            currentDrama?.scriptAuthor.toString()
        )
    }

    /**
     * 视频自然看完上报
     */

    fun reportShortVideoSeeNumberData(shortDramaCurrent: Int,shortDramaUnlock: Int){
        shortVideoViewModel.reportShortVideoSeeNumberData(
            currentDrama?.id!!,
            currentDrama?.title.toString(),
            currentDrama?.coverImage.toString(),
            currentDrama?.status!!,
            currentDrama?.total!!,
            shortDramaCurrent,
            currentDrama?.type!!,
            currentDrama?.desc.toString(),
            currentDrama?.scriptName.toString(),
            currentDrama?.scriptAuthor.toString(),
            shortDramaUnlock
        )
    }

    /**
     * 观看时长报告上传
     */

    fun reportShortVideoSeeTime(isChaseDrama: Int,shortDramaCurrent: Int,shortDramaUnlock: Int,shortDramaWatchTime:Int){
        shortVideoViewModel.reportShortVideoSeeTime(
            currentDrama?.id!!,
            currentDrama?.title.toString(),
            currentDrama?.coverImage.toString(),
            currentDrama?.status!!,
            currentDrama?.total!!,
            shortDramaCurrent,
            currentDrama?.type!!,
            currentDrama?.desc.toString(),
            currentDrama?.scriptName.toString(),
            currentDrama?.scriptAuthor.toString(),
            isChaseDrama,
            shortDramaUnlock,
            shortDramaWatchTime,
        )
    }

    /**
     * 视频解锁上报
     */

    fun reportShortVideoUnLockData(shortDramaCurrent: Int,shortDramaUnlock: Int){
        shortVideoViewModel.reportShortVideoUnLockData(
            currentDrama?.id!!,
            currentDrama?.title.toString(),
            currentDrama?.coverImage.toString(),
            currentDrama?.status!!,
            currentDrama?.total!!,
            shortDramaCurrent,
            currentDrama?.type!!,
            currentDrama?.desc.toString(),
            currentDrama?.scriptName.toString(),
            currentDrama?.scriptAuthor.toString(),
            shortDramaUnlock
        )
    }



    /**
     * Confirming in the no-reward dialog for an SDK-started unlock clears isPlayComplete and
     * confirms an ad unlock of adUnlockDramaCount through check5MinStatus. Pager-started confirms
     * do nothing here.
     */
    private class NoRewardUnlockCallback(var isCsjUnlock: Boolean,var activity: ShortVideoDetailActivity): ShortVideoAdUnLockNoRewardDialog.OnAdUnlockListener{
        override fun onConfirm(isFree: Boolean) {
            activity.apply {
                if (isCsjUnlock == true){
                    activity.isPlayComplete = false
                    activity.check5MinStatus(activity.adUnlockDramaCount)
                }
            }
        }

    }

    /**
     * The same behaviour for the reward dialog.
     */
    private class AdUnlockCallback(var isCsjUnlock: Boolean,var activity: ShortVideoDetailActivity):
        ShortVideoAdUnlockDialog.OnAdUnlockListener{
        override fun onConfirm(isFree: Boolean) {
            activity.apply {
                if (isCsjUnlock == true){
                    activity.isPlayComplete = false
                    activity.check5MinStatus(activity.adUnlockDramaCount)
                }
            }
        }
    }

    /**
     * Confirms the SDK's unlock flow for [unlockCount] episodes by ad. skipAd is false, so the SDK
     * first asks for the position-50 ad through showCustomAd and unlocks on its reward.
     */
    fun check5MinStatus(unlockCount: Int) {
        val info = DJXDramaUnlockInfo(currentDrama?.id!!, unlockCount, DJXDramaUnlockMethod.METHOD_AD, false, null, false)
        unlockCallback?.onConfirm(info)
    }

    /**
     * 显示广告解锁对话框
     */

    fun showAdUnlockDialog(isCsjUnlock: Boolean) {
        // The callback is the package-level com.zenvora.nmhj.ui.activity.AdUnlockCallback, named
        // fully qualified, not the nested class above. The vip_status result is not used.
        MmkvUtil.instance.getBoolean("vip_status", false)
            ShortVideoAdUnlockDialog(this,adUnlockDramaCount,dramaName,com.zenvora.nmhj.ui.activity.AdUnlockCallback(isCsjUnlock,this)).show()
    }

    /**
     * 观看红包广告弹框
     */

    fun showAdUnlockNoRewardDialog(isCsjUnlock: Boolean) {
        MmkvUtil.instance.getBoolean("vip_status", false)
        // The no-reward version also passes the package-level NoRewardUnlockCallback.
        ShortVideoAdUnLockNoRewardDialog(this@ShortVideoDetailActivity,com.zenvora.nmhj.ui.activity.NoRewardUnlockCallback(isCsjUnlock,this@ShortVideoDetailActivity)).show()
    }


    private fun ignoreNetworkError(e: Throwable) {}

    private fun ignoreAutoPlayError(e: Throwable) {}

    private fun onUnlockResult(result: Boolean?) {}

    private fun ignoreMsgError(e: Throwable) {}

    private fun ignoreCacheError(e: Throwable) {}

    private fun ignoreNavError(e: Throwable) {}

    /**
     * Enters or leaves the open-VIP page. Entering navigates to it, sets isRewardGranted and
     * pauses playback. Leaving clears isRewardGranted and puts playback back inside the unlocked
     * range.
     */
    fun showOpenVipFragment(isOpen: Boolean, canOnlyBug: Boolean = false) {
        MmkvUtil.putInt("current_play_short_video_number", episodeNum)
        // canOnlyBug marks a single-drama purchase and stores this drama's id for the VIP page.
        // Otherwise canOnlyBuy is cleared.
        if (canOnlyBug) {
            //点的单短剧解锁
            MmkvUtil.putBoolean("canOnlyBuy", true)
            MmkvUtil.putString("onlybug_short_video_id", "${currentDrama?.id}")
        } else {
            MmkvUtil.putBoolean("canOnlyBuy", false)
        }
        if (isOpen) {
            // 如果弹窗正在显示，先关闭它
            if (selectNumberDialog?.isShowing() == true) {
                selectNumberDialog?.dismiss()
            }
            MmkvUtil.putBoolean("isPlayInto", true)
            val navController =
                Navigation.findNavController(this, R.id.fl_open_vip_fragment)
            navController.navigateAction(R.id.action_EmptFragment_to_openVipFragment_new)
            isRewardGranted = true
            mViewBind.reltClick.visibility = View.VISIBLE
            if (playMode != 2) {
                djxWidget?.fragment?.onPause()
            } else {
                eventViewModel.playStateEvent.value = 2
            }
        } else {
            isRewardGranted = false
            mViewBind.reltClick.visibility = View.GONE
            if (playMode != 2) {
                // 根据当前播放的视频序号和剧集索引关系，设置正确的视频
                if (episodeNum >= currentDramaIndex) {
                    // Example: episodeNum 8 with currentDramaIndex 5 jumps the SDK back to 5, or
                    // the pager to item 4. episodeNum 3 simply resumes.
                    djxWidget?.setCurrentDramaIndex(currentDramaIndex)
                } else {
                    djxWidget?.fragment?.onResume()
                }
            } else {
                if (episodeNum >= currentDramaIndex) {
                    sharedFlag = true
                    isAutoScrollVideo = true
                    mViewBind.videoViewPager.setCurrentItem(currentDramaIndex - 1, false)
                } else {
                    eventViewModel.playStateEvent.value = 1
                }
            }
            MmkvUtil.putBoolean("onlybug_show_original_price", false)
        }
    }

    /**
     * Unlock dialog with only a VIP option. Closing it moves the SDK to currentDramaIndex - 1, or
     * the pager to item currentDramaIndex - 1.
     */
    fun showVipUnLockOneSelectDialog() {
        val unlockDialogOne = ShortVideoUnLockOneSelectDialog(
            this,
            minVipPrice,
            object : ShortVideoUnLockOneSelectDialog.OneSelectCallback {
                override fun onUnlockVip() {
                    MmkvUtil.putString("open_vip_type", "解锁弹窗")
                    showOpenVipFragment(true)
                    val properties = JSONObject()
                    properties.put("click_type", "所有短剧解锁")
                    cn.thinkingdata.analytics.i.a.a_4.g("drama_unlock_click", properties)
                }

                override fun onClose() {
                    // 根据播放模式和当前状态设置正确的视频索引
                    if (playMode != 2) {
                        djxWidget?.setCurrentDramaIndex(currentDramaIndex - 1)
                    } else {
                        sharedFlag = true
                        isAutoScrollVideo = true
                        mViewBind.videoViewPager.setCurrentItem(currentDramaIndex - 1, false)
                    }
                    val properties = JSONObject()
                    properties.put("click_type", "关闭")
                    cn.thinkingdata.analytics.i.a.a_4.g("drama_unlock_click", properties)
                }
            })
        unlockDialogOne.show()
        val properties = JSONObject()
        cn.thinkingdata.analytics.i.a.a_4.g("drama_unlock_show", properties)
        if (playMode != 2) {
            djxWidget?.fragment?.onPause()
        } else {
            eventViewModel.playStateEvent.value = 2
        }
    }

    /**
     * Unlock dialog with all-VIP, single-drama and ad options. The ad option confirms
     * adUnlockDramaCount with the SDK callback. Closing returns to the unlock boundary.
     */
    fun showVipUnLockThreeSelectDialog() {
        val unlockDialogThree = ShortVideoUnLockThreeSelectDialog(
            this,
            totalEpisodes,
            currentDramaIndex,
            minVipPrice,
            object : ShortVideoUnLockThreeSelectDialog.ThreeSelectCallback {
                override fun onUnlockVip() {
                    ReportUtils.reportEvent("play_details_selections_unlock1_all")
                    MmkvUtil.putString("open_vip_type", "解锁弹窗")
                    showOpenVipFragment(true, false)
                    val properties = JSONObject()
                    properties.put("click_type", "所有短剧解锁")
                    cn.thinkingdata.analytics.i.a.a_4.g("drama_unlock_click", properties)
                }

                override fun onUnlockOnly() {
                    ReportUtils.reportEvent("play_details_selections_unlock1_one")
                    //点的单短剧解锁
                    MmkvUtil.putBoolean("onlybug_show_original_price", true)
                    MmkvUtil.putString("open_vip_type", "解锁弹窗")
                    showOpenVipFragment(true, true)
                    val properties = JSONObject()
                    properties.put("click_type", "单短剧解锁")
                    cn.thinkingdata.analytics.i.a.a_4.g("drama_unlock_click", properties)
                }

                override fun onUnlockVideo() {
                    ReportUtils.reportEvent("play_details_selections_unlock1_free")
                    val builder = DJXDramaUnlockInfo(
                        currentDrama?.id!!,
                        adUnlockDramaCount,
                        DJXDramaUnlockMethod.METHOD_AD,
                        false
                    )
                    unlockCallback?.onConfirm(builder)
                    val properties = JSONObject()
                    properties.put("click_type", "广告解锁")
                    cn.thinkingdata.analytics.i.a.a_4.g("drama_unlock_click", properties)
                }

                override fun onClose() {
                    // 根据播放模式和当前状态设置正确的视频索引
                    if (playMode != 2) {
                        djxWidget?.setCurrentDramaIndex(currentDramaIndex)
                    } else {
                        sharedFlag = true
                        isAutoScrollVideo = true
                        mViewBind.videoViewPager.setCurrentItem(currentDramaIndex - 1, false)
                    }
                    val properties = JSONObject()
                    properties.put("click_type", "关闭")
                    cn.thinkingdata.analytics.i.a.a_4.g("drama_unlock_click", properties)
                }
            })
        unlockDialogThree.show()
        val properties = JSONObject()
        cn.thinkingdata.analytics.i.a.a_4.g("drama_unlock_show", properties)
        if (playMode != 2) {
            djxWidget?.fragment?.onPause()
        } else {
            eventViewModel.playStateEvent.value = 2
        }
        ReportUtils.reportEvent("play_details_selections_unlock1_show")
    }

    /**
     *解锁弹窗2
     */

    fun showVipUnLockTwoSelectDialog(showType: Int) {
        // Like the three-option dialog, with showType passed through. All-VIP and single-drama
        // open the VIP page, and the ad option confirms the SDK unlock.
        val unlockDialogTwo = ShortVideoUnLockTwoSelectDialog(
            showType, this,
            totalEpisodes,
            currentDramaIndex,
            minVipPrice,
            object : ShortVideoUnLockTwoSelectDialog.TwoSelectCallback {
                override fun onUnlockAll() {
                    MmkvUtil.putString("open_vip_type", "解锁弹窗")
                    showOpenVipFragment(true)
                    val properties = JSONObject()
                    properties.put("click_type", "所有短剧解锁")
                    cn.thinkingdata.analytics.i.a.a_4.g("drama_unlock_click", properties)
                }

                override fun onUnlockOnly() {
                    MmkvUtil.putString("open_vip_type", "解锁弹窗")
                    showOpenVipFragment(true, true)
                    val properties = JSONObject()
                    properties.put("click_type", "单短剧解锁")
                    cn.thinkingdata.analytics.i.a.a_4.g("drama_unlock_click", properties)
                }

                override fun onUnlockVideo() {
                    val builder = DJXDramaUnlockInfo(
                        currentDrama?.id!!,
                        adUnlockDramaCount,
                        DJXDramaUnlockMethod.METHOD_AD,
                        false
                    )
                    unlockCallback?.onConfirm(builder)
                    val properties = JSONObject()
                    properties.put("click_type", "广告解锁")
                    cn.thinkingdata.analytics.i.a.a_4.g("drama_unlock_click", properties)
                }

                override fun onClose() {
                    // 根据播放模式和当前状态设置正确的视频索引
                    if (playMode != 2) {
                        djxWidget?.setCurrentDramaIndex(currentDramaIndex)
                    } else {
                        sharedFlag = true
                        isAutoScrollVideo = true
                        mViewBind.videoViewPager.setCurrentItem(currentDramaIndex - 1, false)
                    }
                    val properties = JSONObject()
                    properties.put("click_type", "关闭")
                    cn.thinkingdata.analytics.i.a.a_4.g("drama_unlock_click", properties)
                }
            })
        unlockDialogTwo.show()
        val properties = JSONObject()
        cn.thinkingdata.analytics.i.a.a_4.g("drama_unlock_show", properties)
        if (playMode != 2) {
            djxWidget?.fragment?.onPause()
        } else {
            eventViewModel.playStateEvent.value = 2
        }
    }

    /**
     *解锁弹窗
     */

    fun showVipUnlockDialog(isCsjUnlock: Boolean) {
        // Shows VipUnlockShortVideoDialog with the drama name. Every callback here is empty.
        val unlockDialog = VipUnlockShortVideoDialog(this, dramaName, listener = object :
            VipUnlockShortVideoDialog.OnButtonClickListener {
            override fun onOpenOrRenewVip() {
            }

            override fun onUnlockAll() {
            }

            override fun onUnlockCurrent() {
            }

            override fun onUnlockAd() {
            }

            override fun onClose() {
            }
        })
        unlockDialog.show()
    }

    /**
     *解锁弹窗
     */

    fun showVipUnlockDialogTwo() {
        // The VIP-offer unlock dialog. Closing it confirms the SDK unlock with its last argument
        // true and jumps back to the unlock boundary.
        val unlockDialogTwo = ShortVideoOpenVipDialog(
            this,
            dramaName,
            minVipPrice,
            object : ShortVideoOpenVipDialog.OpenVipCallback {
                override fun onOpenVip() {
                    MmkvUtil.putString("open_vip_type", "解锁弹窗")
                    showOpenVipFragment(true)
                    val properties = JSONObject()
                    properties.put("click_type", "所有短剧解锁")
                    cn.thinkingdata.analytics.i.a.a_4.g("drama_unlock_click", properties)
                }

                override fun onClose() {
                    // 根据播放模式和当前状态设置正确的视频索引
                    val builder = DJXDramaUnlockInfo(
                        currentDrama?.id!!,
                        adUnlockDramaCount,
                        DJXDramaUnlockMethod.METHOD_AD,
                        false,
                        null,
                        true
                    )
                    unlockCallback?.onConfirm(builder)
                    if (playMode != 2) {
                        djxWidget?.setCurrentDramaIndex(currentDramaIndex)
                    } else {
                        sharedFlag = true
                        isAutoScrollVideo = true
                        mViewBind.videoViewPager.setCurrentItem(currentDramaIndex - 1, false)
                    }
                }


            },
        )
        unlockDialogTwo.show()
    }

    /**
     * Applies the result of an ad shown through showAdForPosition. adPlacement is the requested
     * type and adConfig its config.
     */
    class UnlockAdListener(private val adPlacement: Int, private val activity:
ShortVideoDetailActivity, private val adConfig: AdConfigBean) :
        AdUtils.ShowCallback {
        /**
         * A failed show still grants the new-user reward for 46 and the choice recorded in
         * playerIndexOffset for 63.
         */
        override fun onFail(error: String) {
            q.i("Halvard", "class = HomeFragment,method =showAd adShowFailed $error")
            if (adPlacement == 46) {
                activity.guideSourceType = 3
                activity.showNewUserReward(true, 1)
            }
            if (adPlacement == 63) {
                if (activity.playerIndexOffset == 0) {
                    activity.startRewardAdPlayback()
                } else if (activity.playerIndexOffset == 1) {
                    activity.handleRewardType(1)
                } else if (activity.playerIndexOffset == 2) {
                    activity.handleRewardType(2)
                }
            }
            if (adPlacement == 50) {
                // When FeatureFlags.shouldShowAd() is true, a failed place-50 ad unlocks nothing.
                // Otherwise the failure is treated like a rewarded close.
                if (FeatureFlags.shouldShowAd()) {
                    return
                }
                if (activity.isCsjUnlcokAd){
                    val result: DJXRewardAdResult? = DJXRewardAdResult(true)
                    activity.customAdCallback?.onRewardVerify(result)
                }
                activity.isCsjUnlcokAd = true
                // Example: total 80, boundary 20, 5 per ad and adCounter 10 raise the boundary to
                // 25. With total 60 and boundary 50, the switch at 1 and adCounter 10, 60 - 50 - 5
                // = 5 is below 10, so the boundary is capped at 50.
                if (activity.totalEpisodes - activity.currentDramaIndex -
                        activity.adUnlockDramaCount < activity.adCounter &&
                    MmkvUtil.getInt("isNeedVipUnlockDramaNum", 0) == 1) {
                    activity.currentDramaIndex = activity.totalEpisodes -
                            activity.adCounter
                } else {
                    activity.currentDramaIndex += activity.adUnlockDramaCount
                }
                activity.selectNumberDialog?.dismiss()
                val obj = JSONObject()
                obj.put("drama_name", activity.dramaName)
                cn.thinkingdata.analytics.api.a.a_4.g("drama_unlock_success", obj)
                val map = HashMap<String, String>()
                map["drama_name"] = activity.dramaName
                EventReporter.reportEvent("earn_drama_unlock_success", map)
                // The SDK jumps to the first newly unlocked episode. Example: boundary 25 with 5
                // per ad gives 21, unless episodeNum is already 21. In the capped case it jumps to
                // total - adCounter.
                if (activity.playMode != 2) {
                    if (activity.djxWidget != null) {
                        if (activity.totalEpisodes -
                            activity.currentDramaIndex <=
                            activity.adCounter &&
                            MmkvUtil.getInt("isNeedVipUnlockDramaNum", 0) == 1) {
                            activity.djxWidget!!.setCurrentDramaIndex(
                                activity.totalEpisodes - activity.adCounter)
                        } else if (activity.episodeNum !=
                            activity.currentDramaIndex -
                            activity.adUnlockDramaCount + 1) {
                            activity.djxWidget!!.setCurrentDramaIndex(
                                activity.currentDramaIndex -
                                        activity.adUnlockDramaCount + 1)
                        }
                    }
                } else {
                    // Pager mode stores the boundary and scrolls to the same first new episode,
                    // marking the scroll as automatic.
                    MmkvUtil.putInt("loaclshortvideounlocknumber",
                        activity.currentDramaIndex)
                    ShortVideoDetailActivity.isUnlockedEpisodeSelected = true
                    activity.isAutoScrollVideo = true
                    if (activity.totalEpisodes - activity.currentDramaIndex <=
                        activity.adCounter &&
                        MmkvUtil.getInt("isNeedVipUnlockDramaNum", 0) == 1) {
                        val currentItem = activity.totalEpisodes -
                                activity.adCounter
                        (activity.mViewBind as
                                FragmentShortPlayDetailBinding).videoViewPager.setCurrentItem(currentItem -
                                1, false)
                    } else {
                        val currentItem = activity.currentDramaIndex -
                                activity.adUnlockDramaCount + 1
                        (activity.mViewBind as
                                FragmentShortPlayDetailBinding).videoViewPager.setCurrentItem(currentItem - 1, false)
                    }
                    getEventViewModel().dramaUnlockedEvent().value = true
                }
                activity.isFromRecommend = true
                DelayUtils.delay(2000).subscribe { reportUnlockProgressDelayed(activity, it) }
                ToastUtils.v("解锁成功")
            }
        }

        override fun onReward(ecpmBean: EcpmBean) {
            q.i("Halvard", "class = HomeFragment,method " +
                    "=showAd adRewardVerify")
        }

        /**
         * Handles a closed ad. For place 50 a reward unlocks episodes, and no reward only confirms
         * the SDK callback and returns to the boundary. Rewarded 19, 22, 71 and 64 report their
         * ecpm. Places 46 and 63 grant their rewards either way.
         */
        override fun onClose(bean: EcpmBean, isReward: Boolean) {
            q.i(activity.logTag, "adClose isReward = $isReward, " +
                    "adPlacement = " + bean.adPlacement.toString())
            activity.isShortUnlockRedpacket = false
            if (isReward) {
                // isCsjUnlcokAd gates onRewardVerify to the SDK. onShow and the end of this block
                // set it true.
                if (bean.adPlacement == 50) {
                    if (activity.isCsjUnlcokAd) {
                        val result: DJXRewardAdResult? = DJXRewardAdResult(true)
                        activity.customAdCallback?.onRewardVerify(result)
                    }
                    activity.isCsjUnlcokAd = true
                    if (activity.totalEpisodes - activity.currentDramaIndex -
                        activity.adUnlockDramaCount < activity.adCounter &&
                        MmkvUtil.getInt("isNeedVipUnlockDramaNum", 0) == 1) {
                        activity.currentDramaIndex = activity.totalEpisodes -
                                activity.adCounter
                    } else {
                        activity.currentDramaIndex += activity.adUnlockDramaCount
                    }
                    activity.selectNumberDialog?.dismiss()

                    val obj = JSONObject()
                    obj.put("drama_name", activity.dramaName)
                    cn.thinkingdata.analytics.api.a.a_4.g("drama_unlock_success", obj)

                    val map = HashMap<String, String>()
                    map["drama_name"] = activity.dramaName
                    EventReporter.reportEvent("earn_drama_unlock_success", map)


                    if (activity.playMode != 2) {
                        if (activity.djxWidget != null) {
                            if (activity.totalEpisodes -
                                activity.currentDramaIndex <= activity.adCounter &&
                                MmkvUtil.getInt("isNeedVipUnlockDramaNum", 0) == 1) {
                                activity.djxWidget!!.setCurrentDramaIndex(
                                    activity.totalEpisodes - activity.adCounter)
                            } else if (activity.episodeNum !=
                                activity.currentDramaIndex -
                                activity.adUnlockDramaCount + 1) {
                                activity.djxWidget!!.setCurrentDramaIndex(
                                    activity.currentDramaIndex -
                                            activity.adUnlockDramaCount + 1)
                            }
                        }
                    } else {
                        MmkvUtil.putInt("loaclshortvideounlocknumber",
                            activity.currentDramaIndex)
                        ShortVideoDetailActivity.isUnlockedEpisodeSelected = true
                        activity.isAutoScrollVideo = true
                        if (activity.totalEpisodes -
                            activity.currentDramaIndex <= activity.adCounter &&
                            MmkvUtil.getInt("isNeedVipUnlockDramaNum", 0) == 1) {
                            val currentItem = activity.totalEpisodes - activity.adCounter
                            (activity.mViewBind as
                                    FragmentShortPlayDetailBinding).videoViewPager.setCurrentItem(currentItem -
                                    1, false)
                        } else {
                            val currentItem = activity.currentDramaIndex -
                                    activity.adUnlockDramaCount + 1
                            (activity.mViewBind as
                                    FragmentShortPlayDetailBinding).videoViewPager.setCurrentItem(currentItem - 1, false)
                        }
                        getEventViewModel().dramaUnlockedEvent().value = true
                    }
                    activity.isFromRecommend = true
                    DelayUtils.delay(2000).subscribe { reportUnlockProgress(activity, it) }
                    ToastUtils.v("解锁成功")
                    // With the unlock reward on, the ecpm report follows, and its result reaches
                    // the companion onAdRewardLoaded.
                    if (MmkvUtil.getInt("isopen_unlock_reward", 1) == 1) {
                        activity.isShortUnlockRedpacket = true
                        activity.requestHomeViewModel.reportEcpm(bean)

                    }

                }else  if (bean.adPlacement == 19) {
                    // These rewarded places only report their ecpm, which leads to the reward
                    // handling in the companion onAdRewardLoaded.
                    activity.requestHomeViewModel.reportEcpm(bean)
                }else if  (bean.adPlacement == 22||bean.adPlacement == 71) {
                    activity.requestHomeViewModel.reportEcpm(bean)
                }else if  (bean.adPlacement == 64) {
                    activity.requestHomeViewModel.reportEcpm(bean)
                }
            } else {
                // Closing ad 50 without a reward still confirms the SDK callback, with its last
                // argument true, and returns to the boundary.
                if (bean.adPlacement == 50) {
                    val info = DJXDramaUnlockInfo(activity.currentDrama!!.id,
                        activity.adUnlockDramaCount, DJXDramaUnlockMethod.METHOD_AD,
                        false, null, true)
                    activity.unlockCallback?.onConfirm(info)
                    if (activity.playMode != 2) {
                        activity.djxWidget?.setCurrentDramaIndex(activity.currentDramaIndex)
                    } else {
                        (activity.mViewBind as
                                FragmentShortPlayDetailBinding).videoViewPager.setCurrentItem(activity.currentDramaIndex - 1, false)
                        getEventViewModel().dramaUnlockedEvent().value = true
                    }
                }
                activity.selectNumberDialog?.dismiss()
                activity.updateRewardViews(true)
            }
            // These run whether or not a reward was earned.
            if (bean.adPlacement == 46) {
                activity.guideSourceType = 3
                activity.showNewUserReward(true, 1)
            } else if (bean.adPlacement == 63) {
                if (activity.playerIndexOffset == 0) {
                    activity.startRewardAdPlayback()
                } else if (activity.playerIndexOffset == 1) {
                    activity.handleRewardType(1)
                } else if (activity.playerIndexOffset == 2) {
                    activity.handleRewardType(2)
                }
            }
        }

        override fun onClick() {
            q.i("Halvard", "class = HomeFragment,method =showAd adClick")
        }

        /**
         * For place 50, once isCsjUnlcokAd is true, onShow passes the SDK a string from one of 1,
         * 1001, 2001 up to 9001.
         */
        override fun onShow() {
            q.i("Halvard", "class = HomeFragment,method =showAd adShow")
            if (adConfig.adPlace == 50) {
                if (activity.isCsjUnlcokAd == true) {
                    activity.customAdCallback?.onShow(
                        (java.util.Random().nextInt(10) * 1000 + 1).toString())

                }
            }
            activity.isCsjUnlcokAd = true
        }

        /**
         * The two helpers report unlock progress capped at the drama's total. Example: boundary
         * 999 with total 60 reports 60, and boundary 25 reports 25. Both require currentDrama.
         */
        companion object {
            // Reports the unlocked progress, capped at the drama's last episode
            private fun reportUnlockProgress(activity: ShortVideoDetailActivity, l: Long?) {
                if (activity.currentDramaIndex <
                    activity.currentDrama!!.total) {

                    activity.reportShortVideoUnLockData(activity.currentEpisode,activity.currentDramaIndex)
                } else {
                    activity.reportShortVideoUnLockData(activity.currentEpisode,activity.currentDrama!!.total)

                }
            }

            private fun reportUnlockProgressDelayed(activity: ShortVideoDetailActivity, l:
            Long?) {
                if (activity.currentDramaIndex <
                    activity.currentDrama!!.total) {

                    activity.reportShortVideoUnLockData(activity.currentEpisode,activity.currentDramaIndex)
                } else {
                    activity.reportShortVideoUnLockData(activity.currentEpisode,activity.currentDrama!!.total)

                }
            }
        }
    }

    companion object {
        /**
         * Shared by all instances. isAutoScrollVideo in this companion reads and writes this same
         * value.
         */
        var sharedFlag = false

        /** Set when an unlock is confirmed from the short-drama SDK's own unlock flow. */
        var isDJXSdkSourceUnlock = false

        /** Set when the unlock dialog is cancelled in play mode 2. */
        var isCancelDialog = false


        /**
         * Inside the activity, the instance property isAutoScrollVideo takes precedence over this
         * alias, so activity code uses its own field.
         */
        var isAutoScrollVideo: Boolean
            get() {
                return sharedFlag
            }
            set(value) {
                sharedFlag = value
            }

        /**
         * Applies the first watch record: follow state, episode, title, unlock counts, play mode
         * and the detail views. It then starts the SDK widget through init or builds the pager
         * from dramaUrlList. The show event is sent even for a null bean.
         */
        private fun onWatchRecordLoaded(activity: ShortVideoDetailActivity, bean: ShortVideoWatchRecordBean?) {
            if (bean != null && bean.userShortDramaRecordVOList.size > 0) {
                val record = bean.userShortDramaRecordVOList[0]
                activity.chaseStatus = record.isChaseDrama
                if (record.shortDramaCurrent != 0) {
                    activity.currentEpisode = record.shortDramaCurrent
                } else {
                    activity.currentEpisode = 1
                }
                activity.mViewBind.videoName.text = record.shortDramaTitle
                val title = record.shortDramaTitle
                activity.dramaName = title
                MmkvUtil.putString("current_play_short_video_name", title)
                // && binds tighter than ||, so drama ids below 10001 always take this branch. VIP
                // or ad-free users on higher ids take the else branch.
                if (!MmkvUtil.getBoolean("vip_status", false) && !activity.adFree || activity.shortVideoId < 10001) {
                    // The drama stored as no_ad_short_id unlocks everything except the last
                    // adCounter episodes. Example: total 60 with adCounter 10 gives 50.
                    if (record.shortDramaId.toLong() == MmkvUtil.getLong("no_ad_short_id")) {
                        activity.adUnlockDramaCount = record.shortDramaTotal - activity.adCounter
                    } else {
                        // Example: for a source-2 record with freeUnlockEpisodes 3 and
                        // shortDramaUnlock 8, the count becomes 8. freeUnlockEpisodes 0 falls back
                        // to noAdDramaNum.
                        if (record.freeUnlockEpisodes < record.shortDramaUnlock && record.shortSource == 2) {
                            activity.adUnlockDramaCount = record.shortDramaUnlock
                        } else if (record.freeUnlockEpisodes != 0) {
                            activity.adUnlockDramaCount = record.freeUnlockEpisodes
                            activity.freeUnlockCount = record.freeUnlockEpisodes
                        } else {
                            activity.freeUnlockCount = 0
                            activity.adUnlockDramaCount = MmkvUtil.getInt("noAdDramaNum", 3)
                        }
                        activity.dramaUnlockCount = record.shortDramaUnlock
                    }
                    if (record.adUnlockEpisodes != 0) {
                        activity.adUnlockEpisodes = record.adUnlockEpisodes
                    }
                } else {
                    // VIP or ad-free: adCounter 0, and loaclshortvideounlocknumber is set to 999.
                    activity.adUnlockEpisodes = 10
                    activity.adCounter = 0
                    MmkvUtil.putInt("loaclshortvideounlocknumber", 999)
                }
                activity.totalEpisodes = record.shortDramaTotal
                activity.playMode = record.shortSource
                val drama = activity.currentDrama
                // fillDramaFromRecord runs only when no drama exists and dramaPrepared is false.
                if (drama == null && !activity.dramaPrepared) {
                    activity.fillDramaFromRecord(record)
                } else {
                    // The SDK starts at the recorded episode only if it is inside the ad-unlock
                    // count. Otherwise it starts at episode 1.
                    if (activity.adUnlockDramaCount >= activity.currentEpisode) {
                        drama?.index = activity.currentEpisode
                    } else {
                        drama?.index = 1
                    }
                    val resumeMode = activity.resumeMode
                    // resumeConsumed is false in this class, so any positive resumeMode applies
                    // here.
                    if (resumeMode > 0L && !activity.resumeConsumed) {
                        if (resumeMode == 1L) {
                            drama?.index = 2
                            activity.currentEpisode = 2
                            ToastUtils.v("\u4e3a\u60a8\u7ee7\u7eed\u64ad\u653e\u5f53\u524d\u77ed\u5267")
                        } else {
                            drama?.index = 1
                        }
                    } else if (record.shortSource == 2) {
                        // Keep the episode inside the unlocked range
                        if (activity.currentEpisode > activity.adUnlockDramaCount) {
                            // Pager mode pulls a too-high episode back. Example: count 5 with
                            // episode 8 becomes episode 4.
                            activity.currentEpisode = activity.adUnlockDramaCount - 1
                            activity.currentDrama?.index = activity.currentEpisode
                        }
                    }
                }
                if (record.shortDramaCoverImage.isNotEmpty()) {
                    Glide.with(activity)
                        .load(record.shortDramaCoverImage)
                        .circleCrop()
                        .into(activity.mViewBind.imgVideo)
                }
                // Example: 123456 views show formatNumber(12.3456) followed by "w". Counts of
                // 10000 or less show the number itself.
                if (record.showViewNum > 10000) {
                    if (record.showViewNum > 10000) {
                        val viewNumText = TextUtil.formatNumber(record.showViewNum / 10000.0) + "w"
                        activity.mViewBind.tvPlayNumber.text = viewNumText
                    } else {
                        val showViewNum = record.showViewNum
                        activity.mViewBind.tvPlayNumber.setText(showViewNum)
                    }
                } else {
                    activity.mViewBind.tvPlayNumber.text = record.showViewNum.toString()
                }
                activity.chaseDramaNum = record.showChaseDramaNum
                activity.setLikeCountText(activity.chaseDramaNum)
                // The online-viewer label is a random number from 20 to 50 inclusive.
                val onlineNumber = (20..50).random(Random.Default)
                activity.mViewBind.tvOnlinePeopleNumber.text = "$onlineNumber\u4eba"
                activity.dramaDesc = record.shortDramaDesc
                if (record.shortDramaDesc.isNotEmpty()) {
                    val descView: TextView = activity.mViewBind.tvVideoDesc
                    val utils = SpanUtils()
                    utils.a("\u7b2c" + activity.currentEpisode + "\u96c6 |")
                    utils.e(object : ClickableSpan() {
                        override fun updateDrawState(ds: TextPaint) {
                            ds.isFakeBoldText = true
                        }

                        override fun onClick(widget: View) {
                        }
                    })
                    utils.a(record.shortDramaDesc)
                    descView.text = utils.d()
                } else {
                    val descView: TextView = activity.mViewBind.tvVideoDesc
                    val utils = SpanUtils()
                    utils.a("\u7b2c" + activity.currentEpisode + "\u96c6 |")
                    utils.e(object : ClickableSpan() {
                        override fun updateDrawState(ds: TextPaint) {
                            ds.isFakeBoldText = true
                        }

                        override fun onClick(widget: View) {
                        }
                    })
                    utils.a("")
                    descView.text = utils.d()
                }
                if (record.tag != null) {
                    val tag = record.tag
                    activity.setRecommendTags(tag!!)
                }
                // The expand toggle shows only for descriptions longer than 35 characters.
                if (record.shortDramaDesc.length > 35) {
                    activity.mViewBind.tvOpenDesc.visibility = View.VISIBLE
                } else {
                    activity.mViewBind.tvOpenDesc.visibility = View.INVISIBLE
                }
                if (record.isChaseDrama == 1) {
                    activity.chaseStatus = 1
                    activity.mViewBind.btVideoCollect.visibility = View.VISIBLE
                    activity.mViewBind.imgCollect
                        .setImageResource(com.ym.jrjczj.R.drawable.icon_short_play_detail_collect)
                } else {
                    activity.chaseStatus = 0
                    activity.mViewBind.btVideoCollect.visibility = View.VISIBLE
                    activity.mViewBind.imgCollect
                        .setImageResource(com.ym.jrjczj.R.drawable.icon_short_play_detail_uncollect)
                }
            }
            val firstRecord = bean?.userShortDramaRecordVOList?.getOrNull(0)
            // SDK mode starts only once DJXSdk.isStartSuccess() is true, then goes through init
            // and computeUnlockNumber. Otherwise this result does not start it.
            if (firstRecord == null || firstRecord.shortSource != 2) {
                if (DJXSdk.isStartSuccess()) {
                    activity.sdkInitPending = false
                    activity.init()
                }
            } else {
                val dramaUrlList = firstRecord.dramaUrlList
                if (dramaUrlList != null) {
                    // Only non-VIP, non-ad-free users persist their unlock count. VIP then
                    // overrides the in-memory count with 999 after that write. The pager plays the
                    // episodes up to that count (currentDramaIndex).
                    if (!MmkvUtil.getBoolean("vip_status", false) && !activity.adFree) {
                        // Pager mode stores the unlock count for non-VIP, non-ad-free users.
                        // Example: non-VIP with a count of 5 plays pages 1 to 5, while VIP sets
                        // the count to 999 after the write.
                        MmkvUtil.putInt("loaclshortvideounlocknumber", activity.adUnlockDramaCount)
                    }
                    if (MmkvUtil.getBoolean("vip_status", false)) {
                        activity.adUnlockDramaCount = 999
                    }
                    activity.currentDramaIndex = activity.adUnlockDramaCount
                    activity.dramaTags = dramaUrlList
                    activity.initSelfPurchaseViewPager()
                }
            }
            val properties = JSONObject()
            properties.put("drama_name", firstRecord?.shortDramaTitle)
            properties.put("play_result", "\u6210\u529f")
            properties.put("drama_order", activity.dramaOrder)
            properties.put("entrance_type", MmkvUtil.getString("entrance_type", "\u5176\u4ed6"))
            properties.put("episode_num", activity.currentEpisode)
            cn.thinkingdata.analytics.i.a.a.g("drama_play_show", properties)
        }

        /**
         * Stores the config and, when the activity switch is 1, starts red-packet progress unless
         * redPacketStopped is set. ClickColseRedPacket picks the closed layout or the running one.
         */
        private fun onConfigLoaded(activity: ShortVideoDetailActivity, config: ShortVideoConfig) {
            activity.shortVideoConfig = config
            if (config.shortVideoTemplate.shortDramaActivitySwitch == 1) {
                activity.currentSeeTimeNumber = 0
                activity.mViewBind.redPacketLayout.visibility = View.GONE
                activity.mViewBind.redPacketTimerLayout.visibility = View.INVISIBLE
                if (!activity.redPacketStopped) {
                    activity.setupRedPacket(config)
                }
                if (MmkvUtil.getFlag("ClickColseRedPacket")) {
                    activity.mViewBind.closedRedPacketLayout.visibility = View.VISIBLE
                    activity.mViewBind.redPacketTimerLayout.visibility = View.GONE
                    activity.mViewBind.redPacketLayout.visibility = View.GONE
                } else {
                    activity.mViewBind.closedRedPacketLayout.visibility = View.GONE
                    activity.mViewBind.redPacketTimerLayout.visibility = View.VISIBLE
                    activity.mViewBind.redPacketLayout.visibility = View.VISIBLE
                }
            } else {
                activity.mViewBind.redPacketLayout.visibility = View.GONE
                activity.mViewBind.redPacketTimerLayout.visibility = View.INVISIBLE
            }
        }

        /**
         * Handles the reward granted for an ad. A zero yuanBao hides the yuanbao row and enlarges
         * the cash text.
         */
        private fun onAdRewardLoaded(activity: ShortVideoDetailActivity, response: AdRewardResponse) {
            q.i(activity.logTag, "ingotsAdded yuanbao = " + response.yuanBao)
            activity.adRewardResponse = response
            activity.adRewardPending = false
            if (response.yuanBao != 0) {
                activity.mViewBind.tvCurrentYuanbaoGain.text = "+" + response.yuanBao
                // For places other than 19 and 50, only 64 and 71 show the gain since
                // yuanBaoBeforeAd and report. Ad 44 follows 2.5 s later.
                if (response.adPlace != 19 && response.adPlace != 50 && response.adPlace != 50) {
                    if (response.adPlace == 64 || response.adPlace == 71 || response.adPlace == 50) {
                        activity.mViewBind.tvCurrentYuanbaoGain.text =
                            "+" + (response.userHaveYuanBaoNum - activity.yuanBaoBeforeAd)
                        activity.balance = AppHelper.getRedPacketNumber()
                        activity.homeViewModel.shortVideo2Report(
                            activity.balance,
                            response.yuanBao,
                            response.userHaveYuanBaoNum - response.yuanBao,
                            4
                        )
                        DelayUtils.delay(2500L).subscribe(
                            { value -> onRewardDelayFinished(activity, value) },
                            { error -> activity.ignoreMsgError(error) }
                        )
                    }
                } else {
                    // For 19 and 50 the inner check falls through to shortVideo1Report.
                    // adRewardPending stays true, so the next video report shows the double
                    // dialog.
                    activity.adRewardPending = true
                    if (response.adPlace != 19 && response.adPlace != 50 && response.adPlace != 50) {
                        activity.showRedPacketDoubleDialog(response)
                        activity.adRewardPending = false
                    } else {
                        activity.homeViewModel.shortVideo1Report(
                            1,
                            activity.balance,
                            response.yuanBao,
                            activity.yuanBaoBeforeAd
                        )
                    }
                }
                // Refreshes the account info whenever yuanBao is not zero.
                activity.userInfoViewModel.requestUserAccountInfo()
            } else {
                activity.mViewBind.llYuanbao.visibility = View.GONE
                activity.mViewBind.tvCurrentCashGain.textSize = 48.0f
            }
        }

        private fun onRewardDelayFinished(activity: ShortVideoDetailActivity, value: Long) {
            activity.showAdForPosition(44)
        }

        /**
         * Handles the server's reward report for watching. A pending ad reward is shown first,
         * with the double dialog, and the rest is skipped.
         */
        private fun onVideoReportLoaded(activity: ShortVideoDetailActivity, response: VideoReportResponse) {
            activity.videoReportResponse = response
            // A reward from the ad callback is still waiting for this report
            if (activity.adRewardPending) {
                // adRewardPending is set only after adRewardResponse is assigned, so this lateinit
                // read finds a value.
                val reward = activity.adRewardResponse
                if (reward != null) {
                    activity.showRedPacketDoubleDialog(reward)
                    activity.adRewardPending = false
                }
                return
            }
            activity.balance = AppHelper.getRedPacketNumber()
            // Type 2 plays the cash-reward animations, requests ad 193, counts the balance up 2.5
            // s later, checks the motivational reward and resets the red packet.
            if (response.type == 2) {
                val layout: ShapeConstraintLayout = activity.mViewBind.rewardCashView
                activity.showRedPacketAnimation(layout, false)
                activity.showRedPacketAnimation()
                SoundEffectPlayer.play(0)
                SoundEffectPlayer.play(5)
                activity.showAdForPosition(193)
                activity.mViewBind.tvCurrentCashGain.text = "+" + activity.balance
                activity.mViewBind.tvCurrentCashGain.postDelayed({ animateCashRewardBalance(activity, response) }, 2500L)
                activity.checkMotivationalReward()
                if (!activity.redPacketStopped) {
                    activity.resetRedPacketState()
                }
            } else {
                if (response.isShowAnima) {
                    activity.mViewBind.tvCurrentYuanbaoGain.text =
                        "+" + (response.userHaveYuanbao - activity.yuanBaoBeforeAd)
                    val layout: ShapeConstraintLayout = activity.mViewBind.rewardCashView
                    activity.showRedPacketAnimation(layout, false)
                    activity.showRedPacketAnimation()
                    SoundEffectPlayer.play(0)
                    SoundEffectPlayer.play(5)
                    activity.showAdForPosition(193)
                    activity.mViewBind.tvCurrentCashGain.text =
                        "+" + (response.userHaveYuanbao - activity.previousYuanBao)
                    activity.mViewBind.tvCurrentCashGain.postDelayed({ animateRewardBalance(activity, response) }, 2500L)
                }
                // sceneType 1 zeroes the popup count and resets the red packet unless it is
                // stopped.
                if (response.sceneType == 1) {
                    activity.currentTimerSeconds = 0
                    if (!activity.redPacketStopped) {
                        activity.resetRedPacketState()
                    }
                }
            }
            activity.userInfoViewModel.requestUserAccountInfo()
        }


        /**
         * This helper and the next are identical: each counts the balance text from
         * previousYuanBao to the new userHaveYuanbao.
         */
        private fun animateCashRewardBalance(activity: ShortVideoDetailActivity, response: VideoReportResponse) {
            val from = activity.previousYuanBao.toFloat()
            val to = response.userHaveYuanbao.toFloat()
            val numberView: TextView = activity.mViewBind.tvRedpacketNumber
            activity.animateTextIncrease(from, to, numberView)
        }

        private fun animateRewardBalance(activity: ShortVideoDetailActivity, response: VideoReportResponse) {
            val from = activity.previousYuanBao.toFloat()
            val to = response.userHaveYuanbao.toFloat()
            val numberView: TextView = activity.mViewBind.tvRedpacketNumber
            activity.animateTextIncrease(from, to, numberView)
        }



        /**
         * Set when an unlocked episode is selected or unlocked through the pager. Shared across
         * instances.
         */
        var isUnlockedEpisodeSelected: Boolean = false


        var autoScroll = false


    }
}
