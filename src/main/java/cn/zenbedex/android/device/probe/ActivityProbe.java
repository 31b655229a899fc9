package cn.zenbedex.android.device.probe;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Activity抓取探针
 */
final class ActivityProbe implements Fetchable {

    private final Context context;
    private final ActivityManager activityManager;

    private ActivityProbe(Context context, ActivityManager manager) {
        this.context = context;
        this.activityManager = manager;
    }

    static ActivityProbe create(Context context, ActivityManager manager) {
        return new ActivityProbe(context, manager);
    }

    @Override
    public final Object fetch() {
        return DeviceInfo2.getActivities(context, activityManager);
    }
}
