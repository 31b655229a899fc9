package com.zenvora.nmhj.ui.activity

import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod
import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.app.base.BaseActivity1
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.databinding.FragmentShortPlayDetailBinding
import com.zenvora.nmhj.ui.adapter.ProgressRedpacktAdapter
import com.zenvora.nmhj.ui.widget.dialog.OpenVipSuccessDialog
import com.zenvora.nmhj.ui.widget.dialog.ShortVideoAdUnLockNoRewardDialog
import com.zenvora.nmhj.ui.widget.dialog.ShortVideoAdUnlockDialog
import com.zenvora.nmhj.ui.widget.dialog.WithdrawlMainDialog
import com.zenvora.nmhj.utils.ConfigUtils
import com.zenvora.nmhj.utils.HomePress
import com.zenvora.nmhj.viewmodel.state.MainViewModel
import `in`.xiandan.countdowntimer.a
import kotlinx.coroutines.Job

class ShortVideoDetailActivity : BaseActivity1<MainViewModel, FragmentShortPlayDetailBinding>() {
    private var isRewardGranted = false
    var isClickNewPeopleNoDouble = false
    var isShortUnlockRedpacket = false
    var currentScrollerNumber = 0
    var isAutoScrollVideo = false
    var isUnlockVideo = false
    private var countDownPlayBack: a? = null
    private var coroutineJob: Job? = null
    private var adUnlockTimer: a? = null
    var isPlayComplete = false
    private var savedNumber = 0
    var allTime = 0
    private var redPacketTimer: a? = null
    private var countDownSeeTime: a? = null
    private var adTimer: a? = null
    var djxWidget: IDJXWidget? = null
    var currentDrama: DJXDrama? = null
    // 记录短剧进度红包倒计时
    private var countDownMain: a? = null
    var unlockCallback: IDJXDramaUnlockListener.UnlockCallback? = null
    // 任务间隙倒计时
    var countDownMainShow: a? = null
    // 当前观看时间
    var currentSeeTimeNumber: Int = 0
    var lastRedpacketNumber: Double = 0.0
    var maxRedBag = 0.0
    var withdrawlMainDialog: WithdrawlMainDialog? = null
    var isClickCloseWithdrawl = false //是否点击关闭提现金额弹框
    private var chaseStatus: Int = 0 // 是否追剧
    var currentEpisode: Int = 0
    var csjLastUnlockNumber = 0 // 剧集收藏引导到达后解锁集数
    var progressRedpacketAdapter: ProgressRedpacktAdapter? = null
    var completeRecommedShortId = 0
    var shortVideoId: Int = 0
    var adUnlockDramaCount: Int = 0
    var dramaName: String? = null
    var mFreeUnlockEpisodes: Int = 0 // 视频免广集数
    var isCsjUnlcokAd: Boolean = false // 视频观看看广告是否
    var isFristOpen: Boolean = false //  视频第一次进入
    var isInitVideo: Boolean = false //  视频未播放

