package com.zenvora.nmhj.ui.activity

import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod
import com.zenvora.nmhj.app.base.BaseActivity1
import com.zenvora.nmhj.app.eventViewModel
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.databinding.FragmentShortPlayDetailBinding
import com.zenvora.nmhj.ui.widget.dialog.ShortVideoOpenVipDialog
import com.zenvora.nmhj.ui.widget.dialog.ShortVideoRedPacketDialog
import com.zenvora.nmhj.ui.widget.dialog.ShortVideoSelectNumberDialog
import com.zenvora.nmhj.ui.widget.dialog.ShortVideoUnLockOneSelectDialog
import com.zenvora.nmhj.ui.widget.dialog.ShortVideoUnLockThreeSelectDialog
import com.zenvora.nmhj.ui.widget.dialog.ShortVideoUnLockTwoSelectDialog
import com.zenvora.nmhj.ui.widget.dialog.VipUnlockShortVideoDialog
import com.zenvora.nmhj.utils.ReportUtils
import com.zenvora.nmhj.viewmodel.state.MainViewModel
import com.zenvora.nmhj.viewmodel.state.MineViewModel
import com.zenvora.nmhj.viewmodel.state.ShortVideoViewModel
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.navigateAction
import org.json.JSONObject

class ShortVideoDetailActivity : BaseActivity1<MainViewModel, FragmentShortPlayDetailBinding>() {

    var isRewardGranted = false
    var autoScrollVideo = false
    private var isLoadingRecommend = false
    private var redPacketDialog: ShortVideoRedPacketDialog? = null//红包解锁弹窗

    var djxWidget: IDJXWidget? = null
    var currentDrama: DJXDrama? = null

    private var adLoading = false

    var selectNumberDialog: ShortVideoSelectNumberDialog? = null
    var unlockCallback: IDJXDramaUnlockListener.UnlockCallback? = null
    private var countDownMainShow: `in`.xiandan.countdowntimer.a? = null
    var adCounter = 0
    private var chaseStatus = 0

    var currentDramaIndex = 0
    var totalEpisodes = 0
    private val shortVideoViewModel by viewModels<ShortVideoViewModel>()
    private val mineViewModel by viewModels<MineViewModel>()
    var adUnlockDramaCount = 0
    var scrollStep = 1.0;

    private fun ignoreNetworkError(e: Throwable) {}

    private fun ignoreAutoPlayError(e: Throwable) {}

    var dramaName: String? = null
    var episodeNum = 1;
    private var fragmentList: ArrayList<Fragment>? = null
    var playMode = 0
    private fun onUnlockResult(result: Boolean?) {}

    private var isFirstPopup = true


    private fun ignoreMsgError(e: Throwable) {}

    private fun ignoreCacheError(e: Throwable) {}


    private fun ignoreNavError(e: Throwable) {}

    companion object {
        var sharedFlag: Boolean = false
    }


    /**
     * Everything written to MMKV here is stored before navigation, so it holds this call's values
     * by the time the open-VIP destination is shown.
     */
    fun showOpenVipFragment(isOpen: Boolean, canOnlyBug: Boolean = false) {
        MmkvUtil.putInt("current_play_short_video_number", episodeNum)
        // A non-single purchase always writes false, so an earlier single-drama choice does not
        // carry over to this opening.
        if (canOnlyBug) {
            //点的单短剧解锁
            MmkvUtil.putBoolean("canOnlyBuy", true)
            // This is a string template, so a null currentDrama stores the text "null" rather than
            // skipping the write.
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
            // This flag and the visible click layer stay set until showOpenVipFragment(false)
            // clears them.
            isRewardGranted = true
            (getMViewBind() as FragmentShortPlayDetailBinding).reltClick.visibility = View.VISIBLE
            // When playMode is 2, playback is controlled through playStateEvent (2 pauses, 1
            // resumes here) instead of the drama widget's fragment. Every branch below follows
            // this split.
            if (playMode != 2) {
                djxWidget?.fragment?.onPause()
            } else {
                eventViewModel.playStateEvent.value = 2
            }
        } else {
            isRewardGranted = false
            (getMViewBind() as FragmentShortPlayDetailBinding).reltClick.visibility = View.GONE
            if (playMode != 2) {
                // 根据当前播放的视频序号和剧集索引关系，设置正确的视频
                if (episodeNum >= currentDramaIndex) {
                    djxWidget?.setCurrentDramaIndex(currentDramaIndex)
                } else {
                    djxWidget?.fragment?.onResume()
                }
            } else {
                if (episodeNum >= currentDramaIndex) {
                    // Both flags are set before setCurrentItem, so anything triggered by the page
                    // change sees them already set.
                    sharedFlag = true
                    autoScrollVideo = true
                    // The pager is zero-based while currentDramaIndex is offset by one. For
                    // example, an index of 5 selects page 4, with no smooth scroll.
                    mViewBind.videoViewPager.setCurrentItem(currentDramaIndex - 1, false)
                } else {
                    eventViewModel.playStateEvent.value = 1
                }
            }
            // This clears the original-price flag that onUnlockOnly in the three-option dialog
            // sets before opening the VIP screen.
            MmkvUtil.putBoolean("onlybug_show_original_price", false)
        }
    }

