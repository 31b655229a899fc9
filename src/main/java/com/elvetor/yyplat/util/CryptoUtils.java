/*
 * Encrypts and decrypts strings with AES. Text is handled as UTF-8 bytes and ciphertext as
 * single-line Base64. Both methods derive the key through keyBytes, so the same key string
 * round-trips. Null input returns null, and any failure is logged and also returns null instead of
 * throwing.
 */
package com.elvetor.yyplat.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES of request parameters: AES/ECB/PKCS5Padding, Base64 (no wrap) out. A key of 16, 24 or 32
 * bytes is used as it is; any other key is first hashed with SHA-256 to a 32-byte key.
 */
public class CryptoUtils {

    public static String encrypt(String plain, String key) {
        if (plain == null || key == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes(key), "AES"));
            byte[] out = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            Logger.e("CryptoUtils", "encrypt failed " + e);
            return null;
        }
    }

    public static String decrypt(String base64, String key) {
        if (base64 == null || key == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes(key), "AES"));
            // Bad Base64, a wrong key or broken padding throws here and ends in the logged null
            // return.
            byte[] out = cipher.doFinal(Base64.decode(base64, Base64.NO_WRAP));
            return new String(out, StandardCharsets.UTF_8);
        } catch (Exception e) {
            Logger.e("CryptoUtils", "decrypt failed " + e);
            return null;
        }
    }

    private static byte[] keyBytes(String key) throws Exception {
        byte[] k = key.getBytes(StandardCharsets.UTF_8);
        // Key length is counted in UTF-8 bytes, not characters. A 16-letter ASCII key is used as
        // it is, while a 20-byte key becomes its 32-byte SHA-256 digest, so AES-256 is used.
        if (k.length == 16 || k.length == 24 || k.length == 32) {
            return k;
        }
        return MessageDigest.getInstance("SHA-256").digest(k);
    }
}
