// Stand-in for the app's own backend: the endpoints of app/network/YoyoEarnApi.kt, of the anti-fraud
// gateway (commonfunction/antifraud/AntiFraudApi.java) and of the attribution routes
// (commonfunction/attribution/AttributionApi.java), with users, balances, VIP, dramas and records kept
// in memory. The configuration the server owns and the drama catalogue come from backend-data.json.
// BackendServer.java carries the HTTP side and the crypto.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.ToLongFunction;

final class Backend {
    /** respStatus values: TokenOutInterceptor acts on 2002 (token out) and 2024 (account cancelled). */
    static final String OK = "1000";
    static final String FAIL = "1001";
    static final String TOKEN_OUT = "2002";
    static final String CANCELLED = "2024";
    /** Answered (TokenOutInterceptor: exit screen) while the user has an active punishment of type 2, "exit the app". */
    static final String BANNED = "2008";
    /** Withdrawal refusals the withdraw page handles itself (RequestUserInfoModel.userWithdrawal). */
    static final String EXTRACT_REFUSED = "2012";
    static final String EXTRACT_NO_BALANCE = "2013";
    static final String EXTRACT_NO_ACCOUNT = "2020";
    static final String EXTRACT_CONDITION = "2021";

    private static final ZoneId ZONE = ZoneId.systemDefault();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final JsonObject data;
    private final JsonObject settings;
    private final JsonObject config;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<Integer, User> users = new HashMap<>();
    private final Map<String, User> byToken = new HashMap<>();
    private final Map<String, User> byDevice = new HashMap<>();
    private final Map<Long, Drama> dramas = new LinkedHashMap<>();
    /** Catalogue counters per day: "yyyy-MM-dd:views:<id>", "yyyy-MM-dd:chases:<id>". */
    private final Map<String, Integer> dramaDaily = new HashMap<>();
    private final Map<String, Device> devices = new HashMap<>();
    private final Random random = new Random();
    private int nextUserId = 100001;
    private long nextOrderId = 1;
    private long nextRecordId = 1;

    interface Handler {
        JsonElement handle(Call c);
    }

    private static final class Route {
        final boolean needsUser;
        final Handler handler;

        Route(boolean needsUser, Handler handler) {
            this.needsUser = needsUser;
            this.handler = handler;
        }
    }

    /** A refusal: answered as an envelope with this respStatus. */
    static final class Fail extends RuntimeException {
        final String code;
        final JsonElement data;

        Fail(String code, String info) {
            this(code, info, null);
        }

        Fail(String code, String info, JsonElement data) {
            super(info);
            this.code = code;
            this.data = data;
        }
    }

    /** One request: its parameters (common ones included) and the user its token names. */
    final class Call {
        final Map<String, String> p;
        User u;

        Call(Map<String, String> p) {
            this.p = p;
        }

        String s(String name) {
            String v = p.get(name);
            return v == null ? "" : v;
        }

