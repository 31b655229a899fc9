package com.zenvora.nmhj.ui.activity

import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod
import com.zenvora.nmhj.account.AccountStatus
import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.app.eventViewModel
import com.zenvora.nmhj.app.base.BaseActivity1
import com.zenvora.nmhj.app.util.TimeUtil
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.data.model.bean.ShortPlayConfigBean
import com.zenvora.nmhj.data.model.bean.ShortVideoBugListBean
import com.zenvora.nmhj.databinding.FragmentShortPlayDetailBinding
import com.zenvora.nmhj.utils.DelayUtils
import com.zenvora.nmhj.utils.report.EventReporter
import com.zenvora.nmhj.viewmodel.request.RequestMineViewModel
import com.zenvora.nmhj.viewmodel.request.RequestShortVideoViewModel
import com.zenvora.nmhj.viewmodel.state.MainViewModel
import `in`.xiandan.countdowntimer.a
import `in`.xiandan.countdowntimer.b
import org.json.JSONObject
import kotlinx.coroutines.Job

class ShortVideoDetailActivity : BaseActivity1<MainViewModel, FragmentShortPlayDetailBinding>() {
    companion object {
        // Shared by all instances of this activity
        var sharedFlag = false
    }

    private var startShowAd: Boolean = false

    private var isAdFree: Boolean = false

    private var isClick: Boolean = false

    private var isGoOpenVip: Boolean = false

    private var isClickOpenVip: Boolean = false

    private var adFinished: Boolean = false

    private var coroutineJob: Job? = null

    private var isShowRedPacket: Boolean = false

    private var jobTimeMain: Job? = null

    private var countDownMain: a? = null

    private var showTimeJob: a? = null

    private var redPacketCountDown: a? = null

    var djxWidget: IDJXWidget? = null
    var currentDrama: DJXDrama? = null
    var unlockCallback: IDJXDramaUnlockListener.UnlockCallback? = null
    var currentDramaIndex = 0
    var totalEpisodes = 0
    var playMode = 0
    var adCounter = 0
    var adUnlockDramaCount = 0
    var dramaName: String? = null
    var episodeNum = 0
    var balance = 0.00
    var currentEpisode = 0
    var isFromRecommend = false
    private var shortVideoId = 0
    private var isSeeAgain = false
    private var isCollect = 0

    private var isDisplayAd = false
    private val shortVideoViewModel: RequestShortVideoViewModel by viewModels()
    private val mineViewModel: RequestMineViewModel by viewModels()


    private var collectNumber = 0
    private var displayNumber = 0
    private var dramaOrder: String? = null

    private var stringList: ArrayList<String> = ArrayList()

    private var clickedGuide = false

    private var isDataLoaded = false

    private var awaitingUserInfo = false

    private var countDownMainShow: a? = null

    private var advertIsShowed = false

    private var isActive: Boolean = false

