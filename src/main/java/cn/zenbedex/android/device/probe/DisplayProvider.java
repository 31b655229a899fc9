/*
 * Holds a Context and defers DeviceInfo2's display lookup until get is called through
 * Suppliers.Supplier.
 */
package cn.zenbedex.android.device.probe;

import android.content.Context;

final class DisplayProvider implements Suppliers.Supplier {

    private Context context;

    private DisplayProvider(Context applicationContext) {
        this.context = applicationContext;
    }

    public static DisplayProvider create(Context context) {
        return new DisplayProvider(context);
    }

    @Override
    public final Object get() throws Throwable {
        // Any Throwable from the lookup reaches the caller, as get declares.
        return DeviceInfo2.getDisplayInfo(context);
    }
}
