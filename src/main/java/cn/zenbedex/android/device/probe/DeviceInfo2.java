/*
 * Reads device, app, system, network and sensor facts straight from Android APIs and from files
 * under /proc. Each static method returns a LinkedHashMap built by m(), so keys keep their listed
 * order, or a list. Methods taking a Context use the one they are given, while the no-argument
 * ones go through app(), which uses the context stored by setContext or else the running
 * application found by reflection. Location, Bluetooth and Wi-Fi readers check their permission
 * first and leave the guarded values null or absent; file readers give null on any failure.
 */
package cn.zenbedex.android.device.probe;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.os.Process;
import android.os.StatFs;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import cn.zenbedex.android.core.ProcessSource;

/**
 * The device readings behind the probes, each read from the Android APIs and returned as a
 * name-to-value map (or list). A reading Android withholds (no permission, API level) is left out
 * or null; nothing is made up.
 */
final class DeviceInfo2 {
    /**
     * Volatile because setContext may run on a different thread from the readers that call app().
     * Only an application context is stored, never the caller's own context.
     */
    private static volatile Context appContext;

    private DeviceInfo2() {
    }

    static void setContext(Context context) {
        appContext = context.getApplicationContext();
    }

    /** The application context: the one set by DeviceProfile, else the running application. */
    @SuppressLint("PrivateApi")
    static Context app() {
        Context c = appContext;
        if (c == null) {
            try {
                // Falls back to the process's current Application through reflection. Any failure
                // is swallowed and leaves c null, which then ends in the exception below.
                c = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (Throwable ignored) {
            }
        }
        if (c == null) {
            throw new IllegalStateException("no application context");
        }
        return c;
    }

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        // Takes its arguments as key, value pairs. i + 1 < length drops an unpaired last key, so
        // m("a", 1, "b") gives {a=1}. A repeated key keeps its first position and takes the later
        // value, and a null key becomes "null".
        for (int i = 0; i + 1 < kv.length; i += 2) {
            map.put(String.valueOf(kv[i]), kv[i + 1]);
        }
        return map;
    }

