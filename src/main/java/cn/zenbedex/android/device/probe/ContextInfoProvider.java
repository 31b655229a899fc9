/*
 * Wraps DeviceUtil.loadContextInfo as a Provider: the Context passed to create is kept and handed
 * to that method on every get, whose result is returned.
 */
package cn.zenbedex.android.device.probe;

import android.content.Context;
import cn.zenbedex.android.device.probe.base.Provider;

final class ContextInfoProvider implements Provider {

    private Context context;

    private ContextInfoProvider(Context context) {
        this.context = context;
    }

    public static ContextInfoProvider create(Context context) {
        return new ContextInfoProvider(context);
    }

    @Override
    public final Object get() {
        return DeviceUtil.loadContextInfo(context);
    }

}
