package cn.zenbedex.android.device.probe;

/**
 * 系统信息探针
 */
final class SystemInfoProbe implements Fetchable {

    private static SystemInfoProbe INSTANCE = new SystemInfoProbe();

    static SystemInfoProbe getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object fetch() {
        return DeviceInfo2.getSystemInfo();
    }
}
