/*
 * Checks Baidu banner and rewarded ads through CnAdFixture, after initialising the Baidu helper
 * with a token profile before each test.
 */
package com.ads.mediation;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaiduAdaptersTest {
    private final CnAdFixture fixture = new CnAdFixture();

    @Before
    public void initSdk() {
        RequestProfile profile = RecordingCallback.profile("{\"token\":\"app-sid\"}");
        BaiduHelper.initialize(fixture.activity, profile);
    }

    /** The banner's sized holder goes into the container; its click and removal reach the show callback. */
    @Test
    public void bannerShowsInItsSizedHolder() {
        // No format and a size of 320x50; the holder's width of 320 comes from that size.
        fixture.loadAndShow(new BaiduAdapterFactory().createBanner(null), CnAdFixture.params("banner-id", null, "320x50"));
        ViewGroup holder = (ViewGroup) fixture.container.getChildAt(0);
        holder.getChildAt(0).performClick();
        // Removing the holder from the container is what produces the dismissed event.
        fixture.container.removeAllViews();
        assertEquals(320, holder.getLayoutParams().width);
        assertEquals("[loaded, ready] [shown, impression, clicked, dismissed]", fixture.events());
    }

    @Test
    public void rewardedPlaysThroughAndRewards() {
        fixture.loadAndShow(new BaiduAdapterFactory().createRewardedVideo(null, null), CnAdFixture.params("reward-id", null, null));
        // Rewarded expects no click: its show runs straight through to the reward and the close.
        assertEquals("[loaded, ready] [shown, impression, rewarded, dismissed]", fixture.events());
    }
}
