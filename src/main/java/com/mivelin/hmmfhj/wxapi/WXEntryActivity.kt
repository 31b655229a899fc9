/*
 * Receives the WeChat SDK's answer to a login (auth) request and passes the result on to the rest
 * of the app. initView builds an IWXAPI from the app id string resource and hands it the launching
 * intent, and the SDK then calls onReq or onResp on this same object. A successful auth response
 * publishes its code to eventViewModel.wxLoginCode, and every other outcome is only logged. The
 * activity is short-lived: it finishes after onResp, after a failed handleIntent, and whenever it
 * pauses.
 */
package com.mivelin.hmmfhj.wxapi

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.blankj.utilcode.util.LogUtils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.ym.jrjczj.R
import com.zenvora.nmhj.app.eventViewModel
import com.zenvora.nmhj.app.base.BaseActivity1
import com.zenvora.nmhj.databinding.ActivityWxBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class WXEntryActivity : BaseActivity1<BaseViewModel, ActivityWxBinding>(), IWXAPIEventHandler {

    /**
     * Set in initView; until then it is null, and the safe calls in onNewIntent skip handling.
     */
    var wxApi: IWXAPI? = null

    override fun initView(savedInstanceState: Bundle?) {
        val wxAppId = getString(R.string.wx_app_id)
        LogUtils.i(
            "WXEntryActivity",
            "class = WxEntryActivity,method = initView wxAppId = $wxAppId"
        )
        // 初始化 微信接口
        wxApi = WXAPIFactory.createWXAPI(this, wxAppId, true)
        try {
            // handleIntent reads the SDK data carried by the intent and dispatches it to onReq or
            // onResp; if it throws, the error is logged and the activity closes.
            wxApi?.handleIntent(this.intent, this)
        } catch (e: Throwable) {
            Log.e("WXEntryActivity", "wx login exception = ${e.message}")
            finish()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later getIntent calls see the newest delivery rather
        // than the one that first launched the activity.
        setIntent(intent)
        wxApi?.handleIntent(intent, this)
    }

    override fun onPause() {
        super.onPause()
        // Finishing on every pause means the activity never stays in the back stack once it leaves
        // the foreground.
        finish()
    }

    /**
     *微信请求相关的回调
     */
    override fun onReq(reque: BaseReq?) {
        LogUtils.i(
            "WXEntryActivity",
            "class = WxEntryActivity,method = onReq$reque"
        )
    }

    /**
     * 微信响应的回调
     */
    override fun onResp(resp: BaseResp?) {
        LogUtils.i(
            "WXEntryActivity",
            "class = WxEntryActivity,method = onResp = ${resp?.errCode}"
        )
        LogUtils.i(
            "WXEntryActivity",
            "class = WxEntryActivity,method = onReq$resp"
        )
        try {
            // A null resp gives a null type, which matches no branch, so it falls straight through
            // to finish().
            when (resp?.type) {
                // 授权登录的响应
                1 -> {
                    when (resp?.errCode) {
                        // The cast assumes a type-1 response is a SendAuth.Resp; if the cast
                        // fails, the catch below only logs it and no code is published.
                        BaseResp.ErrCode.ERR_OK -> {
                            // 微信登陆成功返回
                            eventViewModel.wxLoginCode.value = (resp as SendAuth.Resp).code
                        }

                        // These codes and any errCode not listed leave wxLoginCode untouched, so
                        // observers hear only of success.
                        BaseResp.ErrCode.ERR_USER_CANCEL,
                        BaseResp.ErrCode.ERR_AUTH_DENIED,
                        -5,
                        -6 -> {
                            // 取消、拒绝授权等失败情况
                            LogUtils.i(
                                "WXEntryActivity",
                                "class = WxEntryActivity,method = onResp"
                            )
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            LogUtils.k(
                "WXEntryActivity",
                "class = WxEntryActivity,method = onResp ${e.message}"
            )
        }
        // Reached on every path, including after the catch, so each response closes the activity
        // exactly once.
        finish()
    }
}
