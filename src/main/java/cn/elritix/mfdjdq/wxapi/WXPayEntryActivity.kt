/*
 * Receives the WeChat SDK callback for a payment request and publishes the outcome. initView and
 * onNewIntent give each incoming intent to IWXAPI.handleIntent, which calls back onReq or onResp.
 * onResp writes the result code to the shared event view model's wxPayResult and then finishes the
 * activity.
 */
package cn.elritix.mfdjdq.wxapi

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
        q.i("WXPayEntryActivity","class = WxEntryActivity,method = initView wxAppId = $wxAppId")
        // The third argument asks the SDK to check the calling app's signature.
        wxApi = WXAPIFactory.createWXAPI(this, wxAppId, true)
        wxApi?.let {
            try {
                it.handleIntent(this.intent, this)
            } catch (e: Throwable) {
                Log.e("WXPayEntryActivity","wx login exception = ${e.message}")
                // If the intent cannot be handled, no callback will arrive, so the activity closes
                // here instead.
                finish()
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // This keeps getIntent in step with the intent that was just handled.
        setIntent(intent)
        wxApi?.handleIntent(intent, this)
    }



    override fun onPause() {
        super.onPause()
        // Closing on pause stops the screen from lingering after control leaves it.
        finish()
    }

    override fun onReq(reque: BaseReq?) {
        q.i("WXPayEntryActivity","class = WxEntryActivity,method = onReq$reque")
    }

    override fun onResp(resp: BaseResp?) {
        q.i("WXPayEntryActivity","class = WxEntryActivity,method = onResp = ${resp?.errCode}")
        q.i("WXPayEntryActivity","class = WxEntryActivity,method = onReq$resp")
        try {
            if ((resp != null) && (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX)) {
                // The raw BaseResp.ErrCode is passed on unchanged, so a cancelled payment
                // publishes ERR_USER_CANCEL's value. Non-payment responses publish nothing.
                getEventViewModel().wxPayResult.value = resp.errCode
            }
        } catch (e: Throwable) {
            // Observers get -1 when handling throws.
            getEventViewModel().wxPayResult.value = -1
            q.k("WXPayEntryActivity","class = WxEntryActivity,method = onResp ${e.message}")
        }
        finish()
    }
}
