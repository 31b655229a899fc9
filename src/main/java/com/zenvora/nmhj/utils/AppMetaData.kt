/*
 * Each getter asks the package manager for the application's meta-data on every call; a missing
 * bundle or key falls back to FeatureFlags.getChannelName() or false.
 */
package com.zenvora.nmhj.utils

import android.content.pm.PackageManager
import com.zenvora.nmhj.app.YoYoApplication

/** The channel as the manifest's application meta-data gives it ("CHANNEL", "APP_STORE"). */
object AppMetaData {
    private fun metaData() = YoYoApplication.instance.let {
        it.packageManager.getApplicationInfo(it.packageName, PackageManager.GET_META_DATA).metaData
    }

    @JvmStatic
    fun getChannelName(): String = metaData()?.get("CHANNEL")?.toString() ?: FeatureFlags.getChannelName()

    @JvmStatic
    fun isAppStore(): Boolean = metaData()?.getBoolean("APP_STORE", false) ?: false
}
