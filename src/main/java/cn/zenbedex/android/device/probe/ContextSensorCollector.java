/*
 * Stores the Context passed to create() and hands it to DeviceInfo2.collectContextSensorInfo on
 * each call(); unlike SensorCollector, this variant needs a Context.
 */
package cn.zenbedex.android.device.probe;

import android.content.Context;

import cn.zenbedex.android.device.probe.collector.Collector;

final class ContextSensorCollector implements Collector {

    /**
     * The field is not final, but only the constructor assigns it.
     */
    private Context context;

    private ContextSensorCollector(Context context) {
        this.context = context;
    }

    public static ContextSensorCollector create(Context context) {
        return new ContextSensorCollector(context);
    }

    @Override
    public final Object call() throws Throwable {
        return DeviceInfo2.collectContextSensorInfo(context);
    }

}
