// Stand-in for DeepLinkUtils of the private com.dollkey.hdownload library: turns a deep link
// ("intent:..." URI or any scheme://... URL) into an Intent, checks that some activity handles it
// (resolveAction) and starts it (startAction).
package com.dollkey.hdownload.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.net.URISyntaxException;

public final class DeepLinkUtils {
    private static final String TAG = "DeepLinkUtils";

    private DeepLinkUtils() {
    }

    /** True when {@code url} parses and an installed activity handles it. */
    public static boolean resolveAction(Context context, String url) {
        Intent intent = toIntent(url);
        return intent != null && context != null
                && intent.resolveActivity(context.getPackageManager()) != null;
    }

    /** Starts the deep link's activity; false when it cannot be parsed or started. */
    public static boolean startAction(Context context, String url) {
        Intent intent = toIntent(url);
        if (intent == null || context == null) {
            return false;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no activity for " + url);
            return false;
        }
    }

    private static Intent toIntent(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        try {
            if (url.startsWith("intent:") || url.startsWith("android-app:")) {
                return Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            }
            return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        } catch (URISyntaxException e) {
            Log.w(TAG, "bad deep link " + url);
            return null;
        }
    }
}
