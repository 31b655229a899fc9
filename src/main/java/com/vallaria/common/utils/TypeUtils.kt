/*
 * Converts strings to primitives without throwing. Any parse failure is swallowed and a fixed
 * fallback is returned, false for booleans and -1 for numbers, so a real input of "-1" cannot be
 * told apart from a failure.
 */
package com.vallaria.common.utils

import android.text.TextUtils

/**
 * 类型处理工具类
 *
 */
object TypeUtils {
    /**
     * 将字符转换为布尔类型
     */
    fun getBoolean(value: String?): Boolean {
        if (!TextUtils.isEmpty(value)) {
            try {
                // Gives true only for "true" in any letter case; "yes" or "1" give false.
                return value!!.toBoolean()
            } catch (ignore: Exception) {
            }
        }
        return false
    }

    /**
     * 将值转换为float类型
     */
    fun getFloat(value: String): Float {
        try {
            return value.toFloat()
        } catch (e: Exception) {
        }
        return -1f
    }

    /**
     * 将值转换为double类型
     */
    fun getDouble(value: String): Double {
        try {
            return value.toDouble()
        } catch (e: Exception) {
        }
        return -1.0
    }

    /**
     * 将值转换为int类型
     */
    fun getInt(value: String): Int {
        try {
            // Out-of-range text such as "3000000000" fails to parse and returns -1, as does
            // "12.5".
            return value.toInt()
        } catch (ignore: Exception) {
        }
        return -1
    }

    /**
     * 将值转换为long类型
     */
    fun getLong(value: String): Long {
        try {
            return value.toLong()
        } catch (ignore: Exception) {
        }
        return -1
    }
}
