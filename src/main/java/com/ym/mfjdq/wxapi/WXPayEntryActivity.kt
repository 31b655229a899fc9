/*
 * Handles the callback for a WeChat payment and forwards its error code through wxPayResult(). As
 * in the login entry, initView and onNewIntent pass the intent to handleIntent, and the SDK calls
 * onResp. onResp writes the code and finishes, and onPause finishes as well.
 */
package com.ym.mfjdq.wxapi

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
 * 微信 支付回调接口
 */

class WXPayEntryActivity : BaseActivity1<BaseViewModel, ActivityWxBinding>(), IWXAPIEventHandler {
    var wxApi: IWXAPI? = null
    override fun initView(savedInstanceState: Bundle?) {
        val wxAppId = getString(R.string.wx_app_id)
        q.i("WXPayEntryActivity","class = WxEntryActivity,method = initView wxAppId = $wxAppId")
        wxApi = WXAPIFactory.createWXAPI(this, wxAppId,true)
        if (wxApi != null) {
            try {
                // An exception while parsing closes the activity without writing any payment code.
                wxApi!!.handleIntent(intent, this)
            }catch (error: Throwable) {
                Log.e("WXPayEntryActivity","wx login exception = ${error.message}")
                finish()
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return the intent that is about to be handled.
        setIntent(intent)
        wxApi?.handleIntent(intent, this)
    }

    override fun onPause() {
        super.onPause()
        // Finishing on pause keeps this screen from staying open once control leaves it.
        finish()
    }

    override fun onReq(reque: BaseReq) {
        q.i("WXPayEntryActivity","class = WxEntryActivity,method = onReq$reque")
    }

    override fun onResp(resp: BaseResp?) {
        q.i("WXPayEntryActivity","class = WxEntryActivity,method = onResp = ${resp?.errCode}")
        q.i("WXPayEntryActivity","class = WxEntryActivity,method = onReq$resp")
        try {
            //为支付时,回调信息
            if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
                val uLiveData = eventViewModel.wxPayResult()
                // The code is forwarded as is, for example 0 for ERR_OK or -2 for ERR_USER_CANCEL.
                // Responses of other types write nothing.
                uLiveData.value = resp.errCode
            }
        }catch (error: Throwable) {
            val uLiveData = eventViewModel.wxPayResult()
            // A failure still produces a result: -1 is non-zero, unlike ERR_OK's 0, so readers of
            // wxPayResult() see an update rather than silence.
            uLiveData.value = -1
            q.k("WXPayEntryActivity","class = WxEntryActivity,method = onResp ${error.message}")
        }
        finish()
    }
}
