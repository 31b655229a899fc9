/*
 * A stored memberType of 6 only shows a toast. Any other value, including the default 0, sets the
 * top VIP icon click flag and reports the VIP click event.
 */
package com.zenvora.nmhj.ui.fragment.video

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.utils.ReportUtils

/**
 * VIP 按钮点击
 */
internal object VipClickHandler : (View) -> Unit {
    override fun invoke(it: View) {
        if (MmkvUtil.getInt("memberType", 0) == 6) {
            ToastUtils.v("\u60a8\u5df2\u7ecf\u662f\u7ec8\u8eab\u4f1a\u5458\uff0c\u65e0\u9700\u518d\u8d2d\u4e70")
        } else {
            MmkvUtil.putBoolean("top_vip_icon_click", true)
            ReportUtils.reportEvent("play_tab17_theater_click_VIP")
        }
    }
}
