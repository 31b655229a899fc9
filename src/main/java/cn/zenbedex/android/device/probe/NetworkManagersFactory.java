/*
 * Captures a Context and three system service managers at creation and passes all four, in fixed
 * order, to DeviceInfo2.collectNetworkInfo each time get is called. Nothing is looked up or
 * checked here, so a null manager given to create reaches the collector unchanged. Because every
 * field is final, an instance always reports on the managers it was built with.
 */
package cn.zenbedex.android.device.probe;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import cn.zenbedex.android.device.probe.task.Supplier;

final class NetworkManagersFactory implements Supplier {
    private final Context context;
    private final WifiManager wifiManager;
    private final ConnectivityManager connectivityManager;
    private final TelephonyManager telephonyManager;

    private NetworkManagersFactory(Context context, WifiManager wifiManager, ConnectivityManager connectivityManager, TelephonyManager telephonyManager) {
        this.context = context;
        this.wifiManager = wifiManager;
        this.connectivityManager = connectivityManager;
        this.telephonyManager = telephonyManager;
    }

    @Override
    public final Object get() {
        Object throwing;
        throwing = DeviceInfo2.collectNetworkInfo(
                        this.context,
                        this.wifiManager,
                        this.connectivityManager,
                        this.telephonyManager);
        return throwing;
    }

    /**
     * Takes its arguments in the same order as the collector call in get, so swapping two managers
     * here would hand them to the wrong parameters.
     */
    static NetworkManagersFactory create(Context context, WifiManager wifiManager, ConnectivityManager connectivityManager, TelephonyManager telephonyManager) {
        return new NetworkManagersFactory(context, wifiManager, connectivityManager, telephonyManager);
    }
}
