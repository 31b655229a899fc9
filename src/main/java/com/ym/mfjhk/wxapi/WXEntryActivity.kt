/*
 * Receives the answer to a WeChat authorization request and passes the returned code to the rest
 * of the app. initView builds an IWXAPI from the wx_app_id string resource and hands the launching
 * intent to handleIntent, which calls back onReq or onResp on this activity. onNewIntent does the
 * same for intents delivered to an existing instance. onResp stores the code in
 * eventViewModel.wxLogin() only for a successful auth response, then finishes; onPause also
 * finishes, so the screen never lingers.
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
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zenvora.nmhj.app.base.BaseActivity1
import com.zenvora.nmhj.app.eventViewModel
import com.zenvora.nmhj.databinding.ActivityWxBinding
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

@Suppress("DEPRECATION")
@SuppressLint("Registered")
class WXEntryActivity : BaseActivity1<BaseViewModel, ActivityWxBinding>(), IWXAPIEventHandler {

    /**
     * Null until initView runs; onNewIntent uses a safe call, so an intent arriving before then is
     * dropped.
     */
    var wxApi: IWXAPI? = null
    override fun initView(savedInstanceState: Bundle?) {

        val wxAppId = getString(R.string.wx_app_id)
        q.i(
            "WXEntryActivity",
            "class = WxEntryActivity,method = initView wxAppId = $wxAppId"
        )
        wxApi = WXAPIFactory.createWXAPI(this, wxAppId, true)
        wxApi?.let { api ->
            try {
                // If parsing the intent throws, the activity is closed here, since onResp, which
                // normally closes it, may never be called.
                api.handleIntent(intent, this)
            } catch (t: Throwable) {
                Log.e("WXEntryActivity", "wx login exception = ${t.message}")
                finish()
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls return the newest one, not the
        // launch intent.
        setIntent(intent)
        wxApi?.handleIntent(intent, this)
    }

    override fun onPause() {
        super.onPause()
        finish()
    }

    override fun onReq(reque: BaseReq?) {
        q.i("WXEntryActivity", "class = WxEntryActivity,method = onReq$reque")
    }

    override fun onResp(resp: BaseResp?) {
        q.i("WXEntryActivity", "class = WxEntryActivity,method = onResp = ${resp?.errCode}")
        q.i("WXEntryActivity", "class = WxEntryActivity,method = onReq$resp")

        try {
            // Only auth responses are handled; a null response or any other type goes straight to
            // finish.
            if (resp?.type == ConstantsAPI.COMMAND_SENDAUTH) {
                resp?.let { resp ->
                    when (resp.errCode) {
                        // Example: errCode ERR_OK on a SendAuth.Resp assigns its code; if the cast
                        // fails, the catch below takes over and nothing is assigned.
                        BaseResp.ErrCode.ERR_OK -> {
                            eventViewModel.wxLogin().value =
                                (resp as SendAuth.Resp).code//eventViewModel中的wxLogin

                        }
                        // These refusals are only passed to q.i; codes outside this list other
                        // than ERR_OK match no branch and do nothing.
                        BaseResp.ErrCode.ERR_USER_CANCEL,
                        BaseResp.ErrCode.ERR_AUTH_DENIED,
                        BaseResp.ErrCode.ERR_UNSUPPORT,
                        BaseResp.ErrCode.ERR_BAN, -> {
                            q.i(
                                "WXEntryActivity",
                                "class = WxEntryActivity,method = onResp"
                            )
                        }
                    }
                }
            }

        } catch (t: Throwable) {
            q.k(
                "WXEntryActivity",
                "class = WxEntryActivity,method = onResp ${t.message}"
            )
        }
        // Reached on every path, including null, unhandled and failed responses.
        finish()
    }
}
