package com.zenvora.nmhj.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.q
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.app.base.BaseActivity1
import com.zenvora.nmhj.app.ext.setupPagerWithActivity
import com.zenvora.nmhj.app.getEventViewModel
import com.zenvora.nmhj.app.util.AppHelper
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.data.model.bean.AdConfigBean
import com.zenvora.nmhj.data.model.bean.AdRewardResponse
import com.zenvora.nmhj.data.model.bean.ReportBehaviorBean
import com.zenvora.nmhj.databinding.FragmentShortPlayDetailBinding
import com.zenvora.nmhj.ui.fragment.video.ShortVideoPlayFragment
import com.zenvora.nmhj.ui.widget.dialog.DoubleRewardDialog
import com.zenvora.nmhj.ui.widget.dialog.DtzzRewardDoubleDialog
import com.zenvora.nmhj.ui.widget.dialog.ShortVideoRedPacketDialog
import com.zenvora.nmhj.utils.FeatureFlags
import com.zenvora.nmhj.utils.HomePress
import com.zenvora.nmhj.utils.ReportUtils
import com.zenvora.nmhj.viewmodel.state.MainViewModel
import com.ym.jrjczj.R
import `in`.xiandan.countdowntimer.a
import org.json.JSONObject

class ShortVideoDetailActivity : BaseActivity1<MainViewModel, FragmentShortPlayDetailBinding>() {

    companion object {
        /**
         * Shared by all instances and set when an already unlocked episode is selected.
         */
        var isUnlockedEpisodeSelected: Boolean = false
    }

    private val logTag = ""
    private var dramaTags: ArrayList<String> = ArrayList()
    private val shortVideoViewModel by lazy { null }
    private val mineViewModel by lazy { null }
    private val payViewModel by lazy { null }
    private var fragmentList: ArrayList<Fragment> = ArrayList()
    private var dramaName: String = ""
    private var episodeNum: Int = 0
    private var shortVideoId = 0
    private var isRewardVideoEnabled = false
    private var isFirstPopup = false
    private var initVideoPending = false
    private var balance = 0.0
    private var currentTimerSeconds = 0
    private var adTimer: a? = null

    private var countDownMainShow: a? = null

    // 短剧序号
    private var currentEpisode = 0
    // 已解锁的集数
    private var currentDramaIndex = 0
    private var playerIndexOffset = 0
    private var doubleRewardDialog: DtzzRewardDoubleDialog? = null
    private var isFromRecommend = false
    private var dramaOrder: String = ""
    // 短剧描述
    private var dramaDesc: String = ""

    private var rewardAmount = 0
    private var cashRewardAmount = 0.0
    private var rewardValue = 0.0

    // 红包弹窗
    private var redPacketDialog: ShortVideoRedPacketDialog? = null

    private var clickedGuide = false
    private var adUnlockTimer: a? = null
    private var redPacketTimer: a? = null
    private var pageIndex = 0

