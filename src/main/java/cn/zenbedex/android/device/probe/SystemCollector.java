/*
 * One shared instance holds no state; its call() returns DeviceInfo2.collectSystemInfo() and,
 * unlike BootTimeCollector's, declares no thrown exception.
 */
package cn.zenbedex.android.device.probe;

import cn.zenbedex.android.device.probe.collector.Collector;

final class SystemCollector implements Collector {

    private static SystemCollector instance = new SystemCollector();

    static SystemCollector getInstance() {
        return instance;
    }

    @Override
    public final Object call() {
        return DeviceInfo2.collectSystemInfo();
    }

}
