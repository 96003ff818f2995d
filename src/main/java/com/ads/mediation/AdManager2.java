/*
 * Coordinates mediated ads as a process-wide singleton. init accepts options once, starts a remote
 * config fetcher, pushes the profile into the timers and third-party SDK helpers, registers an
 * adapter factory per network key with eventRouter, applies the config and registers the lifecycle
 * tracker. applyConfig turns each configured unit into an AdLoader and replaces the whole
 * placements map when the config changes. loadAd runs a chain of gating checks before delegating
 * to the unit's loader, while postEvent and postChance queue preload passes on the main-thread
 * handler. Most public methods synchronize on the instance because config and placements are
 * shared with the tracker, timers and tasks.
 */
package com.ads.mediation;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.facebook.ads.AdSettings;
import com.sadads.R;
import com.unity3d.player.UnityPlayer;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Vector;
import java.util.WeakHashMap;

public class AdManager2 {
    static final Logger LOG = LoggerFactory.getLogger(StringConstants2.MANAGER_LOGGER_NAME);

    private final static Random random = new Random();

    private static AdManager2 instance;

    private AdInitConfig providerOptions;

    private static final String prefsName = StringConstants2.MANAGER_PREFS_NAME;

    private static final String limitPrefsName = StringConstants2.LIMIT_PREFS_NAME;

    private static final String limitKeyPrefix = StringConstants2.LIMIT_KEY_PREFIX;

    private static final String limitKeyPrefixAlt = StringConstants2.LIMIT_KEY_PREFIX_ALT;

    private final AdEventFactory eventRouter = new AdEventFactory();

    /**
     * Shared by every AdLoader and flushed at the start of each PostChanceTask; its CacheListener
     * broadcasts a cache-changed intent on every fetch, add and purge.
     */
    final ResultCache<String> pendingKeys;

    // Activity 状态集合
    final WeakHashMap<Activity, Integer> activityStates;

    // 已经启动的 Activity 集合
    final WeakHashMap<Activity, Integer> startedActivities;

    // 游戏 Activity
    WeakReference<Activity> gameActivity = null;

    // 前台 Activity
    WeakReference<Activity> foregroundActivity = null;

    // Registered by init; told of the activity that init is called from
    ActivityTracker2 tracker;

    final Context appContext;

    /**
     * Bound to the main looper, so timer callbacks and PostChanceTask runs happen on the main
     * thread.
     */
    private final Handler handler;

    /**
     * Runs only while some activity is started, posting fetch ticks; expireTimer runs only while
     * none is. The constructor values apply until applyTimers overrides them through setDelay and
     * setInterval.
     */
    final PeriodicTimer fetchTimer;

    final PeriodicTimer expireTimer;

    /**
     * Keyed by unit id. It stays null until applyConfig receives a valid config, and is then
     * replaced as a whole map rather than edited.
     */
    Map<String, AdLoader> placements;

    AdConfig config;

    private final String packageName;

    /**
     * Weak keys let an activity's list disappear once the activity is collected; the lists hold
     * the ads to pause and resume with that activity.
     */
    private final WeakHashMap<Activity, List<AdEvent2>> activityListeners;

    public AdManager2(Context context) {
        activityListeners = new WeakHashMap<>();
        activityStates = new WeakHashMap<>();
        startedActivities = new WeakHashMap<>();
        pendingKeys = new ResultCache<>();
        handler = new Handler(Looper.getMainLooper());
        fetchTimer = new PeriodicTimer(handler, new PrimaryTimeoutListener(this), 30000, 120000);
        expireTimer = new PeriodicTimer(handler, new SecondaryTimeoutListener(this), 30000, 120000);
        appContext = context.getApplicationContext();
        packageName = appContext.getPackageName();
    }

    /**
     * Returns the existing instance without locking. Otherwise it initializes AdTracker and
     * creates the instance under the class lock, checking again in case another thread created it
     * in the meantime.
     */
    public static AdManager2 getInstance(Context context) {
        if (instance != null) {
            return instance;
        }
        AdTracker.init(context);
        synchronized (AdManager2.class) {
            if (instance != null) {
                return instance;
            }
            instance = new AdManager2(context);
            return instance;
        }
    }

