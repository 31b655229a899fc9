/*
 * Routes each ad request in turn. route builds a fresh SdkInfo and applies the global switches,
 * the position config, the stored daily count and interval and per-placement filters. It then
 * picks one placement by a weighted random draw and stamps request ids on a copy of it. Network
 * factories are created lazily by reflection from a fixed source-to-class table and cached per
 * instance. Each format method wraps the caller's listener in a Relay plus a relaying listener, so
 * a load, a failure and the timeout race and only the first ends the request. Shows are stored per
 * position in SharedPreferences and per placement in a static map, and both feed the next route.
 */
package com.elvetor.ad.confusion;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.elvetor.ad.bean.RequestAdInfo;
import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.interfaces.AdListener;
import com.elvetor.ad.interfaces.BannerAdListener;
import com.elvetor.ad.interfaces.InteractionAdCallback;
import com.elvetor.ad.interfaces.NativeAdListener;
import com.elvetor.ad.interfaces.RewardVideoCallback;
import com.elvetor.ad.interfaces.SplashAdCallback;
import com.elvetor.ad.main.IAdFactory;
import com.elvetor.ad.main.PermissionSettings;
import com.elvetor.ad.main.YyAd;
import com.elvetor.ad.main.YyAdManager;
import com.elvetor.ad.utils.TimeUtils;
import com.elvetor.ad.utils.XLog;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The factory callers get from YyAdManager.getAdFactory. For each request it takes the ad
 * position's config, checks the switches (adDisabled, riskNotAllowAd, audit mode), the position's
 * daily cap and interval and the placements' cold/hot times, picks one placement by weight and
 * hands the request to that network's factory. Every event reaches the caller's listener and the
 * app-wide AdListener; shows are counted for the caps.
 */
public class AdFactory implements IAdFactory {
    private static final String TAG = "AdFactory";
    /**
     * SharedPreferences file holding, per position, the day_, count_ and last_ entries that
     * recordShow writes and route reads.
     */
    private static final String SP = "yy_ad_counts";

    /** Set by the app when its own checks forbid ads; while true no request is routed. */
    public static volatile boolean adDisabled;
    /** Set by the app's risk control; while true no request is routed. */
    public static volatile boolean riskNotAllowAd;

    /**
     * Static, so one app-wide listener sees the events of every AdFactory instance; each use
     * copies it to a local first, so a concurrent setAdListener(null) cannot cause a call on null.
     */
    private static volatile AdListener adListener;
    /**
     * Starts from the current time in each process rather than from zero; incremented once per
     * routed request.
     */
    private static final AtomicLong REQUEST_IDS = new AtomicLong(System.currentTimeMillis());
    /**
     * Requests routed per position in this process, shared by all instances; merge makes each step
     * atomic, e.g. the third routed request for a position gets requestTimes 3.
     */
    private static final Map<Integer, Integer> REQUEST_TIMES = new ConcurrentHashMap<>();
    /**
     * Time of the last show per "source/adPlaceId" key, held in memory only, so hot times start
     * over when the process restarts.
     */
    private static final Map<String, Long> PLACEMENT_SHOWN = new ConcurrentHashMap<>();
    /**
     * Lower-case source to factory class name; a placement whose source is missing here is skipped
     * in route and never loaded.
     */
    private static final Map<String, String> FACTORY_CLASSES = new HashMap<>();
    /**
     * Only three sources have a number here; every other source, vivo included, gives 0 from
     * sourceNumber.
     */
    private static final Map<String, Integer> SOURCE_NUMBERS = new HashMap<>();

    static {
        FACTORY_CLASSES.put("topon", "com.elvetor.ad.topon.TopOnAdFactory");
        FACTORY_CLASSES.put("vivo", "com.elvetor.ad.vivo.VivoAdFactory");
        FACTORY_CLASSES.put("xiaomi", "com.elvetor.ad.xiaomi.XiaomiAdFactory");
        FACTORY_CLASSES.put("yy_plat", "com.elvetor.ad.yp.YpAdLoader");
        SOURCE_NUMBERS.put("topon", 17);
        SOURCE_NUMBERS.put("xiaomi", 19);
        SOURCE_NUMBERS.put("yy_plat", 6);
    }

