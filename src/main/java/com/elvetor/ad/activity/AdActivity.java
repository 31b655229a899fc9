package com.elvetor.ad.activity;

import android.app.Activity;
import android.content.Context;

/**
 * Activity object on a plain context, for network SDKs that insist on an Activity when no screen
 * is in front: it only carries the context (resources, services), it is never started.
 */
public class AdActivity extends Activity {
    public AdActivity() {
    }

    public AdActivity(Context base) {
        if (base != null) {
            attachBaseContext(base);
        }
    }
}
