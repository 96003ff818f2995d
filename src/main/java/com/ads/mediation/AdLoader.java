/*
 * Chooses and caches mediated ads for one ad unit from a pool of grouped placement settings, and
 * serves requests from that cache. load first triggers a default-unit preload, then posts a
 * CacheWaiter that polls the shared ResultCache until a matching entry appears or the wait runs
 * out. preloadUnit posts an AdRequestTask that walks the groups in order and requests ads whose
 * limits are not yet reached. Both paths flatten the pool into PlacementEntry lists, refresh their
 * counts from the cache with refreshCounts, and build keys with buildKey, so the code that writes
 * the cache and the code that reads it use the same keys. All tasks are posted to the shared
 * main-thread Handler, and the static sessionStart is filled by the first instance and reused by
 * every later one.
 */
package com.ads.mediation;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Vector;

import org.json.JSONObject;

public class AdLoader {
    /**
     * Stores collaborators as given; the request settings are serialized once into config, which
     * getRefreshInterval reads later.
     */
    public AdLoader(Context context, AdEventFactory loader, ResultCache<String> cache, String adUnit, RequestProfile settings, PageSettings adPool, Map<String, Object> extras) {
        this.context = context;
        this.loader = loader;
        this.cache = cache;
        this.adUnit = adUnit;
        this.settings = settings;
        this.adPool = adPool;
        this.extras = extras;

        // sessionStart is static, so only the first instance in the process reads it;
        // passesCooldown measures session-start cooldowns from it.
        if (sessionStart == null) {
            sessionStart = DeviceInfo2.getSessionStart(this.context);
        }

        // A failure while writing is ignored and leaves config with whatever was written, so
        // getRefreshInterval falls back to its defaults.
        try {
            settings.writeJson(config);
        } catch (Exception ignored) {
        }
    }

    /**
     * Sums cached counts of entries in one group; counts are only as fresh as the last
     * refreshCounts call on this list, and a null list counts as 0.
     */
    int countForGroup(List<PlacementEntry> entries, int group) {
        if (entries == null) {
            return 0;
        }
        int count = 0;
        for (PlacementEntry entry : entries) {
            if (entry.group == group) {
                count += entry.count;
            }
        }

        return count;
    }

    /**
     * Matches by reference, so only entries wrapping this exact settings object are summed.
     */
    int countForItem(List<PlacementEntry> entries, AdSettings2 adSettings) {
        if (entries == null) {
            return 0;
        }
        int count = 0;
        for (PlacementEntry entry : entries) {
            if (entry.item == adSettings) {
                count += entry.count;
            }
        }

        return count;
    }

    /**
     * The global scope is looked up under a separate key. Example: with no configured default the
     * base is 1800000; a configured default of 60000 is raised to 300000; a per-unit value under
     * key plus suffix then replaces the base without that floor.
     */
    long getRefreshInterval(String adUnit) {
        String key = StringConstants2.GLOBAL_SCOPE.equals(adUnit) ? StringConstants2.GLOBAL_KEY : adUnit;
        long defaultInterval = config.optLong(StringConstants2.REFRESH_INTERVAL_KEY, 1800000);
        if (defaultInterval < 300000) {
            defaultInterval = 300000;
        }

        return config.optLong(key + StringConstants2.INTERVAL_SUFFIX, defaultInterval);
    }

    final int countAll(List<PlacementEntry> entries) {
        if (entries == null) {
            return 0;
        }
        int count = 0;
        for (PlacementEntry entry : entries) {
            count += entry.count;
        }

        return count;
    }

    /**
     * Builds a per-region counter backed by the shared preferences, with keys formed from the
     * cache and state prefixes plus the region; a negative rank is passed as Integer.MAX_VALUE.
     * Returns null without settings or region, which CacheWaiter treats as available.
     */
    public static CappedCounter createCache(Context context, AdSettings2 settings) {
        if (settings != null && !TextUtils.isEmpty(settings.getRegion())) {
            return new CappedCounter(context.getSharedPreferences(StringConstants2.PREFS_NAME, 0), cachePrefix + settings.getRegion(), settings.getLastUpdated(), statePrefix + settings.getRegion(), settings.getRank() < 0 ? Integer.MAX_VALUE : settings.getRank(), false);
        }
        return null;
    }

    /**
     * Counts entries whose batch size is at least the given value; countAbove is the strict
     * version.
     */
    final int countAtLeast(List<PlacementEntry> entries, int quality) {
        if (entries == null) {
            return 0;
        }
        int count = 0;
        for (PlacementEntry entry : entries) {
            if (entry.item.getBatchSize() >= quality) {
                count += entry.count;
            }
        }

        return count;
    }

