package com.yy.common.safe;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Kept state of the app's safety mode ("xiaobai" / audit mode): the mode number (0 normal; 3, 4, 5
 * the restricted modes) and the mode config. getInstance, getInstance2, getLazy and lazyGet all
 * give the one instance.
 */
public class XiaobaiSaveSpUtils {
    private static final String SP = "xiaobai_safe_mode";
    private static final XiaobaiSaveSpUtils INSTANCE = new XiaobaiSaveSpUtils();
    private int mode = -1;

    public static XiaobaiSaveSpUtils getInstance() {
        return INSTANCE;
    }

    public static XiaobaiSaveSpUtils getInstance2() {
        return INSTANCE;
    }

    public static XiaobaiSaveSpUtils getLazy() {
        return INSTANCE;
    }

    public static XiaobaiSaveSpUtils lazyGet() {
        return INSTANCE;
    }

    private static SharedPreferences prefs() {
        Context app = InitModeUtil.Companion.appContext();
        return app == null ? null : app.getSharedPreferences(SP, Context.MODE_PRIVATE);
    }

    public synchronized int getAuditSecurityMode() {
        if (mode < 0) {
            SharedPreferences sp = prefs();
            if (sp == null) {
                return 0;
            }
            mode = sp.getInt("mode", 0);
        }
        return mode;
    }

    public synchronized void setAuditSecurityMode(int newMode) {
        mode = newMode;
        SharedPreferences sp = prefs();
        if (sp != null) {
            sp.edit().putInt("mode", newMode).apply();
        }
    }

    public int getXiaobaiMode() {
        return getAuditSecurityMode();
    }

    /** Any mode but 0 restricts the app (audit or security mode). */
    public boolean isAuditOrSecurityMode() {
        return getAuditSecurityMode() != 0;
    }

    /** The mode config (XiaobaiConfigBean JSON) last kept, or null. */
    public String getModeConfig() {
        SharedPreferences sp = prefs();
        return sp == null ? null : sp.getString("config", null);
    }

    public void setModeConfig(String json) {
        SharedPreferences sp = prefs();
        if (sp != null) {
            sp.edit().putString("config", json).apply();
        }
    }
}
