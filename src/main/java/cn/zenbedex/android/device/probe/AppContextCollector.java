/*
 * Holds the Context given to create() and, on each call(), passes it to
 * DeviceInfo2.collectAppContextInfo and returns that result unchanged.
 */
package cn.zenbedex.android.device.probe;

import android.content.Context;

import cn.zenbedex.android.device.probe.collector.Collector;

final class AppContextCollector implements Collector {

    private final Context context;

    private AppContextCollector(Context context) {
        this.context = context;
    }

    /**
     * The constructor is private, so this factory is the only way to build one.
     */
    static AppContextCollector create(Context context) {
        return new AppContextCollector(context);
    }

    @Override
    public final Object call() {
        return DeviceInfo2.collectAppContextInfo(context);
    }

}