    /**
     * Returns 0 for an empty id, before placements exist, or for an unknown unit; otherwise
     * returns the loader's pool count.
     */
    public synchronized int getPlacementValue(String unitId) {
        if (!TextUtils.isEmpty(unitId)) {
            AdLoader loader = placements != null ? placements.get(unitId) : null;
            return loader != null ? loader.getPoolCount() : 0;
        }
        return 0;
    }

    /**
     * Same fallbacks as getPlacementValue, but returns the loader's count at the given level.
     */
    public synchronized int getPlacementValueOr(String unitId, int group) {
        if (!TextUtils.isEmpty(unitId)) {
            AdLoader loader = placements != null ? placements.get(unitId) : null;
            return loader != null ? loader.getCountAtLevel(group) : 0;
        }
        return 0;
    }

    public String getSessionId() {
        if (config != null) return config.getSessionId();
        return null;
    }

    /**
     * Ignores null arguments and a listener already registered for that activity; the list is
     * created on first use.
     */
    public void addListener(Activity activity, AdEvent2 listener) {
        if (activity == null || listener == null) return;
        List<AdEvent2> listeners = activityListeners.get(activity);
        if (listeners != null && listeners.contains(listener)) return;
        if (listeners == null) {
            listeners = new ArrayList<>();
            activityListeners.put(activity, listeners);
        }
        listeners.add(listener);
    }

    /**
     * Throws before init or off the main thread. Each rejection reports a code to a non-null
     * callback with a null ad, and the checks run in a fixed order: 100001 unit missing, inactive
     * or without a loader; 100010 too soon after the last show; 100012 too soon after first
     * launch; 100003 random skip; 100005 limiter refuses this time; 100004 limiter has no
     * capacity.
     */
    public synchronized void loadAd(final Context context, final AdRequest request, final AdLoadCallback3<AdEvent2> callback) {
        checkInitialized();
        checkMainThread();
        final String unitId = request.getUnitId();
        PageSettings pageSettings = config != null && config.getUnitCount() > 0 ? config.getUnits().get(unitId) : null;
        AdLoader loader = placements != null ? placements.get(unitId) : null;
        if (pageSettings == null || !pageSettings.getActive() || loader == null) {
            if (callback != null) {
                callback.onFailed(null, 100001);
            }
            return;
        }
        final long currentTime = System.currentTimeMillis();
        // getUpdatedAt is used as a minimum gap in ms since the last shown ad, and 0 or less
        // disables the check. Example: with 60000 and a show 20000 ms ago, the gap is 20000, which
        // is below 60000, so the request fails with 100010.
        if (pageSettings.getUpdatedAt() > 0 && currentTime - DeviceInfo2.getLastShownTime(context) < pageSettings.getUpdatedAt()) {
            if (callback != null) {
                callback.onFailed(null, 100010);
            }
            return;
        }
        long installTime = firstLaunchTime();
        // getSizeBytes is used as a minimum time in ms since the stored first launch; 0 or less
        // disables it.
        if (pageSettings.getSizeBytes() > 0 && currentTime - installTime < pageSettings.getSizeBytes()) {
            if (callback != null) {
                callback.onFailed(null, 100012);
            }
            return;
        }
        // Priority works as a percentage pass rate against a draw from 0 to 99. Priority 30 passes
        // for draws 0 to 29, 100 always passes, 0 always fails, and a negative value skips the
        // check.
        int priority = pageSettings.getPriority();
        int randomValue = random.nextInt(100);
        if (priority >= 0 && priority <= randomValue) {
            if (callback != null) {
                callback.onFailed(null, 100003);
            }
            return;
        }
        // Rebuilt from shared preferences on every call; it is null only when the unit has no
        // settings.
        CappedCounter frequencyLimiter = buildFrequencyLimiter(unitId);
        if (frequencyLimiter != null && !frequencyLimiter.allowsAt(currentTime)) {
            if (callback != null) {
                callback.onFailed(null, 100005);
            }
            return;
        }
        if (frequencyLimiter != null && !frequencyLimiter.hasCapacityAt(currentTime)) {
            if (callback != null) {
                callback.onFailed(null, 100004);
            }
            return;
        }
        // Starts with no wrapped callbacks; it handles tracking, the last-shown time and limiter
        // updates, and is handed to LoadDispatcher together with the caller's callback.
        RewardedAdCallback rewardedAdCallback = new RewardedAdCallback(this, new AdLoadCallback3[0], unitId, frequencyLimiter);
        loader.load(context, request, new LoadDispatcher(this, callback, rewardedAdCallback, request, context, unitId));
    }

