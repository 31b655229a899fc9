/*
 * Receives WeChat login callbacks. initView builds an IWXAPI from the wx_app_id string resource
 * and hands it the launching intent, with this activity as handler, so the SDK calls back into
 * onReq or onResp. onNewIntent does the same for intents sent to a running instance. A successful
 * SendAuth response publishes its code through the shared event view model. Every response, and
 * any pause, ends the activity.
 */
package com.ym.mfjjs.wxapi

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
import com.ym.jrjczj.R
import com.zenvora.nmhj.app.getEventViewModel
import com.zenvora.nmhj.app.base.BaseActivity1
import com.zenvora.nmhj.databinding.ActivityWxBinding

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class WXEntryActivity : BaseActivity1<BaseViewModel, ActivityWxBinding>(), IWXAPIEventHandler {

    var wxApi: IWXAPI? = null

    override fun initView(savedInstanceState: Bundle?) {
        val wxAppId = getString(R.string.wx_app_id)
        q.i("WXEntryActivity", "class = WxEntryActivity,method = initView wxAppId = $wxAppId")
        wxApi = WXAPIFactory.createWXAPI(this, wxAppId, true)
        wxApi?.let {
            try{
                // If handleIntent throws, the catch closes the activity so it doesn't stay open
                // with no callback coming.
                it.handleIntent(intent, this)
            }catch (e: Throwable){
                Log.e("WXEntryActivity","wx login exception = ${e.message}")
                finish()
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent return this one instead of the original launch
        // intent.
        setIntent(intent)
        wxApi?.handleIntent(intent, this)
    }

    override fun onPause() {
        super.onPause()
        // Finishing on pause means that leaving the screen for any reason ends it, even if no
        // response has arrived yet.
        finish()
    }

    override fun onReq(reque: BaseReq?) {
        q.i("WXEntryActivity", "class = WxEntryActivity,method = onReq$reque")
    }

    override fun onResp(resp: BaseResp?) {
        q.i("WXEntryActivity", "class = WxEntryActivity,method = onResp = ${resp?.errCode}")
        q.i("WXEntryActivity", "class = WxEntryActivity,method = onReq$resp")
        try {
            resp?.let {
                if (it.type == ConstantsAPI.COMMAND_SENDAUTH) {
                    val errCode = resp?.errCode
                    errCode?.let {
                        if (it == BaseResp.ErrCode.ERR_OK) {
                            //到这里认为登录成功了
                            val message = getEventViewModel().message
                            // The cast relies on the COMMAND_SENDAUTH check above, and observers
                            // of message receive the auth code.
                            message.value = (resp as SendAuth.Resp).code
                        } else if (it == BaseResp.ErrCode.ERR_AUTH_DENIED || it == BaseResp.ErrCode.ERR_USER_CANCEL
                            || it == BaseResp.ErrCode.ERR_UNSUPPORT || it == BaseResp.ErrCode.ERR_BAN) {
                            // Denied, cancelled, unsupported and banned results get no handling
                            // beyond this call, and any other error code is ignored.
                            q.i("WXEntryActivity", "class = WxEntryActivity,method = onResp")
                        }
                    }
                }
            }
        }catch (e: Throwable){
            q.k("WXEntryActivity", "class = WxEntryActivity,method = onResp ${e.message}")
        }
        // Runs after every response, whether it was handled, ignored or threw.
        finish()
    }
}
