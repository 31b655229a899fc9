/*
 * Handles WeChat payment results in this package and forwards the result code. initView creates an
 * IWXAPI from the app id resource and passes it the launching intent, after which the SDK calls
 * onReq or onResp. A type-5 response sets eventViewModel.wxPayResult to its errCode, or to -1 if
 * that write throws. The activity finishes after onResp, on a failed handleIntent, and on every
 * pause.
 */
package com.mivelin.mfhjzj.wxapi

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.blankj.utilcode.util.LogUtils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.ym.jrjczj.R
import com.zenvora.nmhj.app.eventViewModel
import com.zenvora.nmhj.app.base.BaseActivity1
import com.zenvora.nmhj.databinding.ActivityWxBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class WXPayEntryActivity : BaseActivity1<BaseViewModel, ActivityWxBinding>(),
    IWXAPIEventHandler {

    var wxApi: IWXAPI? = null

    override fun initView(savedInstanceState: Bundle?) {
        val wxAppId = getString(R.string.wx_app_id)
        LogUtils.i(
            "WXPayEntryActivity",
            "class = WxEntryActivity,method = initView wxAppId = $wxAppId"
        )
        // 初始化 微信接口
        wxApi = WXAPIFactory.createWXAPI(this, wxAppId, true)

        try {
            // A throw while dispatching is logged, and the activity closes with no pay result set.
            wxApi?.handleIntent(this.intent, this)
        } catch (e: Throwable) {
            Log.e("WXPayEntryActivity", "wx login exception = ${e.message}")
            finish()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent pointing at the latest intent before the SDK handles it.
        setIntent(intent)
        wxApi?.handleIntent(intent, this)
    }

    override fun onPause() {
        super.onPause()
        // Finishing on pause keeps this screen out of the back stack once it leaves the
        // foreground.
        finish()
    }

    /**
     *微信请求相关的回调
     */
    override fun onReq(reque: BaseReq?) {
        LogUtils.i(
            "WXPayEntryActivity",
            "class = WxEntryActivity,method = onReq$reque"
        )
    }

    /**
     * 微信响应的回调
     */
    override fun onResp(resp: BaseResp?) {
        LogUtils.i(
            "WXPayEntryActivity",
            "class = WxEntryActivity,method = onResp = ${resp?.errCode}"
        )
        LogUtils.i(
            "WXPayEntryActivity",
            "class = WxEntryActivity,method = onReq$resp"
        )
        try {
            // Only type 5 is handled; a null resp or any other type leaves wxPayResult as it was.
            when (resp?.type) {
                // 支付结果的响应
                5 -> {
                    // Observers receive the SDK's errCode unchanged, such as ERR_OK on success or
                    // ERR_USER_CANCEL when the user cancels.
                    eventViewModel.wxPayResult.value = resp?.errCode
                }
            }
        } catch (e: Throwable) {
            // Writing -1 means observers still see a failure code when the normal publish threw.
            eventViewModel.wxPayResult.value = -1
            LogUtils.k(
                "WXPayEntryActivity",
                "class = WxEntryActivity,method = onResp ${e.message}"
            )
        }
        finish()
    }
}
