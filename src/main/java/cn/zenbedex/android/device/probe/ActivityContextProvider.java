/*
 * Adapts DeviceUtil.loadActivityContext to Provider: create captures a Context and an
 * ActivityManager, and every get call passes both, unchanged, to that method and returns its
 * result.
 */
package cn.zenbedex.android.device.probe;

import android.app.ActivityManager;
import android.content.Context;
import cn.zenbedex.android.device.probe.base.Provider;

final class ActivityContextProvider implements Provider {

    private final Context          context;
    private final ActivityManager activityManager;

    private ActivityContextProvider(Context context, ActivityManager activityManager) {
        this.context = context;
        this.activityManager = activityManager;
    }

    /**
     * Only way to build one, as the constructor is private; the arguments are stored without any
     * checks.
     */
    static ActivityContextProvider create(Context context, ActivityManager activityManager) {
        return new ActivityContextProvider(context,
                                           activityManager);
    }

    @Override
    public final Object get() {
        return DeviceUtil.loadActivityContext(context,
                                              activityManager);
    }

}
