/*
 * Exercises the ad adapters that the registry builds for the NETWORK_TOPON key, one test per slot
 * type, against a local StrategyServer that serves each placement's source list. setUp starts the
 * server and a Robolectric activity whose content is a FrameLayout, points ConsentProvider at the
 * server and registers TopOnAdapterFactory. Each test then calls loadAndShow, which publishes the
 * placement's strategy, creates the event, loads it, waits for "loaded" and shows it into the
 * container. Two RecordingCallbacks keep the load and show events apart, so assertions compare
 * both lists joined as one string. tearDown stops the server and destroys the activity.
 */
package com.ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.FrameLayout;

import com.anythink.core.server.StrategyServer;
import com.anythink.nativead.api.ATNativeAdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.ref.WeakReference;
import java.net.ServerSocket;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

/** The TopOn adapters over engine B, created through the registry, with GDT sources behind the placements. */
@RunWith(RobolectricTestRunner.class)
public class TopOnAdaptersTest {
    private StrategyServer server;
    private final AdEventFactory registry = new AdEventFactory();
    private ActivityController<Activity> controller;
    private Activity activity;
    private FrameLayout container;
    private AdEvent2 ad;
    private AdRequest request;
    /**
     * JUnit builds a new instance for each test method, so both recorders start empty in every
     * test; load gets the load call's events and show gets those of the show call.
     */
    private final RecordingCallback load = new RecordingCallback();
    private final RecordingCallback show = new RecordingCallback();

    @Before
    public void setUp() throws Exception {
        server = new StrategyServer();
        controller = Robolectric.buildActivity(Activity.class).setup();
        activity = controller.get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        // The app id "1001" is the one loadAndShow stores each placement's strategy under on the
        // server, so the two must stay equal.
        ConsentProvider.init(activity, "1001", "key");
        ConsentProvider.setStrategyServer(server.getUrl());
        // Held through a WeakReference, so this field does not keep the activity alive after
        // tearDown destroys it.
        AdManager2.getInstance(activity).foregroundActivity = new WeakReference<>(activity);
        registry.register(StringConstants2.NETWORK_TOPON, new TopOnAdapterFactory());
        // The container is passed in the request, and the banner and native tests look for the
        // shown ad among its children.
        request = new AdRequest(activity, "unit", container, null, null, false, false, false, null, true, null, null);
    }

    @After
    public void tearDown() {
        server.stop();
        controller.pause().stop().destroy();
    }

    /** Loads the slot's ad from a placement with one GDT source and shows it. */
    private void loadAndShow(String slot, String placement, String adapter, String unitId) throws Exception {
        // The placement gets exactly one source, whose adapter name is EngineBTest.GDT followed by
        // the given adapter suffix, with unitId as its unit.
        loadAndShow(slot, placement, EngineBTest.source(EngineBTest.GDT + adapter, "1", unitId, 1));
    }

    /** Loads the slot's ad from a placement with this one source and shows it. */
    private void loadAndShow(String slot, String placement, String source) throws Exception {
        // The strategy must be on the server before createEvent and load run; it wraps the given
        // source JSON in a one-element sources array.
        server.put("1001", placement, "{\"source_timeout\":10000,\"sources\":[" + source + "]}");
        ad = registry.createEvent(StringConstants2.NETWORK_TOPON, slot, "x", placement);
        AdSettings2 settings = new AdSettings2();
        // The placement name goes into the settings' network field, and these settings travel to
        // the adapter in params.
        settings.setNetwork(placement);
        Map<String, Object> params = new HashMap<>();
        AdHelper.putSettings(params, settings);
        AdHelper.putRequestConfig(params, new PageSettings());
        ad.load(activity, request, params, load);
        // Blocks until the load callback has reported "loaded", so show is only called on an ad
        // that finished loading.
        EngineBTest.waitFor(() -> load.events.contains("loaded"));
        ad.show(request, show);
    }

    @Test
    public void bannerShowsInTheContainerAndReportsItsClick() throws Exception {
        loadAndShow(StringConstants2.SLOT_BANNER, "banner1", "BannerAdapter", "7001");
        EngineBTest.waitFor(() -> show.events.contains("impression"));
        ((ViewGroup) container.getChildAt(0)).getChildAt(0).performClick();
        // Joining both lists lets one assertion check the events of each callback and their order.
        assertEquals("[loaded] [shown, impression, clicked]", load.events + " " + show.events);
    }

    @Test
    public void interstitialShowsAndCloses() throws Exception {
        loadAndShow(StringConstants2.SLOT_INTERSTITIAL, "inter1", "InterstitialAdapter", "6001");
        EngineBTest.waitFor(() -> show.events.contains("dismissed"));
        assertEquals("[loaded] [shown, impression, dismissed]", load.events + " " + show.events);
    }

    @Test
    public void rewardedShowsRewardsAndCloses() throws Exception {
        loadAndShow(StringConstants2.SLOT_REWARDED, "reward1", "RewardedVideoAdapter", "5001");
        EngineBTest.waitFor(() -> show.events.contains("dismissed"));
        assertEquals("[loaded] [shown, impression, rewarded, dismissed]", load.events + " " + show.events);
    }

    @Test
    public void nativeRendersIntoTheContainer() throws Exception {
        loadAndShow(StringConstants2.SLOT_NATIVE, "native1", "Adapter", "4001");
        EngineBTest.waitFor(() -> show.events.contains("impression"));
        // For native, only the first show event and the view type are checked; the first child of
        // the container must be the ATNativeAdView.
        assertEquals("[loaded]", load.events.toString());
        assertEquals("shown", show.events.get(0));
        assertTrue(container.getChildAt(0) instanceof ATNativeAdView);
    }

    @Test
    public void nativeImageAdOfGdtsOldApiShowsItsIconAndImage() throws Exception {
        // Binding port 0 picks a free port; the socket is closed again so AdServer can bind the
        // same port.
        ServerSocket socket = new ServerSocket(0);
        String base = "http://127.0.0.1:" + socket.getLocalPort();
        socket.close();
        AdServer images = new AdServer(base + "/ad");
        byte[] png = Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
        // Both image paths serve the same PNG bytes; the test only needs each ImageView to end up
        // with a drawable.
        images.putFile("/icon.png", png);
        images.putFile("/image.png", png);
        // The source is written out in full here, unlike the other tests, so that its content can
        // carry icon_url and image_url pointing at the local image server.
        loadAndShow(StringConstants2.SLOT_NATIVE, "native2", "{\"network_firm_id\":8,\"ad_source_id\":\"2\",\"adapter\":\""
                + EngineBTest.GDT + "Adapter\",\"ecpm\":1,\"content\":{\"app_id\":\"1001\",\"unit_id\":\"4002\","
                + "\"icon_url\":\"" + base + "/icon.png\",\"image_url\":\"" + base + "/image.png\"}}");
        ImageView icon = container.findViewById(com.sadads.R.id.ad_icon_view);
        ImageView image = container.findViewById(com.sadads.R.id.ad_main_image_view);
        // The renderer loads the icon and the main image of the ad (no video: pattern type 1).
        EngineBTest.waitFor(() -> icon.getDrawable() != null && image.getDrawable() != null);
        // Stops the image server once both images have been fetched and set.
        images.stop();
    }
}
