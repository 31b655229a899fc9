package com.zenvora.nmhj.app.network

import kotlin.LazyThreadSafetyMode

/** The endpoints are declared in [YoyoEarnApi]; the code names them ApiService. */
typealias ApiService = YoyoEarnApi

/**
 * Built once on first use and shared; this host matches the one used when GET URLs are rebuilt.
 */
val apiService: ApiService by lazy (LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.instance.getApi(ApiService::class.java, ApiHost.of("https://api.service.example"))
}

@JvmName("apiService")
fun getApiService(): ApiService = apiService
