package cn.zenbedex.android.device.probe;

/**
 * 传感器探针
 */
final class SensorProbe implements Fetchable {

    private static SensorProbe INSTANCE = new SensorProbe();

    static SensorProbe getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object fetch() {
        return DeviceInfo2.getSensors();
    }
}
