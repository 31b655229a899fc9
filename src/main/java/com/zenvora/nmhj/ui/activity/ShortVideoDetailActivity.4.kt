package com.zenvora.nmhj.ui.activity

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.q
import com.bumptech.glide.Glide
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.hjq.shape.layout.ShapeConstraintLayout
import com.zenvora.nmhj.app.base.BaseActivity1
import com.zenvora.nmhj.app.util.AppHelper
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.data.model.bean.AdRewardResponse
import com.zenvora.nmhj.data.model.bean.ShortVideoConfig
import com.zenvora.nmhj.data.model.bean.ShortVideoWatchRecordBean
import com.zenvora.nmhj.data.model.bean.VideoReportResponse
import com.zenvora.nmhj.databinding.FragmentShortPlayDetailBinding
import com.zenvora.nmhj.ui.widget.dialog.ShortVideoSelectNumberDialog
import com.zenvora.nmhj.utils.DelayUtils
import com.zenvora.nmhj.viewmodel.state.MainViewModel

import java.util.ArrayList

import kotlin.random.Random
import org.json.JSONObject

class ShortVideoDetailActivity : BaseActivity1<MainViewModel, FragmentShortPlayDetailBinding>() {

    private var adFree: Boolean = false
    private var resumeConsumed: Boolean = false
    private var redPacketStopped: Boolean = false
    private var autoStartRedPacket = false
    private var isLoadingRecommend: Boolean = false
    private var shortVideoConfig: ShortVideoConfig? = null
    private var unlockCount: Int = 0
    private var currentRedPacketAmount = 0
    private var redPacketTimer: `in`.xiandan.countdowntimer.a? = null
    private var currentTimerSeconds: Int = 0
    private var currentSeeTimeNumber: Int = 0
    var balance: Double = 0.0
    private var countDownTimer: `in`.xiandan.countdowntimer.a? = null
    private var countDownSeeTime: `in`.xiandan.countdowntimer.a? = null
    var videoReportResponse: VideoReportResponse? = null
    private var adRewardResponse: AdRewardResponse? = null
    var djxWidget: IDJXWidget? = null
    private var dramaUnlockCount: Int = 0
    var currentDrama: DJXDrama? = null
    private var previousYuanBao: Int = 0
    private var sdkInitPending: Boolean = false
    var selectNumberDialog: ShortVideoSelectNumberDialog? = null
    private var adRewardPending = false
    var yuanBaoBeforeAd: Int = 0
    var chaseDramaNum: Int = 0
    private var isRewardVideoEnabled: Boolean = false
    var adCounter = 0
    private var dramaPrepared: Boolean = false
    private var chaseStatus: Int = 0
    var currentEpisode: Int = 0
    var adUnlockDramaCount: Int = 0
    var totalEpisodes: Int = 0
    private var resumeMode: Long = 0L
    private var shortVideoId = 0

    private val shortVideoViewModel: Lazy<*>

    private val mineViewModel: Lazy<*>

    private val payViewModel: Lazy<*>

    val logTag: String
    var adUnlockEpisodes: Int = 0
    var dramaName: String? = ""

    private var dramaUrlList: ArrayList<String>? = null

    var playMode = 2

    private var episodeIds: ArrayList<Long>? = null

    private var dramaOrder: String? = null

    private var dramaDesc: String? = null

    private var freeUnlockCount = 0

    private var showText: String? = null

    private lateinit var dramaListener: IDJXDramaListener

