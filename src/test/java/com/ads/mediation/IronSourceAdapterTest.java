/*
 * Tests IronSource interstitial and rewarded ads from AdapterFactory3 in a Robolectric activity,
 * in both mediation and demand-only modes. play loads with a profile built from JSON and the given
 * network id and runs the main looper. It then shows and runs the looper again, returning the
 * events as "[load] [show]". The mediation test goes through IronSourceHelper's init, resume, and
 * pause, while the demand-only test calls the SDK's demand-only init itself. An empty app key
 * fails the load with 100001 and the show with 100008.
 */
package com.ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;

import com.ironsource.mediationsdk.IronSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IronSourceAdapterTest {
    private Activity activity;
    private AdRequest request;
    /**
     * Not final, so a test can replace the profile before play reads it; the default carries only
     * an app key in "description".
     */
    private RequestProfile profile = RecordingCallback.profile("{\"description\":\"app-key\"}");
    private final AdapterFactory3 factory = new AdapterFactory3();

    @Before
    public void setUp() {
        // A fully set-up activity, passed to load as its context.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        request = new AdRequestBuilder(activity, "unit").build();
    }

    private String play(AdEvent2 ad, String network) {
        RecordingCallback load = new RecordingCallback();
        RecordingCallback show = new RecordingCallback();
        ad.load(activity, request, RecordingCallback.params(profile, network), load);
        // Runs the work posted to the main looper, so load events are recorded before show is
        // called.
        idleMainLooper();
        ad.show(request, show);
        // Runs the show's posted callbacks before the events are read.
        idleMainLooper();
        return load.events + " " + show.events;
    }

    @Test
    public void mediationInitThenInterstitialAndRewardedLoadAndShow() {
        // The profile enables the SDK and lists both ad units in its tags.
        profile = RecordingCallback.profile("{\"description\":\"app-key\",\"enabled\":true,\"tags\":[\"INTERSTITIAL\",\"REWARDED_VIDEO\"]}");
        IronSourceHelper.initIronSource(activity, profile);
        IronSourceHelper.resumeIronSource(activity);

        // The interstitial load reports failure 100006 and then loaded, and the test expects both
        // in that order.
        assertEquals("[failed 100006, loaded] [shown, impression, dismissed]",
                play(factory.createInterstitial("interstitial", "any"), "any"));
        // The rewarded video loaded on its own after the init, so the load finds it ready.
        assertEquals("[loaded] [shown, impression, rewarded, dismissed]",
                play(factory.createRewardedVideo("rewarded", "any"), "any"));
        // Pairs with the resume call above.
        IronSourceHelper.pauseIronSource(activity);
    }

    @Test
    public void demandOnlyInstancesLoadAndShowByInstanceId() {
        // The helper inits once per process, so the demand-only init is the SDK's own call here.
        IronSource.initISDemandOnly(activity, "app-key", IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.REWARDED_VIDEO);

        // In demand-only mode, the instance id is both the ad's placement and the network id the
        // load uses.
        assertEquals("[failed 100006, loaded] [shown, impression, dismissed]",
                play(factory.createInterstitial(StringConstants2.DEMAND_ONLY, "inst-1"), "inst-1"));
        assertEquals("[failed 100006, loaded] [shown, impression, rewarded, dismissed]",
                play(factory.createRewardedVideo(StringConstants2.DEMAND_ONLY, "inst-2"), "inst-2"));
    }

    @Test
    public void emptyAppKeyFails() {
        // An empty app key in "description".
        profile = RecordingCallback.profile("{\"description\":\"\"}");
        assertEquals("[failed 100001] [failed 100008]",
                play(factory.createInterstitial(StringConstants2.DEMAND_ONLY, "inst-3"), "inst-3"));
    }
}
