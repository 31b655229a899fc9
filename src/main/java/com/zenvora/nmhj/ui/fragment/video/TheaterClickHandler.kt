/*
 * Click listener that only reports the theater VIP click event and does nothing else.
 */
package com.zenvora.nmhj.ui.fragment.video

import android.view.View
import com.zenvora.nmhj.utils.ReportUtils

/**
 * VIP 点击埋点
 */
internal object TheaterClickHandler : (View) -> Unit {
    override fun invoke(it: View) {
        ReportUtils.reportEvent("play_tab17_theater_click_VIP")
    }
}
