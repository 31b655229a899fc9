/*
 * Receives the outcome of a WeChat Pay request and forwards its error code to the shared
 * eventViewModel. initView creates the IWXAPI from the wx_app_id string and feeds the launch
 * intent to handleIntent, which calls onResp. onNewIntent does the same for any later intent.
 * onResp writes resp.errCode to wxPayResult() for COMMAND_PAY_BY_WX responses, writes -1 if that
 * throws, and then finishes, as onPause also does.
 */
package com.zenvora.nmhj.wxapi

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

class WXPayEntryActivity : BaseActivity1<BaseViewModel, ActivityWxBinding>(), IWXAPIEventHandler {

    /**
     * Set only in initView; the safe call in onNewIntent skips handling while it is still null.
     */
    var wxApi: IWXAPI? = null

    override fun initView(savedInstanceState: Bundle?) {
        val wxAppId = getString(R.string.wx_app_id)
        q.i(
            "WXPayEntryActivity",
            "class = WxEntryActivity,method = initView wxAppId = $wxAppId"
        )
        wxApi = WXAPIFactory.createWXAPI(this, wxAppId, true)
        if (wxApi != null) {
            try {
                // If dispatch throws, the activity finishes right away, because no onResp will
                // close it.
                wxApi!!.handleIntent(intent, this)
            } catch (e: Throwable) {
                Log.e("WXPayEntryActivity", "wx login exception = " + e.message)
                finish()
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        wxApi?.handleIntent(intent, this)
    }

    override fun onPause() {
        super.onPause()
        // Finishing whenever the activity leaves the foreground keeps this result-only screen from
        // coming back later.
        finish()
    }

    override fun onReq(reque: BaseReq?) {
        q.i(
            "WXPayEntryActivity",
            "class = WxEntryActivity,method = onReq$reque"
        )
    }

    override fun onResp(resp: BaseResp?) {
        q.i(
            "WXPayEntryActivity",
            "class = WxEntryActivity,method = onResp = ${resp?.errCode}"
        )
        q.i(
            "WXPayEntryActivity",
            "class = WxEntryActivity,method = onReq$resp"
        )
        try {
            // A null resp gives a null type, which matches no branch, so nothing is written and
            // the activity just finishes.
            when (resp?.type) {
                ConstantsAPI.COMMAND_PAY_BY_WX -> {
                    // The code is passed through unchanged, for example ERR_OK (0) on success or
                    // ERR_USER_CANCEL (-2) when the user backs out. The !! cannot fire, because a
                    // matched type means resp is non-null.
                    eventViewModel.wxPayResult().value = resp!!.errCode
                }
            }
        } catch (e: Throwable) {
            // Even on an exception the listener still gets a value: -1, the same number the SDK
            // uses for ERR_COMM.
            eventViewModel.wxPayResult().value = -1
            q.k(
                "WXPayEntryActivity",
                "class = WxEntryActivity,method = onResp " + e.message
            )
        }
        finish()
    }
}
