/*
 * Drives AppLovin ads made by AppLovinAdapterFactory through a load and a show on Robolectric and
 * compares the ordered load and show events that two RecordingCallbacks record. An empty SDK key
 * in the profile makes both the load and the show fail.
 */
package com.ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppLovinAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AdRequest request = new AdRequestBuilder(context, "unit").build();
    private final AppLovinAdapterFactory factory = new AppLovinAdapterFactory();

    private RequestProfile profile(String sdkKey) {
        // The profile's host field carries the SDK key, the same shape as the config profile in
        // AdManager2Test.
        return RecordingCallback.profile("{\"host\":\"" + sdkKey + "\"}");
    }

    /** Plays a load, then a show (clicking the ad while it is displayed), and returns the load events and the show events. */
    private String play(AdEvent2 ad, RequestProfile profile) {
        RecordingCallback load = new RecordingCallback();
        RecordingCallback show = new RecordingCallback();
        ad.load(context, request, RecordingCallback.params(profile, "zone-1"), load);
        idleMainLooper();
        ad.show(request, show);
        // Runs a single queued task so the ad's dialog is up, and can be clicked, before later
        // tasks run.
        shadowOf(Looper.getMainLooper()).runOneTask();
        Dialog shown = ShadowDialog.getLatestDialog();
        // No dialog appears after a failed load, so the click is skipped; otherwise the first
        // child of the dialog's content view is clicked.
        if (shown != null) ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0).performClick();
        idleMainLooper();
        return load.events + " " + show.events;
    }

    @Test
    public void interstitialLoadsShowsAndReportsItsClickThroughItsFactory() {
        AdEvent2 ad = factory.createInterstitial("interstitial", "zone-1");
        assertEquals("[loaded] [shown, impression, clicked, dismissed]", play(ad, profile("sdk-key")));
    }

    @Test
    public void rewardedLoadsShowsAndRewards() {
        AdEvent2 ad = factory.createRewardedVideo("rewarded", "zone-1");
        assertEquals("[loaded] [shown, impression, clicked, rewarded, dismissed]", play(ad, profile("sdk-key")));
    }

    @Test
    public void emptySdkKeyFailsAtOnceAndShowFails() {
        AdEvent2 ad = factory.createInterstitial("interstitial", "zone-1");
        // An empty key fails the load with 100001 and the show with 100008.
        assertEquals("[failed 100001] [failed 100008]", play(ad, profile("")));
    }
}
