/*
 * Reacts to the answer-reward dialog's callbacks: showing the dialog logs an event and sets the
 * shared rewardDialogShown flag, while the max and cancel choices log the click and move the
 * owning fragment's answerStep to 21 or 28.
 */
package com.zenvora.nmhj.ui.fragment.approval

import com.zenvora.nmhj.app.getEventViewModel
import com.zenvora.nmhj.ui.widget.dialog.AnswerRewardDialog
import com.zenvora.nmhj.utils.ReportUtils

class AnswerRewardListener(private val fragment: HomeToutiaoApprovalFragment) :
    AnswerRewardDialog.AnswerRewardCallback {
    override fun onDialogReady() {
        ReportUtils.reportEvent("new_answer_luckygold_dialog_show")
        getEventViewModel().rewardDialogShown.value = true
    }

    override fun onMaxClick() {
        fragment.answerStep = 21
        ReportUtils.reportEvent("new_answer_luckygold_dialog_click_all")
    }

    override fun onMinClick() {}

    override fun onCancel() {
        ReportUtils.reportEvent("new_answer_luckygold_dialog_click_close")
        fragment.answerStep = 28
    }
}
