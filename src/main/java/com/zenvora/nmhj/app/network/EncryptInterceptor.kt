/*
 * Rewrites each GET request so its encoded query is replaced by a sign from getSign, sent with
 * cryptVersion=1 to the host from ApiHost.of. Each 200 response body is passed through
 * GzipUtils.decompressString, a character swap and NativeLib.d, then returned as a new JSON body.
 * Other methods and status codes pass through unchanged. The requestSent and firstResponse locals
 * link the try block to the catch: a failure before chain.proceed resends the original request,
 * and a later one is rethrown.
 */
package com.zenvora.nmhj.app.network

import android.util.Log
import com.android.nativelib.NativeLib
import com.blankj.utilcode.util.LogUtils
import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.utils.AdUtils
import com.zenvora.nmhj.utils.GzipUtils
import com.vallaria.common.utils.TypeUtils
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import java.io.IOException

// 请求签名、响应解密拦截器
class EncryptInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Set just before chain.proceed, so a failure inside or after proceed is rethrown rather
        // than sent a second time.
        var requestSent = false
        var firstResponse: Response? = null
        try {
            LogUtils.i("Corvex", "EncryptInterceptor intercept")
            var request = chain.request()
            TypeUtils.getBoolean(request.header("encryptApi"))
            val JSON: MediaType? = MediaType.parse("application/json; charset=utf-8")
            if (request.method() == "GET") {
                val builder: Request.Builder = request.newBuilder()
                LogUtils.i("Corvex", "class = EncryptInterceptor,method = EncryptInterceptor old param 1= " + request.url().query())
                val sign = getSign(request.url().encodedQuery())
                val encodedPath = request.url().encodedPath()
                LogUtils.i("Corvex", "class = EncryptInterceptor,method = intercept encodedPath = " + encodedPath)
                // Only the original path survives; scheme and host come from ApiHost.of and the
                // plain parameters are dropped, so /user/info?id=7 becomes
                // <host>/user/info?sign=<sign of id=7>&cryptVersion=1.
                val url = ApiHost.of("https://api.sample.example") + "$encodedPath?sign=$sign&cryptVersion=1"
                request = builder.url(url).build()
                builder.build()
                LogUtils.i("Corvex", "class = EncryptInterceptor,method = EncryptInterceptor old param 2= " + request.url().query())
                LogUtils.i("Corvex", "class = EncryptInterceptor,method = EncryptInterceptor parameter = " + request.url().query())

            } else if (request.method() == "POST") {

            }
            requestSent = true
            val requestProceed = chain.proceed(request)
            firstResponse = requestProceed

            var response: Response = requestProceed


            if (response.code() == 200) {
                // string() consumes the body stream, so a replacement body has to be built below.
                val content = response.body()?.string()
                LogUtils.i("Corvex", "url = " + request.url())
                var uncompressData: String? = null
                var urlSafeData: String? = null
                if (content != null) {
                    try {
                        uncompressData =
                            GzipUtils.decompressString(content)
                        if (uncompressData != null) {
                            // Maps '+' to '-' and '/' to '_', the substitution that turns standard
                            // Base64 text into the URL-safe alphabet, before NativeLib.d is called
                            // with mode 1.
                            urlSafeData = uncompressData.replace("\\+".toRegex(), "-")
                            urlSafeData = urlSafeData.replace("/".toRegex(), "_")
                            uncompressData = NativeLib.d(YoYoApplication.getInstance().applicationContext, urlSafeData, 1)
                        } else {
                            Log.d("Corvex", "EncryptInterceptor uncompressData is null")
                        }
                    } catch (e: Exception) {
                        Log.e("Corvex", "EncryptInterceptor compressData Exception " + e)
                    }
                    AdUtils.logLongMessage("qzn解密","qzn解密1："+uncompressData)

                }
                response.body()?.close()

                val body = ResponseBody.create(JSON, uncompressData)
                response = response.newBuilder().body(body).build()
                response.close()
                AdUtils.logLongMessage("qzn解密","qzn解密2："+ response.body())
            }

            return response
        } catch (throwable: Throwable) {
            Log.d(" interceptor", " throwable = " + throwable.message)

            // The first response, if any, is closed and the error surfaces as an IOException,
            // wrapped when it is of another type.
            if (requestSent) {
                firstResponse?.close()
                throw if (throwable is IOException) throwable else IOException(throwable)
            }
            // On a failure before the request is sent, the untouched original request is sent and
            // its response returned as is.
            return chain.proceed(chain.request())

        }

    }

    /**
     * Returns NativeLib.e's result for the query and mode 1 as is.
     */
    private fun getSign(query: String?): String? {
        LogUtils.i("Corvex", "class = EncryptInterceptor,method = getSign pre = $query")
        val sign: String? = NativeLib.e(YoYoApplication.getInstance().applicationContext, query, 1)
        LogUtils.i("Corvex", "class = EncryptInterceptor,method = getSign after = $sign")
        return sign
    }
}
