package com.ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J27-J30: MoPub banner, interstitial, native and rewarded video through AdFactoryImpl; J31: the AdMob banner. */
@RunWith(RobolectricTestRunner.class)
public class MoPubAdsTest {
    private final AdFactoryImpl factory = new AdFactoryImpl();
    private final RecordingCallback load = new RecordingCallback();
    private final RecordingCallback show = new RecordingCallback();
    private Activity activity;
    private FrameLayout container;
    private AdRequest request;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        request = new AdRequestBuilder(activity, "unit").setContainer(container).build();
    }

    /** Loads with the settings' network id, then shows into the container. */
    private void play(AdEvent2 ad, String network) {
        Map<String, Object> params = RecordingCallback.params(new RequestProfile(), network);
        AdHelper.putRequestConfig(params, new PageSettings());
        ad.load(activity, request, params, load);
        idleMainLooper();
        ad.show(request, show);
        idleMainLooper();
    }

    @Test
    public void bannerLoadsShowsInTheContainerAndReportsItsClick() {
        play(factory.createBanner("banner"), "mopub-banner");
        assertEquals(1, container.getChildCount());
        container.getChildAt(0).performClick();
        assertEquals("[loaded] [shown, clicked]", load.events + " " + show.events);
    }

    @Test
    public void interstitialLoadsShowsAndCloses() {
        play(factory.createInterstitial("interstitial", "mopub-full"), "mopub-full");
        assertEquals("[loaded] [shown, dismissed]", load.events + " " + show.events);
    }

    @Test
    public void nativeAdRendersItsTextsAndReportsImpressionAndClick() {
        play(factory.createNative("native"), "mopub-native");
        View view = container.getChildAt(0);
        assertEquals("mopub-native", ((TextView) view.findViewById(com.sadads.R.id.ad_title_view)).getText().toString());
        view.performClick();
        assertEquals("[loaded]", load.events.toString());
        assertTrue(show.events.toString(), show.events.containsAll(java.util.Arrays.asList("shown", "impression", "clicked")));
    }

    @Test
    public void rewardedVideoLoadsShowsRewardsAndCloses() {
        play(factory.createRewardedVideo("rewarded", "mopub-video"), "mopub-video");
        assertEquals("[loaded] [shown, impression, rewarded, dismissed]", load.events + " " + show.events);
    }

    @Test
    public void rewardedVideoOfAnotherAdUnitFailsWithoutTheSdk() {
        play(factory.createRewardedVideo("rewarded", "mopub-a"), "mopub-b");
        assertEquals("[failed 100001] [failed 100008]", load.events + " " + show.events);
    }

    @Test
    public void adMobBannerLoadsShowsAndReportsItsClick() {
        play(new AdMobAdapterFactory().createBanner("banner"), "admob-unit");
        container.getChildAt(0).performClick();
        assertEquals("[loaded] [shown, clicked]", load.events + " " + show.events);
    }
}
