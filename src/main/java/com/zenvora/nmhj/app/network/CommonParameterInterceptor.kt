/*
 * Rewrites every GET request so that a set of app, device and session fields, sorted by key, comes
 * before its original query, with the path placed on the host from ApiHost.of. POST and other
 * methods pass through unchanged. intercept takes the current time from ConfigUtils in seconds and
 * hands it, with the encoded query, to buildSignedQuery. That method assembles the string and also
 * stores it in MMKV under request_url_key. Any throwable while rebuilding falls back to the
 * unmodified request, so the chain still proceeds.
 */
package com.zenvora.nmhj.app.network

import android.os.Build
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.elvetor.ad.utils.XSystemUtil
import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.app.util.AppHelper
import com.zenvora.nmhj.app.util.DeviceStateUtil
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.UserSession
import com.zenvora.nmhj.commonfunction.antifraud.DeviceParamsBuilder
import com.zenvora.nmhj.utils.ConfigUtils
import com.zenvora.nmhj.utils.FeatureFlags
import com.vallaria.common.utils.TypeUtils
import com.yy.common.safe.XiaobaiSaveSpUtils
import java.util.HashMap
import java.util.TreeMap
import java.util.UUID
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response

class CommonParameterInterceptor(): Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        try {
            val encryptApi = TypeUtils.getBoolean(request.header("encryptApi"))
            val mediaType = MediaType.parse("application/json; charset=utf-8")
            val requestMethod = request.method()

            if ("GET" == requestMethod) {
                val httpBuilder = request.newBuilder()
                LogUtils.i("NetTrace","class = CommonParameterInterceptor,method = intercept old param 1= ${request.url().query()}")
                val encodedQuery = request.url().encodedQuery()
                // The value is in seconds, not milliseconds, so 1700000000123 ms becomes
                // "1700000000".
                val timeStamp = (ConfigUtils.getServerTimeMillis() / 1000).toString()
                val paramsSign = buildSignedQuery(encodedQuery, timeStamp)
                val path = request.url().encodedPath()
                LogUtils.i("NetTrace","class = CommonParameterInterceptor,method = intercept encodedPath = $path")
                // Only the encoded path of the old URL is kept; its host and query are replaced by
                // the ApiHost.of result and the built string.
                val url = ApiHost.of("https://api.service.example") + path + "?" + paramsSign
                request = httpBuilder.url(url).build()
                httpBuilder.build()
                LogUtils.i("NetTrace","class = CommonParameterInterceptor,method = intercept old param 2= ${request.url().queryParameterNames()}")

            } else if ("POST" == requestMethod) {
                // POST 请求不追加公共参数
            }
            // Any throwable while rebuilding the request is logged and the original request is
            // proceeded instead.
        } catch(t:Throwable) {
            Log.d(" interceptor"," throwable = ${t.message}")
            request = chain.request()
        }
        return chain.proceed(request)
    }

    /**
     * Returns the common fields as key=value& pairs in key order, followed by originParams when
     * that is not null or empty.
     */
    private fun buildSignedQuery(originParams: String?, timeStamp: String): String {
        val map: MutableMap<String, String> = HashMap()
        map["token"] = UserSession.token
        map["uid"] = UserSession.uuid
        map["timestamp"] = timeStamp
        map["appVersion"] = AppUtils.getAppVersionName()
        map["appVersionInt"] = DeviceParamsBuilder.getAppVersionInt().toString()
        map["androidVersion"] = Build.VERSION.SDK_INT.toString()
        map["phoneModel"] = Build.MODEL
        map["phoneBrand"] = Build.BRAND

        map["tdAppName"] = "YOUR_TD_APP_NAME"
        map["oaid"] = YoYoApplication.instance.oaid
        map["androidId"] =
            XSystemUtil.getAndroidId(YoYoApplication.instance.applicationContext)
        map["imei"] =
            XSystemUtil.getIMEI(YoYoApplication.instance.applicationContext)
        map["channel"] = FeatureFlags.getChannelType().toString()
        map["productType"] = FeatureFlags.getChannelName().toString()

        // A fresh 32-character nonce per request, made from a random UUID with its four hyphens
        // removed.
        map["nonce"] = UUID.randomUUID().toString().replace("-", "")

        if(MmkvUtil.getBoolean("is_user_agree")){
            map["accessPermission"] = "2"
        }else{
            map["accessPermission"] = "1"
        }
        map["hasSimCard"] = if (DeviceStateUtil.hasSimCard(YoYoApplication.instance.getApplicationContext()))  "1" else "0"
        map["isAdbEnable"] = if (DeviceStateUtil.isAdbEnabledSafe(YoYoApplication.instance.getApplicationContext()))  "1" else "0"
        // attributeSource is sent only when it is positive; zero or a negative value leaves the
        // key out.
        if(ConfigUtils.getInstance().getAttributeSource()>0){
            map["attributeSource"] = ConfigUtils.getInstance().getAttributeSource().toString()
        }
        map["isInstallAlipay"] = if (AppHelper.isAlipayInstalled())  "1" else "0"
        map["isInstallTaoBao"] = if (AppHelper.isTaobaoInstalled())  "1" else "0"

        if (XiaobaiSaveSpUtils.getLazy().isAuditOrSecurityMode()) {
            map["audienceStatus"] = "3"
        } else {
            map["audienceStatus"] = "1"
        }
        // The !! throws if MMKV returns null despite the default, and the catch in intercept then
        // sends the original request.
        map["blackBox"] = MmkvUtil.getString("tong_dun_device_id", "")!!

        // TreeMap orders keys by case-sensitive String order. For example, isAdbEnable comes
        // before isInstallAlipay because 'A' sorts before 'I', and uid ends the list.
        val params = TreeMap(map)
        // 参数排序
        val entrySet: Set<Map.Entry<String, String>> = params.entries
        val paramsBuilder = StringBuilder()
        val entryIterator: Iterator<Map.Entry<String, String>> = entrySet.iterator()
        while (entryIterator.hasNext()) {
            //拼接参数值
            val entry: Map.Entry<String, String> = entryIterator.next()
            val key = entry.key
            val value = entry.value
            if (key != null) {
                paramsBuilder.append(key).append("=").append(value).append("&")
            }
        }
        // With originParams "page=1" the result ends "...token=t&uid=u&page=1". With a null or
        // empty query it ends in a trailing "&".
        val sign: String = if (TextUtils.isEmpty(originParams)) paramsBuilder.toString() else paramsBuilder.toString() + originParams
        // Every GET writes to the same key, so it holds only the latest query string.
        MmkvUtil.putString("request_url_key",sign)
        LogUtils.i("NetTrace","class = CommonParameterInterceptor,method = getSign after = ${params.keys}")
        return sign
    }
}
