/*
 * Wraps DeviceUtil.loadContextValue as a Provider: the Context passed to create is kept and handed
 * to that method on every get, whose result is returned.
 */
package cn.zenbedex.android.device.probe;

import android.content.Context;
import cn.zenbedex.android.device.probe.base.Provider;

final class ContextValueProvider implements Provider {

    private final Context context;

    private ContextValueProvider(Context context) {
        this.context = context;
    }

    static ContextValueProvider create(Context context) {
        return new ContextValueProvider(context);
    }

    @Override
    public final Object get() {
        return DeviceUtil.loadContextValue(context);
    }

}
