/*
 * Wraps the default MMKV store in typed get and put calls, and stores objects as Gson JSON
 * strings. Every accessor except clearAll first calls ensureInitialized, which hands the
 * application instance to MmkvInitializer before touching the store. The save and get*Value
 * aliases forward to the matching put and get methods. A missing key reads back as false, 0, 0L,
 * 0.0 or an empty string unless a default is passed.
 */
package com.zenvora.nmhj.app.util

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.tencent.mmkv.MMKV
import com.zenvora.nmhj.app.YoYoApplication
import java.lang.reflect.Type

object MmkvUtil {
    @JvmField val instance = this
    @JvmField val Prefs = this
    fun saveString(key: String, value: String?) = putString(key, value)
    fun saveInt(key: String, value: Int) = putInt(key, value)
    fun saveBoolean(key: String, value: Boolean) = putBoolean(key, value)
    fun <T> saveObject(key: String, value: T?) = putObject(key, value)
    fun getIntValue(key: String) = getInt(key)
    fun getBooleanValue(key: String) = getBoolean(key)
    fun getFlag(key: String) = getBoolean(key)

    private val gson = Gson() // 创建一个 Gson 实例
    /**
     * This is fetched once, when the object is first used, and every method shares it.
     */
    private val mmkv: MMKV = MMKV.defaultMMKV()

    // 确保 MMKV 实例初始化
    private fun ensureInitialized() {
        MmkvInitializer.init(YoYoApplication.instance)
    }

    /**
     * This skips ensureInitialized and erases every key in the default store, including LCUID and
     * LCUIDTIME, so DeviceStateUtil makes new identifiers on its next call.
     */
    fun clearAll() {
        mmkv.clearAll()
    }


    fun getBoolean(key: String): Boolean {
        ensureInitialized()
        return mmkv.decodeBool(key, false)
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        ensureInitialized()
        return mmkv.decodeBool(key, defaultValue)
    }


    fun getDouble(key: String): Double {
        ensureInitialized()
        return mmkv.decodeDouble(key, 0.0)
    }

    fun getDouble(key: String, defaultValue: Double): Double {
        ensureInitialized()
        return mmkv.decodeDouble(key, defaultValue)
    }

    /**
     * 获得Object
     *
     * @param key  键
     * @param type 类型
     * @param <T>  泛型
     * @return Object
    </T> */
    fun <T> getObject(key: String, type: Type): T? {
        return try {
            ensureInitialized()
            val result: String? = getString(key)
            // An empty string, which getString returns for a missing key, gives null without
            // calling Gson. Any parse or type failure is printed and also gives null.
            if ("" != result) gson.fromJson<T>(result, type) else null
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }


    fun getInt(key: String): Int {
        ensureInitialized()
        return mmkv.decodeInt(key, 0)
    }

    fun getInt(key: String, defaultValue: Int): Int {
        ensureInitialized()
        return mmkv.decodeInt(key, defaultValue)
    }


    fun getLong(key: String): Long {
        ensureInitialized()
        return mmkv.decodeLong(key, 0L)
    }

    fun getLong(key: String, defaultValue: Long): Long {
        ensureInitialized()
        return mmkv.decodeLong(key, defaultValue)
    }

    /**
     * Unlike the Type overload, this catches only JsonSyntaxException, so any other throwable from
     * Gson reaches the caller.
     */
    fun <T> getObject(key: String, clazz: Class<T>): T? {
        return try {
            ensureInitialized()
            val result = getString(key)
            if ("" != result) gson.fromJson(result, clazz) else null
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            null
        }
    }

    fun getString(key: String): String? {
        ensureInitialized()
        // A missing key decodes to "", the marker that both getObject overloads test for.
        return mmkv.decodeString(key, "")
    }

    fun getString(key: String, defValue: String): String? {
        ensureInitialized()
        return mmkv.decodeString(key, defValue)
    }


    fun putDouble(key: String, value: Double) {
        ensureInitialized()
        mmkv.encode(key, value)
    }

    fun putInt(key: String, value: Int) {
        ensureInitialized()
        mmkv.encode(key, value)
    }

    fun putLong(key: String, value: Long) {
        ensureInitialized()
        mmkv.encode(key, value)
    }

    /**
     * 将 value 对象转为 JSON 存储到 MMKV 中
     *
     * @param key
     * @param value
     * @param <T>
    </T> */
    fun <T> putObject(key: String, value: T?) {
        try {
            ensureInitialized()
            // Gson turns a null value into the string "null", so the key is written rather than
            // removed, and getObject later reads it back as null. A serialization failure is
            // printed and nothing is written.
            mmkv.encode(key, gson.toJson(value))
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun putString(key: String, value: String?) {
        ensureInitialized()
        mmkv.encode(key, value)
    }

    fun putBoolean(key: String, value: Boolean) {
        ensureInitialized()
        mmkv.encode(key, value)
    }

    fun remove(key: String, commitNow: Boolean = false) {
        ensureInitialized()
        // commitNow chooses the editor's commit over apply.
        if (commitNow) {
            mmkv.remove(key).commit()
        } else {
            mmkv.remove(key).apply()
        }
    }

}