    /**
     * Throws IllegalArgumentException for null options and IllegalStateException on a second call.
     */
    public synchronized void init(AdInitConfig options) {
        if (options == null) {
            throw new IllegalArgumentException();
        } else if (providerOptions != null) {
            throw new IllegalStateException();
        }
        providerOptions = options;
        // Called only for its side effect of storing the first launch time if none is stored yet.
        firstLaunchTime();
        String testDevice = providerOptions.testDeviceId;
        if (!TextUtils.isEmpty(testDevice)) {
            AdSettings.addTestDevice(testDevice);
        }
        // Refresh interval is at least 300000 ms; for example, timeoutMillis of 60000 becomes
        // 300000.
        long interval = Math.max(300000L, providerOptions.timeoutMillis);
        RequestBuilder<AdConfig> configBuilder = new RequestBuilder(
                appContext,
                AdConfig.class,
                providerOptions.endpoint,
                providerOptions.appKey,
                providerOptions.sdkToken,
                StringConstants2.ADS_CONFIG_NAMESPACE,
                237,
                "1.0.237");
        configBuilder.setPreferences(prefs());
        configBuilder.setAdUnit(StringConstants2.ADS_CONFIG_NAMESPACE);
        configBuilder.setEventCallback(new EventForwarder(this));
        configBuilder.setRefreshInterval(interval);
        RemoteConfig remoteConfig = configBuilder.build();
        remoteConfig.addListener(new ConfigLoadCallback(this, remoteConfig));
        // May return a config available right away, or null; later updates arrive through
        // ConfigLoadCallback, which calls applyConfig.
        AdConfig config = (AdConfig) remoteConfig.start();
        // The timers fall back to a default profile, but the SDK helpers below receive null when a
        // config exists without a profile.
        RequestProfile profile = config != null ? config.getProfile() : new RequestProfile();
        applyTimers(profile != null ? profile : new RequestProfile());
        ProfileApplier.apply(appContext, profile);
        ByteDanceHelper.initialize(appContext, profile);
        GdtSdkHelper.init(appContext, profile);
        BaiduHelper.initialize(appContext, profile);
        AdSdkHelper.initialize(appContext, profile);
        MintegralHelper.initSdk(appContext, profile);
        KuaishouHelper.initSdk(appContext, profile);
        TaurusxHelper.init(appContext, profile);
        SigmobSdk.initialize(appContext, profile);
        TopOnSdkHelper.initSdk(appContext, profile);
        // The debug cache is set up at most once, and only when debugging is enabled in the
        // options.
        if (providerOptions.debugEnabled && !DebugCacheManager.getInstance().isInitialized()) {
            CacheSize cacheSize = new CacheSize(300);
            CacheOptions cacheOptions = new CacheOptionsBuilder().setEnabled(false).setRetained(true).setSize(cacheSize).build();
            CacheConfig cacheConfig = new CacheConfigBuilder(appContext).withOptions(cacheOptions).build();
            DebugCacheManager.getInstance().init(cacheConfig);
        }
        // Registered before applyConfig creates loaders, which receive this same router.
        eventRouter.register(StringConstants2.NETWORK_HYADX, new NativeAdapterFactory());
        eventRouter.register(StringConstants2.NETWORK_MRAID, new NativeAdapterFactory());
        eventRouter.register(StringConstants2.q, new AdAdapterFactory());
        eventRouter.register(StringConstants2.NETWORK_MOPUB, new AdFactoryImpl());
        eventRouter.register(StringConstants2.NETWORK_ADMOB, new AdMobAdapterFactory());
        eventRouter.register(StringConstants2.NETWORK_UNITY, new UnityAdapterFactory());
        eventRouter.register(StringConstants2.NETWORK_IRONSOURCE, new AdapterFactory3());
        eventRouter.register(StringConstants2.NETWORK_INMOBI, new InMobiAdapterFactory());
        eventRouter.register(StringConstants2.NETWORK_VUNGLE, new VungleAdapterFactory());
        eventRouter.register(StringConstants2.NETWORK_VAST, new VastAdFactory());
        eventRouter.register(StringConstants2.NETWORK_APPLOVIN, new AppLovinAdapterFactory());
        eventRouter.register(StringConstants2.NETWORK_CHARTBOOST, new AdapterFactory2());
        eventRouter.register(StringConstants2.NETWORK_TAPJOY, new TapjoyAdapterFactory());
        eventRouter.register(StringConstants2.NETWORK_BYTEDANCE, new ByteDanceAdapterFactory());
        eventRouter.register(StringConstants2.NETWORK_GDT, new MediationAdapterFactory());
        eventRouter.register(StringConstants2.NETWORK_BAIDU, new BaiduAdapterFactory());
        eventRouter.register(StringConstants2.l, new AdAdapterFactory());
        eventRouter.register(StringConstants2.NETWORK_MINTEGRAL, new MediationAdapterFactory3());
        eventRouter.register(StringConstants2.NETWORK_KUAISHOU, new MediationAdapterFactory2());
        eventRouter.register(StringConstants2.NETWORK_TAURUSX, new TaurusxAdapterFactory());
        eventRouter.register(StringConstants2.NETWORK_SIGMOB, new SigmobAdapterFactory());
        eventRouter.register(StringConstants2.NETWORK_TOPON, new TopOnAdapterFactory());
        // A null config only logs an error here, leaving placements null until a later config
        // arrives.
        applyConfig(config);
        pendingKeys.addListener(new CacheListener(this));
        tracker = new ActivityTracker2(this);
        ((Application)appContext).registerActivityLifecycleCallbacks(tracker);
        // Posting with no unit id makes every placement preload.
        postEvent(StringConstants2.EVENT_INIT);
    }

