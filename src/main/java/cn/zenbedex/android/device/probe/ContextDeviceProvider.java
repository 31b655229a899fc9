/*
 * Wraps DeviceUtil.loadContextDevice as a Provider: the Context passed to create is kept and
 * handed to that method on every get, whose result is returned.
 */
package cn.zenbedex.android.device.probe;

import android.content.Context;
import cn.zenbedex.android.device.probe.base.Provider;

final class ContextDeviceProvider implements Provider {

    private final Context context;

    private ContextDeviceProvider(Context context) {
        this.context = context;
    }

    static ContextDeviceProvider create(Context context) {
        return new ContextDeviceProvider(context);
    }

    @Override
    public final Object get() {
        return DeviceUtil.loadContextDevice(context);
    }

}
