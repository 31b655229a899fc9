// Stand-in for the GroMore (Pangle/CSJ) mediation SDK, com.bytedance.sdk.openadsdk: base of a custom network's init adapter. There is no mediation server: callInitSuccess
// records that the network is ready.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;

import java.util.Map;

public abstract class MediationCustomInitLoader {
    private volatile boolean initSuccess;

    public abstract void initializeADN(Context context, MediationCustomInitConfig config, Map<String, Object> localExtra);

    public abstract String getNetworkSdkVersion();

    public final void callInitSuccess() {
        initSuccess = true;
        Log.d("MediationCustom", getClass().getName() + " init success, sdk " + getNetworkSdkVersion());
    }
}