    private final Context context;
    /**
     * Main-thread handler for timeouts and deferred route failures; destroy removes everything
     * still pending on it.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Random random = new Random();
    /**
     * Network factories keyed by lower-case source, filled by factory on first use and emptied by
     * destroy.
     */
    private final Map<String, AbstractAdFactory> factories = new HashMap<>();
    /**
     * Copy of the caller's custom data, handed to the chosen network factory before each load by
     * prepared.
     */
    private Map<String, String> customData;

    public AdFactory(Context context) {
        this.context = context;
    }

    public static void setAdListener(AdListener listener) {
        adListener = listener;
    }

    /** The number a network is known by in reports; 0 when unknown. */
    public static int sourceNumber(String source) {
        // Lower-cases first, so "TopOn" and "topon" both give 17; a null or unknown source gives
        // 0.
        Integer n = source == null ? null : SOURCE_NUMBERS.get(source.toLowerCase());
        return n == null ? 0 : n;
    }

    public static void setDisabledSources(Set<Integer> sources) {
        // Replaces the whole set held by AdGlobals; route then skips any placement whose
        // getSourceInt is in it.
        AdGlobals.getInstance().setDisabledSources(sources);
    }

    @Override
    public void setCustomData(Map<String, String> data) {
        customData = data == null ? null : new HashMap<>(data);
    }

    // ---------------------------------------------------------------- routing

