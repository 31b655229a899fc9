// Stand-in for the ThinkingData SDK's obfuscated facade cn.thinkingdata.analytics.api.a, with the
// members as the app calls them: c = init, e = log switch, f = debug switch, a = log level,
// h = user properties, g = track; the nested a.g and a_4.g track as well. All go to the local
// AnalyticsCore (no network).
package cn.thinkingdata.analytics.api

import android.content.Context
import analytics.sdk.core.internal.AnalyticsCore
import org.json.JSONObject

object a {
    @JvmStatic
    fun c(context: Context, appId: String) = AnalyticsCore.init(context, appId, null)

    @JvmStatic
    fun e(enabled: Boolean) = AnalyticsCore.setLogEnabled(enabled)

    @JvmStatic
    fun f(debugMode: Boolean) = AnalyticsCore.setDebugMode(debugMode)

    @JvmStatic
    fun a(level: Int) = AnalyticsCore.setLogLevel(level)

    @JvmStatic
    fun h(userProperties: JSONObject?) = AnalyticsCore.setUserProperties(userProperties)

    @JvmStatic
    fun g(eventName: String, properties: JSONObject?) = AnalyticsCore.trackEvent(eventName, properties)

    object a {
        @JvmStatic
        fun g(eventName: String, properties: JSONObject?) = AnalyticsCore.trackEvent(eventName, properties)
    }

    object a_4 {
        @JvmStatic
        fun g(eventName: String, properties: JSONObject?) = AnalyticsCore.trackEvent(eventName, properties)
    }
}
