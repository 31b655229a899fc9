/*
 * Defers DeviceInfo2.collectSystemInfo on a stored Context until get is called, then returns its
 * result unchanged.
 */
package cn.zenbedex.android.device.probe;

import android.content.Context;

import cn.zenbedex.android.device.probe.task.Supplier;

final class ContextProvider implements Supplier {
    /**
     * Not final, but nothing after the constructor reassigns it, so every get call uses the
     * Context passed to create.
     */
    private Context context;

    private ContextProvider(Context context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        Object throwing;
        throwing = DeviceInfo2.collectSystemInfo(
                        this.context);
        return throwing;
    }

    public static ContextProvider create(Context context) {
        return new ContextProvider(context);
    }
}
