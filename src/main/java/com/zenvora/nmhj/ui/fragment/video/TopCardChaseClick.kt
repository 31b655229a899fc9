/*
 * Handles a click on the top card by flipping its chase flag between 0 and 1. It then forwards the
 * new state to the fragment's chaseDrama, swaps the status icon, text and colour, shows a toast
 * and sends an analytics event. The bean is changed in place, so the next click reads the state
 * this click left behind.
 */
package com.zenvora.nmhj.ui.fragment.video

import android.graphics.Color
import android.view.View
import cn.thinkingdata.analytics.api.a
import com.blankj.utilcode.util.ToastUtils
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.data.model.bean.ShortDramaInfoVOListBean
import com.zenvora.nmhj.utils.ReportUtils
import org.json.JSONObject

internal class TopCardChaseClick(
    private val shortDramaInfoVOListBean: ShortDramaInfoVOListBean,
    private val fragment: SmallTheaterSingleTwoFragment
) : Function1<View, Unit> {
    // Toggles the chase state of the top card drama and reports the click
    override fun invoke(view: View) {
        // Only 0 counts as not chased; any other value takes the unchase path below.
        if (shortDramaInfoVOListBean.isChaseDrama == 0) {
            shortDramaInfoVOListBean.isChaseDrama = 1
            ReportUtils.reportEvent("play_tab17_theater_click_collection")
            // The flag on the bean is already set to 1 when the fragment receives it, along with
            // the new state 1 and a fixed third argument.
            fragment.chaseDrama(shortDramaInfoVOListBean, 1, 1)
            fragment.mViewBind.imgShortVideoStatus
                .setImageResource(com.ym.jrjczj.R.drawable.icon_small_theatersingle_top_collect)
            fragment.mViewBind.tvShortVideoStatus.text = "\u5df2\u8ffd"
            fragment.mViewBind.tvShortVideoStatus.setTextColor(Color.parseColor("#999999"))
            ToastUtils.v("\u8ffd\u5267\u6210\u529f")
            // Both branches send the same event name and keys and differ only in the click_type
            // value; here the event is built after the view has been updated.
            val jsonObject = JSONObject()
            jsonObject.put("click_type", "\u8ffd\u5267")
            // When no category name is stored, the default string given here is reported instead.
            jsonObject.put("classify_type", MmkvUtil.getString("current_calssfiy_type_name", "\u5168\u90e8"))
            jsonObject.put("click_ID", "")
            jsonObject.put("drama_name", shortDramaInfoVOListBean.shortDramaTitle)
            a.a_4.g("tab_drama_click", jsonObject)
        } else {
            // In this branch the analytics event is sent before the flag is cleared and before the
            // fragment and views are updated.
            val jsonObject = JSONObject()
            jsonObject.put("click_type", "\u53d6\u6d88\u8ffd\u5267")
            jsonObject.put("classify_type", MmkvUtil.getString("current_calssfiy_type_name", "\u5168\u90e8"))
            jsonObject.put("click_ID", "")
            jsonObject.put("drama_name", shortDramaInfoVOListBean.shortDramaTitle)
            a.a_4.g("tab_drama_click", jsonObject)
            shortDramaInfoVOListBean.isChaseDrama = 0
            ReportUtils.reportEvent("play_tab17_theater_click_cancel")
            // Same call as the chase path, but with state 0.
            fragment.chaseDrama(shortDramaInfoVOListBean, 0, 1)
            fragment.mViewBind.imgShortVideoStatus
                .setImageResource(com.ym.jrjczj.R.drawable.icon_small_theatersingle_top_uncollect)
            fragment.mViewBind.tvShortVideoStatus.text = "\u8ffd\u5267"
            fragment.mViewBind.tvShortVideoStatus.setTextColor(Color.parseColor("#000000"))
            ToastUtils.v("\u5df2\u53d6\u6d88\u8ffd\u5267")
        }
    }
}
