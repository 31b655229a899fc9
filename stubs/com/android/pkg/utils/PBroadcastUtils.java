// Stand-in for PBroadcastUtils of the private com.android.pkg library: (un)registers a receiver of
// package install, replace and remove broadcasts on the application context. The receiver logs each
// change.
package com.android.pkg.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

/**
 * Registers at most one receiver of package added, replaced and removed broadcasts on the
 * application context; the receiver only logs each change, and a null context does nothing.
 */
public final class PBroadcastUtils {
    private static BroadcastReceiver receiver;

    private PBroadcastUtils() {
    }

    public static synchronized void registerInstallReceiver(Context context) {
        if (receiver != null || context == null) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                Log.i("PBroadcastUtils", intent.getAction() + " " + intent.getDataString());
            }
        };
        context.getApplicationContext().registerReceiver(receiver, filter);
    }

    public static synchronized void unregisterInstallReceiver(Context context) {
        if (receiver == null || context == null) {
            return;
        }
        context.getApplicationContext().unregisterReceiver(receiver);
        receiver = null;
    }
}
