/*
 * A single shared Provider, created when the class initializes and returned by getInstance, whose
 * get returns DeviceUtil.loadSharedDevice's result and holds no state.
 */
package cn.zenbedex.android.device.probe;

import cn.zenbedex.android.device.probe.base.Provider;

final class SharedDeviceProvider implements Provider {

    private static SharedDeviceProvider instance = new SharedDeviceProvider();

    static SharedDeviceProvider getInstance() {
        return instance;
    }

    @Override
    public final Object get() {
        return DeviceUtil.loadSharedDevice();
    }

}