    /**
     * Does nothing before placements exist; otherwise it queues a main-thread preload, where a
     * null unitId means all placements.
     */
    public synchronized void postChance(String event, String unitId) {
        LOG.debug("postChance chance:" + event + " placementId:" + unitId);
        if (placements == null) return;
        handler.post(new PostChanceTask(this, unitId, event));
    }

    /**
     * Forwards to the app's event provider when one is configured; otherwise the event is only
     * logged.
     */
    void onEvent(String id, Map<String, Object> params) {
        if (providerOptions != null && providerOptions.eventProvider != null) {
            if (LOG.isDebugEnabled()) {
                LOG.debug("onEvent eventId:" + id + " params:" + params);
            }
            providerOptions.eventProvider.onEvent(id, params);
        } else {
            if (LOG.isDebugEnabled()) {
                LOG.debug("onEvent no provider eventId:" + id + " params:" + params);
            }
        }
    }

    /**
     * Prefers the game activity, and returns the foreground activity when the game activity is
     * absent or collected.
     */
    public Activity getTopActivity() {
        Activity activity = null;
        if (gameActivity != null) {
            activity = gameActivity.get();
        }
        if (activity != null) {
            return activity;
        }
        return foregroundActivity != null ? foregroundActivity.get() : null;
    }

    /**
     * Returns the literal string "null", not a null reference, for an empty id, missing placements
     * or an unknown unit.
     */
    public synchronized String getPlacementStatus(String placementId) {
        if (TextUtils.isEmpty(placementId)) {
            return "null";
        } else if (placements == null) {
            return "null";
        } else {
            AdLoader loader = placements.get(placementId);
            return loader != null ? loader.describe() : "null";
        }
    }

    public synchronized int getPlacementCount(String placementId) {
        if (!TextUtils.isEmpty(placementId)) {
            AdLoader loader = placements != null ? placements.get(placementId) : null;
            return loader != null ? loader.getAltCount() : 0;
        }
        return 0;
    }

    public String getConfigId() {
        if (providerOptions != null) {
            return providerOptions.sdkToken;
        }
        return null;
    }

