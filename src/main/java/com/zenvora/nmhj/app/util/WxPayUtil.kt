/*
 * Sends payment, login authorization and merchant-transfer requests to the WeChat app through the
 * WeChat OpenSDK. Each method reads the app ID from the wx_app_id string resource, creates an
 * IWXAPI with signature checking on and sends one request. Results come back through the SDK's
 * response callbacks, not from these methods.
 */
package com.zenvora.nmhj.app.util

import android.content.Context
import com.blankj.utilcode.util.q
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.ym.jrjczj.R
import com.zenvora.nmhj.app.YoYoApplication

object WxPayUtil {
    @JvmField val instance = this
    fun sendPayRequest(
        context: Context,
        partnerId: String,
        prepayId: String,
        nonceStr: String,
        timeStamp: String,
        sign: String
    ) {
        // The order fields and sign are passed through unchanged, since no signing happens here.
        // packageValue is the fixed value the SDK uses for app payment.
        val request = PayReq()
        request.appId = YoYoApplication.instance.getString(R.string.wx_app_id) // 微信AppID
        request.partnerId = partnerId
        request.prepayId = prepayId
        request.packageValue = "Sign=WXPay"
        request.nonceStr = nonceStr
        request.timeStamp = timeStamp
        request.sign = sign
        val wxAppId = YoYoApplication.instance.getString(R.string.wx_app_id)
        // 创建微信 API
        val api = WXAPIFactory.createWXAPI(context, wxAppId, true)
        api.sendReq(request)
    }


    fun sendAuthRequest(context: Context) {
        val request = SendAuth.Req()
        // The scope asks for the user's profile. state is the fixed "none", so the response cannot
        // be matched to this request through it.
        request.scope = "snsapi_userinfo" // 获取用户信息
        request.state = "none"

        val wxAppId = YoYoApplication.instance.getString(R.string.wx_app_id)
        val api = WXAPIFactory.createWXAPI(context, wxAppId, true)
        api.sendReq(request) // 调用微信授权接口
    }

    fun sendTransferRequest(
        context: Context,
        values: String
    ) {
        val appid = YoYoApplication.instance.getString(R.string.wx_app_id)
        val iwxapi = WXAPIFactory.createWXAPI(context, appid, true)
        val req = WXOpenBusinessView.Req()
        req.businessType = "requestMerchantTransfer"
        req.query = values
        // sendReq returns only whether the request was handed to WeChat, and that Boolean is what
        // gets logged, not the transfer result; values goes into query unchanged.
        val resp = iwxapi.sendReq(req)
        q.i("wxTransfer", resp.toString())
    }

}
