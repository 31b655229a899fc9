/*
 * Handles the double and give-up choices of the reward dialog for one AdRewardResponse. Its
 * adPlace decides which homeViewModel report is made and which ad position the activity shows
 * next.
 */
package com.zenvora.nmhj.ui.activity

import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.data.model.bean.AdRewardResponse
import com.zenvora.nmhj.ui.widget.dialog.DoubleRewardDialog
import com.zenvora.nmhj.utils.DelayUtils
import com.zenvora.nmhj.utils.HomePress

// 祝贺获得金币弹窗回调
class DoubleRewardCallback(
    private  val response: AdRewardResponse,
    private val activity: ShortVideoDetailActivity
) : DoubleRewardDialog.RewardActionListener {

    override fun onDoubleClicked() {
        // This is set before the adPlace checks, so it also changes when adPlace is none of 19, 13
        // or 50 and no ad is shown.
        YoYoApplication.instance.homePress = HomePress.ad_double
        if (response.adPlace == 19) {
            activity.homeViewModel.shortVideo1Report(1, activity.balance, response.yuanBao, activity.previousYuanBao, false)
            activity.showAdForPosition(71)
        } else if (response.adPlace == 13) {
            // Unlike the 19 and 50 branches, this report takes no balance.
            activity.homeViewModel.shortVideo4Report(1,response.yuanBao, activity.previousYuanBao, false
            )
            activity.showAdForPosition(64)
        }  else if (response.adPlace == 50) {
            activity.homeViewModel.shortVideo1Report(1, activity.balance, response.yuanBao, activity.previousYuanBao, false)
            activity.showAdForPosition(64)
        }
    }

    override fun onGiveUpClicked() {
        // Ad 36 shows 2500 ms after give-up for every adPlace, while the steps below run at once.
        DelayUtils.delay(2500L).subscribe({ refreshAfterDelay(activity, it) }, { ignoreError(it) })
        if (response.adPlace == 19 || response.adPlace == 21 || response.adPlace == 13 || response.adPlace == 50) {
            activity.homeViewModel.videoReport.setValue(activity.videoReportResponse)
        } else {
            // Other adPlace values repost the cached cash info, run both red packet animations and
            // play sound 5.
            activity.homeViewModel.userCashInfo.setValue(activity.userCashInfo)
            activity.showRedPacketAnimation(activity.mViewBind.rewardCashView,false)
            activity.showRedPacketAnimation()
            SoundEffectPlayer.play(5)
        }

    }

    companion object {
        // 延迟结束后展示广告
        private fun refreshAfterDelay(activity: ShortVideoDetailActivity, it: Long) {
            activity.showAdForPosition(36)
        }

        // 忽略错误
        private fun ignoreError(it: Throwable) {
        }
    }
}
