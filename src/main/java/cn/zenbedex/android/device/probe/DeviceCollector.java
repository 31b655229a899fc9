/*
 * Holds no state, and its call() returns DeviceInfo2.collectDeviceInfo(); create() builds a new
 * instance on every call rather than sharing one.
 */
package cn.zenbedex.android.device.probe;

import cn.zenbedex.android.device.probe.collector.Collector;

final class DeviceCollector implements Collector {

    private DeviceCollector() {
    }

    public static DeviceCollector create() {
        return new DeviceCollector();
    }

    @Override
    public final Object call() throws Throwable {
        return DeviceInfo2.collectDeviceInfo();
    }

}
