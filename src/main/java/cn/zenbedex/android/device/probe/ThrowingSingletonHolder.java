/*
 * Single shared, stateless Supplier that defers DeviceInfo2.collectProcessInfo until get is
 * called; it declares Throwable, so the collector's failures propagate to the caller.
 */
package cn.zenbedex.android.device.probe;

import cn.zenbedex.android.device.probe.task.Supplier;

final class ThrowingSingletonHolder implements Supplier {
    private static ThrowingSingletonHolder instance = new ThrowingSingletonHolder();

    @Override
    public final Object get() throws Throwable {
        Object throwing;
        throwing = DeviceInfo2.collectProcessInfo();
        return throwing;
    }

    static ThrowingSingletonHolder getInstance() {
        return instance;
    }
}
