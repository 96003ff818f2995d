package com.ads.mediation;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ByteDanceAdaptersTest {
    private final CnAdFixture fixture = new CnAdFixture();

    @Before
    public void initSdk() {
        RequestProfile profile = RecordingCallback.profile("{\"topic\":\"app-id\"}");
        ByteDanceHelper.initialize(fixture.activity, profile);
    }

    /** Banner-express and native-express are ready once rendered; the view's click is the ad's. */
    @Test
    public void bannerAndNativeExpressRenderAndShow() {
        for (String format : new String[]{"banner", STRING.FORMAT_NATIVE}) {
            CnAdFixture each = new CnAdFixture();
            each.loadAndShow(new ByteDanceAdapterFactory().createBanner(null), CnAdFixture.params("code-id", format, "320x50"));
            each.container.getChildAt(0).performClick();
            assertEquals(format, "[loaded, ready] [shown, clicked]", each.events());
        }
    }

    /** The splash shows in the primary container and closes when its time is over. */
    @Test
    public void splashShowsThenTimesOver() {
        fixture.loadAndShow(new ByteDanceAdapterFactory().createNativeRenderer(null, null), CnAdFixture.params("code-id", null, null));
        CnAdFixture.idle(5000);
        assertEquals("[loaded, ready] [shown, impression, dismissed]", fixture.events());
    }

    /** An interstitial format that is neither full screen nor splash fails its load at once. */
    @Test
    public void interstitialOfAnotherFormatFailsItsLoad() {
        fixture.loadAndShow(new ByteDanceAdapterFactory().createInterstitial(null, null), CnAdFixture.params("code-id", "popup", null));
        assertEquals("[failed 100001, not ready] [failed 100008]", fixture.events());
    }
}
