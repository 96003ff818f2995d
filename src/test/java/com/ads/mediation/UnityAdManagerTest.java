/*
 * Drives the static UnityAdManager entry points as a game would and checks what reaches the game:
 * lines printed to System.out in the form "UnitySendMessage object.method params", and views added
 * to the containers inside the UnityPlayer. setUp clears AdManager2's singleton by reflection,
 * builds a UnityPlayerActivity and redirects stdout into a buffer that messages() parses. init
 * stores a cached ads config in shared preferences, starts a ConfigServer on a free loopback port,
 * then calls UnityAdManager.init and bind; each test calls it first. Time is advanced with the
 * main looper's idleFor, while the show gap and the connectivity receiver need real Thread.sleep.
 */
package com.ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.core.UnityBridge;
import com.symenix.unity.ad.R;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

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

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/** The game's ad calls through UnityAdManager's statics, AdManager2 and the stand-ins behind them. */
@RunWith(RobolectricTestRunner.class)
public class UnityAdManagerTest {
    /**
     * Collects everything printed during a test; messages() reads it, and tests call reset() to
     * look only at output after that point.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    /**
     * The original System.out, put back in tearDown.
     */
    private PrintStream stdout;
    private ActivityController<UnityPlayerActivity> controller;
    private UnityPlayer player;
    private ConfigServer server;
    /** The inter unit's gap since the last show, in ms. */
    private long gap;

    @Before
    public void setUp() throws Exception {
        // Clearing the private static instance makes AdManager2.getInstance build a new manager,
        // so state from an earlier test's manager does not carry over.
        Field instance = AdManager2.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        player = UnityBridge.findUnityPlayer(controller.get());
        stdout = System.out;
        // Autoflush is on, so each printed message is in out as soon as it is written.
        System.setOut(new PrintStream(out, true));
    }

    @After
    public void tearDown() {
        System.setOut(stdout);
        controller.pause().stop().destroy();
        // server is only created in init, hence the null check.
        if (server != null) server.stop();
    }

    /** An item of the config: the network's factory key, the slot and the network's id. */
    private static JSONObject item(String factory, String slot, String network) throws Exception {
        // The mapping is as written: factory key into the ad unit id, slot into the placement id
        // and the network's id into the network field.
        AdSettings2 item = new AdSettings2();
        item.setAdUnitId(factory);
        item.setPlacementId(slot);
        item.setNetwork(network);
        item.setBatchSize(10);
        item.setExpiresAt(0);
        JSONObject json = new JSONObject();
        item.writeJson(json);
        // The item settings sit two arrays deep under ENTRIES; the ",level_end:1" part of the
        // title uses the same "level_end" name that the query tests pass to postChance.
        return new JSONObject().put(PageSettings.ACTIVE_FIELD.resolve(), true)
                .put(PageSettings.LEVEL_FIELD.resolve(), 1)
                .put(PageSettings.PRIORITY_FIELD.resolve(), 100)
                .put(PageSettings.RETRY_COUNT_FIELD.resolve(), -1)
                .put(PageSettings.EXPIRES_AT_FIELD.resolve(), 5000)
                .put(PageSettings.TITLE_FIELD.resolve(), StringConstants2.DEFAULT_KEY + ",level_end:1")
                .put(PageSettings.ENTRIES_FIELD.resolve(), new JSONArray().put(new JSONArray().put(json)));
    }

