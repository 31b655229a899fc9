/*
 * Receives WeChat payment callbacks through the same flow as the login entry activity. initView
 * and onNewIntent pass intents to an IWXAPI built from wx_app_id, and the SDK then calls onReq or
 * onResp. A pay response has its raw error code written to the shared event view model's
 * badgeCount, and responses of other types change nothing. The activity finishes after each
 * response and on any pause.
 */
package com.ym.mfjjs.wxapi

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
import com.ym.jrjczj.R
import com.zenvora.nmhj.app.getEventViewModel
import com.zenvora.nmhj.app.base.BaseActivity1
import com.zenvora.nmhj.databinding.ActivityWxBinding

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class WXPayEntryActivity : BaseActivity1<BaseViewModel, ActivityWxBinding>(), IWXAPIEventHandler {

    var wxApi: IWXAPI? = null

    override fun initView(savedInstanceState: Bundle?) {
        val wxAppId = getString(R.string.wx_app_id)
        q.i("WXPayEntryActivity", "class = WxEntryActivity,method = initView wxAppId = $wxAppId")
        wxApi = WXAPIFactory.createWXAPI(this, wxAppId, true)
        wxApi?.let {
            try{
                it.handleIntent(intent, this)
            }catch (e: Throwable){
                Log.e("WXPayEntryActivity","wx login exception = ${e.message}")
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
        // Ends the activity whenever it leaves the foreground, whether or not a response came.
        finish()
    }

    override fun onReq(reque: BaseReq?) {
        q.i("WXPayEntryActivity", "class = WxEntryActivity,method = onReq$reque")
    }

    override fun onResp(resp: BaseResp?) {
        q.i("WXPayEntryActivity", "class = WxEntryActivity,method = onResp = ${resp?.errCode}")
        q.i("WXPayEntryActivity", "class = WxEntryActivity,method = onReq$resp")
        try {
            resp?.let {
                // Only COMMAND_PAY_BY_WX responses are reported. For example, a successful payment
                // posts BaseResp.ErrCode.ERR_OK.
                if (it.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
                    getEventViewModel().badgeCount.value = resp?.errCode
                }
            }
        }catch (e: Throwable){
            // If posting the code throws, -1 is posted instead so observers still receive a value.
            getEventViewModel().badgeCount.value = -1
            q.k("WXPayEntryActivity", "class = WxEntryActivity,method = onResp ${e.message}")
        }
        finish()
    }
}
