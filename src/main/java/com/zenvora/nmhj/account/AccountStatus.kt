/*
 * Answers account-state questions from boolean flags read through MmkvUtil. isAllowed,
 * isConfigAllowed and isAgreed all reduce to the is_user_agree flag.
 */
package com.zenvora.nmhj.account

import com.zenvora.nmhj.app.util.MmkvUtil

object AccountStatus {
    @JvmField val instance = this
    fun isAllowed() = isAgreed()
    fun isConfigAllowed() = isAgreed()
    fun isEnabled() = isAccountBound()

    fun isWxLoggedIn() = MmkvUtil.getBoolean("wx_login_status")

    fun isAgreed() = isUserAgree()

    var agreedFlag = false

    fun isUserAgree() = MmkvUtil.getBoolean("is_user_agree")

    fun setTimestamp(timestamp: Long){

    }

    /**
     * True when either is_bind_wx or is_bind_alipay is stored as true.
     */
    fun isAccountBound() = MmkvUtil.getBoolean("is_bind_wx") || MmkvUtil.getBoolean("is_bind_alipay")
}
