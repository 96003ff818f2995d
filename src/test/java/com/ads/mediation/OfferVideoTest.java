/*
 * Drives an offer-network rewarded video end to end against local HTTP servers. Setup serves the
 * media files and registers two placements with StrategyServer. showOffer loads one placement
 * through SplashAdHost and starts VideoPlayer from the intent it launched, and the tests then step
 * the shadow clock while background threads fetch and track. Every ad callback is appended as a
 * short string to the shared events list, so order and content are checked in one comparison. Time
 * passes only through advance and until, which idle the main looper, sleep briefly for worker
 * threads, and idle again.
 */
package com.ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;

import com.anythink.core.server.StrategyServer;
import com.anythink.myoffer.ui.c;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.net.ServerSocket;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Engine B's rewarded video, with the offer network as the placement's source: the
 * offer loads, plays with its tracking, reward and end card, and its clicks download or open the app.
 */
@RunWith(RobolectricTestRunner.class)
public class OfferVideoTest {
    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * A copy-on-write list, because events may arrive on the background threads that advance waits
     * for while the test thread reads and iterates the list.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();
    private AdServer server;
    private StrategyServer strategies;
    private String base;
    /**
     * Set by showOffer and torn down in stop; it stays null when a test never shows an offer.
     */
    private ActivityController<VideoPlayer> player;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the OS pick a free port, and the socket is closed at once so AdServer can
        // bind that same port through base.
        ServerSocket socket = new ServerSocket(0);
        base = "http://127.0.0.1:" + socket.getLocalPort();
        socket.close();
        // Every offer URL below points at this server, which also records the requested paths so
        // tracking calls can be asserted.
        server = new AdServer(base + "/ad");
        server.putFile("/video.mp4", new byte[]{0, 0, 0, 24});
        // The end-card path serves the bytes decoded from this inline Base64 text.
        server.putFile("/endcard.png", Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
        server.putFile("/app.apk", new byte[]{80, 75, 3, 4});
        // Every data source reports a 4000 ms duration and no preparation delay, so the 20
        // half-second steps in the first test cover the clip more than twice.
        ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
            @Override
            public ShadowMediaPlayer.MediaInfo get(DataSource source) {
                return new ShadowMediaPlayer.MediaInfo(4000, 0);
            }
        });
        // Each tracking URL gets its own path on the local server, and click_url points at the APK
        // file, so a click on the offer fetches it.
        JSONObject offer = new JSONObject().put("offer_id", "o1").put("title", "Game").put("pkg", "com.example.game")
                .put("video_url", base + "/video.mp4").put("endcard_url", base + "/endcard.png")
                .put("click_url", base + "/app.apk").put("tk_impression", base + "/imp")
                .put("tk_25", base + "/25").put("tk_50", base + "/50").put("tk_75", base + "/75")
                .put("tk_complete", base + "/complete").put("tk_click", base + "/click");
        JSONObject setting = new JSONObject().put("id", "s1").put("video_click_mode", 1)
                .put("endcard_click_mode", 0).put("banner_delay", -1);
        strategies = new StrategyServer();
        ConsentProvider.init(context, "1001", "key");
        ConsentProvider.setStrategyServer(strategies.getUrl());
        // p1 names the offer by offer_id and also embeds it. p2 embeds the same offer without
        // offer_id, and the first test expects loading p2 to fail with 30001.
        strategies.put("1001", "p1", placement(new JSONObject().put("offer_id", "o1").put("offer", offer).put("setting", setting)));
        strategies.put("1001", "p2", placement(new JSONObject().put("offer", offer).put("setting", setting)));
    }

    /** A placement whose one source is the offer network with these server extras. */
    static String placement(JSONObject content) throws Exception {
        // The ad_source_id 51 set here comes back through adData.getAdSourceId() as the "playStart
        // 51" event.
        JSONObject source = new JSONObject().put("network_firm_id", 35).put("ad_source_id", "51")
                .put("adapter", "com.anythink.network.myoffer.MyOfferATRewardedVideoAdapter").put("ecpm", 1).put("content", content);
        return new JSONObject().put("source_timeout", 10000).put("sources", new org.json.JSONArray().put(source)).toString();
    }

    @After
    public void stop() {
        // The player goes through pause, stop and destroy in lifecycle order before both servers
        // shut down.
        if (player != null) {
            player.pause().stop().destroy();
        }
        server.stop();
        strategies.stop();
    }

    @Test
    public void offerLoadsPlaysTracksRewardsAndCloses() throws Exception {
        showOffer("p1");
        // Half a second of play per step: the poller reports each position before the clock moves on.
        for (int i = 0; i < 20 && !events.contains("rewarded"); i++) {
            advance(500);
        }
        // The player's listener field, typed as c, must reach getState() 1 before its child at
        // index 1 is clicked, and that click must close the ad.
        c endCard = player.get().listener;
        until(() -> endCard.getState() == 1);
        endCard.getChildAt(1).performClick();
        until(() -> events.contains("closed"));
        // This is the whole callback order: load, impression from source 51, end of play, reward,
        // then close. Any extra or reordered callback fails the comparison.
        assertEquals("[loaded, playStart 51, playEnd, rewarded, closed]", events.toString());
        // Each tracking path must have been requested at least once.
        for (String path : new String[]{"/imp", "/25", "/50", "/75", "/complete"}) {
            assertTrue(path, server.getRequests().contains(path));
        }
        // Closing the ad must finish the player activity.
        assertTrue(player.get().isFinishing());

        // p2 has no offer_id, so its load must end in a failure whose text contains 30001.
        SplashAdHost missing = new SplashAdHost(context, "p2");
        missing.setListener(listener());
        missing.load();
        // The latest event is checked because the listener logs failures as "failed " followed by
        // the error.
        until(() -> events.get(events.size() - 1).startsWith("failed"));
        assertTrue(events.get(events.size() - 1), events.get(events.size() - 1).contains("30001"));
    }

    @Test
    public void offerClickDownloadsTheAppThenOpensItOnceInstalled() throws Exception {
        showOffer("p1");
        // A tap on the player view is the video click; with click_url on the APK path it must post
        // a notification titled with the offer's title.
        player.get().playerView.performClick();
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        until(() -> !shadowOf(notifications).getAllNotifications().isEmpty());
        assertEquals("Game", shadowOf(notifications).getAllNotifications().get(0).extras.getString("android.title"));
        // The test waits until the APK path has been requested exactly twice.
        until(() -> server.getRequests().stream().filter("/app.apk"::equals).count() == 2);
        assertTrue(events.contains("click"));

        // Installing the offer's package with a launcher activity changes what the same click
        // does: it must now launch that activity.
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.game";
        shadowOf(context.getPackageManager()).installPackage(installed);
        ComponentName main = new ComponentName("com.example.game", "com.example.game.Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(main, launcher);
        // Cleared so that the next started activity is the one caused by this click.
        shadowOf(context).clearNextStartedActivities();
        player.get().playerView.performClick();
        until(() -> shadowOf(context).peekNextStartedActivity() != null);
        assertEquals(main, shadowOf(context).getNextStartedActivity().getComponent());
    }

    /** Loads the placement through the core and shows its offer in the player. */
    private void showOffer(String placementId) throws Exception {
        // host.show(null) starts the player through the application context. That intent is taken
        // back from the shadow and used to build and set up VideoPlayer, so the player runs with
        // what the core put in it.
        SplashAdHost host = new SplashAdHost(context, placementId);
        host.setListener(listener());
        host.load();
        until(host::isReady);
        host.show(null);
        player = Robolectric.buildActivity(VideoPlayer.class, shadowOf(context).getNextStartedActivity()).setup();
        // advance(0) lets the first callbacks and background replies settle without moving the
        // clock.
        advance(0);
    }

    /** Runs the main looper's due work after the clock moved by ms, letting the background threads answer. */
    private void advance(long ms) throws InterruptedException {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
        // The sleep gives background threads real time to reach the local servers, and the second
        // idle runs what they posted to the main looper in the meantime.
        Thread.sleep(250);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Polls up to 40 times at about 250 ms of wall time each, roughly 10 s, then fails with "timed
     * out" if the condition still does not hold.
     */
    private void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 40 && !condition.getAsBoolean(); i++) {
            advance(0);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * The logged words do not follow the callback names: onAdStart logs "loaded", onAdSuccess logs
     * "playEnd", onAdExpose logs "rewarded" and onAdImpress logs "playStart" plus the source id.
     */
    private SplashCallback listener() {
        return new SplashCallback() {
            @Override public void onAdStart() { events.add("loaded"); }
            @Override public void onAdSuccess(AdData adData) { events.add("playEnd"); }
            @Override public void onAdFailure(ErrorInfo error) { events.add("failed " + error); }
            @Override public void onAdFailureWithAd(ErrorInfo error, AdData adData) { events.add("showFailed " + error); }
            @Override public void onAdClose(AdData adData) { events.add("closed"); }
            @Override public void onAdClick(AdData adData) { events.add("click"); }
            @Override public void onAdExpose(AdData adData) { events.add("rewarded"); }
            @Override public void onAdImpress(AdData adData) { events.add("playStart " + adData.getAdSourceId()); }
        };
    }
}