    /** Picks the placement for the request and fills a fresh SdkInfo, or returns an error text. */
    private String route(RequestAdInfo req, int adType) {
        // The bare SdkInfo is put on the request before any check, so a request that fails here
        // still gives the caller position, request code, place and type in its error callback.
        SdkInfo base = new SdkInfo();
        base.setPosition(req.getPosition());
        base.setRequestCode(req.getRequestCode());
        base.setRequestPlace(req.getRequestPlace());
        base.setAdType(adType);
        req.setSdkInfo(base);
        // Checks run in this order: switches, audit mode, config, daily cap, interval, placements;
        // the first one that fails names the reason, and the bare SdkInfo stays on the request.
        if (adDisabled || riskNotAllowAd) {
            return "ad disabled";
        }
        if (PermissionSettings.isAudiMode()) {
            return "audit mode";
        }
        YyAdManager.PositionConfig pc = YyAdManager.getPositionConfig(req.getPosition());
        if (pc == null || pc.sdks.isEmpty()) {
            return "no config for position " + req.getPosition();
        }
        SharedPreferences sp = prefs();
        // A dayLimit of 0 or less means no cap. Example: with dayLimit 5 and four shows today the
        // request passes; after the fifth recordShow the count is 5 and route fails.
        if (pc.dayLimit > 0 && showsToday(sp, pc.position) >= pc.dayLimit) {
            return "day limit " + pc.dayLimit + " reached";
        }
        // last_ defaults to 0 when the position has never shown, so the interval cannot block it.
        // Example: interval 30 with the last show 12 s ago gives 12000 < 30000 and fails.
        long last = sp.getLong("last_" + pc.position, 0);
        if (pc.interval > 0 && System.currentTimeMillis() - last < pc.interval * 1000L) {
            return "interval " + pc.interval + "s not passed";
        }
        List<SdkInfo> usable = new ArrayList<>();
        int total = 0;
        long now = System.currentTimeMillis();
        // A placement is dropped if its network is disabled, it has no known factory class, its
        // cold time has not passed since start, its hot time has not passed since its last show,
        // or its weight is 0 or less.
        for (SdkInfo s : pc.sdks) {
            if (AdGlobals.getInstance().isAdSourceDisabled(s.getSourceInt())) continue;
            if (factoryClass(s.getSource()) == null) continue;
            // Example: coldTime 10 with 4000 ms since YyAdManager started gives 4000 < 10000, so
            // the placement waits.
            if (s.getColdTime() > 0 && YyAdManager.sinceStartMillis() < s.getColdTime() * 1000L) continue;
            Long shown = PLACEMENT_SHOWN.get(s.getSource() + "/" + s.getAdPlaceId());
            // A placement that has never shown has no entry and passes; e.g. hotTime 60 and a show
            // 20 s ago gives 20000 < 60000 and skips it.
            if (s.getHotTime() > 0 && shown != null && now - shown < s.getHotTime() * 1000L) continue;
            // Dropping weights of 0 or less keeps total above 0 whenever usable is not empty,
            // which nextInt requires.
            if (s.getWeight() <= 0) continue;
            usable.add(s);
            total += s.getWeight();
        }
        if (usable.isEmpty()) {
            return "no usable placement for position " + req.getPosition();
        }
        // Weighted draw: r lies in [0, total) and each placement takes a slice equal to its
        // weight. Example: weights 3 and 1 give total 4; r from 0 to 2 picks the first, while r 3
        // becomes 0 and then -1 and picks the second.
        int r = random.nextInt(total);
        // Since r < total and the weights add up to total, the loop reaches a negative r on the
        // last placement at the latest, so this start value matches what the loop would pick
        // there.
        SdkInfo chosen = usable.get(usable.size() - 1);
        for (SdkInfo s : usable) {
            r -= s.getWeight();
            if (r < 0) {
                chosen = s;
                break;
            }
        }
        // Request fields are set on the result of copy, not on the position config's own entry.
        SdkInfo info = chosen.copy();
        long id = REQUEST_IDS.incrementAndGet();
        info.setRequestId(id);
        // A second id: a random UUID with its dashes removed, 32 hex characters.
        info.setRequestIdStr(UUID.randomUUID().toString().replace("-", ""));
        info.setRequestCode(req.getRequestCode());
        info.setRequestPlace(req.getRequestPlace());
        info.setAdType(adType);
        info.setRequestTimes(REQUEST_TIMES.merge(req.getPosition(), 1, Integer::sum));
        info.setRequestStartTime(System.currentTimeMillis());
        // Creating the factory can still fail after every filter passed; the request then fails
        // with the bare SdkInfo still on it.
        AbstractAdFactory f = factory(info.getSource());
        if (f == null) {
            return "network " + info.getSource() + " not available";
        }
        // The version comes from the live factory and overrides what the config entry carried.
        info.setSdkVersion(f.getSdkVersion());
        // Only on success does the request carry the routed SdkInfo, which Relay and prepared read
        // next.
        req.setSdkInfo(info);
        return null;
    }

    private static String factoryClass(String source) {
        return source == null ? null : FACTORY_CLASSES.get(source.toLowerCase());
    }

    private AbstractAdFactory factory(String source) {
        // Callers pass only a source that factoryClass resolved in route, so the source is not
        // null here.
        String key = source.toLowerCase();
        AbstractAdFactory f = factories.get(key);
        if (f != null) {
            return f;
        }
        // Class.forName plus the Context constructor let a network module be absent from the
        // build; any Throwable, such as a missing class or constructor, is logged and gives null,
        // and nothing is cached, so a later request tries again.
        try {
            Class<?> c = Class.forName(factoryClass(source));
            Constructor<?> ctor = c.getConstructor(Context.class);
            f = (AbstractAdFactory) ctor.newInstance(context);
        } catch (Throwable t) {
            XLog.e(TAG, "network factory of", source, "not available:", t);
            return null;
        }
        factories.put(key, f);
        return f;
    }

    /**
     * Hands the current custom data to the routed network before each load, so a setCustomData
     * between requests applies to the next one; the factory comes from the cache that route just
     * filled.
     */
    private AbstractAdFactory prepared(RequestAdInfo req) {
        AbstractAdFactory f = factory(req.getSdkInfo().getSource());
        if (f != null) {
            f.setCustomData(customData);
        }
        return f;
    }

    private SharedPreferences prefs() {
        // Uses the application context, so the same file is used whatever context this AdFactory
        // was built with.
        return context.getApplicationContext().getSharedPreferences(SP, Context.MODE_PRIVATE);
    }

