/*
 * Exercises the AdManager2 singleton on Robolectric. Each test resets the static instance, seeds a
 * cached ad config in shared preferences and points init at a local ConfigServer. It then drives
 * loading, showing and lifecycle through the main looper. Configs come from unit() and config(),
 * which build one interstitial unit under a chosen id, so a test changes only the zone, the show
 * cap, the show delay or one field. Results are checked as the ordered event lists that
 * RecordingCallback records, including the failure codes the gate reports.
 */
package com.ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** AdManager2 as the facade drives it: init from the config, loadAd through the gate, show, the timers. */
@RunWith(RobolectricTestRunner.class)
public class AdManager2Test {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<Activity> controller;
    private ConfigServer server;
    private AdManager2 manager;

    @Before
    public void setUp() throws Exception {
        // Clears the singleton through reflection before each test; otherwise the instance an
        // earlier test initialised would survive, and its second init would throw, as the first
        // test shows.
        Field instance = AdManager2.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        manager = AdManager2.getInstance(app);
    }

    @After
    public void tearDown() {
        // Walks the activity through pause, stop and destroy and stops the config server, so
        // neither leaks into the next test.
        if (controller != null) controller.pause().stop().destroy();
        if (server != null) server.stop();
    }

    /** A unit of AppLovin interstitials: active, never sampled out, shown at most maxShows times. */
    private static JSONObject unit(String zone, int maxShows, long showDelay) throws Exception {
        // setNetwork receives the zone and setExpiresAt the show delay; the item is serialised and
        // nested as the single entry of a single inner array.
        AdSettings2 item = new AdSettings2();
        item.setAdUnitId(StringConstants2.NETWORK_APPLOVIN);
        item.setPlacementId(StringConstants2.SLOT_INTERSTITIAL);
        item.setNetwork(zone);
        item.setBatchSize(10);
        item.setExpiresAt(showDelay);
        JSONObject json = new JSONObject();
        item.writeJson(json);
        // maxShows goes into the retry-count field; priority 100 keeps the unit from being sampled
        // out, since the gate test samples a unit out by dropping it to 0.
        return new JSONObject().put(PageSettings.ACTIVE_FIELD.resolve(), true)
                .put(PageSettings.LEVEL_FIELD.resolve(), 1)
                .put(PageSettings.PRIORITY_FIELD.resolve(), 100)
                .put(PageSettings.RETRY_COUNT_FIELD.resolve(), maxShows)
                .put(PageSettings.EXPIRES_AT_FIELD.resolve(), 5000)
                .put(PageSettings.ENTRIES_FIELD.resolve(), new JSONArray().put(new JSONArray().put(json)));
    }

    private static JSONObject config(String unitId, JSONObject unit) throws Exception {
        // One unit keyed by unitId under units, plus a profile whose host is the key, the same
        // profile shape the AppLovin tests pass.
        return new JSONObject().put("units", new JSONObject().put(unitId, unit))
                .put("profile", new JSONObject().put("host", "sdk-key"));
    }

