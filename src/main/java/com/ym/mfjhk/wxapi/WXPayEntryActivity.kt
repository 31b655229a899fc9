/*
 * Receives the result of a WeChat payment and publishes its error code to the app. initView
 * creates an IWXAPI from the wx_app_id string and lets handleIntent call back onReq or onResp.
 * onNewIntent does the same for a reused instance. onResp writes the code to
 * eventViewModel.wxPayResult() and finishes, and onPause also finishes, so the screen closes after
 * each callback.
 */
package com.ym.mfjhk.wxapi

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.blankj.utilcode.util.q
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zenvora.nmhj.app.base.BaseActivity1
import com.zenvora.nmhj.app.eventViewModel
import com.zenvora.nmhj.databinding.ActivityWxBinding
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * @description 微信支付回调页面
 */
@Suppress("DEPRECATION")
@SuppressLint("Registered")
class WXPayEntryActivity : BaseActivity1<BaseViewModel, ActivityWxBinding>(), IWXAPIEventHandler {
    var wxApi: IWXAPI? = null
    override fun initView(savedInstanceState: Bundle?) {
        val wxAppId = getString(R.string.wx_app_id)
        q.i(
            "WXPayEntryActivity",
            "class = WxEntryActivity,method = initView wxAppId = $wxAppId"
        )
        wxApi = WXAPIFactory.createWXAPI(this, wxAppId, true)
        wxApi?.let { api ->
            try {
                // If parsing the intent throws, the activity closes here because onResp may never
                // run.
                api.handleIntent(intent, this)
            } catch (t: Throwable) {
                Log.e("WXPayEntryActivity", "wx login exception = ${t.message}")
                finish()
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Keeps getIntent pointing at the newest intent rather than the launch intent.
        setIntent(intent)
        wxApi?.handleIntent(intent, this)
    }

    override fun onPause() {
        super.onPause()
        finish()
    }

    override fun onReq(reque: BaseReq?) {
        q.i("WXPayEntryActivity", "class = WxEntryActivity,method = onReq$reque")
    }

    override fun onResp(resp: BaseResp?) {
        q.i("WXPayEntryActivity", "class = WxEntryActivity,method = onResp = ${resp?.errCode}")
        q.i("WXPayEntryActivity", "class = WxEntryActivity,method = onReq$resp")
        // A null response assigns nothing but still reaches finish below.
        resp?.apply {
            try {
                // Example: a payment cancelled with ERR_USER_CANCEL is assigned that code
                // unchanged; responses of other types assign nothing.
                if (type == ConstantsAPI.COMMAND_PAY_BY_WX) {
                    eventViewModel.wxPayResult().value = errCode
                }
            } catch (t: Throwable) {
                // A failure while assigning is reported as -1, which differs from ERR_OK (0), so
                // observers do not read it as success.
                eventViewModel.wxPayResult().value = -1
                q.k(
                    "WXPayEntryActivity",
                    "class = WxEntryActivity,method = onResp ${t.message}"
                )
            }
        }
        finish()
    }

}
