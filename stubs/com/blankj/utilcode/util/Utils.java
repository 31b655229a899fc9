// Replacement of blankj utilcode's Utils (com.blankj.utilcode.util; the served jar cannot be used because
// the code calls obfuscated statics): holds the Application the other utilities work with.
package com.blankj.utilcode.util;

import android.annotation.SuppressLint;
import android.app.Application;

public final class Utils {

    @SuppressLint("StaticFieldLeak")
    private static volatile Application sApp;

    private Utils() {
    }

    public static void init(Application app) {
        if (app != null) {
            sApp = app;
        }
    }

    /**
     * The Application given to init, or else the running one.
     */
    public static Application getApp() {
        Application app = sApp;
        if (app != null) {
            return app;
        }
        try {
            app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication")
                    .invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Application is not available", e);
        }
        if (app == null) {
            throw new IllegalStateException("Application is not created yet");
        }
        sApp = app;
        return app;
    }
}