    final int countAbove(List<PlacementEntry> entries, int quality) {
        if (entries == null) {
            return 0;
        }
        int count = 0;
        for (PlacementEntry entry : entries) {
            if (entry.item.getBatchSize() > quality) {
                count += entry.count;
            }
        }

        return count;
    }

    /**
     * Sums entries in groups earlier than the given one.
     */
    final int countBelow(List<PlacementEntry> entries, int group) {
        if (entries == null) {
            return 0;
        }
        int count = 0;
        for (PlacementEntry entry : entries) {
            if (entry.group < group) {
                count += entry.count;
            }
        }

        return count;
    }

    // Flattens the grouped settings into enabled entries, remembering group and index of each.
    private static List<PlacementEntry> flattenEligible(Vector<Vector<AdSettings2>> entries) {
        List<PlacementEntry> eligible = new ArrayList<>();
        if (entries != null && entries.size() > 0) {
            for (int m = 0; m < entries.size(); m++) {
                Vector<AdSettings2> group = entries.get(m);
                if (group != null && group.size() > 0) {
                    for (int n = 0; n < group.size(); n++) {
                        AdSettings2 settings = group.get(n);
                        if (settings != null && settings.isEnabled()) {
                            // n is the position in the raw group with disabled entries included,
                            // which matches group.indexOf in AdRequestTask.
                            eligible.add(new PlacementEntry(settings, m, n));
                        }
                    }
                }
            }
        }
        return eligible;
    }

    /**
     * Starts a default-unit preload, then waits on the cache for a ready ad; the callback gets
     * onLoad first and later one of onLoaded or onFailed.
     */
    void load(final Context context, AdRequest plan, final AdLoadCallback3<AdEvent2> callback) {
        preloadUnit(context, plan, StringConstants2.DEFAULT_KEY, new EmptyRunnable(this));

        final String adUnit = this.adUnit;
        PageSettings adPool = this.adPool;
        Vector<Vector<AdSettings2>> entries = adPool != null ? adPool.getEntries() : null;
        AdStats.start(adUnit);
        if (callback != null) {
            callback.onLoad(null);
        }

        final long startTime = SystemClock.elapsedRealtime();
        final List<PlacementEntry> eligible = flattenEligible(entries);
        // With no enabled entries the request fails at once with code 100001, recorded along with
        // the elapsed time.
        if (eligible.size() <= 0) {
            AdStats.record(adUnit, 100001, SystemClock.elapsedRealtime() - startTime);
            if (callback != null) {
                callback.onFailed(null, 100001);
            }
            return;
        }

        // Shuffling before a stable sort puts higher batch sizes first while ordering equal batch
        // sizes randomly, so ties do not always favour the same entry.
        Collections.shuffle(eligible);
        Collections.sort(eligible, new PriorityComparator(this));

        final SharedPreferences prefs = this.context.getSharedPreferences(StringConstants2.PREFS_NAME, 0);
        final long now = System.currentTimeMillis();
        // Values set on the request override the pool's, and negatives are clamped to 0; a missing
        // maxWait falls back to the pool expiry, or to 20000 when that is negative.
        final long stale = Math.max(0, plan.getTimeoutMs() != null ? plan.getTimeoutMs() : adPool.getTimestamp());
        final long maxWait = Math.max(0, plan.getMaxWait() != null ? plan.getMaxWait() : (adPool.getExpiresAt() >= 0 ? adPool.getExpiresAt() : 20000));
        final int limit = adPool.getPageCount();

        // stale becomes the waiter's maxAge for relaxing the batch-size floor, limit its minimum
        // batch size, and maxWait its overall deadline.
        CacheWaiter checker = new CacheWaiter(this, now, stale, limit, eligible, prefs, adUnit, startTime, callback, maxWait);

        // Posting instead of running directly means the first cache check happens on a later
        // main-loop turn.
        mainHandler.post(checker);
    }

    void preload(Context context, AdRequest plan, String primaryKey) {
        preloadUnit(context, plan, primaryKey, null);
    }