    private fun onConfigLoaded(bean: ShortPlayConfigBean?) {
        val info = MmkvUtil
        // Episodes unlocked per rewarded ad, 1 when the key is absent. The bean argument is not
        // read; values come from MmkvUtil.
        adUnlockDramaCount = info.getInt("adUnlockDramaNum", 1)
        // The red envelope is only ever shown here, never hidden.
        if(info.getInt("isPlaypageShowRedEnvelopeAccount", 0)==1){
            mViewBind.redEnvelopeLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the withdrawal trip guide after six seconds.
     */
    private fun waitWithdrawlTripCountDown() {
        // Cancelling first keeps a single six-second countdown running if this is called again.
        coroutineJob?.cancel()
        coroutineJob = null
        coroutineJob = TimeUtil.countDownCoroutines(6, {

        }, {
            // The auto-close event is reported only when the user did not click the guide.
            if(clickedGuide==false){
                cn.thinkingdata.analytics.i.a.a_4.g("drama_play_guide_click", JSONObject().apply {
                    put("guide_type", getShowText())
                    put("click_type", "\u5012\u8ba1\u65f6\u7ed3\u675f\u81ea\u52a8\u5173\u95ed")
                })
            }
            // Only a visible guide is animated out, so the slide is not replayed on an already
            // hidden guide.
            if(mViewBind.withdrawGuide.visibility==View.VISIBLE){
                val animation = AnimationUtils.loadAnimation(this, com.ym.jrjczj.R.anim.slide_out_left)
                mViewBind.withdrawGuide.startAnimation(animation)
                mViewBind.withdrawGuide.visibility = View.GONE
                mViewBind.withdrawGuideMask.visibility = View.GONE
            }
        })
    }

    private fun waitCountDown() {
        jobTimeMain?.cancel()
        jobTimeMain = null
        jobTimeMain = TimeUtil.countDownCoroutines(4, {

        }, {
            // A shown red packet consumes the flag once and skips the update; otherwise the views
            // update only while the ad is unfinished.
            if(isShowRedPacket==false){
                if(adFinished==false){
                    updateRewardViews(false)
                }
            }else{
                isShowRedPacket = false
            }
        })

    }


    private fun onPurchaseListLoaded(bean: ShortVideoBugListBean?) {
        if (bean != null) {
            val memberList = bean.purchasedShortDramaList
            if (memberList != null) {
                // Compared as Long so differing integer types still match; a match only ever sets
                // isAdFree, so duplicates and a null bean or list leave it unchanged.
                for (purchasedShortId in memberList) {
                    if (purchasedShortId.toLong() == shortVideoId.toLong()) {
                        isAdFree = true
                    }
                }
            }
        }
        // After an ad unlock with no purchase found, the flag is consumed and the detail request
        // is skipped. Any other reply always reloads the detail.
        if (!isAdFree && awaitingUserInfo == true) {
            awaitingUserInfo = false
            return
        }
        shortVideoViewModel.requestShortVideoDetail(shortVideoId.toString())

    }

    private fun startPlayCountDown() {
        // Restarting the 60-second countdown (ticks every second) clears the loaded state for the
        // new play.
        isDataLoaded = false
        showTimeJob?.p()
        showTimeJob = null
        showTimeJob = a(
            60_000,
            1_000
        )
        showTimeJob?.n(object :
            b {
            override fun a(millisUntilFinished: Long) {
                // Each tick schedules a two-second delay that marks play complete; errors from the
                // delay are ignored.
                DelayUtils.delay(2000).subscribe(
                    { aLong ->
                        isPlayComplete = true
                    },
                    { throwable ->
                    }
                )
            }

            override fun onFinish() {
                // The watch counters and finish events are recorded only when play was marked
                // complete.
                if (isPlayComplete) {
                    val prefs = MmkvUtil
                    prefs.putInt("seeShortVideoNumber", prefs.getInt("seeShortVideoNumber", 0) + 1)

                    YoYoApplication.instance.setSSUserProperties().also {
                        mineViewModel.refreshUserInfo()
                    }
                    prefs.putInt("today_see_short_number", prefs.getInt("today_see_short_number", 0) + 1)
                    YoYoApplication.instance.setSSUserProperties()
                    reportShortVideoSeeNumberData(currentEpisode,currentDramaIndex)

                    cn.thinkingdata.analytics.i.a.a_4.g("drama_play_finish", JSONObject().apply {
                        put("drama_name", dramaName)
                        put("drama_order", dramaOrder)
                        put("entrance_type", prefs.getString("entrance_type", "\u5176\u4ed6"))
                        put("episode_num", currentEpisode)
                        // Order matters: a full match is checked before the remainder check.
                        // Example: 20 episodes, index 18, adCounter 2 gives the second case.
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

                    val map = HashMap<String, String?>()
                    map["drama_name"] = dramaName
                    map["drama_order"] = dramaOrder
                    map["entrance_type"] = prefs.getString("entrance_type", "\u5176\u4ed6")
                    map["episode_num"] = currentEpisode.toString()
                    // Same rules as the event above; keep both in step.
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
                    EventReporter.reportEvent("earn_drama_play_finish",map)
                }
                // The guide is shown whether or not play was marked complete.
                showWithdrawlGuide()
            }
            override fun onCancel() {
            }
        })
        showTimeJob?.o()
    }

    private fun startUnlockCountDown(number: Int) {
        // Zero seconds starts no countdown; otherwise number 5 gives 5000 ms with 1000 ms steps.
        if(number ==0 ){
            return
        }
        countDownMain = a(number * 1000L, 1_000)
        countDownMain?.n(object : b {
            override fun a(seconds: Long) {

            }

            override fun onFinish() {
                if(!adFinished){
                    showAdForPosition(148)
                }
                countDownMain?.o()
            }

            override fun onCancel() {
            }
        })
        countDownMain?.o()
    }

    private fun onDelayedCollect(aLong: Long?) {
        isCollect = 1
        mViewBind.collectGuide.visibility = View.INVISIBLE
        reportShortVideoCollectData(isCollect,currentEpisode)

    }

    private fun onWatchRecordLoaded(b: Boolean?) {
        // The Boolean argument is ignored; the icon follows isCollect.
        if (isCollect == 1) {
            mViewBind.ivCollect.setImageResource(com.ym.jrjczj.R.drawable.icon_short_play_detail_collect)
        } else {
            mViewBind.collectedLabel.visibility = View.INVISIBLE
            mViewBind.collectGuide.visibility = View.VISIBLE
            mViewBind.ivCollect.setImageResource(com.ym.jrjczj.R.drawable.icon_short_play_detail_uncollect)
        }
    }

    /**
     * -1: every episode unlocked, 1: VIP opened, otherwise unlock by rewarded ad.
     */
    private fun onRewardStateChanged(i: Int?) {
        showOpenVipFragment(false)
        if(i==-1){
            ToastUtils.v("\u89e3\u9501\u6210\u529f\uff0c\u53ef\u89c2\u770b\u5f53\u524d\u77ed\u5267\u5168\u90e8\u96c6\u6570")
            isFromRecommend = true
            // Collection is added after two seconds only if the drama is not already collected.
            if(isCollect == 0){
                DelayUtils.delay(2000)
                    .subscribe { aLong ->
                        onDelayedCollect(aLong)
                    }
            }
            // The index moves to the next episode before navigating, and the pager gets it minus
            // one because pages count from zero while episodes count from one.
            currentDramaIndex = currentDramaIndex + 1
            adCounter = 0
            if (playMode != 2) {
               djxWidget?.setCurrentDramaIndex(currentDramaIndex)
            } else {
                val prefs = MmkvUtil
                prefs.putInt("loaclshortvideounlocknumber",999)
                // Both flags are set before setCurrentItem, so they are already true while the
                // pager changes page.
                sharedFlag = true
                isClick = true
                mViewBind.viewPager.setCurrentItem(currentDramaIndex - 1, false)
                eventViewModel.unlockAllDrama.setValue(true)
            }
            // Set to 999 only after the widget or pager has been moved, so navigation above still
            // uses the real next index.
            currentDramaIndex = 999
        } else if(i == 1){
            openVipSuccessDialog()
        } else {
            // Throws if no drama is current; the unlock covers adUnlockDramaCount episodes by the
            // ad method.
            val dramaId = currentDrama?.id!!
            val info = DJXDramaUnlockInfo(dramaId, adUnlockDramaCount, DJXDramaUnlockMethod.METHOD_AD, false, null, true)
            unlockCallback?.onConfirm(info)
            if (playMode != 2) {
                djxWidget?.setCurrentDramaIndex(currentEpisode)
            } else {
                sharedFlag = true
                isClick = true
                mViewBind.viewPager.setCurrentItem(currentEpisode - 1, false)
            }
            // awaitingUserInfo tells onPurchaseListLoaded that this reply follows an ad unlock, so
            // the detail is reloaded only if the drama turns out to be purchased.
            if (!isAdFree && AccountStatus.isEnabled()) {
                awaitingUserInfo = true
                shortVideoViewModel.requestPurchasedList()
            }
        }
    }

    private fun onCloseRequested(b: Boolean?) { finish() }
}
