/*
 * Reads Android system properties by reflection on android.os.SystemProperties and caches the one
 * property that makes DeviceStateUtil skip its checks.
 */
package com.zenvora.nmhj.app.util

import android.text.TextUtils

object SystemPropUtil {
    fun getSystemProperty(key: String, def: String): String {
        return try {
            val clazz = Class.forName("android.os.SystemProperties")
            @Suppress("DiscouragedPrivateApi")
            val method = clazz.getMethod("get", String::class.java, String::class.java)
            method.invoke(clazz, key, def) as String
        } catch (e: Exception) {
            // Any reflection or invocation failure returns def, so a caller cannot tell a failed
            // lookup from an unset property.
            def
        }
    }

    // 缓存系统属性状态，避免重复读取
    private var cachedAdbIgnore: Boolean? = null

    /**
     * 统一处理 ADB 忽略逻辑
     * 只读取一次系统属性，提高效率
     */
    fun isAdbIgnored(): Boolean {
        // Only the exact string "1" counts as set. The answer is computed on the first call and
        // reused for the rest of the process, so later changes to the property go unseen.
        return cachedAdbIgnore ?: run {
            val ignore = getSystemProperty("debug.open.ignore.adb", "0")
            val result = TextUtils.equals("1", ignore)
            cachedAdbIgnore = result
            result
        }
    }
}