    /**
     * Returns without work when the pool is missing, inactive or empty, or when adUnit has no
     * entry in the limits parsed from the pool title.
     */
    void preloadUnit(final Context context, final AdRequest plan, String adUnit, Runnable onComplete) {
        final PageSettings adPool = this.adPool;
        if (adPool == null || !adPool.getActive() || adPool.getEntryCount() <= 0) {
            return;
        }

        Map<String, Integer> limits = ConfigParser.parseCounts(adPool.getTitle());
        // An empty limit map still allows the default key, with -1 meaning no cap.
        if (limits.size() <= 0) {
            limits.put(StringConstants2.DEFAULT_KEY, -1);
        }

        if (!limits.containsKey(adUnit)) {
            return;
        }

        final Vector<Vector<AdSettings2>> entries = adPool.getEntries();
        List<PlacementEntry> eligible = flattenEligible(entries);

        Integer count = limits.get(adUnit);
        // A non-negative limit is compared with the total cached across all entries; for example,
        // a limit of 3 with 3 cached ads skips the preload.
        if (count != null && count >= 0) {
            refreshCounts(eligible);
            int total = countAll(eligible);
            if (total >= count) {
                return;
            }
        }

        // Each preload gets its own LoadState, so separate preloads do not share group progress.
        final LoadState state = new LoadState();
        // onComplete, if given, runs when the task passes the last group.
        Runnable pipeline = new AdRequestTask(this, state, entries, onComplete, eligible, adUnit, adPool, context, plan);

        mainHandler.post(pipeline);
    }

    int getAltCount() {
        PageSettings adPool = this.adPool;
        if (adPool == null) {
            return 0;
        }
        // Counts cached ads whose batch size reaches the pool limit.
        return this.getCountAtLevel(adPool.getLimit());
    }

    int getCountAtLevel(int quality) {
        PageSettings adPool = this.adPool;
        if (adPool == null) {
            return 0;
        }
        List<PlacementEntry> eligible = flattenEligible(adPool.getEntries());
        refreshCounts(eligible);
        return countAtLeast(eligible, quality);
    }

    int getPoolCount() {
        PageSettings adPool = this.adPool;
        if (adPool == null) {
            return 0;
        }
        List<PlacementEntry> eligible = flattenEligible(adPool.getEntries());
        refreshCounts(eligible);
        return countAll(eligible);
    }

    /**
     * Overwrites each entry's count with the cache count for its key; all the count helpers read
     * these values.
     */
    final void refreshCounts(List<PlacementEntry> items) {
        if (items == null) {
            return;
        }
        for (PlacementEntry entry : items) {
            entry.count = this.cache.getCount(buildKey(adUnit, entry.group, entry.index, entry.item));
        }
    }

    /**
     * Produces lines of key$batchSize -> count for entries with cached ads; with none cached, or
     * an empty pool, the result is "[]".
     */
    String describe() {
        PageSettings adPool = this.adPool;
        if (adPool == null) {
            return "null";
        }

        List<PlacementEntry> eligible = flattenEligible(adPool.getEntries());
        refreshCounts(eligible);
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        for (PlacementEntry item : eligible) {
            if (item == null || item.count <= 0) {
                continue;
            }
            sb.append("\n");
            sb.append(buildKey(this.adUnit, item.group, item.index, item.item) + "$" + item.item.getBatchSize() + " -> " + item.count);
        }
        // A length above 1 means at least one line was appended after the opening bracket.
        if (sb.length() > 1) {
            sb.append("\n");
        }
        sb.append("]");
        return sb.toString();
    }

    /**
     * The key uses only the item's fields, joined with '#' after the session id or "global";
     * adUnit, group and index do not change it, so entries with equal fields share one cache key.
     */
    static String buildKey(String adUnit, int group, int index, AdSettings2 item) {
        String key = item.getSessionId() != null ? item.getSessionId() : "global";

        key += "#" + item.getAdUnitId();
        key += "#" + item.getPlacementId();
        key += "#" + item.getFormat();
        key += "#" + item.getNetwork();
        key += "#" + item.getAppId();
        key += "#" + item.getClientKey();

        return key;
    }

    /**
     * Copies extras into a new map so the puts below do not change the shared extras, then layers
     * request, pool and item data on top.
     */
    Map<String, Object> buildParams(String unit, AdSettings2 settings, int level, int weight) {
        Map<String, Object> out = new HashMap<>(extras);
        AdHelper.putMediationData(out, this.settings);
        AdHelper.putSizeOrSlotName(out, this.adUnit);
        AdHelper.putRequestConfig(out, adPool);
        AdHelper.putSecondaryString(out, unit);
        AdHelper.putSettings(out, settings);
        AdHelper.putIntValue(out, level);
        AdHelper.putSecondaryInt(out, weight);
        return out;
    }

