/*
 * Exposes AnalyticsCore through one-line forwarding functions. c initialises the SDK with the
 * built-in server address in b, and d initialises it with one the caller supplies.
 */
package cn.thinkingdata.analytics.i

import android.content.Context

import analytics.sdk.core.internal.AnalyticsCore

import org.json.JSONObject

object a {
    private const val b = "https://receiver.analytics.example"

    fun c(context: Context, appId: String) = d(context, appId, b)

    fun d(context: Context, appId: String, serverUrl: String) = AnalyticsCore.init(context, appId, serverUrl)

    fun e(enabled: Boolean) = AnalyticsCore.setLogEnabled(enabled)

    fun f(debugMode: Boolean) = AnalyticsCore.setDebugMode(debugMode)

    fun a(level: Int) = AnalyticsCore.setLogLevel(level)

    fun h(userProperties: JSONObject) = AnalyticsCore.setUserProperties(userProperties)

    fun g(trackEventKey: String, properties: JSONObject) = AnalyticsCore.trackEvent(trackEventKey, properties)

    fun b(): String = AnalyticsCore.getDistinctId()

    object a {
        @JvmStatic
        fun g(trackEventKey: String, properties: JSONObject) = AnalyticsCore.trackEvent(trackEventKey, properties)
    }

    object a_4 {
        @JvmStatic
        fun g(trackEventKey: String, properties: JSONObject) = AnalyticsCore.trackEvent(trackEventKey, properties)

        @JvmStatic
        fun b(): String = AnalyticsCore.getDistinctId()
    }
}
