/*
 * Reports device state and issues per-install identifiers that persist across launches. Both
 * generate methods read a key through MmkvUtil and create and store a value only when the stored
 * one is empty, so later calls return the same string. hasSimCard and isAdbEnabledSafe first ask
 * SystemPropUtil.isAdbIgnored and, when it is set, return at once with a SIM present and ADB off.
 */
package com.zenvora.nmhj.app.util

import android.content.Context
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.blankj.utilcode.util.q
import me.hgj.jetpackmvvm.ext.util.logd

object DeviceStateUtil {
    @JvmField val instance = this

    fun generateLcuid(): String {
        return if (TextUtils.isEmpty(MmkvUtil.getString("LCUID", ""))) {
            // The value is a random integer from 0 to 999999999 followed directly by the
            // millisecond clock, with no separator, so 42 and 1234567890123 give
            // "421234567890123"; its length varies with the random part.
            val randomNum = (0..999999999).random()
            val lcuid = "$randomNum${System.currentTimeMillis()}"
            MmkvUtil.putString("LCUID", lcuid);
            lcuid
        } else {
            MmkvUtil.getString("LCUID", "").toString()
        }
    }

    fun generateLcuidTime(): String {
        return if (TextUtils.isEmpty(MmkvUtil.getString("LCUIDTIME", ""))) {
            val lcuidTime = System.currentTimeMillis().toString()
            MmkvUtil.putString("LCUIDTIME", lcuidTime);
            lcuidTime
        } else {
            MmkvUtil.getString("LCUIDTIME", "").toString()
        }
    }

    fun hasSimCard(context: Context): Boolean {
        if (SystemPropUtil.isAdbIgnored()) {
            return true
        }
        // This starts as true, so an exception from the service lookup or the cast also counts as
        // having a SIM.
        var hasSimCard = true
        try {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val simState = telephonyManager.simState
            logd("hasSimCard simState = $simState","hasSimCard")
            // Only ABSENT and UNKNOWN count as no SIM; any other state, such as PIN_REQUIRED or
            // NOT_READY, counts as present.
            hasSimCard = when (simState) {
                TelephonyManager.SIM_STATE_ABSENT -> false
                TelephonyManager.SIM_STATE_UNKNOWN -> false
                else -> true
            }
        } catch (e: Exception) {
        }
        return hasSimCard
    }

    /**
     * 安全检查ADB状态（自动处理忽略逻辑）
     */
    fun isAdbEnabledSafe(context: Context): Boolean {
        if (SystemPropUtil.isAdbIgnored()) {
            return false
        }
        return isAdbEnabled(context)
    }

    fun isAdbEnabled(context: Context): Boolean {
        var enableAdb = false
        try {
            // Any value above 0 counts as enabled, and a missing key reads as 0. A throwable is
            // logged and leaves the result false.
            enableAdb = Settings.Secure.getInt(context.contentResolver,
                Settings.Global.ADB_ENABLED, 0) > 0
            q.i("SystemUtil", "enableAdb: $enableAdb")
        } catch (e: Throwable) {
            q.k("SystemUtil", "isAdbEnable", e)
        }
        return enableAdb
    }
}
