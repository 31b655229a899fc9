package com.zenvora.nmhj.app.util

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
     * Clears only the cached fields. Stored values are untouched.
     */
    fun clearSession(){
        this.token=""
        this.uuid=""
    }
}
