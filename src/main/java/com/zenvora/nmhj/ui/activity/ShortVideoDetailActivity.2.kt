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

class ShortVideoDetailActivity : BaseActivity1<MainViewModel, FragmentShortPlayDetailBinding>() {
    private var countDownMainShow: a? = null
    private var isDialogShowing = false
    private var accumulatedReward = 0.0
    private var clickNewPeopleNoDouble = false
    private var adPlayCount = 0
    private var doubleRewardDialog: DtzzRewardDoubleDialog? = null
    private var isDataLoaded = false
    private var withdrawlMainDialog: WithdrawlMainDialog? = null
    private var autoStartRedPacket = false

    private lateinit var adRewardResponse: AdRewardResponse

    private var redPacketTimer: a? = null

    private var autoScroll: Boolean = false

    var adUnlockDramaCount = 5

    private var minCashAmount = 0.01

    private var rewardValue = 0.0
    private var clickCloseWithdrawl = false

    private var maxRedBag = 0.0

    private var rewardAmount = 0

    private var rewardShown = false

    private var adFinished = false

    private var redPacketDialog: ShortVideoRedPacketDialog? = null

    private var hasPassedWelfareData = false

    private var shouldCheckWelfareOnResume = false

    private var adTimer: a? = null

    private var selectNumberDialog: ShortVideoSelectNumberDialog? = null

    private var completeRecommedShortId: Int = 0

    private var guideShown = false

    private var firstGuideNoDoubleDialog: NewFirstGuideDtzzNoDoubleDialog? = null

    private var firstGuideDialog: NewFirstGuideDtzzDialog? = null

    private var newUserCashSwitch = 0

    private var progressRedpacketAdapter: ProgressRedpacktAdapter? = null

    private var resumeMode: Long = 0L

    private var freeUnlockCount: Int = 3

    private var isRewardGranted = false

    private var dramaName = ""
    private var dramaTags = arrayListOf<String>()
    private var fragments = arrayListOf<Fragment>()
    private var episodeNum = 1
    private var playMode = 1
    private var dramaOrder = ""
    private var dramaDesc = ""
    private var episodeIds = arrayListOf<Long>()
    private var fristOpen = true
    private var chaseStatus = 0
    private var currentEpisode = 0
    private var isFromRecommend = false

    private var currentDrama: DJXDrama? = null

    private var isRewardVideoEnabled = false

    private var cashRewardStep = 0

    private var clickedGuide = false

    private var currentDramaIndex = 0
    private var playerIndexOffset = 0

    private var maxUnlockNum = 10

    private var rewardAdRetryCount = 0

    private var totalEpisodes: Int = 0

    private var shortVideoConfig: ShortVideoConfig? = null

    private var adLoading = false

    private var lastTriggerTime = ""

    private var adRewardPending = false

    private var adCounter = 0

    private var userCashInfo: UserCashInfo? = null

    private var isPlayerReady = true

    private var videoReportResponse: VideoReportResponse? = null
    private var followClicked = false

    private var cashRewardAmount = 0.0

    private var initialUnlockNum = 1

    private var shortVideoId = 0

    private var countDownMain: a? = null

    private var countDownSeeTime: a? = null

    private var adUnlockTimer: a? = null

    private var batchUnlockTimer: a? = null

    private var currentSeeTime = 0

    private var currentRedPacketAmount = 0

    private var currentTimerSeconds = 0

    private var isRedPacketEnabled = false

    private var currentSeeTimeNumber = 0

    private var csjLastUnlockNumber = 0

    private var isLoadingRecommend = false

    private var isFromCashReward = false

    private var needUnlockRewardAd: Boolean = true

    private var isCashRewardEnabled: Boolean = true

    private var adLoadRetryCount = 0

    private var unlockCount = 0

    private var currentScrollerNumber = 0

    private var balance = 0.0

    var customAdCallback: IDJXDramaUnlockListener.CustomAdCallback? = null

    var unlockCallback: IDJXDramaUnlockListener.UnlockCallback? = null

    private val shortVideoViewModel by viewModels<RequestShortVideoViewModel>()

    private val userInfoViewModel by viewModels<RequestUserInfoModel>()

    private val homeViewModel by viewModels<RequestHomeViewModel>()

