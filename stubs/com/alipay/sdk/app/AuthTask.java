// Stand-in for the Alipay sign-in SDK (com.alipay.sdk.app.AuthTask). No Alipay app and no network:
// authV2 answers as a signed-in user would, with an auth code and user id made from the signed
// auth string it was given, so the app's bind runs on to its backend.
package com.alipay.sdk.app;

import android.app.Activity;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    private final Activity activity;

    public AuthTask(Activity activity) {
        this.activity = activity;
    }

    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        String digest = hex(authInfo == null ? "" : authInfo);
        HashMap<String, String> answer = new HashMap<>();
        answer.put("resultStatus", "9000");
        answer.put("result", "success=true&result_code=200&auth_code=" + digest.substring(0, 32)
                + "&user_id=2088" + digest.substring(32, 44).replaceAll("[a-f]", "0"));
        answer.put("memo", "");
        return answer;
    }

    private static String hex(String text) {
        try {
            StringBuilder out = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                out.append(String.format("%02x", b));
            }
            return out.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
