/*
 * Exposes DeviceUtil.loadInstance as a Provider that holds no state; get returns its result and
 * lets any Throwable it raises propagate.
 */
package cn.zenbedex.android.device.probe;

import cn.zenbedex.android.device.probe.base.Provider;

final class InstanceProvider implements Provider {

    private InstanceProvider() {

    }

    public static InstanceProvider create() {
        return new InstanceProvider();
    }

    @Override
    public final Object get() throws Throwable {
        return DeviceUtil.loadInstance();
    }

}
