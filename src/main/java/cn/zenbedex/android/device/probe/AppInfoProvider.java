/*
 * Adapts DeviceInfo2's app-info lookup to Suppliers.Supplier, holding a Context until get runs it.
 */
package cn.zenbedex.android.device.probe;

import android.content.Context;

final class AppInfoProvider implements Suppliers.Supplier {
    private Context context;
    private AppInfoProvider(Context context) {
        this.context = context;
    }

    public static AppInfoProvider create(Context context) {
        return new AppInfoProvider(context);
    }
    @Override
    public final Object get() {
        // Each call repeats the lookup; nothing is cached here.
        return DeviceInfo2.getAppInfo(context);
    }
}
