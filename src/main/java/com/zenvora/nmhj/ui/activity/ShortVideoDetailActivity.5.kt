package com.zenvora.nmhj.ui.activity

import android.os.CountDownTimer
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.activity.viewModels
import com.blankj.utilcode.util.q
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXEpisodeStatus
import com.bytedance.sdk.djx.model.DJXOthers
import com.zenvora.nmhj.app.base.BaseActivity1
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.data.model.bean.ShortVideoConfig
import com.zenvora.nmhj.data.model.bean.UserShortDramaRecordVOListBean
import com.zenvora.nmhj.databinding.FragmentShortPlayDetailBinding
import com.zenvora.nmhj.ui.widget.dialog.ShortVideoRedPacketDialog
import com.zenvora.nmhj.utils.AdUtils
import com.zenvora.nmhj.utils.ConfigUtils
import com.zenvora.nmhj.utils.ReportUtils
import com.zenvora.nmhj.viewmodel.request.RequestHomeViewModel
import com.zenvora.nmhj.viewmodel.request.RequestMineViewModel
import com.zenvora.nmhj.viewmodel.request.RequestPayModel
import com.zenvora.nmhj.viewmodel.request.RequestShortVideoViewModel
import com.zenvora.nmhj.viewmodel.request.RequestUserInfoModel
import com.zenvora.nmhj.viewmodel.state.MainViewModel
import com.ym.jrjczj.R
import `in`.xiandan.countdowntimer.a
import `in`.xiandan.countdowntimer.b
import org.libpag.PAGFile

class ShortVideoDetailActivity : BaseActivity1<MainViewModel, FragmentShortPlayDetailBinding>() {

    companion object {
        /**
         * Lives in the companion object, so one value is shared by every instance of this activity
         * and outlasts any single one.
         */
        var sharedFlag: Boolean = false
    }

    private var redPacketDialog: ShortVideoRedPacketDialog? = null

    private var guideTimer: a? = null
    private var redPacketTimer: a? = null
    private var countDownSeeTime: a? = null
    private var adTimer: a? = null
    private var adUnlockTimer: a? = null

    private var clickedGuide = false
    private var followClicked = false
    private var isDataLoaded = false
    private var adLoading = false
    private var autoStartRedPacket = false
    private var isFirstPopup = false
    private var currentSeeTimeNumber = 0
    private var currentTimerSeconds = 0
    private var currentEpisode = 0
    private var currentDramaIndex = 0
    private var adPlayCount = 0
    private var adCounter = 0
    private var unlockCount = 0
    private var shortVideoId = 0
    private var playMode = 0
    private var allTime = 0
    private var balance = 0.0

    private val shortVideoViewModel: Lazy<RequestShortVideoViewModel> = viewModels()
    private val userInfoModel: Lazy<RequestUserInfoModel> = viewModels()
    private val homeViewModel: Lazy<RequestHomeViewModel> = viewModels()
    private val mineViewModel: Lazy<RequestMineViewModel> = viewModels()
    private val payViewModel: Lazy<RequestPayModel> = viewModels()

    private var currentDrama: DJXDrama? = null
    private var episodeIds: ArrayList<Long>? = null
    private var dramaOrder: String? = null
    private var dramaDesc: String? = null
    private var showText: String? = null
    private var shortVideoConfig: ShortVideoConfig? = null
    private var dramaListener: IDJXDramaListener? = null

    internal val homeViewModel1: RequestHomeViewModel
        get() = homeViewModel.value

    private val mineViewModel1: RequestMineViewModel
        get() = mineViewModel.value