        int i(String name, int def) {
            try {
                return Integer.parseInt(s(name).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        long l(String name, long def) {
            try {
                return Long.parseLong(s(name).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double d(String name, double def) {
            try {
                return Double.parseDouble(s(name).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        int pageNum() {
            return Math.max(1, i("pageNum", 1));
        }

        int pageSize() {
            return Math.max(1, i("pageSize", 10));
        }
    }

    static final class User {
        int id;
        String token;
        long tokenExpiry;
        String device;
        String nickName;
        long createTime;
        String registerChannel;
        String registerAppVersion;
        String currentChannel;
        String currentAppVersion;
        boolean cancelled;
        boolean newUser = true;
        int loginType;
        double cash;
        int yuanBao;
        int memberType;
        int vipCardType;
        long vipExpire;
        boolean wxBound;
        long wxBindTime;
        boolean aliBound;
        String aliPayUserId = "";
        String lastLoginDate;
        int loginDays;
        int totalAnswer;
        int rightAnswer;
        int checkInDays;
        String lastCheckInDate;
        boolean newUserCashReceived;
        boolean newUserCashDoubled;
        boolean newUserYuanBaoReceived;
        int lowGiftYuanBaoType;
        int wxDaysType;
        double wxMoneyHave;
        final Map<String, Integer> daily = new HashMap<>();
        final Map<Long, Record> records = new LinkedHashMap<>();
        final Set<Long> purchased = new HashSet<>();
        final Set<Integer> usedExtractConfigs = new HashSet<>();
        final List<JsonObject> withdrawals = new ArrayList<>();
        final List<JsonObject> punishments = new ArrayList<>();
        final List<JsonObject> behaviours = new ArrayList<>();
        final List<JsonObject> suggestions = new ArrayList<>();
        final Map<String, String> settings = new LinkedHashMap<>();
        final Map<Long, JsonObject> orders = new LinkedHashMap<>();
        final Set<Integer> wxTasksReceived = new HashSet<>();

        int today(String name) {
            return daily.getOrDefault(day(0) + ":" + name, 0);
        }

        int addToday(String name, int by) {
            return daily.merge(day(0) + ":" + name, by, Integer::sum);
        }

        boolean vip() {
            return memberType > 0 && vipExpire > System.currentTimeMillis();
        }
    }

    static final class Record {
        long id;
        int current;
        int unlock;
        /** The episodes unlocked as the last shortDrama/unlock call gave them (view and close report the unlock too). */
        int unlockReported;
        boolean chase;
        long chaseTime;
        long lastView;
        long watchSeconds;
    }

    static final class Drama {
        long id;
        String title = "";
        int total;
        int status;
        String type = "";
        int group;
        String desc = "";
        String scriptName = "";
        String author = "";
        String cover = "";
        String tag = "";
        int source = 2;
        long views;
        long chases;
    }

    /** What the gateway knows of one device (keyed by its androidId/oaid/imei, else the raw sign). */
    static final class Device {
        int source = -1;
        final Set<Integer> blacklistTypes = new HashSet<>();
        final Map<String, Integer> events = new HashMap<>();
        final List<JsonObject> behaviours = new ArrayList<>();
        int adShows;
    }

    Backend(JsonObject data) {
        this.data = data;
        this.settings = data.getAsJsonObject("settings");
        this.config = data.getAsJsonObject("config");
        for (JsonElement e : data.getAsJsonArray("dramas")) {
            JsonObject o = e.getAsJsonObject();
            Drama d = new Drama();
            d.id = o.get("id").getAsLong();
            d.title = str(o, "title");
            d.total = o.get("total").getAsInt();
            d.status = o.get("status").getAsInt();
            d.type = str(o, "type");
            d.group = o.get("group").getAsInt();
            d.desc = str(o, "desc");
            d.scriptName = str(o, "scriptName");
            d.author = str(o, "author");
            d.cover = str(o, "cover");
            d.tag = str(o, "tag");
            d.views = o.get("views").getAsLong();
            d.chases = o.get("chases").getAsLong();
            dramas.put(d.id, d);
        }
        registerRoutes();
    }

    // ---------------------------------------------------------------------------------------------
    // Dispatch

    synchronized JsonObject api(String path, Map<String, String> params) {
        String key = path.replaceAll("/+", "/");
        int at = key.indexOf("/yoyo-earn/");
        if (at > 0) {
            key = key.substring(at);
        }
        Route route = routes.get(key);
        if (route == null) {
            return envelope(FAIL, "unknown endpoint " + path, null);
        }
        Call c = new Call(params);
        try {
            if (route.needsUser) {
                c.u = userOf(c);
            }
            // Endpoints without data answer {} rather than null: several are declared ApiResponse<Any>.
            JsonElement result = route.handler.handle(c);
            return envelope(OK, "success", result == null ? new JsonObject() : result);
        } catch (Fail f) {
            JsonObject o = envelope(f.code, f.getMessage(), f.data);
            // A withdrawal refusal names its kind in appendInfo too, where RequestUserInfoModel.userWithdrawal reads it.
            if (f.data instanceof JsonObject && f.data.getAsJsonObject().has("extractReward")) {
                o.addProperty("appendInfo", f.data.getAsJsonObject().get("type").getAsString());
            }
            return o;
        }
    }

    /** What a test reads back that no endpoint answers: the suggestions (submitSuggestion) of the user with this token. */
    synchronized List<JsonObject> suggestionsOf(String token) {
        User u = byToken.get(token);
        return u == null ? new ArrayList<>() : new ArrayList<>(u.suggestions);
    }

    static JsonObject envelope(String status, String info, JsonElement respData) {
        JsonObject o = new JsonObject();
        o.addProperty("respStatus", status);
        o.addProperty("respInfo", info);
        o.add("respData", respData == null ? JsonNull.INSTANCE : respData);
        o.add("appendInfo", JsonNull.INSTANCE);
        o.addProperty("timeStamp", System.currentTimeMillis());
        return o;
    }

    private User userOf(Call c) {
        String token = c.s("token");
        // Until the visitor login answers the app sends its default token 10000 (or none): not a token-out.
        if (token.isEmpty() || "10000".equals(token)) {
            throw new Fail(FAIL, "not logged in yet");
        }
        User u = byToken.get(token);
        if (u == null) {
            throw new Fail(TOKEN_OUT, "token unknown, please log in again");
        }
        if (u.cancelled) {
            throw new Fail(CANCELLED, "this account has been cancelled");
        }
        for (JsonElement p : activePunishments(u)) {
            if (p.getAsJsonObject().get("type").getAsInt() == 2) {
                throw new Fail(BANNED, "this account is barred from the app");
            }
        }
        if (u.tokenExpiry < System.currentTimeMillis()) {
            byToken.remove(token);
            throw new Fail(TOKEN_OUT, "token expired, please log in again");
        }
        touchLogin(u);
        return u;
    }

    private void route(String path, boolean needsUser, Handler h) {
        routes.put("/yoyo-earn/" + path, new Route(needsUser, h));
    }

    private void registerRoutes() {
        // Account
        route("account/visitorLogin", false, c -> loginInfo(login(c, 1)));
        route("account/wxLogin", false, c -> {
            User u = login(c, 2);
            bindWx(u);
            return loginInfo(u);
        });
        route("account/bindWx", true, c -> {
            bindWx(c.u);
            c.u.loginType = 2;
            return loginInfo(c.u);
        });
        route("account/bindAliPay", true, c -> {
            bindAli(c.u, "2088" + String.format(Locale.ROOT, "%012d", Math.abs((long) (c.s("code") + c.u.id).hashCode())));
            c.u.loginType = 3;
            return loginInfo(c.u);
        });
        route("account/addAliAccount", true, c -> {
            if (c.s("aliUserId").isEmpty()) {
                throw new Fail(FAIL, "aliUserId is required");
            }
            bindAli(c.u, c.s("aliUserId"));
            return null;
        });
        route("account/getAliAccountStaus", true, c -> obj("status", c.u.aliBound ? 1 : 0));
        route("account/getAliSignature", true, c -> obj("url", "apiname=com.alipay.account.auth&app_id=backend-stand-in&biz_type=openservice"
                + "&method=alipay.open.auth.sdk.code.get&product_id=APP_FAST_LOGIN&scope=kuaijie&target_id=" + c.u.id + "-" + System.currentTimeMillis()));
        route("account/getUserInfo", true, c -> userInfo(c.u));
        route("account/infoSync", true, c -> obj("advertiserId", "", "materialDramaId", 0, "aid", "", "groupId", "", "groupName", "", "aidName", ""));
        route("account/updateUser", true, c -> {
            c.u.currentAppVersion = c.s("appVersion");
            c.u.currentChannel = c.s("channel");
            return null;
        });
        route("account/cancellation", true, c -> {
            c.u.cancelled = true;
            byDevice.remove(c.u.device);
            return null;
        });
        route("account/getUserEcpmAvg", true, c -> obj("userEcpmAvg", c.u.today("ecpmCount") == 0 ? 0 : c.u.today("ecpmSum") / c.u.today("ecpmCount")));
        route("config/getRtaInfo", false, c -> config("getRtaInfo"));

        // Server-owned configuration
        route("config/getCommonBeforeConfig", false, c -> {
            JsonObject o = config("getCommonBeforeConfig");
            o.addProperty("attributeSource", attributeSource(c));
            return o;
        });
        route("config/getCommonAdConfig", false, c -> {
            JsonObject o = config("getCommonAdConfig");
            o.addProperty("attributeSource", attributeSource(c));
            return o;
        });
        route("config/getTabConfig", false, c -> config("getTabConfig"));
        route("config/getRiskConfig", false, c -> config("getRiskConfig"));
        route("config/getShortDramaConfig", false, c -> config("getShortDramaConfig"));
        route("config/getShortVideoConfig", false, c -> config("getShortVideoConfig"));
        route("config/getSearchPageConfig", false, c -> config("getSearchPageConfig"));
        route("config/getDramaStartPageConfig", false, c -> config("getDramaStartPageConfig"));
        route("config/getExtractCheckConfig", false, c -> config("getExtractCheckConfig"));
        route("config/getHelp", false, c -> config.get("getHelp").deepCopy());
        route("config/getCustomerServiceCenterConfig", false, c -> config("getCustomerServiceCenterConfig"));
        route("config/getDesktopPendantConfig", false, c -> config("getDesktopPendantConfig"));
        route("config/getNoticeConfig", false, c -> config("getNoticeConfig"));
        route("config/getOrdinaryNoticeConfig", false, c -> config("getOrdinaryNoticeConfig"));
        route("config/getResidentNoticeConfig", false, c -> config("getResidentNoticeConfig"));
        route("appVersion/appVersionUpdate", false, c -> config("appVersionUpdate"));
        route("config/getPayVipConfig", false, c -> vipConfig());

        // Reports
        // Behaviour reports may come before the visitor login has stored a token: without a valid
        // token they are kept for the device.
        route("report/addCriticalBehavior", false, c -> behaviour(c, "critical"));
        route("report/addUserBehavior", false, c -> behaviour(c, "user"));
        route("report/reportActive", false, c -> behaviour(c, "active"));
        route("report/submitUserAppInfo", true, c -> {
            c.u.settings.put("appInfo", c.s("appInfo"));
            return null;
        });
        route("report/submitSuggestion", true, c -> {
            c.u.suggestions.add(obj("experienceEvaluation", c.i("experienceEvaluation", 0), "problemType", c.s("problemType"),
                    "problemDescription", c.s("problemDescription"), "contact", c.s("contact"), "createTime", now()));
            return new JsonPrimitive(true);
        });
        route("report/reportRisk", true, c -> {
            punish(c.u, c.i("type", 1), c.i("minute", -1));
            return null;
        });
        route("report/adReport", true, this::adReward);
        route("report/adShowReport", true, c -> adShown(c, "adShow"));
        route("report/adCloseReport", true, c -> adShown(c, "adClose"));
        route("report/adHideBackstageReport", true, c -> adShown(c, "adHide"));

        // Dramas
        route("shortDrama/getShortDramaList", true, c -> list(c, sorted(null, d -> d.id, false), 0));
        route("shortDrama/getShortDramaGroupDirectory", false, c -> {
            JsonArray groups = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("dramaGroups")) {
                JsonObject g = e.getAsJsonObject().deepCopy();
                g.addProperty("isSelect", false);
                groups.add(g);
            }
            return obj("shortDramaGroupDirectoryVOList", groups);
        });
        route("shortDrama/getShortDramaInfo", true, c -> {
            List<Drama> found = new ArrayList<>();
            for (String id : c.s("shortDramaIds").split(",")) {
                Drama d = dramas.get(parseLong(id.trim()));
                if (d != null) {
                    found.add(d);
                }
            }
            return records(found, c.u);
        });
        route("shortDrama/getUserChaseDrama", true, c -> {
            List<Drama> chased = new ArrayList<>();
            c.u.records.values().stream().filter(r -> r.chase).sorted(Comparator.comparingLong((Record r) -> r.chaseTime).reversed())
                    .forEach(r -> chased.add(dramas.get(r.id)));
            return records(page(c, chased), c.u);
        });
        route("shortDrama/getUserShortDramaView", true, c -> {
            List<Drama> seen = new ArrayList<>();
            c.u.records.values().stream().filter(r -> r.lastView > 0).sorted(Comparator.comparingLong((Record r) -> r.lastView).reversed())
                    .forEach(r -> seen.add(dramas.get(r.id)));
            return records(page(c, seen), c.u);
        });
        route("shortDrama/getOneDayHotShortDrama", true, c -> records(page(c, sorted(c, d -> daily(0, "views", d) * 1_000_000_000L + d.views, true)), c.u));
        route("shortDrama/getTotalPlayRank", true, c -> list(c, sorted(c, d -> d.views, true), 1));
        route("shortDrama/getTotalChaseRank", true, c -> list(c, sorted(c, d -> d.chases, true), 2));
        route("shortDrama/getYesterdayHotRank", true, c -> list(c, sorted(c, d -> daily(-1, "views", d) * 1_000_000_000L + d.views, true), 3));
        route("shortDrama/getYesterdayChaseRank", true, c -> list(c, sorted(c, d -> daily(-1, "chases", d) * 1_000_000_000L + d.chases, true), 4));
        route("shortDrama/getEveryDayRandomAdShortDrama", true, c -> {
            List<Drama> all = new ArrayList<>(dramas.values());
            Random r = new Random(LocalDate.now(ZONE).toEpochDay() * 31 + c.u.id);
            return list(c, all.isEmpty() ? all : List.of(all.get(r.nextInt(all.size()))), 0);
        });
        route("shortDrama/getStartShowDrama", true, c -> {
            List<Drama> notSeen = new ArrayList<>();
            for (Drama d : sorted(null, d -> d.views, true)) {
                Record r = c.u.records.get(d.id);
                if (r == null || r.lastView == 0) {
                    notSeen.add(d);
                }
            }
            return list(c, notSeen, 0);
        });
        route("shortDrama/getCarouselShortDrama", true, c -> {
            JsonArray items = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("carousel")) {
                Drama d = dramas.get(e.getAsJsonObject().get("id").getAsLong());
                if (d != null) {
                    items.add(obj("dramaDesc", str(e.getAsJsonObject(), "desc"), "shortDramaInfoVO", drama(d, c.u)));
                }
            }
            return obj("carouselShortDramaVOList", items);
        });
        route("shortDrama/shortDramaSearch", true, c -> {
            String word = c.s("keyWord").toLowerCase(Locale.ROOT).trim();
            List<Drama> hits = new ArrayList<>();
            for (Drama d : sorted(null, d -> d.views, true)) {
                String text = (d.title + " " + d.desc + " " + d.type + " " + d.scriptName + " " + d.author).toLowerCase(Locale.ROOT);
                if (!word.isEmpty() && text.contains(word)) {
                    hits.add(d);
                }
            }
            JsonArray recommend = new JsonArray();
            for (Drama d : sorted(null, d -> d.views, true)) {
                if (!hits.contains(d) && recommend.size() < 4) {
                    recommend.add(drama(d, c.u));
                }
            }
            JsonArray found = new JsonArray();
            page(c, hits).forEach(d -> found.add(drama(d, c.u)));
            return obj("searchDramas", found, "recommendDramas", recommend);
        });
        route("shortDrama/getPurchasedDrama", true, c -> {
            JsonArray ids = new JsonArray();
            c.u.purchased.forEach(id -> ids.add(String.valueOf(id)));
            return obj("purchasedShortDramaList", ids);
        });
        route("shortDrama/view", true, c -> {
            Drama d = upsert(c);
            Record r = record(c.u, d.id);
            r.current = Math.max(1, c.i("shortDramaCurrent", r.current));
            if (c.p.containsKey("shortDramaUnlock")) {
                r.unlock = Math.max(r.unlock, c.i("shortDramaUnlock", 0));
            }
            r.lastView = System.currentTimeMillis();
            d.views++;
            dramaDaily.merge(day(0) + ":views:" + d.id, 1, Integer::sum);
            c.u.addToday("episode", 1);
            return null;
        });
        route("shortDrama/close", true, c -> {
            Drama d = upsert(c);
            Record r = record(c.u, d.id);
            r.current = Math.max(1, c.i("shortDramaCurrent", r.current));
            r.unlock = Math.max(r.unlock, c.i("shortDramaUnlock", 0));
            r.watchSeconds += Math.max(0, c.i("shortDramaWatchTime", 0));
            r.lastView = System.currentTimeMillis();
            setChase(c.u, d, r, c.i("isChaseDrama", r.chase ? 1 : 0) == 1);
            return null;
        });
        route("shortDrama/chase", true, c -> {
            Drama d = upsert(c);
            setChase(c.u, d, record(c.u, d.id), c.i("isChaseDrama", 0) == 1);
            return null;
        });
        route("shortDrama/unlock", true, c -> {
            Drama d = upsert(c);
            Record r = record(c.u, d.id);
            int unlock = Math.min(d.total > 0 ? d.total : Integer.MAX_VALUE, c.i("shortDramaUnlock", r.unlock));
            c.u.addToday("unlockEpisodes", Math.max(0, unlock - r.unlock));
            r.unlock = Math.max(r.unlock, unlock);
            r.unlockReported = unlock;
            return null;
        });
        route("shortDrama/reportShow", true, c -> {
            upsert(c);
            return null;
        });
        route("shortDrama/reportShortDramaInfo", true, c -> {
            upsert(c);
            return null;
        });

        // Pay and VIP
        route("router/tradeAppPay", true, c -> order(c.u, c.i("goodsType", 1), c.i("payType", 2), c.i("cardId", -1), c.l("goodsId", 0), false));
        route("router/sdkCirclePaySign", true, c -> order(c.u, 1, c.i("payType", 2), c.i("cardId", -1), 0, true));
        route("router/submitTradeStatus", true, c -> {
            JsonObject pending = null;
            for (JsonObject o : c.u.orders.values()) {
                if ("pending".equals(str(o, "state"))) {
                    pending = o;
                }
            }
            if (pending == null) {
                throw new Fail(FAIL, "no order is waiting for payment");
            }
            int status = c.i("status", 0);
            // 9000 is Alipay's "paid" result, 1 the app's own success value.
            if (status == 9000 || status == 1) {
                completeOrder(c.u, pending);
            } else {
                pending.addProperty("state", "cancelled");
            }
            return null;
        });

        // Check-in, daily cash, tasks
        route("taskCheckIn/getConfig", true, c -> checkInConfig(c.u, data.getAsJsonObject("checkIn"), "checkIn"));
        route("taskCheckIn/getRewardMoney", true, c -> checkInResp(c.u, checkInMoney(c.u, data.getAsJsonObject("checkIn"), "checkIn"), 0));
        route("taskCheckIn/receiveTaskCheckInNew", true, c -> receiveCheckIn(c, data.getAsJsonObject("checkIn"), "checkIn"));
        route("dailyCash/getConfig", true, c -> checkInConfig(c.u, data.getAsJsonObject("dailyCash"), "dailyCash"));
        route("dailyCash/getRewardMoney", true, c -> checkInResp(c.u, checkInMoney(c.u, data.getAsJsonObject("dailyCash"), "dailyCash"), 0));
        route("dailyCash/receive", true, c -> receiveCheckIn(c, data.getAsJsonObject("dailyCash"), "dailyCash"));
        route("dailyCash/receiveDailyCashNew", true, c -> receiveCheckIn(c, data.getAsJsonObject("dailyCash"), "dailyCash"));
        route("dailyCash/receiveDailyCashDouble", true, c -> {
            // The theatre's check-in dialogs sign for the day with this call after their reward video: doubled.
            if (c.u.today("dailyCash") == 0) {
                c.p.put("doubleReward", "1");
                c.u.addToday("dailyCashDouble", 1);
                return receiveCheckIn(c, data.getAsJsonObject("dailyCash"), "dailyCash");
            }
            if (c.u.today("dailyCashDouble") > 0) {
                throw new Fail(FAIL, "today's cash has already been doubled");
            }
            double money = checkInMoney(c.u, data.getAsJsonObject("dailyCash"), "dailyCash");
            c.u.addToday("dailyCashDouble", 1);
            c.u.cash += money;
            return checkInResp(c.u, money, money);
        });
        route("task/getTaskConfigNew", true, c -> {
            JsonObject tasks = data.getAsJsonObject("tasks");
            JsonArray list = new JsonArray();
            for (JsonElement e : tasks.getAsJsonArray("list")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                int progress = Math.min(c.u.today(str(t, "event")), t.get("taskRequestNum").getAsInt());
                boolean received = c.u.today("task" + t.get("id").getAsInt()) > 0;
                t.addProperty("progress", progress);
                t.addProperty("hasReceived", received);
                t.addProperty("status", received ? 3 : progress >= t.get("taskRequestNum").getAsInt() ? 2 : progress > 0 ? 1 : 0);
                t.addProperty("showHandAnimator", !received && progress >= t.get("taskRequestNum").getAsInt());
                t.remove("event");
                list.add(t);
            }
            return obj("taskConfigNewList", list, "taskTemplateNew", tasks.get("template"));
        });
        route("task/completeTaskNew", true, c -> {
            JsonObject t = find(data.getAsJsonObject("tasks").getAsJsonArray("list"), "id", c.i("taskId", -1));
            if (t == null) {
                throw new Fail(FAIL, "unknown task " + c.s("taskId"));
            }
            if (c.u.today("task" + c.i("taskId", -1)) > 0) {
                throw new Fail(FAIL, "the task reward has already been received today");
            }
            if (c.u.today(str(t, "event")) < t.get("taskRequestNum").getAsInt()) {
                throw new Fail(FAIL, "the task is not finished yet");
            }
            c.u.addToday("task" + c.i("taskId", -1), 1);
            double reward = t.get("rewardAmount").getAsDouble();
            c.u.cash += reward;
            return obj("haveCash", money(c.u.cash), "rewardAmount", reward, "cashAmount", (int) Math.round(reward * 100),
                    "haveYuanBao", c.u.yuanBao, "addCash", (int) Math.round(reward * 100));
        });
        route("config/getTaskConfig", true, c -> {
            JsonArray list = new JsonArray();
            JsonArray done = new JsonArray();
            for (JsonElement e : data.getAsJsonObject("tasks").getAsJsonArray("answerTasks")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                boolean received = c.u.today("answerTask" + t.get("id").getAsInt()) > 0;
                if (received) {
                    done.add(t.get("id").getAsInt());
                }
                t.addProperty("hasReceived", received);
                t.addProperty("userRightAnswerDay", c.u.today("answerRight"));
                list.add(t);
            }
            return obj("completedTaskIdSet", done, "taskConfig", list, "userRightAnswerDay", c.u.today("answerRight"));
        });
        route("task/report", true, c -> {
            JsonObject t = find(data.getAsJsonObject("tasks").getAsJsonArray("answerTasks"), "id", c.i("taskId", -1));
            if (t == null) {
                throw new Fail(FAIL, "unknown task " + c.s("taskId"));
            }
            if (c.u.today("answerTask" + c.i("taskId", -1)) > 0) {
                throw new Fail(FAIL, "the task reward has already been received today");
            }
            if (c.u.today("answerRight") < t.get("receiveAnswerNum").getAsInt()) {
                throw new Fail(FAIL, "not enough right answers today");
            }
            double reward = Math.min(Math.max(c.d("cashReward", 0), t.get("randomAmountMin").getAsDouble()), t.get("randomAmountMax").getAsDouble());
            c.u.addToday("answerTask" + c.i("taskId", -1), 1);
            c.u.cash += reward;
            return cashInfo(c.u, reward);
        });
        route("task/getDailyTaskInfo", true, c -> obj("answerExtractTemplat", config("getAnswerExtractConfig").get("answerExtractTemplat"),
                "taskInfo", dailyTaskInfo(c.u), "userRightAnswerDay", c.u.today("answerRight")));
        route("task/addDailyTask", true, c -> {
            c.u.addToday("dailyTask" + c.i("taskId", -1), 1);
            return obj("taskInfo", dailyTaskInfo(c.u));
        });

        // Rewards
        route("reward/newUserCashReward", true, c -> {
            JsonObject n = data.getAsJsonObject("newUser");
            // The app claims the gift, then asks for its doubling (doubleReward 1) after the doubling ad: once each.
            if (c.u.newUserCashReceived) {
                if (c.i("doubleReward", 0) != 1 || c.u.newUserCashDoubled) {
                    throw new Fail(FAIL, "the new-user cash has already been received");
                }
                double extra = n.get("doubleCash").getAsDouble() - n.get("cash").getAsDouble();
                c.u.newUserCashDoubled = true;
                c.u.cash += extra;
                return obj("status", 1, "yuanBao", 0, "cash", extra);
            }
            double cash = c.i("doubleReward", 0) == 1 ? n.get("doubleCash").getAsDouble() : n.get("cash").getAsDouble();
            c.u.newUserCashReceived = true;
            c.u.newUserCashDoubled = c.i("doubleReward", 0) == 1;
            c.u.cash += cash;
            return obj("status", 1, "yuanBao", 0, "cash", cash);
        });
        route("account/getRewardNewUserCashStatus", true, c -> obj("status", c.u.newUserCashReceived ? 0 : 1, "yuanBao", 0,
                "cash", data.getAsJsonObject("newUser").get("cash").getAsDouble()));
        route("reward/newUserYuanBaoReward", true, c -> {
            if (c.u.newUserYuanBaoReceived) {
                throw new Fail(FAIL, "the new-user ingots have already been received");
            }
            int n = data.getAsJsonObject("newUser").get("yuanBao").getAsInt();
            c.u.newUserYuanBaoReceived = true;
            c.u.yuanBao += n;
            return obj("userHaveYuanBaoNum", c.u.yuanBao, "rewardYuanBaoNum", n);
        });
        route("answer/shortVideo1Report", true, c -> videoReport(c, 1));
        route("answer/shortVideo2Report", true, c -> videoReport(c, 2));
        route("answer/shortVideo4Report", true, c -> videoReport(c, 4));
        route("answer/shortVideo5Report", true, c -> videoReport(c, 5));

        // Withdrawals and ingots
        route("config/getExtractConfig", true, this::extractConfig);
        route("account/extract", true, this::extract);
        route("account/getExtractRecord", true, c -> {
            List<JsonObject> all = new ArrayList<>(c.u.withdrawals);
            java.util.Collections.reverse(all);
            JsonArray list = new JsonArray();
            page(c, all).forEach(list::add);
            return obj("extractRecord", list);
        });
        route("config/getYuanBaoConfig", true, c -> {
            JsonObject o = config("getYuanBaoConfig");
            o.addProperty("userHaveCashNum", money(c.u.cash));
            o.addProperty("userHaveYuanBaoNum", c.u.yuanBao);
            o.addProperty("canExtractYuanBaoNum", money(c.u.yuanBao / (double) yuanBaoPerYuan()));
            return o;
        });
        route("config/getLowGiftYuanBaoConfig", true, c -> lowGift(c.u, false));
        route("config/getLowGiftYuanBaoOtherConfig", true, c -> lowGift(c.u, true));
        route("account/addLowGiftYuanBaoReward", true, c -> lowGiftReward(c.u, "lowGift"));
        route("account/addLowGiftYuanBaoOtherReward", true, c -> lowGiftReward(c.u, "lowGiftOther"));

        // Answers (quizzes)
        route("answer/getRandomVideo", true, c -> quizVideos(c, true));
        route("answer/getFixedVideo", true, c -> quizVideos(c, false));
        route("answer/getRandomAudioAnswer", true, c -> {
            List<JsonElement> all = new ArrayList<>();
            data.getAsJsonArray("audioQuestions").forEach(all::add);
            java.util.Collections.shuffle(all, random);
            JsonArray list = new JsonArray();
            all.stream().limit(c.pageSize()).forEach(list::add);
            return obj("audioAnswerBankVOList", list);
        });
        route("answer/report", true, c -> {
            // answerResults 2 reports a video the user moved past unanswered: not an answer.
            if (c.i("answerResults", 0) == 2) {
                return cashInfo(c.u, 0);
            }
            boolean right = c.i("answerResults", 0) == 1;
            c.u.totalAnswer++;
            c.u.addToday("answer", 1);
            double add = 0;
            if (right) {
                c.u.rightAnswer++;
                c.u.addToday("answerRight", 1);
                add = settings.get("answerRightCash").getAsDouble();
                c.u.cash += add;
            }
            return cashInfo(c.u, add);
        });
        route("answer/report1", true, c -> {
            double add = 0;
            if (c.i("isDouble", 0) == 1 && c.i("watchAd", 0) == 1) {
                add = settings.get("answerRightCash").getAsDouble();
                c.u.cash += add;
            }
            return cashInfo(c.u, add);
        });
        route("answer/addCash", true, c -> {
            double add = Math.max(0, Math.min(c.d("cashReward", 0), settings.get("answerRightCash").getAsDouble() * 10));
            c.u.cash += add;
            return null;
        });
        route("answer/dailyRightAnswerRank", true, c -> {
            List<User> ranked = new ArrayList<>(users.values());
            ranked.removeIf(u -> u.cancelled);
            ranked.sort(Comparator.comparingInt((User u) -> u.today("answerRight")).reversed().thenComparingInt(u -> u.id));
            JsonArray rank = new JsonArray();
            JsonObject mine = null;
            for (int i = 0; i < ranked.size(); i++) {
                User u = ranked.get(i);
                int answers = u.today("answer");
                int right = u.today("answerRight");
                JsonObject item = obj("rightRate", answers == 0 ? 0 : right * 100 / answers, "headImageUrl", "", "nickName", u.nickName,
                        "answerNum", answers, "rank", i + 1, "answerRightNum", right);
                if (i < 50) {
                    rank.add(item);
                }
                if (u == c.u) {
                    mine = obj("answerNum", answers, "answerRightNum", right, "rightRate", item.get("rightRate").getAsInt(), "rank", i + 1);
                }
            }
            return obj("rank", rank, "userRankInfo", mine);
        });
        route("config/getAnswerRewardConfig", true, c -> {
            JsonObject o = config("getAnswerRewardConfig");
            o.addProperty("userHaveRedBagNum", money(c.u.cash));
            o.addProperty("userHaveYuanBaoNum", c.u.yuanBao);
            o.addProperty("userLevel", level(c.u));
            o.addProperty("userRightAnswer", c.u.rightAnswer);
            o.addProperty("userRightAnswerDay", c.u.today("answerRight"));
            o.addProperty("userTotalAnswer", c.u.totalAnswer);
            o.addProperty("userAnswerRewardNum", c.u.today("answerRight"));
            o.addProperty("answerTaskProgress", c.u.today("answerRight"));
            return o;
        });
        route("config/getAnswerExtractConfig", true, c -> {
            JsonObject o = config("getAnswerExtractConfig");
            o.addProperty("userHaveCashNum", money(c.u.cash));
            o.addProperty("userHaveYuanBaoNum", c.u.yuanBao);
            o.addProperty("userLevel", level(c.u));
            o.add("userPrizeNum", new JsonArray());
            o.addProperty("userRightAnswer", c.u.rightAnswer);
            o.addProperty("userRightAnswerDay", c.u.today("answerRight"));
            o.addProperty("userTotalAnswer", c.u.totalAnswer);
            o.addProperty("userAnswerRewardNum", c.u.today("answerRight"));
            o.addProperty("answerTaskProgress", c.u.today("answerRight"));
            o.addProperty("answerTaskDemand", config("getAnswerRewardConfig").get("answerTaskDemand").getAsInt());
            o.addProperty("userErrorAnswer", c.u.totalAnswer - c.u.rightAnswer);
            o.addProperty("userErrorAnswerDay", c.u.today("answer") - c.u.today("answerRight"));
            return o;
        });

        // WeChat withdrawal tasks, diary task, lottery
        route("task/getWxAndTask", true, c -> {
            JsonObject w = data.getAsJsonObject("wxTask");
            JsonArray list = new JsonArray();
            double noReceive = 0;
            for (JsonElement e : w.getAsJsonArray("wxExtractConfig")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                int progress = Math.min(c.u.today("adReward"), t.get("videoCondition").getAsInt());
                boolean received = c.u.wxTasksReceived.contains(t.get("id").getAsInt());
                boolean done = progress >= t.get("videoCondition").getAsInt();
                t.addProperty("progress", progress);
                t.addProperty("status", received ? 2 : done ? 1 : 0);
                if (done && !received) {
                    noReceive += t.get("reward").getAsDouble();
                }
                list.add(t);
            }
            return obj("wxBindTime", c.u.wxBindTime, "wxMoneyHave", money(c.u.wxMoneyHave), "wxExtractConfig", list,
                    "wxExtractTemplat", w.get("extractTemplat"), "timeStamp", System.currentTimeMillis(), "hasNoReceive", noReceive > 0,
                    "noReceiveNum", money(noReceive));
        });
        route("task/completeWxTask", true, c -> {
            JsonObject t = find(data.getAsJsonObject("wxTask").getAsJsonArray("wxExtractConfig"), "id", c.i("taskId", -1));
            if (t == null) {
                throw new Fail(FAIL, "unknown task " + c.s("taskId"));
            }
            if (c.u.wxTasksReceived.contains(c.i("taskId", -1))) {
                throw new Fail(FAIL, "the task reward has already been received");
            }
            if (c.u.today("adReward") < t.get("videoCondition").getAsInt()) {
                throw new Fail(FAIL, "the task is not finished yet");
            }
            c.u.wxTasksReceived.add(c.i("taskId", -1));
            c.u.wxMoneyHave += t.get("reward").getAsDouble();
            return obj("wxMoneyHave", money(c.u.wxMoneyHave));
        });
        route("extractConfig/getConfig", true, c -> wxTaskConfig(c.u));
        route("extractConfig/choseTask", true, c -> {
            // daysType is the choice 1-3 of the task lengths taskDays1-3 (the app's SelectWelfareDialog).
            int type = c.i("daysType", 0);
            JsonObject w = data.getAsJsonObject("wxTask");
            if (type < 1 || type > 3) {
                throw new Fail(FAIL, "unknown task length " + type);
            }
            c.u.wxDaysType = w.get("taskDays" + type).getAsInt();
            c.u.settings.put("wxTaskStart", day(0));
            return wxTaskConfig(c.u);
        });
        route("extractConfig/adReport", true, c -> {
            c.u.addToday("wxTaskAd" + c.i("taskId", 0), 1);
            return null;
        });
        route("extractConfig/receive", true, c -> {
            JsonObject cfg = wxTaskConfig(c.u);
            for (JsonElement dayE : cfg.getAsJsonArray("tasks")) {
                for (JsonElement itemE : dayE.getAsJsonObject().getAsJsonArray("items")) {
                    JsonObject item = itemE.getAsJsonObject();
                    if (item.get("id").getAsInt() == c.i("taskId", -1)) {
                        if (item.get("received").getAsBoolean()) {
                            throw new Fail(FAIL, "the task reward has already been received");
                        }
                        if (item.get("taskProgress").getAsInt() < item.get("totalTaskNum").getAsInt()) {
                            throw new Fail(FAIL, "the task is not finished yet");
                        }
                        double reward = item.get("rewardMoney").getAsDouble();
                        c.u.addToday("wxItem" + item.get("id").getAsInt(), 1);
                        c.u.wxMoneyHave += reward;
                        return obj("wxMoneyHave", money(c.u.wxMoneyHave), "rewardMoney", reward);
                    }
                }
            }
            throw new Fail(FAIL, "no such task today: " + c.s("taskId"));
        });
        route("task/everydayOneExtractTask/addTaskProgress", true, c -> {
            c.u.addToday("diary", 1);
            return null;
        });
        route("task/everydayOneExtractTask/getTaskStatus", true, c -> {
            int need = data.getAsJsonObject("wxTask").get("diaryRequirement").getAsInt();
            int progress = Math.min(need, c.u.today("diary"));
            return obj("taskProgress", progress, "taskRequirement", need,
                    "taskStatus", c.u.today("diaryReward") > 0 ? 2 : progress >= need ? 1 : 0, "activeSwitch", 1);
        });
        route("task/everydayOneExtractTask/getPrizeDrawAmount", true, c -> {
            int need = data.getAsJsonObject("wxTask").get("diaryRequirement").getAsInt();
            if (c.u.today("diary") < need) {
                throw new Fail(FAIL, "the diary task is not finished yet");
            }
            if (!c.u.settings.containsKey("diaryPrize:" + day(0))) {
                JsonArray amounts = settings.getAsJsonArray("lotteryAmounts");
                c.u.settings.put("diaryPrize:" + day(0), amounts.get(random.nextInt(amounts.size())).getAsString());
            }
            return obj("payType", c.i("payType", 2), "prizeDrawAmount", Double.parseDouble(c.u.settings.get("diaryPrize:" + day(0))));
        });
        route("task/everydayOneExtractTask/getRewards", true, c -> {
            String prize = c.u.settings.get("diaryPrize:" + day(0));
            if (prize == null) {
                throw new Fail(FAIL, "draw the prize first");
            }
            if (c.u.today("diaryReward") > 0) {
                throw new Fail(FAIL, "today's prize has already been received");
            }
            c.u.addToday("diaryReward", 1);
            double amount = Double.parseDouble(prize);
            c.u.cash += amount;
            return obj("payType", c.i("payType", 2), "prizeDrawAmount", amount);
        });
        route("extractConfig/lottery", true, c -> {
            JsonObject l = data.getAsJsonObject("lottery").deepCopy();
            l.add("bonusesList", l.remove("bonuses"));
            l.addProperty("wxMoneyHave", String.valueOf(money(c.u.wxMoneyHave)));
            c.u.addToday("lottery", 1);
            return l;
        });
        route("lottery/report", true, c -> {
            if (c.u.today("lottery") <= c.u.today("lotteryReported")) {
                throw new Fail(FAIL, "no lottery draw is waiting for a result");
            }
            c.u.addToday("lotteryReported", 1);
            double max = 0;
            for (JsonElement e : settings.getAsJsonArray("lotteryAmounts")) {
                max = Math.max(max, e.getAsDouble());
            }
            double amount = Math.max(0, Math.min(c.d("winningAmount", 0), max));
            if (c.i("payType", 2) == 1) {
                c.u.wxMoneyHave += amount;
            } else {
                c.u.cash += amount;
            }
            return obj("timeStamp", System.currentTimeMillis(), "prizeType", 1, "winningAmount", amount);
        });

        // The app's leftover user/login and user/register (form POSTs)
        routes.put("/user/login", new Route(false, c -> {
            throw new Fail(FAIL, "password login is not offered; use the visitor login");
        }));
        routes.put("/user/register", new Route(false, c -> {
            throw new Fail(FAIL, "registration is not offered; use the visitor login");
        }));
    }

    // ---------------------------------------------------------------------------------------------
    // Accounts

    private User login(Call c, int loginType) {
        String device = deviceKey(c.p);
        User u = device.isEmpty() ? null : byDevice.get(device);
        if (u == null) {
            u = new User();
            u.id = nextUserId++;
            u.device = device.isEmpty() ? "user:" + u.id : device;
            u.nickName = "Guest" + u.id;
            u.createTime = System.currentTimeMillis();
            u.registerChannel = c.s("channel");
            u.registerAppVersion = c.s("appVersion");
            users.put(u.id, u);
            byDevice.put(u.device, u);
        } else {
            u.newUser = false;
        }
        // The app logs in again at every SDK start while requests with its stored token are under
        // way: a device's token stays the same until it expires.
        if (u.token == null || u.tokenExpiry < System.currentTimeMillis()) {
            byToken.remove(u.token);
            u.token = UUID.randomUUID().toString().replace("-", "");
        }
        u.tokenExpiry = System.currentTimeMillis() + settings.get("tokenTtlHours").getAsLong() * 3_600_000L;
        u.currentChannel = c.s("channel");
        u.currentAppVersion = c.s("appVersion");
        u.loginType = Math.max(u.loginType, loginType);
        byToken.put(u.token, u);
        touchLogin(u);
        return u;
    }

    private static String deviceKey(Map<String, String> p) {
        for (String k : new String[]{"androidId", "oaid", "imei"}) {
            String v = p.get(k);
            if (v != null && !v.isEmpty() && !"null".equals(v)) {
                return k + ":" + v;
            }
        }
        return "";
    }

    private void touchLogin(User u) {
        String today = day(0);
        if (today.equals(u.lastLoginDate)) {
            return;
        }
        u.loginDays = day(-1).equals(u.lastLoginDate) ? u.loginDays + 1 : 1;
        u.lastLoginDate = today;
    }

    private void bindWx(User u) {
        if (!u.wxBound) {
            u.wxBound = true;
            u.wxBindTime = System.currentTimeMillis();
        }
    }

    private void bindAli(User u, String aliUserId) {
        u.aliBound = true;
        u.aliPayUserId = aliUserId;
    }

    private int level(User u) {
        return 1 + u.rightAnswer / 10;
    }

    private JsonObject loginInfo(User u) {
        JsonObject vo = obj("account", "guest" + u.id, "createTime", time(u.createTime), "currentAppVersion", u.currentAppVersion,
                "currentChannel", u.currentChannel, "headImageUrl", "", "id", u.id, "nickName", u.nickName,
                "registerAppVersion", u.registerAppVersion, "registerChannel", u.registerChannel, "state", "1",
                "token", u.token, "updateTime", time(System.currentTimeMillis()), "isNewUser", u.newUser);
        return obj("userContinuationLoginDay", u.loginDays, "userHaveCashNum", (int) Math.floor(u.cash), "userHaveYuanBaoNum", u.yuanBao,
                "userInfoVo", vo, "userLevel", level(u), "userTotalAnswer", u.totalAnswer, "userRightAnswer", u.rightAnswer,
                "userRightAnswerDay", u.today("answerRight"), "cutOffTime", 0, "loginType", u.loginType);
    }

    private JsonObject userInfo(User u) {
        boolean vip = u.vip();
        JsonObject vo = obj("account", "guest" + u.id, "createTime", time(u.createTime), "currentAppVersion", u.currentAppVersion,
                "currentChannel", u.currentChannel, "headImageUrl", "", "id", u.id, "nickName", u.nickName,
                "registerAppVersion", u.registerAppVersion, "registerChannel", u.registerChannel, "state", "1",
                "token", u.token, "updateTime", time(System.currentTimeMillis()),
                "memberType", vip ? u.vipCardType : 0, "expireTime", vip ? time(u.vipExpire) : "");
        return obj("userInfoVo", vo, "userHaveCashNum", money(u.cash), "userHaveYuanBaoNum", u.yuanBao, "userLevel", level(u),
                "userRightAnswerDay", u.today("answerRight"), "userContinuationLoginDay", u.loginDays, "userHaveScoreNum", 0,
                "riskPunishRecord", activePunishments(u), "attributeSource", deviceOf(u.device).source,
                "wxStatus", u.wxBound ? 1 : 0, "wxMoneyHave", String.valueOf(money(u.wxMoneyHave)), "adVideoCount", u.today("adReward"),
                "aliPayUserId", u.aliPayUserId, "userShortVideoTotal1", u.today("shortVideo1"), "userShortVideoTotal2", u.today("shortVideo2"),
                "answerProgress", u.today("answerRight"), "lowGiftYuanBaoType", u.lowGiftYuanBaoType);
    }

    /** The episodes unlocked in a drama as the last shortDrama/unlock call of the user with this token gave them (0: none). */
    synchronized int unlockReported(String token, long dramaId) {
        User u = byToken.get(token);
        Record r = u == null ? null : u.records.get(dramaId);
        return r == null ? 0 : r.unlockReported;
    }

    /** The "type:value1" of the behaviours of one kind the user with this token reported, in order. */
    synchronized List<String> behaviours(String token, String kind) {
        List<String> out = new ArrayList<>();
        User u = byToken.get(token);
        for (JsonObject b : u == null ? new ArrayList<JsonObject>() : u.behaviours) {
            if (kind.equals(b.get("kind").getAsString())) {
                out.add((b.has("type") ? b.get("type").getAsString() : "") + ":" + (b.has("value1") ? b.get("value1").getAsString() : ""));
            }
        }
        return out;
    }

    private JsonElement behaviour(Call c, String kind) {
        JsonObject b = new JsonObject();
        b.addProperty("kind", kind);
        for (String k : new String[]{"type", "value1", "value2", "value3", "lcuid", "lcuidTime", "activeType"}) {
            if (c.p.containsKey(k)) {
                b.addProperty(k, c.s(k));
            }
        }
        b.addProperty("time", now());
        User u = byToken.get(c.s("token"));
        if (u != null && !u.cancelled && u.tokenExpiry > System.currentTimeMillis()) {
            u.behaviours.add(b);
        } else {
            deviceOf(deviceKey(c.p)).behaviours.add(b);
        }
        return null;
    }

    // ---------------------------------------------------------------------------------------------
    // Risk and ads

    private void punish(User u, int type, int minutes) {
        long now = System.currentTimeMillis();
        u.punishments.add(obj("cutOffTime", minutes < 0 ? 0 : now + minutes * 60_000L, "id", String.valueOf(u.punishments.size() + 1),
                "punishTime", minutes < 0 ? -1 : minutes, "type", type, "uid", u.id));
    }

    private JsonArray activePunishments(User u) {
        JsonArray a = new JsonArray();
        long now = System.currentTimeMillis();
        for (JsonObject p : u.punishments) {
            if (p.get("punishTime").getAsInt() == -1 || p.get("cutOffTime").getAsLong() > now) {
                a.add(p);
            }
        }
        return a;
    }

    private JsonElement adShown(Call c, String kind) {
        int n = c.u.addToday(kind, 1);
        if ("adShow".equals(kind)) {
            c.u.addToday("ecpmSum", (int) Math.round(c.d("ecpm", 0)));
            c.u.addToday("ecpmCount", 1);
            // More shows in a day than the data file allows: no ads for the rest of the day (type 7).
            if (n == settings.get("adShowDailyMax").getAsInt() + 1) {
                long minutes = java.time.Duration.between(LocalDateTime.now(ZONE), LocalDate.now(ZONE).plusDays(1).atStartOfDay()).toMinutes() + 1;
                punish(c.u, 7, (int) minutes);
            }
        }
        return obj("id", n, "riskPunishRecord", activePunishments(c.u));
    }

    private JsonElement adReward(Call c) {
        int n = c.u.addToday("adReward", 1);
        int yuanBao = n <= settings.get("adRewardDailyMax").getAsInt() ? settings.get("adRewardYuanBao").getAsInt() : 0;
        c.u.yuanBao += yuanBao;
        return obj("userHaveCashNum", String.valueOf(money(c.u.cash)), "userHaveYuanBaoNum", c.u.yuanBao, "yuanBao", yuanBao,
                "isCheckIn", c.u.today("checkIn") > 0);
    }

    private JsonElement videoReport(Call c, int kind) {
        int asked = Math.max(0, c.i("yuanBao", 0));
        int yuanBao = Math.min(asked, settings.get("redPacketMaxYuanBao").getAsInt());
        c.u.yuanBao += yuanBao;
        int day = c.u.addToday("shortVideo" + kind, 1);
        int all = c.u.addToday("shortVideoAll", 1);
        return obj("userShortVideoTypeAll", all, "userShortVideoTotal", day, "answerProgress", c.u.today("answerRight"),
                "userHaveCashNum", money(c.u.cash), "userShortVideoDay", day, "ecpm", 0, "addCash", 0.0,
                "sceneType", c.i("sceneType", 0), "type", c.i("type", kind), "userHaveYuanbao", c.u.yuanBao);
    }

    private JsonObject cashInfo(User u, double add) {
        return obj("userHaveCashNum", money(u.cash), "addCash", add, "doublePrizeMinCashNum", 0.0,
                "answerProgress", u.today("answerRight"), "awardType", 1, "riskPunishRecord", activePunishments(u),
                "rightAnswer", u.rightAnswer, "totalAnswer", u.totalAnswer, "answerTaskProgress", u.today("answerRight"),
                "dayAnswer", u.today("answer"), "todayAnswer", u.today("answer"), "dayRightAnswer", u.today("answerRight"),
                "dayErrorAnswer", u.today("answer") - u.today("answerRight"));
    }

    // ---------------------------------------------------------------------------------------------
    // Dramas

    private long daily(int offset, String what, Drama d) {
        return dramaDaily.getOrDefault(day(offset) + ":" + what + ":" + d.id, 0);
    }

    private List<Drama> sorted(Call c, ToLongFunction<Drama> key, boolean descending) {
        int group = c == null ? 0 : c.i("groupId", 0);
        List<Drama> list = new ArrayList<>();
        for (Drama d : dramas.values()) {
            if (group <= 0 || d.group == group) {
                list.add(d);
            }
        }
        Comparator<Drama> cmp = Comparator.comparingLong(key);
        list.sort((descending ? cmp.reversed() : cmp).thenComparingLong(d -> d.id));
        return list;
    }

    private static <T> List<T> page(Call c, List<T> all) {
        int from = (c.pageNum() - 1) * c.pageSize();
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + c.pageSize())));
    }

    private Record record(User u, long id) {
        return u.records.computeIfAbsent(id, k -> {
            Record r = new Record();
            r.id = k;
            return r;
        });
    }

    private void setChase(User u, Drama d, Record r, boolean chase) {
        if (chase == r.chase) {
            return;
        }
        r.chase = chase;
        r.chaseTime = System.currentTimeMillis();
        d.chases += chase ? 1 : -1;
        if (chase) {
            dramaDaily.merge(day(0) + ":chases:" + d.id, 1, Integer::sum);
        }
    }

    /** The drama a report names; one the catalogue lacks (an SDK drama) is added from the report. */
    private Drama upsert(Call c) {
        long id = c.l("shortDramaId", -1);
        if (id < 0) {
            throw new Fail(FAIL, "shortDramaId is required");
        }
        Drama d = dramas.get(id);
        if (d == null) {
            d = new Drama();
            d.id = id;
            d.source = 1;
            d.title = c.s("shortDramaTitle");
            d.cover = c.s("shortDramaCoverImage");
            d.status = c.i("shortDramaStatus", 0);
            d.total = c.i("shortDramaTotal", 0);
            d.type = c.s("shortDramaType");
            d.desc = c.s("shortDramaDesc");
            d.scriptName = c.s("shortDramaScriptName");
            d.author = c.s("shortDramaScriptAuthor");
            dramas.put(id, d);
        }
        return d;
    }

    private String groupName(int group) {
        JsonObject g = find(data.getAsJsonArray("dramaGroups"), "groupId", group);
        return g == null ? "" : str(g, "groupName");
    }

    private JsonObject drama(Drama d, User u) {
        Record r = u == null ? null : u.records.get(d.id);
        JsonObject o = obj("showViewNum", d.views, "showChaseDramaNum", d.chases, "shortDramaId", d.id, "shortDramaStatus", d.status,
                "shortDramaScriptAuthor", d.author, "shortDramaCoverImage", d.cover, "shortDramaDesc", d.desc, "shortDramaType", d.type,
                "shortDramaScriptName", d.scriptName, "shortDramaTitle", d.title, "shortDramaTotal", d.total,
                "isChaseDrama", r != null && r.chase ? 1 : 0, "shortDramaCurrent", r == null ? 0 : r.current,
                "shortDramaUnlock", u != null && (u.vip() || u.purchased.contains(d.id)) ? d.total : r == null ? 0 : r.unlock,
                "dramaGroup", groupName(d.group), "isPlay", r != null && r.lastView > 0, "tag", d.tag, "shortSource", d.source,
                "rankingType", 0, "ranking", 0, "shortDramaCoverGif", "");
        if (d.source == 2) {
            JsonArray urls = new JsonArray();
            for (int e = 1; e <= d.total; e++) {
                urls.add(settings.get("episodeUrl").getAsString().replace("{id}", String.valueOf(d.id)).replace("{episode}", String.valueOf(e)));
            }
            o.add("dramaUrlList", urls);
        }
        return o;
    }

    /** ShortVideoListBean; rankingType 1-4 ranks the page by its place in the whole list. */
    private JsonObject list(Call c, List<Drama> all, int rankingType) {
        JsonArray a = new JsonArray();
        int first = (c.pageNum() - 1) * c.pageSize() + 1;
        for (Drama d : page(c, all)) {
            JsonObject o = drama(d, c.u);
            if (rankingType > 0) {
                o.addProperty("rankingType", rankingType);
                o.addProperty("ranking", first + a.size());
            }
            a.add(o);
        }
        return obj("shortDramaInfoVOList", a);
    }

    /** ShortVideoWatchRecordBean. */
    private JsonObject records(List<Drama> page, User u) {
        JsonObject cfg = config("getShortDramaConfig").getAsJsonObject("shortDramaConfigVO");
        JsonArray a = new JsonArray();
        for (Drama d : page) {
            JsonObject o = drama(d, u);
            o.addProperty("isNoAd", u.vip());
            o.addProperty("freeUnlockEpisodes", cfg.get("noAdDramaNum").getAsInt());
            o.addProperty("adUnlockEpisodes", cfg.get("adUnlockDramaNum").getAsInt());
            o.addProperty("isBug", u.purchased.contains(d.id));
            o.addProperty("itemType", 0);
            a.add(o);
        }
        return obj("userShortDramaRecordVOList", a);
    }

    // ---------------------------------------------------------------------------------------------
    // Pay

    private JsonObject vipConfig() {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("vipCards")) {
            JsonObject card = e.getAsJsonObject().deepCopy();
            card.remove("days");
            card.addProperty("isSelect", list.size() == 0);
            card.addProperty("isOnlyBug", false);
            list.add(card);
        }
        return obj("payVipConfigVOList", list);
    }

    private JsonObject order(User u, int goodsType, int payType, int cardId, long goodsId, boolean autoRenew) {
        JsonObject o = new JsonObject();
        long orderId = nextOrderId++;
        o.addProperty("orderId", orderId);
        o.addProperty("goodsType", goodsType);
        o.addProperty("payType", payType);
        o.addProperty("state", "pending");
        double amount;
        if (goodsType == 1) {
            JsonObject card = find(data.getAsJsonArray("vipCards"), "id", cardId);
            if (card == null) {
                throw new Fail(FAIL, "unknown VIP card " + cardId);
            }
            amount = autoRenew && card.has("alipayAutoRenewAmount") ? card.get("alipayAutoRenewAmount").getAsDouble() : card.get("preferentialPrice").getAsDouble();
            o.addProperty("cardId", cardId);
            o.addProperty("subject", str(card, "cardTitle"));
        } else if (goodsType == 3) {
            Drama d = dramas.get(goodsId);
            if (d == null) {
                throw new Fail(FAIL, "unknown drama " + goodsId);
            }
            if (u.purchased.contains(goodsId)) {
                throw new Fail(FAIL, "this drama has already been bought");
            }
            amount = config("getShortDramaConfig").getAsJsonObject("shortDramaConfigVO").get("unlockOneDramaPrice").getAsDouble();
            o.addProperty("dramaId", goodsId);
            o.addProperty("subject", d.title);
        } else {
            throw new Fail(FAIL, "goodsType " + goodsType + " is not sold");
        }
        o.addProperty("amount", amount);
        o.addProperty("autoRenew", autoRenew);
        o.addProperty("createTime", now());
        u.orders.put(orderId, o);
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String orderText = "out_trade_no=" + orderId + "&total_amount=" + amount + "&subject=" + str(o, "subject") + "&auto_renew=" + autoRenew;
        return obj("sign", orderText, "partnerId", "backend-stand-in", "prepayId", "prepay-" + orderId, "noncestr", nonce,
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000));
    }

    /** The orders of the user this token names, oldest first (what a test reads back after a payment). */
    synchronized JsonArray orders(String token) {
        JsonArray a = new JsonArray();
        User u = byToken.get(token);
        if (u != null) {
            u.orders.values().forEach(o -> a.add(o.deepCopy()));
        }
        return a;
    }

    private void completeOrder(User u, JsonObject o) {
        o.addProperty("state", "paid");
        if (o.get("goodsType").getAsInt() == 1) {
            JsonObject card = find(data.getAsJsonArray("vipCards"), "id", o.get("cardId").getAsInt());
            long from = Math.max(System.currentTimeMillis(), u.vip() ? u.vipExpire : 0);
            u.vipExpire = from + card.get("days").getAsLong() * 86_400_000L;
            u.vipCardType = card.get("cardType").getAsInt();
            u.memberType = u.vipCardType;
        } else {
            u.purchased.add(o.get("dramaId").getAsLong());
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Check-in and daily cash (both AlipaySignBean / CheckInResp)

    /** Day index (1-based) of today's check-in in the cycle of the data file's days. */
    private int checkInDay(User u, JsonObject cfg, String name) {
        int cycle = cfg.getAsJsonArray("days").size();
        String last = u.settings.get(name + ":last");
        int days = Integer.parseInt(u.settings.getOrDefault(name + ":days", "0"));
        boolean receivedToday = day(0).equals(last);
        if (!receivedToday && !day(-1).equals(last)) {
            days = 0;
        }
        int index = receivedToday ? days : days + 1;
        return (index - 1) % cycle + 1;
    }

    private double checkInMoney(User u, JsonObject cfg, String name) {
        int dayIndex = checkInDay(u, cfg, name);
        return cfg.getAsJsonArray("days").get(dayIndex - 1).getAsJsonObject().get("money").getAsDouble();
    }

    private JsonObject checkInConfig(User u, JsonObject cfg, String name) {
        int today = checkInDay(u, cfg, name);
        boolean receivedToday = day(0).equals(u.settings.get(name + ":last"));
        JsonArray details = new JsonArray();
        for (JsonElement e : cfg.getAsJsonArray("days")) {
            JsonObject d = e.getAsJsonObject();
            int dayNo = d.get("day").getAsInt();
            boolean received = dayNo < today || (dayNo == today && receivedToday);
            details.add(obj("money", d.get("money").getAsDouble(), "playAd", d.get("playAd").getAsBoolean(), "showCopywriting", str(d, "showCopywriting"),
                    "showMoney", d.get("money").getAsDouble(), "bonusType", 1.0, "day", dayNo, "isReceived", received,
                    "receivedMoney", received ? d.get("money").getAsDouble() : 0.0, "rewardType", 1, "itemType", 0));
        }
        return obj("dailyDetails", details, "headMoney", str(cfg, "headMoney"), "id", cfg.get("id").getAsInt(), "headTipDesc", str(cfg, "headTipDesc"),
                "receivedDays", receivedToday ? today : today - 1, "isReceived", receivedToday, "alipayAccount", u.aliPayUserId,
                "exitPopupSwitch", true, "prizeRoundSwitch", false, "rewardMoney", checkInMoney(u, cfg, name), "activitySwitch", !cfg.has("activitySwitch") || cfg.get("activitySwitch").getAsBoolean(),
                "receivedMinShowMoney", 0.0, "popoverSwitch", true, "rtaStatus", 1, "usedBefore", u.settings.containsKey(name + ":last"),
                "entranceDisplaySwitch", true, "entranceCopywritingRotationSwitch", false, "entrancePositionSwitch", false, "rewardType", 1,
                "signInDays", receivedToday ? today : today - 1, "doubleRewardSwitch", cfg.get("doubleRewardSwitch").getAsInt(),
                "autoDoubleCountdown", cfg.get("autoDoubleCountdown").getAsInt(), "firstStartAutoPopupTime", 0, "answerNumRequest", 0,
                "autoPopupCountdown", 3, "subsequentStartAutoPopupSwitch", 1, "prizeKeyword", "", "roundShowAmount", "");
    }

    private JsonObject checkInResp(User u, double money, double cash) {
        return obj("rewardMoney", money, "rewardCash", (int) Math.round(cash * 100), "rewardRedBag", money(u.cash), "rtaStatus", 1);
    }

    private JsonElement receiveCheckIn(Call c, JsonObject cfg, String name) {
        if (c.i("configId", cfg.get("id").getAsInt()) != cfg.get("id").getAsInt()) {
            throw new Fail(FAIL, "unknown configId " + c.s("configId"));
        }
        if (day(0).equals(c.u.settings.get(name + ":last"))) {
            throw new Fail(FAIL, "already received today");
        }
        double money = checkInMoney(c.u, cfg, name);
        boolean doubled = c.i("doubleReward", 0) == 1 && cfg.get("doubleRewardSwitch").getAsInt() == 1;
        double reward = doubled ? money * 2 : money;
        int days = day(-1).equals(c.u.settings.get(name + ":last")) ? Integer.parseInt(c.u.settings.getOrDefault(name + ":days", "0")) + 1 : 1;
        c.u.settings.put(name + ":days", String.valueOf(days));
        c.u.settings.put(name + ":last", day(0));
        c.u.addToday(name, 1);
        c.u.cash += reward;
        if ("checkIn".equals(name)) {
            c.u.checkInDays = days;
        }
        return checkInResp(c.u, reward, reward);
    }

    private JsonArray dailyTaskInfo(User u) {
        JsonArray a = new JsonArray();
        JsonObject t = config("getAnswerExtractConfig").getAsJsonObject("answerExtractTemplat");
        int[] needs = {t.get("task1Answer").getAsInt(), t.get("task2Answer").getAsInt()};
        for (int i = 0; i < needs.length; i++) {
            int id = i + 1;
            boolean done = u.today("answerRight") >= needs[i];
            a.add(obj("status", u.today("dailyTask" + id) > 0 ? 2 : done ? 1 : 0, "taskId", id, "time", System.currentTimeMillis(),
                    "cash", i == 0 ? t.get("task1AddAmount").getAsDouble() : t.get("task2AddAmount").getAsDouble()));
        }
        return a;
    }

    // ---------------------------------------------------------------------------------------------
    // Withdrawals

    private int yuanBaoPerYuan() {
        return settings.get("yuanBaoPerYuan").getAsInt();
    }

    private JsonElement extractConfig(Call c) {
        JsonObject ex = data.getAsJsonObject("extract");
        JsonArray configs = new JsonArray();
        JsonArray cards = new JsonArray();
        JsonArray used = new JsonArray();
        for (JsonElement e : ex.getAsJsonArray("configs")) {
            JsonObject cfg = e.getAsJsonObject().deepCopy();
            int id = cfg.get("id").getAsInt();
            boolean received = cfg.get("onceOnly").getAsBoolean() && c.u.usedExtractConfigs.contains(id);
            if (received) {
                used.add(id);
            }
            cfg.remove("onceOnly");
            cfg.addProperty("randomMax", 0.0);
            cfg.addProperty("randomMin", 0.0);
            cfg.addProperty("received", received);
            cfg.addProperty("selected", configs.size() == 0);
            configs.add(cfg);
            cards.add(obj("money", cfg.get("money").getAsDouble(), "type", cfg.get("type").getAsInt(), "sort", cfg.get("sort").getAsInt(),
                    "subscript", cfg.get("subscript"), "id", id, "haveReceiveNumber", received ? 0 : 1, "received", received, "selected", cards.size() == 0));
        }
        JsonArray records = new JsonArray();
        for (int i = c.u.withdrawals.size() - 1; i >= 0 && records.size() < 10; i--) {
            records.add(c.u.withdrawals.get(i));
        }
        return obj("extractConfig", configs, "extractExplainText", str(ex, "explainText"), "newUserUsedExtract", used, "extractCards", cards,
                "extractRecord", records, "todayAliPayStatus", c.u.today("extractAli") > 0, "aliPayExtractSwitch", ex.get("aliPayExtractSwitch").getAsBoolean(),
                "lowGiftYuanBaoActivitySwitch", 1, "extractCardShowConditionSwitch", 1, "yuanBaoExtractCardShowConditionSwitch", 1,
                "yuanBaoExtractCashButtonSwitch", 1, "redBagExtractCashButtonSwitch", 1, "extractRebatePopupSwitch", 0, "extractRebateAmount", 0);
    }

    /** type 1 = ingots to cash balance, 2 = WeChat, 3 = Alipay (YoyoEarnApi.extractAccount). */
    private JsonElement extract(Call c) {
        double amount = c.d("amount", 0);
        int type = c.i("type", 0);
        int configId = c.i("configId", -1);
        if (amount <= 0 || type < 1 || type > 3) {
            throw new Fail(FAIL, "amount and type are required");
        }
        JsonObject cfg = null;
        if (type != 1) {
            cfg = find(data.getAsJsonObject("extract").getAsJsonArray("configs"), "id", configId);
            if (cfg == null) {
                throw new Fail(FAIL, "unknown configId " + configId);
            }
            if (Math.abs(cfg.get("money").getAsDouble() - amount) > 0.001) {
                throw new Fail(FAIL, "the amount does not match the chosen card");
            }
            if (cfg.get("onceOnly").getAsBoolean() && c.u.usedExtractConfigs.contains(configId)) {
                throw refusal(EXTRACT_REFUSED, "this card can only be used once", c.u, 1);
            }
            if (c.u.loginDays < cfg.get("continuityLoginDayCondition").getAsInt()) {
                throw refusal(EXTRACT_CONDITION, "log in " + cfg.get("continuityLoginDayCondition").getAsInt() + " days in a row to use this card", c.u, 2);
            }
            if (level(c.u) < cfg.get("userLevelCondition").getAsInt() || c.u.rightAnswer < cfg.get("answerCondition").getAsInt()) {
                throw refusal(EXTRACT_CONDITION, "the conditions of this card are not met yet", c.u, 2);
            }
            if (type == 2 && !c.u.wxBound) {
                throw refusal(EXTRACT_NO_ACCOUNT, "bind WeChat first", c.u, 3);
            }
            if (type == 3 && !c.u.aliBound) {
                throw refusal(EXTRACT_NO_ACCOUNT, "bind Alipay first", c.u, 3);
            }
            if (c.u.cash + 1e-9 < amount) {
                throw refusal(EXTRACT_NO_BALANCE, "the balance is not enough", c.u, 4);
            }
            c.u.cash -= amount;
            if (cfg.get("onceOnly").getAsBoolean()) {
                c.u.usedExtractConfigs.add(configId);
            }
            if (type == 3) {
                c.u.addToday("extractAli", 1);
            }
        } else {
            long need = Math.round(amount * yuanBaoPerYuan());
            if (c.u.yuanBao < need) {
                throw refusal(EXTRACT_NO_BALANCE, "not enough ingots", c.u, 4);
            }
            c.u.yuanBao -= (int) need;
            c.u.cash += amount;
        }
        boolean first = c.u.withdrawals.isEmpty();
        c.u.withdrawals.add(obj("belongDate", day(0), "consumeCurrency", type == 1 ? (int) Math.round(amount * yuanBaoPerYuan()) : 0,
                "createTime", now(), "ecpmScore", 0, "id", nextRecordId++, "money", amount, "status", 1, "type", type,
                "payType", c.i("payType", 0), "remark", type == 1 ? "ingots exchanged" : "paid", "uid", String.valueOf(c.u.id)));
        return obj("cutOffTime", 0, "firstYuanBaoExtract", first && type == 1, "riskPunishRecord", activePunishments(c.u), "type", type,
                "extractReward", 0, "packageInfo", "");
    }

    private Fail refusal(String code, String info, User u, int type) {
        return new Fail(code, info, obj("cutOffTime", 0, "firstYuanBaoExtract", false, "riskPunishRecord", activePunishments(u),
                "type", type, "extractReward", 0, "packageInfo", ""));
    }

    private JsonObject lowGift(User u, boolean other) {
        JsonObject base = config("getLowGiftYuanBaoConfig");
        String name = other ? "lowGiftOther" : "lowGift";
        JsonObject o = new JsonObject();
        o.add(other ? "lowGiftYuanBaoOtherConfig" : "lowGiftYuanBaoConfig", base.get("lowGiftYuanBaoConfig"));
        o.add(other ? "lowGiftYuanBaoOtherTemplate" : "lowGiftYuanBaoTemplate", base.get("lowGiftYuanBaoTemplate"));
        o.add(other ? "lowGiftYuanBaoOtherRewardList" : "lowGiftYuanBaoRewardList", base.get("lowGiftYuanBaoRewardList"));
        o.addProperty("rewardStatus", u.today(name) > 0 ? 1 : 0);
        o.addProperty("type", u.lowGiftYuanBaoType);
        o.addProperty("userRewardStatus", u.today(name) > 0 ? 1 : 0);
        return o;
    }

    private JsonElement lowGiftReward(User u, String name) {
        JsonObject base = config("getLowGiftYuanBaoConfig");
        if (u.today(name) >= base.getAsJsonObject("lowGiftYuanBaoConfig").get("awardNum").getAsInt()) {
            throw new Fail(FAIL, "no draws left today");
        }
        JsonArray rewards = base.getAsJsonArray("lowGiftYuanBaoRewardList");
        JsonObject r = rewards.get(random.nextInt(rewards.size())).getAsJsonObject();
        u.addToday(name, 1);
        int amount = r.get("awardAmount").getAsInt();
        u.yuanBao += amount;
        return obj("rewardNum", (double) amount, "rewardType", r.get("awardContent").getAsInt(), "awardNum", r.get("id").getAsInt());
    }

    private JsonObject wxTaskConfig(User u) {
        JsonObject w = data.getAsJsonObject("wxTask");
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "totalAmount", "titleCopywriting", "bannerCopywriting", "taskDays1", "mainText1", "buttonText1",
                "taskDays2", "mainText2", "buttonText2", "taskDays3", "mainText3", "buttonText3"}) {
            o.add(k, w.get(k));
        }
        JsonArray tasks = new JsonArray();
        String start = u.settings.get("wxTaskStart");
        int dayNo = start == null ? 0 : (int) (LocalDate.now(ZONE).toEpochDay() - LocalDate.parse(start).toEpochDay()) + 1;
        for (int d = 1; d <= u.wxDaysType; d++) {
            JsonArray items = new JsonArray();
            int k = 0;
            for (JsonElement e : w.getAsJsonArray("dailyItems")) {
                JsonObject it = e.getAsJsonObject();
                int id = d * 100 + (++k);
                String counter = it.get("taskType").getAsInt() == 1 ? "adReward" : "episode";
                int progress = d == dayNo ? Math.min(u.today(counter), it.get("totalTaskNum").getAsInt()) : d < dayNo ? -1 : 0;
                items.add(obj("id", id, "taskType", it.get("taskType").getAsInt(), "rewardMoney", it.get("rewardMoney").getAsDouble(),
                        "totalTaskNum", it.get("totalTaskNum").getAsInt(), "taskProgress", Math.max(0, progress),
                        "received", d == dayNo && u.today("wxItem" + id) > 0));
            }
            tasks.add(obj("day", d, "open", d == dayNo, "items", items));
        }
        o.add("tasks", tasks);
        o.addProperty("receiveTask", u.wxDaysType > 0 ? 1 : 0);
        o.addProperty("wxMoneyHave", money(u.wxMoneyHave));
        o.addProperty("firstWxLoginTime", u.wxBindTime);
        o.addProperty("isActive", u.wxDaysType > 0);
        o.addProperty("hasNoReceive", false);
        return o;
    }

    private JsonElement quizVideos(Call c, boolean shuffle) {
        List<JsonElement> all = new ArrayList<>();
        data.getAsJsonArray("quizVideos").forEach(all::add);
        if (shuffle) {
            java.util.Collections.shuffle(all, random);
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : page(c, all)) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("isSubmit", 0);
            list.add(o);
        }
        return list;
    }

