package cn.zenbedex.android.device.probe;

/**
 * wifi信息探针
 */
final class WifiProbe implements Fetchable {

    private static WifiProbe INSTANCE = new WifiProbe();

    static WifiProbe getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object fetch() {
        return DeviceInfo2.getWifiInfo();
    }
}
