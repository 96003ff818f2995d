package com.ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The GDT adapters as {@code MediationAdapterFactory} creates them. */
@RunWith(RobolectricTestRunner.class)
public class GdtAdaptersTest {
    private final CnAdFixture fixture = new CnAdFixture();
    private final MediationAdapterFactory factory = new MediationAdapterFactory();

    @Before
    public void initSdk() {
        RequestProfile profile = RecordingCallback.profile("{\"subject\":\"1101152570\",\"level\":3}");
        GdtSdkHelper.init(fixture.activity, profile);
    }

    /** The unified banner goes into the container; its click reaches the show callback. */
    @Test
    public void unifiedBannerShowsInTheContainer() {
        fixture.loadAndShow(factory.createBanner(null), CnAdFixture.params("4090812164", "banner", "320x50"));
        fixture.container.getChildAt(0).performClick();
        assertEquals("[loaded, ready] [impression, shown, clicked]", fixture.events());
    }

    @Test
    public void rewardedPlaysThroughAndRewards() {
        AdEvent2 ad = factory.createRewardedVideo(null, null);
        fixture.loadAndShow(ad, CnAdFixture.params("6040295592", null, null));
        assertEquals("[loaded, ready] [shown, impression, rewarded, dismissed]", fixture.events());
        // The video was played, so it is no longer ready.
        assertFalse(ad.isReady());
    }

    /** The native slot and the splash slot each render a native-express view into the container. */
    @Test
    public void nativeExpressRendersAndShows() {
        for (AdEvent2 ad : new AdEvent2[]{factory.createNative(null), factory.createNativeRenderer(null, null)}) {
            CnAdFixture each = new CnAdFixture();
            each.loadAndShow(ad, CnAdFixture.params("7020655592", StringConstants2.FORMAT_NATIVE_EXPRESS, "300x250"));
            each.container.getChildAt(0).performClick();
            assertEquals("[loaded, ready] [impression, shown, clicked]", each.events());
        }
    }
}