    private static int showsToday(SharedPreferences sp, int position) {
        // A count belongs to the day stored with it: once TimeUtils.isToday says that day is over,
        // the count reads as 0 without being reset in storage.
        long day = sp.getLong("day_" + position, 0);
        return TimeUtils.isToday(day) ? sp.getInt("count_" + position, 0) : 0;
    }

    /** Counts a show for the position's daily cap and interval and the placement's hot time. */
    private void recordShow(SdkInfo info) {
        if (info == null) return;
        long now = System.currentTimeMillis();
        SharedPreferences sp = prefs();
        // Starting from showsToday means the first show of a new day writes 1, replacing
        // yesterday's count.
        int count = showsToday(sp, info.getPosition()) + 1;
        // apply writes to disk in the background, but the next prefs().get calls in this process
        // already see the new values.
        sp.edit().putLong("day_" + info.getPosition(), now)
                .putInt("count_" + info.getPosition(), count)
                .putLong("last_" + info.getPosition(), now)
                .apply();
        // Uses the same key format as route's hot-time check, so this placement is skipped until
        // its hot time has passed.
        PLACEMENT_SHOWN.put(info.getSource() + "/" + info.getAdPlaceId(), now);
        info.setShowStartTime(now);
    }

    /**
     * State of one routed request: ends it once (result, failure or the caller's timeout) and
     * tells the app-wide listener.
     */
    private abstract class Relay {
        /**
         * The SdkInfo the request was routed with; the caller's start event and the timeout
         * failure report it.
         */
        final SdkInfo info;
        /**
         * Guarded by end's lock and set by the first of load, failure or timeout.
         */
        private boolean ended;

        /**
         * Tells the app-wide listener of the request and arms the timeout; the timeout goes
         * through fail, which does nothing once the request has ended.
         */
        Relay(RequestAdInfo req) {
            info = req.getSdkInfo();
            AdListener l = adListener;
            if (l != null) l.onAdRequest(info);
            // A timeout of 0 or less means none is armed.
            if (req.getTimeOutMillis() > 0) {
                main.postDelayed(() -> fail(info, "timeout"), req.getTimeOutMillis());
            }
        }

        /** True the first time the request ends, false after. */
        synchronized boolean end() {
            // Called from network callbacks and from the main-thread timeout, hence synchronized;
            // a load and a timeout arriving together give true to one and false to the other.
            if (ended) return false;
            ended = true;
            return true;
        }

        /**
         * Does not call end itself; each caller calls end first and comes here only when it
         * returned true.
         */
        void loaded(SdkInfo s) {
            if (s != null) s.setRequestEndTime(System.currentTimeMillis());
            AdListener l = adListener;
            if (l != null) l.onAdLoaded(s);
        }

        void fail(SdkInfo s, String err) {
            // A failure after a load, or after an earlier failure or timeout, is dropped, so the
            // caller hears about the end of a request only once.
            if (!end()) return;
            if (s != null) s.setRequestEndTime(System.currentTimeMillis());
            XLog.d(TAG, "request failed", s, err);
            AdListener l = adListener;
            if (l != null) l.onAdFail(s, err);
            failed(s, err);
        }

        abstract void failed(SdkInfo s, String err);

        void shown(SdkInfo s) {
            // Records the show for the daily cap, the interval and the hot time before telling
            // listeners; this does not depend on end.
            recordShow(s);
            AdListener l = adListener;
            if (l != null) l.onAdShow(s);
        }

        void clicked(SdkInfo s) {
            AdListener l = adListener;
            if (l != null) l.onAdClick(s);
        }

        void closed(SdkInfo s) {
            AdListener l = adListener;
            if (l != null) l.onAdClose(s);
        }

        void rewarded(SdkInfo s) {
            AdListener l = adListener;
            if (l != null) l.onAdReward(s, true);
        }
    }

    private void failLater(Runnable r) {
        // Route errors are posted instead of called directly, so the caller's callback runs on the
        // main thread after the load method has returned.
        main.post(r);
    }

