package cn.zenbedex.android.identity.provider;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the identifiers each identity provider reported (by provider name), so they survive a
 * restart and can be read without asking the provider again.
 */
public class BaseDatabase {
    private final SharedPreferences prefs;

    public BaseDatabase(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences("identity_providers", Context.MODE_PRIVATE);
    }

    public void save(String source, String primary, String secondary, String tertiary) {
        prefs.edit()
                .putString(source + ".primary", primary)
                .putString(source + ".secondary", secondary)
                .putString(source + ".tertiary", tertiary)
                .putLong(source + ".time", System.currentTimeMillis())
                .apply();
    }

    /** The kept ids of a provider (primary, secondary, tertiary); empty when none were kept. */
    public Map<String, String> load(String source) {
        Map<String, String> out = new LinkedHashMap<>();
        for (String k : new String[]{"primary", "secondary", "tertiary"}) {
            String v = prefs.getString(source + "." + k, null);
            if (v != null) {
                out.put(k, v);
            }
        }
        return out;
    }
}
