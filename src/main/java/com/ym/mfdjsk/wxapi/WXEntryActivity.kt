/*
 * Receives the result of a WeChat authorization request and passes the login code on to the rest
 * of the app. initView builds the SDK handle from the wx_app_id string. Then both initView and
 * onNewIntent give the current intent to handleIntent, which calls onReq or onResp on this
 * activity. onResp stores a code only for a successful auth response and then finishes, and
 * onPause also finishes, so the activity never outlives a callback.
 */
package com.ym.mfdjsk.wxapi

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

class WXEntryActivity: BaseActivity1<BaseViewModel, ActivityWxBinding>(), IWXAPIEventHandler {
    var wxApi: IWXAPI? = null

    override fun initView(savedInstanceState: Bundle?) {
        val wxAppId = getString(R.string.wx_app_id)
        q.i("WXEntryActivity","class = WxEntryActivity,method = initView wxAppId = $wxAppId")
        wxApi = WXAPIFactory.createWXAPI(this, wxAppId,true)
        if (wxApi != null) {
            try {
                // handleIntent reads the SDK payload from the launching intent and calls back
                // onResp here; if it throws, the activity closes with nothing stored.
                wxApi!!.handleIntent(intent, this)
            }catch (error: Throwable) {
                Log.e("WXEntryActivity","wx login exception = ${error.message}")
                finish()
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent keeps getIntent pointing at the newest callback, which is
        // then handled like the first.
        setIntent(intent)
        wxApi?.handleIntent(intent, this)
    }

    override fun onPause() {
        super.onPause()
        // Finishing whenever the activity leaves the foreground keeps this screen out of the back
        // stack, even if no callback arrives.
        finish()
    }

    //发送
    override fun onReq(reque: BaseReq) {
        q.i("WXEntryActivity","class = WxEntryActivity,method = onReq$reque")
    }
    //接收
    override fun onResp(resp: BaseResp?) {
        q.i("WXEntryActivity","class = WxEntryActivity,method = onResp = ${resp?.errCode}")
        q.i("WXEntryActivity","class = WxEntryActivity,method = onReq$resp")
        try {
            //判断为授权消息的
            if (resp?.type == ConstantsAPI.COMMAND_SENDAUTH) {
                // Only ERR_OK stores anything. The cancel, denied, unsupported and ban codes reach
                // only their branches below, and any other code matches none, so wxLoginCode()
                // keeps its old value.
                when(resp.errCode) {
                    BaseResp.ErrCode.ERR_OK -> {
                        val uLiveData = eventViewModel.wxLoginCode()
                        // If an auth response were not a SendAuth.Resp, the ClassCastException
                        // lands in the catch below and no code is stored.
                        uLiveData.value = (resp as SendAuth.Resp).code
                    }
                    BaseResp.ErrCode.ERR_USER_CANCEL -> {
                        q.i("WXEntryActivity","class = WxEntryActivity,method = onResp")
                    }
                    BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                        q.i("WXEntryActivity","class = WxEntryActivity,method = onResp")
                    }
                    BaseResp.ErrCode.ERR_UNSUPPORT -> {
                        q.i("WXEntryActivity","class = WxEntryActivity,method = onResp")
                    }
                    BaseResp.ErrCode.ERR_BAN -> {
                        q.i("WXEntryActivity","class = WxEntryActivity,method = onResp")
                    }
                }
            }else{
                resp?.type
            }

        }catch (error: Throwable) {
            q.k("WXEntryActivity","class = WxEntryActivity,method = onResp ${error.message}")
        }
        // Runs after every response, handled or not, so each callback closes the activity.
        finish()
    }
}
