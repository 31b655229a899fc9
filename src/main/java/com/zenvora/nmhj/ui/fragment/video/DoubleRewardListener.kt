/*
 * Handles the two buttons of a DoubleRewardDialog shown after an ad reward response. Doubling tags
 * the app's homePress, sends a short-video report and requests a follow-up ad chosen by the
 * response's adPlace; giving up schedules ad 36 after 2500 ms and refreshes either the video
 * report or the cash view.
 */
package com.zenvora.nmhj.ui.fragment.video

import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.data.model.bean.AdRewardResponse
import com.zenvora.nmhj.ui.widget.dialog.DoubleRewardDialog
import com.zenvora.nmhj.utils.DelayUtils
import com.zenvora.nmhj.utils.HomePress

internal class DoubleRewardListener(
    private val response: AdRewardResponse,
    private val fragment: RecommendVideoFragment,
) : DoubleRewardDialog.Callback2 {
    override fun onDoubleClicked() {
        YoYoApplication.instance.homePress = HomePress.ad_double
        // adPlace 19 reports with the cash amount and requests ad 71; adPlace 13 requests ad 64;
        // any other value only sets homePress.
        if (response.adPlace == 19) {
            fragment.homeViewModel.shortVideo1Report(
                1,
                getCashAmount(fragment),
                response.yuanBao,
                getYuanBaoCount(fragment),
                false,
            )
            fragment.requestAd(71)
        } else if (response.adPlace == 13) {
            fragment.homeViewModel.shortVideo4Report(
                1, response.yuanBao, getYuanBaoCount(fragment), false,
            )
            fragment.requestAd(64)
        }
    }

    override fun onGiveUpClicked() {
        // Request the next ad after a short delay
        DelayUtils.timer(2500L)
            .subscribe({ aLong: Long? -> onRewardDelayEnd(fragment, aLong) }) { throwable: Throwable? ->
                ignoreError(
                    throwable,
                )
            }
        // Places 19, 21 and 13 publish a video report; any other place updates cash info and shows
        // the reward view with red packets.
        if (response.adPlace == 19 || response.adPlace == 21 || response.adPlace == 13) {
            fragment.homeViewModel.videoReport.value = getVideoReportResponse(fragment)
        } else {
            fragment.homeViewModel.userCashInfo.value = getUserCashInfo(fragment)
            val container = fragment.mViewBind.rewardCashView
            fragment.showRewardView(container, false)
            fragment.spawnRedPackets()
        }
    }

    companion object {
        private fun onRewardDelayEnd(
            fragment: RecommendVideoFragment,
            aLong: Long?,
        ) {
            fragment.requestAd(36)
        }

        /**
         * Timer errors are dropped, so ad 36 is then never requested.
         */
        private fun ignoreError(throwable: Throwable?) {}
    }
}
