/*
 * Adds token, device and isLogin headers to every request; addHeader appends, so a same-named
 * header already present stays too, and isLogin is read from LoginStatus per request.
 */
package com.zenvora.nmhj.app.network

import com.zenvora.nmhj.app.util.LoginStatus
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val builder: Request.Builder = originalRequest.newBuilder()
        builder.addHeader("token",  "token123456")
            .build()
        builder.addHeader("device", "Android")
            .build()
        builder.addHeader("isLogin", LoginStatus.isLoggedIn().toString())
            .build()

        return chain.proceed(builder.build())
    }
}