    public void removeListener(Activity activity, AdEvent2 listener) {
        if (activity == null || listener == null) return;
        List<AdEvent2> listeners = activityListeners.get(activity);
        if (listeners != null && listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    public synchronized void postEvent(String event) {
        postChance(event, null);
    }

    /**
     * setPackage limits delivery of the broadcast to receivers in this app's own package.
     */
    void notifyConfigChanged() {
        Intent intent = new Intent(StringConstants2.ACTION_CACHE_CHANGED);
        intent.setPackage(appContext.getPackageName());
        appContext.sendBroadcast(intent);
    }

    private void checkInitialized() {
        if (providerOptions == null) {
            throw new IllegalStateException();
        }
    }

    private void checkMainThread() {
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            throw new IllegalThreadStateException();
        }
    }

    /**
     * When there are units and groups, each entry with a callback URL is first merged with the
     * shared settings stored under that URL, which changes the given config in place before the
     * comparison below.
     */
    void applyConfig(AdConfig config) {
        if (LOG.isDebugEnabled()) LOG.debug("config:" + EntitySerializer.toJsonString(config));
        if (config == null) {
            LOG.error("config not valid:" + EntitySerializer.toJsonString(config));
            return;
        } else if (config.getUnitCount() > 0 && config.getGroupCount() > 0) {
            for (PageSettings page : config.getUnits().values()) {
                if (page == null || page.getEntryCount() <= 0) continue;
                for (Vector<AdSettings2> entries : (Vector<Vector<AdSettings2>>) page.getEntries()) {
                    if (entries == null || entries.size() <= 0) continue;
                    for (AdSettings2 settings : entries) {
                        if (settings == null || TextUtils.isEmpty(settings.getCallbackUrl())) continue;
                        AdSettings2 sharedSettings = config.getSettings().get(settings.getCallbackUrl());
                        AdHelper.mergeSettings(sharedSettings, settings);
                    }
                }
            }
        }
        // An equal config keeps the existing loaders and their state; any change replaces every
        // loader and retunes the timers.
        if (this.config != null && this.config.isSameAs(config)) {
            LOG.debug("config not changed!");
        } else {
            this.config = config;
            RequestProfile profile = buildSettings();
            ProfileApplier.apply(profile);
            Map<String, AdLoader> newPlacements = new HashMap<>();
            if (this.config.getUnitCount() > 0) {
                Map<String, Object> extra = new HashMap<>();
                // One extra map built from the init options is shared by all loaders, so this path
                // depends on init having set providerOptions.
                AdHelper.putBooleanValue(extra, providerOptions.consent);
                AdHelper.putSizeOrSlotName(extra, providerOptions.consentTag);
                AdHelper.putAdServerUrl(extra, providerOptions.appKey);
                for (String id : this.config.getUnits().keySet()) {
                    PageSettings pageSettings = this.config.getUnits().get(id);
                    AdLoader loader = new AdLoader(this.appContext, eventRouter, pendingKeys, id, profile, pageSettings, extra);
                    newPlacements.put(id, loader);
                }
            }
            placements = newPlacements;
            applyTimers(profile);
        }
    }

    /**
     * Delays are clamped to at least 0 and intervals to at least 10000 ms. Example: an idle
     * timeout of 3000 gives a fetch interval of 10000.
     */
    private void applyTimers(RequestProfile settings) {
        if (settings == null) return;
        fetchTimer.setDelay(Math.max(0L, settings.getMinPollInterval()));
        fetchTimer.setInterval(Math.max(10000L, settings.getIdleTimeout()));
        expireTimer.setDelay(Math.max(0L, settings.getRetryDelay()));
        expireTimer.setInterval(Math.max(10000L, settings.getStaleAge()));
    }

    /**
     * Builds a new RequestProfile from the config's profile when there is one, otherwise a default
     * profile.
     */
    private RequestProfile buildSettings() {
        if (config != null && config.hasProfile()) {
            return new RequestProfile(config.getProfile());
        } else {
            return new RequestProfile();
        }
    }

    /**
     * The KEY_EXPIRES_AT option is used as a delay in ms. When it is positive and a container view
     * is found, a loading overlay with a linear spinning animation is added and LoadingRunnable
     * runs after the delay; otherwise the ad is shown at once.
     */
    public static void showWithLoading(Context context, AdEvent2 ad, AdRequest request, AdLoadCallback3<AdEvent2> listener) {
        Long delay = (Long) ad.getOption(StringConstants2.KEY_EXPIRES_AT);
        if (delay != null && delay > 0) {
            Activity activity = getInstance(context).getTopActivity();
            ViewGroup parentView = findContentView(activity);
            if (parentView == null) {
                ad.show(request, listener);
                return;
            }
            LayoutInflater inflater = LayoutInflater.from(context);
            ViewGroup loadingView = (ViewGroup) inflater.inflate(R.layout.ad_layout_loading, parentView, false);
            final View indicater = loadingView.findViewById(R.id.ad_loading_image);
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.ad_loading);
            animation.setInterpolator(new LinearInterpolator());
            parentView.addView(loadingView);
            indicater.setAnimation(animation);
            Runnable showTask = new LoadingRunnable(ad, request, listener, parentView, loadingView, indicater);
            loadingView.postDelayed(showTask, delay);
        } else {
            ad.show(request, listener);
        }
    }

