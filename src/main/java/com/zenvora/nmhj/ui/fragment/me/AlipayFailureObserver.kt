/*
 * Handles an Alipay failure by recording it twice: a drama_payment_result JSON with the fragment's
 * card title, shown price and the drama name and episode read from MMKV goes to a.a_4.g, and a
 * play_member_pay_fail map goes to ReportUtils. Between the two it calls ToastUtils.v and clears
 * the paying flag. The error string passed in is never used.
 */
package com.zenvora.nmhj.ui.fragment.me

import cn.thinkingdata.analytics.api.a
import com.blankj.utilcode.util.ToastUtils
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.utils.ReportUtils
import org.json.JSONObject

class AlipayFailureObserver(private val fragment: OpenVipFragment) : (String) -> Unit {
    override fun invoke(error: String) {
        val jsonObject = JSONObject()
        jsonObject.put("payment_type", "支付宝")
        jsonObject.put("member_type", fragment.getCardTitle2())
        // Strips the yuan sign from the displayed price, so a label of "￥29.9" is sent as "29.9".
        jsonObject.put(
            "pay_money",
            fragment.mViewBind.payNumber.text.toString().replace("￥", "")
        )
        jsonObject.put("payment_result", "失败")
        jsonObject.put("fail_reason", "")
        jsonObject.put(
            "drama_name",
            MmkvUtil.instance.getString("current_play_short_video_name", "")
        )
        jsonObject.put(
            "episode_num",
            MmkvUtil.instance.getInt("current_play_short_video_number", 0)
        )
        a.a_4.g("drama_payment_result", jsonObject)
        ToastUtils.v("支付失败")
        fragment.setPaying(false)
        val map = HashMap<String, String>()
        map["pay_type"] = "1"
        // With no selected config the ?. call yields null, and toString() then sends the text
        // "null".
        map["member_type"] = fragment.getSelectedConfig()?.cardType.toString()
        map["discount_amount"] = fragment.getSelectedConfig()?.discountAmount.toString()
        ReportUtils.reportEvent("play_member_pay_fail", map)
    }
}
