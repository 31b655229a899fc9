package com.zenvora.nmhj.app.network

/**
 * The one place that decides the API hosts. With the system property `api.base.url` set (for
 * example to a local backend stand-in), every API host the code names is replaced by that URL;
 * without it each host stays as named.
 */
object ApiHost {
    const val PROPERTY = "api.base.url"

    @JvmStatic
    fun of(host: String): String {
        val base = System.getProperty(PROPERTY)?.trim()?.trimEnd('/')
        if (base.isNullOrEmpty()) return host
        return if (host.endsWith("/")) "$base/" else base
    }
}
