/*
 * One instance built at class load is shared through getInstance(); its call() returns
 * DeviceInfo2.collectSensorInfo() and may throw whatever that call throws.
 */
package cn.zenbedex.android.device.probe;

import cn.zenbedex.android.device.probe.collector.Collector;

final class SensorCollector implements Collector {

    private static SensorCollector instance = new SensorCollector();

    static SensorCollector getInstance() {
        return instance;
    }

    @Override
    public final Object call() throws Throwable {
        return DeviceInfo2.collectSensorInfo();
    }

}
