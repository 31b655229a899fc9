package com.elvetor.yyplat.util;

import android.util.Log;

/** Log of the YY_PLAT ad platform. */
public class Logger {
    private static final String TAG = "YyPlat";

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
