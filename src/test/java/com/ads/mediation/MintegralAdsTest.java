/*
 * Runs Mintegral interstitial and rewarded ads, with the SDK set up before each test from the app
 * id and key in a JSON profile. play loads with an empty RequestProfile and the network id
 * "placement_unit", running the main looper after the load and after the show. One test shows the
 * same interstitial a second time and expects only shown and dismissed, with no impression.
 */
package com.ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Mintegral interstitial and rewarded video through MediationAdapterFactory3, after MintegralHelper.initSdk. */
@RunWith(RobolectricTestRunner.class)
public class MintegralAdsTest {
    /**
     * An application context rather than an activity is used for both the SDK init and the loads.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final AdRequest request = new AdRequestBuilder(context, "unit").build();
    private final MediationAdapterFactory3 factory = new MediationAdapterFactory3();

    @Before
    public void initSdk() {
        RequestProfile profile = RecordingCallback.profile("{\"salt\":\"app-id\",\"nonce\":\"app-key\"}");
        MintegralHelper.initSdk(context, profile);
    }

    /** Loads with the settings' network id "placement_unit", then shows. */
    private String play(AdEvent2 ad) {
        RecordingCallback load = new RecordingCallback();
        RecordingCallback show = new RecordingCallback();
        // The empty profile carries no app id or key; those were given to initSdk.
        ad.load(context, request, RecordingCallback.params(new RequestProfile(), "placement_unit"), load);
        idleMainLooper();
        ad.show(request, show);
        idleMainLooper();
        return load.events + " " + show.events;
    }

    @Test
    public void interstitialVideoLoadsShowsAndCloses() {
        assertEquals("[loaded] [shown, impression, dismissed]", play(factory.createInterstitial("interstitial", "placement_unit")));
    }

    @Test
    public void interstitialShownAgainAfterItsPlayIsReportedClosed() {
        AdEvent2 ad = factory.createInterstitial("interstitial", "placement_unit");
        play(ad);
        // A fresh callback, so only the second show's events are checked.
        RecordingCallback again = new RecordingCallback();
        ad.show(request, again);
        idleMainLooper();
        // The second show reports no impression.
        assertEquals("[shown, dismissed]", again.events.toString());
    }

    @Test
    public void rewardedVideoLoadsShowsRewardsAndCloses() {
        assertEquals("[loaded] [shown, impression, rewarded, dismissed]", play(factory.createRewardedVideo("rewarded", "placement_unit")));
    }
}
