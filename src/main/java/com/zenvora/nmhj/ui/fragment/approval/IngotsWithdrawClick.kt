/*
 * Click handler for the ingot withdraw entry that logs, switches the shared tab to MINE, marks
 * answerGuideShown and reports the click.
 */
package com.zenvora.nmhj.ui.fragment.approval

import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.zenvora.nmhj.app.getEventViewModel
import com.zenvora.nmhj.app.util.TimeUtil
import com.zenvora.nmhj.utils.ReportUtils
import com.zenvora.nmhj.utils.Tab

object IngotsWithdrawClick : (View) -> Unit {
    override fun invoke(clickedView: View) {
        LogUtils.i("Pengphy", "class = HomeFragment,method = withDrawData 元宝提现")
        // A repeat call within 500 ms returns here, before any tab change or report.
        if (TimeUtil.isCalledWithin(500)) return
        getEventViewModel().tabSelect.value = Tab.MINE
        getEventViewModel().answerGuideShown.value = true
        ReportUtils.reportEvent("new_tab_answer_gold_window_click")
    }
}
