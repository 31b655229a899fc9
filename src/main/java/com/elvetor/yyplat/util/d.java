package com.elvetor.yyplat.util;

import android.content.Context;

/** Short-named dp to px, as DimenUtil.dp2px. */
public class d {
    public static int a(Context context, float dp) {
        return DimenUtil.dp2px(context, dp);
    }
}
