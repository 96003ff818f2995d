/*
 * Runs ads from TapjoyAdapterFactory through play, which loads with a profile whose zone is
 * "sdk-key", shows the ad, and returns the load and show event lists side by side. Interstitial
 * and rewarded placements must load and then show with an impression and a dismissal, and the
 * rewarded one adds a reward. An empty placement must fail on both calls without throwing.
 */
package com.ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TapjoyAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AdRequest request = new AdRequestBuilder(context, "unit").build();
    private final TapjoyAdapterFactory factory = new TapjoyAdapterFactory();

    /** Connects (once), requests the placement's content and shows it. */
    private String play(AdEvent2 ad, String placement) {
        RequestProfile profile = RecordingCallback.profile("{\"zone\":\"sdk-key\"}");
        RecordingCallback load = new RecordingCallback();
        RecordingCallback show = new RecordingCallback();
        // The placement goes in as the network argument of params, which stores it through
        // AdSettings2.setNetwork.
        ad.load(context, request, RecordingCallback.params(profile, placement), load);
        idleMainLooper();
        ad.show(request, show);
        idleMainLooper();
        // Separate recorders keep the load events apart from the show events in the returned
        // string.
        return load.events + " " + show.events;
    }

    @Test
    public void interstitialRequestsContentAndShowsIt() {
        assertEquals("[loaded] [shown, impression, dismissed]", play(factory.createInterstitial("interstitial", "x"), "level"));
    }

    @Test
    public void rewardedShowRewards() {
        assertEquals("[loaded] [shown, impression, rewarded, dismissed]", play(factory.createRewardedVideo("rewarded", "x"), "bonus"));
    }

    @Test
    public void emptyPlacementFailsAndShowFailsWithoutThrowing() {
        // With an empty placement, load reports 204 and show reports 0, both through onFailed.
        assertEquals("[failed 204] [failed 0]", play(factory.createInterstitial("interstitial", "x"), ""));
    }
}
