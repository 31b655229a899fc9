package cn.zenbedex.android.device.probe;

final class SensorProvider implements Suppliers.Supplier {

    /**
     * One shared instance is enough because the provider holds no state.
     */
    private static SensorProvider instance = new SensorProvider();

    /**
     * Returns the shared sensor provider.
     *
     * @return The shared sensor provider.
     */
    static Suppliers.Supplier getInstance() {
        return instance;
    }
    @Override
    public final Object get() {
        return DeviceInfo2.getSensorInfo();
    }
}