    companion object {
        var sharedFlag: Boolean = false

        private fun onWatchRecordLoaded(activity: ShortVideoDetailActivity, bean: ShortVideoWatchRecordBean?) {
            if (bean != null && bean.userShortDramaRecordVOList.size > 0) {
                val record = bean.userShortDramaRecordVOList[0]
                activity.chaseStatus = record.isChaseDrama
                // A stored current episode of 0 means nothing has been watched, so play starts at
                // episode 1.
                if (record.shortDramaCurrent != 0) {
                    activity.currentEpisode = record.shortDramaCurrent
                } else {
                    activity.currentEpisode = 1
                }
                activity.mViewBind.videoName.text = record.shortDramaTitle
                val title = record.shortDramaTitle
                activity.dramaName = title
                MmkvUtil.putString("current_play_short_video_name", title)
                // && binds tighter than ||, so a drama id below 10001 always takes the
                // limited-unlock branch, even for VIP or ad-free users.
                if (!MmkvUtil.getBoolean("vip_status", false) && !activity.adFree || activity.shortVideoId < 10001) {
                    // A drama matching the stored "no_ad_short_id" unlocks every episode not yet
                    // counted by adCounter. dramaUnlockCount is left unchanged on this path.
                    if (record.shortDramaId.toLong() == MmkvUtil.getLong("no_ad_short_id")) {
                        activity.adUnlockDramaCount = record.shortDramaTotal - activity.adCounter
                    } else {
                        // Branch order matters: a source-2 drama with fewer free episodes than
                        // unlocked ones keeps shortDramaUnlock. Otherwise a nonzero free count
                        // wins, else the stored "noAdDramaNum" is used, defaulting to 3.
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
                    // A zero from the record keeps the previous adUnlockEpisodes value.
                    if (record.adUnlockEpisodes != 0) {
                        activity.adUnlockEpisodes = record.adUnlockEpisodes
                    }
                } else {
                    // VIP or ad-free users unlock 10 episodes per ad. 999 is stored as the local
                    // unlock number.
                    activity.adUnlockEpisodes = 10
                    activity.adCounter = 0
                    MmkvUtil.putInt("loaclshortvideounlocknumber", 999)
                }
                activity.totalEpisodes = record.shortDramaTotal
                activity.playMode = record.shortSource
                val drama = activity.currentDrama
                // The first load builds the drama from the record. Later loads only reposition the
                // existing drama.
                if (drama == null && !activity.dramaPrepared) {
                    activity.fillDramaFromRecord(record)
                } else {
                    // The saved episode is kept only if it lies within the unlocked count;
                    // otherwise playback restarts at episode 1.
                    if (activity.adUnlockDramaCount >= activity.currentEpisode) {
                        drama?.index = activity.currentEpisode
                    } else {
                        drama?.index = 1
                    }
                    val resumeMode = activity.resumeMode
                    // A positive resumeMode overrides the saved episode while resumeConsumed is
                    // false. Mode 1 jumps to episode 2, and any other positive mode starts at 1.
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
                            // This pulls the episode back below the unlock count, e.g. count 3 and
                            // episode 5 give episode 2.
                            activity.currentEpisode = activity.adUnlockDramaCount - 1
                            activity.currentDrama?.index = activity.currentEpisode
                        }
                    }
                }
                if (record.shortDramaCoverImage.isNotEmpty()) {
                    Glide.with(activity)
                        .load(record.shortDramaCoverImage)
                        .circleCrop()
                        .into(activity.mViewBind.ivDramaCover)
                }
                // Counts above 10000 are shown in ten-thousands, e.g. 25000 becomes
                // formatNumber(2.5) + "w". Smaller counts are shown as they are.
                if (record.showViewNum > 10000) {
                    if (record.showViewNum > 10000) {
                        val viewNumText = TextUtil.formatNumber(record.showViewNum / 10000.0) + "w"
                        activity.mViewBind.tvViewNumber.text = viewNumText
                    } else {
                        val showViewNum = record.showViewNum
                        activity.mViewBind.tvViewNumber.setText(showViewNum)
                    }
                } else {
                    activity.mViewBind.tvViewNumber.text = record.showViewNum.toString()
                }
                activity.chaseDramaNum = record.showChaseDramaNum
                activity.setLikeCountText(activity.chaseDramaNum)
                // The online count is random in 20..50 inclusive and changes on each load.
                val onlineNumber = (20..50).random(Random.Default)
                activity.mViewBind.tvOnlineNumber.text = "$onlineNumber\u4eba"
                activity.dramaDesc = record.shortDramaDesc
                if (record.shortDramaDesc.isNotEmpty()) {
                    val descView: TextView = activity.mViewBind.tvDramaDesc
                    val utils = SpanUtils()
                    // The episode label is bolded through a ClickableSpan whose click does
                    // nothing. The description follows it.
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
                    val descView: TextView = activity.mViewBind.tvDramaDesc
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
                // More than 35 characters shows the expand control. INVISIBLE keeps its layout
                // space otherwise.
                if (record.shortDramaDesc.length > 35) {
                    activity.mViewBind.tvExpand.visibility = View.VISIBLE
                } else {
                    activity.mViewBind.tvExpand.visibility = View.INVISIBLE
                }
                if (record.isChaseDrama == 1) {
                    activity.chaseStatus = 1
                    activity.mViewBind.llCollect.visibility = View.VISIBLE
                    activity.mViewBind.imgCollect
                        .setImageResource(com.ym.jrjczj.R.drawable.icon_short_play_detail_collect)
                } else {
                    activity.chaseStatus = 0
                    activity.mViewBind.llCollect.visibility = View.VISIBLE
                    activity.mViewBind.imgCollect
                        .setImageResource(com.ym.jrjczj.R.drawable.icon_short_play_detail_uncollect)
                }
            }
            // This runs even when the bean is null or its list is empty. A missing record takes
            // the SDK path.
            val firstRecord = bean?.userShortDramaRecordVOList?.getOrNull(0)
            if (firstRecord == null || firstRecord.shortSource != 2) {
                // The SDK path initialises only after DJXSdk reports a successful start. Otherwise
                // sdkInitPending keeps its value.
                if (DJXSdk.isStartSuccess()) {
                    activity.sdkInitPending = false
                    activity.init()
                }
            } else {
                val dramaUrlList = firstRecord.dramaUrlList
                if (dramaUrlList != null) {
                    // Only non-VIP, non-ad-free users persist their unlock count. VIP then
                    // overrides the in-memory count with 999 after that write.
                    if (!MmkvUtil.getBoolean("vip_status", false) && !activity.adFree) {
                        MmkvUtil.putInt("loaclshortvideounlocknumber", activity.adUnlockDramaCount)
                    }
                    if (MmkvUtil.getBoolean("vip_status", false)) {
                        activity.adUnlockDramaCount = 999
                    }
                    activity.dramaUrlList = dramaUrlList
                    activity.initVideoPager()
                }
            }
            // The play event is sent on every callback, with a null drama name when no record came
            // back.
            val properties = JSONObject()
            properties.put("drama_name", firstRecord?.shortDramaTitle)
            properties.put("play_result", "\u6210\u529f")
            properties.put("drama_order", activity.dramaOrder)
            properties.put("entrance_type", MmkvUtil.getString("entrance_type", "\u5176\u4ed6"))
            properties.put("episode_num", activity.currentEpisode)
            cn.thinkingdata.analytics.i.a.a.g("drama_play_show", properties)
        }

        private fun onConfigLoaded(activity: ShortVideoDetailActivity, config: ShortVideoConfig) {
            activity.shortVideoConfig = config
            // A switch value of 1 enables the red packet. Once redPacketStopped is set, the packet
            // is no longer set up again.
            if (config.shortVideoTemplate.shortDramaActivitySwitch == 1) {
                activity.currentSeeTimeNumber = 0
                activity.mViewBind.redPacketLayout.visibility = View.GONE
                activity.mViewBind.redPacketTimerLayout.visibility = View.INVISIBLE
                if (!activity.redPacketStopped) {
                    activity.setupRedPacket(config)
                }
                // The closed flag decides the final visibility and overrides what was set before
                // setupRedPacket.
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

        private fun onAdRewardLoaded(activity: ShortVideoDetailActivity, response: AdRewardResponse) {
            q.i(activity.logTag, "ingotsAdded yuanbao = " + response.yuanBao)
            activity.adRewardResponse = response
            // The flag is cleared on every reward and set again below only for places 19 and 50.
            activity.adRewardPending = false
            if (response.yuanBao != 0) {
                activity.mViewBind.tvRewardYuanBao.text = "+" + response.yuanBao
                // A place of 50 never reaches the inner check, so only places 64 and 71 submit a
                // reward here; any other place only shows the yuanBao text.
                if (response.adPlace != 19 && response.adPlace != 50 && response.adPlace != 50) {
                    if (response.adPlace == 64 || response.adPlace == 71 || response.adPlace == 50) {
                        activity.mViewBind.tvRewardYuanBao.text =
                            "+" + (response.userHaveYuanBaoNum - activity.yuanBaoBeforeAd)
                        activity.balance = AppHelper.nextRewardAmount()
                        activity.requestViewModel().submitYuanBaoReward(
                            activity.balance,
                            response.yuanBao,
                            response.userHaveYuanBaoNum - response.yuanBao,
                            4
                        )
                        // The place-44 ad appears 2.5 s after the reward. Delay errors are
                        // ignored.
                        DelayUtils.delay(2500L).subscribe(
                            { value -> onRewardDelayFinished(activity, value) },
                            { error -> ignoreMsgError(error) }
                        )
                    }
                } else {
                    // Places 19 and 50 leave this flag set after submitting, so the double dialog
                    // opens once onVideoReportLoaded receives its report.
                    activity.adRewardPending = true
                    if (response.adPlace != 19 && response.adPlace != 50 && response.adPlace != 50) {
                        activity.showRedBagDoubleDialog(response)
                        activity.adRewardPending = false
                    } else {
                        activity.requestViewModel().submitAdReward(
                            1,
                            activity.balance,
                            response.yuanBao,
                            activity.yuanBaoBeforeAd
                        )
                    }
                }
                activity.requestViewModel().refreshUserAssets()
            } else {
                // A zero yuanBao reward hides the yuanBao row and enlarges the cash text to 48 sp.
                activity.mViewBind.llRewardYuanBao.visibility = View.GONE
                activity.mViewBind.tvRewardCash.textSize = 48.0f
            }
        }

        private fun onRewardDelayFinished(activity: ShortVideoDetailActivity, value: Long) {
            activity.showAdForPosition(44)
        }

        private fun onVideoReportLoaded(activity: ShortVideoDetailActivity, response: VideoReportResponse) {
            activity.videoReportResponse = response
            // A reward from the ad callback is still waiting for this report
            if (activity.adRewardPending) {
                val reward = activity.adRewardResponse
                if (reward != null) {
                    activity.showRedBagDoubleDialog(reward)
                    activity.adRewardPending = false
                }
                return
            }
            // The next reward amount is drawn before the type check, so both branches see the new
            // balance.
            activity.balance = AppHelper.nextRewardAmount()
            if (response.type == 2) {
                val layout: ShapeConstraintLayout = activity.mViewBind.rewardCashView
                activity.toggleRewardView(layout, false)
                activity.showRedPacketAnimation()
                SoundEffectPlayer.play(0)
                SoundEffectPlayer.play(5)
                activity.showAdForPosition(193)
                activity.mViewBind.tvRewardCash.text = "+" + activity.balance
                // The delayed animation reads previousYuanBao when it runs, not when it is posted.
                activity.mViewBind.tvRewardCash.postDelayed({ animateCashRewardBalance(activity, response) }, 2500L)
                activity.checkMotivationalReward()
                if (!activity.redPacketStopped) {
                    activity.resetRedPacketState()
                }
            } else {
                if (response.isShowAnima) {
                    activity.mViewBind.tvRewardYuanBao.text =
                        "+" + (response.userHaveYuanbao - activity.yuanBaoBeforeAd)
                    val layout: ShapeConstraintLayout = activity.mViewBind.rewardCashView
                    activity.toggleRewardView(layout, false)
                    activity.showRedPacketAnimation()
                    SoundEffectPlayer.play(0)
                    SoundEffectPlayer.play(5)
                    activity.showAdForPosition(193)
                    activity.mViewBind.tvRewardCash.text =
                        "+" + (response.userHaveYuanbao - activity.previousYuanBao)
                    activity.mViewBind.tvRewardCash.postDelayed({ animateRewardBalance(activity, response) }, 2500L)
                }
                // Scene type 1 restarts the red packet timer from zero unless the packet is
                // stopped.
                if (response.sceneType == 1) {
                    activity.currentTimerSeconds = 0
                    if (!activity.redPacketStopped) {
                        activity.resetRedPacketState()
                    }
                }
            }
            activity.requestViewModel().refreshVideoReport()
        }

        /**
         * Counts tvRedpacketNumber up from previousYuanBao to the reported holdings.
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
    }
}
