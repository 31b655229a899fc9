/*
 * Captures a Context and a WifiManager at creation and passes both to DeviceInfo2.collectWifiInfo
 * each time call() runs, returning its result.
 */
package cn.zenbedex.android.device.probe;

import android.content.Context;
import android.net.wifi.WifiManager;

import cn.zenbedex.android.device.probe.collector.Collector;

final class WifiCollector implements Collector {

    private final Context context;
    /**
     * The caller supplies this rather than this class looking it up, so the caller decides which
     * WifiManager is queried.
     */
    private final WifiManager wifiManager;

    private WifiCollector(Context context, WifiManager wifiManager) {
        this.context = context;
        this.wifiManager = wifiManager;
    }

    /**
     * Neither argument is checked here; whatever is passed, null included, reaches DeviceInfo2
     * unchanged.
     */
    static WifiCollector create(Context context, WifiManager wifiManager) {
        return new WifiCollector(context, wifiManager);
    }

    @Override
    public final Object call() {
        return DeviceInfo2.collectWifiInfo(context, wifiManager);
    }

}
