/*
 * Tests AdLoader against a real ResultCache and a registry holding only AppLovin's factory. Config
 * items are written to JSON and read back into PageSettings, so pages go through real parsing. The
 * tests cover preloading into the cache, serving, a timed-out load, ordering by batch size, and
 * seeded chance and weight picks. They also cover group limits, cooldowns and TTL expiry.
 */
package com.ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/** Engine A's loader as AdManager2 builds it: a registry holding AppLovin's factory, the ad cache. */
@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {
    private static final String UNIT = "unit";
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new test instance per test, so each test starts with an empty cache. Loaders
     * inside one test share it and see each other's entries.
     */
    private final ResultCache<String> cache = new ResultCache<>();
    private final AdEventFactory registry = new AdEventFactory();

    /** An AppLovin interstitial item of the config. */
    private static AdSettings2 item(String zone, int batchSize) {
        // zone goes in through setNetwork and batchSize through setBatchSize.
        // loadServesTheHighestBatchSizeFirst depends on the latter.
        AdSettings2 item = new AdSettings2();
        item.setAdUnitId(StringConstants2.NETWORK_APPLOVIN);
        item.setPlacementId(StringConstants2.SLOT_INTERSTITIAL);
        item.setNetwork(zone);
        item.setBatchSize(batchSize);
        return item;
    }

    /** A unit's page settings as the config delivers them: one group of items, a level. */
    private static PageSettings page(int level, AdSettings2... group) throws Exception {
        JSONArray items = new JSONArray();
        for (AdSettings2 item : group) {
            JSONObject json = new JSONObject();
            item.writeJson(json);
            items.put(json);
        }
        JSONObject json = new JSONObject();
        json.put(PageSettings.LEVEL_FIELD.resolve(), level);
        // entries is an array of groups. The page holds exactly one, at index 0, which key reads.
        json.put(PageSettings.ENTRIES_FIELD.resolve(), new JSONArray().put(items));
        PageSettings page = new PageSettings();
        page.readJson(json);
        return page;
    }

    private AdLoader loader(PageSettings page) {
        // Called once per loader, so tests that build two loaders register the same factory twice
        // on the shared registry.
        registry.register(StringConstants2.NETWORK_APPLOVIN, new AppLovinAdapterFactory());
        RequestProfile profile = RecordingCallback.profile("{\"host\":\"sdk-key\"}");
        return new AdLoader(context, registry, cache, UNIT, profile, page, new HashMap<String, Object>());
    }

    /** Keeps the ad a load delivers. */
    private static class Serving extends RecordingCallback {
        AdEvent2 served;

        @Override
        public void onLoaded(AdEvent2 ad) {
            super.onLoaded(ad);
            served = ad;
        }
    }

    private static String key(PageSettings page, int index) {
        // Builds the cache key for item index in group 0 of the unit. The tests look cache entries
        // up by it, so it must match the key the loader stores under.
        return AdLoader.buildKey(UNIT, 0, index, (AdSettings2) ((List) page.getEntries().get(0)).get(index));
    }

    @Test
    public void preloadLoadsTheItemThroughItsFactoryIntoTheCache() throws Exception {
        PageSettings page = page(1, item("zone-1", 10));
        loader(page).preload(context, null, StringConstants2.DEFAULT_KEY);
        // Runs the work posted to the main looper so the asynchronous load finishes before the
        // assertions.
        idleMainLooper();

        CacheEntry<String> entry = cache.get(key(page, 0));
        assertTrue(entry.value instanceof AppLovinInterstitialAdapter);
        assertTrue(entry.value.isReady());
        // The TTL is the refresh interval, 1800000 ms by default.
        assertEquals(1800000, entry.expiry - System.currentTimeMillis(), 5000);
    }

    @Test
    public void loadServesTheLoadedAdFromTheCache() throws Exception {
        Serving callback = new Serving();
        loader(page(1, item("zone-1", 10))).load(context, new AdRequestBuilder(context, UNIT).build(), callback);
        idleMainLooper();
        // Also moves the main looper 250 ms ahead, to run work that was posted with a delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));

        assertEquals(Arrays.asList("load", "loaded"), callback.events);
        assertTrue(callback.served instanceof AppLovinInterstitialAdapter);
        assertTrue(callback.served.isReady());
    }

    @Test
    public void loadFailsWith100002WhenTheWaitRunsOut() throws Exception {
        RecordingCallback callback = new RecordingCallback();
        AdSettings2 unknown = item("zone-1", 10);
        unknown.setAdUnitId("not-registered");
        // No factory is registered under this ad unit id, and a max wait of 0 ends the wait at
        // once, so the load fails.
        loader(page(1, unknown)).load(context, new AdRequestBuilder(context, UNIT).setMaxWait(0).build(), callback);
        idleMainLooper();

        assertEquals(Arrays.asList("load", "failed 100002"), callback.events);
    }

    @Test
    public void loadServesTheHighestBatchSizeFirst() throws Exception {
        PageSettings page = page(1, item("low", 5), item("high", 20));
        // This test uses an empty RequestProfile and registers no factory. Both ads are put
        // straight into the cache for 60000 ms, so nothing loads.
        AdLoader loader = new AdLoader(context, registry, cache, UNIT, new RequestProfile(), page, new HashMap<String, Object>());
        AdEvent2 low = new AppLovinInterstitialAdapter();
        AdEvent2 high = new AppLovinInterstitialAdapter();
        cache.put(key(page, 0), low, 60000);
        cache.put(key(page, 1), high, 60000);
        Serving callback = new Serving();
        loader.load(context, new AdRequestBuilder(context, UNIT).build(), callback);
        idleMainLooper();

        // The batch-20 item is served over the batch-5 item, even though it comes second in the
        // group.
        assertSame(high, callback.served);
    }

    @Test
    public void chanceAndWeightPickWithASeededRandom() {
        AdSettings2 chance = item("chance", 10);
        chance.setMaxRetries(30);
        AdSettings2 light = item("light", 10);
        light.setRetryCount(30);
        AdSettings2 heavy = item("heavy", 10);
        heavy.setRetryCount(70);
        List<AdSettings2> items = Arrays.asList(chance, light, heavy);

        // Seed 2 draws 8 (< 30: the chance item passes), then target 72 (past light's 30).
        assertEquals(Arrays.asList(chance, heavy), pick(items, new Random(2)));
        // Seed 12 draws 66 (the chance item fails), then target 12 (within light's 30).
        assertEquals(Arrays.asList(light), pick(items, new Random(12)));
    }

    private static List<AdSettings2> pick(List<AdSettings2> items, Random random) {
        List<AdSettings2> picked = new ArrayList<>();
        // Both steps draw from the same Random in this order. Swapping them changes which numbers
        // each step gets, and the seeded expectations would no longer hold.
        AdLoader.filterByChance(items, picked, random);
        AdLoader.pickWeighted(items, picked, random);
        return picked;
    }

    @Test
    public void aReachedGroupLimitStopsFurtherLoadsOfTheItem() throws Exception {
        AdSettings2 limited = item("zone-1", 10);
        // The limit of 1 in this referrer value is what caps the item at a single cached load
        // below.
        limited.setReferrer(StringConstants2.DEFAULT_KEY + ":1");
        PageSettings limitedPage = page(5, limited);
        PageSettings freePage = page(5, item("zone-2", 10));
        AdLoader limitedLoader = loader(limitedPage);
        AdLoader freeLoader = loader(freePage);
        // Each loader preloads twice. The limited item ends with one load and the unlimited one
        // with two.
        for (int i = 0; i < 2; i++) {
            limitedLoader.preload(context, null, StringConstants2.DEFAULT_KEY);
            freeLoader.preload(context, null, StringConstants2.DEFAULT_KEY);
            idleMainLooper();
        }

        assertEquals(1, cache.getCount(key(limitedPage, 0)));
        assertEquals(2, cache.getCount(key(freePage, 0)));
    }

    @Test
    public void cooldownsHoldFromSessionStartAndFromEachStoredTime() {
        SharedPreferences prefs = context.getSharedPreferences(StringConstants2.PREFS_NAME, 0);
        AdSettings2 item = item("zone-1", 10);
        // Two cooldowns: 60000 ms from session start and 1000 ms from the time stored under
        // "shown".
        item.setUserId(StringConstants2.SESSION_START_KEY + ":60000,shown:1000");
        long now = 10000000L;

        // The session started 30000 ms ago, which is under 60000, so the item fails.
        assertFalse(AdLoader.passesCooldown(prefs, item, now - 30000, now));
        prefs.edit().putLong("shown", now - 500).commit();
        // The session started 90000 ms ago, so that cooldown passes. But "shown" was 500 ms ago,
        // which is under 1000, so the item still fails.
        assertFalse(AdLoader.passesCooldown(prefs, item, now - 90000, now));
        prefs.edit().putLong("shown", now - 2000).commit();
        // "shown" was 2000 ms ago, which is at least 1000, and the session cooldown passes, so the
        // item passes.
        assertTrue(AdLoader.passesCooldown(prefs, item, now - 90000, now));
    }

    @Test
    public void anAdLeavesThePoolWhenItsTtlRunsOut() throws Exception {
        PageSettings page = page(1, item("zone-1", 10));
        AdLoader loader = loader(page);
        // A wall-clock TTL: a second cannot run out between the put and the count.
        cache.put(key(page, 0), new AppLovinInterstitialAdapter(), 1000);
        assertEquals(1, loader.getPoolCount());

        // Sleeps 1100 ms, which passes the 1000 ms TTL with a 100 ms margin.
        Thread.sleep(1100);
        assertEquals(0, loader.getPoolCount());
    }
}
