/*
 * Wraps one Context so that DeviceInfo2.collectInfo runs only when get is called, not at
 * construction.
 */
package cn.zenbedex.android.device.probe;

import android.content.Context;

import cn.zenbedex.android.device.probe.task.Supplier;

final class ContextFactory implements Supplier {
    private final Context context;

    private ContextFactory(Context context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        Object throwing;
        throwing = DeviceInfo2.collectInfo(
                        this.context);
        return throwing;
    }

    /**
     * The constructor is private, so this factory is the only way to build an instance; the
     * Context is stored as given, without checks.
     */
    static ContextFactory create(Context context) {
        return new ContextFactory(context);
    }
}
