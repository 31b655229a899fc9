/*
 * Gunzips byte arrays or strings, handing back the input bytes unchanged when they are not gzip
 * data. decompressString and decompressToString both go through decompressOrPassThrough, print any
 * exception and return null instead of throwing; decompressOrPassThrough itself rethrows failures
 * other than the not-gzip case.
 */
package com.zenvora.nmhj.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

public class GzipUtils {
    /**
     * ISO-8859-1 turns each char from 0 to 255 into one byte, so a string carrying raw gzip bytes
     * one per char converts back to the same bytes.
     */
    static String charset="ISO-8859-1";

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable ignored) {

            }
        }
    }

    /**
     * Returns the input unchanged only for an IOException whose message contains "unknown format"
     * or "Not in GZIP format" and only when the input is non-empty. Anything else rethrows the
     * original exception.
     */
    private static byte[] rethrowUnlessUnknownFormat(Exception e, byte[] bytes) throws Exception {
        try {
            // The throw inside this try is caught just below and rethrown as the same e, so the
            // caller still receives the original exception.
            if (!(e instanceof IOException) || e.getMessage() == null
                    || !(e.getMessage().contains("unknown format") || e.getMessage().contains("Not in GZIP format"))
                    || bytes == null || bytes.length <= 0) {
                throw e;
            }
            return bytes;
        } catch (Exception ignored) {
            throw e;
        }
    }

    public static String decompressString(String paramString) {
        try {
            return  decompressToString(paramString.getBytes(charset));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String decompressToString(byte[] bytes) {
        try {
            byte[] result = decompressOrPassThrough(bytes);
            if (result != null) {
                // Decoded with the platform default charset, not with charset above.
                return new String(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static byte[] decompressOrPassThrough(byte[] bytes) throws Exception {
        try {
            return gunzip(bytes);
        } catch (Exception e) {
            // An empty array is rethrown whatever the message, so decompressToString gives null
            // for it rather than an empty string; a null array fails when the stream is built and
            // is rethrown too.
            return rethrowUnlessUnknownFormat(e, bytes);
        }
    }

    private static byte[] gunzip(byte[] bytes) throws Exception {
        ByteArrayInputStream byteArrayInputStream = null;
        ByteArrayOutputStream outputStream = null;
        GZIPInputStream gzipInputStream = null;
        try {
            byte[] data = new byte[1024];
            int read = -1;

            outputStream = new ByteArrayOutputStream();
            byteArrayInputStream = new ByteArrayInputStream(bytes);
            gzipInputStream = new GZIPInputStream(byteArrayInputStream);
            // read returns -1 at the end of the stream, which ends the loop; each chunk is at most
            // 1024 bytes.
            while ((read = gzipInputStream.read(data)) > 0) {
                outputStream.write(data, 0, read);
            }
            return outputStream.toByteArray();
        } finally {
            closeQuietly(gzipInputStream);
            closeQuietly(byteArrayInputStream);
            closeQuietly(outputStream);
        }
    }
}