    private fun showRedPacketAnimation(view: View, visible: Boolean) {
        q.i("rvt", "展示红包动画");
        mViewBind.llTopMenu.visibility = View.VISIBLE
        // The yuanbao row is hidden while the cash gain is shown enlarged.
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

    private var countDownSeeTime: a? = null

    private var djxWidget: IDJXWidget? = null

    private var currentDrama: DJXDrama? = null

    private var adLoading = false
    private var adCounter = 0

    private var customAdCallback: IDJXDramaUnlockListener.CustomAdCallback? = null

    private var unlockCallback: IDJXDramaUnlockListener.UnlockCallback? = null

    private var chaseDramaNum = 0

    // 追剧状态
    private var chaseStatus = 0

    private var dramaListener: IDJXDramaListener? = null

    private fun initSelfPurchaseViewPager() {
        // Episode numbers start at 1 and follow the order of dramaTags, whose entries are passed
        // as play URLs.
        var index = 1
        dramaTags.forEach {
            var fragment: Fragment = ShortVideoPlayFragment().apply {
                arguments = Bundle().apply {
                    this.putInt("videoNumber", index++)
                    this.putString("playUrl", it)
                    this.putInt("shortId", shortVideoId)
                }
            }
            fragmentList.add(fragment)
        }
        mViewBind.videoViewPager.visibility = View.VISIBLE
        // The adapter and page callback are attached only while initVideoPending is set. Clearing
        // it afterwards stops later calls from registering a second callback.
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
                    // position is the leftmost visible page, so this triggers while the last
                    // episode is on screen.
                    if (position == fragmentList.size - 1) {
                        ToastUtils.v("这是最后一集了")
                    }
                }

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
                    // Episodes are 1-based and currentDramaIndex is the count of unlocked
                    // episodes, so page position p is playable when currentDramaIndex >= p + 1.
                    // For example, with 3 unlocked, position 2 (episode 3) plays and position 3
                    // falls to the unlock branch.
                    if (currentDramaIndex >= (position + 1)) {
                        isUnlockedEpisodeSelected = true
                        currentEpisode = position + 1
                        isFromRecommend = true
                        reportShortVideoSeeData(currentEpisode, currentDramaIndex)
                        var showEpisodes = MmkvUtil.getInt("drama_show_episodes", 0)
                        // A persistent counter, bumped once per unlocked episode shown and written
                        // before the user properties are set.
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
                        setPlayComplete(false)
                        startPlayCountDown()
                        // 不是第一次打开且不是自动滑动时，滑动次数加一
                        if (!isFristOpen && !isAutoScrollVideo) {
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
                        // A zero interval or zero ad count turns these ads off. The check also
                        // keeps the modulo below from dividing by zero.
                        if (videoInterval == 0 || adNumber == 0) return
                        q.i(logTag, "滑动位置：$position")
                        // 播放了固定集数的时候弹广告
                        if (currentScrollerNumber == 0 || currentScrollerNumber % videoInterval != 0) return
                        for (i in 0 until adNumber) {
                            showAdForPosition(224)
                        }
                        return
                    } else {
                        if (adUnlockTimer != null) {
                            adUnlockTimer?.p()
                            adUnlockTimer = null
                        }
                        // 将播放信息保存
                        episodeNum = position + 1
                        if (FeatureFlags.isVipUnlockEnabled()) {
                            // When the VIP flag is on, the VIP dialog replaces both ad unlock
                            // dialogs.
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
        initVideoPending = false
        // currentEpisode is 1-based and pager items are 0-based, so episode 1 maps to item 0.
        mViewBind.videoViewPager.setCurrentItem(currentEpisode - 1, false)
    }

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

    private fun onAdShowTick(activity: ShortVideoDetailActivity, tick: Long) {
        activity.showAdForPosition(222)
    }

    // 点赞数量展示
    private fun setLikeCountText(likeNumber: Int) {
        // Counts above 10000 are shown in units of w with two decimals, rounded down. For example,
        // 12345 gives 12346 / 10000 = 1.2346, shown as "1.23w". Exactly 10000 still prints as a
        // plain number.
        if (likeNumber > 10000) {
            val realLikeNumber = TextUtil.formatTwoDecimalsFloor((likeNumber + 1) / 10000.0)
            var number = "${realLikeNumber}w"
            mViewBind.tvCollectNumer.text = number
        } else {
            mViewBind.tvCollectNumer.text = "$likeNumber"
        }
    }

    private fun showRedPacketView() {
        mViewBind.rltRedPackedContainer.removeAllViews()
        val imgCenterRedpacked = IntArray(2)
        // The icon is placed at the window coordinates of the center anchor view.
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
            val timer = object : CountDownTimer(1500, 1000) {
                // Starts at the last child index, so icons are animated from the last one added
                // back to the first, at most one per tick. onFinish removes whatever remains.
                private var count = mViewBind.rltShortRedpacketAnimationParentView.childCount - 1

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
                                animateViewToPosition(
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

    private fun showDoubleRewardDialog(balance: Int, redPacketNumber: Int, rewardedCarsh: Double) {
        // The ad is preloaded before the dialog opens because every button below shows position
        // 63.
        preLoadAd(63)
        // Any earlier dialog is dismissed so only one is kept in doubleRewardDialog.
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
                        // playerIndexOffset records the choice made: 2 for close, 1 for not
                        // double, 0 for double.
                        playerIndexOffset = 2
                        rewardValue = rewardedCarsh
                        showAdForPosition(63)
                        getEventViewModel().reportBehavior.value = ReportBehaviorBean(80, "", "", "")
                        getEventViewModel().refreshEvent.value = 7
                    }

                    override fun onDouble() {
                        getEventViewModel().rewardDialogState.value = 1
                        getEventViewModel().rewardDialogDismissed.value = true
                        playerIndexOffset = 0
                        // Only the double path keeps the packet count and cash amount. The other
                        // paths keep just rewardValue.
                        rewardAmount = redPacketNumber
                        cashRewardAmount = rewardedCarsh
                        getEventViewModel().reportBehavior.value = ReportBehaviorBean(78, "", "", "")
                        showAdForPosition(63)
                    }

                    override fun onNotDouble() {
                        getEventViewModel().rewardDialogState.value = 1
                        getEventViewModel().rewardDialogDismissed.value = true
                        playerIndexOffset = 1
                        rewardValue = rewardedCarsh
                        showAdForPosition(63)
                        getEventViewModel().reportBehavior.value = ReportBehaviorBean(79, "", "", "")
                        getEventViewModel().refreshEvent.value = 7
                        MmkvUtil.putString("home_click_type", "新用户启动插屏")
                        YoYoApplication.instance.setHomePress(HomePress.home_click);
                    }

                    override fun onShown() {
                    }
                })
        doubleRewardDialog?.show()
        // The drama player is paused while the dialog covers it.
        djxWidget?.fragment?.onPause()
        getEventViewModel().rewardDialogShowState.value = 2
    }

    private fun initDramaWidget() {
        q.i("csjUnLockNumber", "解锁的集数$currentDramaIndex")
        // currentDramaIndex is passed to the SDK as the number of unlocked episodes.
        val config = DJXDramaDetailConfig.obtain(
            DJXDramaUnlockAdMode.MODE_SPECIFIC,
            currentDramaIndex,
            object : IDJXDramaUnlockListener {
                override fun showCustomAd(
                    drama: DJXDrama,
                    callback: IDJXDramaUnlockListener.CustomAdCallback
                ) {
                    // The SDK callback is kept in a field so it outlives this call.
                    customAdCallback = callback
                    showAdForPosition(50)
                }

                override fun unlockFlowStart(
                    drama: DJXDrama,
                    callback: IDJXDramaUnlockListener.UnlockCallback,
                    map: Map<String, Any>?
                ) {
                    // true marks the unlock as started by the SDK. The pager path passes false.
                    setUnlockVideo(true)
                    // Kept so the unlock result can be reported after the dialog closes.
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
        config.hideBack(false, object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val json = JSONObject()
                json.put("click_type", "关闭")
                json.put("drama_name", mViewBind.videoName.text.toString())
                json.put("drama_order", dramaOrder)
                json.put("entrance_type", MmkvUtil.getString("entrance_type", "其他"))
                json.put("episode_num", episodeNum)
                cn.thinkingdata.analytics.i.a.g("drama_play_click", json)
                // entrance_type is logged first and then reset, so the next entry does not inherit
                // it.
                MmkvUtil.putString("entrance_type", "其他")
                // The watch time is reported before finish(), while the fields still hold this
                // session's values.
                reportShortVideoSeeTime(chaseStatus, currentEpisode, 0, currentSeeTimeNumber)
                val map = HashMap<String, String>()
                map["play_id"] = shortVideoId.toString()
                ReportUtils.reportEvent("play_details_back", map)
                setResult(RESULT_OK, Intent())
                // The last requested episode is saved so it can be read after this screen closes.
                MmkvUtil.putInt("current_play_short_video_number", episodeNum)
                getEventViewModel().shortVideoBackEvent.value = true
                getEventViewModel().refreshEvent.value = 13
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
            currentEpisode = 1
        }
        // The widget is only built when a drama is set. Otherwise no fragment is placed in
        // videoContent.
        currentDrama?.let {
            djxWidget = DJXSdk.factory().createDramaDetail(
                DJXWidgetDramaDetailParams.obtain(it.id, currentEpisode, config)
            )
        }
        djxWidget?.let {
            supportFragmentManager.beginTransaction().replace(R.id.videoContent, it.fragment).commit()
        }
        updateRewardViews(true)
    }

    private fun showRedPacketDoubleDialog(response: AdRewardResponse) {
        balance = AppHelper.getRedPacketNumber()
        // The balance is read fresh just before the dialog so it shows the current amount.
        DoubleRewardDialog(this, balance, response.yuanBao, DoubleRewardCallback(response, this)).show()
        val json = JSONObject()
        cn.thinkingdata.analytics.i.a.g("drama_redbag_double_show", json)
    }
}
