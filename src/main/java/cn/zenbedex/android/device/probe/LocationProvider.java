/*
 * Keeps a Context and hands it to DeviceInfo2's location lookup whenever get runs.
 */
package cn.zenbedex.android.device.probe;

import android.content.Context;

final class LocationProvider implements Suppliers.Supplier {
    /**
     * Final, so a provider always queries with the Context it was built with.
     */
    private final Context context;
    private LocationProvider(Context context) {
        this.context = context;
    }

    /**
     * Returns a new location provider.
     * @return A new location provider.
     */
    static LocationProvider create(Context context) {
        return new LocationProvider(context);
    }

    @Override
    public final Object get() {
        return DeviceInfo2.getLocationInfo(context);
    }
}
