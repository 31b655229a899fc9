/*
 * Shared Supplier that defers DeviceInfo2.collectRuntimeInfo until get is called; it holds no
 * state, so the single eagerly built instance serves every caller.
 */
package cn.zenbedex.android.device.probe;

import cn.zenbedex.android.device.probe.task.Supplier;

final class InstanceHolder implements Supplier {
    private static InstanceHolder instance = new InstanceHolder();

    @Override
    public final Object get() throws Throwable {
        Object throwing;
        throwing = DeviceInfo2.collectRuntimeInfo();
        return throwing;
    }

    static InstanceHolder getInstance() {
        return instance;
    }
}
