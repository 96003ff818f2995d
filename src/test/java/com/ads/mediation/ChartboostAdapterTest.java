/*
 * Caches and shows Chartboost ads from AdapterFactory2 after starting the SDK with a profile
 * holding an app id and a signature. Each test reports, in one string, the load events, readiness
 * before the show, the show events and readiness after it.
 */
package com.ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChartboostAdapterTest {
    private Activity activity;
    private AdRequest request;
    private RequestProfile profile;
    private final AdapterFactory2 factory = new AdapterFactory2();

    @Before
    public void startSdk() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        request = new AdRequestBuilder(activity, "unit").build();
        profile = RecordingCallback.profile("{\"owner\":\"app-id\",\"route\":\"app-signature\"}");
        ChartboostManager.start(activity, profile);
    }

    /** Caches an ad at its location (pending, then loaded from the delegate) and shows it. */
    private String play(AdEvent2 ad, String location) {
        RecordingCallback load = new RecordingCallback();
        RecordingCallback show = new RecordingCallback();
        ad.load(activity, request, RecordingCallback.params(profile, location), load);
        idleMainLooper();
        // Readiness is read before showing, since a shown ad is no longer ready afterwards.
        boolean ready = ad.isReady();
        ad.show(request, show);
        idleMainLooper();
        return load.events + " " + ready + " " + show.events + " " + ad.isReady();
    }

    @Test
    public void interstitialCachesAndShowsThroughTheDelegate() {
        AdEvent2 ad = factory.createInterstitial("interstitial", "level-end");
        // The load first reports 100006 while caching is pending, then reports loaded once the
        // delegate caches the ad.
        assertEquals("[failed 100006, loaded] true [shown, impression, dismissed] false", play(ad, "level-end"));
    }

    @Test
    public void rewardedVideoCachesShowsAndRewards() {
        AdEvent2 ad = factory.createRewardedVideo("rewarded", "bonus");
        assertEquals("[failed 100006, loaded] true [shown, impression, rewarded, dismissed] false", play(ad, "bonus"));
    }

    @Test
    public void locationOtherThanTheSettingsNetworkFails() {
        AdEvent2 ad = factory.createInterstitial("interstitial", "menu");
        // The ad was created for menu but loaded with pause: the load fails with 100001, the ad
        // never becomes ready, and the show fails with 100008.
        assertEquals("[failed 100001] false [failed 100008] false", play(ad, "pause"));
    }
}
