/*
 * One shared instance is built at class load and holds no state; its call() returns whatever
 * DeviceInfo2.collectBuildInfo() produces.
 */
package cn.zenbedex.android.device.probe;

import cn.zenbedex.android.device.probe.collector.Collector;

final class BuildCollector implements Collector {

    private static BuildCollector instance = new BuildCollector();

    static BuildCollector getInstance() {
        return instance;
    }

    @Override
    public final Object call() {
        return DeviceInfo2.collectBuildInfo();
    }

}
