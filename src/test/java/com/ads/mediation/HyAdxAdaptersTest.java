/*
 * Runs the HyAdX banner, rewarded video, splash, and splash-as-interstitial from
 * NativeAdapterFactory through a CnAdFixture, then compares the load and show events. The banner
 * only reports dismissed once its view is removed from the container. The splash tests idle the
 * fixture for 5000 so that the splash's time runs out and dismissed is reported.
 */
package com.ads.mediation;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The HyAdX adapters as {@link NativeAdapterFactory} creates them. */
@RunWith(RobolectricTestRunner.class)
public class HyAdxAdaptersTest {
    private final NativeAdapterFactory factory = new NativeAdapterFactory();
    /**
     * A new fixture per test instance, so events never carry over between tests.
     */
    private final CnAdFixture fixture = new CnAdFixture();

    /** The banner's view goes into the container; its click and removal reach the show callback. */
    @Test
    public void bannerShowsInTheContainer() {
        fixture.loadAndShow(factory.createBanner("banner"), CnAdFixture.params("hy-banner", "banner", "320x50"));
        fixture.container.getChildAt(0).performClick();
        // Removing the banner's view is what yields the final dismissed event.
        fixture.container.removeAllViews();
        assertEquals("[loaded, ready] [shown, impression, clicked, dismissed]", fixture.events());
    }

    @Test
    public void rewardedPlaysThroughAndRewards() {
        fixture.loadAndShow(factory.createRewardedVideo("rewarded", "hy-video"), CnAdFixture.params("hy-video", null, null));
        assertEquals("[loaded, ready] [shown, impression, rewarded, dismissed]", fixture.events());
    }

    @Test
    public void splashShowsThenTimesOver() {
        fixture.loadAndShow(factory.createNativeRenderer("splash", "hy-splash"), CnAdFixture.params("hy-splash", null, null));
        // Idling for 5000 lets the splash's countdown end, which gives the trailing dismissed.
        CnAdFixture.idle(5000);
        assertEquals("[loaded, ready] [shown, impression, dismissed]", fixture.events());
    }

    /** The splash type is the only interstitial HyAdX serves. */
    @Test
    public void splashAsInterstitialShowsThenTimesOver() {
        String splash = StringConstants2.AD_TYPE_SPLASH;
        // The splash type goes both to the factory and into the params' format, so the
        // interstitial is requested as a splash.
        fixture.loadAndShow(factory.createInterstitial(splash, "hy-splash"), CnAdFixture.params("hy-splash", splash, null));
        CnAdFixture.idle(5000);
        assertEquals("[loaded, ready] [shown, impression, dismissed]", fixture.events());
    }
}
