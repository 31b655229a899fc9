/*
 * Receives the WeChat OpenSDK callback for an authorization request and passes the returned login
 * code to the shared eventViewModel. initView builds an IWXAPI from the wx_app_id resource and
 * gives it the launching intent. handleIntent then calls onReq or onResp on this handler, and
 * onNewIntent repeats this for later intents. onResp and onPause both finish the activity, so it
 * lasts for one callback.
 */
package com.mivelin.xcmfdj.wxapi

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.blankj.utilcode.util.LogUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.ym.jrjczj.R
import com.zenvora.nmhj.app.base.BaseActivity1
import com.zenvora.nmhj.app.eventViewModel
import com.zenvora.nmhj.databinding.ActivityWxBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class WXEntryActivity : BaseActivity1<BaseViewModel, ActivityWxBinding>(), IWXAPIEventHandler {

    var wxApi: IWXAPI? = null

    override fun initView(savedInstanceState: Bundle?) {
        val wxAppId = getString(R.string.wx_app_id)
        LogUtils.i("WXEntryActivity", "class = WxEntryActivity,method = initView wxAppId = $wxAppId")
        // It is created here because it needs the Activity context, and it stays null until
        // initView runs, so onNewIntent calls it through a safe call.
        wxApi = WXAPIFactory.createWXAPI(this, wxAppId, true)
        try {
            wxApi?.handleIntent(intent, this)
        } catch (t: Throwable) {
            Log.e("WXEntryActivity", "wx login exception = ${t.message}")
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent is stored before dispatching, so later reads of intent return it instead
        // of the launching one.
        setIntent(intent)
        wxApi?.handleIntent(intent, this)
    }

    override fun onPause() {
        super.onPause()
        finish()
    }
    override fun onReq(reque: BaseReq?) {
        LogUtils.i("WXEntryActivity", "class = WxEntryActivity,method = onReq$reque")
    }

    override fun onResp(resp: BaseResp?) {
        LogUtils.i("WXEntryActivity", "class = WxEntryActivity,method = onResp = ${resp?.errCode}")
        LogUtils.i("WXEntryActivity", "class = WxEntryActivity,method = onReq$resp")
        try {
            if (resp != null && resp.type == ConstantsAPI.COMMAND_SENDAUTH) {
                when (resp.errCode) {
                    BaseResp.ErrCode.ERR_OK -> {
                        // The cast relies on SENDAUTH responses arriving as SendAuth.Resp. If the
                        // cast throws, the catch below logs it and no code is published.
                        eventViewModel.wxLoginCode.value = (resp as SendAuth.Resp).code
                    }
                    // These error codes, and any code not listed, publish nothing, so observers of
                    // wxLoginCode get no value for that attempt.
                    BaseResp.ErrCode.ERR_USER_CANCEL,
                    BaseResp.ErrCode.ERR_AUTH_DENIED,
                    BaseResp.ErrCode.ERR_UNSUPPORT,
                    BaseResp.ErrCode.ERR_BAN-> {
                        LogUtils.i("WXEntryActivity", "class = WxEntryActivity,method = onResp")
                    }
                }
            } else if (resp != null && resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
                // pay responses are not handled here
            }
        } catch (e: Throwable) {
            LogUtils.k("WXEntryActivity", "class = WxEntryActivity,method = onResp ${e.message}")
        }
        // This runs on every path, including a null resp, a pay response and a caught exception.
        finish()
    }
}
