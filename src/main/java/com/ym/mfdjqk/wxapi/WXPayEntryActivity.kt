/*
 * Handles WeChat OpenSDK payment replies by writing the reply's error code to
 * eventViewModel.wxPayResult. initView creates an IWXAPI for the wx_app_id resource and dispatches
 * the launching intent; onNewIntent dispatches later ones. handleIntent calls onReq or onResp.
 * After onResp the activity finishes, and onPause finishes it too.
 */
package com.ym.mfdjqk.wxapi

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.blankj.utilcode.util.LogUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.ym.jrjczj.R
import com.zenvora.nmhj.app.base.BaseActivity1
import com.zenvora.nmhj.app.eventViewModel
import com.zenvora.nmhj.databinding.ActivityWxBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class WXPayEntryActivity : BaseActivity1<BaseViewModel, ActivityWxBinding>(), IWXAPIEventHandler {

    var wxApi: IWXAPI? = null

    override fun initView(savedInstanceState: Bundle?) {
        val wxAppId = getString(R.string.wx_app_id)
        LogUtils.i("WXPayEntryActivity", "class = WxEntryActivity,method = initView wxAppId = $wxAppId")
        wxApi = WXAPIFactory.createWXAPI(this, wxAppId, true)
        try {
            wxApi?.handleIntent(intent, this)
        } catch (t: Throwable) {
            Log.e("WXPayEntryActivity", "wx login exception = ${t.message}")
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // setIntent comes first so the stored intent matches the one being dispatched.
        wxApi?.handleIntent(intent, this)
    }

    override fun onPause() {
        super.onPause()
        finish()
    }

    override fun onReq(reque: BaseReq?) {
        LogUtils.i("WXPayEntryActivity", "class = WxEntryActivity,method = onReq$reque")
    }

    override fun onResp(resp: BaseResp?) {
        LogUtils.i("WXPayEntryActivity", "class = WxEntryActivity,method = onResp = ${resp?.errCode}")
        LogUtils.i("WXPayEntryActivity", "class = WxEntryActivity,method = onReq$resp")
        try {
            if (resp != null && resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
                // The error code is forwarded as is for observers to interpret. A null resp or a
                // non-pay type leaves wxPayResult unchanged.
                eventViewModel.wxPayResult.value = resp.errCode
            }
        } catch (e: Throwable) {
            // When publishing throws, -1 is written so that observers receive a failure value.
            eventViewModel.wxPayResult.value = -1
            LogUtils.k("WXPayEntryActivity", "class = WxEntryActivity,method = onResp ${e.message}")
        }
        finish()
    }
}
