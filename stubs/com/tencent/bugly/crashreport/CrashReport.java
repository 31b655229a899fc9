// Stand-in for Tencent Bugly crash reporting (com.tencent.bugly.crashreport.CrashReport); the real
// AAR needs native libraries. No upload: initCrashReport installs an uncaught-exception handler that
// writes the crash to logcat and then hands it to the handler that was there before.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public final class CrashReport {
    private static boolean installed;

    private CrashReport() {
    }

    public static synchronized void initCrashReport(Context context, final String appId, boolean debug) {
        if (installed) {
            return;
        }
        installed = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable error) {
                Log.e("CrashReport", "crash in " + thread.getName() + " (app " + appId + ")", error);
                if (previous != null) {
                    previous.uncaughtException(thread, error);
                }
            }
        });
    }

    /** Options of the crash reporter. */
    public static class UserStrategy {
        private final Context context;
        private boolean uploadProcess = true;

        public UserStrategy(Context context) {
            this.context = context;
        }

        public void setUploadProcess(boolean upload) {
            uploadProcess = upload;
        }

        public boolean isUploadProcess() {
            return uploadProcess;
        }
    }
}
