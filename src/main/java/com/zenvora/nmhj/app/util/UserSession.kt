package com.zenvora.nmhj.app.util

import com.tencent.mmkv.MMKV

object UserSession {
    // 令牌
    // Re-reads storage on every read and falls back to "10000" when nothing is stored.
    var token: String = ""
        get() {
            field = MmkvUtil.instance.getString("token", "10000").toString()
            return field
        }
        private set

    // 用户uuid
    var uuid: String = ""
        get() {
            field = MmkvUtil.instance.getString("uuid", "10000").toString()
            return field
        }
        private set

    /**
     * Clears the cached fields and the "login" flag LoginStatus reads. Other stored values are untouched.
     */
    fun clearSession(){
        this.token=""
        this.uuid=""
        MMKV.mmkvWithID("app").encode("login", false)
    }
}
