/*
 * Reacts to one ad shown on the mine screen: failure, click and reward callbacks only log, while
 * show and close do the real work. onShow reports a show event chosen by rewardType and pops a
 * centred highlighted toast chosen by the constructor's placement, but only when the ad config's
 * type is 6. onClose first brings the app back to the front if needed. Then, only for a rewarded
 * close, it branches on the placement carried by the EcpmBean, not the constructor's placement,
 * and calls back into CgybMineFragment to withdraw, grant a reward, chain another ad or refresh.
 * It also bumps counters kept in MMKV, some keyed by the current date so that each day starts a
 * new count.
 */
package com.zenvora.nmhj.ui.fragment.me

import com.blankj.utilcode.util.LogUtils
import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.app.util.AppHelper
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.app.util.TimeUtil
import com.zenvora.nmhj.data.model.bean.AdConfigBean
import com.zenvora.nmhj.data.model.bean.EcpmBean
import com.zenvora.nmhj.utils.AdUtils
import com.zenvora.nmhj.utils.AnalyticsEvents
import com.zenvora.nmhj.utils.CenterToastUtils
import com.zenvora.nmhj.utils.DelayUtils
import com.zenvora.nmhj.utils.ReportUtils

/**
 * Holds what a single show needs. ingotsMode picks which selected amount is withdrawn. variant and
 * placeCode are passed through to the withdraw call. rewardType picks the analytics event and the
 * daily counter. adConfig gates onShow, and placement picks the toast text.
 */
