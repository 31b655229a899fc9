package com.elvetor.yyplat.auth;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Identity of this app on the YY_PLAT API: appId, and a client id made once per process.
 * sign() signs request parameters (sorted key=value joined with &, then appSecret, MD5 hex).
 */
public class ApiSigner {
    public static String appId = "";
    public static String appSecret = "";
    private static volatile String clientId;

    public static String getClientId() {
        String id = clientId;
        if (id == null) {
            synchronized (ApiSigner.class) {
                if (clientId == null) {
                    clientId = UUID.randomUUID().toString().replace("-", "");
                }
                id = clientId;
            }
        }
        return id;
    }

    public static String sign(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (sb.length() > 0) sb.append('&');
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        sb.append(appSecret);
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : d) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
