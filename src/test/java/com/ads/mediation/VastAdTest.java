/*
 * Tests VAST interstitial and rewarded ads end to end. An AdServer on a free local port answers ad
 * requests with bundles whose meta holds VAST markup, and records the paths it is asked for. The
 * factory's ad loads through params built as the core builds them; show records a VASTActivity
 * start, which the test builds from the recorded intent, then clicks and plays it while checking
 * callback events and the tracking paths the server saw. ShadowMediaPlayer reports every source as
 * 4000 ms long, which fixes how far each idleFor moves playback.
 */
package com.ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.sadads.vast.activity.VASTActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** VAST ads from the ad server, through VastAdFactory, played in VASTActivity. */
@RunWith(RobolectricTestRunner.class)
public class VastAdTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private final AdRequest request = new AdRequestBuilder(context, "unit").build();
    private AdServer server;
    private String endpoint;

    @Before
    public void startServer() throws Exception {
        // The socket only finds a free port and is closed before AdServer binds it; base reuses
        // that port without the "/ad" path.
        ServerSocket socket = new ServerSocket(0);
        endpoint = "http://127.0.0.1:" + socket.getLocalPort() + "/ad";
        socket.close();
        server = new AdServer(endpoint);
        String base = "http://127.0.0.1:" + socket.getLocalPort();
        // The video file is just four bytes; playback length comes from the ShadowMediaPlayer info
        // set below, not from the file.
        server.putFile("/video.mp4", new byte[]{0, 0, 0, 24});
        // vast-1 has an impression, four tracking events, a click-through and one mp4 file, all
        // served locally except the click-through.
        server.putAd("vast-1", bundle("<VAST version=\"3.0\"><Ad><InLine><Impression>" + base + "/imp</Impression>"
                + "<Creatives><Creative><Linear><TrackingEvents>"
                + "<Tracking event=\"start\">" + base + "/start</Tracking>"
                + "<Tracking event=\"firstQuartile\">" + base + "/firstQuartile</Tracking>"
                + "<Tracking event=\"midpoint\">" + base + "/midpoint</Tracking>"
                + "<Tracking event=\"complete\">" + base + "/complete</Tracking></TrackingEvents>"
                + "<VideoClicks><ClickThrough>https://example.com/</ClickThrough></VideoClicks>"
                + "<MediaFiles><MediaFile type=\"video/mp4\" width=\"640\" height=\"360\">" + base + "/video.mp4"
                + "</MediaFile></MediaFiles></Linear></Creative></Creatives></InLine></Ad></VAST>"));
        // "broken" holds unterminated markup, used by the failure test.
        server.putAd("broken", bundle("<VAST><Ad>"));
        ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
            @Override
            public ShadowMediaPlayer.MediaInfo get(DataSource source) {
                // Every data source gets a 4000 ms duration and no preparation delay.
                return new ShadowMediaPlayer.MediaInfo(4000, 0);
            }
        });
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The server's answer for an ad: the OK status and the VAST document in the meta. */
    static AdBundle bundle(String markup) throws Exception {
        // The OK status is put under FIELD_SESSION_ID, the field bundle reads the status from
        // here.
        JSONObject meta = new JSONObject().put(AdMetaInfo.FIELD_MARKUP.resolve(), markup);
        AdBundle bundle = new AdBundle();
        bundle.readJson(new JSONObject().put(AdBundle.FIELD_SESSION_ID.resolve(), StringConstants2.STATUS_OK)
                .put(AdBundle.FIELD_META.resolve(), meta));
        return bundle;
    }

    /** The params the core hands an in-house adapter for an item (slot, id): settings, credentials, page, server. */
    static Map<String, Object> params(String slot, String network, String endpoint) {
        AdSettings2 settings = new AdSettings2();
        settings.setPlacementId(slot);
        settings.setNetwork(network);
        settings.setAppId("app");
        RequestProfile profile = RecordingCallback.profile("{\"channel\":\"channel\",\"version\":\"1.0\"}");
        Map<String, Object> params = RecordingCallback.params(profile, network);
        AdHelper.putSettings(params, settings);
        AdHelper.putRequestConfig(params, new PageSettings());
        // Points the in-house adapter at the local ad server.
        AdHelper.putAdServerUrl(params, endpoint);
        return params;
    }

    /** Runs the main looper until events holds something (work happens on the executor). */
    static void awaitEvent(List<String> events) throws InterruptedException {
        // At most 500 rounds of 10 ms, about 5 seconds; it returns quietly when time runs out, so
        // the caller's assertion reports the missing event.
        for (int i = 0; i < 500 && events.isEmpty(); i++) {
            Thread.sleep(10);
            idleMainLooper();
        }
    }

    /** Loads item vast-1 of slot into ad, shows it and starts the VASTActivity it asked for. */
    private ActivityController<VASTActivity> show(AdEvent2 ad, String slot, RecordingCallback load, RecordingCallback show)
            throws Exception {
        // The item id "vast-1" is passed as the network, which the server looks the ad up by.
        ad.load(context, request, params(slot, "vast-1", endpoint), load);
        awaitEvent(load.events);
        ad.show(request, show);
        // show only asks for the activity; Robolectric does not start it, so the test builds it
        // from the recorded intent.
        Intent intent = shadowOf(context).getNextStartedActivity();
        ActivityController<VASTActivity> controller = Robolectric.buildActivity(VASTActivity.class, intent).setup();
        idleMainLooper();
        return controller;
    }

    /** Shows the ad, clicks the video, plays it to the end and closes it; returns all events. */
    private String playToEnd(AdEvent2 ad, String slot) throws Exception {
        RecordingCallback load = new RecordingCallback();
        RecordingCallback show = new RecordingCallback();
        ActivityController<VASTActivity> controller = show(ad, slot, load, show);
        // The content view's first child is the ad's root layout; its first child is clicked to
        // produce "clicked".
        ViewGroup root = (ViewGroup) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
        root.getChildAt(0).performClick();
        // Half the video; the quartile timer (real time) pings start, first quartile and midpoint, one a tick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        List<String> quartiles = Arrays.asList("/start", "/firstQuartile", "/midpoint");
        // The tracking pings are sent off the main thread, so this waits in real time for the
        // three requests.
        for (int i = 0; i < 500 && !server.getRequests().containsAll(quartiles); i++) Thread.sleep(10);
        // 2 s plus these 3 s is 5 s, past the 4000 ms video, so playback reaches the end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ((ViewGroup) root.getChildAt(1)).getChildAt(3).performClick();
        controller.pause().stop().destroy();
        return load.events + " " + show.events;
    }

    @Test
    public void interstitialLoadsPlaysAndIsDismissed() throws Exception {
        AdEvent2 ad = new VastAdFactory().createInterstitial("interstitial", "vast-1");
        assertEquals("[loaded] [shown, clicked, dismissed]", playToEnd(ad, StringConstants2.SLOT_INTERSTITIAL));
        // The "/complete" ping also arrives off the main thread, so it is waited for before the
        // check.
        for (int i = 0; i < 500 && !server.getRequests().contains("/complete"); i++) Thread.sleep(10);
        assertTrue(server.getRequests().toString(), server.getRequests().containsAll(
                Arrays.asList("/imp", "/start", "/firstQuartile", "/midpoint", "/complete")));
    }

    @Test
    public void rewardedRewardsWhenTheVideoCompletes() throws Exception {
        AdEvent2 ad = new VastAdFactory().createRewardedVideo("rewarded", "vast-1");
        // The rewarded ad adds "rewarded" between "clicked" and "dismissed" once the video
        // completes.
        assertEquals("[loaded] [shown, clicked, rewarded, dismissed]", playToEnd(ad, StringConstants2.SLOT_REWARDED));
    }

    @Test
    public void noAdIsCode3AndABrokenDocumentOrAFailedRequestCode0() throws Exception {
        String events = "";
        // "none" has no ad on the server, "broken" has unparsable markup, and "stopped" stops the
        // server first so the request fails; they should give codes 3, 0 and 0.
        for (String network : new String[]{"none", "broken", "stopped"}) {
            if (network.equals("stopped")) server.stop();
            RecordingCallback load = new RecordingCallback();
            new VastAdFactory().createInterstitial("interstitial", network).load(context, request,
                    params(StringConstants2.SLOT_INTERSTITIAL, network, endpoint), load);
            awaitEvent(load.events);
            events += load.events;
        }
        assertEquals("[failed 3][failed 0][failed 0]", events);
        // A new AdServer on the same endpoint replaces the stopped one before stopServer runs.
        server = new AdServer(endpoint);
    }

    @Test
    public void showBeforeReadyFailsWithCode0() throws Exception {
        RecordingCallback show = new RecordingCallback();
        AdEvent2 ad = new VastAdFactory().createInterstitial("interstitial", "vast-1");
        ad.load(context, request, params(StringConstants2.SLOT_INTERSTITIAL, "vast-1", endpoint), new RecordingCallback());
        // show comes straight after load with no wait, so the ad is not ready yet and fails with
        // code 0.
        ad.show(request, show);
        assertEquals("[failed 0]", show.events.toString());
    }

    @Test
    public void aVideoThatStopsAdvancingIsClosed() throws Exception {
        RecordingCallback show = new RecordingCallback();
        ActivityController<VASTActivity> controller = show(new VastAdFactory().createInterstitial("interstitial", "vast-1"),
                StringConstants2.SLOT_INTERSTITIAL, new RecordingCallback(), show);
        // The activity's own hang detector is stopped, so only this detector runs, 20 times in a
        // row with no playback progress in between.
        VASTActivity.stopHangDetector(controller.get());
        HangDetectorTask detector = new HangDetectorTask(controller.get());
        for (int i = 0; i < 20; i++) detector.run();
        // Read before destroy, since the controller's activity is torn down next.
        boolean finishing = controller.get().isFinishing();
        controller.pause().stop().destroy();
        assertEquals("[shown, dismissed] true", show.events + " " + finishing);
    }
}