internal class AdShowCallback(
    private val ingotsMode: Boolean,
    private val fragment: CgybMineFragment,
    private val variant: Int,
    private val placeCode: Int,
    private val rewardType: Int,
    private val adConfig: AdConfigBean,
    private val placement: Int
) : AdUtils.ShowCallback {

    /**
     * Failures are only logged, so no other ad is started and no fragment state changes.
     */
    override fun onFail(s: String?) {
        LogUtils.i("AdDebug", "class = TaskFragment,method =showAd adShowFailed $s")
    }

    override fun onReward(ecpmBean: EcpmBean) {
        LogUtils.i("AdDebug", "class = TaskFragment,method =showAd adRewardVerify")
    }

    override fun onClose(ecpmBean: EcpmBean, rewarded: Boolean) {
        LogUtils.i("AdDebug", "class = MineFragment,method =showAd adClose")
        // Bring the app back to the front if the ad left it in the background
        if (!AppHelper.isAppInForeground(YoYoApplication.instance.applicationContext)) {
            AppHelper.bringAppToFront(YoYoApplication.instance.applicationContext)
        }
        // A close without a reward stops here: no withdraw, reward or counter change happens.
        if (rewarded) {
            // Placement 12 adds one to the global adVideoCount, then withdraws with type code 7.
            // The amount is the ingots or the cash selection, depending on ingotsMode, plus 0.01
            // when AliPay withdrawals are limited and variant is 1. For example, a selected 0.30
            // is sent as 0.31 in that case and as 0.30 otherwise.
            if (ecpmBean.getAdPlacement() == 12) {
                val adVideoCount = MmkvUtil.getInt("adVideoCount") + 1
                MmkvUtil.putInt("adVideoCount", adVideoCount)
                if (ingotsMode) {
                    if (fragment.isAliPayWithdrawLimited() && variant == 1) {
                        val selectedIngotsMoney = fragment.getSelectedIngotsMoney() + 0.01
                        fragment.handleWithdrawClickFor(selectedIngotsMoney, 7, placeCode, variant)
                    } else {
                        val selectedIngotsMoney2 = fragment.getSelectedIngotsMoney()
                        fragment.handleWithdrawClickFor(selectedIngotsMoney2, 7, placeCode, variant)
                    }
                } else if (fragment.isAliPayWithdrawLimited() && variant == 1) {
                    val selectedWithdrawMoney = fragment.getSelectedWithdrawMoney() + 0.01
                    fragment.handleWithdrawClickFor(selectedWithdrawMoney, 7, placeCode, variant)
                } else {
                    val selectedWithdrawMoney2 = fragment.getSelectedWithdrawMoney()
                    fragment.handleWithdrawClickFor(selectedWithdrawMoney2, 7, placeCode, variant)
                }
            } else if (ecpmBean.getAdPlacement() == 86 || ecpmBean.getAdPlacement() == 77 || ecpmBean.getAdPlacement() == 178) {
                fragment.getHomeViewModel().handleAdReward(ecpmBean, rewardType)
                fragment.getMineViewModel().refreshBalance()
                val points = rewardType
                if (points == 1) {
                    ReportUtils.reportEvent("new_motivational_video_ad_redbag_dp_succeed")
                    var redbagCount = MmkvUtil.getInt(TimeUtil.getCurrentDate() + "receiveRedBagCount", 0)
                    redbagCount++
                    MmkvUtil.putInt(TimeUtil.getCurrentDate() + "receiveRedBagCount", redbagCount)
                } else if (points == 2) {
                    ReportUtils.reportEvent("new_motivational_video_ad_gold_dp_succeed")
                    var goldCount = MmkvUtil.getInt(TimeUtil.getCurrentDate() + "receiveYuanbaoCount", 0)
                    goldCount++
                    MmkvUtil.putInt(TimeUtil.getCurrentDate() + "receiveYuanbaoCount", goldCount)
                } else if (points == 3) {
                    ReportUtils.reportEvent("new_motivational_video_ad_window_dp_succeed")
                } else if (points == 4) {
                    ReportUtils.reportEvent(AnalyticsEvents.motivationalVideoRedoubleSucceed)
                }
            } else if (ecpmBean.getAdPlacement() == 41) {
                fragment.startWithdrawFor(
                    fragment.getWithdrawAmount(),
                    fragment.getWithdrawTypeCode(),
                    fragment.getWithdrawCountParam(),
                    fragment.getWithdrawChannel()
                )
            } else if (ecpmBean.getAdPlacement() == 42) {
                fragment.showAdForPlace(31, 0)
            } else if (ecpmBean.getAdPlacement() == 45) {
                val animationFinishDelay2 = 1000L
                DelayUtils.timer(animationFinishDelay2).subscribe({
                    if (fragment.isResumed) {
                        fragment.getMineViewModel().loadData(0)
                    }
                }, {
                    // ignore
                })
            } else if (ecpmBean.getAdPlacement() == 126) {
                fragment.getMineViewModel().claimCashReward(1)
            }
        }
    }

    override fun onClick() {
        LogUtils.i("AdDebug", "class = TaskFragment,method =showAd adClick")
    }

    /**
     * Does nothing beyond logging unless the ad type is 6. The show events use the same rewardType
     * mapping (1 to 4) as the success events in onClose. Placement 126 uses a last toast argument
     * of 9 instead of 7, and any placement other than 41, 42 or 126 gets the generic reward text.
     */
    override fun onShow() {
        LogUtils.i("AdDebug", "class = TaskFragment,method =showAd adShow")
        if (adConfig.getAdType() == 6) {
            val points = rewardType
            if (points == 1) {
                ReportUtils.reportEvent("new_motivational_video_ad_redbag_dp_show")
            } else if (points == 2) {
                ReportUtils.reportEvent("new_motivational_video_ad_gold_dp_show")
            } else if (points == 3) {
                ReportUtils.reportEvent("new_motivational_video_ad_window_dp_show")
            } else if (points == 4) {
                ReportUtils.reportEvent(AnalyticsEvents.motivationalVideoRedoubleShow)
            }
            if (placement == 41) {
                val withdrawText = TextUtil.highlightTextWithSize("观看广告后\n发起提现", "发起提现", "#f9d622", 24)
                CenterToastUtils.showToast(null, withdrawText, 7)
            } else if (placement == 42) {
                val accSpannable = TextUtil.highlightTextWithSize("观看广告后\n加速提现", "加速提现", "#f9d622", 24)
                CenterToastUtils.showToast(null, accSpannable, 7)
            } else if (placement == 126) {
                val vbSpannable = TextUtil.highlightTextWithSize("现金马上到账", "现金马上到账", "#f9d622", 24)
                CenterToastUtils.showToast(null, vbSpannable, 9)
            } else {
                val rewardSpan = TextUtil.highlightTextWithSize("观看广告后\n获取奖励", "获取奖励", "#f9d622", 24)
                CenterToastUtils.showToast(null, rewardSpan, 7)
            }
        }
    }
}
