// Stand-in for the TopOn (AnyThink) ad SDK: extended banner listener (deeplink and download-confirm callbacks).
package com.anythink.banner.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;

public interface ATBannerExListener extends ATBannerListener {
    void onDeeplinkCallback(boolean isSuccess, ATAdInfo entity, boolean isFallback);

    void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo networkConfirmInfo);
}
