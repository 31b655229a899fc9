/*
 * Success callback for the answer-round report: saves the returned cash figures and answer
 * progress to MMKV, tags the result with the caller's award type and publishes it through
 * userCashInfo. It then runs the anti-fraud check, and for scene type 2 it also raises two
 * app-wide events.
 */
package com.zenvora.nmhj.viewmodel.request

import com.blankj.utilcode.util.LogUtils
import com.zenvora.nmhj.app.getEventViewModel
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.commonfunction.antifraud.RiskConfigUtils
import com.zenvora.nmhj.home.play.entity.UserCashInfo

class ReportUserAnswerDataSuccess(
    private val awardType: Int,
    private val viewModel: RequestHomeViewModel,
    private val sceneType:Int
) : (UserCashInfo) -> Unit {

    override fun invoke(it: UserCashInfo) {
        LogUtils.i(
            "DevTrace",
            "class = RequestHomeViewModel,method = reportUserAnswerData success = ${it.userHaveCashNum}"
        )

        MmkvUtil.putDouble("current_add_redpacket_number", it.addCash)
        MmkvUtil.putDouble("doublePrizeMinCashNum", it.doublePrizeMinCashNum)

        // Set before the assignment on the next line, so the published object already carries it.
        it.awardType = awardType
        viewModel.userCashInfo.value = it
        MmkvUtil.putInt("answerProgress",it.answerProgress)
        RiskConfigUtils.getInstance().executeAntiFraudIfNeeded(it.riskPunishRecord, true)
        // Other scenes still get the MMKV writes and the userCashInfo update.
        if (sceneType==2){
            getEventViewModel().answerReportedEvent.value = true
            getEventViewModel().answerReportedUpdateEvent.value = true
        }
    }
}
