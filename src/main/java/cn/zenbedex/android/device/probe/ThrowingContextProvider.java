/*
 * Stores a Context and calls DeviceInfo2.collectBuildInfo with it only when get runs; instances
 * come solely from create.
 */
package cn.zenbedex.android.device.probe;

import android.content.Context;

import cn.zenbedex.android.device.probe.task.Supplier;

final class ThrowingContextProvider implements Supplier {
    private final Context context;

    @Override
    public final Object get() throws Throwable {
        Object throwing;
        throwing = DeviceInfo2.collectBuildInfo(
                        this.context);
        return throwing;
    }

    private ThrowingContextProvider(Context context) {
        this.context = context;
    }

    static ThrowingContextProvider create(Context context) {
        return new ThrowingContextProvider(context);
    }
}