    /**
     * Checks only fields declared directly on the activity's own class, not inherited ones; any
     * reflection error results in false.
     */
    static boolean hasUnityPlayer(Activity activity) {
        try {
            Class<?> clazz = activity.getClass();
            Field[] fields = clazz.getDeclaredFields();
            for (Field field : fields) {
                Class<?> fieldClass = field.getType();
                if (fieldClass == UnityPlayer.class) {
                    return true;
                }
            }
        } catch (Throwable ex) { /* ignored */
        }
        return false;
    }

    /**
     * A stored value of 0 or less counts as unset, so the first call stores the current time and
     * later calls return that value.
     */
    private long firstLaunchTime() {
        SharedPreferences settings = prefs();
        long time = settings.getLong(StringConstants2.FIRST_LAUNCH_TIME_KEY, 0L);
        if (time <= 0) {
            time = System.currentTimeMillis();
            settings.edit().putLong(StringConstants2.FIRST_LAUNCH_TIME_KEY, time).apply();
        }
        return time;
    }

    /**
     * Pauses each ad registered for the activity; does nothing when none are registered.
     */
    void onBackgroundEntered(Activity activity) {
        List<AdEvent2> listeners = activityListeners.get(activity);
        if (listeners == null) {
            return;
        }
        for (AdEvent2 ad : listeners) {
            ad.onPause();
        }
    }

    void onForegroundLeft(Activity activity) {
        List<AdEvent2> listeners = activityListeners.get(activity);
        if (listeners == null) {
            return;
        }
        for (AdEvent2 ad : listeners) {
            ad.onResume();
        }
    }

    /**
     * Reads the first UnityPlayer-typed field declared on the activity's class through
     * setAccessible; returns null if there is none, the field is unset, or reflection fails.
     */
    private static ViewGroup findUnityPlayerView(Activity activity) {
        try {
            Class<?> clazz = activity.getClass();
            Field[] fields = clazz.getDeclaredFields();
            for (Field field : fields) {
                Class<?> fieldClass = field.getType();
                if (fieldClass == UnityPlayer.class) {
                    field.setAccessible(true);
                    return (UnityPlayer) field.get(activity);
                }
            }
        } catch (Throwable ex) { /* ignored */
        }
        return null;
    }

    /**
     * Lookup order is the Unity player view, then the android content view, then the window decor
     * view; it returns null for a null activity.
     */
    private static ViewGroup findContentView(Activity activity) {
        if (activity == null) return null;
        ViewGroup view = null;
        view = findUnityPlayerView(activity);
        if (view != null) return view;
        view = (ViewGroup) activity.findViewById(android.R.id.content);
        if (view != null) return view;
        try {
            return (ViewGroup) activity.getWindow().getDecorView();
        } catch (Throwable ex) { /* ignored */
        }
        return null;
    }

    /**
     * The count and timestamp keys are both derived from the placement id in the separate limit
     * preferences file. A negative retry count means no count cap (Integer.MAX_VALUE).
     */
    private CappedCounter buildFrequencyLimiter(String placementId) {
        PageSettings pageSettings = config != null && config.getUnitCount() > 0 ? config.getUnits().get(placementId) : null;
        if (pageSettings == null) return null;
        String cacheKey = limitKeyPrefix + placementId;
        String timestampKey = limitKeyPrefixAlt + placementId;
        int cacheCount = pageSettings.getRetryCount() < 0
                ? Integer.MAX_VALUE
                : pageSettings.getRetryCount();
        return new CappedCounter(
                appContext.getSharedPreferences(limitPrefsName, 0),
                cacheKey,
                pageSettings.getOffset(),
                timestampKey,
                cacheCount,
                false);
    }

    /**
     * Mode 0 is a private preferences file; it holds the first launch time and the config
     * builder's data.
     */
    private SharedPreferences prefs() {
        return appContext.getSharedPreferences(prefsName, 0);
    }
}