    companion object{
        /**
         * Shared by every instance of this activity and outlives any single one.
         */
        var sharedFlag: Boolean = false
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var showText:String

    override fun onDestroy() {
        super.onDestroy()
        // The job is cancelled and dropped first, so its work cannot continue through the teardown
        // that follows.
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
        countDownMainShow = null
        // The widget is destroyed last, after every timer call above has run.
        djxWidget?.destroy()
    }

    override fun onPause() {
        super.onPause()
        // Each timer paused here has a matching call in onResume, so the same set must stay listed
        // in both places.
        countDownMain?.j()
        // 剧场切换到后台时自动调用，停止播放所有活跃 Feed 的视频
        djxWidget?.let {
            it.fragment?.onPause()
        }
        redPacketTimer?.j()
        countDownSeeTime?.j()
        adTimer?.j()
        countDownPlayBack?.j()
        countDownMainShow?.j()
        adUnlockTimer?.j()
    }

    override fun onResume() {
        super.onResume()
        // While isRewardGranted is true, resuming keeps the widget fragment paused instead of
        // restarting playback.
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

        // Written on every resume, so the stored click type and homePress reflect whichever screen
        // resumed last.
        MmkvUtil.instance.putString("home_click_type", "短剧播放页")
        YoYoApplication.getInstance().homePress = HomePress.home_click

        countDownMain?.k()
        redPacketTimer?.k()
        adTimer?.k()
        countDownSeeTime?.k()
        countDownPlayBack?.k()
        countDownMainShow?.k()
        adUnlockTimer?.k()

    }

    fun openVipSuccessDialog(){
        OpenVipSuccessDialog(this@ShortVideoDetailActivity, object: OpenVipSuccessDialog.Callback2{
            override fun onClose() {
                // Both dialog exits confirm the same unlock of adUnlockDramaCount episodes through
                // METHOD_AD and then reload by shortVideoId. A null currentDrama throws here, and
                // a null unlockCallback skips the unlock but still reloads.
                val unlockInfo = DJXDramaUnlockInfo(currentDrama?.id!!, adUnlockDramaCount, DJXDramaUnlockMethod.METHOD_AD, false, null, true)
                unlockCallback?.onConfirm(unlockInfo)
                getShortVideoViewModel().requestByShortVideoId(shortVideoId.toString())
            }

            override fun onConfirm() {
                val unlockInfo = DJXDramaUnlockInfo(currentDrama?.id!!, adUnlockDramaCount, DJXDramaUnlockMethod.METHOD_AD, false, null, true)
                unlockCallback?.onConfirm(unlockInfo)
                getShortVideoViewModel().requestByShortVideoId(shortVideoId.toString())
            }
        }).show()
        // This runs right after show(), while the dialog is still open, not after either button is
        // pressed.
        ConfigUtils.getInstance().refreshConfigIfNeeded(this@ShortVideoDetailActivity)
    }


    /**
     * 收藏
     */
    fun reportShortVideoCollectData(isChaseDrama: Int,shortDramaCurrent: Int){
        getShortVideoViewModel().reportShortVideoCollectData(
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
        getShortVideoViewModel().reportShortVideoSeeData(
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
        getShortVideoViewModel().reportShortVideoSeeMemberData(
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
        getShortVideoViewModel().reportShortVideoSeeNumberData(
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
        getShortVideoViewModel().reportShortVideoSeeTime(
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
        getShortVideoViewModel().reportShortVideoUnLockData(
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
     * A nested, non-inner class, so the activity is passed in explicitly and held for as long as
     * the dialog keeps this listener.
     */
    private class NoRewardUnlockCallback(var isCsjUnlock: Boolean,var activity: ShortVideoDetailActivity): ShortVideoAdUnLockNoRewardDialog.OnAdUnlockListener{
        override fun onConfirm(isFree: Boolean) {
            activity.apply {
                if (isCsjUnlock == true){
                    activity.isPlayComplete = false
                    // isPlayComplete is cleared before check5MinStatus runs, so that call always
                    // sees false. It receives the activity's current adUnlockDramaCount, not a
                    // value captured when the dialog opened.
                    activity.check5MinStatus(activity.adUnlockDramaCount)
                }
            }
        }

    }

    private class AdUnlockCallback(var isCsjUnlock: Boolean,var activity: ShortVideoDetailActivity):
        ShortVideoAdUnlockDialog.OnAdUnlockListener{
        /**
         * isFree is ignored. Nothing happens unless the dialog was opened with isCsjUnlock true.
         */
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
     * 显示广告解锁对话框
     */
    fun showAdUnlockDialog(isCsjUnlock: Boolean) {
        MmkvUtil.instance.getBoolean("vip_status", false)
            // dramaName may still be null here and is passed through unchanged.
            ShortVideoAdUnlockDialog(this,adUnlockDramaCount,dramaName,AdUnlockCallback(isCsjUnlock,this)).show()
    }

    /**
     * 观看红包广告弹框
     */
    fun showAdUnlockNoRewardDialog(isCsjUnlock: Boolean) {
        MmkvUtil.instance.getBoolean("vip_status", false)
        ShortVideoAdUnLockNoRewardDialog(this@ShortVideoDetailActivity,NoRewardUnlockCallback(isCsjUnlock,this@ShortVideoDetailActivity)).show()
    }

}
