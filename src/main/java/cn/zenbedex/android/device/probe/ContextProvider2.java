/*
 * Wraps DeviceUtil.loadContextProvider as a Provider: the Context passed to create is kept and
 * handed to that method on every get, whose result is returned.
 */
package cn.zenbedex.android.device.probe;

import android.content.Context;
import cn.zenbedex.android.device.probe.base.Provider;

final class ContextProvider2 implements Provider {

    private final Context context;

    private ContextProvider2(Context context) {
        this.context = context;
    }

    static ContextProvider2 create(Context context) {
        return new ContextProvider2(context);
    }

    @Override
    public final Object get() {
        return DeviceUtil.loadContextProvider(context);
    }

}
