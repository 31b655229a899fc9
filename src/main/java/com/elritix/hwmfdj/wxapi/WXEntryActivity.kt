/*
 * Takes the result WeChat sends back to the app and turns a successful login into a code on
 * eventViewModel.wxLoginCodeEvent. initView builds an IWXAPI from the wx_app_id string and passes
 * the launching intent to handleIntent, which calls back onReq or onResp on this activity.
 * onNewIntent does the same for an intent delivered to a running instance. onResp posts the code
 * and then calls finish, and onPause and a throwing initView also close the activity.
 */
package com.elritix.hwmfdj.wxapi

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.blankj.utilcode.util.q
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zenvora.nmhj.app.eventViewModel
import com.zenvora.nmhj.app.base.BaseActivity1
import com.zenvora.nmhj.databinding.ActivityWxBinding
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 微信登录后返回处理
 */
class WXEntryActivity  : BaseActivity1<BaseViewModel,ActivityWxBinding>(), IWXAPIEventHandler {

    /**
     * Null until initView runs, so an onNewIntent that arrives before that is skipped by the safe
     * call.
     */
    var wxApi: IWXAPI? = null

    override fun initView(savedInstanceState: Bundle?) {
        val id = getString(R.string.wx_app_id)
        q.i("WXEntryActivity","class = WxEntryActivity,method = initView wxAppId = $id")
        wxApi = WXAPIFactory.createWXAPI(this, id, true)
        wxApi?.apply {
            try {
                // Inside apply, this is the IWXAPI, so the labelled this@WXEntryActivity is needed
                // to pass the activity as the event handler.
                this.handleIntent(intent, this@WXEntryActivity)
            } catch (e: Throwable) {
                Log.e(
                    "WXEntryActivity",
                    "wx login exception = " + e.message
                )
                // Closes the activity when handleIntent throws, since onResp, which would
                // otherwise call finish, is then not reached through this path.
                finish()
            }
        }
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls return the new one and not the
        // intent that started the activity.
        this.setIntent(intent)
        wxApi?.handleIntent(intent, this)
    }

    override fun onPause() {
        super.onPause()
        // The activity lives only while in the foreground: any pause, whatever its cause, finishes
        // it.
        finish()
    }

    override fun onReq(baseReq: BaseReq?) {
        q.i("WXEntryActivity", "class = WxEntryActivity,method = onReq$baseReq")
    }


    override fun onResp(baseResp: BaseResp?) {
        q.i("WXEntryActivity", "class = WxEntryActivity,method = onResp = ${baseResp?.errCode}")

        q.i("WXEntryActivity", "class = WxEntryActivity,method = onReq$baseResp")
        try {
            //认证
            if (baseResp != null && baseResp.type == 1) {
                // Only errCode 0 posts a code. The cast assumes a type-1 response is a
                // SendAuth.Resp; if it is not, the catch below takes the error and nothing is
                // posted.
                when (baseResp?.errCode) {
                    0, BaseResp.ErrCode.ERR_OK -> {//授权成功
                        eventViewModel.wxLoginCodeEvent.value = (baseResp as SendAuth.Resp).code
                    }
                    -2, -4, -5, -6 -> {
                        q.i("WXEntryActivity", "class = WxEntryActivity,method = onResp")
                    }
                    else -> {

                    }
                }
            } else if (baseResp != null) {
                // Responses of other types are matched but change nothing, and they fall through
                // to finish.
                when (baseResp.type) {
                    2 -> {
                    }

                }
            }
        } catch (e: Throwable) {
            q.k("WXEntryActivity", "class = WxEntryActivity,method = onResp ${e.message}")
        }
        // Runs after every response, including ones that threw, so each callback closes the
        // activity.
        finish()
    }
}
