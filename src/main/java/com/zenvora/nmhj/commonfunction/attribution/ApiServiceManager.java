package com.zenvora.nmhj.commonfunction.attribution;

import com.zenvora.nmhj.commonfunction.antifraud.RetrofitManager;

import retrofit2.Retrofit;

/**
 * The Retrofit of the attribution reports. They go to the same risk-control backend as the
 * anti-fraud calls (RxJava2 adapter, Gson converter), whose host ApiHost decides.
 */
public class ApiServiceManager {

    public static Retrofit getRetrofit() {
        return RetrofitManager.getDefaultRetrofit();
    }
}
