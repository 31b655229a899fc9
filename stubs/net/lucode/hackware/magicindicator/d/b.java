// Replacement of MagicIndicator's UIUtil under its obfuscated name (net.lucode.hackware.magicindicator.d.b):
// a = dip2px.
package net.lucode.hackware.magicindicator.d;

import android.content.Context;

public final class b {

    private b() {
    }

    public static int a(Context context, double dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5);
    }
}
