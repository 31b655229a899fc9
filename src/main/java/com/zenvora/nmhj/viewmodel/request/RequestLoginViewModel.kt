package com.zenvora.nmhj.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mmkv.MMKV
import com.zenvora.nmhj.app.getEventViewModel
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.data.model.bean.UserInfoVo22
import com.zenvora.nmhj.data.model.bean.UserLoginInfo
import com.zenvora.nmhj.data.repository.request.httpRequestCoroutine
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * Visitor login, WeChat and Alipay login or binding, and account cancellation. Every successful
 * login stores the session (token, uuid, wx_login_info, wx_degree) before it is published.
 */
class RequestLoginViewModel : BaseViewModel() {

    /** Result of requestLogin. */
    val loginInfoResult = MutableLiveData<UserLoginInfo>()

    /** Server code of a failed requestLogin, for example 2002. */
    val loginCodeResult = MutableLiveData<Int?>()

    interface LoginListener {
        fun onSuccess2(vo: UserInfoVo22?)
        fun onFailed(err: String?)
    }

    /**
     * 游客登录
     */
    fun visitorLogin(listener: LoginListener?) {
        request({ httpRequestCoroutine.visitorLogin() }, {
            LogUtils.i("LoginTrace", "class = RequestLoginViewModel,method = visitorLogin success = $it")
            saveLoginInfo(it)
            listener?.onSuccess2(it.userInfoVo)
        }, {
            LogUtils.i("LoginTrace", "class = RequestLoginViewModel,method = visitorLogin error = ${it.errorMsg}")
            listener?.onFailed(it.errorMsg)
        })
    }

    /**
     * Visitor login whose outcome goes to loginInfoResult, or its code to loginCodeResult.
     */
    fun requestLogin() {
        request({ httpRequestCoroutine.visitorLogin() }, {
            saveLoginInfo(it)
            loginInfoResult.value = it
        }, {
            LogUtils.i("LoginTrace", "class = RequestLoginViewModel,method = requestLogin error = ${it.errorMsg}")
            loginCodeResult.value = it.errCode.toIntOrNull()
        })
    }

    /**
     * 微信绑定. isBinding tells a binding from a first login; only a first login shows the toast.
     */
    fun bindWx(code: String, isBinding: Boolean) {
        request({ httpRequestCoroutine.bindWx(code) }, {
            saveLoginInfo(it)
            MmkvUtil.putBoolean("is_bind_wx", true)
            MmkvUtil.putBoolean("is_wx_login", true)
            MmkvUtil.putBoolean("wx_login_status", true)
            if (!isBinding) ToastUtils.v("登录成功")
            getEventViewModel().userLoginInfo.value = it
            getEventViewModel().userLoginInfoEvent.value = it
        }, {
            ToastUtils.v(it.errorMsg)
            LogUtils.i("LoginTrace", "class = RequestLoginViewModel,method = bindWx error = ${it.errorMsg}")
        })
    }

    /**
     * 支付宝绑定. type is the entry that started the auth (0 mine or setting, 2 task pages).
     */
    fun bindAlipay(code: String, type: Int) {
        request({ httpRequestCoroutine.bindAlipay(code) }, {
            LogUtils.i("LoginTrace", "class = RequestLoginViewModel,method = bindAlipay type = $type success = $it")
            saveLoginInfo(it)
            MmkvUtil.putBoolean("is_bind_alipay", true)
            MmkvUtil.putBoolean("is_alipay_login", true)
            getEventViewModel().userLoginInfo.value = it
            getEventViewModel().userLoginInfoEvent.value = it
        }, {
            ToastUtils.v(it.errorMsg)
            LogUtils.i("LoginTrace", "class = RequestLoginViewModel,method = bindAlipay error = ${it.errorMsg}")
        })
    }

    /**
     * 微信登录 (wxLogin endpoint); the result goes to the loginInfo event.
     */
    fun wxLogin(code: String, isBinding: Boolean) {
        request({ httpRequestCoroutine.login(code) }, {
            saveLoginInfo(it)
            MmkvUtil.putBoolean("is_wx_login", true)
            MmkvUtil.putBoolean("wx_login_status", true)
            if (!isBinding) ToastUtils.v("登录成功")
            getEventViewModel().loginInfo.value = it
        }, {
            ToastUtils.v(it.errorMsg)
        })
    }

    /**
     * Alipay login through bindAliPay; the result goes to the loginInfo event.
     */
    fun alipayLogin(code: String, type: Int) {
        request({ httpRequestCoroutine.bindAlipay(code) }, {
            LogUtils.i("LoginTrace", "class = RequestLoginViewModel,method = alipayLogin type = $type")
            saveLoginInfo(it)
            MmkvUtil.putBoolean("is_bind_alipay", true)
            MmkvUtil.putBoolean("is_alipay_login", true)
            getEventViewModel().loginInfo.value = it
        }, {
            ToastUtils.v(it.errorMsg)
        })
    }

    /**
     * WeChat binding from the pay page; the result goes to the wxLoginInfo event, whose observer
     * stores the session when the account changed.
     */
    fun wxBindLogin(code: String, loginFromWx: Boolean) {
        request({ httpRequestCoroutine.bindWx(code) }, {
            LogUtils.i("LoginTrace", "class = RequestLoginViewModel,method = wxBindLogin loginFromWx = $loginFromWx")
            MmkvUtil.putBoolean("is_bind_wx", true)
            getEventViewModel().wxLoginInfo.value = it
        }, {
            ToastUtils.v(it.errorMsg)
        })
    }

    /**
     * Alipay binding from the pay page; the result goes to the wxLoginInfo event too.
     */
    fun alipayBindLogin(code: String, type: Int) {
        request({ httpRequestCoroutine.bindAlipay(code) }, {
            LogUtils.i("LoginTrace", "class = RequestLoginViewModel,method = alipayBindLogin type = $type")
            MmkvUtil.putBoolean("is_bind_alipay", true)
            getEventViewModel().wxLoginInfo.value = it
        }, {
            ToastUtils.v(it.errorMsg)
        })
    }

    /**
     * Drama SDK sign-in of the account. The drama SDK stand-in offers no sign-in call, so this only
     * records the attempt.
     */
    fun loginDjxDelayed(uuid: String) {
        LogUtils.i("LoginTrace", "class = RequestLoginViewModel,method = loginDjxDelayed uuid = $uuid")
    }

    /**
     * 注销账户; the returned LiveData gets true once the server confirmed, false on failure.
     */
    fun logOff(): MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        request({ httpRequestCoroutine.cancellation() }, {
            result.value = true
        }, {
            ToastUtils.v(it.errorMsg)
            result.value = false
        })
        return result
    }

    private fun saveLoginInfo(info: UserLoginInfo) {
        MmkvUtil.putObject("wx_login_info", info.userInfoVo)
        MmkvUtil.putInt("wx_degree", info.userLevel)
        MmkvUtil.putString("token", info.userInfoVo?.token)
        MmkvUtil.putString("uuid", info.userInfoVo?.id.toString())
        MMKV.mmkvWithID("app").encode("login", true)
    }
}
