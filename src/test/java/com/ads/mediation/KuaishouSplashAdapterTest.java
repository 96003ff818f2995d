/*
 * Tests the Kuaishou splash adapter after KuaishouHelper.initSdk has run with an app id. One test
 * loads and shows the renderer from MediationAdapterFactory2, clicks the shown view, and idles
 * 5000 to collect the full event list. The other sends the events of a failing show, and of a
 * second adapter's load, into the fixture's shared callbacks.
 */
package com.ads.mediation;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KuaishouSplashAdapterTest {
    private final CnAdFixture fixture = new CnAdFixture();

    @Before
    public void initSdk() {
        RequestProfile profile = RecordingCallback.profile("{\"signature\":\"app-id\"}");
        KuaishouHelper.initSdk(fixture.activity, profile);
    }

    /** The splash fragment replaces the container's content, shows, and ends after its countdown. */
    @Test
    public void splashFragmentShowsInTheActivity() {
        fixture.loadAndShow(new MediationAdapterFactory2().createNativeRenderer(null, null), CnAdFixture.params("4000001", null, null));
        fixture.container.getChildAt(0).performClick();
        CnAdFixture.idle(5000);
        assertEquals("[loaded, ready] [shown, impression, clicked, dismissed]", fixture.events());
    }

    /** A fragment needs a FragmentActivity; an id that is no number requests nothing. */
    @Test
    public void showOutsideAFragmentActivityAndNonNumericIdFail() {
        KuaishouSplashAdapter ad = new KuaishouSplashAdapter();
        ad.load(fixture.activity, fixture.request, CnAdFixture.params("4000001", null, null), fixture.load);
        // Runs pending main-looper work, so "loaded" is recorded before the show.
        CnAdFixture.idle(0);
        // The request is built on the application context rather than the activity, so the show
        // fails with 100009.
        ad.show(new AdRequestBuilder(fixture.activity.getApplicationContext(), "unit")
                .setContainer(fixture.container).build(), fixture.show);
        // This load uses the same load callback, so its "failed 100001" follows the first
        // adapter's "loaded".
        new KuaishouSplashAdapter().load(fixture.activity, fixture.request, CnAdFixture.params("pos", null, null), fixture.load);
        assertEquals("[loaded, failed 100001] [failed 100009]", fixture.events());
    }
}
