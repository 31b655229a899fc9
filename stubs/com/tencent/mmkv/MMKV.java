// Replacement of Tencent MMKV (a JNI key-value store): each MMKV id is kept in the SharedPreferences
// file of the same name, written at once. Numbers are read back whatever numeric type wrote them, as
// MMKV does (a value written with putLong can be read with getInt). There is no native library, so
// initialize does not call the LibLoader.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class MMKV {

    /** Loads MMKV's native libraries in the real library; this replacement has none to load. */
    public interface LibLoader {
        void loadLibrary(String libName);
    }

    private static final String DEFAULT_MMAP_ID = "mmkv.default";
    private static final Map<String, MMKV> INSTANCES = new HashMap<>();
    private static Context sContext;

    private final String mId;

    private MMKV(String mmapID) {
        mId = mmapID;
    }

    /** The file of the application initialized last: an instance kept past a new start (a new test's application) reads that one. */
    private SharedPreferences prefs() {
        return sContext.getSharedPreferences(mId, Context.MODE_PRIVATE);
    }

    public static String initialize(Context context, LibLoader loader, MMKVLogLevel logLevel) {
        Context app = context.getApplicationContext();
        sContext = app != null ? app : context;
        return new File(sContext.getFilesDir(), "mmkv").getAbsolutePath();
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_MMAP_ID);
    }

    public static MMKV mmkvWithID(String mmapID) {
        synchronized (INSTANCES) {
            if (sContext == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            MMKV kv = INSTANCES.get(mmapID);
            if (kv == null) {
                kv = new MMKV(mmapID);
                INSTANCES.put(mmapID, kv);
            }
            return kv;
        }
    }

    public boolean encode(String key, boolean value) {
        return prefs().edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return prefs().edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return prefs().edit().putLong(key, value).commit();
    }

    public boolean encode(String key, double value) {
        // SharedPreferences has no double; the bits are kept in a long under a marked key.
        return prefs().edit().remove(key).putLong(doubleKey(key), Double.doubleToRawLongBits(value)).commit();
    }

    public boolean encode(String key, String value) {
        if (value == null) {
            return prefs().edit().remove(key).remove(doubleKey(key)).commit();
        }
        return prefs().edit().putString(key, value).commit();
    }

    private static String doubleKey(String key) {
        return key + "\u0000double";
    }

    private Number number(String key) {
        Object v = prefs().getAll().get(key);
        if (v instanceof Number) {
            return (Number) v;
        }
        if (v instanceof Boolean) {
            return ((Boolean) v) ? 1 : 0;
        }
        Object d = prefs().getAll().get(doubleKey(key));
        if (d instanceof Long) {
            return Double.longBitsToDouble((Long) d);
        }
        return null;
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object v = prefs().getAll().get(key);
        if (v instanceof Boolean) {
            return (Boolean) v;
        }
        Number n = number(key);
        return n != null ? n.longValue() != 0 : defaultValue;
    }

    public int decodeInt(String key, int defaultValue) {
        Number n = number(key);
        return n != null ? n.intValue() : defaultValue;
    }

    public long decodeLong(String key, long defaultValue) {
        Number n = number(key);
        return n != null ? n.longValue() : defaultValue;
    }

    public double decodeDouble(String key, double defaultValue) {
        Number n = number(key);
        return n != null ? n.doubleValue() : defaultValue;
    }

    public String decodeString(String key, String defaultValue) {
        Object v = prefs().getAll().get(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    // SharedPreferences-style members.

    public int getInt(String key, int defValue) {
        return decodeInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return decodeLong(key, defValue);
    }

    public MMKV putLong(String key, long value) {
        encode(key, value);
        return this;
    }

    public MMKV remove(String key) {
        prefs().edit().remove(key).remove(doubleKey(key)).commit();
        return this;
    }

    /** Writes are already on disk; kept for the SharedPreferences.Editor-style call chain. */
    public boolean commit() {
        return true;
    }

    public void apply() {
    }

    public void clearAll() {
        prefs().edit().clear().commit();
    }
}
