/*
 * Toggles whether one drama is chased each time its view is clicked. It flips the bean's
 * isChaseDrama between 0 and 1 and reports an event. It then calls fragment.requestShortDramaPlay
 * with the new state, updates the fragment's status icon, text and colour, and shows a toast. The
 * bean is changed in place, so anyone else holding it sees the new state.
 */
package com.zenvora.nmhj.ui.fragment.video

import android.graphics.Color
import android.view.View
import cn.thinkingdata.analytics.api.a
import com.blankj.utilcode.util.ToastUtils
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.data.model.bean.ShortDramaInfoVOListBean
import com.zenvora.nmhj.utils.ReportUtils
import com.ym.jrjczj.R
import org.json.JSONObject

internal class ChaseDramaToggleListener(
    private val shortDramaInfoVOListBean: ShortDramaInfoVOListBean,
    private val fragment: SmallTheaterSingleFragment,
) : (View) -> Unit {
    override fun invoke(it: View) {
        // Only 0 counts as not chased; any other value, such as 2, takes the cancel branch and
        // leaves the bean at 0.
        if (shortDramaInfoVOListBean.isChaseDrama == 0) {
            // The state is set before requestShortDramaPlay, so the bean passed there already
            // carries the new value.
            shortDramaInfoVOListBean.isChaseDrama = 1
            ReportUtils.reportEvent("play_tab17_theater_click_collection")
            // The second argument mirrors the new state (1 here, 0 in the cancel branch); the
            // third is 1 in both branches.
            fragment.requestShortDramaPlay(shortDramaInfoVOListBean, 1, 1)
            fragment.mViewBind.shortVideoStatusIcon.setImageResource(R.drawable.icon_small_theatersingle_top_collect)
            fragment.mViewBind.shortVideoStatusText.text = "已追"
            fragment.mViewBind.shortVideoStatusText.setTextColor(Color.parseColor("#999999"))
            ToastUtils.v("追剧成功")

            val jsonObject = JSONObject()
            jsonObject.put(
                "click_type",
                "追剧",
            )
            jsonObject.put(
                "classify_type",
                MmkvUtil.instance.getString("current_calssfiy_type_name", "全部"),
            )
            jsonObject.put("click_ID", "")
            jsonObject.put("drama_name", shortDramaInfoVOListBean.shortDramaTitle)
            a.a_4.g("tab_drama_click", jsonObject)
        } else {
            // Both branches build the same four-field payload and differ only in click_type; the
            // payload holds no chase state, so building it before the reset does not change its
            // content.
            val jsonObject = JSONObject()
            jsonObject.put(
                "click_type",
                "取消追剧",
            )
            jsonObject.put(
                "classify_type",
                MmkvUtil.instance.getString("current_calssfiy_type_name", "全部"),
            )
            jsonObject.put("click_ID", "")
            jsonObject.put("drama_name", shortDramaInfoVOListBean.shortDramaTitle)
            a.a_4.g("tab_drama_click", jsonObject)

            shortDramaInfoVOListBean.isChaseDrama = 0
            ReportUtils.reportEvent("play_tab17_theater_click_cancel")
            fragment.requestShortDramaPlay(shortDramaInfoVOListBean, 0, 1)
            fragment.mViewBind.shortVideoStatusIcon.setImageResource(R.drawable.icon_small_theatersingle_top_uncollect)
            fragment.mViewBind.shortVideoStatusText.text = "追剧"
            fragment.mViewBind.shortVideoStatusText.setTextColor(Color.parseColor("#000000"))
            ToastUtils.v("已取消追剧")
        }
    }
}
