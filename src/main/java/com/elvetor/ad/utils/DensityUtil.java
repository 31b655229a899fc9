/*
 * Converts dp to pixels rounded to nearest, e.g. 10 dp at density 1.5 gives 15; a null context
 * uses system metrics.
 */
package com.elvetor.ad.utils;

import android.content.Context;
import android.content.res.Resources;

public class DensityUtil {
    public static int dp2px(Context context, float dp) {
        Resources res = context != null ? context.getResources() : Resources.getSystem();
        return (int) (dp * res.getDisplayMetrics().density + 0.5f);
    }
}
