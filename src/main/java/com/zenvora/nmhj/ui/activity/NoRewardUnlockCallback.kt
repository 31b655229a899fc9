/*
 * Handles the buttons of the no-reward unlock dialog on ShortVideoDetailActivity's state. The ad
 * button either confirms an ad unlock or clears isCsjUnlcokAd and shows ad 50, and reports each
 * click. Closing confirms with the last flag true and advances playback, unless pay unlock is
 * supported for a non-VIP user, in which case the second VIP dialog opens.
 */
package com.zenvora.nmhj.ui.activity

import cn.thinkingdata.analytics.api.a
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.ui.widget.dialog.ShortVideoAdUnLockNoRewardDialog
import org.json.JSONObject

// 看广告解锁回调接口
class NoRewardUnlockCallback(
    private val isCsjUnlock: Boolean,
    private val activity: ShortVideoDetailActivity
) : ShortVideoAdUnLockNoRewardDialog.UnlockCallback {

    override fun onAdUnlockClick() {
        if (isCsjUnlock) {
            // currentDrama must be non-null here, or the !! throws NullPointerException.
            val info = DJXDramaUnlockInfo(
                activity.currentDrama?.id!!,
                activity.adUnlockDramaCount,
                DJXDramaUnlockMethod.METHOD_AD,
                false,
                null,
                false
            )
            activity.unlockCallback?.onConfirm(info)
        } else {
            // No unlock is confirmed on this path; only ad 50 is requested.
            activity.isCsjUnlcokAd = false
            activity.showAdForPosition(50)
        }
        val jsonObject = JSONObject()
        jsonObject.put("click_type", "广告解锁")
        // This is reached from either branch, so every click is recorded once.
        a.a_4.g("drama_unlock_click", jsonObject)
    }

    override fun onCloseClick() {
        if (MmkvUtil.getBoolean("vip_status", false)) {
            // This is built like the unlock-click info, except the last flag is true.
            val info = DJXDramaUnlockInfo(
                activity.currentDrama?.id!!,
                activity.adUnlockDramaCount,
                DJXDramaUnlockMethod.METHOD_AD,
                false,
                null,
                true
            )
            activity.unlockCallback?.onConfirm(info)
            // In playMode 2 the pager moves to the page before currentDramaIndex, so 3 selects
            // page 2. Other modes only pass the index to djxWidget.
            if (activity.playMode == 2) {
                ShortVideoDetailActivity.isDJXSdkSourceUnlock = true
                activity.isAutoScrollVideo = true
                activity.mViewBind.videoViewPager.setCurrentItem(
                    activity.currentDramaIndex - 1,
                    false
                )
            } else {
                activity.djxWidget?.setCurrentDramaIndex(activity.currentDramaIndex)
            }
            activity.showAdForPosition(177)
            // Returning here keeps a VIP user out of the pay-unlock check below.
            return
        }
        // isSupportPayUnlock defaults to 1, so a missing value opens the VIP dialog instead of
        // confirming.
        if (MmkvUtil.getInt(
                "isSupportPayUnlock",
                1
            ) == 1
        ) {
            //支持会员解锁
            activity.showVipUnlockDialogTwo()
            activity.showAdForPosition(177)
        } else {
            //有奖励解锁
            val info = DJXDramaUnlockInfo(
                activity.currentDrama?.id!!,
                activity.adUnlockDramaCount,
                DJXDramaUnlockMethod.METHOD_AD,
                false,
                null,
                true
            )
            // This repeats the VIP branch's confirm-and-move steps when isSupportPayUnlock is not
            // 1.
            activity.unlockCallback?.onConfirm(info)
            if (activity.playMode == 2) {
                ShortVideoDetailActivity.isDJXSdkSourceUnlock = true
                activity.isAutoScrollVideo = true
                activity.mViewBind.videoViewPager.setCurrentItem(
                    activity.currentDramaIndex - 1,
                    false
                )
            } else {
                activity.djxWidget?.setCurrentDramaIndex(activity.currentDramaIndex)
            }
            activity.showAdForPosition(177)
        }


    }

    override fun onVipUnlockClick() {
    }
}
