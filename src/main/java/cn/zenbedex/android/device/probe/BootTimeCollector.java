/*
 * One shared, stateless instance is built at class load; its call() returns
 * DeviceInfo2.collectBootTimeInfo(), and any Throwable from that call reaches the caller.
 */
package cn.zenbedex.android.device.probe;

import cn.zenbedex.android.device.probe.collector.Collector;

final class BootTimeCollector implements Collector {

    private static BootTimeCollector instance = new BootTimeCollector();

    static BootTimeCollector getInstance() {
        return instance;
    }

    @Override
    public final Object call() throws Throwable {
        return DeviceInfo2.collectBootTimeInfo();
    }

}
