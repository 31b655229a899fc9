// Stand-in for Tencent YSDK (com.tencent.ysdk), sign-in with real-name check. No network: a Guest
// login always succeeds (flag 0) with a guest open id kept for the process; the listener is called
// on the main looper, as the real SDK answers asynchronously. Other platforms are not offered.
package com.tencent.ysdk.api;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;

import java.util.UUID;

public final class YSDKApi {
    private static final String TAG = "YSDKApi";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static boolean initialized;
    private static UserListener userListener;
    private static String guestOpenId;
    private static ePlatform loggedIn;
    private static boolean antiAddictLog;

    private YSDKApi() {
    }

    public static void init() {
        initialized = true;
    }

    public static void setUserListener(UserListener listener) {
        userListener = listener;
    }

    public static void setAntiAddictLogEnable(boolean enable) {
        antiAddictLog = enable;
    }

    public static void login(final ePlatform platform) {
        final UserLoginRet ret = new UserLoginRet();
        ret.platform = platform;
        if (!initialized) {
            ret.flag = -1;
            ret.msg = "YSDK not initialized";
        } else {
            if (guestOpenId == null) {
                guestOpenId = UUID.randomUUID().toString().replace("-", "");
            }
            loggedIn = platform;
            ret.flag = 0;
            ret.msg = "success";
            ret.open_id = guestOpenId;
        }
        Log.i(TAG, "login " + ret);
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                UserListener listener = userListener;
                if (listener != null) {
                    listener.OnLoginNotify(ret);
                }
            }
        });
    }

    public static void logout() {
        loggedIn = null;
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
