/*
 * Exercises engine B's splash, native, rewarded, interstitial and banner paths, including falling
 * back past a failing source and timing out a silent one. Each test publishes placements to a
 * local StrategyServer through placement and source, drives a host, controller or splash adapter,
 * and records callbacks into events. waitFor, also used by EngineBNetworksTest, alternates
 * main-looper idling with short sleeps so that work on the core's worker thread can finish.
 * SilentAdapter's load only sets a static flag and never answers, so its tests reach the timeout
 * by advancing the looper clock. setUp resets that flag because it outlives each test instance.
 */
package com.ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.server.StrategyServer;
import com.anythink.nativead.api.ATNativeAdView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Engine B through the entries the TopOn adapters call, with the GDT stand-ins as the placements' sources. */
@RunWith(RobolectricTestRunner.class)
public class EngineBTest {
    /**
     * Class name prefix; each test appends a suffix such as "SplashAdapter" or "Adapter" for the
     * ad type.
     */
    static final String GDT = "com.anythink.network.gdt.GDTAT";
    private StrategyServer server;
    private Activity activity;
    private FrameLayout container;
    private final List<String> events = new CopyOnWriteArrayList<>();

    /** A splash source whose network never answers. */
    public static class SilentAdapter extends SplashAdapter {
        /**
         * volatile so that a write from whichever thread runs the load is seen by the test thread
         * polling in waitFor.
         */
        static volatile boolean loading;
        /**
         * Records that loading began and never calls back, so only a timeout moves the engine past
         * this source.
         */
        @Override public void loadCustomNetworkAd(Context c, Map<String, Object> s, Map<String, Object> l) { loading = true; }
        @Override public String getNetworkName() { return "silent"; }
        @Override public boolean isAdReady() { return false; }
        @Override public void destory() { }
    }