    // ---------------------------------------------------------------------------------------------
    // Anti-fraud gateway and attribution (plain JSON replies)

    synchronized JsonObject gateway(String path, Map<String, String> query) {
        // The attribution routes encrypt with NativeLib version 3 but send cryptVersion "1"
        // (AdAttributionManager, AdShowAttributionReporter, UserAttributeSourceReporter); the gateway
        // call sends its own version. The /XXX/ routes use CryptoUtils (AES with KEY_AES), which this
        // stand-in does not read: their device is the sign itself.
        int version = path.startsWith("/XXX/") ? -1 : path.equals("/yy-rc/router/call") ? parseInt(query.getOrDefault("cryptVersion", "1")) : 3;
        String sign = query.getOrDefault("sign", "");
        String plain = version < 0 ? null : BackendServer.decrypt(sign, version);
        Map<String, String> p = plain == null ? new HashMap<>() : BackendServer.parseQuery(plain);
        String key = deviceKey(p);
        Device dev = deviceOf(key.isEmpty() ? "sign:" + sign : key);
        long now = System.currentTimeMillis();
        // A request whose timestamp (seconds) is more than five minutes off gets 1206 and the server
        // time, which the attribution reporters use to correct their clock and send once more.
        long ts = parseLong(p.getOrDefault("timestamp", "-1"));
        if (path.startsWith("/yy-rc/router/") && ts >= 0 && Math.abs(ts * 1000 - now) > 300_000L) {
            return obj("resp_status", "1206", "resp_info", "timestamp out of range", "data", obj("systemTime", now));
        }
        switch (path) {
            case "/XXX/router/systemConfigInfo": {
                JsonObject r = new JsonObject();
                r.addProperty("status", OK);
                r.addProperty("errorCode", 0);
                r.add("data", obj("systemTime", now, "appBlacklist", data.getAsJsonObject("antiFraud").get("appBlacklist")));
                return r;
            }
            case "/XXX/router/reportUserBlacklistData":
                dev.blacklistTypes.add(parseInt(p.getOrDefault("type", "0")));
                return obj("resp_status", OK, "resp_info", "reported", "message", "reported", "errorCode", 0);
            case "/XXX/router/removeUserBlacklistData":
                dev.blacklistTypes.clear();
                return obj("resp_status", OK, "resp_info", "removed", "message", "removed", "errorCode", 0);
            case "/yy-rc/router/call": {
                JsonObject result = obj("level", dev.blacklistTypes.isEmpty() ? 0 : 3, "systemTime", now);
                String packed = new String(BackendServer.gzip(BackendServer.encrypt(result.toString(), 2)
                        .getBytes(java.nio.charset.StandardCharsets.ISO_8859_1)), java.nio.charset.StandardCharsets.ISO_8859_1);
                return obj("resp_status", OK, "resp_info", "success", "errorCode", 0, "encrypt_compress_resp_data", packed);
            }
            case "/yy-rc/router/getAttributionSource":
                if (plain == null) {
                    return obj("resp_status", FAIL, "data", obj("systemTime", now));
                }
                return obj("resp_status", OK, "data", obj("source", attributeSource(dev),
                        "areaType", data.getAsJsonObject("attribution").get("areaType").getAsInt(), "systemTime", now));
            case "/yy-rc/router/reportAdAttribution": {
                if (plain == null) {
                    return obj("resp_status", FAIL, "data", obj("matchReport", false, "systemTime", now));
                }
                String event = p.getOrDefault("eventType", p.getOrDefault("type", ""));
                int seen = dev.events.merge(event, 1, Integer::sum);
                return obj("resp_status", OK, "data", obj("matchReport", seen == 1, "systemTime", now));
            }
            case "/yy-rc/router/reportAdShow":
                if (plain == null) {
                    return obj("resp_status", FAIL, "data", obj("systemTime", now));
                }
                dev.adShows++;
                return obj("resp_status", OK, "data", obj("systemTime", now));
            default:
                return obj("resp_status", FAIL, "resp_info", "unknown endpoint " + path, "status", FAIL);
        }
    }

