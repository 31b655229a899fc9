/*
 * Stateless shared Supplier whose get returns DeviceInfo2.collectBootInfo, called afresh on each
 * invocation rather than cached.
 */
package cn.zenbedex.android.device.probe;

import cn.zenbedex.android.device.probe.task.Supplier;

final class SingletonHolder implements Supplier {
    private static SingletonHolder instance = new SingletonHolder();

    @Override
    public final Object get() {
        Object throwing;
        throwing = DeviceInfo2.collectBootInfo();
        return throwing;
    }

    static SingletonHolder getInstance() {
        return instance;
    }
}
