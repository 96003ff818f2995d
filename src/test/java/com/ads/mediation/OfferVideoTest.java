package com.ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;

import com.anythink.myoffer.ui.c;
import com.anythink.network.myoffer.MyOfferError;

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
import java.time.Duration;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** J71, J72: an offer video loads, plays with its tracking and end card, and its clicks open or download the app. */
@RunWith(RobolectricTestRunner.class)
public class OfferVideoTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private final List<String> events = new CopyOnWriteArrayList<>();
    private AdServer server;
    private String base;
    private ActivityController<VideoPlayer> player;

    @Before
    public void startServer() throws Exception {
        ServerSocket socket = new ServerSocket(0);
        base = "http://127.0.0.1:" + socket.getLocalPort();
        socket.close();
        server = new AdServer(base + "/ad");
        server.putFile("/video.mp4", new byte[]{0, 0, 0, 24});
        server.putFile("/endcard.png", Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
        server.putFile("/app.apk", new byte[]{80, 75, 3, 4});
        ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
            @Override
            public ShadowMediaPlayer.MediaInfo get(DataSource source) {
                return new ShadowMediaPlayer.MediaInfo(4000, 0);
            }
        });
        JSONObject offer = new JSONObject().put("offer_id", "o1").put("title", "Game").put("pkg", "com.example.game")
                .put("video_url", base + "/video.mp4").put("endcard_url", base + "/endcard.png")
                .put("click_url", base + "/app.apk").put("tk_impression", base + "/imp")
                .put("tk_25", base + "/25").put("tk_50", base + "/50").put("tk_75", base + "/75")
                .put("tk_complete", base + "/complete").put("tk_click", base + "/click");
        OfferManager.getInstance(context).addOffer("p1", new com.anythink.myoffer.c.a(offer));
        com.anythink.myoffer.c.c.I(new JSONObject().put("id", "s1").put("video_click_mode", 1)
                .put("endcard_click_mode", 0).put("banner_delay", -1));
    }

    @After
    public void stop() {
        if (player != null) {
            player.pause().stop().destroy();
        }
        server.stop();
    }

    @Test
    public void offerLoadsPlaysTracksRewardsAndCloses() throws Exception {
        VideoAd ad = showOffer();
        for (int i = 0; i < 20 && !events.contains("rewarded"); i++) {
            advance(500);
        }
        c endCard = player.get().listener;
        for (int i = 0; i < 20 && endCard.getState() != 1; i++) {
            advance(10);
        }
        assertEquals(1, endCard.getState());
        endCard.getChildAt(1).performClick();
        waitFor("/complete");
        assertEquals("[loaded, show, playStart, playEnd, rewarded, closed]", events.toString());
        for (String path : new String[]{"/imp", "/25", "/50", "/75", "/complete"}) {
            assertTrue(path, server.getRequests().contains(path));
        }
        assertTrue(player.get().isFinishing());
        assertNull(AdManager.getInstance().getListener("p1o1" + ad.showId));

        VideoAd missing = new VideoAd(context, "p1", "", "s1", true);
        missing.setListener(listener());
        missing.load();
        assertEquals("failed 30001", events.get(events.size() - 1));
    }

    @Test
    public void offerClickDownloadsTheAppThenOpensItOnceInstalled() throws Exception {
        showOffer();
        player.get().playerView.performClick();
        waitFor("/app.apk");
        for (int i = 0; i < 20 && shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().isEmpty(); i++) {
            advance(10);
        }
        assertEquals("Game", shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0).extras.getString("android.title"));
        assertTrue(events.contains("click"));

        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.game";
        shadowOf(context.getPackageManager()).installPackage(installed);
        ComponentName main = new ComponentName("com.example.game", "com.example.game.Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(main, launcher);
        shadowOf(context).clearNextStartedActivities();
        player.get().playerView.performClick();
        Intent opened = null;
        for (int i = 0; i < 20 && opened == null; i++) {
            advance(10);
            opened = shadowOf(context).getNextStartedActivity();
        }
        assertEquals(main, opened.getComponent());
    }

    /** Loads offer o1 of placement p1 through VideoAd and shows it in the player. */
    private VideoAd showOffer() throws Exception {
        VideoAd ad = new VideoAd(context, "p1", "o1", "s1", true);
        ad.setListener(listener());
        ad.load();
        for (int i = 0; i < 50 && !events.contains("loaded"); i++) {
            advance(10);
        }
        assertTrue(ad.isReady2());
        Map<String, Object> extras = new HashMap<>();
        extras.put("extra_request_id", "r1");
        extras.put("extra_scenario", "s");
        extras.put("extra_orientation", 1);
        ad.show(extras);
        player = Robolectric.buildActivity(VideoPlayer.class, shadowOf(context).getNextStartedActivity()).setup();
        advance(0);
        return ad;
    }

    /** Runs the main looper's due work after the clock moved by ms, letting the background threads answer. */
    private void advance(long ms) throws InterruptedException {
        ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
        Thread.sleep(250);
        ShadowLooper.idleMainLooper();
    }

    private void waitFor(String path) throws InterruptedException {
        for (int i = 0; i < 40 && !server.getRequests().contains(path); i++) {
            advance(0);
        }
    }

    private VideoAdListener listener() {
        return new VideoAdListener() {
            @Override public void onAdLoaded() { events.add("loaded"); }
            @Override public void onAdLoadFailed(MyOfferError error) { events.add("failed " + error.getCode()); }
            @Override public void onAdShow() { events.add("show"); }
            @Override public void onAdClick() { events.add("click"); }
            @Override public void onAdClosed() { events.add("closed"); }
            @Override public void onVideoAdPlayStart() { events.add("playStart"); }
            @Override public void onVideoAdPlayEnd() { events.add("playEnd"); }
            @Override public void onVideoShowFailed(MyOfferError error) { events.add("showFailed " + error.getCode()); }
            @Override public void onRewarded() { events.add("rewarded"); }
        };
    }
}
