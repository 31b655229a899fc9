/*
 * Shows an account-abnormal screen with two ways out. On open it reports a show event and a key
 * behavior code, chosen by whether a uuid is stored. The reset button clears the login-related
 * MMKV keys and the session, then calls AppUtils.a. The close button wipes all MMKV data and the
 * session, sets accountExceptionCloseEvent to true and finishes.
 */
package com.zenvora.nmhj.ui.activity

import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.zenvora.nmhj.app.base.BaseActivity1
import com.zenvora.nmhj.app.getEventViewModel
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.UserSession
import com.zenvora.nmhj.databinding.ActivityAccountExceptionBinding
import com.zenvora.nmhj.utils.ReportUtils
import com.zenvora.nmhj.viewmodel.request.RequestUserInfoModel
import com.zenvora.nmhj.viewmodel.state.MainViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclick

class AccountExceptionActivity : BaseActivity1<MainViewModel, ActivityAccountExceptionBinding>() {

    private val requestUserInfoModel = RequestUserInfoModel()

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.e(this, true)
        BarUtils.g(this)

        // A non-empty stored uuid selects the logged-in variant, which reports code 28. An empty
        // or missing uuid reports 27.
        if (!TextUtils.isEmpty(MmkvUtil.getString("uuid"))) {
            ReportUtils.reportEvent("new_login_account_abnormal_show")
            requestUserInfoModel.reportKeyBehavior(28)
        } else {
            ReportUtils.reportEvent("new_account_abnormal_show")
            requestUserInfoModel.reportKeyBehavior(27)
        }


        setOnclick(mViewBind.btnReset) {

            //清除登录状态缓存
            try {
                MmkvUtil.putBoolean("wx_login_status", false)
                MmkvUtil.putBoolean("is_new_user", true)
                MmkvUtil.putBoolean("is_bind_wx", false)
                MmkvUtil.putBoolean("is_bind_alipay", false)
                MmkvUtil.remove("is_bind_wx")
                MmkvUtil.remove("wx_login_info")
                MmkvUtil.remove("wx_degree")
                MmkvUtil.remove("token")
                MmkvUtil.remove("uuid")
                MmkvUtil.remove("riskPunishRecordBeans")
                UserSession.clearSession()
            } catch (e: Throwable) {
            }


            AppUtils.a()
        }

        setOnclick(mViewBind.btnClose) {
            // Unlike reset, this clears every MMKV key, not only the login ones, before raising
            // the close event.
            MmkvUtil.clearAll()
            UserSession.clearSession()
            getEventViewModel().accountExceptionCloseEvent().value = true
            finish()
        }
    }
}