    // ---------------------------------------------------------------- formats

    @Override
    public void loadSplashAd(Activity activity, RequestAdInfo req, ViewGroup container, final SplashAdCallback cb) {
        // Ad type 1 is splash; the other formats here use 2 banner, 3 feed, 4 and 5 interstitial
        // and 6 reward video.
        String err = route(req, 1);
        if (err != null) {
            final SdkInfo s = req.getSdkInfo();
            failLater(() -> { if (cb != null) cb.onAdFail(s, err); });
            return;
        }
        // Built only after routing succeeded; its constructor already reports the request and arms
        // the timeout.
        final Relay relay = new Relay(req) {
            @Override
            void failed(SdkInfo s, String e) {
                if (cb != null) cb.onAdFail(s, e);
            }
        };
        // The caller hears of the request start from this layer, so the network's own
        // onAdStartRequest below is ignored.
        if (cb != null) cb.onAdStartRequest(relay.info);
        prepared(req).loadSplashAd(activity, req, container, new SplashAdCallback() {
            @Override
            public void onAdStartRequest(SdkInfo s) {
            }

            @Override
            public void onAdLoaded(SdkInfo s) {
                // A load that arrives after a timeout or failure is dropped.
                if (!relay.end()) return;
                relay.loaded(s);
                if (cb != null) cb.onAdLoaded(s);
            }

            @Override
            public void onAdFail(SdkInfo s, String e) {
                relay.fail(s, e);
            }

            @Override
            public boolean onAdReadyShow(SdkInfo s) {
                // With no caller callback the splash is allowed to show.
                return cb == null || cb.onAdReadyShow(s);
            }

            @Override
            public void onSplashLoaded(SdkInfo s, View view, ViewGroup parent) {
                // Networks that hand back a splash view relay the load first; the view is added
                // only if it has no parent yet, there is a container and the caller agrees.
                onAdLoaded(s);
                if (view != null && view.getParent() == null && container != null && onAdReadyShow(s)) {
                    // Clears the container so the splash view is its only child.
                    container.removeAllViews();
                    container.addView(view);
                }
            }

            @Override
            public void onAdShow(SdkInfo s) {
                relay.shown(s);
                if (cb != null) cb.onAdShow(s);
            }

            @Override
            public void onAdClick(SdkInfo s) {
                relay.clicked(s);
                if (cb != null) cb.onAdClick(s);
            }

            @Override
            public void onAdClose(SdkInfo s, boolean skipped) {
                relay.closed(s);
                AdListener l = adListener;
                // A skip reaches the app-wide listener as its own event, on top of the close.
                if (skipped && l != null) l.onAdSkip(s);
                if (cb != null) cb.onAdClose(s, skipped);
            }

            @Override
            public void onAdBiddingSuccess(SdkInfo s) {
                if (cb != null) cb.onAdBiddingSuccess(s);
            }
        });
    }

    @Override
    public void loadNativeAd(RequestAdInfo req, NativeAdListener listener) {
        // All three feed loads share ad type 3; kind only chooses which network method runs: 0
        // native, 1 express, 2 loadAd2.
        loadFeed(req, listener, 3, 0);
    }

    @Override
    public void loadExpressAd(RequestAdInfo req, NativeAdListener listener) {
        loadFeed(req, listener, 3, 1);
    }

    @Override
    public void loadAd2(RequestAdInfo req, NativeAdListener listener) {
        loadFeed(req, listener, 3, 2);
    }