    /**
     * Cooldowns are parsed from the item's user id field. The session-start key measures from
     * sessionStart, and any other key reads a last-use time from prefs, 0 when absent. Example: a
     * 60000 cooldown with the last use 30000 ago fails. Returns true when no cooldown is set.
     */
    static boolean passesCooldown(SharedPreferences prefs, AdSettings2 item, long sessionStart, long now) {
        if (TextUtils.isEmpty(item.getUserId())) {
            return true;
        }

        Map<String, Integer> cooldowns = ConfigParser.parseCooldowns(item.getUserId());
        if (cooldowns != null && cooldowns.size() > 0) {
            for (String key : cooldowns.keySet()) {
                if (StringConstants2.SESSION_START_KEY.equals(key)) {
                    if (now - sessionStart < cooldowns.get(key)) {
                        return false;
                    }
                } else {
                    long lastUsage = prefs.getLong(key, 0);
                    if (now - lastUsage < cooldowns.get(key)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    // A missing or negative limit in the map falls back to the given default.
    static boolean isBelowLimit(Map<String, Integer> map, String key, int fallback, int count) {
        // An absent key yields false, so only configured limits can allow a load. Example: limit
        // -1, fallback 3 and count 2 give 2 < 3, which is true.
        boolean value = map != null && map.containsKey(key);
        if (value) {
            Integer limit = map.get(key);
            int limitValue = limit == null || limit < 0 ? fallback : limit;
            value = count < limitValue;
        }
        return value;
    }

    /**
     * Returns a new list; null input gives an empty list.
     */
    static List<AdSettings2> filterEnabled(List<AdSettings2> list) {
        List<AdSettings2> enabled = new ArrayList<>();
        if (list == null) {
            return enabled;
        }
        for (AdSettings2 item : list) {
            if (item != null && item.isEnabled()) {
                enabled.add(item);
            }
        }
        return enabled;
    }

    /**
     * Handles items with a negative retry count. Each one is added when its max retries is
     * negative or exceeds a roll of 0 to 99, so a max retries of 30 passes 30 times in 100. Items
     * with zero or positive counts are left to pickWeighted.
     */
    static void filterByChance(List<AdSettings2> list, List<AdSettings2> out, Random rng) {
        for (AdSettings2 item : list) {
            int score = item.getRetryCount();
            if (score >= 0) {
                continue;
            }
            int limit = item.getMaxRetries();
            int bucket = rng.nextInt(100);
            if (limit < 0 || limit > bucket) {
                out.add(item);
            }
        }
    }

    private static int sumWeights(List<AdSettings2> list) {
        if (list == null) {
            return 0;
        }
        int total = 0;
        for (AdSettings2 item : list) {
            if (item == null || item.getRetryCount() <= 0) {
                continue;
            }
            total += item.getRetryCount();
        }
        return total;
    }

    // Picks at most one item with a positive weight, chosen in proportion to that weight.
    static void pickWeighted(List<AdSettings2> list, List<AdSettings2> out, Random rng) {
        int total = sumWeights(list);
        // The range is at least 100, so small totals leave room to pick nothing. Example: weights
        // 30 and 50 total 80; target 40 skips the first (40-30=10) and lands on the second, while
        // target 90 falls past both and nothing is added. If the landed item fails its max-retries
        // roll, target drops below zero and the next positive-weight item gets its own roll.
        int target = rng.nextInt(Math.max(100, total));
        for (AdSettings2 item : list) {
            int weight = item.getRetryCount();
            if (weight <= 0) {
                continue;
            }
            int limit = item.getMaxRetries();
            int bucket = rng.nextInt(100);
            if (weight > target && (limit < 0 || limit > bucket)) {
                out.add(item);
                return;
            }
            target -= weight;
        }
    }

    /**
     * Every task in this package is posted here, so all of them run on the main thread.
     */
    static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Shared by the chance, weighting and score rolls.
     */
    static final Random random = new Random();
    private static final String[] defaultKeys = new String[]{StringConstants2.DEFAULT_KEY};
    private static final String[] fallbackKeys = new String[]{StringConstants2.LEVEL_KEY};
    private static final String cachePrefix = StringConstants2.CACHE_PREFIX;
    private static final String statePrefix = StringConstants2.STATE_PREFIX;
    /**
     * Filled once per process by the first constructor.
     */
    static Long sessionStart = null;

    final Context context;
    final ResultCache<String> cache;
    private final PageSettings adPool;
    final String adUnit;
    private final RequestProfile settings;
    private final Map<String, Object> extras;
    final AdEventFactory loader;
    /**
     * Filled from settings in the constructor.
     */
    private final JSONObject config = new JSONObject();
}
