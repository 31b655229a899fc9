/*
 * Turns the show, fail and close events of an ad shown from RecommendVideoFragment into follow-up
 * work on that fragment and its homeViewModel. onShow reads the ad config, onFail branches on the
 * placement given at construction, and onClose branches on the adPlacement carried by the closing
 * EcpmBean. In onClose the rewarded-only chain runs first, then placements 46 and 63 are handled
 * whether or not a reward was earned, so those two reach the same follow-up after a failure or a
 * close. Nothing in onClose runs when isContextAlive returns false.
 */
package com.zenvora.nmhj.ui.fragment.video

import com.blankj.utilcode.util.LogUtils
import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.app.ext.isContextAlive
import com.zenvora.nmhj.app.getEventViewModel
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.data.model.bean.AdConfigBean
import com.zenvora.nmhj.data.model.bean.EcpmBean
import com.zenvora.nmhj.utils.AdUtils.ShowCallback
import com.zenvora.nmhj.utils.AnalyticsEvents
import com.zenvora.nmhj.utils.CenterToastUtils
import com.zenvora.nmhj.utils.ReportUtils

internal class AdShowListener(
    private val placement: Int,
    private val fragment: RecommendVideoFragment,
    private val config: AdConfigBean,
) : ShowCallback {
    override fun onShow() {
        LogUtils.i("Kestrel", "class = HomeFragment,method =showAd adShow")
        // The highlighted toast appears for every adPlace except 147 and 219.
        if (config.adPlace != 147 && config.adPlace != 219) {
            val string =
                TextUtil.instance.highlightText(
                    "观看广告后 \n奖励到账",
                    "奖励到账",
                    "#f9d622",
                )
            CenterToastUtils.showToast(null, string!!, 5)
        }
    }

    override fun onClick() {
        LogUtils.i("Kestrel", "class = HomeFragment,method =showAd adClick")
    }

    override fun onFail(reason: String?) {
        LogUtils.i("Kestrel", "class = HomeFragment,method =showAd adShowFailed $reason")

        // onFail has no EcpmBean, so it relies on the placement fixed at construction, while
        // onClose reads ecpmBean.adPlacement.
        if (placement == 65) {
            fragment.homeViewModel.getAlipaySignTask()
        }

        if (placement == 46) {
            fragment.taskId = 3
            fragment.requestNewUserReward(
                true,
                1,
            )
        }

        if (placement == 63) {
            // rewardSource 0 opens the new-user reward, 1 and 2 open the matching reward stage,
            // and any other value does nothing.
            if (fragment.rewardSource == 0) {
                fragment.showNewUserReward()
            } else if (fragment.rewardSource == 1) {
                fragment.showRewardStage(1)
            } else if (fragment.rewardSource == 2) {
                fragment.showRewardStage(2)
            }
        }
    }

    override fun onClose(
        ecpmBean: EcpmBean,
        rewarded: Boolean,
    ) {
        val applicationContext = YoYoApplication.instance.applicationContext
        // Guards all fragment and view model calls below.
        if (isContextAlive(fragment, applicationContext)) {
            if (rewarded) {
                // Count every rewarded ad the user has watched
                val mmkvUtil = MmkvUtil.instance
                // This is a read-then-write increment, so a stored count of 4 becomes 5.
                mmkvUtil.putInt("adVideoCount", mmkvUtil.getInt("adVideoCount") + 1)
                // For placement 14, a sign bean with rewardType 1 claims the reward through
                // requestAdReward; a null bean or any other type goes to requestWithdraw.
                if (ecpmBean.adPlacement == 14) {
                    if (fragment.alipaySignBean != null && fragment.alipaySignBean!!.rewardType == 1) {
                        fragment.homeViewModel.requestAdReward(fragment.signId)
                    } else {
                        fragment.requestWithdraw(
                            fragment.signId,
                            fragment.alipayAccount,
                            fragment.isRedirectAfterLogin,
                            0,
                            1,
                        )
                    }
                } else if (ecpmBean.adPlacement == 21) {
                    fragment.homeViewModel.reportEcpm(ecpmBean)
                    // Reports the ecpm first, then sets the shared boxAdVerified value to true for
                    // its observers.
                    getEventViewModel().boxAdVerified().value = true
                } else if (ecpmBean.adPlacement == 64) {
                    ReportUtils.reportEvent(AnalyticsEvents.MAIN_DOUBLE_AD_REWARD)
                    fragment.homeViewModel.reportEcpm(ecpmBean)
                } else if (ecpmBean.adPlacement == 19) {
                    fragment.homeViewModel.reportEcpm(ecpmBean)
                } else if (ecpmBean.adPlacement == 65) {
                    // taskId is reset to 0 before the new-user reward opens and the sign task is
                    // fetched again.
                    fragment.taskId = 0
                    fragment.showNewUserReward()
                    fragment.homeViewModel.getAlipaySignTask()
                } else if (ecpmBean.adPlacement == 64) {
                    fragment.homeViewModel.reportEcpm(ecpmBean)
                } else if (ecpmBean.adPlacement == 71) {
                    fragment.homeViewModel.reportEcpm(ecpmBean)
                    // Placement 71, which DoubleRewardListener requests after a doubled
                    // short-video reward, clears the motivational ad count and the red packet
                    // progress.
                    fragment.motivationalAdCount = 0
                    fragment.resetRedPacketProgress()
                }
            }

            // Runs on every close that passes the alive check, rewarded or not.
            if (ecpmBean.adPlacement == 46) {
                fragment.taskId = 3
                fragment.requestNewUserReward(
                    true,
                    1,
                )
            } else if (ecpmBean.adPlacement == 63) {
                if (fragment.rewardSource == 0) {
                    fragment.showNewUserReward()
                } else if (fragment.rewardSource == 1) {
                    fragment.showRewardStage(1)
                } else if (fragment.rewardSource == 2) {
                    fragment.showRewardStage(2)
                }
            }
        }
    }

    /**
     * Only logs; all reward work happens in onClose.
     */
    override fun onReward(ecpmBean: EcpmBean) {
        LogUtils.i("Kestrel", "class = HomeFragment,method =showAd adRewardVerify")
    }
}
