package com.elvetor.ad.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.confusion.AdFactory;
import com.elvetor.ad.confusion.AdGlobals;
import com.elvetor.ad.contract.AdContract;
import com.elvetor.ad.utils.XLog;
import com.vallaria.ad.ads.GmReportUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Entry of the ad core: init, the ad config (which network placements serve each ad position,
 * with their weights, daily caps and intervals) and the factory that serves requests from it.
 *
 * The config is JSON, read from the app's asset {@value #CONFIG_ASSET} and kept in
 * SharedPreferences once read:
 * <pre>
 * {"disabledSources": [19],
 *  "positions": [{"position": 101, "uuAdId": 7, "adType": 6, "dayLimit": 30, "interval": 10,
 *                 "sdks": [{"source": "topon", "adPlaceId": "b1", "appId": "a1", "weight": 10,
 *                           "coldTime": 0, "hotTime": 0}]}]}
 * </pre>
 * dayLimit caps the shows of a position per day, interval (seconds) spaces them; a placement's
 * hotTime (seconds) spaces its own shows and coldTime keeps it out for that long after start.
 */
public class YyAdManager {
    private static final String TAG = "YyAdManager";
    public static final String CONFIG_ASSET = "yy_ad_config.json";
    private static final String SP = "yy_ad_config";

    /** Told once init has finished, with the time each step took (ms). */
    public interface IAdInitCallBack {
        void initEnd(Map<String, Long> durations);
    }

    /** The config of one ad position. */
    public static final class PositionConfig {
        public int position;
        public int uuAdId;
        public int adType;
        public int dayLimit;
        public int interval;
        public final List<SdkInfo> sdks = new ArrayList<>();
    }

    private static volatile Map<Integer, PositionConfig> positions = Collections.emptyMap();
    private static volatile boolean storeChannel;
    private static volatile long startElapsed = SystemClock.elapsedRealtime();

    public static void init(Context context, String channel, boolean isStoreChannel, Map<String, String> params,
                            String userId, IAdInitCallBack callBack) {
        long t0 = SystemClock.elapsedRealtime();
        startElapsed = t0;
        storeChannel = isStoreChannel;
        Map<String, Long> durations = new LinkedHashMap<>();
        AdGlobals.getInstance().attach(context, channel);
        durations.put("globals", SystemClock.elapsedRealtime() - t0);

        long t1 = SystemClock.elapsedRealtime();
        String cached = context.getApplicationContext().getSharedPreferences(SP, Context.MODE_PRIVATE).getString("config", null);
        if (!TextUtils.isEmpty(cached)) {
            try {
                apply(cached);
            } catch (JSONException e) {
                XLog.e(TAG, "cached config unreadable", e);
            }
        }
        durations.put("config", SystemClock.elapsedRealtime() - t1);

        AdGlobals.getInstance().initSdk(TextUtils.isEmpty(userId) ? context.getPackageName() : userId, null);
        durations.put("total", SystemClock.elapsedRealtime() - t0);
        XLog.d(TAG, "init channel =", channel, "durations =", durations);
        if (callBack != null) {
            callBack.initEnd(durations);
        }
    }

    /**
     * Reads the ad config (asset first, else the copy kept from an earlier read) off the main
     * thread and answers view on the main thread.
     */
    public static void getConfig(Context context, final AdContract.View view) {
        final Context app = context.getApplicationContext();
        final long start = SystemClock.elapsedRealtime();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String err = null;
            boolean local = false;
            SharedPreferences sp = app.getSharedPreferences(SP, Context.MODE_PRIVATE);
            String json = readAsset(app);
            if (json == null) {
                json = sp.getString("config", null);
                local = true;
            }
            if (json == null) {
                err = "no ad config";
            } else {
                try {
                    apply(json);
                    sp.edit().putString("config", json).apply();
                } catch (JSONException e) {
                    err = "ad config unreadable: " + e.getMessage();
                }
            }
            final String error = err;
            final boolean fromCache = local;
            main.post(() -> {
                if (error == null) {
                    GmReportUtils.adSdkInitSuccess(fromCache ? 1 : 0, SystemClock.elapsedRealtime() - start);
                    if (view != null) view.onAdSuccess();
                } else {
                    Map<String, String> info = new HashMap<>();
                    info.put("errorMsg", error);
                    GmReportUtils.reportFailed(info);
                    if (view != null) view.onAdFail(error);
                }
            });
        }, "yy-ad-config").start();
    }

    /** A factory that routes each request to a network of the config. */
    public static AdFactory getAdFactory(Context context) {
        return new AdFactory(context);
    }

    /** The config of an ad position, or null when the config has none. */
    public static PositionConfig getPositionConfig(int position) {
        return positions.get(position);
    }

    public static boolean isStoreChannel() {
        return storeChannel;
    }

    /** Milliseconds since init, for the placements' coldTime. */
    public static long sinceStartMillis() {
        return SystemClock.elapsedRealtime() - startElapsed;
    }

    private static String readAsset(Context app) {
        try (InputStream in = app.getAssets().open(CONFIG_ASSET)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } catch (Exception e) {
            return null;
        }
    }

    static void apply(String json) throws JSONException {
        JSONObject root = new JSONObject(json);
        Set<Integer> disabled = new HashSet<>();
        JSONArray ds = root.optJSONArray("disabledSources");
        if (ds != null) {
            for (int k = 0; k < ds.length(); k++) {
                disabled.add(ds.getInt(k));
            }
        }
        Map<Integer, PositionConfig> map = new HashMap<>();
        JSONArray ps = root.optJSONArray("positions");
        if (ps != null) {
            for (int k = 0; k < ps.length(); k++) {
                JSONObject p = ps.getJSONObject(k);
                PositionConfig pc = new PositionConfig();
                pc.position = p.getInt("position");
                pc.uuAdId = p.optInt("uuAdId");
                pc.adType = p.optInt("adType");
                pc.dayLimit = p.optInt("dayLimit");
                pc.interval = p.optInt("interval");
                JSONArray sdks = p.optJSONArray("sdks");
                if (sdks != null) {
                    for (int j = 0; j < sdks.length(); j++) {
                        JSONObject s = sdks.getJSONObject(j);
                        SdkInfo info = new SdkInfo();
                        info.setSource(s.getString("source"));
                        info.setSourceInt(s.optInt("sourceInt", AdFactory.sourceNumber(info.getSource())));
                        info.setAdPlaceId(s.getString("adPlaceId"));
                        info.setAppId(s.optString("appId"));
                        info.setWeight(s.optInt("weight", 1));
                        info.setColdTime(s.optInt("coldTime"));
                        info.setHotTime(s.optInt("hotTime"));
                        info.setPosition(pc.position);
                        info.setUuAdId(pc.uuAdId);
                        info.setAdType(pc.adType);
                        pc.sdks.add(info);
                    }
                }
                map.put(pc.position, pc);
            }
        }
        positions = map;
        AdFactory.setDisabledSources(disabled);
    }
}