    private void loadFeed(RequestAdInfo req, final NativeAdListener l, int adType, int kind) {
        String err = route(req, adType);
        if (err != null) {
            final SdkInfo s = req.getSdkInfo();
            failLater(() -> { if (l != null) l.onAdFailed(s, err); });
            return;
        }
        final Relay relay = new Relay(req) {
            @Override
            void failed(SdkInfo s, String e) {
                if (l != null) l.onAdFailed(s, e);
            }
        };
        if (l != null) l.onAdRequestStart(relay.info);
        NativeAdListener relayed = new NativeAdListener() {
            @Override
            public void onAdLoaded(SdkInfo s, List<YyAd> list) {
                // A null or empty list becomes the failure "no ad", which then passes through
                // fail's once-only check.
                if (list == null || list.isEmpty()) {
                    relay.fail(s, "no ad");
                    return;
                }
                // Checked after the empty-list case, so an empty result cannot end the request as
                // a load.
                if (!relay.end()) return;
                for (YyAd ad : list) {
                    // Ads the network left untagged get the SdkInfo of this load, so their later
                    // events can be tied to the placement.
                    if (ad.getSdkInfo() == null) ad.setSdkInfo(s);
                }
                relay.loaded(s);
                if (l != null) {
                    l.onAdLoaded(s, list);
                    // Feeds have no separate ready event, so onAdReady follows onAdLoaded at once.
                    l.onAdReady(s);
                }
            }

            @Override
            public void onAdFailed(SdkInfo s, String e) {
                relay.fail(s, e);
            }

            @Override
            public void onAdShow(SdkInfo s) {
                relay.shown(s);
                if (l != null) l.onAdShow(s);
            }

            @Override
            public void onAdClick(SdkInfo s) {
                relay.clicked(s);
                if (l != null) l.onAdClick(s);
            }

            @Override
            public void onAdClose(SdkInfo s, boolean badClick) {
                relay.closed(s);
                if (l != null) l.onAdClose(s, badClick);
            }
        };
        AbstractAdFactory f = prepared(req);
        if (kind == 1) {
            f.loadExpressAd(req, relayed);
        } else if (kind == 2) {
            f.loadAd2(req, relayed);
        } else {
            f.loadNativeAd(req, relayed);
        }
    }

    @Override
    public void loadBannerAd(ViewGroup container, RequestAdInfo req, final BannerAdListener l) {
        String err = route(req, 2);
        if (err != null) {
            final SdkInfo s = req.getSdkInfo();
            failLater(() -> { if (l != null) l.onAdError(s, err); });
            return;
        }
        final Relay relay = new Relay(req) {
            @Override
            void failed(SdkInfo s, String e) {
                if (l != null) l.onAdError(s, e);
            }
        };
        if (l != null) l.onAdRequestStart(relay.info);
        prepared(req).loadBannerAd(container, req, new BannerAdListener() {
            @Override
            public void onAdError(SdkInfo s, String e) {
                relay.fail(s, e);
            }

            @Override
            public void onAdShow(SdkInfo s) {
                // Banners have no load event here: the first show ends the request and counts as
                // its load, and each show is recorded.
                if (relay.end()) relay.loaded(s);
                relay.shown(s);
                if (l != null) l.onAdShow(s);
            }

            @Override
            public void onAdClick(SdkInfo s) {
                relay.clicked(s);
                if (l != null) l.onAdClick(s);
            }

            @Override
            public void onAdClose(SdkInfo s, boolean badClick) {
                relay.closed(s);
                if (l != null) l.onAdClose(s, badClick);
            }
        });
    }

    @Override
    public void loadInteractionAd(RequestAdInfo req, InteractionAdCallback cb) {
        loadInteraction(req, cb, 4);
    }

    @Override
    public void loadNewInteractionAd(RequestAdInfo req, InteractionAdCallback cb) {
        // Ad type 5 marks the new interstitial, and loadInteraction uses it to call
        // loadNewInteractionAd on the network.
        loadInteraction(req, cb, 5);
    }