    /** Inits with the ads config cached from an earlier sync and binds the player. */
    private void init() throws Exception {
        String endpoint;
        // Port 0 on loopback picks a free port; the try closes the socket, freeing the port for
        // ConfigServer to take.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            endpoint = "http://localhost:" + socket.getLocalPort() + "/config";
        }
        server = new ConfigServer(endpoint, 3600000L);
        // Five units, keyed by the names the tests pass to show, showBanner, showBannerAt and
        // showRecommend, plus the splash; only "inter" gets gap as its UPDATED_AT value.
        JSONObject units = new JSONObject()
                .put("inter", item(StringConstants2.NETWORK_APPLOVIN, StringConstants2.SLOT_INTERSTITIAL, "zone-1").put(PageSettings.UPDATED_AT_FIELD.resolve(), gap))
                .put("banner", item(StringConstants2.q, StringConstants2.SLOT_NATIVE, "fb-native"))
                .put("top", item(StringConstants2.q, StringConstants2.SLOT_BANNER, "fb-banner"))
                .put("recommend", item(StringConstants2.q, StringConstants2.SLOT_NATIVE, "fb-recommend"))
                .put("splash", item(StringConstants2.NETWORK_TAURUSX, StringConstants2.SLOT_SPLASH, "splash-unit"));
        JSONObject config = new JSONObject().put("units", units).put("sessionId", "session-1")
                .put("profile", new JSONObject().put("host", "sdk-key"));
        // Stored under the namespace plus config suffix, wrapped in an object under KEY_CONFIG,
        // and committed synchronously so it is there before UnityAdManager.init reads preferences.
        RuntimeEnvironment.getApplication().getSharedPreferences(StringConstants2.MANAGER_PREFS_NAME, 0).edit()
                .putString(StringConstants2.ADS_CONFIG_NAMESPACE + StringConstants.KEY_CONFIG_SUFFIX,
                        new JSONObject().put(StringConstants.KEY_CONFIG, config).toString()).commit();
        // REGION_FIELD carries the config endpoint, the same URL the ConfigServer answers on.
        UnityAdManager.init(controller.get(), new JSONObject()
                .put(SettingsMessage.ENABLED_FIELD.resolve(), true)
                .put(SettingsMessage.TOKEN_FIELD.resolve(), "token")
                .put(SettingsMessage.LABEL_FIELD.resolve(), "app-key")
                .put(SettingsMessage.REGION_FIELD.resolve(), endpoint));
        UnityAdManager.bind(player);
    }

    private static void idle(long millis) {
        // Moves the main looper's clock forward by millis and runs every task that falls due, so
        // delayed posts run without real waiting; idle(0) runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The methods of the messages that reached the game object, in order. */
    private List<String> messages(String gameObject) {
        List<String> methods = new ArrayList<>();
        // For game object G, a line "UnitySendMessage G.m p" yields "m p"; lines for other objects
        // or other output are skipped.
        for (String line : out.toString().split("\n")) {
            String prefix = "UnitySendMessage " + gameObject + ".";
            if (line.startsWith(prefix)) methods.add(line.substring(prefix.length()));
        }
        return methods;
    }

    private ViewGroup container(int id) {
        return (ViewGroup) player.findViewById(id);
    }

    /** Runs a query off the main thread, as the game does, while the main looper answers it. */
    private static <T> T query(Callable<T> call) throws Exception {
        // The call runs on its own thread while the test thread keeps idling the main looper, so a
        // query that waits on main-thread work can finish.
        FutureTask<T> task = new FutureTask<>(call);
        new Thread(task).start();
        while (!task.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            // The 1 ms sleep keeps the loop from spinning hard between idles.
            Thread.sleep(1);
        }
        return task.get();
    }

    @Test
    public void initHandsTheSettingsToAdManager2AndTheLaunchSplashFillsThePlayer() throws Exception {
        init();
        idle(500);
        // The value passed as TOKEN_FIELD comes back as AdManager2's config id.
        assertEquals("token", AdManager2.getInstance(RuntimeEnvironment.getApplication()).getConfigId());
        assertEquals(1, container(R.id.unity_ad_splash_container).getChildCount());
    }

    @Test
    public void aFullScreenAdReportsEachEventToTheGameAndFailsAtOnceWhenDisabled() throws Exception {
        init();
        // show returns a session id; the last field of each event line below records whether the
        // message carried that same id.
        String session = UnityAdManager.show("inter", "{}", null, 5000L, "cb");
        idle(500);
        List<String> events = new ArrayList<>();
        for (String message : messages(EncodedStrings.UNITY_OBJECT)) {
            // Each message is the method name, one space, then a JSON object; an event line keeps
            // the method, the callback name, the code and the session match.
            JSONObject params = new JSONObject(message.substring(message.indexOf(' ') + 1));
            events.add(message.substring(0, message.indexOf(' ')) + " " + params.getString(EncodedStrings.JSON_CALLBACK)
                    + " " + params.getInt(EncodedStrings.KEY_CODE) + " " + session.equals(params.getString(EncodedStrings.JSON_SESSION)));
        }
        assertEquals(Arrays.asList(EncodedStrings.ON_LOAD + " cb 0 true", EncodedStrings.ON_LOADED + " cb 0 true", EncodedStrings.ON_SHOWN + " cb 0 true",
                EncodedStrings.ON_IMPRESSION + " cb 0 true", EncodedStrings.ON_DISMISSED + " cb 0 true"), events);

        out.reset();
        // Re-initing with an empty settings object leaves ads disabled, so the next show fails at
        // once, with no looper idle in between, with code -1000001.
        UnityAdManager.init(controller.get(), new JSONObject());
        UnityAdManager.show("inter", "{}", null, null, "cb");
        String failed = messages(EncodedStrings.UNITY_OBJECT).get(0);
        assertTrue(failed, failed.startsWith(EncodedStrings.ON_FAILED + " "));
        assertEquals(-1000001, new JSONObject(failed.substring(EncodedStrings.ON_FAILED.length() + 1)).getInt(EncodedStrings.KEY_CODE));
    }

    @Test
    public void aShowInsideTheGapSinceTheLastShowFailsWith100010AndOneAfterItShows() throws Exception {
        // A 1000 ms gap is written into the inter item, so a second show within that second is
        // refused.
        gap = 1000;
        init();
        UnityAdManager.show("inter", "{}", null, null, "cb");
        idle(500);
        out.reset();
        UnityAdManager.show("inter", "{}", null, null, "cb");
        idle(0);
        String failed = messages(EncodedStrings.UNITY_OBJECT).get(0);
        // Index 0 is the first message after the reset, the failure of the second show.
        assertEquals(100010, new JSONObject(failed.substring(EncodedStrings.ON_FAILED.length() + 1)).getInt(EncodedStrings.KEY_CODE));
        // The gap is wall-clock time.
        Thread.sleep(1000);
        out.reset();
        UnityAdManager.show("inter", "{}", null, null, "cb");
        idle(500);
        // Index 2 is the third message after the reset; in the full sequence checked earlier that
        // is the shown event, after load and loaded.
        assertTrue(messages(EncodedStrings.UNITY_OBJECT).get(2).startsWith(EncodedStrings.ON_SHOWN + " "));
    }

    @Test
    public void aBottomBannerShowsTheDarkLayoutAndStartsItsMask() throws Exception {
        init();
        UnityAdManager.showBanner("banner", "dark");
        idle(500);
        ViewGroup bottom = container(R.id.unity_ad_banner_container_bottom);
        assertEquals(1, bottom.getChildCount());
        ImageView mask = bottom.findViewById(R.id.ad_main_panel_mask_anim);
        assertTrue(((AnimationDrawable) mask.getDrawable()).isRunning());
        // The dark layout gives the main panel a solid 0xFF202020 background.
        assertEquals(0xFF202020, ((ColorDrawable) bottom.findViewById(com.sadads.R.id.ad_main_panel).getBackground()).getColor());
    }

    @Test
    public void aBannerAtAPositionSitsAtItsTopMargin() throws Exception {
        init();
        // The fourth argument, 120, becomes the top margin of the wrapper, which is the top
        // container's first child and holds the banner.
        UnityAdManager.showBannerAt("top", "{}", 0, 120, 320, 50);
        idle(500);
        ViewGroup parent = (ViewGroup) container(R.id.unity_ad_banner_container_top).getChildAt(0);
        assertEquals(120, ((ViewGroup.MarginLayoutParams) parent.getLayoutParams()).topMargin);
        assertEquals(1, parent.getChildCount());
    }

    @Test
    public void hideBannerEmptiesBothBannerContainers() throws Exception {
        init();
        UnityAdManager.showBanner("banner", "");
        UnityAdManager.showBannerAt("top", "", 0, 0, 320, 50);
        idle(500);
        UnityAdManager.hideBanner();
        idle(0);
        // Summing the two counts checks that both containers are empty with one assertion.
        assertEquals(0, container(R.id.unity_ad_banner_container_bottom).getChildCount()
                + container(R.id.unity_ad_banner_container_top).getChildCount());
    }

    @Test
    public void theRecommendPanelFadesInCentredOnThePointAndHides() throws Exception {
        init();
        // 10 and 300 are the point's x and y, counted from the bottom left as the check below
        // shows.
        UnityAdManager.showRecommend("recommend", 10, 300);
        idle(1000);
        ViewGroup panel = (ViewGroup) container(R.id.unity_ad_recommend_container).getChildAt(0);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) panel.getLayoutParams();
        // An alpha of exactly 1 means the fade-in finished within the second idled above.
        assertEquals(1f, panel.getAlpha(), 0f);
        // Centred on the point (counted from the bottom left); so near the left edge, x clamps to 0.
        assertEquals(0 + " " + (300 - panel.getHeight() / 2), params.leftMargin + " " + params.bottomMargin);
        UnityAdManager.hideRecommend();
        idle(0);
        assertEquals(0, container(R.id.unity_ad_recommend_container).getChildCount());
    }

    @Test
    public void theSplashShowsOnLaunchAndOnAReturnFromTheBackgroundOnly() throws Exception {
        init();
        idle(500);
        ViewGroup splash = container(R.id.unity_ad_splash_container);
        assertEquals(1, splash.getChildCount());
        // After 6000 more ms the splash has been removed again.
        idle(6000);
        assertEquals(0, splash.getChildCount());
        // Pause then resume without stop is not a return from the background, so no splash is
        // added.
        controller.pause().resume();
        idle(500);
        assertEquals(0, splash.getChildCount());
        // Going through stop and start counts as a return from the background, and the splash is
        // shown again.
        controller.pause().stop().start().resume();
        idle(500);
        assertEquals(1, splash.getChildCount());
    }

    @Test
    public void queriesAnswerFromTheCacheTheChanceFilled() throws Exception {
        init();
        UnityAdManager.postChance("level_end", "inter");
        idle(500);
        // The first loadThrottled call within the 60000 window returns 0; after idle(0) the second
        // returns 1.
        assertEquals(0, UnityAdManager.loadThrottled("inter", 60000));
        idle(0);
        assertEquals(1, UnityAdManager.loadThrottled("inter", 60000));
        // cacheCount and debugInfo are called through query, off the main thread, as the game
        // calls them.
        assertEquals(1, (int) query(new Callable<Integer>() {
            @Override
            public Integer call() {
                return UnityAdManager.cacheCount("inter");
            }
        }));
        String info = query(new Callable<String>() {
            @Override
            public String call() {
                return UnityAdManager.debugInfo("inter");
            }
        });
        // "zone-1" is the network id given to the inter item, so it must appear in that unit's
        // debug info.
        assertTrue(info, info.contains("zone-1"));
        // getExtra returns the sessionId from the cached config.
        assertEquals("session-1", UnityAdManager.getExtra());
    }

    @Test
    public void networkMediationAndCacheChangesReachTheGame() throws Exception {
        init();
        UnityAdManager.postChance("level_end", "inter");
        idle(500);
        // Connectivity news in the receiver's first second is ignored.
        Thread.sleep(1000);
        // The two broadcasts should give ON_NETWORK and ON_MEDIATION_STATE_CHANGED, and the cache
        // filled by postChance gives ON_CACHE_STATE_CHANGED.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(AdConstants.ACTION_MEDIATION_LIFECYCLE_STATE_CHANGED));
        idle(0);
        List<String> methods = new ArrayList<>();
        for (String message : messages(AdConstants.UNITY_RECEIVER)) {
            // Only method names are kept, and containsAll ignores their order and any extra
            // messages.
            methods.add(message.substring(0, message.indexOf(' ')));
        }
        assertTrue(methods.toString(), methods.containsAll(Arrays.asList(AdConstants.ON_CACHE_STATE_CHANGED,
                AdConstants.ON_NETWORK, AdConstants.ON_MEDIATION_STATE_CHANGED)));
    }
}
