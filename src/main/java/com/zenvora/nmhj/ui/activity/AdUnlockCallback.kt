/*
 * Handles the two buttons of the ad-unlock dialog by reading and writing
 * ShortVideoDetailActivity's fields directly. The unlock button either confirms an ad unlock
 * through unlockCallback or clears isCsjUnlcokAd and shows ad 50, then records a click. The close
 * button confirms and moves playback. If the user is not VIP and pay unlock is supported, it opens
 * the second VIP dialog instead.
 */
package com.zenvora.nmhj.ui.activity

import cn.thinkingdata.analytics.api.a
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.ui.widget.dialog.ShortVideoAdUnlockDialog
import org.json.JSONObject

// 广告解锁回调
class AdUnlockCallback(
    private val isCsjUnlock: Boolean,
    private val activity: ShortVideoDetailActivity
) : ShortVideoAdUnlockDialog.AdUnlockCallback {

    /**
     * currentDrama must be non-null, or the !! throws NullPointerException.
     */
    override fun onUnlock() {
        if (isCsjUnlock) {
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
            // Here nothing is confirmed yet. The flag is cleared before ad 50 is requested.
            activity.isCsjUnlcokAd = false
            activity.showAdForPosition(50)
        }
        val jsonObject = JSONObject()
        jsonObject.put("click_type", "广告解锁")
        // This runs after both branches, so each click is reported once.
        a.a_4.g("drama_unlock_click", jsonObject)

    }

    override fun onClose() {
        // A vip_status of true (false when absent) bypasses the pay-unlock check and returns after
        // ad 177.
        if (MmkvUtil.getBoolean("vip_status", false)) {
            val info = DJXDramaUnlockInfo(
                activity.currentDrama?.id!!,
                activity.adUnlockDramaCount,
                DJXDramaUnlockMethod.METHOD_AD,
                false,
                null,
                true
            )
            activity.unlockCallback?.onConfirm(info)
            // With playMode 2 the pager jumps without animation to currentDramaIndex - 1, so index
            // 5 selects page 4.
            if (activity.playMode == 2) {
                ShortVideoDetailActivity.isDJXSdkSourceUnlock = true
                activity.isAutoScrollVideo = true
                activity.mViewBind.videoViewPager.setCurrentItem(
                    activity.currentDramaIndex - 1,
                    false
                )
            } else {
                activity.isUnlockVideo = true
                activity.djxWidget?.setCurrentDramaIndex(activity.currentDramaIndex)
            }
            activity.showAdForPosition(177)
            return
        }
        // An absent isSupportPayUnlock counts as 1, so by default a non-VIP close opens the VIP
        // dialog.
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
            // These are the same steps as the VIP branch, taken when isSupportPayUnlock holds any
            // value other than 1.
            activity.unlockCallback?.onConfirm(info)
            if (activity.playMode == 2) {
                ShortVideoDetailActivity.isDJXSdkSourceUnlock = true
                activity.isAutoScrollVideo = true
                activity.mViewBind.videoViewPager.setCurrentItem(
                    activity.currentDramaIndex - 1,
                    false
                )
            } else {
                activity.isUnlockVideo = true
                activity.djxWidget?.setCurrentDramaIndex(activity.currentDramaIndex)
            }
            activity.showAdForPosition(177)
        }


    }
}
