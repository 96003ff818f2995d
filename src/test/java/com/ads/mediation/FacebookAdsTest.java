package com.ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J23-J26: Facebook banner, interstitial, native and rewarded video through AdAdapterFactory and FbAdapter. */
@RunWith(RobolectricTestRunner.class)
public class FacebookAdsTest {
    private final AdAdapterFactory factory = new AdAdapterFactory();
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

    /** Loads with the settings' network id as the placement, then shows into the container. */
    private void play(AdEvent2 ad, String placementId) {
        play(ad, placementId, null);
    }

    /** As play, with the settings' label (the native ad's clickable assets). */
    private void play(AdEvent2 ad, String placementId, String label) {
        Map<String, Object> params = RecordingCallback.params(new RequestProfile(), placementId);
        AdHelper.getSettings(params).setLabel(label);
        AdHelper.putRequestConfig(params, new PageSettings());
        ad.load(activity, request, params, load);
        idleMainLooper();
        ad.show(request, show);
        idleMainLooper();
    }

    @Test
    public void bannerLoadsShowsInTheContainerAndReportsItsClick() {
        play(factory.createBanner("banner"), "fb-banner");
        assertEquals(1, container.getChildCount());
        container.getChildAt(0).performClick();
        assertEquals("[loaded] [shown, clicked, left]", load.events + " " + show.events);
    }

    @Test
    public void interstitialLoadsShowsAndCloses() {
        play(factory.createInterstitial("interstitial", "fb-full"), "fb-full");
        assertEquals("[loaded] [shown, dismissed]", load.events + " " + show.events);
    }

    @Test
    public void nativeAdRendersAndReportsImpressionAndCallToActionClick() {
        play(factory.createNative("native"), "fb-native");
        View view = container.getChildAt(0);
        assertEquals("fb-native", ((TextView) view.findViewById(com.sadads.R.id.ad_title_view)).getText().toString());
        view.findViewById(com.sadads.R.id.ad_call_to_action_view).performClick();
        assertEquals("[loaded]", load.events.toString());
        assertTrue(show.events.toString(), show.events.containsAll(Arrays.asList("shown", "impression", "clicked")));
    }

    @Test
    public void nativeHeadlineTakesClicksOnlyWhenTheLabelListsIt() {
        play(factory.createNative("native"), "fb-native");
        container.getChildAt(0).findViewById(com.sadads.R.id.ad_title_view).performClick();
        assertFalse(show.events.contains("clicked"));
        play(factory.createNative("native"), "fb-native", StringConstants2.ASSET_HEADLINE + StringConstants2.FEATURE_SEPARATOR + StringConstants2.ASSET_ICON);
        container.getChildAt(0).findViewById(com.sadads.R.id.ad_title_view).performClick();
        assertTrue(show.events.contains("clicked"));
    }

    @Test
    public void rewardedVideoLoadsShowsRewardsAndCloses() {
        play(factory.createRewardedVideo("rewarded", "fb-video"), "fb-video");
        assertEquals("[loaded] [shown, rewarded, dismissed]", load.events + " " + show.events);
    }

    @Test
    public void emptyPlacementFailsAndShowFails() {
        play(factory.createRewardedVideo("rewarded", ""), "");
        assertEquals("[failed 1001] [failed 100008]", load.events + " " + show.events);
    }
}
