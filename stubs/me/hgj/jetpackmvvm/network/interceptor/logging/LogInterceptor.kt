// Replacement of JetpackMvvm's LogInterceptor (me.hgj.jetpackmvvm.network.interceptor.logging; not
// served): logs each request and its response (status, time, text body) when jetpackMvvmLog is on.
package me.hgj.jetpackmvvm.network.interceptor.logging

import android.util.Log
import me.hgj.jetpackmvvm.ext.util.jetpackMvvmLog
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okio.Buffer
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit

class LogInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!jetpackMvvmLog) {
            return chain.proceed(request)
        }
        val requestLog = StringBuilder()
            .append("--> ").append(request.method()).append(' ').append(request.url()).append('\n')
            .append(request.headers())
        val body = request.body()
        if (body != null && isText(body.contentType())) {
            val buffer = Buffer()
            body.writeTo(buffer)
            requestLog.append('\n').append(buffer.readString(charsetOf(body.contentType())))
        }
        Log.d(TAG, requestLog.toString())

        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            Log.d(TAG, "<-- HTTP FAILED: $e")
            throw e
        }
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
        val responseLog = StringBuilder()
            .append("<-- ").append(response.code()).append(' ').append(response.message())
            .append(' ').append(response.request().url()).append(" (").append(tookMs).append("ms)")
        val responseBody = response.body()
        if (responseBody != null && isText(responseBody.contentType())) {
            responseLog.append('\n').append(response.peekBody(MAX_BODY).string())
        }
        Log.d(TAG, responseLog.toString())
        return response
    }

    private fun isText(mediaType: MediaType?): Boolean {
        if (mediaType == null) return false
        val subtype = mediaType.subtype().lowercase()
        return mediaType.type() == "text" || subtype.contains("json") || subtype.contains("xml") ||
            subtype.contains("plain") || subtype.contains("html") || subtype.contains("x-www-form-urlencoded")
    }

    private fun charsetOf(mediaType: MediaType?): Charset =
        mediaType?.charset(Charsets.UTF_8) ?: Charsets.UTF_8

    companion object {
        private const val TAG = "LogInterceptor"
        private const val MAX_BODY = 1024L * 1024L
    }
}
