/*
 * Receives the WeChat SDK callback for a login (SendAuth) request. initView builds an IWXAPI for
 * the app id in resources and gives the launch intent to handleIntent, which calls back onReq or
 * onResp here. onNewIntent does the same for later intents. onResp hands the auth code to the
 * shared event view model and closes the activity.
 */
package cn.elritix.mfdjdq.wxapi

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

class WXEntryActivity : BaseActivity1<BaseViewModel, ActivityWxBinding>(),
    IWXAPIEventHandler {

    /**
     * Stays null until initView runs, and onNewIntent skips handling while it is null.
     */
    var wxApi: IWXAPI? = null
    override fun initView(savedInstanceState: Bundle?) {
        val wxAppId = getString(R.string.wx_app_id)
        q.i("WXEntryActivity","class = WxEntryActivity,method = initView wxAppId = $wxAppId")
        // The third argument asks the SDK to check the calling app's signature.
        wxApi = WXAPIFactory.createWXAPI(this, wxAppId, true)
        wxApi?.let {
            try {
                it.handleIntent(this.intent, this)
            } catch (e: Throwable) {
                Log.e("WXEntryActivity","wx login exception = ${e.message}")
                // If the intent cannot be handled, no callback will arrive, so the activity closes
                // here instead.
                finish()
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Stores the new intent so that later getIntent calls return it rather than the first
        // launch intent.
        setIntent(intent)
        wxApi?.handleIntent(intent, this)
    }


    override fun onPause() {
        super.onPause()
        // Closing on pause keeps this callback screen from staying in the back stack once the user
        // leaves it.
        finish()
    }


    override fun onReq(reque: BaseReq?) {
        q.i("WXEntryActivity","class = WxEntryActivity,method = onReq$reque")
    }

    override fun onResp(resp: BaseResp?) {
        q.i("WXEntryActivity","class = WxEntryActivity,method = onResp = ${resp?.errCode}")
        q.i("WXEntryActivity","class = WxEntryActivity,method = onReq$resp")
        try {
            if ((resp != null) && (resp.type == ConstantsAPI.COMMAND_SENDAUTH)) {
                when (resp.errCode) {
                    BaseResp.ErrCode.ERR_OK -> {
                        // The cast relies on the COMMAND_SENDAUTH check above, and observers of
                        // wxAuthCode receive the code.
                        getEventViewModel().wxAuthCode.value = (resp as SendAuth.Resp).code
                    }
                    // Any error code not listed here matches no branch and does nothing.
                    BaseResp.ErrCode.ERR_AUTH_DENIED, BaseResp.ErrCode.ERR_USER_CANCEL,
                    BaseResp.ErrCode.ERR_UNSUPPORT, BaseResp.ErrCode.ERR_BAN -> {
                        q.i("WXEntryActivity","class = WxEntryActivity,method = onResp")
                    }
                }
            } else {
                resp?.type
            }
        } catch (e: Throwable) {
            q.k("WXEntryActivity","class = WxEntryActivity,method = onResp ${e.message}")
        }
        // This runs after every outcome, including a caught exception, so each response closes the
        // activity.
        finish()
    }
}
