/*
 * Implements the video guide dialog callback with all three handlers left empty, so every event is
 * ignored.
 */
package com.zenvora.nmhj.ui.fragment.me

import com.zenvora.nmhj.ui.widget.dialog.NewPeopleBugVideoGuideDialog

class OpenVipVideoGuideCallBack : NewPeopleBugVideoGuideDialog.VideoGuideCallBack {
    override fun onCancel() {
    }

    override fun onBugClicked() {
    }

    override fun onVideoSelected(id: Int) {
    }

}
