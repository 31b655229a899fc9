// Replacement of blankj utilcode's obfuscated SPUtils `w`: SharedPreferences by name.
// c = getInstance(), d = getInstance(name); f = getInt, l = put(int), h = getLong, n = put(long).
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public final class w {

    private static final Map<String, w> INSTANCES = new HashMap<>();

    private final SharedPreferences sp;

    private w(String name) {
        sp = Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * The default file, "spUtils".
     */
    public static w c() {
        return d("");
    }

    public static synchronized w d(String name) {
        String spName = (name == null || name.trim().isEmpty()) ? "spUtils" : name;
        w instance = INSTANCES.get(spName);
        if (instance == null) {
            instance = new w(spName);
            INSTANCES.put(spName, instance);
        }
        return instance;
    }

    public int f(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public void l(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public long h(String key, long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    public void n(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }
}
