/*
 * Wraps DeviceUtil.loadContextData as a Provider: the Context passed to create is kept and handed
 * to that method on every get, whose result is returned.
 */
package cn.zenbedex.android.device.probe;

import android.content.Context;
import cn.zenbedex.android.device.probe.base.Provider;

final class ContextDataProvider implements Provider {

    private final Context context;

    private ContextDataProvider(Context context) {
        this.context = context;
    }

    static ContextDataProvider create(Context context) {
        return new ContextDataProvider(context);
    }

    @Override
    public final Object get() {
        return DeviceUtil.loadContextData(context);
    }

}
