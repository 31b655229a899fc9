/*
 * Shows a blocking exit notice: on creation it resets login-related MMKV keys and clears
 * UserSession, then shows optional "tips" text from the intent. A later intent delivered through
 * onNewIntent can replace that text. Back presses are swallowed, so btnConfirm is the only
 * on-screen action.
 */
package com.zenvora.nmhj.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.d
import com.blankj.utilcode.util.e_2
import com.zenvora.nmhj.app.base.BaseActivity1
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.UserSession
import com.zenvora.nmhj.databinding.ActivityTipsExitAppBinding
import com.zenvora.nmhj.viewmodel.state.MainViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclick

class TipExitAppActivity : BaseActivity1<MainViewModel, ActivityTipsExitAppBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        e_2.e(this,true)
        e_2.g(this)

        // 清除登录状态和本地用户数据
        try {
            // Any throw in this block skips the remaining steps, including
            // UserSession.clearSession, and is silently swallowed; "is_bind_wx" is written false
            // and then removed, so later reads get the caller's default.
            MmkvUtil.putBoolean("wx_login_status",  false)
            MmkvUtil.putBoolean("is_new_user",  true)
            MmkvUtil.putBoolean("is_bind_wx",  false)
            MmkvUtil.putBoolean("is_bind_alipay",  false)
            MmkvUtil.remove("is_bind_wx")
            MmkvUtil.remove("wx_login_info")
            MmkvUtil.remove("wx_degree")
            MmkvUtil.remove("token")
            MmkvUtil.remove("uuid")
            MmkvUtil.remove("riskPunishRecordBeans")
            UserSession.clearSession()


        } catch (e: Throwable) {
        }

        setOnclick(*arrayOf(mViewBind.btnConfirm)){
            d.a()
        }
        // 更新页面文本（如果Intent中有文本数据）
        try {
            val newTips = intent.getStringExtra("tips")
            // A null or empty "tips" leaves the layout's own text in place.
            if (!TextUtils.isEmpty(newTips)) {
                mViewBind.tvTips?.text = newTips
            }
        } catch (e: Exception) {

        }


    }


    /**
     * 禁用返回键
     */
    override fun onBackPressed() {

    }

    /**
     * 当收到新的Intent时更新页面文本
     */
    override fun onNewIntent(intent: Intent?) {
        // Only the text is updated here; getIntent is not replaced, so initView on recreation
        // still reads the original extras.
        super.onNewIntent(intent)
        try {
            val newTips = intent?.getStringExtra("tips")
            if (!TextUtils.isEmpty(newTips)) {
                mViewBind.tvTips?.text = newTips
            }
        } catch (e: Exception) {

        }
    }
}
