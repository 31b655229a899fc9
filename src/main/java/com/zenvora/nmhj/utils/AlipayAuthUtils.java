package com.zenvora.nmhj.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.zenvora.nmhj.data.model.bean.PayResult;

import java.util.Map;

/**
 * Alipay sign-in: hands the server-signed auth string to the Alipay SDK's AuthTask on a worker
 * thread and reports its answer on the main thread. Success is resultStatus "9000" with
 * result_code "200" (the auth code and user id are then in the PayResult).
 */
public class AlipayAuthUtils {

    public interface AuthCallback {
        void onSuccess(boolean isAlipayAuth, PayResult payResult);

        void onFailure(String resultStatus, String memo);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Quick login with the Alipay account (same SDK call as {@link #auth}). */
    public static void quickLogin(Activity activity, String authInfo, AuthCallback callback) {
        auth(activity, authInfo, callback);
    }

    public static void auth(Activity activity, String authInfo, AuthCallback callback) {
        if (activity == null || TextUtils.isEmpty(authInfo)) {
            if (callback != null) callback.onFailure("4000", "empty auth info");
            return;
        }
        new Thread(() -> {
            Map<String, String> raw = new AuthTask(activity).authV2(authInfo, true);
            PayResult result = new PayResult(raw);
            MAIN.post(() -> {
                if (callback == null) return;
                if (TextUtils.equals(result.getResultStatus(), "9000")
                        && TextUtils.equals(result.getResultCode(), "200")) {
                    callback.onSuccess(true, result);
                } else {
                    callback.onFailure(result.getResultStatus(), result.getMemo());
                }
            });
        }, "alipay-auth").start();
    }
}
