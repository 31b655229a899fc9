// Stand-in for the app's own backend (the "yoyo-earn" API behind https://api.service.example, the
// anti-fraud gateway behind https://backend.example/ and the attribution routes there), which is not
// available. A small HTTP server on 127.0.0.1 that speaks the protocol of the app's interceptors
// (app/network/CommonParameterInterceptor.kt, EncryptInterceptor.kt, TokenOutInterceptor.kt) and keeps
// its users in memory; the endpoints themselves are in Backend.java, the configuration and the drama
// catalogue in backend-data.json beside this file.
//
// Wire format (the reverse of the NativeLib stand-in, stubs/com/android/nativelib/NativeLib.java):
//   key(v)    = first 16 bytes of SHA-256("com.android.nativelib stand-in key v" + v)
//   cipher(v) = iv(16 random bytes) || AES-128-CBC-PKCS5(key(v), iv, UTF-8 text)
//   GET  <path>?sign=base64url(cipher(1) of the signed query)&cryptVersion=1; the signed query is the
//        common parameters (sorted, joined with '&', not URL-encoded) followed by the endpoint's own
//        URL-encoded query. A GET without sign is read as a plain query.
//   POST <path> with a form or JSON body (plain); query parameters are read too.
//   Reply of every API call (HTTP 200): gzip( standard Base64( cipher(1) of the JSON envelope ) ),
//        sent as "text/plain; charset=ISO-8859-1" so that body().string() keeps the gzip bytes.
//        Envelope: {respStatus, respInfo, respData, appendInfo, timeStamp(ms)}; "1000" is success.
//   Anti-fraud and attribution routes (/XXX/router/*, /yy-rc/router/*) answer plain JSON; their sign
//        is cipher(cryptVersion) for attribution, and the /yy-rc/router/call reply carries
//        encrypt_compress_resp_data = gzip(Base64(cipher(2) of the JSON)) as ISO-8859-1 text.
//
// Start from code: BackendServer.start() returns the base URL (e.g. http://127.0.0.1:40123), stop()
// ends it. Alone: java ... backend.BackendServer [data-file]; it prints the base URL. The data file is
// the system property backend.data, else stubs/backend/backend-data.json under the working directory
// or one of its parents.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class BackendServer {
    private static HttpServer server;
    private static Backend backend;

    private BackendServer() {
    }

    /** Starts the server on a free port of 127.0.0.1 with the default data file; answers the base URL. */
    public static synchronized String start() throws IOException {
        return start(findDataFile());
    }

    public static synchronized String start(Path dataFile) throws IOException {
        if (server != null) {
            return baseUrl();
        }
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        backend = new Backend(data);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", BackendServer::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        return baseUrl();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            backend = null;
        }
    }

    /** The suggestions the user with this token submitted (submitSuggestion keeps them; no endpoint reads them). */
    public static synchronized java.util.List<JsonObject> suggestions(String token) {
        return backend.suggestionsOf(token);
    }

    public static synchronized String baseUrl() {
        return server == null ? null : "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** What the backend holds: the "type:value1" of the behaviours of one kind (critical, user, active) the token's user reported. */
    public static synchronized java.util.List<String> behaviours(String token, String kind) {
        return backend.behaviours(token, kind);
    }

    /** The episodes the user with this token unlocked in a drama, as the app's last shortDrama/unlock call gave them (0: none). */
    public static synchronized int unlockReported(String token, long dramaId) {
        return backend.unlockReported(token, dramaId);
    }

    /** For tests: answers the envelope of an API call as the server would (path e.g. "/yoyo-earn/account/getExtractRecord", params with the user's token). */
    public static synchronized JsonObject call(String path, Map<String, String> params) {
        return backend.api(path, new LinkedHashMap<>(params));
    }

    /** The orders the backend holds for the user with this token (tradeAppPay, submitTradeStatus). */
    public static synchronized com.google.gson.JsonArray orders(String token) {
        return backend.orders(token);
    }

    public static void main(String[] args) throws IOException {
        String url = args.length > 0 ? start(Paths.get(args[0])) : start();
        System.out.println(url);
    }

    static Path findDataFile() {
        String property = System.getProperty("backend.data");
        if (property != null && !property.isEmpty()) {
            return Paths.get(property);
        }
        File dir = new File(System.getProperty("user.dir")).getAbsoluteFile();
        for (File d = dir; d != null; d = d.getParentFile()) {
            File f = new File(d, "stubs/backend/backend-data.json");
            if (f.isFile()) {
                return f.toPath();
            }
        }
        throw new IllegalStateException("backend-data.json not found (set -Dbackend.data=<file>)");
    }

    // ---------------------------------------------------------------------------------------------
    // HTTP

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            Backend b = backend;
            if (path.startsWith("/XXX/") || path.startsWith("/yy-rc/")) {
                JsonObject reply = b.gateway(path, query);
                send(ex, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject envelope;
            Map<String, String> params = new LinkedHashMap<>();
            String sign = query.remove("sign");
            String cryptVersion = query.remove("cryptVersion");
            String plain = sign == null ? null : decrypt(sign, cryptVersion == null ? 1 : Integer.parseInt(cryptVersion));
            if (sign != null && plain == null) {
                envelope = Backend.envelope("1001", "sign cannot be decrypted", null);
            } else {
                if (plain != null) {
                    params.putAll(parseQuery(plain));
                }
                params.putAll(query);
                if ("POST".equals(ex.getRequestMethod()) && body.length > 0) {
                    String text = new String(body, StandardCharsets.UTF_8).trim();
                    if (text.startsWith("{")) {
                        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                            params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                        }
                    } else {
                        params.putAll(parseQuery(text));
                    }
                }
                envelope = b.api(path, params);
            }
            System.out.println("backend: " + ex.getRequestMethod() + " " + path + " -> " + envelope.get("respStatus").getAsString());
            byte[] reply = gzip(encrypt(envelope.toString(), 1).getBytes(StandardCharsets.ISO_8859_1));
            send(ex, "text/plain; charset=ISO-8859-1", reply);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        send(ex, 200, type, bytes);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * Splits a query at '&' and the first '='. Values are percent-decoded, but '+' stays '+': the
     * common parameters are not URL-encoded and the endpoint's own part encodes '+' as %2B.
     */
    static Map<String, String> parseQuery(String query) {
        Map<String, String> map = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) {
            return map;
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(percentDecode(key), percentDecode(value));
        }
        return map;
    }

    static String percentDecode(String s) {
        if (s.indexOf('%') < 0) {
            return s;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '%' && isHex(s, i + 1) && isHex(s, i + 2)) {
                out.write(Integer.parseInt(s.substring(i + 1, i + 3), 16));
                i += 2;
            } else {
                byte[] b = String.valueOf(c).getBytes(StandardCharsets.UTF_8);
                out.write(b, 0, b.length);
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static boolean isHex(String s, int i) {
        return i < s.length() && Character.digit(s.charAt(i), 16) >= 0;
    }

    // ---------------------------------------------------------------------------------------------
    // Crypto (the NativeLib stand-in's scheme) and gzip

    private static final SecureRandom RANDOM = new SecureRandom();

    private static SecretKeySpec key(int ver) throws GeneralSecurityException {
        byte[] digest = MessageDigest.getInstance("SHA-256")
                .digest(("com.android.nativelib stand-in key v" + ver).getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
    }

    /** Standard Base64 (with '+', '/' and padding) of iv || AES-CBC ciphertext. */
    static String encrypt(String plain, int ver) {
        try {
            byte[] iv = new byte[16];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key(ver), new IvParameterSpec(iv));
            byte[] body = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            byte[] out = Arrays.copyOf(iv, iv.length + body.length);
            System.arraycopy(body, 0, out, iv.length, body.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads either Base64 alphabet, padded or not; null when the text cannot be decrypted. */
    static String decrypt(String text, int ver) {
        try {
            String t = text.replaceAll("\\s", "").replace('+', '-').replace('/', '_');
            byte[] in = Base64.getUrlDecoder().decode(t);
            if (in.length < 32 || in.length % 16 != 0) {
                return null;
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key(ver), new IvParameterSpec(Arrays.copyOf(in, 16)));
            return new String(cipher.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException | GeneralSecurityException e) {
            return null;
        }
    }

    static byte[] gzip(byte[] bytes) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (GZIPOutputStream gz = new GZIPOutputStream(out)) {
                gz.write(bytes);
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
