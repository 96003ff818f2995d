/*
 * Bridges Unity script calls to the ad SDK wrapped by AdManager2. init stores the parsed config
 * and, if it is enabled, sets up the SDK and app-wide listeners; until then isReady is false and
 * every public call returns a default. Show calls create a random session id, report a request
 * event, post a task to the main handler that builds views and loads the ad, and return the
 * session at once. The Unity player is held weakly and is the parent for lazily created splash,
 * banner and recommend containers. Cache and debug queries block the calling thread until a posted
 * task fills a holder.
 */
package com.ads.mediation;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.core.AnalyticsManager;
import com.core.UnityBridge;
import com.symenix.unity.ad.R;
import com.unity3d.player.UnityPlayer;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public class UnityAdManager {
    /**
     * Every view and ad-loading task is posted here so it runs on the main thread, whichever
     * thread called in.
     */
    static final Handler mainHandler = new Handler(Looper.getMainLooper());
    static final Logger logger = LoggerFactory.getLogger(EncodedStrings.UNITY_OBJECT);
    static Context appContext;
    static boolean enabled = true;
    private static SettingsMessage config;
    /**
     * Weak, so the manager does not keep a destroyed player alive; once it is cleared, container
     * lookups and getCurrentActivity return null.
     */
    private static WeakReference<UnityPlayer> playerRef;

    static boolean bindActivity(Activity activity) {
        return bindFromActivity(activity);
    }

    /**
     * Finds the container anywhere under the player. On first use it inflates the container
     * without attaching it and adds it as the player's last child, so later calls reuse the same
     * view.
     */
    static ViewGroup getBannerTopContainer() {
        UnityPlayer player = playerRef != null ? playerRef.get() : null;
        if (player == null) return null;
        ViewGroup container = player.findViewById(R.id.unity_ad_banner_container_top);
        if (container == null) {
            container = (ViewGroup) LayoutInflater.from(player.getContext()).inflate(R.layout.unity_ad_banner_container_top, player, false);
            player.addView(container);
        }
        return container;
    }

    /**
     * Same find-or-create rule as the top container, for the bottom banner layout.
     */
    static ViewGroup getBannerBottomContainer() {
        UnityPlayer player = playerRef != null ? playerRef.get() : null;
        if (player == null) return null;
        ViewGroup container = player.findViewById(R.id.unity_ad_banner_container_bottom);
        if (container == null) {
            container = (ViewGroup) LayoutInflater.from(player.getContext()).inflate(R.layout.unity_ad_banner_container_bottom, player, false);
            player.addView(container);
        }
        return container;
    }

    /**
     * Same find-or-create rule, for the recommend container.
     */
    static ViewGroup getRecommendContainer() {
        UnityPlayer player = playerRef != null ? playerRef.get() : null;
        if (player == null) return null;
        ViewGroup container = player.findViewById(R.id.unity_ad_recommend_container);
        if (container == null) {
            container = (ViewGroup) LayoutInflater.from(player.getContext()).inflate(R.layout.unity_ad_recommend_container, player, false);
            player.addView(container);
        }
        return container;
    }

    /**
     * Returns false without binding when UnityBridge finds no player in the activity.
     */
    private static boolean bindFromActivity(Activity activity) {
        UnityPlayer player = UnityBridge.findUnityPlayer(activity);
        if (player == null) return false;
        return bind(player);
    }

    /**
     * False before init and when the stored config is disabled; public entry points check this
     * first.
     */
    private static boolean isReady() {
        return config != null && config.isEnabled();
    }

    /**
     * Unlike the other show calls, the splash path finds its container and starts loading directly
     * on the calling thread instead of posting a task.
     */
    static String showSplash(String placement) {
        String session = UUID.randomUUID().toString();
        logger.log("showSplash: session:" + session + " placement:" + placement);
        if (!isReady()) return session;
        long now = SystemClock.elapsedRealtime();
        Map<String, Object> extras = new HashMap<>();
        extras.put(EncodedStrings.EXTRA_SESSION, session);
        extras.put(EncodedStrings.EXTRA_PLACEMENT, placement);
        extras.put(EncodedStrings.PLACEMENT_ID, placement);
        // Request events pass -1 as the begin time, so no duration is added to extras.
        UnityAdManager.trackEvent(EncodedStrings.EVENT_REQUEST, placement, placement, extras, -1);
        ViewGroup splashContainer = getSplashContainer();
        if (splashContainer == null) {
            logger.log("showSplash no adSplashContainer: session:" + session + " placement:" + placement);
            return session;
        }
        AdRequest splashAd = new AdRequestBuilder(getContext(), placement)
                .setContainer(splashContainer)
                .setConsent(true)
                .setAutoPlay(false)
                .build();
        // The listener gets the session, the placement twice (as placement and as id), the extras,
        // the start time, the request and the container.
        AdManager2.getInstance(appContext).loadAd(getContext(), splashAd, new SplashAdListener3(session, placement, placement, extras, now, splashAd, splashContainer));
        return session;
    }

    /**
     * Copies every setting except the placement, which is how a banner loaded under the raw
     * placement is shown under its resolved id.
     */
    static AdRequest withPlacement(AdRequest ad, String placement) {
        return new AdRequestBuilder(ad.getContext(), placement)
                .setContainer(ad.getPrimaryContainer())
                .setViewBinder(ad.getViewBinder())
                .setConsent(ad.getConsent())
                .setAutoPlay(ad.isAutoPlay())
                .build();
    }

    // Keeps only ref in the container; clears it entirely when ref is not a child.
    static void removeViewsAbove(ViewGroup container, View ref) {
        // Example: children [A, B, ref, C] give index 2; removing two views from 0 leaves [ref,
        // C], and removing the count minus one, here one, from 1 leaves [ref].
        int index = container.indexOfChild(ref);
        if (index < 0) {
            container.removeAllViews();
        } else {
            container.removeViews(0, index);
            container.removeViews(1, container.getChildCount() - 1);
        }
    }

    /**
     * Mutates extras: with a non-negative begin time it stores the milliseconds elapsed, for
     * example begin 1000 and now 1250 store 250, replacing any earlier duration in the same map.
     */
    static void trackEvent(String event, String placement, String placementId, Map<String, Object> extras, long beginTime) {
        if (beginTime >= 0) {
            extras.put(EncodedStrings.EXTRA_DURATION, SystemClock.elapsedRealtime() - beginTime);
        }
        // The analytics name joins the prefix, the placement and the event, so one event type
        // yields a separate name for each placement.
        AnalyticsManager.trackEvent(EncodedStrings.EVENT_PREFIX + placement + "_" + event, extras);
    }

    /**
     * Builds the JSON sent to Unity from the call's identifiers, the code and the wall-clock time
     * in milliseconds, and returns null if building throws.
     */
    static String buildEventParams(String session, String placement, String callback, int code) {
        try {
            JSONObject json = new JSONObject();
            json.put(EncodedStrings.JSON_SESSION, session);
            json.put(EncodedStrings.JSON_PLACEMENT, placement);
            json.put(EncodedStrings.JSON_CALLBACK, callback);
            json.put(EncodedStrings.KEY_CODE, code);
            json.put(EncodedStrings.JSON_TIME, System.currentTimeMillis());
            return json.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // Params that are not JSON are taken as the style value.
    private static JSONObject parseParams(String params) {
        // Example: "dark" is not JSON, so it yields an object whose style key holds "dark", and
        // the banner calls then pick the dark layout.
        try {
            return new JSONObject(params);
        } catch (Exception e) {
            JSONObject json = new JSONObject();
            try {
                json.put(EncodedStrings.PARAM_STYLE, params);
            } catch (Exception ignored) {
            }
            return json;
        }
    }

    /**
     * Per-placement throttle state for loadThrottled. An entry is created on the first request for
     * a placement and kept from then on, and the map is read and filled only under its own lock.
     */
    private static final HashMap<String, TimedInt> throttleStates = new HashMap<>();

    /**
     * Returns null when not ready; otherwise it logs and returns the AdManager2 session id.
     */
    public static String getExtra() {
        if (!isReady()) return null;
        String sessionId = AdManager2.getInstance(appContext).getSessionId();
        logger.log("getExtra:" + sessionId);
        return sessionId;
    }

    /**
     * Unlike the banner calls, a not-ready state is reported to Unity at once as a failure with a
     * fixed negative code, before any log line.
     */
    public static String show(String placement, String params, Long delayMillis, Long timeoutMillis, String callback) {
        String session = UUID.randomUUID().toString();
        if (!isReady()) {
            UnityBridge.sendOrQueueMessage(EncodedStrings.UNITY_OBJECT, EncodedStrings.ON_FAILED, buildEventParams(session, placement, callback, -1000001));
            return session;
        }
        logger.log("show: session:" + session + " placement:" + placement + " params:" + params + " delay:" + delayMillis + " timeout:" + timeoutMillis + " callback:" + callback);
        JSONObject paramsJson = parseParams(params);
        // The params object may name a different placement id; when that key is absent, the raw
        // placement is used for tracking and showing.
        String placementId = paramsJson.optString(EncodedStrings.PLACEMENT_ID, placement);
        // Captured here, so durations reported later include the time the task waits in the main
        // thread's queue.
        long now = SystemClock.elapsedRealtime();
        Map<String, Object> extras = new HashMap<>();
        extras.put(EncodedStrings.EXTRA_SESSION, session);
        extras.put(EncodedStrings.EXTRA_PLACEMENT, placement);
        extras.put(EncodedStrings.PLACEMENT_ID, placementId);
        if (delayMillis != null) extras.put(EncodedStrings.EXTRA_DELAY, delayMillis);
        if (timeoutMillis != null) extras.put(EncodedStrings.EXTRA_TIMEOUT, timeoutMillis);
        UnityAdManager.trackEvent(EncodedStrings.EVENT_REQUEST, placement, placementId, extras, -1);
        // The task shares this extras map with every later trackEvent call of the request.
        mainHandler.post(new ShowTask(placement, delayMillis, timeoutMillis, session, callback, placementId, extras, now));
        return session;
    }

    public static String showBannerAt(String placement, String params, int x, int y, int w, int h) {
        String session = UUID.randomUUID().toString();
        logger.log("showBannerAt: session:" + session + " placement:" + placement + " params:" + params + " x:" + x + " y:" + y + " w:" + w + " h:" + h);
        // No Unity message is sent when not ready; the caller still gets a session id, but no
        // events follow from this call.
        if (!isReady()) return session;
        JSONObject paramsJson = parseParams(params);
        // Style defaults to empty, which selects the standard layout in the task.
        String style = paramsJson.optString(EncodedStrings.PARAM_STYLE, "");
        String placementId = paramsJson.optString(EncodedStrings.PLACEMENT_ID, placement);
        long now = SystemClock.elapsedRealtime();
        Map<String, Object> extras = new HashMap<>();
        extras.put(EncodedStrings.EXTRA_SESSION, session);
        extras.put(EncodedStrings.EXTRA_PLACEMENT, placement);
        extras.put(EncodedStrings.PLACEMENT_ID, placementId);
        UnityAdManager.trackEvent(EncodedStrings.EVENT_REQUEST, placement, placementId, extras, -1);
        mainHandler.post(new BannerTopTask(session, placement, params, x, y, w, h, style, placementId, extras, now));
        return session;
    }

    public static String showBanner(String placement, String params) {
        String session = UUID.randomUUID().toString();
        logger.log("showBanner: session:" + session + " placement:" + placement + " params:" + params);
        if (!isReady()) return session;
        JSONObject paramsJson = parseParams(params);
        String style = paramsJson.optString(EncodedStrings.PARAM_STYLE, "");
        String placementId = paramsJson.optString(EncodedStrings.PLACEMENT_ID, placement);
        long now = SystemClock.elapsedRealtime();
        Map<String, Object> extras = new HashMap<>();
        extras.put(EncodedStrings.EXTRA_SESSION, session);
        extras.put(EncodedStrings.EXTRA_PLACEMENT, placement);
        extras.put(EncodedStrings.PLACEMENT_ID, placementId);
        UnityAdManager.trackEvent(EncodedStrings.EVENT_REQUEST, placement, placementId, extras, -1);
        mainHandler.post(new BannerBottomTask(session, placement, params, style, placementId, extras, now));
        return session;
    }

    /**
     * No request event or extras are tracked here; the task gets only the session, placement and
     * size.
     */
    public static String showRecommend(String placement, int w, int h) {
        String session = UUID.randomUUID().toString();
        logger.log("showRecommend: session:" + session + " placement:" + placement);
        if (!isReady()) return session;
        mainHandler.post(new ShowRecommendTask(session, placement, w, h));
        return session;
    }

    // Returns the last known value and schedules a refresh at most once per interval.
    public static int loadThrottled(String placement, long interval) {
        if (!isReady()) return 0;
        long now = System.currentTimeMillis();
        TimedInt state;
        synchronized (throttleStates) {
            state = throttleStates.get(placement);
            if (state == null) {
                state = new TimedInt(0, 0, 0);
                throttleStates.put(placement, state);
            }
        }
        // A refresh is posted only when both stored stamps are older than interval. time is set
        // before posting, so further calls within the interval return the cached value without
        // posting again.
        if (now - state.timestamp > interval && now - state.time > interval) {
            state.time = now;
            mainHandler.post(new TimedIntLookupTask(placement, state));
        }
        // The lookup runs later on the main thread, so this call returns the value as it stood
        // before the refresh.
        return state.value;
    }

    /**
     * Same find-or-create rule as the banner containers, for the splash layout.
     */
    private static ViewGroup getSplashContainer() {
        UnityPlayer player = playerRef != null ? playerRef.get() : null;
        if (player == null) return null;
        ViewGroup container = player.findViewById(R.id.unity_ad_splash_container);
        if (container == null) {
            container = (ViewGroup) LayoutInflater.from(player.getContext()).inflate(R.layout.unity_ad_splash_container, player, false);
            player.addView(container);
        }
        return container;
    }

    /**
     * Logged even when not ready, but forwarded to AdManager2 only when ready.
     */
    public static void postChance(String chance, String placement) {
        logger.log("postChance: chance:" + chance + " placement:" + placement);
        if (!isReady()) return;
        AdManager2.getInstance(appContext).postChance(chance, placement);
    }

    /**
     * The JSON must yield a non-null config. A disabled config is still stored, which makes
     * isReady false. The cast below relies on the application context being the Application. A
     * second call stores its config, then AdManager2.init throws IllegalStateException, so nothing
     * is registered twice.
     */
    public static void init(Context context, JSONObject json) {
        appContext = context.getApplicationContext();
        SettingsMessage config = EntitySerializer.fromJsonObject(json, SettingsMessage.class);
        UnityAdManager.config = config;
        logger.log("init:" + EntitySerializer.toJsonString(config));
        // A disabled config stops here, before any SDK setup or listener registration.
        if (!config.isEnabled()) return;
        AdConfigBuilder builder = new AdConfigBuilder();
        builder.setEventListener(new EventSink());
        builder.setToken(config.getToken());
        builder.setLabel(config.getLabel());
        builder.setRegion(config.getRegion());
        if (config.hasSource()) builder.setSource(config.getSource());
        if (config.hasCampaign()) builder.setCampaign(config.getCampaign());
        if (config.hasOptedOut()) builder.setOptedOut(config.isOptedOut());
        builder.setEnabled(true);
        AdManager2.getInstance(appContext).init(builder.build());
        // An Activity passed as the context is reported to the tracker directly rather than
        // through the lifecycle callbacks registered next.
        if (context instanceof Activity) AdManager2.getInstance(appContext).tracker.onActivityRunning((Activity) context);
        ((Application) appContext).registerActivityLifecycleCallbacks(new SplashController(config));
        appContext.registerComponentCallbacks(new ConfigChangeListener());
        // One receiver handles the connectivity change broadcast plus two further actions.
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        filter.addAction(EncodedStrings.RECEIVER_ACTION);
        filter.addAction(EncodedStrings.RECEIVER_ACTION_EXTRA);
        appContext.registerReceiver(new NetworkStateReceiver(), filter);
    }

    public static String debugInfo(String placement) {
        if (!isReady()) return "";
        StringHolder holder = new StringHolder();
        // Posting while holding the holder's monitor means a notify from the task, which must own
        // that monitor, cannot run until wait releases it, so the signal is not lost.
        synchronized (holder) {
            mainHandler.post(new StringQueryTask(holder, placement));
            try {
                holder.wait();
            } catch (Exception e) {
                // An interrupt while waiting surfaces as an unchecked exception wrapping
                // InterruptedException.
                throw new RuntimeException(e);
            }
        }
        logger.log("debugInfo: placement:" + placement + " info:" + holder.value);
        return holder.value;
    }

    /**
     * Replaces any earlier player; a null player leaves the previous binding in place and returns
     * false.
     */
    public static boolean bind(UnityPlayer player) {
        logger.log("bind: player:" + player);
        if (player == null) return false;
        playerRef = new WeakReference<>(player);
        return true;
    }

    /**
     * Blocks the caller the same way as debugInfo and returns the count that the posted task
     * stores in the holder.
     */
    public static int cacheCountOfShowPriority(String placement, int showPriority) {
        if (!isReady()) return 0;
        IntHolder holder = new IntHolder();
        synchronized (holder) {
            mainHandler.post(new StringIntLookupTask(holder, placement, showPriority));
            try {
                holder.wait();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        logger.log("cacheCountOfShowPriority: placement:" + placement + " showPriority:" + showPriority + " count:" + holder.value);
        return holder.value;
    }

    /**
     * Same blocking pattern, without a show priority.
     */
    public static int cacheCount(String placement) {
        if (!isReady()) return 0;
        IntHolder holder = new IntHolder();
        synchronized (holder) {
            mainHandler.post(new StringLookupTask(holder, placement));
            try {
                holder.wait();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        logger.log("cacheCount: placement:" + placement + " count:" + holder.value);
        return holder.value;
    }

    /**
     * Same blocking pattern, posting a StringCheckTask.
     */
    public static int cacheCountAny(String placement) {
        if (!isReady()) return 0;
        IntHolder holder = new IntHolder();
        synchronized (holder) {
            mainHandler.post(new StringCheckTask(holder, placement));
            try {
                holder.wait();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        logger.log("cacheCountOfShowPriority: placement:" + placement + " count:" + holder.value);
        return holder.value;
    }

    /**
     * Posts a task that clears the containers; nothing happens when not ready.
     */
    public static void hideBanner() {
        logger.log("hideBanner");
        if (!isReady()) return;
        mainHandler.post(new ClearContainersTask());
    }

    /**
     * Prefers the current Unity activity as the context for views and requests, falling back to
     * the application context.
     */
    static Context getContext() {
        Activity currentActivity = UnityAdManager.getCurrentActivity();
        if (currentActivity != null) return currentActivity;
        return appContext;
    }

    private static Activity getCurrentActivity() {
        UnityPlayer player = playerRef != null ? playerRef.get() : null;
        if (player == null) return null;
        // A bound player only gates the lookup; the activity comes from UnityPlayer's static
        // field, which may itself be null.
        return UnityPlayer.currentActivity;
    }

    /**
     * Posts the hiding task to the main thread, and only when ready.
     */
    public static void hideRecommend() {
        logger.log("hideRecommend");
        if (!isReady()) return;
        mainHandler.post(new HideRecommendTask());
    }
}
