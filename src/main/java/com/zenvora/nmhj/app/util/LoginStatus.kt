/*
 * Reads the "login" flag in the "app" MMKV instance, false when unset; UserSession.clearSession
 * writes it false.
 */
package com.zenvora.nmhj.app.util

import com.tencent.mmkv.MMKV

object LoginStatus {
    fun isLoggedIn(): Boolean {
        return MMKV.mmkvWithID("app")
            .decodeBool("login", false)
    }

}
