/*
 * Receives the result of a WeChat login that was started elsewhere in the app. initView builds an
 * IWXAPI from the wx_app_id string and passes the launching intent to handleIntent, which calls
 * back onReq or onResp on this activity. onResp keeps only SendAuth responses and, on success,
 * hands the authorization code to the shared eventViewModel. Every path through onResp ends in
 * finish(), and onPause finishes too, so the activity does not stay in the back stack.
 */
package com.zenvora.nmhj.wxapi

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

class WXEntryActivity : BaseActivity1<BaseViewModel, ActivityWxBinding>(), IWXAPIEventHandler {

    /**
     * Null until initView assigns it; onNewIntent uses a safe call, so an intent that arrives
     * while it is still null is dropped instead of crashing.
     */
    var wxApi: IWXAPI? = null

    override fun initView(savedInstanceState: Bundle?) {
        val wxAppId = getString(R.string.wx_app_id)
        q.i(
            "WXEntryActivity",
            "class = WxEntryActivity,method = initView wxAppId = $wxAppId"
        )
        // The third argument asks the SDK to check the WeChat app's signature before it accepts
        // incoming intents.
        wxApi = WXAPIFactory.createWXAPI(this, wxAppId, true)
        if (wxApi != null) {
            try {
                wxApi!!.handleIntent(intent, this)
            } catch (e: Throwable) {
                // If handleIntent throws, the activity closes at once instead of waiting for an
                // onResp that may never come.
                Log.e("WXEntryActivity", "wx login exception = " + e.message)
                finish()
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent means later getIntent() reads see this delivery, which is
        // then dispatched through the same handler.
        setIntent(intent)
        wxApi?.handleIntent(intent, this)
    }

    override fun onPause() {
        super.onPause()
        finish()
    }

    override fun onReq(reque: BaseReq?) {
        q.i(
            "WXEntryActivity",
            "class = WxEntryActivity,method = onReq$reque"
        )
    }

    override fun onResp(resp: BaseResp?) {
        q.i(
            "WXEntryActivity",
            "class = WxEntryActivity,method = onResp = ${resp?.errCode}"
        )
        q.i(
            "WXEntryActivity",
            "class = WxEntryActivity,method = onReq$resp"
        )
        try {
            when (resp?.getType() ?: 0) {
                ConstantsAPI.COMMAND_SENDAUTH -> {
                    // A null resp has already failed the type check (it maps to 0), so the -1
                    // fallback only keeps this expression non-null.
                    when (resp?.errCode ?: -1) {
                        BaseResp.ErrCode.ERR_OK -> {
                            // The cast matches the COMMAND_SENDAUTH type; if it failed, the
                            // ClassCastException would land in the catch below and finish() would
                            // still run.
                            eventViewModel.wxLoginCode().value = (resp as SendAuth.Resp).code

                        }
                        // These four codes only reach a q.i call, and any other code matches no
                        // branch; in neither case is anything written to wxLoginCode().
                        BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_AUTH_DENIED, BaseResp.ErrCode.ERR_UNSUPPORT, BaseResp.ErrCode.ERR_BAN -> q.i(
                            "WXEntryActivity",
                            "class = WxEntryActivity,method = onResp"
                        )
                    }
                }
            }
        } catch (e: Throwable) {
            q.k(
                "WXEntryActivity",
                "class = WxEntryActivity,method = onResp " + e.message
            )
        }
        // Placed outside the try, so the activity closes after every response, including one that
        // threw.
        finish()
    }
}
