/*
 * An integration test that starts BackendServer once per class and checks its JSON replies to
 * requests built the way the app's interceptors build them. The get helper does the whole round
 * trip. It joins the common parameters in key order with the call's own query and passes that
 * string through NativeLib.e to get the sign parameter. It then gunzips the body, maps it to the
 * URL-safe Base64 alphabet and passes it through NativeLib.d to get JSON. Both tests use the
 * static base URL. The second test swaps it while running a server with expiring tokens and
 * restores it in finally.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.nativelib.NativeLib;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvora.nmhj.utils.GzipUtils;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Talks to the backend stand-in the way CommonParameterInterceptor and EncryptInterceptor do. */
public class BackendServerTest {
    /**
     * startServer sets this, and the expiry test replaces it for a while. Every request builds its
     * URL from it, so the tests in this class must not run at the same time.
     */
    private static String base;
    private static final OkHttpClient CLIENT = new OkHttpClient();

    @BeforeClass
    public static void startServer() throws Exception {
        base = BackendServer.start();
    }

    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    /** GET as the interceptors send it: sorted common parameters + own query, NativeLib-encrypted. */
    private static JsonObject get(String path, String token, String uid, String ownQuery) throws Exception {
        // The TreeMap keeps keys sorted, so the query always starts androidId, appVersion,
        // channel, nonce, phoneModel, timestamp, token, uid, whatever order the puts use.
        Map<String, String> common = new TreeMap<>();
        common.put("token", token);
        common.put("uid", uid);
        // The timestamp is in whole seconds.
        common.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        common.put("androidId", "test-android-id");
        common.put("appVersion", "1.0.0");
        common.put("channel", "1");
        common.put("phoneModel", "Robolectric Phone");
        common.put("nonce", "0123456789abcdef0123456789abcdef");
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> e : common.entrySet()) {
            query.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        // The loop leaves a trailing '&' before the call's own query. With an empty ownQuery, the
        // string ends in '&'.
        query.append(ownQuery);
        String sign = NativeLib.e(null, query.toString(), 1);
        // The parameters travel only inside sign; the URL itself carries sign and cryptVersion
        // alone.
        Request request = new Request.Builder().url(base + path + "?sign=" + sign + "&cryptVersion=1").build();
        try (Response response = CLIENT.newCall(request).execute()) {
            // A status other than 200 fails here, before any attempt to decode the body.
            assertEquals(200, response.code());
            String content = response.body().string();
            // The gunzipped text uses '+' and '/', which are mapped to '-' and '_' before
            // NativeLib.d gets it.
            String base64 = GzipUtils.decompressString(content).replace('+', '-').replace('/', '_');
            return JsonParser.parseString(NativeLib.d(null, base64, 1)).getAsJsonObject();
        }
    }

    @Test
    public void visitorLoginThenUserInfoAndAPagedList() throws Exception {
        // The visitor login is sent with the default token and uid 10000, the same values the
        // second test uses before any login.
        JsonObject login = get("/yoyo-earn/account/visitorLogin", "10000", "10000", "");
        assertEquals("1000", login.get("respStatus").getAsString());
        JsonObject vo = login.getAsJsonObject("respData").getAsJsonObject("userInfoVo");
        String token = vo.get("token").getAsString();
        String uid = vo.get("id").getAsString();
        assertFalse(token.isEmpty());

        JsonObject info = get("/yoyo-earn/account/getUserInfo", token, uid, "");
        assertEquals("1000", info.get("respStatus").getAsString());
        assertEquals(uid, info.getAsJsonObject("respData").getAsJsonObject("userInfoVo").get("id").getAsString());

        // With pageSize 3, page 1 holds rankings 1 to 3, so page 2 must start at ranking 4. This
        // also checks that pageNum counts from 1.
        JsonObject page2 = get("/yoyo-earn/shortDrama/getTotalPlayRank", token, uid, "pageNum=2&pageSize=3&groupId=0");
        JsonArray list = page2.getAsJsonObject("respData").getAsJsonArray("shortDramaInfoVOList");
        assertEquals(3, list.size());
        assertEquals(4, list.get(0).getAsJsonObject().get("ranking").getAsInt());

        // An unknown token gets status 2002. An unknown path still answers 200, and its respInfo
        // says "unknown endpoint".
        JsonObject unknownToken = get("/yoyo-earn/account/getUserInfo", "no-such-token", uid, "");
        assertEquals("2002", unknownToken.get("respStatus").getAsString());
        JsonObject unknownPath = get("/yoyo-earn/no/such", token, uid, "");
        assertTrue(unknownPath.get("respInfo").getAsString().contains("unknown endpoint"));
    }

    @Test
    public void withoutATokenYetNoCallIsATokenOutButAnExpiredTokenIs() throws Exception {
        // The app's default token 10000 before the visitor login: configuration is served, a per-user call fails plainly.
        assertEquals("1000", get("/yoyo-earn/config/getRtaInfo", "10000", "10000", "").get("respStatus").getAsString());
        // A per-user call with the default token gets 1001, not the 2002 that an unknown or
        // expired token gets.
        assertEquals("1001", get("/yoyo-earn/account/getRewardNewUserCashStatus", "10000", "10000", "").get("respStatus").getAsString());

        // The server's own data file is copied with tokenTtlHours set to -1, so every token it
        // issues has already expired. The server is then restarted on that copy.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(BackendServer.findDataFile()), StandardCharsets.UTF_8)).getAsJsonObject();
        data.getAsJsonObject("settings").addProperty("tokenTtlHours", -1);
        Path expiring = Files.createTempFile("backend-data", ".json");
        Files.write(expiring, data.toString().getBytes(StandardCharsets.UTF_8));
        BackendServer.stop();
        base = BackendServer.start(expiring);
        try {
            JsonObject vo = get("/yoyo-earn/account/visitorLogin", "10000", "10000", "").getAsJsonObject("respData").getAsJsonObject("userInfoVo");
            JsonObject expired = get("/yoyo-earn/account/getUserInfo", vo.get("token").getAsString(), vo.get("id").getAsString(), "");
            assertEquals("2002", expired.get("respStatus").getAsString());
        } finally {
            BackendServer.stop();
            base = BackendServer.start();
            Files.delete(expiring);
        }
    }
}
