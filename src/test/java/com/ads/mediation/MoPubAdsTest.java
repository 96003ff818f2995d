/*
 * Runs the MoPub banner, interstitial, native, and rewarded video from AdFactoryImpl, and the
 * AdMob banner, through a CnAdFixture, then compares the load and show events. The native test
 * reads the title view by resource id and clicks the whole ad view. A rewarded video made for one
 * ad unit but loaded with another network id fails the load with 100001 and reports not ready,
 * then fails the show with 100008.
 */
package com.ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** MoPub banner, interstitial, native and rewarded video through AdFactoryImpl, and the AdMob banner. */
@RunWith(RobolectricTestRunner.class)
public class MoPubAdsTest {
    private final AdFactoryImpl factory = new AdFactoryImpl();
    private final CnAdFixture ads = new CnAdFixture();

    /** Loads with the settings' network id, then shows into the container. */
    private void play(AdEvent2 ad, String network) {
        // No format or size is passed, only the network id.
        ads.loadAndShow(ad, CnAdFixture.params(network, null, null));
    }

    @Test
    public void bannerLoadsShowsInTheContainerAndReportsItsClick() {
        play(factory.createBanner("banner"), "mopub-banner");
        // The banner adds exactly one view to the container.
        assertEquals(1, ads.container.getChildCount());
        ads.container.getChildAt(0).performClick();
        assertEquals("[loaded, ready] [shown, clicked]", ads.events());
    }

    @Test
    public void interstitialLoadsShowsAndCloses() {
        play(factory.createInterstitial("interstitial", "mopub-full"), "mopub-full");
        assertEquals("[loaded, ready] [shown, dismissed]", ads.events());
    }

    @Test
    public void nativeAdRendersItsTextsAndReportsImpressionAndClick() {
        play(factory.createNative("native"), "mopub-native");
        View view = ads.container.getChildAt(0);
        assertEquals("mopub-native", ((TextView) view.findViewById(com.sadads.R.id.ad_title_view)).getText().toString());
        // A click on the root of the native view is enough to report "clicked".
        view.performClick();
        assertEquals("[loaded, ready]", ads.load.events.toString());
        // containsAll leaves the order and any extra show events unchecked.
        assertTrue(ads.show.events.toString(), ads.show.events.containsAll(java.util.Arrays.asList("shown", "impression", "clicked")));
    }

    @Test
    public void rewardedVideoLoadsShowsRewardsAndCloses() {
        play(factory.createRewardedVideo("rewarded", "mopub-video"), "mopub-video");
        assertEquals("[loaded, ready] [shown, impression, rewarded, dismissed]", ads.events());
    }

    @Test
    public void rewardedVideoOfAnotherAdUnitFailsWithoutTheSdk() {
        // The factory gets "mopub-a" while the settings' network id is "mopub-b".
        play(factory.createRewardedVideo("rewarded", "mopub-a"), "mopub-b");
        assertEquals("[failed 100001, not ready] [failed 100008]", ads.events());
    }

    @Test
    public void adMobBannerLoadsShowsAndReportsItsClick() {
        // The AdMob banner goes through the same load-and-show path and expects the same events.
        play(new AdMobAdapterFactory().createBanner("banner"), "admob-unit");
        ads.container.getChildAt(0).performClick();
        assertEquals("[loaded, ready] [shown, clicked]", ads.events());
    }
}
