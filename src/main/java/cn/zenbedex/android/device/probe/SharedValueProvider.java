/*
 * One shared instance, built at class initialization, comes from getInstance; get returns
 * DeviceUtil.loadSharedValue's result, letting any Throwable it throws propagate.
 */
package cn.zenbedex.android.device.probe;

import cn.zenbedex.android.device.probe.base.Provider;

final class SharedValueProvider implements Provider {

    private static SharedValueProvider instance = new SharedValueProvider();

    static SharedValueProvider getInstance() {
        return instance;
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceUtil.loadSharedValue();
    }

}
