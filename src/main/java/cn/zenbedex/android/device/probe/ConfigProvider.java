package cn.zenbedex.android.device.probe;

/**
 * Holds no state; every get call delegates to DeviceInfo2 again, with nothing cached here.
 */
final class ConfigProvider implements Suppliers.Supplier {
    private ConfigProvider() {
    }

    /**
     * Returns a new config provider.
     *
     * @return A new config provider.
     */
    static ConfigProvider create() {
        return new ConfigProvider();
    }

    @Override
    public final Object get() {
        return DeviceInfo2.getConfigInfo();
    }
}
