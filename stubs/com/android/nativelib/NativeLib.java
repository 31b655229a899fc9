// Stand-in for com.android.nativelib.NativeLib, the app's native (JNI) crypto of its API traffic.
// The real library's format is unknown; this stand-in is a real, reversible scheme that a backend
// stand-in can reproduce:
//
//   key(ver)  = first 16 bytes of SHA-256 of the UTF-8 text "com.android.nativelib stand-in key v" + ver
//               (ver as decimal, e.g. "...key v1"; ver 1 = API queries/responses, 2 = anti-fraud
//               responses, 3 = attribution parameters)
//   e(ctx, plain, ver)  = base64url_nopad( iv || AES-128-CBC-PKCS5(key(ver), iv, UTF-8(plain)) ),
//                         iv = 16 random bytes; null in, null out
//   d(ctx, text, ver)   = the reverse: text is Base64 of iv || ciphertext, in the URL-safe alphabet
//                         ('-', '_'; callers map '+' and '/' to these), padding optional, whitespace
//                         ignored; answers the UTF-8 plaintext, or null when it cannot be decrypted
//
// The API response path around d (app/network/EncryptInterceptor.kt): the HTTP body is gzip bytes
// carried as ISO-8859-1 text; gunzipped it is standard Base64 of iv || ciphertext; the app maps
// '+' -> '-' and '/' -> '_' and calls d(ctx, text, 1). Requests: GET ...?sign=e(ctx, query, 1)&cryptVersion=1.
package com.android.nativelib;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class NativeLib {
    private static final String KEY_SEED = "com.android.nativelib stand-in key v";
    private static final SecureRandom RANDOM = new SecureRandom();

    private NativeLib() {
    }

    /** Encrypts {@code data} (a query string or JSON text) for crypt version {@code ver}. */
    public static String e(Context context, String data, int ver) {
        if (data == null) {
            return null;
        }
        try {
            byte[] iv = new byte[16];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key(ver), new IvParameterSpec(iv));
            byte[] body = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + body.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(body, 0, out, iv.length, body.length);
            return Base64.getUrlEncoder().withoutPadding().encodeToString(out);
        } catch (GeneralSecurityException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /** Decrypts what {@link #e} made for crypt version {@code ver}; null if it cannot. */
    public static String d(Context context, String data, int ver) {
        if (data == null) {
            return null;
        }
        try {
            String text = data.replaceAll("\\s", "").replace('+', '-').replace('/', '_');
            byte[] in = Base64.getUrlDecoder().decode(text);
            if (in.length < 32 || in.length % 16 != 0) {
                return null;
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key(ver), new IvParameterSpec(Arrays.copyOf(in, 16)));
            byte[] plain = cipher.doFinal(in, 16, in.length - 16);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException | GeneralSecurityException ex) {
            return null;
        }
    }

    private static SecretKeySpec key(int ver) throws GeneralSecurityException {
        byte[] digest = MessageDigest.getInstance("SHA-256")
                .digest((KEY_SEED + ver).getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
    }
}
