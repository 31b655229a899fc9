package cn.zenbedex.android.device.probe;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps a snapshot of the network state up to date: start() runs a RunnableSyncTask in the
 * background, whose two syncs read the connectivity, then the Wi-Fi state into the snapshot.
 */
final class NetworkSyncHelper {
    private static final Map<String, Object> SNAPSHOT = Collections.synchronizedMap(new LinkedHashMap<>());
    final Context context;

    NetworkSyncHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    void start(Context caller) {
        Thread t = new Thread(new RunnableSyncTask(this, caller), "network-sync");
        t.setDaemon(true);
        t.start();
    }

    static Map<String, Object> snapshot() {
        synchronized (SNAPSHOT) {
            return new LinkedHashMap<>(SNAPSHOT);
        }
    }

    static void runFirstSync(Context caller, Context app) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        SNAPSHOT.put("connectivity", cm == null ? null : DeviceInfo2.collectManagerInfo(app, cm));
        SNAPSHOT.put("time", System.currentTimeMillis());
    }

    static void runSecondSync(Context caller, Context app) {
        WifiManager wm = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        SNAPSHOT.put("wifi", DeviceInfo2.collectWifiInfo(app, wm));
    }
}
