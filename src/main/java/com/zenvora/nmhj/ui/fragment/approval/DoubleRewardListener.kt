/*
 * Handles the two buttons of the double-reward dialog for one AdRewardResponse, branching on
 * response.adPlace. Doubling reports through shortVideo2Report or shortVideo1Report for places 21
 * and 19 and then sets answerStep to 22. Giving up always schedules answerStep 36 after 2500 ms
 * and reports the same way for 19 and 21. For every other place it plays the reward tips, resets
 * the reward state and animates the ingot counter.
 */
package com.zenvora.nmhj.ui.fragment.approval

import com.blankj.utilcode.util.LogUtils
import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.app.util.AppHelper
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.data.model.bean.AdRewardResponse
import com.zenvora.nmhj.databinding.FragmentToutiaoVideoShellBinding
import com.zenvora.nmhj.ui.widget.dialog.DoubleRewardDialog
import com.zenvora.nmhj.utils.AnalyticsEvents
import com.zenvora.nmhj.utils.CenterToastUtils
import com.zenvora.nmhj.utils.DelayUtils
import com.zenvora.nmhj.utils.HomePress
import com.zenvora.nmhj.utils.ReportUtils

class DoubleRewardListener(
    private val response: AdRewardResponse,
    private val fragment: HomeToutiaoApprovalFragment
) : DoubleRewardDialog.Callback2 {
    override fun onDoubleClicked() {
        // Place 21 refreshes rewardMoney before reporting, place 19 reports without touching it,
        // and any other place reports nothing but still reaches the steps below.
        if (response.adPlace == 21) {
            fragment.rewardMoney= AppHelper.getRedPacketNumber()
            fragment.requestViewModel.shortVideo2Report(
                fragment.redBagAmount,
                response.yuanBao,
                fragment.rewardTimes,
                2,
                false
            )
        } else if (response.adPlace == 19) {
            fragment.requestViewModel.shortVideo1Report(
                1,
                fragment.redBagAmount,
                response.yuanBao,
                fragment.rewardTimes,
                false
            )
        }
        ReportUtils.reportEvent(AnalyticsEvents.redoubleDialogCancelClick)
        YoYoApplication.instance.homePress = HomePress.ad_double
        fragment.answerStep = 22
    }

    override fun onGiveUpClicked() {
        // This is scheduled before the branches, so the step change happens for every adPlace, 19
        // and 21 included.
        DelayUtils.delay(2500)
            .subscribe { fragment.answerStep = 36 }

        if (response.adPlace == 19) {
            fragment.requestViewModel.shortVideo1Report(
                1,
                fragment.redBagAmount,
                response.yuanBao,
                fragment.rewardTimes
            )
        } else if (response.adPlace == 21) {
            fragment.rewardMoney= AppHelper.getRedPacketNumber()
            fragment.requestViewModel.shortVideo2Report(
                fragment.redBagAmount,
                response.yuanBao,
                fragment.rewardTimes,
                2,
                true
            )
        } else {
            // Places 8 and 9 also report the double outcome; other places go straight to the
            // shared tips and animation below.
            if (response.adPlace == 8 || response.adPlace == 9) {
                // Cleared first, so answerFinished is true again only after the active-fragment
                // path has shown its toast and reported.
                fragment.answerFinished= false
                if (fragment.isFragmentActive) {
                    fragment.shouldRequestWallet= false
                    val fullString =   "复活成功\n" + "奖励继续"
                    val highlightString = "奖励继续"
                    val string =
                        TextUtil.instance.highlightText(fullString, highlightString, "#f9d622")
                    CenterToastUtils.showToast(null,string!!,5)
                    fragment.answerFinished = true
                    fragment.requestViewModel.reportDouble(fragment.redBagAmount,fragment.answerLogId,1,0,0)
                }else{
                    // Only a balance of exactly 0.0 enters here; a cash value that formats to 0.01
                    // yields 0.04, while 0.25 stays 0.25.
                    if (fragment.balance == 0.0) {
                        val withdrawCash = TextUtil.instance.formatTwoDecimalsFloor(fragment.cashNum).toDouble()
                        // Never less than the 0.04 minimum
                        fragment.withdrawCashAmount = if (withdrawCash < 0.04) 0.04 else withdrawCash
                        LogUtils.i(
                            "Pengphy",
                            "class = HomeFragment,method = adClose " + TextUtil.instance.formatTwoDecimalsFloor(
                                fragment.cashNum
                            ).toDouble()
                        )
                    }
                    // rewardMoney and the reported amount both come from balance, whichever way
                    // withdrawCashAmount was set.
                    fragment.rewardMoney = fragment.balance
                    fragment.requestViewModel.reportDouble(fragment.balance,fragment.answerLogId,0,1,0)
                }
            }
            fragment.showRewardTips(fragment.mViewBind.rewardCashView, true)
            fragment.resetRewardState()
            fragment.showIngotsAnimation(response.yuanBao)
            (fragment.mViewBind as FragmentToutiaoVideoShellBinding).imgIngotsLocation.postDelayed(
                {
                    // Runs 2500 ms after posting: the ingot text counts up from rewardTimes to the
                    // server's userHaveYuanBaoNum, the stored count is set to match, and user info
                    // is refreshed.
                    val fromIngots = fragment.rewardTimes
                    val toIngots = response.userHaveYuanBaoNum
                    val ingotsView = (fragment.mViewBind as FragmentToutiaoVideoShellBinding).tvIngotsBg
                    fragment.animateTextIncrease(fromIngots, toIngots, ingotsView)
                    fragment.ingotsCount = response.userHaveYuanBaoNum
                    LogUtils.i("Pengphy", "class = HomeFragment,method = ingotsAdded " + fragment.ingotsCount)
                    fragment.requestViewModel.refreshUserInfo()
                },
                2500
            )
        }
    }
}