    private Device deviceOf(String key) {
        return devices.computeIfAbsent(key, k -> new Device());
    }

    private int attributeSource(Call c) {
        return attributeSource(deviceOf(deviceKey(c.p)));
    }

    private int attributeSource(Device d) {
        if (d.source < 0) {
            d.source = data.getAsJsonObject("attribution").get("defaultSource").getAsInt();
        }
        return d.source;
    }

    // ---------------------------------------------------------------------------------------------
    // Helpers

    private JsonObject config(String name) {
        JsonElement e = config.get(name);
        if (e == null) {
            throw new Fail(FAIL, "no configuration " + name + " in the data file");
        }
        return e.getAsJsonObject().deepCopy();
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v == null) {
                o.add(k, JsonNull.INSTANCE);
            } else if (v instanceof JsonElement) {
                o.add(k, (JsonElement) v);
            } else if (v instanceof Number) {
                o.add(k, new JsonPrimitive((Number) v));
            } else if (v instanceof Boolean) {
                o.add(k, new JsonPrimitive((Boolean) v));
            } else {
                o.add(k, new JsonPrimitive(v.toString()));
            }
        }
        return o;
    }

    private static JsonObject find(JsonArray a, String key, long value) {
        for (JsonElement e : a) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsLong() == value) {
                return o;
            }
        }
        return null;
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static long parseLong(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String day(int offset) {
        return LocalDate.now(ZONE).plusDays(offset).toString();
    }

    private static String now() {
        return time(System.currentTimeMillis());
    }

    private static String time(long millis) {
        return TIME.format(LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZONE));
    }
}