    /** Inits with the config cached from an earlier sync, and the config server at the endpoint. */
    private void init(JSONObject cached) throws Exception {
        String endpoint;
        // Binding port 0 on loopback picks a free port; the socket closes on leaving the block so
        // the ConfigServer can take that port.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            endpoint = "http://localhost:" + socket.getLocalPort() + "/config";
        }
        server = new ConfigServer(endpoint, 3600000L);
        // Stores the cached config wrapped under KEY_CONFIG at the namespace key plus suffix;
        // commit() writes synchronously, so init already sees it.
        app.getSharedPreferences(StringConstants2.MANAGER_PREFS_NAME, 0).edit().putString(StringConstants2.ADS_CONFIG_NAMESPACE + StringConstants.KEY_CONFIG_SUFFIX,
                new JSONObject().put(StringConstants.KEY_CONFIG, cached).toString()).commit();
        AdInitConfig options = new AdInitConfig();
        options.endpoint = endpoint;
        options.appKey = "app-key";
        options.sdkToken = "token";
        manager.init(options);
    }

    private Activity startActivity() {
        // setup() runs create, start and resume, so the activity is in the foreground when
        // returned.
        controller = Robolectric.buildActivity(Activity.class).setup();
        return controller.get();
    }

    @Test
    public void initAppliesTheCachedConfigAndReappliesASyncedOne() throws Exception {
        init(config("unit", unit("zone-1", -1, 0)));

        // For an unknown unit, getPlacementStatus returns the string "null", the value the final
        // check expects once the unit is dropped.
        assertNotEquals("null", manager.getPlacementStatus("unit"));
        // The config id reported is the sdkToken passed to init.
        assertEquals("token", manager.getConfigId());
        try {
            manager.init(new AdInitConfig());
            assertTrue("a second init throws", false);
        } catch (IllegalStateException expected) {
        }

        // The server now holds a config with a different unit id; a second of main-looper time
        // lets the sync start, the worker looper fetches, and the main looper applies the result.
        server.put(StringConstants2.ADS_CONFIG_NAMESPACE, config("unit2", unit("zone-2", -1, 0)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shadowOf(RemoteConfig.getWorkerHandler().getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
        // The synced config replaces the cached one rather than merging: the new unit appears and
        // the old one is gone.
        assertNotEquals("null", manager.getPlacementStatus("unit2"));
        assertEquals("null", manager.getPlacementStatus("unit"));
    }

    @Test
    public void anUnchangedConfigKeepsTheLoadersAndAChangedOneRebuildsThem() throws Exception {
        init(config("unit", unit("zone-1", -1, 0)));
        AdLoader loader = manager.placements.get("unit");
        // Reapplying an equal config keeps the very same loader, while a changed zone builds a new
        // one.
        manager.applyConfig(EntitySerializer.fromJsonObject(config("unit", unit("zone-1", -1, 0)), AdConfig.class));
        assertSame(loader, manager.placements.get("unit"));
        manager.applyConfig(EntitySerializer.fromJsonObject(config("unit", unit("zone-2", -1, 0)), AdConfig.class));
        assertNotSame(loader, manager.placements.get("unit"));
    }

    @Test
    public void loadAdServesTheUnitAndTheShowReachesTheCallerAndTheCap() throws Exception {
        // A cap of one show and a 500 ms show delay.
        init(config("unit", unit("zone-1", 1, 500)));
        Activity activity = startActivity();
        AdRequest request = new AdRequestBuilder(activity, "unit").build();
        final List<AdEvent2> served = new ArrayList<>();
        RecordingCallback load = new RecordingCallback() {
            @Override
            public void onLoaded(AdEvent2 ad) {
                super.onLoaded(ad);
                served.add(ad);
            }
        };
        manager.loadAd(activity, request, load);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("[load, loaded]", load.events.toString());

        RecordingCallback show = new RecordingCallback();
        // The loading image is added at once and removed when the 500 ms delay has passed; only
        // the next idle delivers the show events.
        AdManager2.showWithLoading(activity, served.get(0), request, show);
        assertNotNull(activity.findViewById(com.sadads.R.id.ad_loading_image));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(activity.findViewById(com.sadads.R.id.ad_loading_image));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[shown, impression, dismissed]", show.events.toString());

        // The close counted the one show the unit allows.
        RecordingCallback again = new RecordingCallback();
        manager.loadAd(activity, request, again);
        // With the one allowed show used up, the gate fails the next load with 100004 before any
        // load event.
        assertEquals("[failed 100004]", again.events.toString());
    }

    @Test
    public void theGateReportsAnUnknownOrSampledOutUnit() throws Exception {
        // Priority 0 samples the unit out: an unknown id fails with 100001 and the sampled-out
        // unit with 100003.
        JSONObject sampledOut = unit("zone-1", -1, 0).put(PageSettings.PRIORITY_FIELD.resolve(), 0);
        init(config("unit", sampledOut));
        RecordingCallback unknown = new RecordingCallback();
        manager.loadAd(app, new AdRequestBuilder(app, "other").build(), unknown);
        RecordingCallback sampled = new RecordingCallback();
        manager.loadAd(app, new AdRequestBuilder(app, "unit").build(), sampled);
        assertEquals("[failed 100001] [failed 100003]", unknown.events + " " + sampled.events);
    }

    @Test
    public void theForegroundTimerPreloadsTheUnitsAndTheCacheBroadcastsItsChanges() throws Exception {
        // The unit preloads one ad on the foreground timer's chance.
        init(config("unit", unit("zone-1", -1, 0).put(PageSettings.TITLE_FIELD.resolve(), StringConstants2.EVENT_FETCH_TICK + ":1")));
        // The title field carries EVENT_FETCH_TICK with a count of one; nothing is cached before
        // an activity starts, and after the foreground timer runs the unit holds one ad.
        assertEquals(0, manager.getPlacementValue("unit"));
        startActivity();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, manager.getPlacementValue("unit"));
        boolean broadcast = false;
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            // The |= keeps the flag set once any broadcast carries ACTION_CACHE_CHANGED, whatever
            // comes after it.
            broadcast |= StringConstants2.ACTION_CACHE_CHANGED.equals(intent.getAction());
        }
        assertTrue(broadcast);
    }

    @Test
    public void anActivitysPauseAndResumeReachTheAdsBoundToIt() throws Exception {
        init(config("unit", unit("zone-1", -1, 0)));
        Activity activity = startActivity();
        final List<String> events = new ArrayList<>();
        // The adapter is bound to this activity; its pause and resume must arrive in the same
        // order as the activity's.
        manager.addListener(activity, new AppLovinInterstitialAdapter() {
            @Override
            public void onPause() {
                events.add("paused");
            }

            @Override
            public void onResume() {
                events.add("resumed");
            }
        });
        controller.pause().resume();
        assertEquals("[paused, resumed]", events.toString());
    }
}
