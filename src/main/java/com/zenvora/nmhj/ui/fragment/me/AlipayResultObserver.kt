/*
 * Handles the Alipay result map like the other result handler but does more on success. It calls
 * ToastUtils.v, refreshes user and pay state first, reports play_member_pay_success, stores the
 * price, sets user properties, sends the drama_payment_result JSON to a.a_4.g and requests remote
 * config before routing. Routing depends on isOnlyBuyMode and the selected config's isOnlyBug
 * flag. Failure only calls ToastUtils.v and sends the failure JSON. Every path ends by clearing
 * the paying flag.
 */
package com.zenvora.nmhj.ui.fragment.me

import cn.thinkingdata.analytics.api.a
import com.blankj.utilcode.util.ToastUtils
import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.app.getEventViewModel
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.data.model.bean.AuthResult
import com.zenvora.nmhj.utils.ConfigUtils
import com.zenvora.nmhj.utils.ReportUtils
import me.hgj.jetpackmvvm.ext.nav
import org.json.JSONObject

class AlipayResultObserver(private val fragment: OpenVipFragment) : (HashMap<String, String>) -> Unit {
    override fun invoke(result: HashMap<String, String>) {
        val authResult = AuthResult(result, true)
        // Success means the status string is exactly 9000; null or any other value counts as
        // failure.
        val success = "9000" == authResult.resultStatus
        if (success) {
            ToastUtils.v("支付成功")
            fragment.getUserInfoViewModelOf().refreshUserInfo()
            fragment.getPayViewModelOf().refreshPayState()
            val map = HashMap<String, String>()
            map["pay_type"] = "1"
            map["member_type"] = fragment.getSelectedConfig()?.cardType.toString()
            map["discount_amount"] = fragment.getSelectedConfig()?.discountAmount.toString()
            ReportUtils.reportEvent("play_member_pay_success", map)
            // The price is stored under pay_amount before setSSUserProperties runs.
            MmkvUtil.instance.putString("pay_amount", fragment.getRealPrice())
            YoYoApplication.getInstance().setSSUserProperties()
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
            // Passes false as the second argument; requireContext() throws IllegalStateException
            // if the fragment is no longer attached.
            ConfigUtils.getInstance().requestRemoteConfig(fragment.requireContext(),false)
            if (fragment.isOnlyBuyMode()) {
                // A null config or a null flag is not equal to true, so either one counts as not
                // only-bug.
                val isOnlyBug: Boolean = fragment.getSelectedConfig()?.isOnlyBug == true
                if (isOnlyBug) {
                    // Only-bug purchases post -1 and pop back without reading or resetting
                    // isPlayInto, and without setting vipStatusLiveData.
                    getEventViewModel().playIntoLiveData.value = -1
                    fragment.nav().navigateUp()
                } else {
                    val isPlayInto =
                        MmkvUtil.instance.getBoolean("isPlayInto", false)
                    // When isPlayInto is false the success dialog is shown. When it is true, 1 is
                    // posted, the screen pops back and both MMKV flags are reset.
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
                    // vipStatus is set to true on this route and outside only-buy mode, but never
                    // after an only-bug purchase.
                    getEventViewModel().vipStatusLiveData.value = true
                }
            } else {
                // Outside only-buy mode the isPlayInto routing is the same as above, always
                // followed by vipStatus true.
                val isPlayInto =
                    MmkvUtil.instance.getBoolean("isPlayInto", false)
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
                getEventViewModel().vipStatusLiveData.value = true
            }
        } else {
            // The failure path sends no ReportUtils event and refreshes no state.
            ToastUtils.v("支付失败")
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
        }
        // Runs after either branch, so the paying flag resets regardless of outcome.
        fragment.setPaying(false)
    }
}
