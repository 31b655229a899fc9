/*
 * Builds one named task per reading and runs them all through TaskRunner.runAll under a single
 * time limit. collect first stores the application context in DeviceInfo2, so no-argument readers
 * see it, and fetches the system services once so that every task shares them. Each collector
 * object is created while the map is being filled, and only its call, get or fetch method is
 * deferred to the task.
 */
package cn.zenbedex.android.device.probe;

import android.app.ActivityManager;
import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.zenbedex.android.core.ProcessSource;

/**
 * Public entry of the device probes: DeviceProfile.collect(context) runs every probe of this
 * package through TaskRunner and returns the readings by name (a probe that fails or takes longer
 * than the limit gives its error text).
 */
public final class DeviceProfile {
    /** Time the whole profile may take. */
    public static final long TIMEOUT_MILLIS = 5000;

    /**
     * Only a static entry point, so it has no instances.
     */
    private DeviceProfile() {
    }

    public static Map<String, Object> collect(Context context) {
        // Only the application context is kept and handed to the tasks, never the caller's own
        // context.
        final Context app = context.getApplicationContext();
        // Must come before runAll, because readers without a context argument rely on the context
        // stored here.
        DeviceInfo2.setContext(app);
        // Each service is looked up once and shared by all tasks that take it; any of them may be
        // null when the service is absent.
        final ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        final LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        final ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        final WifiManager wm = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        final TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // Lists the names of running app processes from the shared ActivityManager; a null result
        // from the system gives an empty list.
        final ProcessSource processes = () -> {
            List<String> names = new ArrayList<>();
            List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
            if (list != null) {
                for (ActivityManager.RunningAppProcessInfo p : list) {
                    names.add(p.processName);
                }
            }
            return names;
        };

        // The LinkedHashMap keeps the registration order below. Each key names one reading, and
        // putting the same key twice keeps only the later task.
        Map<String, TaskRunner.Task> t = new LinkedHashMap<>();
        // app and package
        t.put("appContext", AppContextCollector.create(app)::call);
        t.put("appInfo", AppInfoProvider.create(app)::get);
        t.put("appTasks", ActivityProbe.create(app, am)::fetch);
        t.put("process", ContextCallable.create(app));
        t.put("packages", PackageInfoCallable.create(app));
        t.put("installer", PackageProbe.create(app)::fetch);
        t.put("permissions", ContextInfoProvider.create(app)::get);
        t.put("sandbox", ContextDataProvider.create(app)::get);
        // build and system
        t.put("build", BuildCollector.getInstance()::call);
        t.put("buildApp", ThrowingContextProvider.create(app)::get);
        t.put("version", BuildInfoProvider.create()::get);
        t.put("static", StaticHolderCallable.getInstance());
        t.put("cpu", DeviceCollector.create()::call);
        t.put("kernel", SystemInfoProbe.getInstance()::fetch);
        t.put("vm", SystemCollector.getInstance()::call);
        t.put("developer", ContextProvider.create(app)::get);
        t.put("configuration", ConfigProvider.create()::get);
        t.put("defaults", DefaultCallable.create());
        // The timestamp is taken while the tasks are being registered, before any task runs, so
        // its age covers the time until the task itself executes.
        t.put("timestamp", TimestampCollector.withTimestamp(System.currentTimeMillis())::call);
        t.put("features", ContextDeviceProvider.create(app)::get);
        t.put("uiMode", ContextValueProvider.create(app)::get);
        t.put("launcher", ContextProvider2.create(app)::get);
        // time, memory, processes
        t.put("bootTime", BootTimeCollector.getInstance()::call);
        t.put("bootId", SingletonHolder.getInstance()::get);
        t.put("uptime", LazyHolderCallable.getInstance());
        t.put("runtime", InstanceHolder.getInstance()::get);
        t.put("currentProcess", ThrowingSingletonHolder.getInstance()::get);
        t.put("processes", ProcessProbe.create(processes)::fetch);
        t.put("memory", ContextInfoCallable.create(app));
        t.put("memoryClass", ActivityContextProvider.create(app, am)::get);
        t.put("storage", ContextFactory.create(app)::get);
        t.put("battery", ContextProbe.create(app)::fetch);
        // settings and screen
        t.put("systemSettings", SettingsCallable.create(app));
        t.put("secureSettings", SettingsProvider.create(app)::get);
        t.put("display", DisplayProvider.create(app)::get);
        // sensors
        t.put("sensors", ContextSupplier.create(app)::get);
        t.put("sensorList", SensorCollector.getInstance()::call);
        t.put("sensorNames", SensorProbe.getInstance()::fetch);
        t.put("sensorTypes", SensorProvider.getInstance()::get);
        t.put("sensorCount", ContextSensorCollector.create(app)::call);
        // location
        t.put("location", LocationProbe.create(app, lm)::fetch);
        t.put("lastLocation", LocationProvider.create(app)::get);
        t.put("locationProviders", LocationCallable.create(app, lm));
        t.put("locationState", LocationCollector.create(app)::call);
        // radio and network
        t.put("bluetooth", BluetoothProvider.create(app)::get);
        t.put("telephony", TelephonyProvider.getInstance()::get);
        t.put("connectivity", ConnectivityCallable.create(app, cm));
        t.put("network", NetworkManagersFactory.create(app, wm, cm, tm)::get);
        t.put("wifi", WifiCollector.create(app, wm)::call);
        t.put("wifiState", WifiContextFactory.create(app, wm)::get);
        t.put("wifiInfo", WifiProvider.create(app)::get);
        t.put("wifiDefault", WifiProbe.getInstance()::fetch);
        // Runs the sync task inline through run(), so the snapshot is read only after run has
        // returned.
        t.put("networkSync", () -> {
            new RunnableSyncTask(new NetworkSyncHelper(app), app).run();
            return NetworkSyncHelper.snapshot();
        });
        // environment checks
        t.put("emulator", InstanceProvider.create()::get);
        t.put("root", SharedDeviceProvider.getInstance()::get);
        t.put("debugger", SharedInstanceProvider.getInstance()::get);
        t.put("hooks", SharedValueProvider.getInstance()::get);
        // The whole set of tasks shares the single TIMEOUT_MILLIS limit passed here.
        return TaskRunner.runAll(t, TIMEOUT_MILLIS);
    }
}
