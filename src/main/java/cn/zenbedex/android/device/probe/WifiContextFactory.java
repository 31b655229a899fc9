/*
 * Pairs a Context with a WifiManager and, when get is called, passes both to
 * DeviceInfo2.collectWifiInfo, returning its result unchanged.
 */
package cn.zenbedex.android.device.probe;

import android.content.Context;
import android.net.wifi.WifiManager;

import cn.zenbedex.android.device.probe.task.Supplier;

final class WifiContextFactory implements Supplier {
    private final WifiManager wifiManager;
    private final Context context;

    /**
     * The fields are assigned in a different order from the parameters, but get still passes the
     * Context first and the WifiManager second, matching the collector's order.
     */
    private WifiContextFactory(Context context, WifiManager wifiManager) {
        this.wifiManager = wifiManager;
        this.context = context;
    }

    @Override
    public final Object get() {
        Object throwing;
        throwing = DeviceInfo2.collectWifiInfo(
                        this.context,
                        this.wifiManager);
        return throwing;
    }

    public static WifiContextFactory create(Context context, WifiManager wifiManager) {
        return new WifiContextFactory(context, wifiManager);
    }
}
