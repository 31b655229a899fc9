/*
 * On click, selects the VIDEO tab through the shared event view model and reports the short-video
 * window click event.
 */
package com.zenvora.nmhj.ui.fragment.approval

import android.view.View
import com.zenvora.nmhj.app.getEventViewModel
import com.zenvora.nmhj.utils.ReportUtils
import com.zenvora.nmhj.utils.Tab

object ShortVideoTabClick : (View) -> Unit {
    override fun invoke(clickedView: View) {
        getEventViewModel().tabSelect.value = Tab.VIDEO
        ReportUtils.reportEvent("new_tab_answer_short_video_window_click")
    }
}