    @Before
    public void setUp() throws Exception {
        // This static state survives between tests, so it is cleared before each one.
        SilentAdapter.loading = false;
        server = new StrategyServer();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        ConsentProvider.init(activity, "1001", "key");
        ConsentProvider.setStrategyServer(server.getUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static String source(String adapter, String id, String unitId, double ecpm) {
        // Builds one source entry with firm id 8, app_id "1001" and unit_version "2"; ecpm is a
        // double, so 1 prints as 1.0 and 9 as 9.0 in the JSON.
        return "{\"network_firm_id\":8,\"ad_source_id\":\"" + id + "\",\"adapter\":\"" + adapter + "\",\"ecpm\":" + ecpm
                + ",\"content\":{\"app_id\":\"1001\",\"unit_id\":\"" + unitId + "\",\"unit_version\":\"2\"}}";
    }

    void placement(String id, String... sources) {
        // Sources go into the array in argument order, joined by commas; each strategy uses a
        // 10000 ms source timeout.
        server.put("1001", id, "{\"source_timeout\":10000,\"sources\":[" + String.join(",", sources) + "]}");
    }

    /** Runs the main looper (and waits for the core's worker) until the condition holds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of idling plus a 10 ms sleep, so the wait lasts at least about five
        // seconds before giving up.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Checks once more after the loop, so a condition that turns true during the last round
        // still passes.
        assertTrue("timed out", condition.getAsBoolean());
    }

    SplashAdListener2 splashListener() {
        return new SplashAdListener2() {
            @Override public void onAdReady() { events.add("ready"); }
            @Override public void onAdFailed(ErrorInfo error) { events.add("failed " + error.getCode()); }
            @Override public void onAdShown(AdData adData) { events.add("shown " + adData.getAdSourceId()); }
            // onAdClosed is recorded as "clicked" and onAdEnd as "dismissed".
            @Override public void onAdClosed(AdData adData) { events.add("clicked"); }
            @Override public void onAdEnd(AdData adData) { events.add("dismissed"); }
        };
    }

    @Test
    public void topOnSplashRendersIntoTheContainerAndReportsItsEvents() throws Exception {
        placement("splash1", source(GDT + "SplashAdapter", "11", "2001", 1));
        RecordingCallback callback = new RecordingCallback();
        TopOnSplashAdapter splash = new TopOnSplashAdapter();
        AdRequest request = new AdRequest(activity, "unit", container, null, null, false, false, false, null, true, null, null);
        // The second argument of params is the placement id published above, "splash1".
        splash.load(activity, request, RecordingCallback.params(null, "splash1"), callback);
        // show is called right after load, without idling, and the full event sequence is still
        // expected.
        splash.show(request, callback);
        waitFor(() -> callback.events.contains("impression"));
        assertTrue(splash.adReady);
        container.getChildAt(0).performClick();
        // Advances the clock by five seconds so that the splash can end after its display time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitFor(() -> callback.events.contains("dismissed"));
        assertEquals(Arrays.asList("loaded", "shown", "impression", "clicked", "dismissed"), callback.events);
    }

    @Test
    public void splashSourceThatNeverAnswersFailsAfterTenSeconds() throws Exception {
        // The source is built directly instead of fetched from the server, naming the silent
        // adapter by its class.
        AdSourceConfig silent = new AdSourceConfig(8, "12", SilentAdapter.class.getName(), "{}", 1);
        new SplashAdController(activity, container, "splash2", null, silent, splashListener());
        // 9999 ms pass with no event; one more millisecond reaches 10000 ms, where a failure with
        // code 2001 is expected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9999));
        assertEquals(new ArrayList<String>(), events);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        waitFor(() -> !events.isEmpty());
        assertEquals(Arrays.asList("failed 2001"), events);
    }

    @Test
    public void nativeAdLoadsRendersAndReportsItsClick() throws Exception {
        placement("native1", source(GDT + "Adapter", "21", "4001", 1));
        AdLoadManager manager = new AdLoadManager(activity, "native1", new AdLoadCallback() {
            @Override public void onLoaded() { events.add("loaded"); }
            @Override public void onFailed(ErrorInfo error) { events.add("failed " + error.getCode()); }
        });
        manager.start();
        waitFor(() -> events.contains("loaded"));
        BaseNativeAd ad = manager.createAd();
        final View title = new View(activity);
        ad.setEventListener(new NativeAdViewListener() {
            @Override public void onAdShown(ATNativeAdView view) { }
            @Override public void onAdShownAt(ATNativeAdView view, int expose) { }
            @Override public void onAdBound(ATNativeAdView view, AdData info) { events.add("bound " + info.getAdSourceId()); }
            @Override public void onAdClicked(ATNativeAdView view) { events.add("clicked"); }
            @Override public void onAdDataChanged(ATNativeAdView view, AdData info) { }
        });
        ATNativeAdView adView = new ATNativeAdView(activity);
        ad.setRenderer(adView, new NativeAdRenderer<AdResult>() {
            @Override public View createView(Context context, int layoutId) { return title; }
            @Override public void bindView(View view, AdResult data) { events.add("title " + data.getTitle()); }
        });
        ad.registerClickViews(adView, new ArrayList<>(Arrays.asList(title)), null);
        // The bound event carries the source id, "21".
        waitFor(() -> events.contains("bound 21"));
        title.performClick();
        assertEquals(Arrays.asList("loaded", "title ad 4001-0", "bound 21", "clicked"), events);
        // A second createAd is expected to return null once the only loaded ad has been taken.
        assertEquals(null, manager.createAd());
    }

    @Test
    public void rewardedVideoLoadsShowsRewardsAndCloses() throws Exception {
        placement("reward1", source(GDT + "RewardedVideoAdapter", "31", "5001", 1));
        SplashAdHost host = new SplashAdHost(activity, "reward1");
        host.setListener(new SplashCallback() {
            @Override public void onAdStart() { events.add("loaded"); }
            @Override public void onAdSuccess(AdData adData) { events.add("play end"); }
            @Override public void onAdFailure(ErrorInfo error) { events.add("failed " + error.getCode()); }
            @Override public void onAdFailureWithAd(ErrorInfo error, AdData adData) { events.add("play failed"); }
            @Override public void onAdClose(AdData adData) { events.add("closed"); }
            @Override public void onAdClick(AdData adData) { events.add("clicked"); }
            @Override public void onAdExpose(AdData adData) { events.add("rewarded"); }
            // onAdImpress is recorded as "shown" plus the source id, and onAdExpose as "rewarded".
            @Override public void onAdImpress(AdData adData) { events.add("shown " + adData.getAdSourceId()); }
        });
        host.load();
        waitFor(host::isReady);
        host.show(activity);
        waitFor(() -> events.contains("closed"));
        assertEquals(Arrays.asList("loaded", "shown 31", "play end", "rewarded", "closed"), events);
    }

    InterstitialAdListener interstitialListener() {
        return new InterstitialAdListener() {
            @Override public void onAdLoaded() { events.add("loaded"); }
            @Override public void onAdLoadFailed(ErrorInfo error) { events.add("failed " + error.getCode()); }
            @Override public void onAdShown(AdData adData) { events.add("shown " + adData.getAdSourceId()); }
            @Override public void onAdShowFailed(ErrorInfo error) { events.add("show failed"); }
            @Override public void onAdImpressed(AdData adData) { }
            @Override public void onAdClicked(AdData adData) { events.add("clicked"); }
            @Override public void onAdDismissed(AdData adData) { events.add("dismissed"); }
            @Override public void onAdVideoEnd(AdData adData) { }
        };
    }

    @Test
    public void interstitialFallsThroughAFailingSourceToTheNextAndShowsIt() throws Exception {
        // The first source, at ecpm 9, names a unit that is expected to fail; the show is expected
        // to come from the second source, id 42.
        placement("inter1", source(GDT + "InterstitialAdapter", "41", "no-such-unit", 9),
                source(GDT + "InterstitialAdapter", "42", "6001", 1));
        InterstitialAdHost host = new InterstitialAdHost(activity, "inter1");
        host.setListener(interstitialListener());
        host.load();
        waitFor(host::isReady);
        host.show(activity);
        waitFor(() -> events.contains("dismissed"));
        assertEquals(Arrays.asList("loaded", "shown 42", "dismissed"), events);
    }

    @Test
    public void aSilentSourceTimesOutAndTheNextLoads() throws Exception {
        placement("inter2", source(SilentAdapter.class.getName(), "51", "1", 9),
                source(GDT + "InterstitialAdapter", "52", "6002", 1));
        InterstitialAdHost host = new InterstitialAdHost(activity, "inter2");
        host.setListener(interstitialListener());
        host.load();
        // Waits until the silent source has actually started, so the 10000 ms clock is counted
        // from its load.
        waitFor(() -> SilentAdapter.loading);
        // No event is expected before 9999 ms; the final millisecond is expected to time out the
        // silent source and load the next one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9999));
        assertEquals(new ArrayList<String>(), events);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        waitFor(() -> events.contains("loaded"));
        assertTrue(host.isReady());
    }

    @Test
    public void everySourceFailingFailsTheLoad() throws Exception {
        // One source has an empty unit_id and the other names an adapter class that does not
        // exist; the test expects a single failure, code 4002, not one per source.
        placement("inter3", source(GDT + "InterstitialAdapter", "61", "", 2), source("no.such.Adapter", "62", "1", 1));
        InterstitialAdHost host = new InterstitialAdHost(activity, "inter3");
        host.setListener(interstitialListener());
        host.load();
        waitFor(() -> !events.isEmpty());
        assertEquals(Arrays.asList("failed 4002"), events);
    }

    @Test
    public void bannerLoadsItsSourceViewAndReportsShownAndClick() throws Exception {
        placement("banner1", source(GDT + "BannerAdapter", "71", "7001", 1));
        ATBannerView banner = new ATBannerView(activity);
        banner.setUnitId("banner1");
        banner.setBannerAdListener(new BannerViewListener() {
            @Override public void onAdLoaded() { events.add("loaded"); }
            @Override public void onAdLoadFailed(ErrorInfo error) { events.add("failed " + error.getCode()); }
            @Override public void onAdShown(AdData adData) { events.add("shown " + adData.getAdSourceId()); }
            @Override public void onAdShowFailed(ErrorInfo error) { }
            @Override public void onAdImpressed(AdData adData) { }
            @Override public void onAdClicked(AdData adData) { events.add("clicked"); }
            @Override public void onAdDismissed(AdData adData) { }
        });
        banner.loadAd();
        waitFor(() -> events.contains("loaded"));
        // Attached only after "loaded"; the shown event is expected to carry source id 71.
        container.addView(banner);
        waitFor(() -> events.contains("shown 71"));
        // The banner's first child is the source's view, clicked to produce "clicked".
        banner.getChildAt(0).performClick();
        assertEquals(Arrays.asList("loaded", "shown 71", "clicked"), events);
    }
}
