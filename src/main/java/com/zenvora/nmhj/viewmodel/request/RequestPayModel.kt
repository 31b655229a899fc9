/*
 * A ViewModel that sends payment requests to the backend through the shared coroutine `request`
 * helper and publishes the results in `LiveData` for pages to observe. There are three flows: the
 * VIP price configuration, the unified trade order and the Alipay periodic-deduction signing. On
 * success, each flow writes the response into its own `LiveData`. The aliases below the request
 * methods return the same three `LiveData` objects or call the same three methods, so an observer
 * sees the same values whichever name it uses.
 */
package com.zenvora.nmhj.viewmodel.request

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.zenvora.nmhj.data.model.bean.AlipayVipSignBean
import com.zenvora.nmhj.data.model.bean.VipPriceConfigItemBean
import com.zenvora.nmhj.data.repository.request.httpRequestCoroutine

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class RequestPayModel : BaseViewModel() {
    /**
     * Without this rename, the property getter would be `getVipPriceConfigData()` on the JVM and
     * would clash with the function of that name further down. The `vipPriceConfigOf` rename on
     * the `vipPriceConfig` alias avoids the same clash with `getVipPriceConfig()`.
     */
    @get:JvmName("vipPriceConfigLiveDataOf")
    val vipPriceConfigData = MutableLiveData<VipPriceConfigItemBean?>()
    val tradeAppPayData = MutableLiveData<AlipayVipSignBean?>()
    val sdkCirclePayData = MutableLiveData<AlipayVipSignBean?>()

    fun getSdkCirclePaySign(cardId: Int, activateDiscounts: Int, payType: Int){
        request({ httpRequestCoroutine.getSdkCirclePaySign(cardId, activateDiscounts, payType) },
            {sdkCirclePayData.value = it },
            {
                // Posting null on failure tells observers that this signing attempt produced no
                // sign, instead of leaving an earlier sign in place.
                sdkCirclePayData.value = null
                // The toast is shown only when the error carries `responseData`; otherwise the
                // failure is only logged.
                it.responseData?.let { msg -> ToastUtils.v(msg) }

                LogUtils.i("getRanking", "class = RequestUserInfoModel,method = getUserAccountInfo Exception = ${it.message}")
            })

    }

    fun getTradeAppPayResult(
        goodsType: Int, payType: Int, cardId: Int, goodsId: Int,
        unlockVideoType: Int, activateDiscounts: Int
    ) {
        request({ httpRequestCoroutine.getTradeAppPay(goodsType, payType, cardId, goodsId, unlockVideoType, activateDiscounts) },
            {tradeAppPayData.value = it },
            {
                // The order flow also posts null on failure, matching the signing flow.
                tradeAppPayData.value = null
                it.responseData?.let { msg -> ToastUtils.v(msg) }

                LogUtils.i("getTradeAppPayResult", "class = RequestUserInfoModel,method = getUserAccountInfo Exception = ${it.message}")
            })


    }

    fun getVipPriceConfig() {
        request({httpRequestCoroutine.getVipPriceConfig()},
            {vipPriceConfigData.value = it},
            {
                // Unlike the two order flows, a failure here posts nothing, so observers keep the
                // last price configuration.
                LogUtils.i("getRanking", "class = RequestUserInfoModel,method = getUserAccountInfo Exception = ${it.message}")
            })
    }

    fun submitAlipayTradeStatus(status: Int, done: () -> Unit = {}) {
        // The response body is not stored. Success shows only a toast. done runs once the backend answered.
        request({ httpRequestCoroutine.submitAlipayTradeStatus(status) },
            {ToastUtils.v("上报成功")
                done()},
            {
                LogUtils.i("getRanking", "class = RequestUserInfoModel,method = getUserAccountInfo Exception = ${it.message}")
                // `done` runs on both the success path and the failure path, so the caller
                // continues whatever the result.
                done()
            })
    }

    /*
     * The names the pages use for the LiveData and requests above.
     */
    @get:JvmName("vipPriceConfigOf")
    val vipPriceConfig get() = vipPriceConfigData
    val vipPriceConfigLiveData get() = vipPriceConfigData
    val vipPriceConfigResult get() = vipPriceConfigData
    val vipPriceResult get() = vipPriceConfigData
    val paySignResult get() = tradeAppPayData
    val sdkCirclePaySignResult get() = sdkCirclePayData

    fun getVipPriceConfigData() = vipPriceConfigData

    fun requestVipPriceConfig() = getVipPriceConfig()

    /** After a payment: reloads the price configuration, which carries the member/purchase state. */
    fun refreshPayState() = getVipPriceConfig()

    fun requestPayConfig() = getVipPriceConfig()

    /** 统一下单 */
    fun createPayOrder(goodsType: Int, payType: Int, cardId: Int, goodsId: Int, unlockVideoType: Int, activateDiscounts: Int) =
        getTradeAppPayResult(goodsType, payType, cardId, goodsId, unlockVideoType, activateDiscounts)

    /** 支付宝周期扣款签约 */
    fun createCirclePayOrder(cardId: Int, activateDiscounts: Int, payType: Int) = getSdkCirclePaySign(cardId, activateDiscounts, payType)
}
