/*
 * Exposes DeviceInfo2's telephony lookup as one shared Suppliers.Supplier that needs no Context.
 */
package cn.zenbedex.android.device.probe;

final class TelephonyProvider implements Suppliers.Supplier {

    /**
     * Built when the class loads; getInstance hands out this same object.
     */
    private static TelephonyProvider instance = new TelephonyProvider();

    /**
     *
     * @return The shared telephony provider.
     */
    static TelephonyProvider getInstance() {
        return instance;
    }

    @Override
    public final Object get() {
        return DeviceInfo2.getTelephonyInfo();
    }

}
