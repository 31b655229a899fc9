/*
 * Parses each response body as an ApiResponse envelope and acts on certain response codes: it
 * fires a delayed logout event or starts TipExitAppActivity or TipLogOffActivity. A positive
 * server timestamp goes to ConfigUtils.setTimeDeviation, while CommonParameterInterceptor takes
 * its GET timestamp from ConfigUtils.getServerTimeMillis. The body is read into a string once and
 * a copy is attached to the returned response, so earlier interceptors and the caller can still
 * read it.
 */
package com.zenvora.nmhj.app.network

import android.content.Intent
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.zenvora.nmhj.app.getEventViewModel
import com.zenvora.nmhj.data.model.bean.ApiResponse
import com.zenvora.nmhj.data.model.bean.UserWithdrawalResponse
import com.zenvora.nmhj.ui.activity.TipExitAppActivity
import com.zenvora.nmhj.ui.activity.TipLogOffActivity
import com.zenvora.nmhj.utils.ConfigUtils
import com.zenvora.nmhj.utils.DelayUtils
import java.io.IOException
import lib.json.gson.util.GsonFactory
import me.hgj.jetpackmvvm.base.getAppContext
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

class TokenOutInterceptor : Interceptor {

    val gson: Gson by lazy {
        GsonFactory.gson()
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        var response: okhttp3.Response = chain.proceed(chain.request())
        // Responses with no body or no content type are returned untouched.
        if (response.body() != null && response.body()!!.contentType() != null) {
            val mediaType = response.body()!!.contentType()
            // string() consumes the original body, which is why the copy built next replaces it at
            // the end.
            val content = response.body()!!.string()
            val body = ResponseBody.create(mediaType, content)
            try {
                // A body that does not parse into this type throws here. The exception is logged
                // and the response is still returned with the copied body.
                val metaResponse = gson.fromJson(content, ApiResponse::class.java)
                if (metaResponse != null && metaResponse.timeStamp > 0) {
                    ConfigUtils.setTimeDeviation(metaResponse.timeStamp)
                }
                when {
                    // If parsing yields null, responseCode.toString() is "null" and no branch
                    // matches. For 2002 the logout event fires after DelayUtils.delay(1000) emits,
                    // and its errors are dropped.
                    metaResponse?.responseCode.toString() == "2002" ->
                        DelayUtils.delay(1000)
                            .subscribe(
                                { notifyLogout(it) },
                                { ignoreError(it) }
                            )
                    metaResponse?.responseCode.toString() == "2008" || metaResponse?.responseCode.toString() == "2014" -> {
                        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from
                        // the application context rather than from an activity.
                        val intent = Intent(getAppContext(), TipExitAppActivity::class.java)
                        try {
                            if (!(chain.request().url().toString().contains("/account/bindWx") || chain.request().url().toString().contains("/account/visitorLogin"))) {
                            }
                        }catch (e:Exception){

                        }
                        getAppContext().startActivity(
                            intent.apply {
                                setFlags(
                                    Intent.FLAG_ACTIVITY_NEW_TASK
                                )
                            }
                        )
                    }
                    metaResponse?.responseCode.toString() == "2012" && metaResponse?.responseData is UserWithdrawalResponse ->
                        metaResponse?.apply {
                            appendInfo = (responseData as UserWithdrawalResponse).type.toString()
                        }
                    metaResponse?.responseCode.toString() == "2024" ->{
                        //显示注销的dialog
                        val intent = Intent(getAppContext(), TipLogOffActivity::class.java)
                        getAppContext().startActivity(
                            intent.apply {
                                setFlags(
                                    Intent.FLAG_ACTIVITY_NEW_TASK
                                )
                            }
                        )
                    }
                }
            } catch(e: Exception) {
                LogUtils.i("TokenOutInterceptor", "intercept: ${e.message}")
            }
            response = response.newBuilder()
                .body(body)
                .build()
        }
        return response
    }

    private fun notifyLogout(it: Long) {
        // The delay's emitted value is not used; only the event is set.
        getEventViewModel().tokenOutEvent.value = true
    }

    private fun ignoreError(it: Throwable) {}
}
