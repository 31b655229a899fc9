/*
 * Lazily creates one shared HttpRequestManger on first access, under a lock so concurrent first
 * reads get the same instance.
 */
package com.zenvora.nmhj.data.repository.request

/**
 * 全局唯一 实现单例
 */
val httpRequestCoroutine: HttpRequestManger by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    HttpRequestManger()
}

@JvmName("httpRequestCoroutine")
fun getHttpRequestCoroutine(): HttpRequestManger = httpRequestCoroutine