    private void loadInteraction(RequestAdInfo req, final InteractionAdCallback cb, int adType) {
        String err = route(req, adType);
        if (err != null) {
            final SdkInfo s = req.getSdkInfo();
            failLater(() -> { if (cb != null) cb.onAdFailed(s, err); });
            return;
        }
        final Relay relay = new Relay(req) {
            @Override
            void failed(SdkInfo s, String e) {
                if (cb != null) cb.onAdFailed(s, e);
            }
        };
        if (cb != null) cb.onAdRequestStart(relay.info);
        InteractionAdCallback relayed = new InteractionAdCallback() {
            @Override
            public void onAdLoaded(SdkInfo s, YyAd ad) {
                if (!relay.end()) return;
                // Tags an untagged ad with this load's SdkInfo, as the feed path does.
                if (ad != null && ad.getSdkInfo() == null) ad.setSdkInfo(s);
                relay.loaded(s);
                if (cb != null) {
                    cb.onAdLoaded(s, ad);
                    cb.onAdReady(s);
                }
            }

            @Override
            public void onAdFailed(SdkInfo s, String e) {
                relay.fail(s, e);
            }

            @Override
            public void onAdShow(SdkInfo s) {
                relay.shown(s);
                if (cb != null) cb.onAdShow(s);
            }

            @Override
            public void onAdClick(SdkInfo s) {
                relay.clicked(s);
                if (cb != null) cb.onAdClick(s);
            }

            @Override
            public void onAdClose(SdkInfo s, boolean badClick) {
                relay.closed(s);
                if (cb != null) cb.onAdClose(s, badClick);
            }

            @Override
            public void videoPlayComplete(SdkInfo s) {
                if (cb != null) cb.videoPlayComplete(s);
            }
        };
        AbstractAdFactory f = prepared(req);
        if (adType == 5) {
            f.loadNewInteractionAd(req, relayed);
        } else {
            f.loadInteractionAd(req, relayed);
        }
    }

    @Override
    public void loadRewardVideoAd(RequestAdInfo req, final RewardVideoCallback cb) {
        String err = route(req, 6);
        if (err != null) {
            final SdkInfo s = req.getSdkInfo();
            failLater(() -> { if (cb != null) cb.onAdFailed(s, err); });
            return;
        }
        final Relay relay = new Relay(req) {
            @Override
            void failed(SdkInfo s, String e) {
                if (cb != null) cb.onAdFailed(s, e);
            }
        };
        if (cb != null) cb.onAdRequestStart(relay.info);
        prepared(req).loadRewardVideoAd(req, new RewardVideoCallback() {
            @Override
            public void onAdLoaded(SdkInfo s, YyAd ad) {
                // Either onAdLoaded or onAdReady may end the request, whichever comes first; the
                // later one is dropped, so the caller's onAdReady fires once through these paths.
                if (!relay.end()) return;
                if (ad != null && ad.getSdkInfo() == null) ad.setSdkInfo(s);
                relay.loaded(s);
                if (cb != null) {
                    cb.onAdLoaded(s, ad);
                    cb.onAdReady(s);
                }
            }

            @Override
            public void onAdReady(SdkInfo s) {
                if (!relay.end()) return;
                relay.loaded(s);
                if (cb != null) cb.onAdReady(s);
            }

            @Override
            public void onAdFailed(SdkInfo s, String e) {
                relay.fail(s, e);
            }

            @Override
            public void onAdShow(SdkInfo s) {
                relay.shown(s);
                if (cb != null) cb.onAdShow(s);
            }

            @Override
            public void onAdClick(SdkInfo s) {
                relay.clicked(s);
                if (cb != null) cb.onAdClick(s);
            }

            @Override
            public void onAdClose(SdkInfo s, boolean badClick) {
                relay.closed(s);
                if (cb != null) cb.onAdClose(s, badClick);
            }

            @Override
            public void onRewardVerify(SdkInfo s) {
                // Reported to the app-wide listener as verified (true) on each verify event.
                relay.rewarded(s);
                if (cb != null) cb.onRewardVerify(s);
            }
        });
    }

    @Override
    public void destroy() {
        // Each factory's destroy is guarded, so one throwing does not stop the others.
        for (AbstractAdFactory f : factories.values()) {
            try {
                f.destroy();
            } catch (Exception e) {
                XLog.e(TAG, "destroy", f.getSource(), e);
            }
        }
        // After clearing, a later request on this instance builds a new factory by reflection.
        factories.clear();
        // Drops this instance's pending timeouts and posted route failures.
        main.removeCallbacksAndMessages(null);
    }
}
