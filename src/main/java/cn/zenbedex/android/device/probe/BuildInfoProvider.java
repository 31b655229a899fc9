package cn.zenbedex.android.device.probe;

/**
 * Needs no context and holds no state; each get call delegates to DeviceInfo2 again.
 */
final class BuildInfoProvider implements Suppliers.Supplier {
    private BuildInfoProvider() {
    }
    /**
     * Returns a new build info provider.
     *
     * @return A new build info provider.
     */
    static BuildInfoProvider create() {
        return new BuildInfoProvider();
    }
    @Override
    public final Object get() {
        return DeviceInfo2.getBuildInfo();
    }
}
