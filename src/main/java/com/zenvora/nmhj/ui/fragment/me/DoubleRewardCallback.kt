/*
 * Handles the two buttons of the double-reward dialog for one AdRewardResponse. Doubling at ad
 * place 21 first re-syncs the fragment's cash balance from AppHelper and pushes it, with the
 * yuanbao figures, to the home view model. Then, for any place, it shows the ad at place 77 with
 * reward type 4 and sets the home press to ad_double. Giving up at places 86 or 178 schedules the
 * place 36 ad after 2.5 s and republishes the last video report. Both buttons send a
 * currency_double_click JSON to a.a_4.g with the stored activity type, a zero countdown and the
 * button label.
 */
package com.zenvora.nmhj.ui.fragment.me

import cn.thinkingdata.analytics.api.a
import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.app.util.AppHelper
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.data.model.bean.AdRewardResponse
import com.zenvora.nmhj.ui.widget.dialog.DoubleRewardDialog
import com.zenvora.nmhj.utils.AnalyticsEvents
import com.zenvora.nmhj.utils.DelayUtils
import com.zenvora.nmhj.utils.HomePress
import com.zenvora.nmhj.utils.ReportUtils
import org.json.JSONObject

internal class DoubleRewardCallback(
    private val response: AdRewardResponse,
    private val fragment: CgybMineFragment
) : DoubleRewardDialog.DoubleRewardListener {

    override fun onDoubleClicked() {
        val type = response.adPlace
        if (type == 21) {
            fragment.setCashBalance(AppHelper.getRedPacketNumber())
            fragment.getHomeViewModel().updateRewardBalance(
                fragment.getCashBalance(),
                response.yuanBao,
                fragment.getYuanBaoBalance(),
                2,
                false
            )
        }
        fragment.showAdForPlace(77, 4)
        YoYoApplication.instance.setHomePress(HomePress.ad_double)
        ReportUtils.reportEvent(AnalyticsEvents.motivationalVideoRedoubleClick)
        val obj = JSONObject()
        obj.put("activity_type", MmkvUtil.getString("currency_double_click_type"))
        obj.put("double_countdown_times", "0")
        obj.put("click_type", "翻倍按钮")
        a.a_4.g("currency_double_click", obj)
    }

    override fun onGiveUpClicked() {
        val type = response.adPlace
        if (type == 86 || type == 178) {
            val animationFinishDelay = 2500L
            DelayUtils.timer(animationFinishDelay).subscribe({
                fragment.showAdForPlace(36, 0)
            }, {
                // ignore
            })
            // This is set right away, before the delayed place 36 ad fires.
            fragment.getHomeViewModel().videoReport.setValue(fragment.getLastVideoReport())
        }
        val obj2 = JSONObject()
        obj2.put("activity_type", MmkvUtil.getString("currency_double_click_type"))
        obj2.put("double_countdown_times", "0")
        obj2.put("click_type", "关闭")
        a.a_4.g("currency_double_click", obj2)
    }
}
