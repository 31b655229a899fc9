/*
 * Takes WeChat's reply to a payment request and publishes its error code on
 * eventViewModel.wxPayResultEvent. initView creates an IWXAPI from wx_app_id and passes the
 * launching intent to handleIntent, which calls back onResp on this activity. onNewIntent repeats
 * that for later intents. Each onResp ends with finish, and onPause also finishes.
 */
package com.elritix.hwmfdj.wxapi

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.blankj.utilcode.util.q
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zenvora.nmhj.app.eventViewModel
import com.zenvora.nmhj.app.base.BaseActivity1
import com.zenvora.nmhj.databinding.ActivityWxBinding
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 微信支付返回
 */
class WXPayEntryActivity : BaseActivity1<BaseViewModel, ActivityWxBinding>(), IWXAPIEventHandler {
    /**
     * Stays null until initView assigns it; onNewIntent relies on the safe call for that case.
     */
    var wxApi: IWXAPI? = null

    override fun initView(savedInstanceState: Bundle?) {
        val id = getString(R.string.wx_app_id)
        q.i("WXPayEntryActivity","class = WxEntryActivity,method = initView wxAppId = $id")
        wxApi = WXAPIFactory.createWXAPI(this, id, true)
        wxApi?.apply {
            try {
                // The labelled this is needed because inside apply, this refers to the IWXAPI.
                this.handleIntent(intent, this@WXPayEntryActivity)
            } catch (e: Throwable) {
                Log.e(
                    "WXPayEntryActivity",
                    "wx login exception = " + e.message
                )
                // A throw here posts nothing to wxPayResultEvent; the activity simply closes.
                finish()
            }
        }
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        this.setIntent(intent)
        // setIntent above keeps getIntent in step with the intent handled here.
        wxApi?.handleIntent(intent, this)
    }

    override fun onPause() {
        super.onPause()
        finish()
    }

    override fun onReq(baseReq: BaseReq?) {
        q.i("WXPayEntryActivity", "class = WxEntryActivity,method = onReq$baseReq")
    }


    override fun onResp(baseResp: BaseResp?) {
        q.i("WXPayEntryActivity", "class = WxEntryActivity,method = onResp = ${baseResp?.errCode}")

        q.i("WXPayEntryActivity", "class = WxEntryActivity,method = onReq$baseResp")
        try {
            //支付
            if (baseResp != null && baseResp.type == 5) {
                // Only type 5 posts a value, and errCode is forwarded unchanged. Other types post
                // nothing but still reach finish.
                eventViewModel.wxPayResultEvent.value = baseResp.errCode
            }
        } catch (e: Throwable) {
            // An exception while posting is reported as -1, so listeners still receive a value.
            eventViewModel.wxPayResultEvent.value = -1
            q.k("WXPayEntryActivity", "class = WxEntryActivity,method = onResp ${e.message}")
        }
        finish()
    }
}
