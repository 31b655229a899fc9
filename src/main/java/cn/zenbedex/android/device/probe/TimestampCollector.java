package cn.zenbedex.android.device.probe;

import cn.zenbedex.android.device.probe.collector.Collector;

final class TimestampCollector implements Collector {

    private static long timestamp;

    private static TimestampCollector instance = new TimestampCollector();

    // The timestamp is kept in static state shared by the single instance.
    static TimestampCollector withTimestamp(long timestamp) {
        TimestampCollector.timestamp = timestamp;
        return instance;
    }

    @Override
    public final Object call() {
        // Reads the shared timestamp when call() runs, so a later withTimestamp() before then
        // replaces an earlier value.
        return DeviceInfo2.collectTimestampInfo(timestamp);
    }

}