    fun showVipUnLockOneSelectDialog() {
        val unlockDialogOne = ShortVideoUnLockOneSelectDialog(
            this,
            scrollStep,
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
                        // In this dialog, the widget case goes to currentDramaIndex - 1, while the
                        // pager case below still uses page currentDramaIndex - 1.
                        djxWidget?.setCurrentDramaIndex(currentDramaIndex - 1)
                    } else {
                        sharedFlag = true
                        autoScrollVideo = true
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
        // Playback is paused only after the dialog is shown and the show event is logged. The
        // close or unlock callbacks are what move playback on again.
        if (playMode != 2) {
            djxWidget?.fragment?.onPause()
        } else {
            eventViewModel.playStateEvent.value = 2
        }
    }

    fun showVipUnLockThreeSelectDialog() {
        val unlockDialogThree = ShortVideoUnLockThreeSelectDialog(
            this,
            totalEpisodes,
            currentDramaIndex,
            scrollStep,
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
                    // currentDrama must be set when this runs, because the !! throws
                    // NullPointerException on a null drama. adUnlockDramaCount is passed as the
                    // number of episodes this ad unlock covers.
                    val builder = DJXDramaUnlockInfo(
                        currentDrama?.id!!,
                        adUnlockDramaCount,
                        DJXDramaUnlockMethod.METHOD_AD,
                        false
                    )
                    // If no unlockCallback is held, nothing is confirmed, and only the click event
                    // below is logged.
                    unlockCallback?.onConfirm(builder)
                    val properties = JSONObject()
                    properties.put("click_type", "广告解锁")
                    cn.thinkingdata.analytics.i.a.a_4.g("drama_unlock_click", properties)
                }

                override fun onClose() {
                    // 根据播放模式和当前状态设置正确的视频索引
                    if (playMode != 2) {
                        // Unlike the one-option dialog, closing this dialog returns the widget to
                        // currentDramaIndex itself.
                        djxWidget?.setCurrentDramaIndex(currentDramaIndex)
                    } else {
                        sharedFlag = true
                        autoScrollVideo = true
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
        // This report goes out in addition to the analytics show event, and only this dialog
        // variant sends it.
        ReportUtils.reportEvent("play_details_selections_unlock1_show")
    }

    /**
     *解锁弹窗2
     */
    fun showVipUnLockTwoSelectDialog(showType: Int) {
        // showType is passed straight to the dialog. The callbacks mirror the three-option dialog,
        // except that onUnlockOnly does not set the original-price flag.
        val unlockDialogTwo = ShortVideoUnLockTwoSelectDialog(
            showType, this,
            totalEpisodes,
            currentDramaIndex,
            scrollStep,
            object : ShortVideoUnLockTwoSelectDialog.TwoSelectCallback {
                override fun onUnlockVip() {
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
                    // As in the three-option dialog, a null currentDrama here throws at the !!.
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
                        autoScrollVideo = true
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
        val unlockDialogTwo = ShortVideoOpenVipDialog(
            this,
            dramaName,
            scrollStep,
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
                    // The index is reset after the confirm call, in the same playMode split as the
                    // other close handlers.
                    if (playMode != 2) {
                        djxWidget?.setCurrentDramaIndex(currentDramaIndex)
                    } else {
                        sharedFlag = true
                        autoScrollVideo = true
                        mViewBind.videoViewPager.setCurrentItem(currentDramaIndex - 1, false)
                    }
                }


            },
        )
        unlockDialogTwo.show()
    }
}
