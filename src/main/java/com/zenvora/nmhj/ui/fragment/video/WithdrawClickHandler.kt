/*
 * On a click, passes a withdrawal_page_show event with its page source to a.a_4.g, sets the shared
 * showWithdrawPage value to true, then passes a tab_recommend_click event carrying the drama name
 * stored under recommed_video_name, or an empty name if none is stored.
 */
package com.zenvora.nmhj.ui.fragment.video

import android.view.View
import cn.thinkingdata.analytics.api.a
import com.zenvora.nmhj.app.getEventViewModel
import com.zenvora.nmhj.app.util.MmkvUtil
import org.json.JSONObject

object WithdrawClickHandler : Function1<View, Unit> {
    override fun invoke(view: View) {
        val pageParams = JSONObject()
        pageParams.put("page_source", "推荐短剧页")
        a.a_4.g("withdrawal_page_show", pageParams)
        getEventViewModel().showWithdrawPage().value = true
        val jsonObject = JSONObject()
        jsonObject.put("click_type", "提现")
        jsonObject.put("drama_name", MmkvUtil.instance.getString("recommed_video_name", ""))
        a.a_4.g("tab_recommend_click", jsonObject)
    }
}
