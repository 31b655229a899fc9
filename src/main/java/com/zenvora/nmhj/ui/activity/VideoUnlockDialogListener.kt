/*
 * Routes the unlock dialog's choices back into ShortVideoDetailActivity. On confirm with adUnlock
 * true, it completes the pending unlock through unlockCallback, using the ad method and
 * adUnlockDramaCount. If adUnlock is false, it clears isCsjUnlcokAd and calls
 * showAdForPosition(50) instead. On cancel, it sends a different unlock info and moves playback
 * back.
 */
package com.zenvora.nmhj.ui.activity

import cn.thinkingdata.analytics.api.a
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod
import com.zenvora.nmhj.ui.widget.dialog.VipUnlockShortVideoDialog
import org.json.JSONObject

class VideoUnlockDialogListener(
    private val adUnlock: Boolean,
    private val activity: ShortVideoDetailActivity

) : VipUnlockShortVideoDialog.UnlockShortVideoListener {

    override fun onUnlock() {
        if (adUnlock) {
            // activity.currentDrama must be set before the dialog is confirmed; the !! throws a
            // NullPointerException if it is null.
            val unlockInfo = DJXDramaUnlockInfo(
                activity.currentDrama?.id!!,
                activity.adUnlockDramaCount,
                DJXDramaUnlockMethod.METHOD_AD,
                false
            )
            activity.unlockCallback?.onConfirm(unlockInfo)
        } else {
            activity.isCsjUnlcokAd = false
            activity.showAdForPosition(50)
        }
        val unlockAllJsonObject = JSONObject()
            .apply {
                put("click_type", "所有短剧解锁")
            }
        // Runs after either branch, so every confirm passes the drama_unlock_click name and its
        // click_type JSON to a.a_4.g.
        a.a_4.g("drama_unlock_click", unlockAllJsonObject)
    }

    override fun onCancelUnlock() {
        // The two extra arguments, null and true, set this info apart from the confirm one; the !!
        // needs currentDrama to be non-null here too.
        val unlockInfo = DJXDramaUnlockInfo(
            activity.currentDrama?.id!!,
            activity.adUnlockDramaCount,
            DJXDramaUnlockMethod.METHOD_AD,
            false,
            null,
            true
        )
        activity.unlockCallback?.onConfirm(unlockInfo)

        // When playMode is not 2, djxWidget is set to currentDramaIndex. When it is 2, the pager
        // jumps without animation to currentDramaIndex - 1, so index 5 selects page 4.
        // isCancelDialog and isAutoScrollVideo are set before that page change.
        if (activity.playMode != 2) {
            activity.djxWidget?.setCurrentDramaIndex(activity.currentDramaIndex)
        } else {
            ShortVideoDetailActivity.isCancelDialog = true
            activity.isAutoScrollVideo = true
            activity.mViewBind.videoViewPager.setCurrentItem(activity.currentDramaIndex - 1, false)
        }
    }
}
