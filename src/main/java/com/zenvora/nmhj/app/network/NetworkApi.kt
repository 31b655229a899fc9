/*
 * Configures the shared OkHttp client and Retrofit builder for the base network class. The client
 * gets a 10 MB disk cache, a persistent cookie jar, a fixed chain of interceptors and timeouts,
 * and Retrofit gets a Gson converter. One instance is created lazily under a lock and reused.
 */
package com.zenvora.nmhj.app.network

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import lib.json.gson.util.GsonFactory
import me.hgj.jetpackmvvm.base.getAppContext
import me.hgj.jetpackmvvm.network.BaseNetworkApi
import me.hgj.jetpackmvvm.network.interceptor.CacheInterceptor
import me.hgj.jetpackmvvm.network.interceptor.logging.LogInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetworkApi : BaseNetworkApi() {

    companion object {
        val instance: NetworkApi by lazy (LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkApi()
        }
    }

    /**
     * SetCookieCache holds cookies in memory and SharedPrefsCookiePersistor saves them, so they
     * outlast a process restart.
     */
    val cookieJar by lazy {
        PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(getAppContext())
        )
    }


    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // 10 * 1024 * 1024 = 10,485,760 bytes, stored in "jqzz_cache" under the app cache
        // directory.
        builder.cache(Cache(File(getAppContext().cacheDir, "jqzz_cache"), 10 * 1024 * 1024))//设置缓存 10M
        //这里可以添加一些拦截器，做一些我们期望的操作，如添加头部
        builder.cookieJar(cookieJar)
        // Application interceptors see the request in this order and the response in reverse. So
        // CommonParameterInterceptor rewrites GET queries before EncryptInterceptor and
        // LogInterceptor see them, and TokenOutInterceptor reads the response after those later
        // interceptors have returned it.
        builder.addInterceptor(HeaderInterceptor())
        builder.addInterceptor(CacheInterceptor())
        builder.addInterceptor(TokenOutInterceptor())
        builder.addInterceptor(CommonParameterInterceptor())
        builder.addInterceptor(EncryptInterceptor())
        builder.addInterceptor(LogInterceptor())

        //设置超时
        builder.connectTimeout(10, TimeUnit.SECONDS)
        builder.readTimeout(5, TimeUnit.SECONDS)
        builder.writeTimeout(5, TimeUnit.SECONDS)
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        //设置Json 转化器
        builder.addConverterFactory(GsonConverterFactory.create(GsonFactory.gson()))
        return builder
    }

}