    private fun fillDramaFromRecord(bean: UserShortDramaRecordVOListBean) {
        // Always builds a new drama object, replacing any earlier one, and starts it at episode 1
        // whatever the record held.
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
        // A null config skips preloading without logging. An adId of 0 or below logs and does not
        // request.
        var adIdBean = ConfigUtils.getInstance().getAdConfigBean(position)
        if (adIdBean != null) {
            if (adIdBean.adId > 0) {
                // An ad that is already cached is not requested again.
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
        get() = payViewModel.value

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
                        // A null status list counts as zero unlocked episodes, so the branches
                        // below still run.
                        var _unlockCount = djxEpisodeStatuses?.count { !it.isLocked } ?: 0
                        val mmkvUtil = MmkvUtil
                        val isVip = mmkvUtil.getBoolean("vip_status", false)
                        // VIP users on drama ids of 10001 and above get exactly the number of
                        // episodes the SDK reports as unlocked.
                        if (isVip && shortVideoId >= 10001) {
                            adPlayCount = _unlockCount
                        } else if (mFreeUnlockEpisodes != 0 && unlockCount < mFreeUnlockEpisodes) {
                            adPlayCount = mFreeUnlockEpisodes
                        } else {
                            // Falls back to 3 when no value has been stored under "noAdDramaNum".
                            val unlockNum = mmkvUtil.getInt("noAdDramaNum", 3)
                            // When unlockCount equals unlockNum, neither this branch nor the next
                            // matches, and the else decides. For example, unlockNum 3, unlockCount
                            // 3 and 5 unlocked gives adPlayCount 5.
                            if (unlockCount > unlockNum && unlockCount < _unlockCount) {
                                adPlayCount = unlockCount
                            } else if (unlockCount < unlockNum) {
                                adPlayCount = unlockNum
                            } else {
                                // If the SDK reports fewer unlocked episodes than unlockCount,
                                // adPlayCount keeps its previous value.
                                if (_unlockCount >= unlockCount) adPlayCount = _unlockCount
                            }
                        }
                        // The next episode after the unlocked run, for example 5 unlocked gives 6.
                        // Only the success path sets this, so after an error it keeps its previous
                        // value.
                        csjLastUnlockNumber = _unlockCount + 1
                        initDramaDetail()
                    }

                    override fun onError(code: Int, msg: String?) {
                        // Both callbacks end in initDramaDetail, so the detail page loads even
                        // when the status query fails.
                        adPlayCount = MmkvUtil.getInt("noAdDramaNum", 3)
                        initDramaDetail()
                    }
                })
    }

    private val shortVideoViewModel1: RequestShortVideoViewModel
        get() = shortVideoViewModel.value

    private fun setupRedPacket(config: ShortVideoConfig) {
        val redPacketCount = config.shortVideoConfig.redPacketNum
        val redPacketDuration = config.shortVideoConfig.redPacketTime

        // Returning here also keeps the later 100 / redPacketDuration from dividing by zero.
        if (redPacketDuration == 0) return // No red packet timer if duration is 0

        mViewBind.progressCenterLeftAnswerWithdraw.max = redPacketCount
        mViewBind.circleProgress.max = redPacketDuration * 10
        mViewBind.tvCenterLeftAnswerWithdraw.text = "0/$redPacketCount"

        mViewBind.iconShowMenu.visibility = View.VISIBLE
        mViewBind.pagviewTopRedpacket.visibility = View.INVISIBLE
        mViewBind.iconTopCollectImg.visibility = View.VISIBLE
        mViewBind.pagviewTopRedpacketTwo.visibility = View.INVISIBLE

        redPacketTimer?.p()
        redPacketTimer = null
        redPacketTimer = a(redPacketDuration * 1000L, 100L)

        redPacketTimer?.n(object : b {
            override fun a(duration: Long) {
                mViewBind.circleProgress.visibility = View.VISIBLE
                mViewBind.circleProgressTwo.visibility = View.VISIBLE

                mViewBind.circleProgress.progress =
                    (((redPacketDuration * 1000L - duration) / 100).toInt() * (100 / redPacketDuration))
                mViewBind.circleProgressTwo.progress =
                    (((redPacketDuration * 1000L - duration) / 100).toInt() * (100 / redPacketDuration))
            }

            override fun onCancel() {

            }

            override fun onFinish() {
                // On finish, both rings are forced to the full value and both round counters
                // advance together, so the two views stay in step.
                mViewBind.circleProgress.progress = 1000
                mViewBind.progressCenterLeftAnswerWithdraw.progress++
                mViewBind.circleProgressTwo.progress = 1000
                mViewBind.progressCenterLeftAnswerWithdrawTwo.progress++
                if (mViewBind.progressCenterLeftAnswerWithdraw.progress < redPacketCount) {
                    mViewBind.circleProgress.progress = 0
                    mViewBind.circleProgressTwo.progress = 0
                    redPacketTimer?.o()

                    // Reads the "Two" bar, which is incremented in the same step as the first one
                    // and holds the same value.
                    mViewBind.tvCenterLeftAnswerWithdraw.text =
                        "${mViewBind.progressCenterLeftAnswerWithdrawTwo.progress}/${redPacketCount}"
                    mViewBind.pagviewTopRedpacket.visibility = View.VISIBLE
                    val pagFile: PAGFile = PAGFile.Load(assets, "pag_redpacket_open.pag")
                    mViewBind.pagviewTopRedpacket.composition = pagFile
                    // A count of 1 plays the round animation once, while the reward animations
                    // below use -1 to loop.
                    mViewBind.pagviewTopRedpacket.repeatCount = 1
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

        // The timer is still created when auto-start is off, but the reset below returns progress,
        // counters and popup flags to their initial state.
        if (!autoStartRedPacket) {
            redPacketTimer?.p()
            resetRedPacketState() // Only reset if auto-start is disabled
        }
    }

    private fun resetRedPacketState() {
        val redPacketCount = shortVideoConfig?.shortVideoConfig?.redPacketNum ?: 0
        mViewBind.progressCenterLeftAnswerWithdraw.progress = 0
        mViewBind.circleProgress.progress = 0
        mViewBind.progressCenterLeftAnswerWithdrawTwo.progress = 0
        mViewBind.circleProgressTwo.progress = 0
        redPacketTimer?.o()
        adTimer?.o()
        countDownSeeTime?.p()
        // Marks the next popup as the first one again after a reset.
        isFirstPopup = true
        currentSeeTimeNumber = 0
        currentTimerSeconds = 0
        updateRewardViews(true)
    }

    private fun getScreenLocation(view: View): IntArray {
        // Returns screen coordinates, unlike the window coordinates used in
        // showRedPacketAnimation.
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location
    }

    private fun getUserInfoViewModel(): RequestUserInfoModel = userInfoModel.value

    internal fun showRedPacketAnimation() {
        // Clearing first keeps repeated calls from stacking extra packets on top of old ones.
        mViewBind.rltRedPackedAnimationParentView.removeAllViews()
        val startLocation = IntArray(2)
        mViewBind.imgCenterLeftAnswerWithdraw.getLocationInWindow(startLocation)
        // Ten packets are placed at the source icon's window position before the countdown flies
        // them out one per tick.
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
            // 2525 ms at 138 ms intervals gives about 18 ticks. That is more than the 10 packets,
            // so the index guard turns the extra ticks into no-ops.
            object : CountDownTimer(2525, 138) {
                /**
                 * Initialized when the timer object is created, after the packets were added, so
                 * it starts at the last child.
                 */
                var index = mViewBind.rltRedPackedAnimationParentView.childCount - 1

                override fun onTick(l: Long) {
                    try {
                        if (index >= 0) {
                            (mViewBind.rltRedPackedAnimationParentView.getChildAt(index) as ImageView).let {
                                playRedPacketFlyOut(
                                    mViewBind.rltRedPackedAnimationParentView,
                                    it,
                                    mViewBind.imgWithdrawLeft,
                                    index
                                )
                            }
                            // The decrement comes after the fly-out. If the fly-out throws, the
                            // same child is tried again on the next tick.
                            index--
                        }
                    } catch (e: Throwable) {
                        q.k("Tornwell", "class = HomeFragment,method = onTick ${e.message}")
                    }
                }

                override fun onFinish() {
                    // The source icon is hidden and all packets are removed when the countdown
                    // ends, even if some never flew.
                    mViewBind.imgCenterLeftAnswerWithdraw.visibility = View.INVISIBLE
                    mViewBind.rltRedPackedAnimationParentView.removeAllViews()
                }
            }.start()
        } catch (e: Exception) {
            q.i("Exception = ${e.message}")
        }
    }

    internal fun animateRewardTips(view: View) {
        val animation =
            AnimationUtils.loadAnimation(this, R.anim.fragment_home_reward_tips_anim_end)
        animation.setAnimationListener(ClearTextAnimListener(view, this))
        view.startAnimation(animation)
    }

}
