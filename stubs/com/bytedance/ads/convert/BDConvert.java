// Stand-in for ByteDance's conversion SDK (com.bytedance.ads.convert.BDConvert), which reports app
// activation through AppLog. No network: init only records the AppLog instance.
package com.bytedance.ads.convert;

import android.content.Context;
import android.util.Log;

import com.bytedance.applog.IAppLogInstance;

public final class BDConvert {
    private static final BDConvert INSTANCE = new BDConvert();
    private IAppLogInstance appLog;

    private BDConvert() {
    }

    public static BDConvert getInstance() {
        return INSTANCE;
    }

    public void init(Context context, IAppLogInstance appLogInstance) {
        appLog = appLogInstance;
        Log.i("BDConvert", "init with AppLog " + (appLogInstance == null ? null : appLogInstance.getAppId()));
    }
}
