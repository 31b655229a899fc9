// Replacement of blankj utilcode's ScreenUtils (com.blankj.utilcode.util): screen size in px from the
// window manager's real display metrics. Real getScreenWidth, obfuscated c (= getScreenWidth).
package com.blankj.utilcode.util;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getScreenWidth() {
        return realSize().x;
    }

    public static int c() {
        return getScreenWidth();
    }

    static int getScreenHeight() {
        return realSize().y;
    }

    private static Point realSize() {
        WindowManager wm = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        wm.getDefaultDisplay().getRealSize(point);
        return point;
    }
}
