// Stand-in for the GroMore (Pangle/CSJ) mediation SDK, com.bytedance.sdk.openadsdk: base of a custom network's native adapter. Slots are template (express) rendered, as no
// mediation server configures self-rendering; callLoadSuccess records the loaded ads.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;

import java.util.ArrayList;
import java.util.List;

public abstract class MediationCustomNativeLoader extends MediationCustomBaseLoader {
    private volatile List<MediationCustomNativeAd> loadedAds;

    public boolean isExpressRender() {
        return true;
    }

    public final void callLoadSuccess(List<? extends MediationCustomNativeAd> ads) {
        loadedAds = ads == null ? new ArrayList<>() : new ArrayList<>(ads);
        callLoadSuccess();
    }
}
