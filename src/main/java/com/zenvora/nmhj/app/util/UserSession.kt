package com.zenvora.nmhj.app.util

object UserSession {
    // 令牌
    private var token: String = ""

    // 用户uuid
    private var uuid: String = ""

    fun getToken(): String {
        // Re-reads storage on every call and falls back to "10000" when nothing is stored.
        token = MmkvUtil.instance.getString("token", "10000").toString()
        return token
    }

    fun getUuid(): String {
        uuid=MmkvUtil.instance.getString("uuid", "10000").toString()
        return uuid
    }

    /**
     * Clears only the cached fields. Stored values are untouched.
     */
    fun clearSession(){
        this.token=""
        this.uuid=""
    }
}
