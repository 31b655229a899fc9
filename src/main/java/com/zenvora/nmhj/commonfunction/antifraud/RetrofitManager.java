/*
 * Builds and hands out Retrofit instances that use Gson parsing and RxJava2 call adapters on an
 * OkHttp client with a disk cache. Two slots are kept: one for the default host, resolved through
 * ApiHost, and one for any caller-given URL. Each slot is reused only while its base URL string
 * stays the same, otherwise createRetrofit replaces it. The client logs each request URL, the
 * elapsed time, the headers and the full response body.
 */
package com.zenvora.nmhj.commonfunction.antifraud;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.zenvora.nmhj.app.YoYoApplication;
import com.zenvora.nmhj.app.network.ApiHost;

import java.io.File;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {

    public static final long CACHE_TIMEOUT = 10000;
    /**
     * Each slot holds one instance guarded by the class lock. Calling getRetrofit with two
     * different URLs in turn rebuilds the custom slot on every call.
     */
    private static volatile Retrofit defaultRetrofit;
    private static volatile Retrofit customRetrofit;

    /**
     * 50 * 1024 * 1024 = 52,428,800 bytes, the size cap for the OkHttp disk cache.
     */
    public static final long CACHE_MAX_SIZE = 50 * 1024 * 1024;

    // Cache interceptor to handle caching
    private static Interceptor cacheInterceptor = chain -> {
        Request request = chain.request();
        if (NetworkUtils.d()) {
            Response response = chain.proceed(request);
            String cacheControl = request.cacheControl() != null ? request.cacheControl().toString() : "";
            return response.newBuilder()
                    .header("Cache-Control", cacheControl)
                    .removeHeader("Pragma")
                    .build();
        } else {
            Request offlineRequest = request.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .build();

            Response response = chain.proceed(offlineRequest);
            return response.newBuilder()
                    .header("Cache-Control", "public, only-if-cached, max-stale=" + CACHE_TIMEOUT)
                    .removeHeader("Pragma")
                    .build();
        }
    };

    @NonNull
    public static Retrofit getDefaultRetrofit() {
        synchronized (RetrofitManager.class) {
            String base = ApiHost.of("https://backend.example/");
            // Reused only when the built instance's base URL string equals what ApiHost.of returns
            // now, so a host change builds a fresh client. The lock stops concurrent callers from
            // building two at once.
            Retrofit cached = defaultRetrofit != null && defaultRetrofit.baseUrl().toString().equals(base) ? defaultRetrofit : null;
            return defaultRetrofit = createRetrofit(cached, base);
        }
    }

    @NonNull
    public static Retrofit getRetrofit(String apiBaseUrl) {
        synchronized (RetrofitManager.class) {
            Retrofit cached = customRetrofit != null && customRetrofit.baseUrl().toString().equals(apiBaseUrl) ? customRetrofit : null;
            return customRetrofit = createRetrofit(cached, apiBaseUrl);
        }
    }

    @NonNull
    public static Retrofit createRetrofit(Retrofit retrofit, String apiBaseUrl) {
        // A non-null argument is returned unchanged, and null builds a new client and Retrofit.
        // Retrofit.Builder.baseUrl throws IllegalArgumentException when the URL path does not end
        // in "/".
        if (retrofit == null) {
            synchronized (RetrofitManager.class) {
                if (retrofit == null) {
                    // Cache
                    Cache cache = new Cache(new File(YoYoApplication.instance.getApplicationContext().getCacheDir(), "HttpCache"), CACHE_MAX_SIZE);
                    OkHttpClient.Builder builder = new OkHttpClient.Builder()
                            .cache(cache)
                            .addInterceptor(chain -> {
                                Request request = chain.request();
                                request.newBuilder().addHeader("Cookie", "aaaa");

                                logDebug("url:" + request.url());
                                if (request.body() != null) {
                                    logDebug("request-body:" + request.body().toString());
                                }
                                // System.nanoTime is monotonic, so the logged duration is not
                                // affected by wall-clock changes.
                                long st = System.nanoTime();

                                Response resp;
                                try {
                                    resp = chain.proceed(request);
                                } catch (Exception e) {
                                    throw e;
                                }

                                long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - st);
                                logDebug("耗时:" + tookMs + "ms");
                                logDebug("headers==========");
                                Headers headers = resp.headers();
                                if (headers != null) {
                                    logDebug(headers.toString());
                                }
                                BufferedSource source = resp.body().source();
                                // Pulls the whole body into memory. Reading from a clone leaves
                                // the original buffer unconsumed, so the Gson converter can still
                                // parse the body.
                                source.request(Long.MAX_VALUE); // Buffer the entire body.
                                Buffer buffer = source.buffer();
                                String content = buffer.clone().readString(Charset.forName("UTF-8"));
                                logDebug("response:" + content);
                                return resp;
                            });
                    // These OkHttp timeouts are longer than the 10-second Rx timeout that
                    // BlackListUtils puts on each call, so that shorter limit ends those calls
                    // first.
                    builder.connectTimeout(30, TimeUnit.SECONDS)
                            .readTimeout(15, TimeUnit.SECONDS)// 设置超时
                            .writeTimeout(15, TimeUnit.SECONDS)
                            .retryOnConnectionFailure(true); // 错误重连

                    // The Gson converter turns response JSON into beans, and the RxJava2 adapter
                    // lets API interfaces return reactive types like those subscribed to in
                    // BlackListUtils.
                    retrofit = new retrofit2.Retrofit.Builder()
                            .baseUrl(apiBaseUrl)
                            .client(builder.build())
                            .addConverterFactory(GsonConverterFactory.create())
                            //RxJava方式的响应适配器
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                }
            }
        }
        return retrofit;
    }

    private static void logDebug(String msg) {
        LogUtils.k(msg);
    }
}
