/*
 * Drives network adapters through engine B's public entry points for banner, interstitial,
 * rewarded, splash and native ads, and checks the listener events in order. setUp starts a local
 * StrategyServer and, after init with app id "1001", points ConsentProvider at it. placement then
 * publishes a one-source strategy for a placement id. Each helper wires a listener that appends to
 * events, starts the load and calls waitFor until an expected event appears. Callbacks are
 * recorded under short labels, so the expected lists use those labels rather than the callback
 * names. events is a CopyOnWriteArrayList, whose iterators read a snapshot, so a check never sees
 * the list change in the middle of a scan.
 */
package com.ads.mediation;

import static com.ads.mediation.EngineBTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.FrameLayout;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.server.StrategyServer;
import com.anythink.nativead.api.ATNativeAdView;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Engine B's Baidu, Kuaishou and ByteDance adapters as placement sources, through engine B's entries. */
@RunWith(RobolectricTestRunner.class)
public class EngineBNetworksTest {
    /**
     * Package prefix; placement appends the adapter's class suffix to it to form the source's full
     * adapter class name.
     */
    static final String NET = "com.anythink.network.";
    private StrategyServer server;
    private Activity activity;
    private FrameLayout container;
    private final List<String> events = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new StrategyServer();
        // A FragmentActivity rather than a plain Activity, since the splash test for one network
        // expects its ad as a fragment in the container.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        container = new FrameLayout(activity);
        // A generated id gives the container a unique id, which a fragment container needs so that
        // it can be addressed by id.
        container.setId(View.generateViewId());
        activity.setContentView(container);
        // ConsentProvider is inited before the server URL is set, the same order used in every
        // setUp here.
        ConsentProvider.init(activity, "1001", "key");
        ConsentProvider.setStrategyServer(server.getUrl());
    }

    @After
    public void tearDown() {
        // Stops the local server that setUp started.
        server.stop();
    }

    /** One source of the placement: its adapter class and its content (the network's ids). */
    void placement(String id, String adapter, String content) {
        // Builds the strategy JSON with one source: firm id 22, ad_source_id set to the id plus
        // "-s", ecpm 1 and a 10000 ms source timeout. content is inserted raw, so callers pass
        // JSON members with escaped quotes; placement("bd-banner", ...) gives the source id
        // "bd-banner-s".
        server.put("1001", id, "{\"source_timeout\":10000,\"sources\":[{\"network_firm_id\":22,\"ad_source_id\":\"" + id
                + "-s\",\"adapter\":\"" + NET + adapter + "\",\"ecpm\":1,\"content\":{" + content + "}}]}");
    }

    /**
     * Creates the host, attaches a recording listener and starts loading, then returns the host so
     * callers can wait on isReady or show it.
     */
    InterstitialAdHost interstitial(String id) {
        InterstitialAdHost host = new InterstitialAdHost(activity, id);
        // onAdImpressed adds nothing, so the expected interstitial lists have no impression entry.
        host.setListener(new InterstitialAdListener() {
            @Override public void onAdLoaded() { events.add("loaded"); }
            @Override public void onAdLoadFailed(ErrorInfo error) { events.add("failed " + error.getDescription()); }
            @Override public void onAdShown(AdData adData) { events.add("shown"); }
            @Override public void onAdShowFailed(ErrorInfo error) { events.add("show failed"); }
            @Override public void onAdImpressed(AdData adData) { }
            @Override public void onAdClicked(AdData adData) { events.add("clicked"); }
            @Override public void onAdDismissed(AdData adData) { events.add("dismissed"); }
            @Override public void onAdVideoEnd(AdData adData) { events.add("video end"); }
        });
        host.load();
        return host;
    }

    /** Loads the interstitial placement, shows it once ready, clicks its view and waits for its close. */
    void showAndClick(String id) throws Exception {
        InterstitialAdHost host = interstitial(id);
        waitFor(host::isReady);
        host.show(activity);
        waitFor(() -> events.contains("shown"));
        ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(1).performClick();
        // Advances the clock by five seconds so that a delayed close can fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitFor(() -> events.contains("dismissed"));
    }

    /** Loads the rewarded placement, shows it once ready and waits for its close. */
    void rewarded(String id) throws Exception {
        SplashAdHost host = new SplashAdHost(activity, id);
        // Labels differ from the callback names: onAdImpress records "shown", onAdExpose
        // "rewarded", onAdSuccess "play end" and onAdStart "loaded".
        host.setListener(new SplashCallback() {
            @Override public void onAdStart() { events.add("loaded"); }
            @Override public void onAdSuccess(AdData adData) { events.add("play end"); }
            @Override public void onAdFailure(ErrorInfo error) { events.add("failed " + error.getDescription()); }
            @Override public void onAdFailureWithAd(ErrorInfo error, AdData adData) { events.add("play failed"); }
            @Override public void onAdClose(AdData adData) { events.add("closed"); }
            @Override public void onAdClick(AdData adData) { events.add("clicked"); }
            @Override public void onAdExpose(AdData adData) { events.add("rewarded"); }
            @Override public void onAdImpress(AdData adData) { events.add("shown"); }
        });
        host.load();
        // Stops waiting on either readiness or any event, so a failed load ends the wait with its
        // "failed" entry instead of a time-out; show is still called afterwards.
        waitFor(() -> host.isReady() || !events.isEmpty());
        host.show(activity);
        waitFor(() -> events.contains("shown"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitFor(() -> events.contains("closed"));
    }

    /** The SDK presents the splash as it loads: ready (posted by the core) and shown may come in either order. */
    void assertSplashEvents() {
        // The first two entries are compared as a set, so either order passes; the rest must
        // follow in order.
        assertEquals(new java.util.HashSet<>(Arrays.asList("ready", "shown")), new java.util.HashSet<>(events.subList(0, 2)));
        assertEquals(Arrays.asList("clicked", "dismissed"), events.subList(2, events.size()));
    }

    /** Shows the splash placement in the container, clicks it and waits for its end. */
    void splash(String id) throws Exception {
        // Constructing the controller is the only call and the test then just waits, so loading
        // and showing start from the constructor.
        new SplashAdController(activity, container, id, new SplashAdListener2() {
            @Override public void onAdReady() { events.add("ready"); }
            @Override public void onAdFailed(ErrorInfo error) { events.add("failed " + error.getDescription()); }
            @Override public void onAdShown(AdData adData) { events.add("shown"); }
            // onAdClosed is recorded as "clicked" and onAdEnd as "dismissed", the labels the
            // splash tests expect.
            @Override public void onAdClosed(AdData adData) { events.add("clicked"); }
            @Override public void onAdEnd(AdData adData) { events.add("dismissed"); }
        });
        waitFor(() -> events.contains("shown"));
        // Child 0 of the container is the splash view, clicked to produce the "clicked" entry.
        container.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitFor(() -> events.contains("dismissed"));
    }

    /** Loads the banner placement, puts the banner in the container and waits until it is shown. */
    ATBannerView banner(String id) throws Exception {
        ATBannerView banner = new ATBannerView(activity);
        // The banner gets the placement id before loadAd.
        banner.setUnitId(id);
        banner.setBannerAdListener(new BannerViewListener() {
            @Override public void onAdLoaded() { events.add("loaded"); }
            @Override public void onAdLoadFailed(ErrorInfo error) { events.add("failed " + error.getDescription()); }
            @Override public void onAdShown(AdData adData) { events.add("shown"); }
            @Override public void onAdShowFailed(ErrorInfo error) { }
            @Override public void onAdImpressed(AdData adData) { }
            @Override public void onAdClicked(AdData adData) { events.add("clicked"); }
            @Override public void onAdDismissed(AdData adData) { events.add("dismissed"); }
        });
        banner.loadAd();
        waitFor(() -> events.contains("loaded"));
        // The banner joins the container only after "loaded", and "shown" is awaited once it is
        // attached.
        container.addView(banner);
        waitFor(() -> events.contains("shown"));
        return banner;
    }

    /** Loads the native placement, renders its ad into a frame (with the ad's media view, if any) and returns the frame. */
    FrameLayout nativeAd(String id) throws Exception {
        AdLoadManager manager = new AdLoadManager(activity, id, new AdLoadCallback() {
            @Override public void onLoaded() { events.add("loaded"); }
            @Override public void onFailed(ErrorInfo error) { events.add("failed " + error.getDescription()); }
        });
        manager.start();
        // Any first event ends the wait, whether loaded or failed, before createAd is called.
        waitFor(() -> !events.isEmpty());
        BaseNativeAd ad = manager.createAd();
        final FrameLayout frame = new FrameLayout(activity);
        ad.setEventListener(new NativeAdViewListener() {
            @Override public void onAdShown(ATNativeAdView view) { events.add("shown"); }
            @Override public void onAdShownAt(ATNativeAdView view, int expose) { }
            @Override public void onAdBound(ATNativeAdView view, AdData info) { }
            @Override public void onAdClicked(ATNativeAdView view) { events.add("clicked"); }
            @Override public void onAdDataChanged(ATNativeAdView view, AdData info) { }
        });
        ATNativeAdView adView = new ATNativeAdView(activity);
        // The ad view is placed in the container before rendering, so it is on screen while the
        // test waits for "shown".
        container.addView(adView);
        ad.setRenderer(adView, new NativeAdRenderer<AdResult>() {
            // layoutId is ignored and the same frame is always returned, so the test holds a
            // reference to the view that gets clicked.
            @Override public View createView(Context context, int layoutId) { return frame; }
            @Override public void bindView(View view, AdResult data) {
                // The media view is added only when the ad supplies one, so the frame may stay
                // empty; the title is recorded either way, as "title null" when there is none.
                View media = data.getAdMediaView(frame, null);
                if (media != null) frame.addView(media);
                events.add("title " + data.getTitle());
            }
        });
        // The frame is registered as the click view, so clicking it is what the listener reports.
        ad.registerClickViews(adView, Collections.singletonList(frame), null);
        waitFor(() -> events.contains("shown"));
        return frame;
    }

    @Test
    public void baiduBannerLoadsOnceShownAndReportsItsClick() throws Exception {
        placement("bd-banner", "baidu.BaiduATBannerAdapter", "\"app_id\":\"bd1\",\"unit_id\":\"7000\"");
        ATBannerView banner = banner("bd-banner");
        // The banner's first child is a frame, and that frame's first child is the ad view that
        // gets clicked.
        FrameLayout frame = (FrameLayout) banner.getChildAt(0);
        frame.getChildAt(0).performClick();
        assertEquals(Arrays.asList("loaded", "shown", "clicked"), events);
    }

    @Test
    public void baiduInterstitialLoadsShowsClicksAndCloses() throws Exception {
        placement("bd-inter", "baidu.BaiduATInterstitialAdapter", "\"app_id\":\"bd1\",\"unit_id\":\"7001\"");
        showAndClick("bd-inter");
        assertEquals(Arrays.asList("loaded", "shown", "clicked", "dismissed"), events);
    }

    @Test
    public void baiduRewardedVideoPlaysRewardsAndCloses() throws Exception {
        placement("bd-reward", "baidu.BaiduATRewardedVideoAdapter", "\"app_id\":\"bd1\",\"unit_id\":\"7004\"");
        rewarded("bd-reward");
        assertEquals(Arrays.asList("loaded", "shown", "play end", "rewarded", "closed"), events);
    }

    @Test
    public void baiduSplashShowsInTheContainerAndEndsAfterFiveSeconds() throws Exception {
        placement("bd-splash", "baidu.BaiduATSplashAdapter", "\"app_id\":\"bd1\",\"unit_id\":\"7002\"");
        splash("bd-splash");
        assertSplashEvents();
    }

    @Test
    public void baiduNativeRendersAndReportsClicks_butAnEmptyAppIdFailsTheInit() throws Exception {
        placement("bd-native", "baidu.BaiduATAdapter", "\"app_id\":\"bd1\",\"unit_id\":\"7003\"");
        nativeAd("bd-native").performClick();
        // The expected title carries the source's unit_id, 7003.
        assertEquals(Arrays.asList("loaded", "title ad 7003-0", "shown", "clicked"), events);
        // Cleared so that the second placement's assertion sees only its own event.
        events.clear();
        // The same unit with an empty app_id; the load is expected to fail with a description
        // naming it.
        placement("bd-native2", "baidu.BaiduATAdapter", "\"app_id\":\"\",\"unit_id\":\"7003\"");
        new AdLoadManager(activity, "bd-native2", new AdLoadCallback() {
            @Override public void onLoaded() { events.add("loaded"); }
            @Override public void onFailed(ErrorInfo error) { events.add("failed " + error.getDescription()); }
        }).start();
        waitFor(() -> !events.isEmpty());
        // Only the first event is checked, for the init failure message.
        assertTrue(events.get(0).contains("Baidu app_id is empty."));
    }

    @Test
    public void kuaishouInterstitialPlaysTakesAClickAndCloses() throws Exception {
        placement("ks-inter", "ks.KSATInterstitialAdapter", "\"app_id\":\"ks1\",\"unit_id\":\"8001\"");
        showAndClick("ks-inter");
        assertEquals(Arrays.asList("loaded", "shown", "clicked", "video end", "dismissed"), events);
    }

    @Test
    public void kuaishouRewardedVideoPlaysRewardsAndCloses() throws Exception {
        placement("ks-reward", "ks.KSATRewardedVideoAdapter", "\"app_id\":\"ks1\",\"unit_id\":\"8002\"");
        rewarded("ks-reward");
        assertEquals(Arrays.asList("loaded", "shown", "play end", "rewarded", "closed"), events);
    }

    @Test
    public void kuaishouSplashShowsAsAFragmentInTheContainer() throws Exception {
        placement("ks-splash", "ks.KSATSplashAdapter", "\"app_id\":\"ks1\",\"unit_id\":\"8003\"");
        splash("ks-splash");
        assertSplashEvents();
    }

    @Test
    public void kuaishouFeedDrawAndNativeAdsRenderAndReportClicks() throws Exception {
        for (String type : new String[] {"feed", "draw", "native"}) {
            // Cleared on each pass so that each type's assertion sees only that pass's events.
            events.clear();
            placement("ks-" + type, "ks.KSATAdapter", "\"app_id\":\"ks1\",\"unit_id\":\"8004\",\"unit_type\":\"" + type + "\"");
            FrameLayout frame = nativeAd("ks-" + type);
            (type.equals("native") ? frame : frame.getChildAt(0)).performClick();
            // The type is the assertion message, so a failure names the pass; only "native" is
            // expected to have a title, and the others record "title null".
            assertEquals(type, Arrays.asList("loaded", "title " + (type.equals("native") ? "ad 8004-0" : null), "shown", "clicked"), events);
        }
    }

    @Test
    public void byteDanceInitsWithTheSourcesAppIdBeforeItsFirstLoad() throws Exception {
        placement("tt-init", "toutiao.TTATInterstitialAdapter", "\"app_id\":\"tt67\",\"unit_id\":\"9000\"");
        InterstitialAdHost host = interstitial("tt-init");
        waitFor(host::isReady);
        // A non-null manager after the first load shows that the SDK was initialised by the load
        // itself, since the test never inits it.
        assertNotNull(TTAdSdk.getAdManager());
        assertEquals(Arrays.asList("loaded"), events);
    }

    @Test
    public void byteDanceTemplateBannerShowsTakesAClickAndClosesOnDislike() throws Exception {
        placement("tt-banner", "toutiao.TTATBannerAdapter", "\"app_id\":\"tt1\",\"unit_id\":\"9001\"");
        ATBannerView banner = banner("tt-banner");
        // Banner child 0 is a frame, and its child 0 is the template view; the template's own
        // child 0 is clicked next and is expected to dismiss the banner.
        FrameLayout template = (FrameLayout) ((FrameLayout) banner.getChildAt(0)).getChildAt(0);
        template.performClick();
        template.getChildAt(0).performClick();
        assertEquals(Arrays.asList("loaded", "shown", "clicked", "dismissed"), events);
        // After the dismiss, the banner is expected to hold no views.
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void byteDanceFullScreenVideoPlaysTakesAClickAndCloses() throws Exception {
        placement("tt-inter", "toutiao.TTATInterstitialAdapter", "\"app_id\":\"tt1\",\"unit_id\":\"9002\",\"unit_type\":\"video\"");
        showAndClick("tt-inter");
        assertEquals(Arrays.asList("loaded", "shown", "clicked", "video end", "dismissed"), events);
    }

    @Test
    public void byteDanceFeedDrawNativeAndTemplateAdsRender() throws Exception {
        for (String type : new String[] {"feed", "draw", "native", "express"}) {
            events.clear();
            // ad_count is given as the string "2".
            placement("tt-" + type, "toutiao.TTATAdapter", "\"app_id\":\"tt1\",\"unit_id\":\"9003\",\"ad_count\":\"2\",\"unit_type\":\"" + type + "\"");
            FrameLayout frame = nativeAd("tt-" + type);
            (type.equals("express") ? frame.getChildAt(0) : frame).performClick();
            assertEquals(type, type.equals("express") ? Arrays.asList("loaded", "title null", "shown")
                    : Arrays.asList("loaded", "title ad 9003-0", "shown", "clicked"), events);
        }
    }
}