    private static boolean granted(Context c, String permission) {
        // Checks the permission for the calling process or, outside an IPC call, for this app
        // itself.
        return c.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static String readFirstLine(String path) {
        try (BufferedReader r = new BufferedReader(new FileReader(path))) {
            // Null for an empty file as well as for a missing or unreadable one.
            return r.readLine();
        } catch (Exception e) {
            return null;
        }
    }

    // ------------------------------------------------------------------ app and package

    /** The app's tasks and their top activities. */
    static Object getActivities(Context context, ActivityManager am) {
        List<String> out = new ArrayList<>();
        // getAppTasks covers only this app's own tasks. Tasks without a top activity are skipped,
        // and the others appear as short component names.
        for (ActivityManager.AppTask task : am.getAppTasks()) {
            ActivityManager.RecentTaskInfo info = task.getTaskInfo();
            if (info != null && info.topActivity != null) {
                out.add(info.topActivity.flattenToShortString());
            }
        }
        return out;
    }

    static Object collectAppContextInfo(Context context) {
        ApplicationInfo ai = context.getApplicationInfo();
        // String.valueOf turns a null label into the text "null" rather than a null value.
        return m("packageName", context.getPackageName(),
                "label", String.valueOf(context.getPackageManager().getApplicationLabel(ai)),
                "targetSdk", ai.targetSdkVersion,
                "dataDir", ai.dataDir,
                "debuggable", (ai.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }

    static Object getAppInfo(Context context) {
        PackageInfo pi;
        try {
            pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package not being found gives null instead of an exception.
            return null;
        }
        // On API 28 and later the full long version code is reported; older versions give the int
        // versionCode.
        return m("versionName", pi.versionName,
                "versionCode", Build.VERSION.SDK_INT >= 28 ? pi.getLongVersionCode() : pi.versionCode,
                "firstInstallTime", pi.firstInstallTime,
                "lastUpdateTime", pi.lastUpdateTime);
    }

    /** Installed packages the app can see. */
    static Object collectPackage(Context context) {
        // Counts only the packages this app may see. Packages with no applicationInfo count as
        // user apps. For example, 120 visible with 90 flagged as system gives user 30.
        List<PackageInfo> list = context.getPackageManager().getInstalledPackages(0);
        int system = 0;
        for (PackageInfo p : list) {
            if (p.applicationInfo != null && (p.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                system++;
            }
        }
        return m("visible", list.size(), "system", system, "user", list.size() - system);
    }

    /** Who installed the app. */
    @SuppressWarnings("deprecation")
    static Object getPackageInfo(Context context) {
        PackageManager pm = context.getPackageManager();
        String installer;
        try {
            // API 30 and later read the install source info; older versions use the deprecated
            // call. Any exception leaves installer null.
            installer = Build.VERSION.SDK_INT >= 30
                    ? pm.getInstallSourceInfo(context.getPackageName()).getInstallingPackageName()
                    : pm.getInstallerPackageName(context.getPackageName());
        } catch (Exception e) {
            installer = null;
        }
        return m("packageName", context.getPackageName(), "installer", installer);
    }

    static Object collectContext(Context context) {
        return m("packageName", context.getPackageName(), "pid", Process.myPid(), "uid", Process.myUid());
    }

    // ------------------------------------------------------------------ build and system

    static Object collectBuildInfo() {
        return m("brand", Build.BRAND, "manufacturer", Build.MANUFACTURER, "model", Build.MODEL,
                "device", Build.DEVICE, "product", Build.PRODUCT, "board", Build.BOARD,
                "hardware", Build.HARDWARE, "fingerprint", Build.FINGERPRINT);
    }

    /** Build facts plus whether this app build is debuggable. */
    @SuppressWarnings("unchecked")
    static Object collectBuildInfo(Context context) {
        // The cast holds because m builds a LinkedHashMap, which can be changed here, so
        // appDebuggable is added as the last key.
        Map<String, Object> map = (Map<String, Object>) collectBuildInfo();
        map.put("appDebuggable", (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        return map;
    }

    static Object getBuildInfo() {
        return m("release", Build.VERSION.RELEASE, "sdkInt", Build.VERSION.SDK_INT,
                "incremental", Build.VERSION.INCREMENTAL, "codename", Build.VERSION.CODENAME,
                "securityPatch", Build.VERSION.SECURITY_PATCH);
    }

    static Object collectStatic() {
        return m("abis", Arrays.asList(Build.SUPPORTED_ABIS), "buildTime", Build.TIME,
                "radio", Build.getRadioVersion(), "type", Build.TYPE, "tags", Build.TAGS);
    }

    static Object collectDeviceInfo() {
        String hardware = null;
        // Takes the text after the colon on the first line starting with "Hardware". For example,
        // "Hardware : abc" gives "abc". A line without a colon gives the whole line, because
        // indexOf returns -1 and -1 + 1 is 0. Without such a line, or when the file cannot be
        // read, the value stays null.
        try (BufferedReader r = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String line;
            while ((line = r.readLine()) != null) {
                if (line.startsWith("Hardware")) {
                    hardware = line.substring(line.indexOf(':') + 1).trim();
                    break;
                }
            }
        } catch (Exception ignored) {
        }
        return m("cpus", Runtime.getRuntime().availableProcessors(), "cpuHardware", hardware,
                "abis", Arrays.asList(Build.SUPPORTED_ABIS));
    }

    static Object getSystemInfo() {
        return m("kernel", readFirstLine("/proc/version"), "osVersion", System.getProperty("os.version"));
    }

    static Object collectSystemInfo() {
        return m("os.name", System.getProperty("os.name"), "os.arch", System.getProperty("os.arch"),
                "java.vm.version", System.getProperty("java.vm.version"), "http.agent", System.getProperty("http.agent"));
    }

    /** Developer switches: USB debugging, developer options, airplane mode. */
    static Object collectSystemInfo(Context context) {
        // A setting that is absent reads as 0, and so reports false.
        return m("adbEnabled", Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1,
                "developerOptions", Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 1,
                "airplaneMode", Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) == 1);
    }

    static Object getConfigInfo() {
        // Reads the system resources' configuration, not the app's own, and reports only its first
        // locale.
        Configuration c = Resources.getSystem().getConfiguration();
        return m("locale", c.getLocales().get(0).toString(), "mcc", c.mcc, "mnc", c.mnc,
                "orientation", c.orientation, "uiMode", c.uiMode, "fontScale", c.fontScale,
                "densityDpi", c.densityDpi);
    }

    static Object collectDefault() {
        TimeZone tz = TimeZone.getDefault();
        // The offset is converted from milliseconds to whole minutes at the current moment, so
        // daylight saving is included. For example, 19800000 ms gives 330.
        return m("locale", Locale.getDefault().toString(), "timezone", tz.getID(),
                "utcOffsetMinutes", tz.getOffset(System.currentTimeMillis()) / 60000);
    }

    static Object collectTimestampInfo(long timestamp) {
        long now = System.currentTimeMillis();
        // ageMillis is negative when the given timestamp lies in the future.
        return m("timestamp", timestamp, "now", now, "ageMillis", now - timestamp,
                "utcOffsetMinutes", TimeZone.getDefault().getOffset(now) / 60000);
    }

    // ------------------------------------------------------------------ time, runtime, process

    static Object collectBootTimeInfo() {
        // The wall clock minus the time since boot, so the result moves when the user changes the
        // clock. For example, now 1,000,000 minus elapsed 400,000 gives 600,000.
        return m("bootTime", System.currentTimeMillis() - SystemClock.elapsedRealtime());
    }

    /** The kernel's id of the current boot. */
    static Object collectBootInfo() {
        return m("bootId", readFirstLine("/proc/sys/kernel/random/boot_id"));
    }

    static Object collectLazy() {
        // elapsedRealtime keeps counting during deep sleep, while uptimeMillis does not, so the
        // gap between them is the time spent asleep.
        return m("elapsedRealtime", SystemClock.elapsedRealtime(), "uptime", SystemClock.uptimeMillis());
    }

    static Object collectRuntimeInfo() {
        Runtime rt = Runtime.getRuntime();
        return m("maxMemory", rt.maxMemory(), "totalMemory", rt.totalMemory(), "freeMemory", rt.freeMemory(),
                "nativeHeap", Debug.getNativeHeapAllocatedSize());
    }

    static Object collectProcessInfo() {
        // The process name is only available from API 28 and is null before that. threads counts
        // the active threads of the current thread's group only.
        return m("pid", Process.myPid(), "uid", Process.myUid(),
                "name", Build.VERSION.SDK_INT >= 28 ? Application.getProcessName() : null,
                "threads", Thread.activeCount());
    }

    static Object getProcesses(ProcessSource source) throws Exception {
        // Exceptions thrown by the source pass through to the caller unchanged.
        return source.listProcesses();
    }

    /** Memory of the device. */
    static Object collectContextInfo(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        return m("totalMem", mi.totalMem, "availMem", mi.availMem, "lowMemory", mi.lowMemory);
    }

    /** Internal storage. */
    static Object collectInfo(Context context) {
        // Measures the data partition; storageFree is the space available to apps.
        StatFs fs = new StatFs(Environment.getDataDirectory().getPath());
        return m("storageTotal", fs.getTotalBytes(), "storageFree", fs.getAvailableBytes());
    }

    /** Battery level and charging state. */
    static Object getContextInfo(Context context) {
        // Gives null when there is no battery service. level is the capacity reading as a
        // percentage.
        BatteryManager bm = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        if (bm == null) {
            return null;
        }
        return m("level", bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY), "charging", bm.isCharging());
    }

    // ------------------------------------------------------------------ settings

    static Object collectSettings(Context context) {
        // -1 marks a system setting that is not set, and time24 is null when unset.
        return m("screenBrightness", Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1),
                "screenOffTimeout", Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, -1),
                "time24", Settings.System.getString(context.getContentResolver(), Settings.System.TIME_12_24));
    }

    static Object getSettingsInfo(Context context) {
        return m("defaultInputMethod", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD),
                "accessibilityEnabled", Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 0) == 1);
    }

