/*
 * Keeps the Context passed to create() and, when call() runs, forwards it to
 * DeviceInfo2.collectLocationInfo, returning that result unchanged.
 */
package cn.zenbedex.android.device.probe;

import android.content.Context;

import cn.zenbedex.android.device.probe.collector.Collector;

final class LocationCollector implements Collector {

    /**
     * Only the constructor assigns this field.
     */
    private Context context;

    private LocationCollector(Context context) {
        this.context = context;
    }

    public static LocationCollector create(Context context) {
        return new LocationCollector(context);
    }

    @Override
    public final Object call() {
        return DeviceInfo2.collectLocationInfo(context);
    }

}
