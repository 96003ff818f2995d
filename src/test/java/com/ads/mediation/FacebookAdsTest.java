/*
 * Runs each Facebook format from AdAdapterFactory through a CnAdFixture, which loads the ad with a
 * placement id and shows it into its container. Each test then compares the recorded load and show
 * events, written as "[load events] [show events]". The native tests find the title and
 * call-to-action views by resource id and click them. One of them shows that a headline click is
 * reported only when the settings' label lists the headline asset. An empty placement fails the
 * load with 1001 and reports not ready, then fails the show with 100008.
 */
package com.ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Facebook banner, interstitial, native and rewarded video through AdAdapterFactory and FbAdapter. */
@RunWith(RobolectricTestRunner.class)
public class FacebookAdsTest {
    private final AdAdapterFactory factory = new AdAdapterFactory();
    /**
     * JUnit makes a new instance for each test, so the fixture and its recorded events start empty
     * in every test.
     */
    private final CnAdFixture ads = new CnAdFixture();

    /** Loads with the settings' network id as the placement, then shows into the container. */
    private void play(AdEvent2 ad, String placementId) {
        play(ad, placementId, null);
    }

    /** As play, with the settings' label (the native ad's clickable assets). */
    private void play(AdEvent2 ad, String placementId, String label) {
        Map<String, Object> params = CnAdFixture.params(placementId, null, null);
        // The two-argument play passes null here, and in that case a click on the native headline
        // is not reported.
        AdHelper.getSettings(params).setLabel(label);
        ads.loadAndShow(ad, params);
    }

    @Test
    public void bannerLoadsShowsInTheContainerAndReportsItsClick() {
        play(factory.createBanner("banner"), "fb-banner");
        assertEquals(1, ads.container.getChildCount());
        // Clicking the banner's only child is what adds "clicked" and "left" to the show events.
        ads.container.getChildAt(0).performClick();
        assertEquals("[loaded, ready] [shown, clicked, left]", ads.events());
    }

    @Test
    public void interstitialLoadsShowsAndCloses() {
        play(factory.createInterstitial("interstitial", "fb-full"), "fb-full");
        assertEquals("[loaded, ready] [shown, dismissed]", ads.events());
    }

    @Test
    public void nativeAdRendersAndReportsImpressionAndCallToActionClick() {
        play(factory.createNative("native"), "fb-native");
        View view = ads.container.getChildAt(0);
        assertEquals("fb-native", ((TextView) view.findViewById(com.sadads.R.id.ad_title_view)).getText().toString());
        // The call-to-action click is reported with no label set.
        view.findViewById(com.sadads.R.id.ad_call_to_action_view).performClick();
        assertEquals("[loaded, ready]", ads.load.events.toString());
        // containsAll leaves the order and any extra show events unchecked; the message prints the
        // actual events on failure.
        assertTrue(ads.show.events.toString(), ads.show.events.containsAll(Arrays.asList("shown", "impression", "clicked")));
    }

    @Test
    public void nativeHeadlineTakesClicksOnlyWhenTheLabelListsIt() {
        play(factory.createNative("native"), "fb-native");
        ads.container.getChildAt(0).findViewById(com.sadads.R.id.ad_title_view).performClick();
        assertFalse(ads.show.events.contains("clicked"));
        // A second native ad, with a label that joins the headline and icon assets with the
        // feature separator, so its title click is now reported.
        play(factory.createNative("native"), "fb-native", StringConstants2.ASSET_HEADLINE + StringConstants2.FEATURE_SEPARATOR + StringConstants2.ASSET_ICON);
        ads.container.getChildAt(0).findViewById(com.sadads.R.id.ad_title_view).performClick();
        assertTrue(ads.show.events.contains("clicked"));
    }

    @Test
    public void rewardedVideoLoadsShowsRewardsAndCloses() {
        play(factory.createRewardedVideo("rewarded", "fb-video"), "fb-video");
        assertEquals("[loaded, ready] [shown, rewarded, dismissed]", ads.events());
    }

    @Test
    public void emptyPlacementFailsAndShowFails() {
        // The empty string is both the ad's placement and the settings' network id.
        play(factory.createRewardedVideo("rewarded", ""), "");
        assertEquals("[failed 1001, not ready] [failed 100008]", ads.events());
    }
}