    // ------------------------------------------------------------------ display and sensors

    @SuppressWarnings("deprecation")
    static Object getDisplayInfo(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics reports the full screen size, including areas taken by system bars.
        d.getRealMetrics(dm);
        return m("width", dm.widthPixels, "height", dm.heightPixels, "density", dm.density,
                "densityDpi", dm.densityDpi, "refreshRate", d.getRefreshRate());
    }

    private static List<Sensor> sensors(Context context) {
        SensorManager sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // A missing SensorManager gives an empty list, so every sensor reader then reports no
        // sensors instead of throwing.
        return sm == null ? new ArrayList<>() : sm.getSensorList(Sensor.TYPE_ALL);
    }

    static Object collectSensorInfo(Context context) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Sensor s : sensors(context)) {
            out.add(m("name", s.getName(), "vendor", s.getVendor(), "type", s.getType()));
        }
        return out;
    }

    static Object collectSensorInfo() {
        return collectSensorInfo(app());
    }

    static Object collectContextSensorInfo(Context context) {
        return m("sensorCount", sensors(context).size());
    }

    static Object getSensors() {
        List<String> names = new ArrayList<>();
        for (Sensor s : sensors(app())) {
            names.add(s.getName());
        }
        return names;
    }

    /** Number of sensors of each type. */
    static Object getSensorInfo() {
        // Counts sensors per type string. For example, two accelerometers give the value 2 under
        // the accelerometer's type string.
        Map<String, Object> byType = new LinkedHashMap<>();
        for (Sensor s : sensors(app())) {
            String key = s.getStringType();
            Object n = byType.get(key);
            byType.put(key, n == null ? 1 : (Integer) n + 1);
        }
        return byType;
    }

    // ------------------------------------------------------------------ location

    @SuppressLint("MissingPermission")
    static Object getLocation(Context context, LocationManager lm) {
        // Either location permission is enough; with neither, no location is read at all.
        if (!granted(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                && !granted(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            return null;
        }
        Location best = null;
        // Looks only at enabled providers and keeps the newest fix by its time; on a tie the first
        // one found stays.
        for (String p : lm.getProviders(true)) {
            Location l = lm.getLastKnownLocation(p);
            if (l != null && (best == null || l.getTime() > best.getTime())) {
                best = l;
            }
        }
        // Null when no enabled provider has a last known fix.
        return best == null ? null : m("latitude", best.getLatitude(), "longitude", best.getLongitude(),
                "accuracy", best.getAccuracy(), "time", best.getTime(), "provider", best.getProvider());
    }

    static Object getLocationInfo(Context context) {
        return getLocation(context, (LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
    }

    static Object collectLocationInfo(Context context, LocationManager lm) {
        // isLocationEnabled exists only from API 28, so the value is null on older versions.
        return m("enabled", Build.VERSION.SDK_INT >= 28 ? lm.isLocationEnabled() : null,
                "providers", lm.getProviders(true));
    }

    static Object collectLocationInfo(Context context) {
        return collectLocationInfo(context, (LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
    }

    // ------------------------------------------------------------------ radio and network

    @SuppressLint("MissingPermission")
    static Object getBluetoothInfo(Context context) {
        BluetoothManager bm = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = bm == null ? null : bm.getAdapter();
        if (adapter == null) {
            return m("present", false);
        }
        // API 31 and later check BLUETOOTH_CONNECT, older versions BLUETOOTH. Without it, enabled
        // and name are null while present stays true.
        String permission = Build.VERSION.SDK_INT >= 31 ? Manifest.permission.BLUETOOTH_CONNECT : Manifest.permission.BLUETOOTH;
        return m("present", true, "enabled", granted(context, permission) ? adapter.isEnabled() : null,
                "name", granted(context, permission) ? adapter.getName() : null);
    }

    private static Object telephony(TelephonyManager tm) {
        if (tm == null) {
            return null;
        }
        return m("phoneType", tm.getPhoneType(), "simState", tm.getSimState(),
                "simOperator", tm.getSimOperator(), "networkOperator", tm.getNetworkOperator(),
                "networkOperatorName", tm.getNetworkOperatorName(), "simCountryIso", tm.getSimCountryIso());
    }

    static Object getTelephonyInfo() {
        return telephony((TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE));
    }

    static Object collectManagerInfo(Context context, ConnectivityManager cm) {
        // No active network, or one whose capabilities cannot be read, is reported as connected
        // false with no transport details.
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        if (caps == null) {
            return m("connected", false);
        }
        return m("connected", true,
                "wifi", caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI),
                "cellular", caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR),
                "vpn", caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN),
                "metered", cm.isActiveNetworkMetered());
    }

    @SuppressWarnings("deprecation")
    @SuppressLint("MissingPermission")
    static Object collectWifiInfo(Context context, WifiManager wm) {
        if (wm == null) {
            return null;
        }
        // enabled is always reported. Connection details are added only when ACCESS_WIFI_STATE is
        // granted and connection info exists.
        Map<String, Object> map = m("enabled", wm.isWifiEnabled());
        if (granted(context, Manifest.permission.ACCESS_WIFI_STATE)) {
            WifiInfo wi = wm.getConnectionInfo();
            if (wi != null) {
                map.put("ssid", wi.getSSID());
                map.put("rssi", wi.getRssi());
                map.put("linkSpeed", wi.getLinkSpeed());
                map.put("frequency", wi.getFrequency());
            }
        }
        return map;
    }

    static Object getWifiInfo(Context context) {
        // Asks the application context for the Wi-Fi service rather than the given context.
        return collectWifiInfo(context, (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE));
    }

    static Object getWifiInfo() {
        return getWifiInfo(app());
    }

    static Object collectNetworkInfo(Context context, WifiManager wm, ConnectivityManager cm, TelephonyManager tm) {
        // Each part falls back on its own: a null cm gives connectivity null, a null wm gives wifi
        // null inside collectWifiInfo, and a null tm gives telephony null.
        return m("connectivity", cm == null ? null : collectManagerInfo(context, cm),
                "wifi", collectWifiInfo(context, wm),
                "telephony", telephony(tm));
    }
}
