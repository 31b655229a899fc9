package cn.zenbedex.android.device.probe;

import cn.zenbedex.android.device.probe.collector.Collector;

final class TimestampCollector implements Collector {

    private long timestamp;

    // The timestamp is kept in the state of each returned instance.
    static TimestampCollector withTimestamp(long timestamp) {
        TimestampCollector collector = new TimestampCollector();
        collector.timestamp = timestamp;
        return collector;
    }

    @Override
    public final Object call() {
        // Reads this instance's timestamp when call() runs, so a later withTimestamp() does not
        // replace it.
        return DeviceInfo2.collectTimestampInfo(timestamp);
    }

}
