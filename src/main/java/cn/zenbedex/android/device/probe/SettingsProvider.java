/*
 * Defers DeviceInfo2's settings lookup behind Suppliers.Supplier, keeping the given Context for
 * each call of get.
 */
package cn.zenbedex.android.device.probe;

import android.content.Context;

final class SettingsProvider implements Suppliers.Supplier {
    private Context context;
    private SettingsProvider(Context context) {
        this.context = context;
    }

    /**
     * Each call builds a separate provider; none is shared.
     */
    public static SettingsProvider create(Context context) {
        return new SettingsProvider(context);
    }
    @Override
    public final Object get() {
        return DeviceInfo2.getSettingsInfo(context);

    }
}