    private val mineViewModel by viewModels<RequestMineViewModel>()

    private val payViewModel by viewModels<RequestPayModel>()

    private var djxWidget: IDJXWidget? = null
    val logTag = "ShortPlayDetailFragment"

    private var coroutineJob: n1? = null

    private var waitCountDownJob: n1? = null

    companion object {
        private var sharedFlag = false

        /**
         * This is backed by a companion field, so the value is shared by every instance of this
         * activity and outlives any single one.
         */
        var isAutoScrollVideo: Boolean
            get() {
                return sharedFlag
            }
            set(value) {
                sharedFlag = value
            }
    }

    private fun reportCloseEvent(value: Int?) {
        val properties = JSONObject()
        // These event properties repeat the drag-report fields in onDJXSeekTo, and only click_type
        // differs. Change both together.
        properties.put("click_type", "关闭")
        val title = mViewBind.videoName.text.toString()
        properties.put("drama_name", title)
        properties.put("drama_order", dramaOrder)
        // When no entrance type was stored, events are tagged "其他".
        properties.put("entrance_type", MmkvUtil.getString("entrance_type", "其他"))
        properties.put("episode_num", episodeNum)
        cn.thinkingdata.analytics.i.a.a.g("drama_play_click", properties)

        // The close report always passes 0 as the third argument, together with the seconds
        // watched so far.
        reportShortVideoSeeTime(
            chaseStatus,
            currentEpisode,
            0,
            currentSeeTime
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
        container.visibility = View.VISIBLE
        // Both locations are force-unwrapped, so a null location throws before any animation
        // starts.
        val start = getScreenLocation(icon)!!
        val end = getScreenLocation(target)!!
        // Screen coordinates are used directly as translation values, so the icon starts offset by
        // its own screen position.
        val animatorX = ObjectAnimator.ofFloat(icon, "translationX", start[0].toFloat(), end[0].toFloat())
        // Both axes share one 1180 ms duration, so they reach the target together.
        animatorX.duration = 1180L
        val animatorY = ObjectAnimator.ofFloat(icon, "translationY", start[1].toFloat(), end[1].toFloat())
        animatorY.duration = 1180L
        val set = AnimatorSet()
        set.playTogether(animatorX, animatorY)
        set.start()
        set.addListener(ViewRemovingAnimatorListener3(type, container, icon))
    }

    class ViewRemovingAnimatorListener3(
        private val targetValue: Int,
        private val parentContainer: RelativeLayout,
        private val animatedView: ImageView
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            // Only type 1 hides the container and the icon at the end. Any other type leaves both
            // visible after the flight.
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
        override fun onDramaSwitch(map: Map<String?, Any?>?) {
            super.onDramaSwitch(map)
            Log.d(logTag, "onDramaSwitch:${map?.toString()}")
        }

        override fun onDJXClose() {
            super.onDJXClose()
            Log.d(logTag, "onDPClose")
            // The closed drama's id is posted, and it is null when no drama was ever set.
            getEventViewModel().closeDramaEvent
                .setValue(currentDrama?.id)

        }

        override fun onDJXPageChange(pos: Int, map: Map<String?, Any?>?) {
            super.onDJXPageChange(pos, map)

            Log.d(logTag, "onDPPageChange:${map?.toString()}")

            // This waits 2000 ms after a page change, then clears the completion flag and restarts
            // the play countdown. The error handler is empty, so a failed timer is ignored.
            DelayUtils.timer(2000L)
                .subscribe({
                    setPlayComplete(false)
                    startPlayCountDown()
                }) {

                }


            //检查解锁状态
            if (!isFristOpen() && !isUnlockVideo()) {
                setCurrentScrollerNumber(getCurrentScrollerNumber() + 1)
            }
            // Both flags are cleared only after the check above has read them. Moving these lines
            // earlier would count the first page and unlock-driven changes as scrolls.
            setUnlockVideo(false)
            setFristOpen(false)
            // 每滑动指定集数后插入配置数量的广告
            val videoAdInterval =
                MmkvUtil.getInt("shortDramaDetailAdConfigVideoAdVideoInterval", 0)
            val videoAdCount = MmkvUtil.getInt("shortDramaDetailAdConfigAdNumber", 0)
            if (videoAdInterval != 0 && videoAdCount != 0) {
                q.i(
                    logTag,
                    "滑动位置：$pos"
                )
                // Ads fire only when the counter is nonzero and a multiple of the interval. With
                // interval 3 and count 2, scroll counts 3, 6 and 9 each show two ads, and a count
                // of 0 never does. A zero in either setting turns this off.
                if (getCurrentScrollerNumber() != 0 && getCurrentScrollerNumber() % videoAdInterval == 0) {
                    for (i in 0 until videoAdCount) {
                        showAdForPosition(224)
                    }
                }
            }

            // Reward views are refreshed on every page change, after any ads have been requested.
            updateRewardViews(true)


        }

        override fun onDJXVideoContinue(map: Map<String?, Any?>?) {
            super.onDJXVideoContinue(map)
            // adFinished is false while the video is running or seeking, and true only after a
            // pause.
            adFinished = false
            updateRewardViews(true)
            Log.d(logTag, "onDPVideoContinue:${map?.toString()}")
            // After a reward has been granted, a continue event pauses the player fragment again.
            if (isRewardGranted) {
                djxWidget?.getFragment()?.onPause()
            }
            mViewBind.iconRedpacketSmallJd.visibility = View.VISIBLE
            mViewBind.btVideoStop.visibility = View.GONE
            getCountDownMainShow()?.o()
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

            mViewBind.iconRedpacketSmallJd.visibility = View.GONE
            mViewBind.btVideoStop.visibility = View.GONE

            updateRewardViews(true)
            adFinished = true
            // These are the same three timers touched by the play and continue callbacks. Here all
            // three receive j.
            getCountDownMainShow()?.j()
            adUnlockTimer?.j()
            countDownMain?.j()
        }

        override fun onDJXVideoPlay(map: Map<String?, Any?>?) {
            super.onDJXVideoPlay(map)
            Log.d(logTag, "onDPVideoPlay:${map?.toString()}")
            getCountDownMainShow()?.o()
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
            // The player seeks to resumeMode only when it is positive and a drama is loaded. This
            // runs on every play callback, not just the first.
            if (resumeMode > 0 && currentDrama != null) {
                djxWidget?.seekTo(resumeMode)
            }
            // This is a read-modify-write of a stored counter, adding one for each play callback,
            // including resumes of the same episode.
            MmkvUtil.putInt(
                "drama_show_episodes",
                MmkvUtil.getInt("drama_show_episodes", 0) + 1
            )
            YoYoApplication.getInstance().setSSUserProperties()
            // VIP users get the member report. Everyone else gets a report carrying the current
            // episode and the total.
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
            event["play_id"] = shortVideoId.toString()
            ReportUtils.reportEvent("play_details_end", event)
            /*--------------------------剧播放完成 弹出推荐剧界面 start-----------------------*/
            if (currentEpisode == currentDrama?.total) {
                val intent = Intent(
                    this@ShortVideoDetailActivity,
                    ShortVideoPlayCompleteRecommedActivity::class.java
                )
                intent.putExtra("shortId", getCompleteRecommedShortId())
                startActivity(intent)
                // Finishing after the start means back navigation from the recommend screen does
                // not return to this finished drama.
                finish()
            }
            /*--------------------------剧播放完成 弹出推荐剧界面 end -----------------------*/

        }

        override fun onDJXRequestFail(code: Int, msg: String?, map: Map<String?, Any?>?) {
            super.onDJXRequestFail(code, msg, map)
            Log.d(logTag, "onDPRequestFail:${map?.toString()}")
            val event = HashMap<String, String>()
            // With no current drama, this string is "null", so the failure event is still sent.
            event["play_id"] = currentDrama?.id.toString()
            ReportUtils.reportEvent("new_play_fail", event)
            val properties = JSONObject()
            properties.put("drama_name", dramaName)
            properties.put("play_result", "失败")
            properties.put("drama_order", dramaOrder)
            properties.put("entrance_type", MmkvUtil.getString("entrance_type", "其他"))
            properties.put("episode_num", currentEpisode)
            cn.thinkingdata.analytics.i.a.a.g("drama_play_show", properties)
            getUserInfoViewModel().reportKeyBehavior(69, currentDrama?.id.toString())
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
}
