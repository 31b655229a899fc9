/*
 * Converts the Alipay result map into an AuthResult and branches on its status. Both branches send
 * a drama_payment_result JSON to a.a_4.g with the same fields except payment_result. On success it
 * also reports play_member_pay_success, stores the price, updates user properties, routes onward
 * and refreshes user and pay state. Failure only logs and calls ToastUtils.v. Either way the
 * paying flag is cleared last.
 */
package com.zenvora.nmhj.ui.fragment.me

import cn.thinkingdata.analytics.api.a
import com.blankj.utilcode.util.ToastUtils
import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.app.getEventViewModel
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.data.model.bean.AuthResult
import com.zenvora.nmhj.utils.ReportUtils
import me.hgj.jetpackmvvm.ext.nav
import org.json.JSONObject

/**
 * 支付宝响应结果处理器
 */
class AlipayResultHandler(private val fragment: OpenVipFragment) : (HashMap<String, String>) -> Unit {
    override fun invoke(result: HashMap<String, String>) {
        val payResult = AuthResult(result, true)
        val resultStatus = payResult.resultStatus
        // Only the exact string 9000 counts as success; any other status, or null, goes to the
        // failure branch.
        if ("9000" == resultStatus) {
            // 记录支付结果
            val jsonObject = JSONObject()
            jsonObject.put("payment_type", "支付宝")
            jsonObject.put("member_type", fragment.getCardTitle2())
            jsonObject.put(
                "pay_money",
                fragment.mViewBind.payNumber.text.toString().replace("￥", "")
            )
            jsonObject.put("payment_result", "成功")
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

            // 支付成功
            val map: MutableMap<String, String> = HashMap()
            map["pay_type"] = "1"
            map["member_type"] = fragment.getSelectedConfig()?.cardType.toString()
            map["discount_amount"] = fragment.getSelectedConfig()?.discountAmount.toString()
            ReportUtils.reportEvent("play_member_pay_success", map)

            // Saves the price from getRealPrice under pay_amount in MMKV before user properties
            // are set.
            MmkvUtil.instance.putString("pay_amount", fragment.getRealPrice())
            YoYoApplication.getInstance().setSSUserProperties()
            val isPlayInto =
                MmkvUtil.instance.getBoolean("isPlayInto", false)
            // When isPlayInto is false the success dialog is shown. When it is true, 1 is posted
            // to playIntoLiveData, the screen pops back, and both MMKV flags are reset so a later
            // purchase does not inherit them.
            if (!isPlayInto) {
                //直接进入
                fragment.showPaySuccessDialog()
            } else {
                getEventViewModel().playIntoLiveData.value = 1
                fragment.nav().navigateUp()
                MmkvUtil.instance.putBoolean("isPlayInto", false)
                //关闭仅看bug
                MmkvUtil.instance.putBoolean("onlybug_show_original_price", false)
            }
            //刷新用户状态
            fragment.getUserInfoViewModelOf().refreshUserInfo()
            fragment.getPayViewModelOf().refreshPayState()
            // Assigning value uses LiveData.setValue, which must be called on the main thread.
            getEventViewModel().vipStatusLiveData.value = true
        } else {
            // 记录支付结果
            val jsonObject = JSONObject()
            jsonObject.put("payment_type", "支付宝")
            jsonObject.put("member_type", fragment.getCardTitle2())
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

            // Failure refreshes no state and sends no ReportUtils event.
            ToastUtils.v("支付失败")
        }
        // Sits outside the if, so the fragment leaves the paying state whatever the status.
        fragment.setPaying(false)
    }
}
