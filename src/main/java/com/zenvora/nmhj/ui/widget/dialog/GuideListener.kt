/*
 * Bridges GuideView callbacks to the highlight dialog: dismissal records isFirstShowMine as false
 * in MMKV and closes the dialog, while finish makes the hint text visible.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.view.View
import android.widget.TextView

import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.ui.widget.GuideView

class GuideListener(
    private val view: TextView,
    private val dialog: MineHighLightGuideDialog
) : GuideView.GuideListener {
    override fun onGuideDismissed() {
        MmkvUtil.putBoolean("isFirstShowMine", false)
        dialog.dismiss()
    }

    override fun finish() {
        view.visibility = View.VISIBLE
    }
}
